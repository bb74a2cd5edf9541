/*
 * Concrete fragment_venues binding: it maps the layout's views into slots, wires one click
 * callback to the log-out button and tracks pending work as bits in mDirtyFlags. Setters and
 * invalidateAll set bits under the object lock and call requestRebind, and executeBindings later
 * takes and clears them in one locked step. Only the full-rebind bit 0x2 makes it do anything.
 * mCallback1 is built with id 1, the case that _internalCallbackOnClick handles by calling logout
 * on the current listener.
 */
package com.torvibex.barapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvibex.barapp.R;
import com.torvibex.barapp.BR;

/**
 * Binds the venues screen: the log-out button calls listener.logout().
 */
public class FragmentVenuesBindingImpl extends FragmentVenuesBinding implements com.torvibex.barapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is the bound log-out button; slot 2 is the id-only recycler view.
        sViewsWithIds.put(R.id.venues_recycler_view, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentVenuesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of three slots, with the root LinearLayout at index 0; the
        // count must cover the highest slot used, 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentVenuesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.logoutButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.torvibex.barapp.generated.callback.OnClickListener(this, 1);
        // Runs last, after mCallback1 exists, so the first bind attaches a non-null click listener
        // to the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: a pending 0x1 bit is dropped because 0x2 alone makes
                // executeBindings redo the button wiring.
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
        // Only the listener variable belongs to this layout. Any other id returns false so the
        // caller can tell the value was not applied, and a value of the wrong type fails the cast
        // with ClassCastException.
        if (BR.listener == variableId) {
            setListener((com.torvibex.barapp.presentation.main.fragments.venues.VenuesActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.torvibex.barapp.presentation.main.fragments.venues.VenuesActions Listener) {
        // The click callback reads mListener at click time, so bit 0x1 repaints nothing.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a bit set by a setter during this pass is kept
        // for the next rebind rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // Example: after setListener alone, dirtyFlags is 0x1, and 0x1 & 0x2 is 0, so the
            // button keeps the listener it already has.
            this.logoutButton.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // listener
        com.torvibex.barapp.presentation.main.fragments.venues.VenuesActions listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        switch(sourceId) {
            case 1: {
                // The local copy of mListener is both checked and used, so it cannot turn null
                // between the check and the call. With no listener set, the click is dropped.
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
