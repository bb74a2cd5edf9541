/*
 * Fills the name and subtitle TextViews of a venue row from the bound Venue, but defers the work
 * until the binding's next rebind. setItem and invalidateAll record what changed as bits in
 * mDirtyFlags under the object's lock, then request a rebind. executeBindings later takes and
 * clears those bits in one locked step. If bit 0x1 or 0x2 is set, it reads both strings from mItem
 * and writes them. hasPendingBindings reports whether any bit is still set. The constructor maps
 * the three views of the inflated root and clears their tags, then invalidates everything so the
 * first rebind fills the texts.
 */
package com.torvibex.barapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.torvibex.barapp.BR;

/**
 * Shows a venue's name and subtitle. The row's click is set on the root by the adapter.
 */
public class SingleVenueBindingImpl extends SingleVenueBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SingleVenueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 root, 1 name text, 2 subtitle text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SingleVenueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: this binding observes no observable fields, so onFieldChange has
        // nothing to track.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.venueNameTextView.setTag(null);
        this.venueSubtitleTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x2 alone means refresh everything.
                // executeBindings treats it like an item change through its 0x3 mask.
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
        // Any other variable id returns false, which tells the caller this layout has no such
        // variable.
        if (BR.item == variableId) {
            setItem((com.torvibex.barapp.business.database.models.Venue) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.torvibex.barapp.business.database.models.Venue Item) {
        this.mItem = Item;
        synchronized(this) {
            // The OR keeps a pending 0x2 from invalidateAll. For example, if both are pending, the
            // flags are 0x3 and one rebind serves both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields were registered, as the zero local field
        // count in the constructor shows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked block means a setItem that arrives during the bind
        // sets a fresh bit and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        java.lang.String itemSubtitle = null;
        // mItem is read once, so name and subtitle come from the same venue even if setItem runs
        // again mid-bind.
        com.torvibex.barapp.business.database.models.Venue item = mItem;

        // 0x3: the item changed or everything was invalidated. A null item clears both texts.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves both strings null, and setText then empties the views.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.subtitle
                    itemSubtitle = item.getSubtitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.venueNameTextView, itemName);
            TextViewBindingAdapter.setText(this.venueSubtitleTextView, itemSubtitle);
        }
    }
    // dirty flag, all bits set until the first bind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
