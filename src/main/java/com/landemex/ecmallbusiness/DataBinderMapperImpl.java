/*
 * Resolves layout ids and root-view tags to this app's concrete binding classes, and names the
 * binding variable ids, so the data-binding runtime can build a binding for a freshly inflated
 * view. The androidx.databinding mapper registers an instance of this class. collectDependencies
 * supplies the library mappers that are consulted alongside it. getDataBinder and getLayoutId
 * share one table of ten layouts, each paired with the tag "layout/<name>_0" carried by that
 * layout's root view. A layout added to one method must therefore be added to the other as well.
 */
package com.landemex.ecmallbusiness;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.landemex.ecmallbusiness.databinding.ActivityLoginBindingImpl;
import com.landemex.ecmallbusiness.databinding.ActivityMainBindingImpl;
import com.landemex.ecmallbusiness.databinding.ActivitySettingBindingImpl;
import com.landemex.ecmallbusiness.databinding.ActivityUpdatePswBindingImpl;
import com.landemex.ecmallbusiness.databinding.ActivityOrderBindingImpl;
import com.landemex.ecmallbusiness.databinding.ActivityOrderDetailBindingImpl;
import com.landemex.ecmallbusiness.databinding.ActivityProductBindingImpl;
import com.landemex.ecmallbusiness.databinding.ActivityProductManageBindingImpl;
import com.landemex.ecmallbusiness.databinding.ItemOrderBindingImpl;
import com.landemex.ecmallbusiness.databinding.ItemProductBindingImpl;
import java.util.ArrayList;
import java.util.List;

/** Maps layout ids to hand-written binding classes (what AGP's data-binding compiler would generate). */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Matches the layout id first and only then checks the root view's tag, so a known layout with
     * a wrong or null tag throws instead of falling through. For example, layoutId
     * R.layout.item_order with tag "layout/item_product_0" raises IllegalArgumentException. An id
     * that matches none of the ten layouts returns null, which leaves the merged mapper free to
     * try its other mappers.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // getTag may return null; calling equals on the string literal then yields false rather
        // than throwing, and the exception message prints "null".
        Object tag = view.getTag();
        if (layoutId == R.layout.activity_login) {
            if ("layout/activity_login_0".equals(tag)) return new ActivityLoginBindingImpl(component, view);
            throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.activity_main) {
            if ("layout/activity_main_0".equals(tag)) return new ActivityMainBindingImpl(component, view);
            throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.activity_setting) {
            if ("layout/activity_setting_0".equals(tag)) return new ActivitySettingBindingImpl(component, view);
            throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.activity_update_psw) {
            if ("layout/activity_update_psw_0".equals(tag)) return new ActivityUpdatePswBindingImpl(component, view);
            throw new IllegalArgumentException("The tag for activity_update_psw is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.activity_order) {
            if ("layout/activity_order_0".equals(tag)) return new ActivityOrderBindingImpl(component, view);
            throw new IllegalArgumentException("The tag for activity_order is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.activity_order_detail) {
            if ("layout/activity_order_detail_0".equals(tag)) return new ActivityOrderDetailBindingImpl(component, view);
            throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.activity_product) {
            if ("layout/activity_product_0".equals(tag)) return new ActivityProductBindingImpl(component, view);
            throw new IllegalArgumentException("The tag for activity_product is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.activity_product_manage) {
            if ("layout/activity_product_manage_0".equals(tag)) return new ActivityProductManageBindingImpl(component, view);
            throw new IllegalArgumentException("The tag for activity_product_manage is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.item_order) {
            if ("layout/item_order_0".equals(tag)) return new ItemOrderBindingImpl(component, view);
            throw new IllegalArgumentException("The tag for item_order is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.item_product) {
            if ("layout/item_product_0".equals(tag)) return new ItemProductBindingImpl(component, view);
            throw new IllegalArgumentException("The tag for item_product is invalid. Received: " + tag);
        }
        return null;
    }

    /**
     * Each layout here is bound through its single root view, so this multi-root overload returns
     * null for every id.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    /**
     * Inverse of the tag checks in getDataBinder: maps a root tag back to its layout id and
     * returns 0 for any tag outside the table, including null.
     */
    @Override
    public int getLayoutId(String tag) {
        if ("layout/activity_login_0".equals(tag)) return R.layout.activity_login;
        if ("layout/activity_main_0".equals(tag)) return R.layout.activity_main;
        if ("layout/activity_setting_0".equals(tag)) return R.layout.activity_setting;
        if ("layout/activity_update_psw_0".equals(tag)) return R.layout.activity_update_psw;
        if ("layout/activity_order_0".equals(tag)) return R.layout.activity_order;
        if ("layout/activity_order_detail_0".equals(tag)) return R.layout.activity_order_detail;
        if ("layout/activity_product_0".equals(tag)) return R.layout.activity_product;
        if ("layout/activity_product_manage_0".equals(tag)) return R.layout.activity_product_manage;
        if ("layout/item_order_0".equals(tag)) return R.layout.item_order;
        if ("layout/item_product_0".equals(tag)) return R.layout.item_product;
        return 0;
    }

    /**
     * Names the two variable ids, 0 for _all and 1 for viewModel; any other id yields null.
     */
    @Override
    public String convertBrIdToString(int id) {
        switch (id) {
            case BR._all: return "_all";
            case BR.viewModel: return "viewModel";
            default: return null;
        }
    }

    /**
     * Builds a new list on each call holding three library mappers, in the order added, so their
     * layouts and variable ids resolve next to this app's own.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<>();
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
        result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
        return result;
    }
}
