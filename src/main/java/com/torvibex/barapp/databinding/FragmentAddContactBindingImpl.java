/*
 * Connects the add-contact layout to an AddContactViewModel and an AddContactActions listener in
 * both directions. Values flow out through executeBindings, which writes the name, email and phone
 * text and the delete icon's visibility from the view model. Edits flow back through three
 * InverseBindingListener text watchers that pass each field's text to the matching setter. Clicks
 * on the back area, the delete icon and the save button are routed by id through
 * _internalCallbackOnClick to the listener's back, delete and save. Dirty bits shared under the
 * object lock join these paths: 0x1 view model, 0x2 listener, 0x4 canShowDelete, 0x8 name, 0x10
 * email, 0x20 phone, 0x40 full invalidation.
 */
package com.torvibex.barapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvibex.barapp.R;
import com.torvibex.barapp.BR;

public class FragmentAddContactBindingImpl extends FragmentAddContactBinding implements com.torvibex.barapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Puts the header and the three input layouts into slots 7–10; they have IDs but no binding
     * expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.navigation_header, 7);
        sViewsWithIds.put(R.id.add_contact_name_text_input_layout, 8);
        sViewsWithIds.put(R.id.add_contact_email_text_input_layout, 9);
        sViewsWithIds.put(R.id.add_contact_phone_text_input_layout, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Back-navigation area; its clicks go through mCallback10 to back().
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Delete icon; its clicks go through mCallback11 to delete(), and it is shown only while
     * canShowDelete is true.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Each click callback is built once in the constructor with a source id: mCallback10 is 1
     * (back), mCallback11 is 2 (delete), mCallback12 is 3 (save).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener addContactEmailTextInputEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after each edit of the email field. The text is read back as a String and handed to
        // setEmail only when a view model is set, so edits made with no view model are not stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.email
            //         is viewModel.setEmail((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(addContactEmailTextInputEditText);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.torvibex.barapp.presentation.main.fragments.add_contact.AddContactViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // If setEmail then reports BR.email, bit 0x10 is set and the next pass writes the
                // same text back; TextViewBindingAdapter.setText leaves the field alone when the
                // text is equal, so typing is not disturbed.
                viewModel.setEmail(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Same path for the name field, feeding setName.
     */
    private androidx.databinding.InverseBindingListener addContactNameTextInputEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.name
            //         is viewModel.setName((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(addContactNameTextInputEditText);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.torvibex.barapp.presentation.main.fragments.add_contact.AddContactViewModel viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setName(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Same path for the phone field, feeding setPhone.
     */
    private androidx.databinding.InverseBindingListener addContactPhoneTextInputEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone
            //         is viewModel.setPhone((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(addContactPhoneTextInputEditText);
            // viewModel
            com.torvibex.barapp.presentation.main.fragments.add_contact.AddContactViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setPhone(((java.lang.String) callbackArg_0));
            }
        }
    };

    public FragmentAddContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 11 slots (0–10): root 0, back area 1, delete icon 2, the three
        // text fields 3–5, save button 6, and the ID-only views 7–10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentAddContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order here follows the superclass parameters: email edit 4, name edit 3, phone edit
        // 5, save button 6; the 1 is the single observable slot for the view model.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            );
        this.addContactEmailTextInputEditText.setTag(null);
        this.addContactNameTextInputEditText.setTag(null);
        this.addContactPhoneTextInputEditText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.saveButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.torvibex.barapp.generated.callback.OnClickListener(this, 2);
        // The ids 2 and 3 here, with 1 below, are the sourceId values that
        // _internalCallbackOnClick switches on; all three are built before invalidateAll, so they
        // exist when the 0x40 pass attaches them.
        mCallback12 = new com.torvibex.barapp.generated.callback.OnClickListener(this, 3);
        mCallback10 = new com.torvibex.barapp.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x40 alone selects every binding block below.
                mDirtyFlags = 0x40L;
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
        if (BR.listener == variableId) {
            setListener((com.torvibex.barapp.presentation.main.fragments.add_contact.AddContactActions) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.torvibex.barapp.presentation.main.fragments.add_contact.AddContactViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.torvibex.barapp.presentation.main.fragments.add_contact.AddContactActions Listener) {
        // The listener is not observed for changes; it is read only when a click arrives, so no
        // block in executeBindings tests bit 0x2 (the mask 0x7d leaves it out).
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.torvibex.barapp.presentation.main.fragments.add_contact.AddContactViewModel ViewModel) {
        // Moves observation to the new view model, so its property changes reach onChangeViewModel
        // through slot 0; null just stops observing.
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
                // Only slot 0 is registered; other ids are ignored and cause no rebind.
                return onChangeViewModel((com.torvibex.barapp.presentation.main.fragments.add_contact.AddContactViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each observed property to its own dirty bit, so a later pass re-reads only that
     * property; unknown ids return false.
     */
    private boolean onChangeViewModel(com.torvibex.barapp.presentation.main.fragments.add_contact.AddContactViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.canShowDelete: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case BR.name: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case BR.email: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case BR.phone: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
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
            // Taking and clearing under the lock lets changes that arrive mid-pass set fresh bits
            // for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvibex.barapp.presentation.main.fragments.add_contact.AddContactActions listener = mListener;
        java.lang.String viewModelEmail = null;
        boolean viewModelCanShowDelete = false;
        int viewModelCanShowDeleteViewVISIBLEViewGONE = 0;
        java.lang.String viewModelName = null;
        java.lang.String viewModelPhone = null;
        com.torvibex.barapp.presentation.main.fragments.add_contact.AddContactViewModel viewModel = mViewModel;

        // 0x7d is every bit except the listener bit 0x2, so a pure listener change reads nothing
        // from the view model.
        if ((dirtyFlags & 0x7dL) != 0) {


            // 0x45 is full 0x40, view model 0x1 or canShowDelete 0x4. For example, dirty 0x4 with
            // getCanShowDelete() true gives View.VISIBLE; a null view model leaves false and gives
            // View.GONE.
            if ((dirtyFlags & 0x45L) != 0) {

                if (viewModel != null) {
                    // read viewModel.canShowDelete
                    viewModelCanShowDelete = viewModel.getCanShowDelete();
                }
                if((dirtyFlags & 0x45L) != 0) {
                    if(viewModelCanShowDelete) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read viewModel.canShowDelete ? View.VISIBLE : View.GONE
                viewModelCanShowDeleteViewVISIBLEViewGONE = ((viewModelCanShowDelete) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Each text field is read only on its own bit, the view-model bit or full
            // invalidation: email 0x51, phone 0x61, name 0x49. For example, dirty 0x8 after a name
            // change matches only 0x49, so only getName() runs; a null view model leaves the text
            // null.
            if ((dirtyFlags & 0x51L) != 0) {

                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.getEmail();
                }
            }
            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.getPhone();
                }
            }
            if ((dirtyFlags & 0x49L) != 0) {

                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
            }
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addContactEmailTextInputEditText, viewModelEmail);
        }
        // Only a full invalidation attaches the watchers and click handlers, because those objects
        // never change after construction.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addContactEmailTextInputEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addContactEmailTextInputEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addContactNameTextInputEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addContactNameTextInputEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addContactPhoneTextInputEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addContactPhoneTextInputEditTextandroidTextAttrChanged);
            this.mboundView1.setOnClickListener(mCallback10);
            this.mboundView2.setOnClickListener(mCallback11);
            this.saveButton.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addContactNameTextInputEditText, viewModelName);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addContactPhoneTextInputEditText, viewModelPhone);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            // Same mask that computed the value, so visibility is written only when it was
            // recomputed.
            this.mboundView2.setVisibility(viewModelCanShowDeleteViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // listener
        com.torvibex.barapp.presentation.main.fragments.add_contact.AddContactActions listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // mListener is read at click time, so a listener set after binding takes effect without a
        // rebind; a null listener, or an id other than 1, 2 or 3, makes the click do nothing.
        switch(sourceId) {
            case 2: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.delete();
                }
                break;
            }
            case 3: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.save();
                }
                break;
            }
            case 1: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.back();
                }
                break;
            }
        }
    }
    // dirty flag, all bits set until the first bind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
