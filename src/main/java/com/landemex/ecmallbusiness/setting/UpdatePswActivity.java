/*
 * Hosts the change-password form with a dark status bar and the toolbar offset below it. All input
 * checks and the request live in UpdatePswViewModel.
 */
package com.landemex.ecmallbusiness.setting;

import android.os.Bundle;

import com.landemex.ecmallbusiness.BR;
import com.landemex.ecmallbusiness.R;
import com.landemex.ecmallbusiness.databinding.ActivityUpdatePswBinding;
import com.gyf.immersionbar.ImmersionBar;

import me.goldze.mvvmhabit.base.BaseActivity;

public class UpdatePswActivity extends BaseActivity<ActivityUpdatePswBinding, UpdatePswViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_update_psw;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.toolBarDark)
                .titleBar(binding.toolbar)
                .init();
    }
}
