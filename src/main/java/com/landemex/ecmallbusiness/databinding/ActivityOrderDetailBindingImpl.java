/*
 * Shows one order in detail from an OrderDetailViewModel. Fifteen observable fields fill status,
 * prices, time, shipping number, product picture and two action buttons, and three commands handle
 * back, red and white clicks. Each observable sits in registration slot 0 to 14, and its change
 * sets the bit of the same number in mDirtyFlags. Bit 15 (0x8000) marks a new view model and bit
 * 16 (0x10000) a full refresh. executeBindings snapshots and clears the flags, then touches only
 * the parts whose masks match.
 */
package com.landemex.ecmallbusiness.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.landemex.ecmallbusiness.BR;
import com.landemex.ecmallbusiness.R;
import com.landemex.ecmallbusiness.http.entity.Order;
import com.landemex.ecmallbusiness.order.OrderDetailViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These three views have no binding expression and take slots 18 to 20, after the tagged
        // views at 0 to 17.
        sViewsWithIds.put(R.id.toolbar, 18);
        sViewsWithIds.put(R.id.copyText, 19);
        sViewsWithIds.put(R.id.button3, 20);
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
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView15;

    /**
     * Called by the app's mapper once the root tag has matched "layout/activity_order_detail_0".
     */
    public ActivityOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 covers indices 0 to 20: tagged views 0 to 17 plus the three id-located views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 is the number of observable registration slots, one per case in onFieldChange. The
        // remaining arguments are views the superclass stores in its own fields, passed in the
        // order its constructor declares them.
        super(bindingComponent, root, 15
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[18]
            );
        // button4 and button5 come from slots 16 and 17, and imageView22 from slot 5; their lookup
        // tags are cleared here because the superclass only stores them.
        this.button4.setTag(null);
        this.button5.setTag(null);
        this.imageView22.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.textView100.setTag(null);
        this.textView101.setTag(null);
        this.textView102.setTag(null);
        this.textView103.setTag(null);
        this.textView59.setTag(null);
        this.textView93.setTag(null);
        this.textView94.setTag(null);
        this.textView95.setTag(null);
        this.textView96.setTag(null);
        // setRootTag makes the binding retrievable from the root view; invalidateAll replaces the
        // all-ones initial flags with 0x10000 before the first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Each mask in executeBindings is 0x18000 plus one field bit (for example 0x1a000
                // = 0x18000 | 0x2000), so 0x10000 alone matches every block and rebinds every
                // view.
                mDirtyFlags = 0x10000L;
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

    /**
     * Recognises only BR.viewModel; any other id returns false and is ignored, while an object of
     * the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((OrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OrderDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 15 is also in every mask, so a new view model re-reads all fields, re-registers
            // all fifteen slots and reassigns the three commands.
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStatus((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelStatusInfomation((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelOrderNumber((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelOrderDetail((ObservableField<Order.OrderDetail>) object, fieldId);
            case 4 :
                return onChangeViewModelPrice((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelSinglePrice((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelPayPrice((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelMailPrice((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeViewModelAllPrice((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeViewModelTimeInfo((ObservableField<String>) object, fieldId);
            case 10 :
                return onChangeViewModelMailSn((ObservableField<String>) object, fieldId);
            case 11 :
                return onChangeViewModelWhiteBtnText((ObservableField<String>) object, fieldId);
            case 12 :
                return onChangeViewModelRedBtnText((ObservableField<String>) object, fieldId);
            case 13 :
                return onChangeViewModelIsShowRedBtn((ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeViewModelIsShowWhiteBtn((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, the whole-value notification sent when the field is
     * set. It ORs in the bit equal to its slot number, from 0x1 for slot 0 up to 0x4000 for slot
     * 14.
     */
    private boolean onChangeViewModelStatus(ObservableField<String> ViewModelStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusInfomation(ObservableField<String> ViewModelStatusInfomation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderNumber(ObservableField<String> ViewModelOrderNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderDetail(ObservableField<Order.OrderDetail> ViewModelOrderDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrice(ObservableField<String> ViewModelPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSinglePrice(ObservableField<String> ViewModelSinglePrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPayPrice(ObservableField<String> ViewModelPayPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMailPrice(ObservableField<String> ViewModelMailPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAllPrice(ObservableField<String> ViewModelAllPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeInfo(ObservableField<String> ViewModelTimeInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMailSn(ObservableField<String> ViewModelMailSn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWhiteBtnText(ObservableField<String> ViewModelWhiteBtnText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRedBtnText(ObservableField<String> ViewModelRedBtnText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * The two boolean handlers work the same way; their bits feed the visibility masks 0x1a000 and
     * 0x1c000.
     */
    private boolean onChangeViewModelIsShowRedBtn(ObservableBoolean ViewModelIsShowRedBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowWhiteBtn(ObservableBoolean ViewModelIsShowWhiteBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in three phases: take the flags, read each dirty observable into locals while updating
     * its registration, then write each dirty group to its views. Reads and writes use identical
     * masks, so a value is written only in a pass that has just read it.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so changes arriving during this pass
            // set fresh bits for the next pass instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once, so every block in this pass works against the same reference.
        OrderDetailViewModel viewModel = mViewModel;
        ObservableField<String> viewModelStatus = null;
        String viewModelStatusGet = null;
        ObservableField<String> viewModelStatusInfomation = null;
        String viewModelStatusInfomationGet = null;
        ObservableField<String> viewModelOrderNumber = null;
        String viewModelOrderNumberGet = null;
        ObservableField<Order.OrderDetail> viewModelOrderDetail = null;
        Order.OrderDetail viewModelOrderDetailGet = null;
        ObservableField<String> viewModelPrice = null;
        String viewModelPriceGet = null;
        ObservableField<String> viewModelSinglePrice = null;
        String viewModelSinglePriceGet = null;
        ObservableField<String> viewModelPayPrice = null;
        String viewModelPayPriceGet = null;
        ObservableField<String> viewModelMailPrice = null;
        String viewModelMailPriceGet = null;
        ObservableField<String> viewModelAllPrice = null;
        String viewModelAllPriceGet = null;
        ObservableField<String> viewModelTimeInfo = null;
        String viewModelTimeInfoGet = null;
        ObservableField<String> viewModelMailSn = null;
        String viewModelMailSnGet = null;
        ObservableField<String> viewModelWhiteBtnText = null;
        String viewModelWhiteBtnTextGet = null;
        ObservableField<String> viewModelRedBtnText = null;
        String viewModelRedBtnTextGet = null;
        ObservableBoolean viewModelIsShowRedBtn = null;
        boolean viewModelIsShowRedBtnGet = false;
        ObservableBoolean viewModelIsShowWhiteBtn = null;
        boolean viewModelIsShowWhiteBtnGet = false;
        java.lang.String viewModelOrderDetailGetName = null;
        java.lang.String viewModelOrderDetailGetSpecificationName = null;
        java.lang.String viewModelOrderDetailGetPicUrl = null;
        int viewModelOrderDetailGetNumber = 0;
        java.lang.String viewModelOrderDetailGetNumberText = null;
        // These hold View.VISIBLE or View.GONE and start at 0, but each is applied only under the
        // same mask that computed it.
        int viewModelIsShowRedBtnViewVISIBLEViewGONE = 0;
        int viewModelIsShowWhiteBtnViewVISIBLEViewGONE = 0;
        BindingCommand viewModelOnBackClickCommand = null;
        BindingCommand viewModelOnRedClickCommand = null;
        BindingCommand viewModelOnWhiteClickCommand = null;

        // 0x1ffff is the union of all seventeen bits; when none is set, nothing is read or
        // written.
        if ((dirtyFlags & 0x1ffffL) != 0) {
            // The commands depend only on the view model reference, so only bit 15 or 16 re-reads
            // them, never a field change.
            if ((dirtyFlags & 0x18000L) != 0) {
                if (viewModel != null) {
                    viewModelOnBackClickCommand = viewModel.onBackClickCommand;
                    viewModelOnRedClickCommand = viewModel.onRedClickCommand;
                    viewModelOnWhiteClickCommand = viewModel.onWhiteClickCommand;
                }
            }
            if ((dirtyFlags & 0x18001L) != 0) {
                if (viewModel != null) {
                    viewModelStatus = viewModel.status;
                }
                // Moves the slot 0 listener to the current status field; a null field unregisters
                // it, and the status view is given null text.
                updateRegistration(0, viewModelStatus);
                if (viewModelStatus != null) {
                    viewModelStatusGet = viewModelStatus.get();
                }
            }
            if ((dirtyFlags & 0x18002L) != 0) {
                if (viewModel != null) {
                    viewModelStatusInfomation = viewModel.statusInfomation;
                }
                updateRegistration(1, viewModelStatusInfomation);
                if (viewModelStatusInfomation != null) {
                    viewModelStatusInfomationGet = viewModelStatusInfomation.get();
                }
            }
            if ((dirtyFlags & 0x18004L) != 0) {
                if (viewModel != null) {
                    viewModelOrderNumber = viewModel.orderNumber;
                }
                updateRegistration(2, viewModelOrderNumber);
                if (viewModelOrderNumber != null) {
                    viewModelOrderNumberGet = viewModelOrderNumber.get();
                }
            }
            // Example: a new order detail sets bit 3, so dirtyFlags & 0x18008 is nonzero, and the
            // picture, name, specification and quantity are all refreshed from one get call.
            if ((dirtyFlags & 0x18008L) != 0) {
                if (viewModel != null) {
                    viewModelOrderDetail = viewModel.orderDetail;
                }
                updateRegistration(3, viewModelOrderDetail);
                if (viewModelOrderDetail != null) {
                    viewModelOrderDetailGet = viewModelOrderDetail.get();
                }
                if (viewModelOrderDetailGet != null) {
                    viewModelOrderDetailGetName = viewModelOrderDetailGet.getName();
                    viewModelOrderDetailGetSpecificationName = viewModelOrderDetailGet.getSpecificationName();
                    viewModelOrderDetailGetPicUrl = viewModelOrderDetailGet.getPicUrl();
                    viewModelOrderDetailGetNumber = viewModelOrderDetailGet.getNumber();
                }
                // When the detail is null, the number stays 0 and the quantity reads "x 0"; with
                // getNumber() returning 3 it reads "x 3".
                viewModelOrderDetailGetNumberText = "x " + viewModelOrderDetailGetNumber;
            }
            // Price slots map to views out of numeric order: price to textView95, singlePrice to
            // textView94, payPrice to textView102, mailPrice to textView100, allPrice to
            // textView101.
            if ((dirtyFlags & 0x18010L) != 0) {
                if (viewModel != null) {
                    viewModelPrice = viewModel.price;
                }
                updateRegistration(4, viewModelPrice);
                if (viewModelPrice != null) {
                    viewModelPriceGet = viewModelPrice.get();
                }
            }
            if ((dirtyFlags & 0x18020L) != 0) {
                if (viewModel != null) {
                    viewModelSinglePrice = viewModel.singlePrice;
                }
                updateRegistration(5, viewModelSinglePrice);
                if (viewModelSinglePrice != null) {
                    viewModelSinglePriceGet = viewModelSinglePrice.get();
                }
            }
            if ((dirtyFlags & 0x18040L) != 0) {
                if (viewModel != null) {
                    viewModelPayPrice = viewModel.payPrice;
                }
                updateRegistration(6, viewModelPayPrice);
                if (viewModelPayPrice != null) {
                    viewModelPayPriceGet = viewModelPayPrice.get();
                }
            }
            if ((dirtyFlags & 0x18080L) != 0) {
                if (viewModel != null) {
                    viewModelMailPrice = viewModel.mailPrice;
                }
                updateRegistration(7, viewModelMailPrice);
                if (viewModelMailPrice != null) {
                    viewModelMailPriceGet = viewModelMailPrice.get();
                }
            }
            if ((dirtyFlags & 0x18100L) != 0) {
                if (viewModel != null) {
                    viewModelAllPrice = viewModel.allPrice;
                }
                updateRegistration(8, viewModelAllPrice);
                if (viewModelAllPrice != null) {
                    viewModelAllPriceGet = viewModelAllPrice.get();
                }
            }
            // timeInfo (slot 9) fills textView103, and mailSn (slot 10) fills mboundView15.
            if ((dirtyFlags & 0x18200L) != 0) {
                if (viewModel != null) {
                    viewModelTimeInfo = viewModel.timeInfo;
                }
                updateRegistration(9, viewModelTimeInfo);
                if (viewModelTimeInfo != null) {
                    viewModelTimeInfoGet = viewModelTimeInfo.get();
                }
            }
            if ((dirtyFlags & 0x18400L) != 0) {
                if (viewModel != null) {
                    viewModelMailSn = viewModel.mailSn;
                }
                updateRegistration(10, viewModelMailSn);
                if (viewModelMailSn != null) {
                    viewModelMailSnGet = viewModelMailSn.get();
                }
            }
            if ((dirtyFlags & 0x18800L) != 0) {
                if (viewModel != null) {
                    viewModelWhiteBtnText = viewModel.whiteBtnText;
                }
                updateRegistration(11, viewModelWhiteBtnText);
                if (viewModelWhiteBtnText != null) {
                    viewModelWhiteBtnTextGet = viewModelWhiteBtnText.get();
                }
            }
            if ((dirtyFlags & 0x19000L) != 0) {
                if (viewModel != null) {
                    viewModelRedBtnText = viewModel.redBtnText;
                }
                updateRegistration(12, viewModelRedBtnText);
                if (viewModelRedBtnText != null) {
                    viewModelRedBtnTextGet = viewModelRedBtnText.get();
                }
            }
            // Example: isShowRedBtn.set(true) sets 0x2000. 0x2000 & 0x1a000 is nonzero, so this
            // block and the matching visibility write run, and button4 becomes VISIBLE.
            if ((dirtyFlags & 0x1a000L) != 0) {
                if (viewModel != null) {
                    viewModelIsShowRedBtn = viewModel.isShowRedBtn;
                }
                updateRegistration(13, viewModelIsShowRedBtn);
                if (viewModelIsShowRedBtn != null) {
                    viewModelIsShowRedBtnGet = viewModelIsShowRedBtn.get();
                }
                // A null ObservableBoolean leaves the value false, which gives GONE, so the hidden
                // button takes no space in the layout.
                viewModelIsShowRedBtnViewVISIBLEViewGONE = ((viewModelIsShowRedBtnGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1c000L) != 0) {
                if (viewModel != null) {
                    viewModelIsShowWhiteBtn = viewModel.isShowWhiteBtn;
                }
                updateRegistration(14, viewModelIsShowWhiteBtn);
                if (viewModelIsShowWhiteBtn != null) {
                    viewModelIsShowWhiteBtnGet = viewModelIsShowWhiteBtn.get();
                }
                viewModelIsShowWhiteBtnViewVISIBLEViewGONE = ((viewModelIsShowWhiteBtnGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The red command goes to button4, the white command to button5, and the back command to
        // the ImageView at slot 1.
        if ((dirtyFlags & 0x18000L) != 0) {
            ViewAdapter.onClickCommand(this.button4, viewModelOnRedClickCommand, false);
            ViewAdapter.onClickCommand(this.button5, viewModelOnWhiteClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView1, viewModelOnBackClickCommand, false);
        }
        // Header texts status, statusInfomation and orderNumber go to mboundView2 through
        // mboundView4, each written only when its own bit, bit 15 or bit 16 is set.
        if ((dirtyFlags & 0x18001L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelStatusGet);
        }
        if ((dirtyFlags & 0x18002L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelStatusInfomationGet);
        }
        if ((dirtyFlags & 0x18004L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelOrderNumberGet);
        }
        if ((dirtyFlags & 0x18008L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.imageView22, viewModelOrderDetailGetPicUrl, 0);
            TextViewBindingAdapter.setText(this.textView59, viewModelOrderDetailGetName);
            TextViewBindingAdapter.setText(this.textView93, viewModelOrderDetailGetSpecificationName);
            TextViewBindingAdapter.setText(this.textView96, viewModelOrderDetailGetNumberText);
        }
        if ((dirtyFlags & 0x18010L) != 0) {
            TextViewBindingAdapter.setText(this.textView95, viewModelPriceGet);
        }
        if ((dirtyFlags & 0x18020L) != 0) {
            TextViewBindingAdapter.setText(this.textView94, viewModelSinglePriceGet);
        }
        if ((dirtyFlags & 0x18040L) != 0) {
            TextViewBindingAdapter.setText(this.textView102, viewModelPayPriceGet);
        }
        if ((dirtyFlags & 0x18080L) != 0) {
            TextViewBindingAdapter.setText(this.textView100, viewModelMailPriceGet);
        }
        if ((dirtyFlags & 0x18100L) != 0) {
            TextViewBindingAdapter.setText(this.textView101, viewModelAllPriceGet);
        }
        if ((dirtyFlags & 0x18200L) != 0) {
            TextViewBindingAdapter.setText(this.textView103, viewModelTimeInfoGet);
        }
        if ((dirtyFlags & 0x18400L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView15, viewModelMailSnGet);
        }
        // Button texts follow the same pairing as the clicks: whiteBtnText on button5 and
        // redBtnText on button4.
        if ((dirtyFlags & 0x18800L) != 0) {
            TextViewBindingAdapter.setText(this.button5, viewModelWhiteBtnTextGet);
        }
        if ((dirtyFlags & 0x19000L) != 0) {
            TextViewBindingAdapter.setText(this.button4, viewModelRedBtnTextGet);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {
            this.button4.setVisibility(viewModelIsShowRedBtnViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1c000L) != 0) {
            this.button5.setVisibility(viewModelIsShowWhiteBtnViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
