/*
 * Declares the typed handle for the single_completed_order layout: an open button and three
 * TextViews as final fields, plus two bindable variables, an Order and a CompletedActions
 * listener, whose setters a subclass supplies. Instances come from inflate, which builds
 * R.layout.single_completed_order, or from bind, which wraps an inflated view. The overloads
 * without a component fall back to DataBindingUtil's default component.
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
import com.torvibex.barapp.presentation.main.fragments.completed.CompletedActions;

/**
 * Base binding for single_completed_order. It holds a completed Order and a CompletedActions
 * listener, plus the open button and three text views.
 */
public abstract class SingleCompletedOrderBinding extends ViewDataBinding {
  /**
   * Both variables start null, and each getter returns whatever the matching subclass setter last
   * stored, with no default.
   */
  @Bindable
  protected Order mItem;

  @Bindable
  protected CompletedActions mListener;

  @NonNull
  public final MaterialButton openOrderButton;

  @NonNull
  public final TextView orderAtTextView;

  @NonNull
  public final TextView orderNumberTextView;

  @NonNull
  public final TextView orderTableTextView;

  @NonNull
  public static SingleCompletedOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SingleCompletedOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload and the three-argument one only add the default component and hand off to the
    // deprecated overloads, which do the inflating.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleCompletedOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // parameters, and a null root supplies none.
    return ViewDataBinding.<SingleCompletedOrderBinding>inflateInternal(inflater, R.layout.single_completed_order, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SingleCompletedOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view gets no layout parameters until a
    // container adds it.
    return ViewDataBinding.<SingleCompletedOrderBinding>inflateInternal(inflater, R.layout.single_completed_order, null, false, component);
  }

  public static SingleCompletedOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SingleCompletedOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // bind inflates nothing, so the cast holds only when view is the root of an inflated
    // single_completed_order layout.
    return (SingleCompletedOrderBinding)bind(component, view, R.layout.single_completed_order);
  }

  @Nullable
  public Order getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable Order Item);

  @Nullable
  public CompletedActions getListener() {
    return mListener;
  }

  public abstract void setListener(@Nullable CompletedActions Listener);

  /**
   * Views are passed by position in this order: open button, time text, number text, table text.
   */
  protected SingleCompletedOrderBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull MaterialButton openOrderButton,
      @NonNull TextView orderAtTextView, @NonNull TextView orderNumberTextView,
      @NonNull TextView orderTableTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.openOrderButton = openOrderButton;
    this.orderAtTextView = orderAtTextView;
    this.orderNumberTextView = orderNumberTextView;
    this.orderTableTextView = orderTableTextView;
  }
}
