/*
 * Declares the fragment_completed binding. Its one public field is the completed orders
 * RecyclerView, which callers fill themselves. The inflate and bind factories all end in
 * ViewDataBinding with R.layout.fragment_completed, so the mapper builds a
 * FragmentCompletedBindingImpl only when the root carries that layout's tag.
 */
package com.torvibex.barapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvibex.barapp.R;

/**
 * Base binding for fragment_completed. It has no variables and only exposes the list.
 */
public abstract class FragmentCompletedBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view that the subclass finds by id.
   */
  @NonNull
  public final RecyclerView completedOrdersRecyclerView;

  /**
   * FragmentCompletedBindingImpl passes 0 for _localFieldCount, because it observes nothing.
   */
  protected FragmentCompletedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView completedOrdersRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.completedOrdersRecyclerView = completedOrdersRecyclerView;
  }

  @NonNull
  public static FragmentCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed on unchanged. When root is given with false, LayoutInflater uses root
    // only for layout parameters.
    return ViewDataBinding.<FragmentCompletedBinding>inflateInternal(inflater, R.layout.fragment_completed, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCompletedBinding>inflateInternal(inflater, R.layout.fragment_completed, null, false, component);
  }

  public static FragmentCompletedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCompletedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper throws when the view's tag names another layout.
    return (FragmentCompletedBinding)bind(component, view, R.layout.fragment_completed);
  }
}
