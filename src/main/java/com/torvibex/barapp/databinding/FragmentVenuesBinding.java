/*
 * Declares the typed handle for the fragment_venues layout: the log-out button and the venue
 * RecyclerView as final fields, plus a bindable VenuesActions listener whose setter a subclass
 * supplies. Callers get an instance from inflate, which builds R.layout.fragment_venues, or from
 * bind, which wraps a view that is already inflated. The overloads without a component pass
 * DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.torvibex.barapp.R;
import com.torvibex.barapp.presentation.main.fragments.venues.VenuesActions;

/**
 * Base binding for fragment_venues: the venue list, the log-out button and the VenuesActions
 * listener variable.
 */
public abstract class FragmentVenuesBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton logoutButton;

  @NonNull
  public final RecyclerView venuesRecyclerView;

  /**
   * Null until setListener is called; getListener returns whatever the subclass setter last stored
   * here.
   */
  @Bindable
  protected VenuesActions mListener;

  /**
   * The views arrive already looked up, log-out button first and recycler view second, and
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected FragmentVenuesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton logoutButton, RecyclerView venuesRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoutButton = logoutButton;
    this.venuesRecyclerView = venuesRecyclerView;
  }

  public abstract void setListener(@Nullable VenuesActions listener);

  @Nullable
  public VenuesActions getListener() {
    return mListener;
  }

  @NonNull
  public static FragmentVenuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVenuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters, and a null root supplies none.
    return ViewDataBinding.<FragmentVenuesBinding>inflateInternal(inflater, R.layout.fragment_venues, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVenuesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVenuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVenuesBinding>inflateInternal(inflater, R.layout.fragment_venues, null, false, component);
  }

  public static FragmentVenuesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVenuesBinding bind(@NonNull View view, @Nullable Object component) {
    // bind inflates nothing, so the cast holds only if view is the root of an inflated
    // fragment_venues layout.
    return (FragmentVenuesBinding)bind(component, view, R.layout.fragment_venues);
  }
}
