/*
 * Binds a ProductViewModel to the activity_product views. The title field goes to the title text,
 * the goods detail's picture URL and HTML content go to the image and web view, and the back
 * command goes to a clickable image. Two observable slots watch title (slot 0) and goodsDetail
 * (slot 1). Their changes, setViewModel and invalidateAll each raise a bit in mDirtyFlags and
 * request a rebind. executeBindings then rereads only the values whose bits are set: 0x1 title,
 * 0x2 goods detail, 0x4 a new model, 0x8 a full invalidation.
 */
package com.landemex.ecmallbusiness.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landemex.ecmallbusiness.BR;
import com.landemex.ecmallbusiness.R;

public class ActivityProductBindingImpl extends ActivityProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the toolbar has an id but no bound expression; it is placed in slot 5 of the bindings
     * array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Receives the back click command in executeBindings.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;

    public ActivityProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 6-slot array, indexes 0 to 5, from layout tags and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches the title and goodsDetail slots registered in
        // executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.webkit.WebView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.productImg.setTag(null);
        this.productTitleText.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        // Starts the first binding pass. The 0x8 written in invalidateAll replaces the all-ones
        // initial value and still matches every mask used there (0xf, 0xd, 0xe, 0xc).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and leaves this binding
        // unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.landemex.ecmallbusiness.product.ProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null model is allowed; the next pass then binds a null title, picture URL, content and
     * back command.
     */
    public void setViewModel(@Nullable com.landemex.ecmallbusiness.product.ProductViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelGoodsDetail((androidx.databinding.ObservableField<com.landemex.ecmallbusiness.http.entity.GoodsDetail>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // fieldId 0 is the whole-object change an ObservableField reports on set, so title.set
        // marks bit 0x1 and returns true to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGoodsDetail(androidx.databinding.ObservableField<com.landemex.ecmallbusiness.http.entity.GoodsDetail> ViewModelGoodsDetail, int fieldId) {
        // Follows the same rule for goodsDetail, marking bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared together under the lock, so a change that lands during the
        // pass is kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        java.lang.String viewModelGoodsDetailGetPicUrl = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnBackClickCommand = null;
        com.landemex.ecmallbusiness.product.ProductViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<com.landemex.ecmallbusiness.http.entity.GoodsDetail> viewModelGoodsDetail = null;
        com.landemex.ecmallbusiness.http.entity.GoodsDetail viewModelGoodsDetailGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelGoodsDetailGetContent = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // Mask 0xd covers a title change, a new model or a full invalidation; a goods detail
            // change alone (0x2) skips rereading the title.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                // Moves slot 0's listener to the current title field, or drops it when the model
                // or field is null.
                updateRegistration(0, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            // Example: title.set on its own gives 0x1, and 0x1 & 0xe is 0, so the picture and web
            // content are not reapplied.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.goodsDetail
                    viewModelGoodsDetail = viewModel.goodsDetail;
                }
                updateRegistration(1, viewModelGoodsDetail);


                if (viewModelGoodsDetail != null) {
                    // read viewModel.goodsDetail.get()
                    viewModelGoodsDetailGet = viewModelGoodsDetail.get();
                }


                // When goodsDetail holds null, the picture URL and content stay null and are still
                // passed to the image and web view adapters below.
                if (viewModelGoodsDetailGet != null) {
                    // read viewModel.goodsDetail.get().picUrl
                    viewModelGoodsDetailGetPicUrl = viewModelGoodsDetailGet.getPicUrl();
                    // read viewModel.goodsDetail.get().content
                    viewModelGoodsDetailGetContent = viewModelGoodsDetailGet.getContent();
                }
            }
        }
        // The back command is a plain field, so only a new model or a full invalidation (0xc)
        // rereads it.
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel.onBackClickCommand
                    viewModelOnBackClickCommand = viewModel.onBackClickCommand;
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelOnBackClickCommand, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Picture and content are applied under the same 0xe mask that read them, so both
            // refresh together from one goods detail read.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.productImg, viewModelGoodsDetailGetPicUrl, 0);
            com.landemex.ecmallbusiness.viewadapter.webview.ViewAdapter.setHtml(this.webView, viewModelGoodsDetailGetContent);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs under 0xd, the mask that reread the title, so the text is only reset when that
            // value was read again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productTitleText, viewModelTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
