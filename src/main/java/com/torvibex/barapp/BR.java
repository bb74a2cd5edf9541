/*
 * Integer ids that the binding classes pass to setVariable, notifyPropertyChanged and
 * onChangeViewModel to name a variable or bindable property. _all, at 0, stands for every property
 * at once.
 */
package com.torvibex.barapp;

/**
 * Data binding ids of the variables and bindable properties that the layouts use.
 */
public class BR {
  public static final int _all = 0;

  public static final int canShowDelete = 1;

  public static final int email = 2;

  public static final int hasMultipleVenues = 3;

  public static final int item = 4;

  public static final int listener = 5;

  public static final int loading = 6;

  public static final int name = 7;

  public static final int password = 8;

  public static final int phone = 9;

  public static final int redeemedText = 10;

  public static final int refreshing = 11;

  public static final int searchTerm = 12;

  public static final int username = 13;

  /**
   * FragmentBookingActionsBindingImpl.setViewModel passes this id, 14, literally to
   * notifyPropertyChanged.
   */
  public static final int viewModel = 14;
}
