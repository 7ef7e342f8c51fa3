/*
 * Gives typed access to the views of the item_product layout and to its ProductManageItemViewModel
 * variable. The static inflate methods create an instance by inflating R.layout.item_product, and
 * the bind methods wrap a view that is already inflated. Where no binding component is given, both
 * pass the default one from DataBindingUtil. The concrete subclass fills the four view fields
 * through the constructor and implements setViewModel, which pushes the view model's values into
 * the views.
 */
package com.landemex.ecmallbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landemex.ecmallbusiness.R;
import com.landemex.ecmallbusiness.product.ProductManageItemViewModel;

public abstract class ItemProductBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView7;

  /**
   * Returned by getViewModel; it stays null until the subclass's setViewModel assigns it.
   */
  @Bindable
  protected ProductManageItemViewModel mViewModel;

  protected ItemProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView8, ImageView imageView9, TextView textView, TextView textView7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.textView = textView;
    this.textView7 = textView7;
  }

  public abstract void setViewModel(@Nullable ProductManageItemViewModel viewModel);

  @Nullable
  public ProductManageItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProductBinding>inflateInternal(inflater, R.layout.item_product, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<ItemProductBinding>inflateInternal(inflater, R.layout.item_product, null, false, component);
  }

  public static ItemProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view's root having been inflated from item_product; the layout id
    // tells the data-binding mapper which binding class to build.
    return (ItemProductBinding)bind(component, view, R.layout.item_product);
  }
}
