/*
 * Abstract binding for the single_contact_view layout that holds one bindable Contact; subclasses
 * implement setItem to push its data into the views. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.single_contact_view. The overloads without
 * a component fill in DataBindingUtil.getDefaultComponent().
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

import com.torvibex.barapp.R;
import com.torvibex.barapp.presentation.main.fragments.track_trace.Contact;

public abstract class SingleContactViewBinding extends ViewDataBinding {
  @Bindable
  protected Contact mItem;

  @NonNull
  public static SingleContactViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SingleContactViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleContactViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SingleContactViewBinding>inflateInternal(inflater, R.layout.single_contact_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SingleContactViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SingleContactViewBinding>inflateInternal(inflater, R.layout.single_contact_view, null, false, component);
  }

  public static SingleContactViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SingleContactViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts what the base bind returns for this layout id, so the view is expected to be the root
    // of a single_contact_view layout.
    return (SingleContactViewBinding)bind(component, view, R.layout.single_contact_view);
  }

  @Nullable
  public Contact getItem() {
    return mItem;
  }

  /**
   * Abstract so the concrete binding can mark its dirty state and schedule a rebind; getItem only
   * reads mItem.
   */
  public abstract void setItem(@Nullable Contact Item);

  protected SingleContactViewBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
