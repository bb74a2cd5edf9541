/*
 * Declares the typed handle for the single_title_separator layout: one title TextView as a final
 * field, plus a bindable OrdersFragment.TitleSeparator whose setter a subclass supplies. inflate
 * builds R.layout.single_title_separator, and bind wraps an already inflated view. Overloads
 * without a component use DataBindingUtil's default component.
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

import com.torvibex.barapp.R;
import com.torvibex.barapp.presentation.main.fragments.orders.OrdersFragment;

/**
 * Base binding for single_title_separator: a section header in the orders list.
 */
public abstract class SingleTitleSeparatorBinding extends ViewDataBinding {
  /**
   * Null until setItem runs; the type admits only OrdersFragment.TitleSeparator values.
   */
  @Bindable
  protected OrdersFragment.TitleSeparator mItem;

  @NonNull
  public final TextView titleTextView;

  /**
   * The title view is stored as given, and _localFieldCount is passed on to ViewDataBinding
   * unchanged.
   */
  protected SingleTitleSeparatorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTextView = titleTextView;
  }

  public abstract void setItem(@Nullable OrdersFragment.TitleSeparator Item);

  @Nullable
  public OrdersFragment.TitleSeparator getItem() {
    return mItem;
  }

  @NonNull
  public static SingleTitleSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleTitleSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the header is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<SingleTitleSeparatorBinding>inflateInternal(inflater, R.layout.single_title_separator, root, attachToRoot, component);
  }

  @NonNull
  public static SingleTitleSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleTitleSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SingleTitleSeparatorBinding>inflateInternal(inflater, R.layout.single_title_separator, null, false, component);
  }

  public static SingleTitleSeparatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SingleTitleSeparatorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated single_title_separator layout.
    return (SingleTitleSeparatorBinding)bind(component, view, R.layout.single_title_separator);
  }
}
