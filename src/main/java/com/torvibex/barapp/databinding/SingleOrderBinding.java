/*
 * Abstract binding for the single_order layout that holds a bindable Order and an OrdersActions
 * listener. It exposes two buttons, openOrderButton and startOrderButton, and three text views.
 * The static inflate and bind methods resolve to ViewDataBinding.inflateInternal or bind with
 * R.layout.single_order, using DataBindingUtil.getDefaultComponent() when no component is given.
 * Subclasses pass the views in through the constructor and implement both setters.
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

import com.google.android.material.button.MaterialButton;
import com.torvibex.barapp.R;
import com.torvibex.barapp.business.database.models.Order;
import com.torvibex.barapp.presentation.main.fragments.orders.OrdersActions;

public abstract class SingleOrderBinding extends ViewDataBinding {
  @Bindable
  protected Order mItem;

  /**
   * Holds whatever setListener stores; getListener returns it unchanged, including null.
   */
  @Bindable
  protected OrdersActions mListener;

  @NonNull
  public final MaterialButton openOrderButton;

  @NonNull
  public final TextView orderAtTextView;

  @NonNull
  public final TextView orderNumberTextView;

  @NonNull
  public final TextView orderTableTextView;

  @NonNull
  public final MaterialButton startOrderButton;

  @NonNull
  public static SingleOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SingleOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is forwarded to inflateInternal; attachToRoot decides whether the new root is
    // added to the given parent.
    return ViewDataBinding.<SingleOrderBinding>inflateInternal(inflater, R.layout.single_order, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SingleOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the returned root is not attached to any hierarchy.
    return ViewDataBinding.<SingleOrderBinding>inflateInternal(inflater, R.layout.single_order, null, false, component);
  }

  public static SingleOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SingleOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result for this layout id, so the view must come from a single_order
    // layout.
    return (SingleOrderBinding)bind(component, view, R.layout.single_order);
  }

  @Nullable
  public Order getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable Order Item);

  @Nullable
  public OrdersActions getListener() {
    return mListener;
  }

  /**
   * Both setters are abstract, leaving the subclass to store the value and refresh the views; the
   * getters here only read the fields.
   */
  public abstract void setListener(@Nullable OrdersActions Listener);

  protected SingleOrderBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull MaterialButton openOrderButton,
      @NonNull TextView orderAtTextView, @NonNull TextView orderNumberTextView,
      @NonNull TextView orderTableTextView, @NonNull MaterialButton startOrderButton) {
    // The five views are stored once and are final, so they cannot be swapped later; each is
    // declared non-null.
    super(_bindingComponent, _root, _localFieldCount);
    this.openOrderButton = openOrderButton;
    this.orderAtTextView = orderAtTextView;
    this.orderNumberTextView = orderNumberTextView;
    this.orderTableTextView = orderTableTextView;
    this.startOrderButton = startOrderButton;
  }
}
