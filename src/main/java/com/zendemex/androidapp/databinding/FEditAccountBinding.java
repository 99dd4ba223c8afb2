/*
 * Binds an account-editing screen rooted at a ScrollView: two buttons, two name fields, a progress
 * view, two SwitchCompat switches, six text views and two dividers. bind looks the fifteen
 * children up by id one after another. For each divider it finds the plain View and then hands it
 * to VDividerBinding.bind, so the result holds nested bindings rather than raw views. The first
 * null lookup aborts with a NullPointerException naming that id, and the binding is built only
 * after all lookups and both nested binds succeed.
 */
package com.zendemex.androidapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.androidapp.R;
import com.zendemex.design.component.progress.ZestProgressView;
import com.zendemex.androidapp.view.ValidatedEditText;

public final class FEditAccountBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button buttonSetPassword;

  @NonNull
  public final Button buttonUpdate;

  @NonNull
  public final ValidatedEditText editTextFirstName;

  @NonNull
  public final ValidatedEditText editTextLastName;

  @NonNull
  public final ZestProgressView progressView;

  @NonNull
  public final SwitchCompat switchFacebook;

  @NonNull
  public final SwitchCompat switchGoogle;

  @NonNull
  public final TextView textViewChangeEmail;

  @NonNull
  public final TextView textViewChangePassword;

  @NonNull
  public final TextView textViewEmailPreferences;

  @NonNull
  public final TextView textViewNotifications;

  @NonNull
  public final TextView textViewPersonalDataHeader;

  @NonNull
  public final TextView textViewSocialHeader;

  /**
   * Holds the binding produced from the divider view, not the view itself, so callers go through
   * VDividerBinding to reach it.
   */
  @NonNull
  public final VDividerBinding viewDividerNotifications;

  @NonNull
  public final VDividerBinding viewSocialSep;

  /**
   * Only stores references; all lookup and validation happen in bind, its sole caller.
   */
  private FEditAccountBinding(@NonNull ScrollView rootView, @NonNull Button buttonSetPassword,
      @NonNull Button buttonUpdate, @NonNull ValidatedEditText editTextFirstName,
      @NonNull ValidatedEditText editTextLastName, @NonNull ZestProgressView progressView,
      @NonNull SwitchCompat switchFacebook, @NonNull SwitchCompat switchGoogle,
      @NonNull TextView textViewChangeEmail, @NonNull TextView textViewChangePassword,
      @NonNull TextView textViewEmailPreferences, @NonNull TextView textViewNotifications,
      @NonNull TextView textViewPersonalDataHeader, @NonNull TextView textViewSocialHeader,
      @NonNull VDividerBinding viewDividerNotifications, @NonNull VDividerBinding viewSocialSep) {
    this.rootView = rootView;
    this.buttonSetPassword = buttonSetPassword;
    this.buttonUpdate = buttonUpdate;
    this.editTextFirstName = editTextFirstName;
    this.editTextLastName = editTextLastName;
    this.progressView = progressView;
    this.switchFacebook = switchFacebook;
    this.switchGoogle = switchGoogle;
    this.textViewChangeEmail = textViewChangeEmail;
    this.textViewChangePassword = textViewChangePassword;
    this.textViewEmailPreferences = textViewEmailPreferences;
    this.textViewNotifications = textViewNotifications;
    this.textViewPersonalDataHeader = textViewPersonalDataHeader;
    this.textViewSocialHeader = textViewSocialHeader;
    this.viewDividerNotifications = viewDividerNotifications;
    this.viewSocialSep = viewSocialSep;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FEditAccountBinding bind(@NonNull View rootView) {
    // Shared by every lookup below. After a break it still holds the id that was being searched,
    // which the error path turns into a resource name.
    int id;
    missingId: {
      id = R.id.buttonSetPassword;
      Button buttonSetPassword = ViewBindings.findChildViewById(rootView, id);
      if (buttonSetPassword == null) {
        break missingId;
      }

      id = R.id.buttonUpdate;
      Button buttonUpdate = ViewBindings.findChildViewById(rootView, id);
      if (buttonUpdate == null) {
        break missingId;
      }

      id = R.id.editTextFirstName;
      ValidatedEditText editTextFirstName = ViewBindings.findChildViewById(rootView, id);
      if (editTextFirstName == null) {
        break missingId;
      }

      id = R.id.editTextLastName;
      ValidatedEditText editTextLastName = ViewBindings.findChildViewById(rootView, id);
      if (editTextLastName == null) {
        break missingId;
      }

      id = R.id.progressView;
      ZestProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.switchFacebook;
      SwitchCompat switchFacebook = ViewBindings.findChildViewById(rootView, id);
      if (switchFacebook == null) {
        break missingId;
      }

      id = R.id.switchGoogle;
      SwitchCompat switchGoogle = ViewBindings.findChildViewById(rootView, id);
      if (switchGoogle == null) {
        break missingId;
      }

      id = R.id.textViewChangeEmail;
      TextView textViewChangeEmail = ViewBindings.findChildViewById(rootView, id);
      if (textViewChangeEmail == null) {
        break missingId;
      }

      id = R.id.textViewChangePassword;
      TextView textViewChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (textViewChangePassword == null) {
        break missingId;
      }

      id = R.id.textViewEmailPreferences;
      TextView textViewEmailPreferences = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmailPreferences == null) {
        break missingId;
      }

      id = R.id.textViewNotifications;
      TextView textViewNotifications = ViewBindings.findChildViewById(rootView, id);
      if (textViewNotifications == null) {
        break missingId;
      }

      id = R.id.textViewPersonalDataHeader;
      TextView textViewPersonalDataHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewPersonalDataHeader == null) {
        break missingId;
      }

      id = R.id.textViewSocialHeader;
      TextView textViewSocialHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewSocialHeader == null) {
        break missingId;
      }

      id = R.id.viewDividerNotifications;
      // Looked up as a plain View because its typed form comes from the nested binding made on the
      // next step, not from this lookup.
      View viewDividerNotifications = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerNotifications == null) {
        break missingId;
      }
      // Runs only once the divider is known to be non-null. Any exception thrown inside
      // VDividerBinding.bind propagates from here before viewSocialSep is even looked up.
      VDividerBinding binding_viewDividerNotifications = VDividerBinding.bind(viewDividerNotifications);

      id = R.id.viewSocialSep;
      View viewSocialSep = ViewBindings.findChildViewById(rootView, id);
      if (viewSocialSep == null) {
        break missingId;
      }
      // Same two-step pattern as the notifications divider: find the View, then bind it. Two
      // separate nested bindings are produced even though both use VDividerBinding.
      VDividerBinding binding_viewSocialSep = VDividerBinding.bind(viewSocialSep);

      // Arguments follow the constructor's parameter order exactly; swapping two views of the same
      // type, such as the two Buttons or the many TextViews, would still compile yet wire fields
      // to the wrong widgets.
      return new FEditAccountBinding((ScrollView) rootView, buttonSetPassword, buttonUpdate,
          editTextFirstName, editTextLastName, progressView, switchFacebook, switchGoogle,
          textViewChangeEmail, textViewChangePassword, textViewEmailPreferences,
          textViewNotifications, textViewPersonalDataHeader, textViewSocialHeader,
          binding_viewDividerNotifications, binding_viewSocialSep);
    }
    // For example, a layout without switchGoogle breaks out while id equals its id, so the message
    // names switchGoogle even if later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
