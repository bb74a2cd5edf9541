/*
 * Holds the views of the order-detail layout and the order they show. Every view with an id is a
 * public final field that the constructor fills once, and the order sits in mItem. Callers get an
 * instance from inflate, which creates new views, or from bind, which wraps an existing root. Each
 * overload without a component passes DataBindingUtil's default component to a deprecated
 * overload, and those end in ViewDataBinding calls keyed by R.layout.fragment_info. setItem is
 * abstract so that the subclass can mark the order dirty and schedule a rebind.
 */
package com.torvibex.barapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.torvibex.barapp.R;
import com.torvibex.barapp.business.database.models.Order;

/**
 * Exposes every view of fragment_info that has an id as a final field, and holds the order shown
 * (variable item). The subclass supplies the setter that triggers rebinding.
 */
public abstract class FragmentInfoBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final MaterialButton completeOrderButton;

  @NonNull
  public final TextView orderCommentsTextView;

  @NonNull
  public final TextView orderDisplayTimeTextView;

  @NonNull
  public final LinearLayout orderExtraFieldsLayout;

  @NonNull
  public final TextView orderItemCountTextView;

  @NonNull
  public final TextView orderLocationTextView;

  @NonNull
  public final TextView orderNameTextView;

  @NonNull
  public final TextView orderNumberTextView;

  @NonNull
  public final TextView orderPhoneTextView;

  @NonNull
  public final TextView orderSubtitleTextView;

  @NonNull
  public final TextView orderTimeTextView;

  @NonNull
  public final TextView orderTitleTextView;

  @NonNull
  public final MaterialButton paymentMethodButton;

  @NonNull
  public final RecyclerView productsRecyclerView;

  @Bindable
  protected Order mItem;

  /**
   * Views are passed by position, in the order of the fields above. Several share a type, so a
   * swapped argument still compiles but wires the wrong view to the field.
   */
  protected FragmentInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton backButton, MaterialButton completeOrderButton,
      TextView orderCommentsTextView, TextView orderDisplayTimeTextView,
      LinearLayout orderExtraFieldsLayout, TextView orderItemCountTextView,
      TextView orderLocationTextView, TextView orderNameTextView, TextView orderNumberTextView,
      TextView orderPhoneTextView, TextView orderSubtitleTextView, TextView orderTimeTextView,
      TextView orderTitleTextView, MaterialButton paymentMethodButton,
      RecyclerView productsRecyclerView) {
    // The superclass keeps the root and the number of observed local fields;
    // FragmentInfoBindingImpl passes zero here.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.completeOrderButton = completeOrderButton;
    this.orderCommentsTextView = orderCommentsTextView;
    this.orderDisplayTimeTextView = orderDisplayTimeTextView;
    this.orderExtraFieldsLayout = orderExtraFieldsLayout;
    this.orderItemCountTextView = orderItemCountTextView;
    this.orderLocationTextView = orderLocationTextView;
    this.orderNameTextView = orderNameTextView;
    this.orderNumberTextView = orderNumberTextView;
    this.orderPhoneTextView = orderPhoneTextView;
    this.orderSubtitleTextView = orderSubtitleTextView;
    this.orderTimeTextView = orderTimeTextView;
    this.orderTitleTextView = orderTitleTextView;
    this.paymentMethodButton = paymentMethodButton;
    this.productsRecyclerView = productsRecyclerView;
  }

  /**
   * The implementation stores the order, sets its dirty bit and requests a rebind; null is
   * accepted, and the next bind then clears every text and hides every optional view.
   */
  public abstract void setItem(@Nullable Order Item);

  /**
   * Null until setItem has been called.
   */
  @Nullable
  public Order getItem() {
    return mItem;
  }

  /**
   * With attachToRoot true the inflated root is added to root; with false, root only supplies
   * layout params.
   */
  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding mapped
    // to that layout id, which is why the cast to this type holds.
    return ViewDataBinding.<FragmentInfoBinding>inflateInternal(inflater, R.layout.fragment_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the root detached and without parent layout params.
    return ViewDataBinding.<FragmentInfoBinding>inflateInternal(inflater, R.layout.fragment_info, null, false, component);
  }

  /**
   * The view must be the root of a fragment_info layout.
   */
  public static FragmentInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding registered for fragment_info and builds it over the existing views; the
    // cast is valid only because the layout id fixes the class.
    return (FragmentInfoBinding)bind(component, view, R.layout.fragment_info);
  }
}
