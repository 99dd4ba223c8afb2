/*
 * Gives typed access to a layout rooted in a FrameLayout, holding two HXDButton children, a
 * ZestProgressView, two text views and a toolbar as final fields. bind searches for each child by
 * id under the root in field order and passes them with the cast root to the private constructor.
 * A missing child ends the search and raises a NullPointerException naming that child's resource.
 * getRoot returns the root that bind received.
 */
package com.zendemex.features.legacy.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.design.component.HXDButton;
import com.zendemex.design.component.progress.ZestProgressView;
import com.zendemex.features.legacy.R;

public final class FConfirmPasswordlessLoginRequestBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HXDButton buttonOpenEmailApp;

  @NonNull
  public final HXDButton buttonResendRequest;

  @NonNull
  public final ZestProgressView progressView;

  @NonNull
  public final TextView textViewConfirmationMessage;

  @NonNull
  public final TextView textViewConfirmationTitle;

  @NonNull
  public final Toolbar toolbarConfirmPasswordlessLogin;

  /**
   * Private, so every instance comes from bind with all six children already checked for null.
   */
  private FConfirmPasswordlessLoginRequestBinding(@NonNull FrameLayout rootView,
      @NonNull HXDButton buttonOpenEmailApp,
      @NonNull HXDButton buttonResendRequest, @NonNull ZestProgressView progressView,
      @NonNull TextView textViewConfirmationMessage, @NonNull TextView textViewConfirmationTitle,
      @NonNull Toolbar toolbarConfirmPasswordlessLogin) {
    this.rootView = rootView;
    this.buttonOpenEmailApp = buttonOpenEmailApp;
    this.buttonResendRequest = buttonResendRequest;
    this.progressView = progressView;
    this.textViewConfirmationMessage = textViewConfirmationMessage;
    this.textViewConfirmationTitle = textViewConfirmationTitle;
    this.toolbarConfirmPasswordlessLogin = toolbarConfirmPasswordlessLogin;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Because lookups follow field order, when several children are absent the message names only
   * the first. For example, buttonOpenEmailApp is reported before buttonResendRequest.
   */
  @NonNull
  public static FConfirmPasswordlessLoginRequestBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error message.
    int id;
    // A break skips the return below and reaches the throw, with id holding the id of the child
    // that was not found.
    missingId: {
      id = R.id.buttonOpenEmailApp;
      HXDButton buttonOpenEmailApp = ViewBindings.findChildViewById(rootView, id);
      if (buttonOpenEmailApp == null) {
        break missingId;
      }

      id = R.id.buttonResendRequest;
      HXDButton buttonResendRequest = ViewBindings.findChildViewById(rootView, id);
      if (buttonResendRequest == null) {
        break missingId;
      }

      id = R.id.progressView;
      ZestProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.textViewConfirmationMessage;
      TextView textViewConfirmationMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewConfirmationMessage == null) {
        break missingId;
      }

      id = R.id.textViewConfirmationTitle;
      TextView textViewConfirmationTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewConfirmationTitle == null) {
        break missingId;
      }

      id = R.id.toolbarConfirmPasswordlessLogin;
      // The lookup is generic, so a view with this id that is not an androidx Toolbar fails the
      // assignment with ClassCastException instead of breaking out.
      Toolbar toolbarConfirmPasswordlessLogin = ViewBindings.findChildViewById(rootView, id);
      if (toolbarConfirmPasswordlessLogin == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all six children are found, so a root of the
      // wrong type shows up as ClassCastException, not as a missing id.
      return new FConfirmPasswordlessLoginRequestBinding((FrameLayout) rootView, buttonOpenEmailApp,
          buttonResendRequest, progressView, textViewConfirmationMessage, textViewConfirmationTitle,
          toolbarConfirmPasswordlessLogin);
    }
    // getResourceName turns the int id into its package:type/entry name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
