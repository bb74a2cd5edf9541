/*
 * Declares the typed view fields and the listener and view model variables for the
 * fragment_track_trace layout, and hands every inflate and bind overload to ViewDataBinding with
 * R.layout.fragment_track_trace. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and call the deprecated overloads. The view fields are set
 * once in the constructor, while both variables change only through the abstract setters, which
 * the subclass implements.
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
import com.torvibex.barapp.presentation.main.fragments.track_trace.TrackTraceActions;
import com.torvibex.barapp.presentation.main.fragments.track_trace.TrackTraceViewModel;

/**
 * Exposes the contacts list and the add and upload buttons of fragment_track_trace, and holds the
 * listener and view model variables. The subclass supplies the setters.
 */
public abstract class FragmentTrackTraceBinding extends ViewDataBinding {
  /**
   * Set from slot 1 of the subclass's bindings; a click on it calls the listener's addContact.
   */
  @NonNull
  public final MaterialButton addContactButton;

  /**
   * Slot 3, mapped by id only because no expression uses it.
   */
  @NonNull
  public final RecyclerView contactsRecyclerView;

  /**
   * Set from slot 2; a click on it calls the listener's uploadContacts.
   */
  @NonNull
  public final MaterialButton uploadContactsButton;

  /**
   * The subclass reads this at click time, so a listener set after binding applies from the next
   * click on, and null makes both buttons do nothing.
   */
  @Bindable
  protected TrackTraceActions mListener;

  /**
   * Only stored: the subclass neither observes it nor reads it in any binding expression.
   */
  @Bindable
  protected TrackTraceViewModel mViewModel;

  /**
   * FragmentTrackTraceBindingImpl passes 0 here, because it watches no observable object.
   */
  protected FragmentTrackTraceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton addContactButton, RecyclerView contactsRecyclerView,
      MaterialButton uploadContactsButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addContactButton = addContactButton;
    this.contactsRecyclerView = contactsRecyclerView;
    this.uploadContactsButton = uploadContactsButton;
  }

  public abstract void setListener(@Nullable TrackTraceActions listener);

  @Nullable
  public TrackTraceActions getListener() {
    return mListener;
  }

  /**
   * Unlike the FragmentTablesBinding setter, this setter's implementation does not register the
   * view model for change events.
   */
  public abstract void setViewModel(@Nullable TrackTraceViewModel viewModel);

  @Nullable
  public TrackTraceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTrackTraceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrackTraceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTrackTraceBinding>inflateInternal(inflater, R.layout.fragment_track_trace, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTrackTraceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrackTraceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is detached.
    return ViewDataBinding.<FragmentTrackTraceBinding>inflateInternal(inflater, R.layout.fragment_track_trace, null, false, component);
  }

  /**
   * The view must be the root of a fragment_track_trace layout.
   */
  public static FragmentTrackTraceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTrackTraceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because ViewDataBinding.bind is given this layout's id and yields that
    // layout's binding type.
    return (FragmentTrackTraceBinding)bind(component, view, R.layout.fragment_track_trace);
  }
}
