/*
 * Holds the login form's views and the LoginViewModel behind them. The four view fields are set
 * once by the constructor, and the view model sits in mViewModel. Each inflate and bind overload
 * routes through ViewDataBinding with R.layout.fragment_login, and the overloads without a
 * component pass the default one. setViewModel is abstract so that the implementation can start
 * observing the new model before it rebinds.
 */
package com.torvibex.barapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.torvibex.barapp.R;
import com.torvibex.barapp.presentation.main.fragments.login.LoginViewModel;

/**
 * Base binding for fragment_login: the two credential fields, the login button and its progress
 * bar, and the LoginViewModel variable.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton loginButton;

  @NonNull
  public final ProgressBar loginProgressBar;

  @NonNull
  public final TextInputEditText passwordEditText;

  @NonNull
  public final TextInputEditText usernameEditText;

  /**
   * Written only by setViewModel and read by getViewModel and the implementation's listeners and
   * bind; null until a model is set.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * Views are passed by position; the two TextInputEditText parameters share a type, so swapping
   * them compiles but crosses the username and password fields.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton loginButton, ProgressBar loginProgressBar, TextInputEditText passwordEditText,
      TextInputEditText usernameEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginButton = loginButton;
    this.loginProgressBar = loginProgressBar;
    this.passwordEditText = passwordEditText;
    this.usernameEditText = usernameEditText;
  }

  /**
   * The implementation registers the model as an observed field, sets its dirty bit and requests a
   * rebind.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component to the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class inflateInternal builds, so the type argument must
    // match fragment_login.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached root without parent layout params.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only when the view is the root of a fragment_login layout.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
