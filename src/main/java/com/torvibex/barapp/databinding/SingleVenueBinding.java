/*
 * Creates and holds the binding for the single_venue layout: the two TextViews it shows and the
 * Venue bound to them. Each inflate overload either passes the default component on or calls
 * inflateInternal with R.layout.single_venue. Each bind overload also ends in the inherited bind
 * with that same layout. The concrete subclass implements setItem: it stores the venue in mItem
 * and requests the rebind that fills both texts.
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
import com.torvibex.barapp.business.database.models.Venue;

/**
 * Base binding for single_venue: a venue's name and subtitle.
 */
public abstract class SingleVenueBinding extends ViewDataBinding {
  /**
   * Assigned by the subclass's setItem and returned as stored by getItem. It stays null until the
   * first setItem call.
   */
  @Bindable
  protected Venue mItem;

  @NonNull
  public final TextView venueNameTextView;

  @NonNull
  public final TextView venueSubtitleTextView;

  protected SingleVenueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView venueNameTextView, TextView venueSubtitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.venueNameTextView = venueNameTextView;
    this.venueSubtitleTextView = venueSubtitleTextView;
  }

  /**
   * The implementation marks the item dirty and requests a rebind, so the texts change on the next
   * bind rather than during this call.
   */
  public abstract void setItem(@Nullable Venue Item);

  @Nullable
  public Venue getItem() {
    return mItem;
  }

  @NonNull
  public static SingleVenueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleVenueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SingleVenueBinding>inflateInternal(inflater, R.layout.single_venue, root, attachToRoot, component);
  }

  @NonNull
  public static SingleVenueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleVenueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container, and the caller
    // attaches it.
    return ViewDataBinding.<SingleVenueBinding>inflateInternal(inflater, R.layout.single_venue, null, false, component);
  }

  public static SingleVenueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SingleVenueBinding bind(@NonNull View view, @Nullable Object component) {
    return (SingleVenueBinding)bind(component, view, R.layout.single_venue);
  }
}
