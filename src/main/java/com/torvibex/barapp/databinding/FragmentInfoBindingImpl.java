/*
 * Fills the order-detail views from one Order. setItem stores the order, sets dirty bit 0x1 and
 * schedules a rebind, and invalidateAll sets bit 0x2 the same way. executeBindings, run later by
 * the framework, takes and clears the flags under the lock. It then reads every value from the
 * order and writes them all to the views in one pass. mDirtyFlags is the state that the setters
 * and executeBindings share, and every access to it holds synchronized(this).
 */
package com.torvibex.barapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torvibex.barapp.R;
import com.torvibex.barapp.BR;

/**
 * Shows one order through its own methods and Formatter: titles, time, the collection/delivery
 * extra fields, location, comments, the payment chip, the item count and the complete button's
 * visibility. The order number, the products list and the button clicks are set by InfoFragment.
 */
public class FragmentInfoBindingImpl extends FragmentInfoBinding  {

    /**
     * This layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to binding slots for views that carry no binding_N tag, so mapBindings can
        // still place them.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 to 12 are the root and the bound views; 13 to 15 have ids but no expressions,
        // for 16 slots in total.
        sViewsWithIds.put(R.id.order_number_text_view, 13);
        sViewsWithIds.put(R.id.products_recycler_view, 14);
        sViewsWithIds.put(R.id.back_button, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns an array of 16 slots, filled from the
        // binding_N tags and from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Each superclass argument takes a fixed slot: for example the back button comes from slot 15,
     * the order number from 13 and the products list from 14, matching sViewsWithIds.
     */
    private FragmentInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is a plain object, not observed, so there are no local fields.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            );
        // Each view found by its binding_N tag has that tag cleared; the three views found only by
        // id (slots 13 to 15) keep theirs.
        this.completeOrderButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orderCommentsTextView.setTag(null);
        this.orderDisplayTimeTextView.setTag(null);
        this.orderExtraFieldsLayout.setTag(null);
        this.orderItemCountTextView.setTag(null);
        this.orderLocationTextView.setTag(null);
        this.orderNameTextView.setTag(null);
        this.orderPhoneTextView.setTag(null);
        this.orderSubtitleTextView.setTag(null);
        this.orderTimeTextView.setTag(null);
        this.orderTitleTextView.setTag(null);
        this.paymentMethodButton.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil can find it again from that
        // view.
        setRootTag(root);
        // Replaces the initial all-ones flags with the single full-rebind bit and schedules the
        // first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from racing with the read-and-clear at the start of
        // executeBindings.
        synchronized(this) {
                // 0x2 is the full-rebind bit, above the item bit (0x1). The 0x3 mask includes it.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it now, so several changes in a row lead to
        // one bind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a setter or invalidateAll until the next executeBindings clears the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.item is accepted; any other id returns false and changes nothing, so a caller
        // can offer variables by id.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.torvibex.barapp.business.database.models.Order) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.torvibex.barapp.business.database.models.Order Item) {
        // The order is stored before its bit is set, so any bind that sees the bit also reads the
        // new order.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The order is not observed, so nothing inside it marks the binding dirty; a changed Order
        // shows only after setItem or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a setItem during the bind sets a fresh
            // bit and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTopLevelTitle = null;
        java.lang.String itemBottomLevelTitle = null;
        java.lang.String itemTime = null;
        boolean itemShowExtraFields = false;
        java.lang.String itemName = null;
        java.lang.String itemPhone = null;
        java.lang.String itemDisplayTime = null;
        com.torvibex.barapp.business.database.models.Address itemAddress = null;
        java.lang.String itemAddressFullAddress = null;
        boolean itemShowLocation = false;
        java.lang.String itemComments = null;
        boolean itemShowComments = false;
        java.lang.Integer itemPaymentMethodCode = null;
        boolean itemHasKnownPaymentMethod = false;
        com.torvibex.barapp.business.database.models.Order.PaymentMethod itemPaymentMethod = null;
        java.lang.String itemPaymentMethodText = null;
        int itemPaymentMethodTextColor = 0;
        int itemPaymentMethodBackgroundColor = 0;
        java.lang.String itemAmountOfProducts = null;
        boolean itemActive = false;
        // Read once into a local so that every view comes from the same order, even if setItem
        // runs during the bind.
        com.torvibex.barapp.business.database.models.Order item = mItem;

        // The mask 0x3 means the item changed or everything was invalidated. A null item clears
        // every text and hides every optional part.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item every value keeps its default: strings null, flags false and
                // colours 0.
                if (item != null) {
                    // read item.topLevelTitle()
                    itemTopLevelTitle = item.topLevelTitle();
                    // read item.bottomLevelTitle()
                    itemBottomLevelTitle = item.bottomLevelTitle();
                    // read item.time()
                    itemTime = item.time();
                    // read item.showExtraFields()
                    itemShowExtraFields = item.showExtraFields();
                    // read item.getName()
                    itemName = item.getName();
                    // read item.getPhone()
                    itemPhone = item.getPhone();
                    // read item.getDisplayTime()
                    itemDisplayTime = item.getDisplayTime();
                    // read item.getAddress()
                    itemAddress = item.getAddress();
                    // read item.showLocation()
                    itemShowLocation = item.showLocation();
                    // read item.getComments()
                    itemComments = item.getComments();
                    // read item.showComments()
                    itemShowComments = item.showComments();
                    // read item.active()
                    itemActive = item.active();
                    // read Formatter.amountOfProducts(item)
                    itemAmountOfProducts = com.torvibex.barapp.business.utils.Formatter.amountOfProducts(item);
                    // read item.getPaymentMethod()
                    itemPaymentMethodCode = item.getPaymentMethod();

                    // item.paymentMethod() throws for a null or unknown code, so it is only read
                    // for 0 or 1; otherwise the chip is hidden.
                    itemHasKnownPaymentMethod = (itemPaymentMethodCode != null)
                            && ((itemPaymentMethodCode.intValue() == 0) || (itemPaymentMethodCode.intValue() == 1));
                    // Example: with code 1 the chip's text and both colours come from the enum;
                    // with code 5 or null the text stays null and the colours stay 0.
                    if (itemHasKnownPaymentMethod) {
                        // read item.paymentMethod()
                        itemPaymentMethod = item.paymentMethod();
                        // read item.paymentMethod().getText()
                        itemPaymentMethodText = itemPaymentMethod.getText();
                        // read item.paymentMethod().getTextColor()
                        itemPaymentMethodTextColor = itemPaymentMethod.getTextColor();
                        // read item.paymentMethod().getBackgroundColor()
                        itemPaymentMethodBackgroundColor = itemPaymentMethod.getBackgroundColor();
                    }
                }

                // read item.getAddress() != null ? item.getAddress().getFullAddress() : ""
                itemAddressFullAddress = (itemAddress != null) ? (itemAddress.getFullAddress()) : ("");
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The texts are written in the same pass as the visibilities, so no view shows a value
            // from a different order.
            TextViewBindingAdapter.setText(this.orderTitleTextView, itemTopLevelTitle);
            TextViewBindingAdapter.setText(this.orderSubtitleTextView, itemBottomLevelTitle);
            TextViewBindingAdapter.setText(this.orderTimeTextView, itemTime);
            // GONE rather than INVISIBLE, so a hidden part takes no space in the layout.
            this.orderExtraFieldsLayout.setVisibility(((itemShowExtraFields) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            TextViewBindingAdapter.setText(this.orderNameTextView, itemName);
            TextViewBindingAdapter.setText(this.orderPhoneTextView, itemPhone);
            TextViewBindingAdapter.setText(this.orderDisplayTimeTextView, itemDisplayTime);
            // Never null here: a missing address yields an empty string, which blanks the
            // location.
            TextViewBindingAdapter.setText(this.orderLocationTextView, itemAddressFullAddress);
            this.orderLocationTextView.setVisibility(((itemShowLocation) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            TextViewBindingAdapter.setText(this.orderCommentsTextView, itemComments);
            this.orderCommentsTextView.setVisibility(((itemShowComments) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            // Both branches write the text, which is null for an unknown code, so a chip left from
            // a previous order is cleared; the colours and the tint change only for a known
            // method.
            if (itemHasKnownPaymentMethod) {
                TextViewBindingAdapter.setText(this.paymentMethodButton, itemPaymentMethodText);
                this.paymentMethodButton.setTextColor(itemPaymentMethodTextColor);
                // The tint uses the enum's background colour, while the text colour was set on the
                // line above.
                com.torvibex.barapp.business.utils.PropertyBinderKt.changeTintBackground(this.paymentMethodButton, itemPaymentMethodBackgroundColor);
            }
            else {
                TextViewBindingAdapter.setText(this.paymentMethodButton, itemPaymentMethodText);
            }
            // A null or unknown code hides the chip even though its old colours stay on the view.
            this.paymentMethodButton.setVisibility(((itemHasKnownPaymentMethod) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            // The count text comes from Formatter rather than from the order itself.
            TextViewBindingAdapter.setText(this.orderItemCountTextView, itemAmountOfProducts);
            // Shown only for an active order; a null item hides it, so no order can be completed
            // without one.
            this.completeOrderButton.setVisibility(((itemActive) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
    }
    // dirty flag, all bits set until the first bind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
