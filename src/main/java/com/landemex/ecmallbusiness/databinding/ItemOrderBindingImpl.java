/*
 * Fills one order row from an OrderItemViewModel: button texts, visibility and click commands, the
 * product image, names, prices and counts, and either a rating bar or an alternate text view
 * chosen from the order's evaluation flag and state. No observable fields are registered, so the
 * row refreshes only when setViewModel (bit 0x1) or invalidateAll (bit 0x2) marks mDirtyFlags and
 * a rebind runs executeBindings. That pass takes and clears the mask and reads every member when
 * either bit is set. It also ORs branch bits into its local copy, and of these it later tests
 * 0x800 and 0x2000 to decide whether the order state must be read.
 */
package com.landemex.ecmallbusiness.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landemex.ecmallbusiness.BR;
import com.landemex.ecmallbusiness.R;
import com.landemex.ecmallbusiness.http.entity.Order;
import com.landemex.ecmallbusiness.order.OrderItemViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ItemOrderBindingImpl extends ItemOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * view7, view8 and view9 have no expressions and take fixed slots 15 to 17; slots 0 to 14 are
     * found through their tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view7, 15);
        sViewsWithIds.put(R.id.view8, 16);
        sViewsWithIds.put(R.id.view9, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * A text view whose only bound property is visibility: it is shown when the evaluation flag is
     * 0 and the order state is 3.
     */
    @NonNull
    private final android.widget.TextView mboundView12;

    /**
     * Bit 0x1 means a new model and 0x2 means full invalidation. The starting value of -1 lasts
     * only until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 18-slot array covering every bound and id-only view of the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (io.techery.properratingbar.ProperRatingBar) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            );
        // Clears the tags that let mapBindings locate these views.
        this.button4.setTag(null);
        this.button5.setTag(null);
        this.imageView22.setTag(null);
        this.lowerRatingBar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.textView59.setTag(null);
        this.textView84.setTag(null);
        this.textView90.setTag(null);
        this.textView93.setTag(null);
        this.textView94.setTag(null);
        this.textView95.setTag(null);
        this.textView96.setTag(null);
        this.textView97.setTag(null);
        this.textView98.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with 0x2; executeBindings tests 0x3, so this bit triggers the
                // same full refresh as a new model.
                mDirtyFlags = 0x2L;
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
        if (BR.viewModel == variableId) {
            setViewModel((OrderItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OrderItemViewModel ViewModel) {
        // The model's members are plain fields and are not observed, so after changing them the
        // caller must call setViewModel again or invalidateAll to refresh the row.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Any set bit sends the next pass through every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observables, no field callbacks reach this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taken and cleared under the lock, so a setViewModel that arrives during the pass
        // schedules another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderItemViewModel viewModel = mViewModel;
        java.lang.String viewModelSinglePrice = null;
        java.lang.String viewModelWhiteBtnText = null;
        java.lang.String viewModelOrderNumber = null;
        int viewModelOrderDetailNumber = 0;
        java.lang.String viewModelPrice = null;
        java.lang.String viewModelNumber = null;
        BindingCommand viewModelOnWhiteClickCommand = null;
        java.lang.String viewModelStatus = null;
        int viewModelIsShowWhiteBtnViewVISIBLEViewGONE = 0;
        int viewModelIsShowRedBtnViewVISIBLEViewGONE = 0;
        Order viewModelOrder = null;
        java.lang.String viewModelOrderDetailPicUrl = null;
        Order.OrderDetail viewModelOrderDetail = null;
        boolean viewModelIsShowRedBtn = false;
        java.lang.String viewModelOrderDetailName = null;
        java.lang.String viewModelRedBtnText = null;
        java.lang.String viewModelPayPrice = null;
        java.lang.String viewModelOrderDetailNumberText = null;
        boolean viewModelIsShowWhiteBtn = false;
        java.lang.String viewModelOrderDetailSpecificationName = null;
        java.lang.Integer viewModelOrderEvaPoint = null;
        java.lang.Integer viewModelOrderEvaFlag = null;
        int viewModelOrderEvaPointInt = 0;
        boolean viewModelOrderEvaFlagIsOne = false;
        boolean viewModelOrderEvaFlagIsZero = false;
        boolean viewModelOrderStateIsThree = false;
        int ratingBarVisibility = 0;
        int mboundView12Visibility = 0;
        BindingCommand viewModelOnRedClickCommand = null;
        BindingCommand viewModelOnOrderDetailClickCommand = null;

        // Either bit starts one full read. With a null model every local keeps its default: texts
        // null, both buttons GONE, commands null, "x 0" as the count, rating 0 and both evaluation
        // views GONE.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isShowRedBtn
                    viewModelIsShowRedBtn = viewModel.isShowRedBtn;
                    // read viewModel.singlePrice
                    viewModelSinglePrice = viewModel.singlePrice;
                    // read viewModel.whiteBtnText
                    viewModelWhiteBtnText = viewModel.whiteBtnText;
                    // read viewModel.payPrice
                    viewModelPayPrice = viewModel.payPrice;
                    // read viewModel.price
                    viewModelPrice = viewModel.price;
                    // read viewModel.onRedClickCommand
                    viewModelOnRedClickCommand = viewModel.onRedClickCommand;
                    // read viewModel.onOrderDetailClickCommand
                    viewModelOnOrderDetailClickCommand = viewModel.onOrderDetailClickCommand;
                    // read viewModel.order
                    viewModelOrder = viewModel.order;
                    // read viewModel.number
                    viewModelNumber = viewModel.number;
                    // read viewModel.orderDetail
                    viewModelOrderDetail = viewModel.orderDetail;
                    // read viewModel.onWhiteClickCommand
                    viewModelOnWhiteClickCommand = viewModel.onWhiteClickCommand;
                    // read viewModel.status
                    viewModelStatus = viewModel.status;
                    // read viewModel.orderNumber
                    viewModelOrderNumber = viewModel.orderNumber;
                    // read viewModel.redBtnText
                    viewModelRedBtnText = viewModel.redBtnText;
                    // read viewModel.isShowWhiteBtn
                    viewModelIsShowWhiteBtn = viewModel.isShowWhiteBtn;
                }


                if ((dirtyFlags & 0x3L) != 0) {
                    if(viewModelIsShowRedBtn) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if(viewModelIsShowWhiteBtn) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read viewModel.isShowRedBtn ? View.VISIBLE : View.GONE
                viewModelIsShowRedBtnViewVISIBLEViewGONE = ((viewModelIsShowRedBtn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.isShowWhiteBtn ? View.VISIBLE : View.GONE
                viewModelIsShowWhiteBtnViewVISIBLEViewGONE = ((viewModelIsShowWhiteBtn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // A null order leaves evaPoint and evaFlag null; safeUnbox below turns them into
                // 0, so a missing order counts as flag 0 with rating 0.
                if (viewModelOrder != null) {
                    // read viewModel.order.getEvaPoint()
                    viewModelOrderEvaPoint = viewModelOrder.getEvaPoint();
                    // read viewModel.order.getEvaFlag()
                    viewModelOrderEvaFlag = viewModelOrder.getEvaFlag();
                }

                // A null order detail leaves the name, picture URL and specification null and the
                // count 0.
                if (viewModelOrderDetail != null) {
                    // read viewModel.orderDetail.getName()
                    viewModelOrderDetailName = viewModelOrderDetail.getName();
                    // read viewModel.orderDetail.getPicUrl()
                    viewModelOrderDetailPicUrl = viewModelOrderDetail.getPicUrl();
                    // read viewModel.orderDetail.getNumber()
                    viewModelOrderDetailNumber = viewModelOrderDetail.getNumber();
                    // read viewModel.orderDetail.getSpecificationName()
                    viewModelOrderDetailSpecificationName = viewModelOrderDetail.getSpecificationName();
                }

                // safeUnbox maps a null Integer to 0 instead of throwing.
                viewModelOrderEvaPointInt = ViewDataBinding.safeUnbox(viewModelOrderEvaPoint);
                int viewModelOrderEvaFlagInt = ViewDataBinding.safeUnbox(viewModelOrderEvaFlag);
                // For example, getNumber() returning 3 gives "x 3".
                viewModelOrderDetailNumberText = "x " + viewModelOrderDetailNumber;
                // read viewModel.order.getEvaFlag() == 1
                viewModelOrderEvaFlagIsOne = viewModelOrderEvaFlagInt == 1;
                // read viewModel.order.getEvaFlag() == 0
                viewModelOrderEvaFlagIsZero = viewModelOrderEvaFlagInt == 0;
                // Records which way the flag == 1 test went; 0x2000 is what lets the state be read
                // below.
                if ((dirtyFlags & 0x3L) != 0) {
                    if(viewModelOrderEvaFlagIsOne) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // Records which way the flag == 0 test went; 0x800 is what lets the state be read
                // below.
                if ((dirtyFlags & 0x3L) != 0) {
                    if(viewModelOrderEvaFlagIsZero) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
        }

        // the order state is only needed while the evaluation flag is 0 or 1
        if ((dirtyFlags & 0x2800L) != 0) {
                // read viewModel.order.getState() == 3
                viewModelOrderStateIsThree = ViewDataBinding.safeUnbox(viewModelOrder != null ? viewModelOrder.getState() : null) == 3;
        }

        // Combines each flag test with the state. For example, flag 1 with state 3 and evaPoint 4
        // shows the rating bar at 4 and hides mboundView12; flag 0 with state 3 does the reverse.
        // Flag 2 sets neither 0x800 nor 0x2000, so the state stays false and both stay GONE.
        if ((dirtyFlags & 0x3L) != 0) {
                // The ternary makes state 3 count only together with the matching flag.
                boolean unratedAndStateThree = viewModelOrderEvaFlagIsZero ? viewModelOrderStateIsThree : false;
                boolean ratedAndStateThree = viewModelOrderEvaFlagIsOne ? viewModelOrderStateIsThree : false;
                if ((dirtyFlags & 0x3L) != 0) {
                    if(unratedAndStateThree) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if(ratedAndStateThree) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                mboundView12Visibility = unratedAndStateThree ? android.view.View.VISIBLE : android.view.View.GONE;
                ratingBarVisibility = ratedAndStateThree ? android.view.View.VISIBLE : android.view.View.GONE;
        }


        // Every view is written in one block, because any dirty bit invalidates the whole row.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button4, viewModelRedBtnText);
            this.button4.setVisibility(viewModelIsShowRedBtnViewVISIBLEViewGONE);
            ViewAdapter.onClickCommand(this.button4, viewModelOnRedClickCommand, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button5, viewModelWhiteBtnText);
            this.button5.setVisibility(viewModelIsShowWhiteBtnViewVISIBLEViewGONE);
            ViewAdapter.onClickCommand(this.button5, viewModelOnWhiteClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.imageView22, viewModelOrderDetailPicUrl, 0);
            this.lowerRatingBar.setVisibility(ratingBarVisibility);
            // The rating is applied even while the bar is hidden, so its value is ready if a later
            // pass shows it.
            com.landemex.ecmallbusiness.viewadapter.properratingbar.ViewAdapter.setRating(this.lowerRatingBar, viewModelOrderEvaPointInt);
            // Tapping anywhere on the row root runs onOrderDetailClickCommand.
            ViewAdapter.onClickCommand(this.mboundView0, viewModelOnOrderDetailClickCommand, false);
            this.mboundView12.setVisibility(mboundView12Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView59, viewModelOrderDetailName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView84, viewModelOrderNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView90, viewModelStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView93, viewModelOrderDetailSpecificationName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView94, viewModelSinglePrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView95, viewModelPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView96, viewModelOrderDetailNumberText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView97, viewModelNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView98, viewModelPayPrice);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): (viewModel.order.getEvaFlag() == 1 && viewModel.order.getState() == 3) ? View.VISIBLE : View.GONE
        flag 3 (0x8L): (viewModel.order.getEvaFlag() == 1 && viewModel.order.getState() == 3) ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.isShowWhiteBtn ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.isShowWhiteBtn ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.isShowRedBtn ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.isShowRedBtn ? View.VISIBLE : View.GONE
        flag 8 (0x100L): (viewModel.order.getEvaFlag() == 0 && viewModel.order.getState() == 3) ? View.VISIBLE : View.GONE
        flag 9 (0x200L): (viewModel.order.getEvaFlag() == 0 && viewModel.order.getState() == 3) ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.order.getEvaFlag() == 0
        flag 11 (0x800L): viewModel.order.getEvaFlag() == 0
        flag 12 (0x1000L): viewModel.order.getEvaFlag() == 1
        flag 13 (0x2000L): viewModel.order.getEvaFlag() == 1
    flag mapping end*/
}
