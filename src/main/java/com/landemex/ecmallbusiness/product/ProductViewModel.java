/*
 * Fetches one product's detail by id and exposes it for the detail layout, together with a display
 * title built from it. The back command closes the page.
 */
package com.landemex.ecmallbusiness.product;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.landemex.ecmallbusiness.http.RetrofitClient;
import com.landemex.ecmallbusiness.http.RetrofitUtils;
import com.landemex.ecmallbusiness.http.api.Api;
import com.landemex.ecmallbusiness.http.entity.GoodsDetail;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ProductViewModel extends BaseViewModel {

    public ObservableField<GoodsDetail> goodsDetail = new ObservableField<>();
    public ObservableField<String> title = new ObservableField<>();
    //返回按钮的点击事件
    public BindingCommand onBackClickCommand = new BindingCommand(() -> {
        finish();
    });


    public ProductViewModel(@NonNull Application application) {
        super(application);
    }

    public void getData(String goodsId){
        RetrofitUtils.sendRequest(RetrofitClient.getInstance().create(Api.class).goodsDetail(goodsId),
                response -> {
                    GoodsDetail goodsDetail = response.getData();
                    this.goodsDetail.set(goodsDetail);
                    // The title is the keywords and the name joined by two spaces, so keywords
                    // "Tea" and name "Green" give "Tea  Green". A null keyword would print as
                    // "null".
                    this.title.set(this.goodsDetail.get().getKeywords()+"  "+this.goodsDetail.get().getName());
                },error -> {
                    // On failure only a toast is shown. goodsDetail and title keep their previous
                    // values, which are null on the first load.
                    ToastUtils.showShort(error.getMessage());
                });
    }



}
