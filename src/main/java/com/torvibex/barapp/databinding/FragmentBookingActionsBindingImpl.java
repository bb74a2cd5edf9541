package com.torvibex.barapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.torvibex.barapp.BR;

/**
 * Binds the booking actions sheet: table name, status text and redeemed text, the update button
 * (text, visibility, click to viewModel.update()) and the continue button (text, click to
 * viewModel.cancel()).
 */
public class FragmentBookingActionsBindingImpl extends FragmentBookingActionsBinding implements com.torvibex.barapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view with an id also has an expression, so none is mapped by id.
        sViewsWithIds = null;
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
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentBookingActionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, table name, status and redeemed texts at 1 to 3, the update
        // button at 4 and the continue button at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentBookingActionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed object, the view model, which setViewModel registers as local field 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            );
        this.continueOrderButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.updateOrderButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.torvibex.barapp.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.torvibex.barapp.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, above the view model (0x1) and redeemedText (0x2)
                // bits. Every mask in executeBindings includes it.
                mDirtyFlags = 0x4L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.torvibex.barapp.presentation.main.fragments.booking_actions.BookingActionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torvibex.barapp.presentation.main.fragments.booking_actions.BookingActionsViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.torvibex.barapp.presentation.main.fragments.booking_actions.BookingActionsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.torvibex.barapp.presentation.main.fragments.booking_actions.BookingActionsViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // any property: the plain getters (tableName, statusText, updateButtonText,
            // shouldShowUpdateButton, backButtonText) are only re-read through this bit
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.redeemedText: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTableName = null;
        java.lang.String viewModelStatusText = null;
        java.lang.String viewModelRedeemedText = null;
        java.lang.String viewModelUpdateButtonText = null;
        boolean viewModelShouldShowUpdateButton = false;
        int viewModelShouldShowUpdateButtonViewVISIBLEViewGONE = 0;
        java.lang.String viewModelBackButtonText = null;
        com.torvibex.barapp.presentation.main.fragments.booking_actions.BookingActionsViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


            // 0x5 is a new view model (or any property) or a full rebind: the plain getters.
            if ((dirtyFlags & 0x5L) != 0) {

                // With no view model the texts stay null and the update button is GONE.
                if (viewModel != null) {
                    // read viewModel.tableName
                    viewModelTableName = viewModel.getTableName();
                    // read viewModel.statusText
                    viewModelStatusText = viewModel.getStatusText();
                    // read viewModel.updateButtonText
                    viewModelUpdateButtonText = viewModel.getUpdateButtonText();
                    // read viewModel.shouldShowUpdateButton
                    viewModelShouldShowUpdateButton = viewModel.getShouldShowUpdateButton();
                    // read viewModel.backButtonText
                    viewModelBackButtonText = viewModel.getBackButtonText();
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(viewModelShouldShowUpdateButton) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read viewModel.shouldShowUpdateButton ? View.VISIBLE : View.GONE
                viewModelShouldShowUpdateButtonViewVISIBLEViewGONE = ((viewModelShouldShowUpdateButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // 0x7 adds the redeemedText bit.
            if (viewModel != null) {
                // read viewModel.redeemedText
                viewModelRedeemedText = viewModel.getRedeemedText();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Clicks read mViewModel at click time, so they are attached once per full rebind.
            this.continueOrderButton.setOnClickListener(mCallback2);
            this.updateOrderButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.continueOrderButton, viewModelBackButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTableName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelStatusText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.updateOrderButton, viewModelUpdateButtonText);
            this.updateOrderButton.setVisibility(viewModelShouldShowUpdateButtonViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelRedeemedText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.torvibex.barapp.presentation.main.fragments.booking_actions.BookingActionsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.update();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.cancel();
                }
                break;
            }
        }
    }
    // dirty flag, all bits set until the first bind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
