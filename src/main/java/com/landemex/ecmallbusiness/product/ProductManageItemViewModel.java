/*
 * Wraps one Goods entry as a list row. It precomputes a stock label from the goods' num and opens
 * the product detail page with the goods id when the row is clicked.
 */
package com.landemex.ecmallbusiness.product;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.landemex.ecmallbusiness.http.entity.Goods;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.KLog;

public class ProductManageItemViewModel extends ItemViewModel<ProductManageViewModel> {

    public Goods goods;
    public String number;

    public ProductManageItemViewModel(@NonNull ProductManageViewModel viewModel, Goods goods) {
        super(viewModel);
        this.goods = goods;
        // goods is dereferenced here, so it must be non-null when the row is built.
        this.number = "库存量:"+goods.getNum();
    }

    public BindingCommand onItemClickCommand = new BindingCommand(() -> {
        Bundle bundle = new Bundle();
        if (goods != null){
            bundle.putString("goodsId",goods.getId());
            KLog.i("id-",goods.getId());
        }
        // The "goodsId" key must match the extra that ProductActivity reads, or the detail page
        // loads nothing.
        viewModel.startActivity(ProductActivity.class,bundle);
    });
}
