/*
 * Declares the typed view holder for the booking-actions layout, exposing its continue-order and
 * update-order buttons and a bindable BookingActionsViewModel. Static inflate and bind helpers
 * create or attach a binding for R.layout.fragment_booking_actions and cast it to this type. A
 * subclass supplies setViewModel, and getViewModel returns whatever was last stored in mViewModel.
 */
package com.torvibex.barapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.torvibex.barapp.R;
import com.torvibex.barapp.presentation.main.fragments.booking_actions.BookingActionsViewModel;

public abstract class FragmentBookingActionsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton continueOrderButton;

  @NonNull
  public final MaterialButton updateOrderButton;

  @Bindable
  protected BookingActionsViewModel mViewModel;

  /**
   * Both buttons arrive already located and non-null; _localFieldCount tells ViewDataBinding how
   * many observable slots a subclass registers.
   */
  protected FragmentBookingActionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton continueOrderButton, MaterialButton updateOrderButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueOrderButton = continueOrderButton;
    this.updateOrderButton = updateOrderButton;
  }

  public abstract void setViewModel(@Nullable BookingActionsViewModel ViewModel);

  @Nullable
  public BookingActionsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBookingActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null; attachToRoot true also
    // adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookingActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBookingActionsBinding>inflateInternal(inflater, R.layout.fragment_booking_actions, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBookingActionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookingActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBookingActionsBinding>inflateInternal(inflater, R.layout.fragment_booking_actions, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; the cast assumes the view came from
   * fragment_booking_actions.
   */
  public static FragmentBookingActionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBookingActionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBookingActionsBinding)bind(component, view, R.layout.fragment_booking_actions);
  }
}
