/*
 * Abstract binding for the single_menu_item_with_count_price layout that holds one bindable
 * Product and exposes the count text view as menuItemCountTextView; the other views stay private
 * to the concrete subclass. The static inflate and bind methods resolve to
 * ViewDataBinding.inflateInternal or bind with this layout id. They fill in
 * DataBindingUtil.getDefaultComponent() when no component is given.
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
import com.torvibex.barapp.business.database.models.Product;

public abstract class SingleMenuItemWithCountPriceBinding extends ViewDataBinding {
  @Bindable
  protected Product mItem;

  /**
   * Public so callers can reach the count view directly; it is assigned once, in the constructor.
   */
  @NonNull
  public final TextView menuItemCountTextView;

  @NonNull
  public static SingleMenuItemWithCountPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SingleMenuItemWithCountPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleMenuItemWithCountPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SingleMenuItemWithCountPriceBinding>inflateInternal(inflater, R.layout.single_menu_item_with_count_price, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SingleMenuItemWithCountPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller attaches the returned root
    // itself.
    return ViewDataBinding.<SingleMenuItemWithCountPriceBinding>inflateInternal(inflater, R.layout.single_menu_item_with_count_price, null, false, component);
  }

  public static SingleMenuItemWithCountPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SingleMenuItemWithCountPriceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base bind result for this layout id, so the view must be the root of that layout.
    return (SingleMenuItemWithCountPriceBinding)bind(component, view, R.layout.single_menu_item_with_count_price);
  }

  @Nullable
  public Product getItem() {
    return mItem;
  }

  /**
   * Left to the subclass to store the product and update the views; getItem just returns the
   * stored field.
   */
  public abstract void setItem(@Nullable Product Item);

  protected SingleMenuItemWithCountPriceBinding(@Nullable Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, @NonNull TextView menuItemCountTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuItemCountTextView = menuItemCountTextView;
  }
}
