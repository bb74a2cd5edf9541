/*
 * Declares the typed view fields and the view model variable for the fragment_tables layout, and
 * hands every inflate and bind overload to ViewDataBinding with R.layout.fragment_tables.
 * Overloads without a component fill in DataBindingUtil.getDefaultComponent() and call the
 * deprecated overloads. The view fields are set once in the constructor, while the view model
 * changes only through the abstract setViewModel, which the subclass implements.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.torvibex.barapp.R;
import com.torvibex.barapp.presentation.main.fragments.tables.TablesViewModel;

/**
 * Exposes the search field, the bookings list and its swipe refresh layout of fragment_tables, and
 * holds the view model variable that the subclass binds.
 */
public abstract class FragmentTablesBinding extends ViewDataBinding {
  /**
   * Set from slot 1 of the subclass's bindings array; FragmentTablesBindingImpl binds its text
   * both ways to viewModel.searchTerm.
   */
  @NonNull
  public final TextInputEditText searchEditText;

  /**
   * Slot 3, mapped by id only because no expression uses it.
   */
  @NonNull
  public final RecyclerView tableOrdersRecyclerView;

  @NonNull
  public final SwipeRefreshLayout tablesSwipeRefreshLayout;

  /**
   * Stays null until setViewModel runs, so getViewModel callers and the subclass's expressions
   * must allow for null.
   */
  @Bindable
  protected TablesViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable objects the subclass watches;
   * FragmentTablesBindingImpl passes 1, for the view model it registers at index 0.
   */
  protected FragmentTablesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText searchEditText, RecyclerView tableOrdersRecyclerView,
      SwipeRefreshLayout tablesSwipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEditText = searchEditText;
    this.tableOrdersRecyclerView = tableOrdersRecyclerView;
    this.tablesSwipeRefreshLayout = tablesSwipeRefreshLayout;
  }

  /**
   * The subclass registers the view model for change events and schedules a rebind here; writing
   * mViewModel directly would skip both.
   */
  public abstract void setViewModel(@Nullable TablesViewModel viewModel);

  @Nullable
  public TablesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTablesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTablesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTablesBinding>inflateInternal(inflater, R.layout.fragment_tables, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root view is not attached to
   * any container.
   */
  @NonNull
  public static FragmentTablesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTablesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTablesBinding>inflateInternal(inflater, R.layout.fragment_tables, null, false, component);
  }

  /**
   * The view must be the root of a fragment_tables layout.
   */
  public static FragmentTablesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTablesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because ViewDataBinding.bind is given this layout's id and yields that
    // layout's binding type.
    return (FragmentTablesBinding)bind(component, view, R.layout.fragment_tables);
  }
}
