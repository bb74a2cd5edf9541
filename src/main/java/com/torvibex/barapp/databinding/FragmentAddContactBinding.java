/*
 * Declares the typed view holder for the add-contact layout. It holds public references to its
 * name, email and phone input fields and their layouts, a header and a save button. It also holds
 * two bindable variables: a listener of contact actions and an AddContactViewModel. Static inflate
 * and bind helpers create or attach a binding for R.layout.fragment_add_contact and cast it to
 * this type. A subclass supplies setListener and setViewModel, which store the variables that the
 * getters return and schedule a rebind.
 */
package com.torvibex.barapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.torvibex.barapp.R;
import com.torvibex.barapp.presentation.main.fragments.add_contact.AddContactActions;
import com.torvibex.barapp.presentation.main.fragments.add_contact.AddContactViewModel;

public abstract class FragmentAddContactBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText addContactEmailTextInputEditText;

  @NonNull
  public final TextInputLayout addContactEmailTextInputLayout;

  @NonNull
  public final TextInputEditText addContactNameTextInputEditText;

  @NonNull
  public final TextInputLayout addContactNameTextInputLayout;

  @NonNull
  public final TextInputEditText addContactPhoneTextInputEditText;

  @NonNull
  public final TextInputLayout addContactPhoneTextInputLayout;

  @NonNull
  public final ConstraintLayout navigationHeader;

  @NonNull
  public final MaterialButton saveButton;

  /**
   * Written only by the subclass's setListener; read at click time to dispatch back, delete and
   * save.
   */
  @Bindable
  protected AddContactActions mListener;

  @Bindable
  protected AddContactViewModel mViewModel;

  /**
   * Views arrive already located and non-null; _localFieldCount tells ViewDataBinding how many
   * observable slots the subclass will register.
   */
  protected FragmentAddContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText addContactEmailTextInputEditText,
      TextInputLayout addContactEmailTextInputLayout,
      TextInputEditText addContactNameTextInputEditText,
      TextInputLayout addContactNameTextInputLayout,
      TextInputEditText addContactPhoneTextInputEditText,
      TextInputLayout addContactPhoneTextInputLayout, ConstraintLayout navigationHeader,
      MaterialButton saveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addContactEmailTextInputEditText = addContactEmailTextInputEditText;
    this.addContactEmailTextInputLayout = addContactEmailTextInputLayout;
    this.addContactNameTextInputEditText = addContactNameTextInputEditText;
    this.addContactNameTextInputLayout = addContactNameTextInputLayout;
    this.addContactPhoneTextInputEditText = addContactPhoneTextInputEditText;
    this.addContactPhoneTextInputLayout = addContactPhoneTextInputLayout;
    this.navigationHeader = navigationHeader;
    this.saveButton = saveButton;
  }

  /**
   * Implementations store the listener and request a rebind; null is allowed and makes clicks do
   * nothing.
   */
  public abstract void setListener(@Nullable AddContactActions listener);

  @Nullable
  public AddContactActions getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable AddContactViewModel viewModel);

  @Nullable
  public AddContactViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAddContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters; with attachToRoot true the inflated view is also added to
    // root.
    return ViewDataBinding.<FragmentAddContactBinding>inflateInternal(inflater, R.layout.fragment_add_contact, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddContactBinding>inflateInternal(inflater, R.layout.fragment_add_contact, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; the cast assumes the view came from
   * fragment_add_contact.
   */
  public static FragmentAddContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddContactBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAddContactBinding)bind(component, view, R.layout.fragment_add_contact);
  }
}
