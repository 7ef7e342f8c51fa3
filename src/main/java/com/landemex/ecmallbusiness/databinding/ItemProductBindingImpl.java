/*
 * Implements the item_product binding. The constructor locates the root ConstraintLayout, two text
 * views and two image views, then schedules a first full bind. Setting the view model marks a
 * dirty bit and requests a rebind. executeBindings then takes and clears the dirty bits under the
 * object lock, reads number, goods and the click command from the view model, and pushes the goods
 * name, goods picture URL and number into the views and the command onto the root. No observable
 * fields are watched, so later changes inside the view model reach the views only when
 * setViewModel or invalidateAll runs again.
 */
package com.landemex.ecmallbusiness.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landemex.ecmallbusiness.BR;
import com.landemex.ecmallbusiness.R;
import com.landemex.ecmallbusiness.product.ProductManageItemViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

public class ItemProductBindingImpl extends ItemProductBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // imageView9 has no binding expression, so it is found by its id and stored at index 4 of the
    // bindings array; the other views are found by their binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageView9, 4);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

  /**
   * Bit 0x1 means the view model changed and bit 0x2 means a full rebind was requested; starting
   * at -1 marks everything pending until the constructor's invalidateAll sets 0x2.
   */
  private long mDirtyFlags = -1L;

  public ItemProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The five slots are 0 root layout, 1 imageView8, 2 textView, 3 textView7 and 4 imageView9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemProductBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.imageView8.setTag(null);
    this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The tags are cleared on the views found by tag; imageView9, found by id, keeps its tag.
    this.constraintLayout.setTag(null);
    this.textView.setTag(null);
    this.textView7.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Only BR.viewModel is accepted, the same id passed to notifyPropertyChanged below. Any
      // other id returns false, and the binding ignores that value.
      if (BR.viewModel == variableId) {
        setViewModel((ProductManageItemViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setViewModel(@Nullable ProductManageItemViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no observable fields are registered (local field count 0), so nothing
    // inside the view model triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Reading and clearing the flags together under the lock means a setViewModel call that
      // arrives during binding sets a fresh bit, which is bound in the next pass.
      mDirtyFlags = 0;
    }
    java.lang.String viewModelGoodsPicUrl = null;
    java.lang.String viewModelNumber = null;
    java.lang.String viewModelGoodsName = null;
    com.landemex.ecmallbusiness.http.entity.Goods viewModelGoods = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnItemClickCommand = null;
    com.landemex.ecmallbusiness.product.ProductManageItemViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x3L) != 0) {



            if (viewModel != null) {
                // read viewModel.number
                viewModelNumber = viewModel.number;
                // read viewModel.goods
                viewModelGoods = viewModel.goods;
                // read viewModel.onItemClickCommand
                viewModelOnItemClickCommand = viewModel.onItemClickCommand;
            }


            // With a null view model or null goods these values stay null, and null is what each
            // adapter below receives.
            if (viewModelGoods != null) {
                // read viewModel.goods.name
                viewModelGoodsName = viewModelGoods.getName();
                // read viewModel.goods.picUrl
                viewModelGoodsPicUrl = viewModelGoods.getPicUrl();
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        ViewAdapter.setImageUri(this.imageView8, viewModelGoodsPicUrl, 0);
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.constraintLayout, viewModelOnItemClickCommand, false);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, viewModelGoodsName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView7, viewModelNumber);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
