/*
 * Shows one product's detail page. The goods id comes from the launching intent's "goodsId" extra,
 * and the status bar is made transparent with the toolbar padded beneath it. The view model
 * fetches the detail only when an id was passed.
 */
package com.landemex.ecmallbusiness.product;

import android.os.Bundle;

import com.landemex.ecmallbusiness.BR;
import com.landemex.ecmallbusiness.R;
import com.landemex.ecmallbusiness.databinding.ActivityProductBinding;
import com.gyf.immersionbar.ImmersionBar;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.StringUtils;

public class ProductActivity extends BaseActivity<ActivityProductBinding, ProductViewModel> {

    private String goodsId;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_product;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        // Stays null when the extra is absent; initData then skips the request and the page shows
        // no product.
        goodsId = getIntent().getStringExtra("goodsId");
    }

    @Override
    public void initData() {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .titleBar(binding.toolbar)
                .init();
        KLog.i("id",goodsId);
        // An empty or missing id sends no request at all.
        if (!StringUtils.isEmpty(goodsId))
            viewModel.getData(goodsId);
    }
}
