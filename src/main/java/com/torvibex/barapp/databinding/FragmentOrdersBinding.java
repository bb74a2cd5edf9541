/*
 * Defines the abstract binding for the orders layout. The constructor stores the five views that
 * its subclass takes from the mapped layout, while the listener and view model sit in protected
 * fields whose setters the subclass implements. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_orders, and the forms without a
 * component pass DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.torvibex.barapp.R;
import com.torvibex.barapp.presentation.main.fragments.orders.OrdersActions;
import com.torvibex.barapp.presentation.main.fragments.orders.OrdersViewModel;

/**
 * Base binding for fragment_orders: title, change-venue and log-out buttons, the pull-to-refresh
 * list, and the listener and view model variables.
 */
public abstract class FragmentOrdersBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton changeVenueButton;

  @NonNull
  public final MaterialButton logoutButton;

  @NonNull
  public final TextView orderTitleTextView;

  @NonNull
  public final RecyclerView ordersRecyclerView;

  @NonNull
  public final SwipeRefreshLayout ordersSwipeRefreshLayout;

  @Bindable
  protected OrdersActions mListener;

  @Bindable
  protected OrdersViewModel mViewModel;

  /**
   * The view arguments must come in this parameter order, and _localFieldCount is the number of
   * observable objects the subclass tracks.
   */
  protected FragmentOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton changeVenueButton, MaterialButton logoutButton, TextView orderTitleTextView,
      RecyclerView ordersRecyclerView, SwipeRefreshLayout ordersSwipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeVenueButton = changeVenueButton;
    this.logoutButton = logoutButton;
    this.orderTitleTextView = orderTitleTextView;
    this.ordersRecyclerView = ordersRecyclerView;
    this.ordersSwipeRefreshLayout = ordersSwipeRefreshLayout;
  }

  /**
   * Abstract so that the subclass can mark its own dirty bit and request a rebind after storing
   * the value.
   */
  public abstract void setListener(@Nullable OrdersActions listener);

  @Nullable
  public OrdersActions getListener() {
    // Null until setListener has been called.
    return mListener;
  }

  public abstract void setViewModel(@Nullable OrdersViewModel viewModel);

  @Nullable
  public OrdersViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrdersBinding>inflateInternal(inflater, R.layout.fragment_orders, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller gets the root back unattached and must add it to a
    // container itself.
    return ViewDataBinding.<FragmentOrdersBinding>inflateInternal(inflater, R.layout.fragment_orders, null, false, component);
  }

  public static FragmentOrdersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrdersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an inflated fragment_orders layout, since
    // bind looks the binding up by that layout id.
    return (FragmentOrdersBinding)bind(component, view, R.layout.fragment_orders);
  }
}
