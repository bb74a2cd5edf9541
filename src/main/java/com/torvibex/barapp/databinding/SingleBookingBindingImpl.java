package com.torvibex.barapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.torvibex.barapp.BR;

/**
 * Shows a booking's name and time slot, table, guests and a status chip tinted by status. The
 * row click is set by the adapter on the root.
 */
public class SingleBookingBindingImpl extends SingleBookingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bit 0x1 marks an item change and 0x2 a full invalidation. The value -1 forces a complete
     * first bind.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SingleBookingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are mapped: the root at 0, name, table and guests texts at 1 to 3, the status
        // card at 4 and its text at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SingleBookingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.bookingGuestsTextView.setTag(null);
        this.bookingNameTextView.setTag(null);
        this.bookingStatusCard.setTag(null);
        this.bookingStatusTextView.setTag(null);
        this.bookingTableTextView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            setItem((com.torvibex.barapp.business.database.models.Booking) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.torvibex.barapp.business.database.models.Booking Item) {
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
            mDirtyFlags = 0;
        }
        java.lang.String itemNameAndTimeSlot = null;
        java.lang.String itemTable = null;
        java.lang.String tableItemTable = null;
        java.lang.Integer itemGuests = null;
        java.lang.String itemGuestsGuests = null;
        int itemStatusBackgroundColor = 0;
        java.lang.String itemModStatusText = null;
        com.torvibex.barapp.business.database.models.Booking item = mItem;

        // The mask 0x3 means the item changed or everything was invalidated. A null item clears
        // every text and leaves the chip untinted (colour 0).
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.getNameAndTimeSlot()
                    itemNameAndTimeSlot = item.getNameAndTimeSlot();
                    // read item.getTable()
                    itemTable = item.getTable();
                    // read item.getGuests()
                    itemGuests = item.getGuests();
                    // read item.statusBackgroundColor()
                    itemStatusBackgroundColor = item.statusBackgroundColor();
                    // read item.modStatusText()
                    itemModStatusText = item.modStatusText();

                    // read ("Table ") + (item.getTable()); a missing table gives "Table " rather
                    // than "Table null"
                    tableItemTable = ("Table ") + ((itemTable != null) ? (itemTable) : (""));
                    // read (item.getGuests()) + (" guests"); a booking without a guest count shows
                    // an empty text rather than "null guests"
                    itemGuestsGuests = (itemGuests != null) ? ((itemGuests) + (" guests")) : ("");
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.bookingNameTextView, itemNameAndTimeSlot);
            TextViewBindingAdapter.setText(this.bookingTableTextView, tableItemTable);
            TextViewBindingAdapter.setText(this.bookingGuestsTextView, itemGuestsGuests);
            com.torvibex.barapp.business.utils.PropertyBinderKt.changeTintColor(this.bookingStatusCard, itemStatusBackgroundColor);
            TextViewBindingAdapter.setText(this.bookingStatusTextView, itemModStatusText);
        }
    }
}
