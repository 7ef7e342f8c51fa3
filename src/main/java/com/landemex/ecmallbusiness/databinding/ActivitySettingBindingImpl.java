/*
 * Binds the settings layout to a SettingViewModel by attaching five of its click commands to five
 * views. The constructor collects eight views, clears their tags and marks everything dirty, while
 * setViewModel marks only the view model dirty; both ask for a rebind. executeBindings later
 * consumes the dirty bits and wires the commands. After construction, every access to the
 * mDirtyFlags bit set, the only shared mutable state, happens inside synchronized(this). The
 * toolbar and phoneNumber views are only handed to the parent class and are not bound here.
 */
package com.landemex.ecmallbusiness.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landemex.ecmallbusiness.BR;
import com.landemex.ecmallbusiness.R;
import com.landemex.ecmallbusiness.setting.SettingViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids get fixed slots in the bindings array: toolbar lands in slot 6 and
        // phoneNumber in slot 7, which is where the private constructor reads them back.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.phoneNumber, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.Button mboundView5;

    /**
     * Starts at -1, with every bit set, so hasPendingBindings already answers true before the
     * constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight is the size of the bindings array, slots 0 to 7: the six views bound here plus the
        // two id views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of OR-ing, which drops a pending 0x1, yet no change is lost
                // because executeBindings treats 0x1 and 0x2 alike through its 0x3 mask.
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
            setViewModel((SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending full rebind; the bit is consumed by the next executeBindings,
            // which the requestRebind below schedules.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was told there are 0 local fields, so there is no observed field to change;
        // false means no rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setViewModel arriving during this
        // pass sets bits for a later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SettingViewModel viewModel = mViewModel;
        BindingCommand viewModelOnBackClickCommand = null;
        BindingCommand viewModelOnUpdatePswClickCommand = null;
        BindingCommand viewModelOnTextClickCommand = null;
        BindingCommand viewModelOnTelPhoneClickCommand = null;
        BindingCommand viewModelOnLogoutClickCommand = null;

        // The 0x3 mask covers both a new view model and a full rebind: flags of 0x1 after
        // setViewModel give 0x1 & 0x3 = 1, so the commands are read again. With a null view model
        // all five commands stay null, and null is what gets attached.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    viewModelOnBackClickCommand = viewModel.onBackClickCommand;
                    viewModelOnUpdatePswClickCommand = viewModel.onUpdatePswClickCommand;
                    viewModelOnTextClickCommand = viewModel.onTextClickCommand;
                    viewModelOnTelPhoneClickCommand = viewModel.onTelPhoneClickCommand;
                    viewModelOnLogoutClickCommand = viewModel.onLogoutClickCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewAdapter.onClickCommand(this.mboundView1, viewModelOnBackClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView2, viewModelOnUpdatePswClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView3, viewModelOnTextClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView4, viewModelOnTelPhoneClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView5, viewModelOnLogoutClickCommand, false);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
