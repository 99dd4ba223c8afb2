/*
 * Binds the a_user_impersonation layout: a LinearLayout root holding an app bar and toolbar, email
 * and password ValidatedEditText fields, a country Spinner with its header, an avatar text, a
 * progress view and a login HXDButton. Either inflate overload ends in bind, which looks up all
 * nine children and stops at the first absent one, so a returned binding has every child field set
 * to a found view. The binding only holds references; it attaches no listeners and sets no text,
 * leaving that to callers.
 */
package com.zendemex.features.legacy.databinding;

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
import com.zendemex.design.component.HXDButton;
import com.zendemex.design.component.progress.ZestProgressView;
import com.zendemex.features.legacy.R;
import com.zendemex.features.legacy.view.ValidatedEditText;

public final class AUserImpersonationBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final HXDButton buttonLogin;

  @NonNull
  public final ValidatedEditText editTextEmail;

  @NonNull
  public final ValidatedEditText editTextPassword;

  @NonNull
  public final ZestProgressView progressView;

  @NonNull
  public final Spinner spinnerCountry;

  @NonNull
  public final TextView textViewAvatar;

  @NonNull
  public final TextView textViewCountryHeader;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Reached only from bind, after every argument has passed its null check.
   */
  private AUserImpersonationBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull HXDButton buttonLogin,
      @NonNull ValidatedEditText editTextEmail, @NonNull ValidatedEditText editTextPassword,
      @NonNull ZestProgressView progressView, @NonNull Spinner spinnerCountry,
      @NonNull TextView textViewAvatar, @NonNull TextView textViewCountryHeader,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.buttonLogin = buttonLogin;
    this.editTextEmail = editTextEmail;
    this.editTextPassword = editTextPassword;
    this.progressView = progressView;
    this.spinnerCountry = spinnerCountry;
    this.textViewAvatar = textViewAvatar;
    this.textViewCountryHeader = textViewCountryHeader;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AUserImpersonationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes have no container to resolve
    // against and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AUserImpersonationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching always happens through addView below, which
    // fails on a null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.a_user_impersonation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AUserImpersonationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so a break leaves it on the failing view. If the layout
      // lacked both editTextPassword and spinnerCountry, the break at the password check leaves id
      // as editTextPassword, so only that name appears in the message.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.buttonLogin;
      HXDButton buttonLogin = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.textViewAvatar;
      TextView textViewAvatar = ViewBindings.findChildViewById(rootView, id);
      if (textViewAvatar == null) {
        break missingId;
      }

      id = R.id.textViewCountryHeader;
      TextView textViewCountryHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewCountryHeader == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Runs once all nine lookups succeed; the cast throws ClassCastException if the root is not
      // a LinearLayout.
      return new AUserImpersonationBinding((LinearLayout) rootView, appBarLayout, buttonLogin,
          editTextEmail, editTextPassword, progressView, spinnerCountry, textViewAvatar,
          textViewCountryHeader, toolbar);
    }
    // Converts the failed numeric id into its resource name, so the exception message identifies
    // the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
