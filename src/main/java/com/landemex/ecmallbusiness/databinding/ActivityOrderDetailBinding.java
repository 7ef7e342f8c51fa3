/*
 * Gives typed access to fifteen views of the activity_order_detail layout and carries an
 * OrderDetailViewModel variable. The constructor only stores the views a subclass pulls from the
 * inflated tree, and the abstract setViewModel is left to that subclass. The inflate and bind
 * overloads all resolve R.layout.activity_order_detail through ViewDataBinding. The forms without
 * a component argument supply DataBindingUtil's default component.
 */
package com.landemex.ecmallbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landemex.ecmallbusiness.R;
import com.landemex.ecmallbusiness.order.OrderDetailViewModel;

public abstract class ActivityOrderDetailBinding extends ViewDataBinding {
  /**
   * Typed as ConstraintLayout despite its name, so code reaching it through this field gets layout
   * methods, not Button ones.
   */
  @NonNull
  public final ConstraintLayout button3;

  @NonNull
  public final Button button4;

  @NonNull
  public final Button button5;

  /**
   * Every view field is final and NonNull, so each of these views must exist in every
   * configuration of the layout for the binding to be valid.
   */
  @NonNull
  public final TextView copyText;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final TextView textView100;

  @NonNull
  public final TextView textView101;

  @NonNull
  public final TextView textView102;

  @NonNull
  public final TextView textView103;

  @NonNull
  public final TextView textView59;

  @NonNull
  public final TextView textView93;

  @NonNull
  public final TextView textView94;

  @NonNull
  public final TextView textView95;

  @NonNull
  public final TextView textView96;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Null until setViewModel runs; getViewModel returns the stored value, including null.
   */
  @Bindable
  protected OrderDetailViewModel mViewModel;

  /**
   * Parameters follow the field order after the three base arguments. _localFieldCount tells
   * ViewDataBinding how many observable slots the subclass will register.
   */
  protected ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout button3, Button button4, Button button5, TextView copyText,
      ImageView imageView22, TextView textView100, TextView textView101, TextView textView102,
      TextView textView103, TextView textView59, TextView textView93, TextView textView94,
      TextView textView95, TextView textView96, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button3 = button3;
    this.button4 = button4;
    this.button5 = button5;
    this.copyText = copyText;
    this.imageView22 = imageView22;
    this.textView100 = textView100;
    this.textView101 = textView101;
    this.textView102 = textView102;
    this.textView103 = textView103;
    this.textView59 = textView59;
    this.textView93 = textView93;
    this.textView94 = textView94;
    this.textView95 = textView95;
    this.textView96 = textView96;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable OrderDetailViewModel viewModel);

  @Nullable
  public OrderDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false only uses root to build layout
    // parameters.
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a container and stays
    // detached until the caller adds getRoot().
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, null, false, component);
  }

  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View view) {
    // Works only on a view that is the root of an activity_order_detail layout; the cast in the
    // overload below relies on that.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOrderDetailBinding)bind(component, view, R.layout.activity_order_detail);
  }
}
