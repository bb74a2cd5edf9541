/*
 * Concrete binding that shows one Product's name, price and count in three text views inside a
 * ConstraintLayout. setItem stores the product, sets bit 0x1 and requests a rebind.
 * executeBindings takes and clears the bits under the lock; when the item bit or the full-rebind
 * bit 0x2 is set, it reads readableName, readablePrice and readableCount once each and writes them
 * to the views. onFieldChange always returns false, so changes inside the product show up only
 * after setItem or invalidateAll.
 */
package com.torvibex.barapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.torvibex.barapp.BR;

public class SingleMenuItemWithCountPriceBindingImpl extends SingleMenuItemWithCountPriceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bits: 0x1 means the item changed and 0x2 a full rebind; invalidateAll in the constructor
     * replaces the initial all-ones value.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public SingleMenuItemWithCountPriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SingleMenuItemWithCountPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the count view handed to the base class; slots 2 and 3 are the name and price
        // views, and slot 0 is the root.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.menuItemCountTextView.setTag(null);
        setRootTag(root);
        // Forces a first pass so the texts are written, as nulls, even before a product is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.item == variableId) {
            setItem((com.torvibex.barapp.business.database.models.Product) variable);
        }
        else {
            // Any id other than item is reported as not handled.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.torvibex.barapp.business.database.models.Product Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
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
            // Snapshot and reset happen together under the lock, so a setItem arriving during this
            // pass sets its bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemReadableCount = null;
        java.lang.String itemReadablePrice = null;
        java.lang.String itemReadableName = null;
        com.torvibex.barapp.business.database.models.Product item = mItem;

        // Example: after setItem alone, dirty is 0x1 and 0x1 & 0x3 is 0x1, so the block runs. With
        // a null product all three strings remain null and the texts are cleared.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.readableCount()
                    itemReadableCount = item.readableCount();
                    // read item.readableName()
                    itemReadableName = item.readableName();
                    // read item.readablePrice()
                    itemReadablePrice = item.readablePrice();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Name goes to slot 2 and price to slot 3, matching the order in which the constructor
            // mapped the views.
            TextViewBindingAdapter.setText(this.mboundView2, itemReadableName);
            TextViewBindingAdapter.setText(this.mboundView3, itemReadablePrice);
            TextViewBindingAdapter.setText(this.menuItemCountTextView, itemReadableCount);
        }
    }
}
