/*
 * Keeps the orders screen's views in step with an OrdersViewModel through a dirty-bit mask.
 * Setters and property-change callbacks set bits under the object lock and request a rebind.
 * Later, executeBindings takes and clears the mask in one step, reads only the properties its bits
 * call for, and writes them to the views. Button clicks go through two callbacks numbered 1 and 2.
 * These land in _internalCallbackOnClick and forward to whichever listener is stored at that
 * moment.
 */
package com.torvibex.barapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvibex.barapp.R;
import com.torvibex.barapp.BR;

/**
 * Binds the orders screen: the change-venue button is visible only with several venues, the
 * swipe layout follows viewModel.refreshing, and the two buttons call the listener.
 */
public class FragmentOrdersBindingImpl extends FragmentOrdersBinding implements com.torvibex.barapp.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 3 are bound views; 4 and 5 have ids only, for 6 in total.
        sViewsWithIds.put(R.id.order_title_text_view, 4);
        sViewsWithIds.put(R.id.orders_recycler_view, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentOrdersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root into a six-entry array, and the private
        // constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentOrdersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed object, the view model, registered as local field 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            );
        // The bound views' tags are cleared now that mapBindings has found them.
        this.changeVenueButton.setTag(null);
        this.logoutButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ordersSwipeRefreshLayout.setTag(null);
        // Storing this binding on the root lets a later DataBindingUtil lookup on that view return
        // it.
        setRootTag(root);
        // listeners
        mCallback1 = new com.torvibex.barapp.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.torvibex.barapp.generated.callback.OnClickListener(this, 2);
        // Sets the mask to 0x10 and schedules the first executeBindings, which attaches both click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit; every mask in executeBindings includes it.
                mDirtyFlags = 0x10L;
        }
        // The views change only when the scheduled executeBindings runs, not in this call.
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
        // Returns false for a variable id this layout does not declare, so the caller can tell the
        // value was ignored.
        if (BR.listener == variableId) {
            setListener((com.torvibex.barapp.presentation.main.fragments.orders.OrdersActions) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.torvibex.barapp.presentation.main.fragments.orders.OrdersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.torvibex.barapp.presentation.main.fragments.orders.OrdersActions Listener) {
        // Click callbacks read mListener at click time, so bit 0x2 is in no mask.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.torvibex.barapp.presentation.main.fragments.orders.OrdersViewModel ViewModel) {
        // Moves the observer from the previous view model to this one, so its property changes
        // reach onFieldChange as local field 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 makes the next bind re-read both hasMultipleVenues and refreshing from the
            // new object.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered, so any other id is reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.torvibex.barapp.presentation.main.fragments.orders.OrdersViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.torvibex.barapp.presentation.main.fragments.orders.OrdersViewModel ViewModel, int fieldId) {
        // Bits: any property 0x1, hasMultipleVenues 0x4, refreshing 0x8.
        switch (fieldId) {
            // A change to all properties sets 0x1, which lies in both the visibility mask 0x15 and
            // the refreshing mask 0x19.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.hasMultipleVenues: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case BR.refreshing: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        // Properties the layout does not read return false and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the mask together means a change that arrives during this bind
            // sets fresh bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelHasMultipleVenues = false;
        int viewModelHasMultipleVenuesViewVISIBLEViewGONE = 0;
        boolean viewModelRefreshing = false;
        com.torvibex.barapp.presentation.main.fragments.orders.OrdersViewModel viewModel = mViewModel;

        // 0x1d covers every bit except the listener's 0x2.
        if ((dirtyFlags & 0x1dL) != 0) {


            // 0x15: full rebind, hasMultipleVenues or any property.
            if ((dirtyFlags & 0x15L) != 0) {

                // With no view model the defaults above apply, so the change-venue button becomes
                // GONE and the list shows as not refreshing.
                if (viewModel != null) {
                    // read viewModel.hasMultipleVenues
                    viewModelHasMultipleVenues = viewModel.getHasMultipleVenues();
                }


                // read viewModel.hasMultipleVenues ? View.VISIBLE : View.GONE
                viewModelHasMultipleVenuesViewVISIBLEViewGONE = ((viewModelHasMultipleVenues) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x19: full rebind, refreshing or any property.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.refreshing
                    viewModelRefreshing = viewModel.getRefreshing();
                }
            }
        }
        // Click listeners are attached once per full rebind.
        if ((dirtyFlags & 0x10L) != 0) {

            this.changeVenueButton.setOnClickListener(mCallback1);
            this.logoutButton.setOnClickListener(mCallback2);
        }
        // Example: a refreshing change alone leaves 0x8. Since 0x8 & 0x15 is 0, the visibility is
        // left alone, and since 0x8 & 0x19 is 0x8, setRefreshing runs.
        if ((dirtyFlags & 0x15L) != 0) {

            this.changeVenueButton.setVisibility(viewModelHasMultipleVenuesViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The value is pushed on every matching bind, including false, so the spinner stops
            // once the view model clears refreshing.
            this.ordersSwipeRefreshLayout.setRefreshing(viewModelRefreshing);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // listener
        com.torvibex.barapp.presentation.main.fragments.orders.OrdersActions listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        // The listener is read at click time, so a listener swapped after binding takes effect
        // without a rebind, and with a null listener neither click does anything.
        switch(sourceId) {
            case 1: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.changeVenue();
                }
                break;
            }
            case 2: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.logout();
                }
                break;
            }
        }
    }
    // dirty flag, all bits set until the first bind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
