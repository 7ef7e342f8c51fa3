/*
 * Gives typed access to the toolbar and TwinklingRefreshLayout of the activity_product_manage
 * layout and carries a ProductManageViewModel variable. The constructor only stores views a
 * subclass extracts from the inflated tree; that subclass implements setViewModel and runs the
 * bindings. Every inflate and bind overload resolves R.layout.activity_product_manage through
 * ViewDataBinding. DataBindingUtil's default component is used when none is given.
 */
package com.landemex.ecmallbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landemex.ecmallbusiness.R;
import com.landemex.ecmallbusiness.product.ProductManageViewModel;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public abstract class ActivityProductManageBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TwinklingRefreshLayout twinklingRefreshLayout;

  /**
   * Null until setViewModel runs; getViewModel returns the stored value as is.
   */
  @Bindable
  protected ProductManageViewModel mViewModel;

  /**
   * _localFieldCount sizes the observable slots the subclass may register, so each slot index it
   * later passes to updateRegistration must be below this count.
   */
  protected ActivityProductManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, TwinklingRefreshLayout twinklingRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.twinklingRefreshLayout = twinklingRefreshLayout;
  }

  public abstract void setViewModel(@Nullable ProductManageViewModel viewModel);

  @Nullable
  public ProductManageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityProductManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProductManageBinding>inflateInternal(inflater, R.layout.activity_product_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add getRoot() to its own view hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProductManageBinding>inflateInternal(inflater, R.layout.activity_product_manage, null, false, component);
  }

  @NonNull
  public static ActivityProductManageBinding bind(@NonNull View view) {
    // The view must be the root of an activity_product_manage layout for the cast in the overload
    // below to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductManageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityProductManageBinding)bind(component, view, R.layout.activity_product_manage);
  }
}
