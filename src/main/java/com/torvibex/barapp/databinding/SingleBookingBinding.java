/*
 * Declares the typed handle for the single_booking layout: four TextViews and a MaterialCardView
 * as final fields, plus a bindable Booking whose setter a subclass supplies. inflate builds the
 * layout from R.layout.single_booking and bind wraps a view that is already inflated. Either way,
 * the views are filled by assigning an item and letting the subclass bind it.
 */
package com.torvibex.barapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.torvibex.barapp.R;
import com.torvibex.barapp.business.database.models.Booking;

/**
 * Base binding for single_booking. It holds a nullable Booking and exposes the four texts and the
 * status card.
 */
public abstract class SingleBookingBinding extends ViewDataBinding {
  @NonNull
  public final TextView bookingGuestsTextView;

  @NonNull
  public final TextView bookingNameTextView;

  @NonNull
  public final MaterialCardView bookingStatusCard;

  @NonNull
  public final TextView bookingStatusTextView;

  @NonNull
  public final TextView bookingTableTextView;

  /**
   * Null until setItem runs; getItem returns exactly the value last stored, and the setter's
   * signature allows null.
   */
  @Bindable
  protected Booking mItem;

  /**
   * Views are passed by position, in the order of the fields above.
   */
  protected SingleBookingBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull TextView bookingGuestsTextView,
      @NonNull TextView bookingNameTextView, @NonNull MaterialCardView bookingStatusCard,
      @NonNull TextView bookingStatusTextView, @NonNull TextView bookingTableTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookingGuestsTextView = bookingGuestsTextView;
    this.bookingNameTextView = bookingNameTextView;
    this.bookingStatusCard = bookingStatusCard;
    this.bookingStatusTextView = bookingStatusTextView;
    this.bookingTableTextView = bookingTableTextView;
  }

  /**
   * Implementations store the item in mItem and only schedule a rebind, so the view texts change
   * when that rebind runs, not during this call.
   */
  public abstract void setItem(@Nullable Booking Item);

  @Nullable
  public Booking getItem() {
    return mItem;
  }

  @NonNull
  public static SingleBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // parameters, and a null root supplies none.
    return ViewDataBinding.<SingleBookingBinding>inflateInternal(inflater, R.layout.single_booking, root, attachToRoot, component);
  }

  @NonNull
  public static SingleBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the root view gets no layout parameters until some container
    // adds it.
    return ViewDataBinding.<SingleBookingBinding>inflateInternal(inflater, R.layout.single_booking, null, false, component);
  }

  public static SingleBookingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SingleBookingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a single_booking layout.
    return (SingleBookingBinding)bind(component, view, R.layout.single_booking);
  }
}
