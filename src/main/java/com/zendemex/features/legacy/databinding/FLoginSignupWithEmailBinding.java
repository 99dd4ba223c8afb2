/*
 * Binds the ConstraintLayout root of the email login and signup screen to ten required children:
 * three buttons, two ValidatedEditText fields, a content container, a progress view, two text
 * views and a toolbar. bind looks each one up by ID in field order, breaks out of its labelled
 * block at the first null and throws a NullPointerException naming that ID, so a layout missing
 * several views reports only the earliest. When every lookup succeeds, the root is cast and all
 * eleven references go to the private constructor, which stores them in final fields.
 */
package com.zendemex.features.legacy.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.design.component.HXDButton;
import com.zendemex.design.component.progress.ZestProgressView;
import com.zendemex.features.legacy.R;
import com.zendemex.sharedui.view.ValidatedEditText;

public final class FLoginSignupWithEmailBinding implements ViewBinding {
  /**
   * Private; reached through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HXDButton buttonContinue;

  @NonNull
  public final Button buttonForgotPassword;

  @NonNull
  public final HXDButton buttonPasswordlessLogin;

  /**
   * Both text fields share the ValidatedEditText type, so only their IDs tell the email field from
   * the password field.
   */
  @NonNull
  public final ValidatedEditText editTextLoginSignupEmailAddress;

  @NonNull
  public final ValidatedEditText editTextLoginSignupPassword;

  @NonNull
  public final LinearLayoutCompat linearLayoutLoginSignupContent;

  @NonNull
  public final ZestProgressView progressView;

  @NonNull
  public final TextView textViewInfoMessage;

  @NonNull
  public final TextView textViewOr;

  @NonNull
  public final Toolbar toolbarLoginWithEmail;

  /**
   * The argument order must match the call in bind; the two ValidatedEditText, the two TextView
   * and the two HXDButton parameters could be swapped without a type error.
   */
  private FLoginSignupWithEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull HXDButton buttonContinue, @NonNull Button buttonForgotPassword,
      @NonNull HXDButton buttonPasswordlessLogin,
      @NonNull ValidatedEditText editTextLoginSignupEmailAddress,
      @NonNull ValidatedEditText editTextLoginSignupPassword,
      @NonNull LinearLayoutCompat linearLayoutLoginSignupContent,
      @NonNull ZestProgressView progressView, @NonNull TextView textViewInfoMessage,
      @NonNull TextView textViewOr, @NonNull Toolbar toolbarLoginWithEmail) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.buttonForgotPassword = buttonForgotPassword;
    this.buttonPasswordlessLogin = buttonPasswordlessLogin;
    this.editTextLoginSignupEmailAddress = editTextLoginSignupEmailAddress;
    this.editTextLoginSignupPassword = editTextLoginSignupPassword;
    this.linearLayoutLoginSignupContent = linearLayoutLoginSignupContent;
    this.progressView = progressView;
    this.textViewInfoMessage = textViewInfoMessage;
    this.textViewOr = textViewOr;
    this.toolbarLoginWithEmail = toolbarLoginWithEmail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FLoginSignupWithEmailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // id is reassigned before each lookup so that, at any break, it names the view just found
    // missing.
    missingId: {
      id = R.id.buttonContinue;
      HXDButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      // buttonForgotPassword is typed as a plain Button, while buttonContinue and
      // buttonPasswordlessLogin are HXDButton. A view whose type does not match its
      // field throws ClassCastException on assignment instead of being reported missing.
      id = R.id.buttonForgotPassword;
      Button buttonForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (buttonForgotPassword == null) {
        break missingId;
      }

      id = R.id.buttonPasswordlessLogin;
      HXDButton buttonPasswordlessLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonPasswordlessLogin == null) {
        break missingId;
      }

      id = R.id.editTextLoginSignupEmailAddress;
      ValidatedEditText editTextLoginSignupEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (editTextLoginSignupEmailAddress == null) {
        break missingId;
      }

      id = R.id.editTextLoginSignupPassword;
      ValidatedEditText editTextLoginSignupPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextLoginSignupPassword == null) {
        break missingId;
      }

      id = R.id.linearLayoutLoginSignupContent;
      LinearLayoutCompat linearLayoutLoginSignupContent = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutLoginSignupContent == null) {
        break missingId;
      }

      // R.id.progressView is also used by other bindings in this package, but this lookup only
      // searches beneath this root.
      id = R.id.progressView;
      ZestProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.textViewInfoMessage;
      TextView textViewInfoMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewInfoMessage == null) {
        break missingId;
      }

      id = R.id.textViewOr;
      TextView textViewOr = ViewBindings.findChildViewById(rootView, id);
      if (textViewOr == null) {
        break missingId;
      }

      id = R.id.toolbarLoginWithEmail;
      Toolbar toolbarLoginWithEmail = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLoginWithEmail == null) {
        break missingId;
      }

      // All ten lookups have passed by this point; the ConstraintLayout cast is the only check
      // left and fails with ClassCastException, not the missing-view error.
      return new FLoginSignupWithEmailBinding((ConstraintLayout) rootView, buttonContinue,
          buttonForgotPassword, buttonPasswordlessLogin, editTextLoginSignupEmailAddress,
          editTextLoginSignupPassword, linearLayoutLoginSignupContent, progressView,
          textViewInfoMessage, textViewOr, toolbarLoginWithEmail);
    }
    // For example, with buttonContinue and buttonForgotPassword present but
    // buttonPasswordlessLogin absent, the third lookup returns null, id is
    // R.id.buttonPasswordlessLogin, and the message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
