package com.torvibex.barapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.torvibex.barapp.BR;

/**
 * Binds one order row. The card opens the order through listener.orderClick, "Start" is shown for
 * orders that are not active and "Open" for active ones.
 */
public class SingleOrderBindingImpl extends SingleOrderBinding implements com.torvibex.barapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public SingleOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 card, 1 table text, 2 time text, 3 number text, 4 start button, 5 open button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SingleOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.openOrderButton.setTag(null);
        this.orderAtTextView.setTag(null);
        this.orderNumberTextView.setTag(null);
        this.orderTableTextView.setTag(null);
        this.startOrderButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.torvibex.barapp.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.torvibex.barapp.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.torvibex.barapp.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, inside the 0x5 mask for the item.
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
        if (BR.item == variableId) {
            setItem((com.torvibex.barapp.business.database.models.Order) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.torvibex.barapp.presentation.main.fragments.orders.OrdersActions) variable);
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
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.torvibex.barapp.presentation.main.fragments.orders.OrdersActions Listener) {
        // The click callbacks read mListener at click time, so bit 0x2 repaints nothing.
        this.mListener = Listener;
        synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvibex.barapp.business.database.models.Order item = mItem;
        java.lang.String itemTopLevelTitle = null;
        java.lang.String itemTime = null;
        java.lang.String itemUuid = null;
        java.lang.String formatterTakeLastSixCharsItemUuid = null;
        boolean itemActive = false;
        int itemActiveViewVISIBLEViewGONE = 0;
        int itemActiveViewGONEViewVISIBLE = 0;

        // 0x5: the item changed (0x1) or everything was invalidated (0x4).
        if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    // read item.topLevelTitle()
                    itemTopLevelTitle = item.topLevelTitle();
                    // read item.time()
                    itemTime = item.time();
                    // read item.getUuid()
                    itemUuid = item.getUuid();
                    // read item.active()
                    itemActive = item.active();
                }
                // Formatter.takeLastSixChars takes a non-null String, so a null item (or uuid)
                // leaves the number text empty instead of calling it.
                if (itemUuid != null) {
                    // read Formatter.takeLastSixChars(item.getUuid())
                    formatterTakeLastSixCharsItemUuid = com.torvibex.barapp.business.utils.Formatter.takeLastSixChars(itemUuid);
                }

                // read item.active() ? View.VISIBLE : View.GONE
                itemActiveViewVISIBLEViewGONE = ((itemActive) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !item.active() ? View.VISIBLE : View.GONE
                itemActiveViewGONEViewVISIBLE = ((itemActive) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Click listeners are attached once per full rebind; they read item and listener at click
        // time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
            this.startOrderButton.setOnClickListener(mCallback2);
            this.openOrderButton.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.openOrderButton.setVisibility(itemActiveViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.orderAtTextView, itemTime);
            TextViewBindingAdapter.setText(this.orderNumberTextView, formatterTakeLastSixCharsItemUuid);
            TextViewBindingAdapter.setText(this.orderTableTextView, itemTopLevelTitle);
            this.startOrderButton.setVisibility(itemActiveViewGONEViewVISIBLE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.torvibex.barapp.business.database.models.Order item = mItem;
        // listener
        com.torvibex.barapp.presentation.main.fragments.orders.OrdersActions listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        // The Kotlin listener methods take a non-null Order, so clicks before an item is bound
        // are ignored.
        if (item == null) {
            return;
        }
        switch(sourceId) {
            case 1: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.orderClick(item);
                }
                break;
            }
            case 2: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.startNewOrder(item);
                }
                break;
            }
            case 3: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.viewActiveOrder(item);
                }
                break;
            }
        }
    }
    // dirty flag, all bits set until the first bind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
