/*
 * Wraps the inflated a_user_impersonation layout, whose root is a LinearLayout, and exposes the
 * login button, the email and password fields, the progress view, the country spinner and the
 * country header as typed fields. Both inflate overloads end in bind, which looks up each required
 * child in a fixed order and builds the instance only when all of them are found. bind also
 * requires the app bar, the textViewCountry label and the toolbar, although no field exposes them,
 * so removing any of them from the layout makes binding fail. Instances hold no state beyond the
 * view references set once in the constructor.
 */
package com.zendemex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.zendemex.androidapp.R;
import com.zendemex.design.component.progress.ZestProgressView;
import com.zendemex.androidapp.view.ValidatedEditText;

public final class AUserImpersonationBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the bound view to LinearLayout,
   * so a layout with a different root type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonLogin;

  @NonNull
  public final ValidatedEditText editTextEmail;

  @NonNull
  public final ValidatedEditText editTextPassword;

  @NonNull
  public final ZestProgressView progressView;

  @NonNull
  public final Spinner spinnerCountry;

  @NonNull
  public final TextView textViewCountryHeader;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; only the root and
   * the six public views are assigned to fields.
   */
  private AUserImpersonationBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialButton buttonLogin,
      @NonNull ValidatedEditText editTextEmail, @NonNull ValidatedEditText editTextPassword,
      @NonNull ZestProgressView progressView, @NonNull Spinner spinnerCountry,
      @NonNull TextView textViewCountry, @NonNull TextView textViewCountryHeader,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonLogin = buttonLogin;
    this.editTextEmail = editTextEmail;
    this.editTextPassword = editTextPassword;
    this.progressView = progressView;
    this.spinnerCountry = spinnerCountry;
    this.textViewCountryHeader = textViewCountryHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AUserImpersonationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters from the XML are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AUserImpersonationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent together with false lets the inflater build layout parameters for the root
    // from parent without attaching it. Attaching is done separately below, so bind always
    // receives the layout's own root and not parent.
    View root = inflater.inflate(R.layout.a_user_impersonation, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AUserImpersonationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out to the throw below with id still set to the missing view. The
    // lookups run in a fixed order, so when several views are missing, the first one in this
    // sequence is the one reported.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.buttonLogin;
      MaterialButton buttonLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.editTextEmail;
      ValidatedEditText editTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTextEmail == null) {
        break missingId;
      }

      id = R.id.editTextPassword;
      ValidatedEditText editTextPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextPassword == null) {
        break missingId;
      }

      id = R.id.progressView;
      ZestProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.spinnerCountry;
      Spinner spinnerCountry = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCountry == null) {
        break missingId;
      }

      id = R.id.textViewCountry;
      TextView textViewCountry = ViewBindings.findChildViewById(rootView, id);
      if (textViewCountry == null) {
        break missingId;
      }

      id = R.id.textViewCountryHeader;
      TextView textViewCountryHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewCountryHeader == null) {
        break missingId;
      }

      id = R.id.toolBar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // Reached only when all nine lookups have succeeded.
      return new AUserImpersonationBinding((LinearLayout) rootView, appBarLayout, buttonLogin,
          editTextEmail, editTextPassword, progressView, spinnerCountry, textViewCountry,
          textViewCountryHeader, toolBar);
    }
    // Turns the numeric id into its full resource name; for example, a missing email field yields
    // "Missing required view with ID: <package>:id/editTextEmail".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
