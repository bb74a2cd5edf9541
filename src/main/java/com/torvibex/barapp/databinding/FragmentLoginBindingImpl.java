/*
 * Connects the login form to LoginViewModel in both directions. Edits to the fields go through two
 * InverseBindingListeners into setUsername and setPassword, and a button click goes through
 * mCallback1 to _internalCallbackOnClick and login(). Changes reported by the model or by its
 * waiting LiveData set bits in mDirtyFlags through onFieldChange. executeBindings then rewrites
 * only the views whose bits are set. The bits are: 0x1 for a new model or any property, 0x2 for
 * waiting, 0x4 for username, 0x8 for password and 0x10 for a full rebind.
 */
package com.torvibex.barapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.torvibex.barapp.BR;

/**
 * Binds the login form: username and password are two-way bound to the view model, the login
 * button calls viewModel.login(), and viewModel.waiting (LiveData) shows the progress bar and
 * disables the button.
 */
public class FragmentLoginBindingImpl extends FragmentLoginBinding implements com.torvibex.barapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view with an id also has an expression, so all are found by their binding_N tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener usernameEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after each edit of the username field; it reads the text and passes it to the
        // model, and does nothing while no model is set.
        @Override
        public void onChange() {
            // Inverse of viewModel.username
            //         is viewModel.setUsername((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(usernameEditText);
            // viewModel
            com.torvibex.barapp.presentation.main.fragments.login.LoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // If the model then reports BR.username, onChangeViewModel sets bit 0x4 and the
                // next bind writes this same text back into the field.
                viewModel.setUsername(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Mirrors the username listener for the password field and setPassword; with no model the edit
     * stays only in the view.
     */
    private androidx.databinding.InverseBindingListener passwordEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password
            //         is viewModel.setPassword((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEditText);
            // viewModel
            com.torvibex.barapp.presentation.main.fragments.login.LoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setPassword(((java.lang.String) callbackArg_0));
            }
        }
    };

    /**
     * With sViewsWithIds null, mapBindings fills all five slots from binding_N tags alone.
     */
    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 root, 1 username, 2 password, 3 login button, 4 progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Slot numbers here must match the binding_N tags; the order of the arguments follows the base
     * constructor, not the slots.
     */
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed objects: the view model (local field 0) and its waiting LiveData (1).
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            );
        // The binding_N tags are cleared once the views have been mapped, so the views' tags are
        // free for other use.
        this.loginButton.setTag(null);
        this.loginProgressBar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.passwordEditText.setTag(null);
        this.usernameEditText.setTag(null);
        // Stores this binding on the root, so DataBindingUtil can find it again from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.torvibex.barapp.generated.callback.OnClickListener(this, 1);
        // Schedules the first bind with only the full-rebind bit set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit; every mask in executeBindings includes it.
                mDirtyFlags = 0x10L;
        }
        // Schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.torvibex.barapp.presentation.main.fragments.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torvibex.barapp.presentation.main.fragments.login.LoginViewModel ViewModel) {
        // Stops listening to the previous model and starts listening to this one as local field 0;
        // a null model only unregisters.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every inner mask of executeBindings, so a new model refreshes both
            // texts and the waiting state, but not the listeners, which need 0x10.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the slots given to updateRegistration (0, the model) and to
        // updateLiveDataRegistration (1, waiting).
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.torvibex.barapp.presentation.main.fragments.login.LoginViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelWaiting((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.torvibex.barapp.presentation.main.fragments.login.LoginViewModel ViewModel, int fieldId) {
        // Bits: any property 0x1, username 0x4, password 0x8.
        switch (fieldId) {
            // A change reported for all properties marks the whole model dirty.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.username: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case BR.password: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        // Other properties of the model don't feed these views, so they mark nothing dirty.
        return false;
    }
    private boolean onChangeViewModelWaiting(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelWaiting, int fieldId) {
        // LiveData changes always arrive with field id 0.
        if (fieldId == BR._all) {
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
            // Reading and clearing in one locked step keeps a change made during the bind for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUsername = null;
        java.lang.String viewModelPassword = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelWaiting = null;
        java.lang.Boolean viewModelWaitingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelWaitingGetValue = false;
        int viewModelWaitingViewVISIBLEViewGONE = 0;
        boolean viewModelWaitingNot = false;
        // The model is read once so that the whole pass uses one instance.
        com.torvibex.barapp.presentation.main.fragments.login.LoginViewModel viewModel = mViewModel;

        // 0x1f covers all five bits; when none is set, nothing is read and no view is touched.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x15: full rebind, username or any property.
            if ((dirtyFlags & 0x15L) != 0) {

                // A null model leaves the username null, and setText then clears the field.
                if (viewModel != null) {
                    // read viewModel.username
                    viewModelUsername = viewModel.getUsername();
                }
            }
            // 0x19: full rebind, password or any property.
            if ((dirtyFlags & 0x19L) != 0) {

                // As with the username, a null model clears the password field.
                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.getPassword();
                }
            }
            // 0x13: full rebind, waiting or any property.
            if ((dirtyFlags & 0x13L) != 0) {

                // The registration below runs even when the LiveData is null, which drops the
                // observer on the previous one.
                if (viewModel != null) {
                    // read viewModel.waiting
                    viewModelWaiting = viewModel.getWaiting();
                }
                // Observe the LiveData (with the binding's lifecycle owner) as local field 1.
                updateLiveDataRegistration(1, viewModelWaiting);


                // Example: with no model, or a LiveData with no value, the value is null;
                // safeUnbox gives false, so the progress bar is GONE and the button is enabled.
                if (viewModelWaiting != null) {
                    // read viewModel.waiting.getValue()
                    viewModelWaitingGetValue = viewModelWaiting.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.waiting.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelWaitingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelWaitingGetValue);
                // read viewModel.waiting ? View.VISIBLE : View.GONE
                viewModelWaitingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelWaitingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !viewModel.waiting
                viewModelWaitingNot = !androidxDatabindingViewDataBindingSafeUnboxViewModelWaitingGetValue;
            }
        }
        // Listeners are attached once per full rebind.
        if ((dirtyFlags & 0x10L) != 0) {

            // Each watcher calls its inverse listener after the text changes, which sends the edit
            // back to the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.usernameEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, usernameEditTextandroidTextAttrChanged);
            // The click reaches _internalCallbackOnClick with source id 1.
            this.loginButton.setOnClickListener(mCallback1);
        }
        // Example: waiting true disables the button and shows the progress bar; false enables it
        // and hides the bar.
        if ((dirtyFlags & 0x13L) != 0) {

            this.loginButton.setEnabled(viewModelWaitingNot);
            this.loginProgressBar.setVisibility(viewModelWaitingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Written only when a full rebind, a password change or a new model marks it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEditText, viewModelPassword);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Written only when a full rebind, a username change or a new model marks it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameEditText, viewModelUsername);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.torvibex.barapp.presentation.main.fragments.login.LoginViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Id 1 is the only source, given to mCallback1 in the constructor; any other id is
        // ignored.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // With no model set, the click does nothing.
                    viewModel.login();
                }
                break;
            }
        }
    }
    // dirty flag, all bits set until the first bind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
