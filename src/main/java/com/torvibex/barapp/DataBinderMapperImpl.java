/*
 * Maps the app's layouts to their binding classes and back. getDataBinder checks the root view's
 * tag against the requested layout id and constructs the matching Impl. getLayoutId turns a tag
 * into a layout id through LAYOUT_IDS. convertBrIdToString turns a BR id into a field name by
 * reflection. The androidx DataBinderMapperImpl adds this mapper to its merged mapper, and
 * collectDependencies supplies one more mapper. The tag strings in LAYOUT_IDS and in getDataBinder
 * must be kept identical, because both sides compare them exactly.
 */
package com.torvibex.barapp;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torvibex.barapp.databinding.*;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Finds the binding class of each of the app's layouts from the tag on the layout's root view.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Tag string to layout resource id. It is filled once in the static block and afterwards only
   * read by getLayoutId.
   */
  private static final Map<String, Integer> LAYOUT_IDS = new HashMap<>();

  static {
    // Each key is "layout/" plus the layout's resource name plus "_0", the same string that
    // getDataBinder expects as the root view's tag. For example, "layout/fragment_login_0" maps to
    // R.layout.fragment_login.
    LAYOUT_IDS.put("layout/activity_main_0", R.layout.activity_main);
    LAYOUT_IDS.put("layout/fragment_add_contact_0", R.layout.fragment_add_contact);
    LAYOUT_IDS.put("layout/fragment_booking_actions_0", R.layout.fragment_booking_actions);
    LAYOUT_IDS.put("layout/fragment_completed_0", R.layout.fragment_completed);
    LAYOUT_IDS.put("layout/fragment_info_0", R.layout.fragment_info);
    LAYOUT_IDS.put("layout/fragment_login_0", R.layout.fragment_login);
    LAYOUT_IDS.put("layout/fragment_orders_0", R.layout.fragment_orders);
    LAYOUT_IDS.put("layout/fragment_tables_0", R.layout.fragment_tables);
    LAYOUT_IDS.put("layout/fragment_track_trace_0", R.layout.fragment_track_trace);
    LAYOUT_IDS.put("layout/fragment_venues_0", R.layout.fragment_venues);
    LAYOUT_IDS.put("layout/single_booking_0", R.layout.single_booking);
    LAYOUT_IDS.put("layout/single_completed_order_0", R.layout.single_completed_order);
    LAYOUT_IDS.put("layout/single_contact_view_0", R.layout.single_contact_view);
    LAYOUT_IDS.put("layout/single_menu_item_with_count_price_0", R.layout.single_menu_item_with_count_price);
    LAYOUT_IDS.put("layout/single_order_0", R.layout.single_order);
    LAYOUT_IDS.put("layout/single_title_separator_0", R.layout.single_title_separator);
    LAYOUT_IDS.put("layout/single_venue_0", R.layout.single_venue);
  }

  /**
   * A root without a tag throws RuntimeException. A listed layout whose root carries a different
   * tag throws IllegalArgumentException naming the tag received. A layoutId with no case falls
   * through and returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    Object tag = view.getTag();
    if (tag == null) throw new RuntimeException("view must have a tag");
    switch (layoutId) {
      case R.layout.activity_main:
        // For example, inflating activity_main yields an ActivityMainBindingImpl only when the
        // root's tag is exactly "layout/activity_main_0".
        if ("layout/activity_main_0".equals(tag)) return new ActivityMainBindingImpl(component, view);
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      case R.layout.fragment_add_contact:
        if ("layout/fragment_add_contact_0".equals(tag)) return new FragmentAddContactBindingImpl(component, view);
        throw new IllegalArgumentException("The tag for fragment_add_contact is invalid. Received: " + tag);
      case R.layout.fragment_booking_actions:
        if ("layout/fragment_booking_actions_0".equals(tag)) return new FragmentBookingActionsBindingImpl(component, view);
        throw new IllegalArgumentException("The tag for fragment_booking_actions is invalid. Received: " + tag);
      case R.layout.fragment_completed:
        if ("layout/fragment_completed_0".equals(tag)) return new FragmentCompletedBindingImpl(component, view);
        throw new IllegalArgumentException("The tag for fragment_completed is invalid. Received: " + tag);
      case R.layout.fragment_info:
        if ("layout/fragment_info_0".equals(tag)) return new FragmentInfoBindingImpl(component, view);
        throw new IllegalArgumentException("The tag for fragment_info is invalid. Received: " + tag);
      case R.layout.fragment_login:
        if ("layout/fragment_login_0".equals(tag)) return new FragmentLoginBindingImpl(component, view);
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      case R.layout.fragment_orders:
        if ("layout/fragment_orders_0".equals(tag)) return new FragmentOrdersBindingImpl(component, view);
        throw new IllegalArgumentException("The tag for fragment_orders is invalid. Received: " + tag);
      case R.layout.fragment_tables:
        if ("layout/fragment_tables_0".equals(tag)) return new FragmentTablesBindingImpl(component, view);
        throw new IllegalArgumentException("The tag for fragment_tables is invalid. Received: " + tag);
      case R.layout.fragment_track_trace:
        if ("layout/fragment_track_trace_0".equals(tag)) return new FragmentTrackTraceBindingImpl(component, view);
        throw new IllegalArgumentException("The tag for fragment_track_trace is invalid. Received: " + tag);
      case R.layout.fragment_venues:
        if ("layout/fragment_venues_0".equals(tag)) return new FragmentVenuesBindingImpl(component, view);
        throw new IllegalArgumentException("The tag for fragment_venues is invalid. Received: " + tag);
      case R.layout.single_booking:
        if ("layout/single_booking_0".equals(tag)) return new SingleBookingBindingImpl(component, view);
        throw new IllegalArgumentException("The tag for single_booking is invalid. Received: " + tag);
      case R.layout.single_completed_order:
        if ("layout/single_completed_order_0".equals(tag)) return new SingleCompletedOrderBindingImpl(component, view);
        throw new IllegalArgumentException("The tag for single_completed_order is invalid. Received: " + tag);
      case R.layout.single_contact_view:
        if ("layout/single_contact_view_0".equals(tag)) return new SingleContactViewBindingImpl(component, view);
        throw new IllegalArgumentException("The tag for single_contact_view is invalid. Received: " + tag);
      case R.layout.single_menu_item_with_count_price:
        if ("layout/single_menu_item_with_count_price_0".equals(tag)) return new SingleMenuItemWithCountPriceBindingImpl(component, view);
        throw new IllegalArgumentException("The tag for single_menu_item_with_count_price is invalid. Received: " + tag);
      case R.layout.single_order:
        if ("layout/single_order_0".equals(tag)) return new SingleOrderBindingImpl(component, view);
        throw new IllegalArgumentException("The tag for single_order is invalid. Received: " + tag);
      case R.layout.single_title_separator:
        if ("layout/single_title_separator_0".equals(tag)) return new SingleTitleSeparatorBindingImpl(component, view);
        throw new IllegalArgumentException("The tag for single_title_separator is invalid. Received: " + tag);
      case R.layout.single_venue:
        if ("layout/single_venue_0".equals(tag)) return new SingleVenueBindingImpl(component, view);
        throw new IllegalArgumentException("The tag for single_venue is invalid. Received: " + tag);
    }
    // Reached only for layout ids that no case above lists.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout has a merge root.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, which no resource id uses. For example,
    // "layout/single_venue_0" gives R.layout.single_venue.
    Integer id = tag == null ? null : LAYOUT_IDS.get(tag);
    return id == null ? 0 : id;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Scans BR's public fields and returns the name of the field whose value equals localId; for
    // example, 14 gives "viewModel". An id that no field holds returns null after the loop. The
    // cost grows with the number of BR fields.
    for (Field field : BR.class.getFields()) {
      try {
        // The null receiver works because every BR field is static.
        if (field.getInt(null) == localId) return field.getName();
      } catch (IllegalAccessException e) {
        // A field that cannot be read ends the whole scan with null, rather than skipping to the
        // next field.
        return null;
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Holds the single mapper from the data binding base adapters package, which is returned as
    // this mapper's dependency.
    List<DataBinderMapper> result = new ArrayList<>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
