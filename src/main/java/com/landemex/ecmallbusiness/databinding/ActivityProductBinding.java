/*
 * Gives typed access to the product image, title text, toolbar and web view of the
 * activity_product layout, and carries a ProductViewModel variable. Subclasses such as
 * ActivityProductBindingImpl extract those views, implement setViewModel and run the binding. This
 * class itself only stores the references and offers inflate and bind factories that all resolve
 * R.layout.activity_product through ViewDataBinding.
 */
package com.landemex.ecmallbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landemex.ecmallbusiness.R;
import com.landemex.ecmallbusiness.product.ProductViewModel;

public abstract class ActivityProductBinding extends ViewDataBinding {
  @NonNull
  public final ImageView productImg;

  @NonNull
  public final TextView productTitleText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webView;

  /**
   * Null until setViewModel runs; getViewModel returns it unchanged, including null.
   */
  @Bindable
  protected ProductViewModel mViewModel;

  /**
   * ActivityProductBindingImpl passes 2 as _localFieldCount, one slot each for the view model's
   * title and goodsDetail fields.
   */
  protected ActivityProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView productImg, TextView productTitleText, Toolbar toolbar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productImg = productImg;
    this.productTitleText = productTitleText;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable ProductViewModel viewModel);

  @Nullable
  public ProductViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. attachToRoot decides whether the view joins root
    // or only takes layout parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProductBinding>inflateInternal(inflater, R.layout.activity_product, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must add getRoot() to the screen.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProductBinding>inflateInternal(inflater, R.layout.activity_product, null, false, component);
  }

  @NonNull
  public static ActivityProductBinding bind(@NonNull View view) {
    // The view must be the root of an activity_product layout for the cast in the overload below
    // to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityProductBinding)bind(component, view, R.layout.activity_product);
  }
}
