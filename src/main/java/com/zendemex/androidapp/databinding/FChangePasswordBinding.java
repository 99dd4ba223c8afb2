/*
 * Binds a change-password form rooted at a ScrollView: three ValidatedEditText fields for the
 * current, new and confirmation password, a confirm Button and a ZestProgressView. bind checks
 * each ID in turn and throws a NullPointerException with the resource name of the first one
 * missing. Otherwise it builds the instance through the private constructor.
 */
package com.zendemex.androidapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.androidapp.R;
import com.zendemex.design.component.progress.ZestProgressView;
import com.zendemex.androidapp.view.ValidatedEditText;

public final class FChangePasswordBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final ValidatedEditText editTextConfirmPassword;

  @NonNull
  public final ValidatedEditText editTextCurrentPassword;

  @NonNull
  public final ValidatedEditText editTextNewPassword;

  @NonNull
  public final ZestProgressView progressView;

  private FChangePasswordBinding(@NonNull ScrollView rootView, @NonNull Button buttonConfirm,
      @NonNull ValidatedEditText editTextConfirmPassword,
      @NonNull ValidatedEditText editTextCurrentPassword,
      @NonNull ValidatedEditText editTextNewPassword, @NonNull ZestProgressView progressView) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.editTextConfirmPassword = editTextConfirmPassword;
    this.editTextCurrentPassword = editTextCurrentPassword;
    this.editTextNewPassword = editTextNewPassword;
    this.progressView = progressView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Lookups run in this order: button, confirmation, current, new, progress. That is alphabetical
   * by ID, and it is also the order in which a missing ID is reported.
   */
  @NonNull
  public static FChangePasswordBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.button_confirm;
      Button buttonConfirm = ViewBindings.findChildViewById(view, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.edit_text_confirm_password;
      // findChildViewById is generic, so the result is typed as ValidatedEditText at this
      // assignment. A view with this ID of another class would fail here with ClassCastException.
      ValidatedEditText editTextConfirmPassword = ViewBindings.findChildViewById(view, id);
      if (editTextConfirmPassword == null) {
        break missingId;
      }

      id = R.id.edit_text_current_password;
      ValidatedEditText editTextCurrentPassword = ViewBindings.findChildViewById(view, id);
      if (editTextCurrentPassword == null) {
        break missingId;
      }

      id = R.id.edit_text_new_password;
      ValidatedEditText editTextNewPassword = ViewBindings.findChildViewById(view, id);
      if (editTextNewPassword == null) {
        break missingId;
      }

      id = R.id.progress_view;
      ZestProgressView progressView = ViewBindings.findChildViewById(view, id);
      if (progressView == null) {
        break missingId;
      }

      // The root cast runs last; only a ScrollView root passes it.
      return new FChangePasswordBinding((ScrollView) view, buttonConfirm,
          editTextConfirmPassword, editTextCurrentPassword, editTextNewPassword,
          progressView);
    }
    // Reached only through a break, with id set to the ID whose lookup came back null.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
