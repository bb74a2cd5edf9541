/*
 * Binds one Order and a CompletedActions listener onto a card layout with three text views and an
 * open button, and routes clicks on the card and on the button to that listener. Each setter
 * stores its value, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits under the object lock and updates only the views that depend on them. The
 * two click callbacks read mItem and mListener at click time, so swapping the listener never needs
 * a view update.
 */
package com.torvibex.barapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.torvibex.barapp.BR;

public class SingleCompletedOrderBindingImpl extends SingleCompletedOrderBinding implements com.torvibex.barapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Dirty bits: 0x1 means the item changed, 0x2 the listener changed, and 0x4 a full rebind from
     * invalidateAll. It starts as all ones, but the constructor overwrites it with 0x4 before any
     * binding runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    /**
     * Callback with source id 2, attached to openOrderButton in executeBindings;
     * _internalCallbackOnClick dispatches on this id, so it must differ from mCallback8's.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    /**
     * Callback with source id 1, attached to the root card.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public SingleCompletedOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SingleCompletedOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The bindings array is indexed by the layout's view tags: slot 4 is the open button, 2
        // the time text, 3 the number text and 1 the table text, while slot 0 is the root card
        // kept below.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        // The tags only served to locate views during mapBindings; clearing them leaves the views
        // with no leftover tag.
        this.mboundView0.setTag(null);
        this.openOrderButton.setTag(null);
        this.orderAtTextView.setTag(null);
        this.orderNumberTextView.setTag(null);
        this.orderTableTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.torvibex.barapp.generated.callback.OnClickListener(this, 2);
        mCallback8 = new com.torvibex.barapp.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings attaches the click listeners and
        // writes all texts, even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already makes executeBindings refresh
                // both the texts and the click listeners.
                mDirtyFlags = 0x4L;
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
        // Any variable id other than item and listener gives false, so a caller can tell the id
        // was not handled here.
        if (BR.item == variableId) {
            setItem((com.torvibex.barapp.business.database.models.Order) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.torvibex.barapp.presentation.main.fragments.completed.CompletedActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.torvibex.barapp.business.database.models.Order Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        // Views are not touched here; the texts change only when the requested executeBindings
        // pass runs.
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.torvibex.barapp.presentation.main.fragments.completed.CompletedActions Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // A listener change sets only 0x2, which neither mask in executeBindings tests: 0x2 &
            // 0x5 and 0x2 & 0x4 are both zero, so no view is touched and the new listener is
            // simply read on the next click.
            mDirtyFlags |= 0x2L;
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
        synchronized(this) {
            // Copying and clearing in one locked step means a setter running meanwhile sets fresh
            // bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvibex.barapp.business.database.models.Order item = mItem;
        com.torvibex.barapp.presentation.main.fragments.completed.CompletedActions mListener = this.mListener;
        java.lang.String itemUuid = null;
        java.lang.String itemUuidString = null;
        java.lang.String itemTime = null;
        java.lang.String itemTopLevelTitle = null;

        // Runs for an item change (0x1) or a full rebind (0x4); with a null item all three strings
        // stay null and the texts are cleared.
        if ((dirtyFlags & 0x5L) != 0) {
                    // read item != null
                    boolean itemJavaLangObjectNull = false;
                    itemJavaLangObjectNull = (item) != (null);
                // With a null item, itemUuid stays null and is still passed to takeLastSixChars.
                if (itemJavaLangObjectNull) {
                    // read item.topLevelTitle()
                    itemTopLevelTitle = item.topLevelTitle();
                    // read item.time()
                    itemTime = item.time();
                    // read item.getUuid()
                    itemUuid = item.getUuid();
                }

                // read Formatter.takeLastSixChars(item.getUuid())
                itemUuidString = com.torvibex.barapp.business.utils.Formatter.takeLastSixChars(itemUuid);
        }
        // Listeners are attached only on a full rebind, since the callback objects are final and
        // never change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback8);
            this.openOrderButton.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.orderAtTextView, itemTime);
            TextViewBindingAdapter.setText(this.orderNumberTextView, itemUuidString);
            TextViewBindingAdapter.setText(this.orderTableTextView, itemTopLevelTitle);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.torvibex.barapp.business.database.models.Order item = mItem;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.torvibex.barapp.presentation.main.fragments.completed.CompletedActions mListener = this.mListener;
        // listener
        com.torvibex.barapp.presentation.main.fragments.completed.CompletedActions listener = this.mListener;

        // Both ids call completedOrderClicked with the current item, so tapping the card or the
        // open button has the same effect. A null listener makes the tap do nothing, and a null
        // item is passed through as is.
        switch(sourceId) {
            case 1: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.completedOrderClicked(item);
                }
                break;
            }
            case 2: {
                // listener != null
                listenerJavaLangObjectNull = (mListener) != (null);
                if (listenerJavaLangObjectNull) {
                    mListener.completedOrderClicked(item);
                }
                break;
            }
        }
    }
}
