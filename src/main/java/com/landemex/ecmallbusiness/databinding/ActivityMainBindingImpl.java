/*
 * Pushes a MainViewModel onto the main screen. Name and phone go into two text views, and seven
 * BindingCommands become click handlers on the other text views. Updates are driven by
 * mDirtyFlags, where bit 0 is name, bit 1 phone, bit 2 the view model and bit 3 a full refresh.
 * Changes only set bits and request a rebind; executeBindings applies them later in one pass.
 * There are no text watchers, so data flows only from the view model to the views.
 */
package com.landemex.ecmallbusiness.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landemex.ecmallbusiness.MainViewModel;
import com.landemex.ecmallbusiness.BR;
import com.landemex.ecmallbusiness.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These two views carry no binding expression, so they are located by id into slots 10 and
        // 11, after the ten tagged views at 0 to 9.
        sViewsWithIds.put(R.id.infoView, 10);
        sViewsWithIds.put(R.id.profileImage, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    private long mDirtyFlags = -1L;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the array mapBindings fills, covering slots 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 reserves registration slots for name (0) and phone (1).
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tagged view has its lookup tag cleared once it is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Registers the binding on the root view; invalidateAll then overwrites the all-ones
        // initial flags with 0x8 and schedules the first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 intersects every mask used in executeBindings (0xc, 0xd and 0xe), so a full
                // refresh rebinds every view.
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
        // Only BR.viewModel is recognised; the cast throws ClassCastException if another object
        // type is supplied.
        if (BR.viewModel == variableId) {
            setViewModel((MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 makes the next pass re-read the commands and re-register name and phone
            // against the new view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        // Only fieldId 0, the notification an ObservableField sends on set, marks the name bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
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
        synchronized(this) {
            // Taking and zeroing the flags under one lock means changes made during this pass set
            // new bits and trigger a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        java.lang.String viewModelNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        java.lang.String viewModelPhoneGet = null;
        BindingCommand viewModelOnAllOrderClickCommand = null;
        BindingCommand viewModelOnWaitSendClickCommand = null;
        BindingCommand viewModelOnWaitReceiveClickCommand = null;
        BindingCommand viewModelOnFinishClickCommand = null;
        BindingCommand viewModelOnRefundClickCommand = null;
        BindingCommand viewModelOnProductClickCommand = null;
        BindingCommand viewModelOnSettingClickCommand = null;

        // Example: a phone change leaves dirtyFlags at 0x2. Only 0x2 & 0xe is nonzero, so just
        // mboundView2 is updated and the seven click handlers are left untouched.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        viewModelOnAllOrderClickCommand = viewModel.onAllOrderClickCommand;
                        viewModelOnWaitSendClickCommand = viewModel.onWaitSendClickCommand;
                        viewModelOnWaitReceiveClickCommand = viewModel.onWaitReceiveClickCommand;
                        viewModelOnFinishClickCommand = viewModel.onFinishClickCommand;
                        viewModelOnRefundClickCommand = viewModel.onRefundClickCommand;
                        viewModelOnProductClickCommand = viewModel.onProductClickCommand;
                        viewModelOnSettingClickCommand = viewModel.onSettingClickCommand;
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        viewModelName = viewModel.name;
                    }
                    // Keeps the slot 0 listener on the current name field; a null field drops it,
                    // and the view is then given null text.
                    updateRegistration(0, viewModelName);

                    if (viewModelName != null) {
                        viewModelNameGet = viewModelName.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        viewModelPhone = viewModel.phone;
                    }
                    updateRegistration(1, viewModelPhone);

                    if (viewModelPhone != null) {
                        viewModelPhoneGet = viewModelPhone.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelNameGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Commands go to mboundView3 through mboundView9 in this order: all orders, awaiting
            // shipment, awaiting receipt, finished, refund, product management, settings. With a
            // null view model, all seven are null.
            ViewAdapter.onClickCommand(this.mboundView3, viewModelOnAllOrderClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView4, viewModelOnWaitSendClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView5, viewModelOnWaitReceiveClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView6, viewModelOnFinishClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView7, viewModelOnRefundClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView8, viewModelOnProductClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView9, viewModelOnSettingClickCommand, false);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.name
        flag 1 (0x2L): viewModel.phone
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
