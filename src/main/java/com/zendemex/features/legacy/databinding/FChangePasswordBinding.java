/*
 * Gives typed access to a ScrollView password-change form: a confirm button, three validated text
 * fields for the current, new and confirmation passwords, and a progress view. Only bind is
 * provided, so callers pass in a root that is already inflated. bind resolves the five children by
 * ID in declaration order and returns a binding only when every lookup succeeds. Otherwise it
 * throws a NullPointerException naming the first missing ID.
 */
package com.zendemex.features.legacy.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.design.component.progress.ZestProgressView;
import com.zendemex.features.legacy.R;
import com.zendemex.sharedui.view.ValidatedEditText;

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
    // The ScrollView return type narrows the View declared by ViewBinding.
    return rootView;
  }

  @NonNull
  public static FChangePasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The search stops at the first null, and id keeps the failing ID for the message. For
    // example, if editTextNewPassword is absent, the button and the other two fields are found,
    // the fourth lookup breaks out, and progressView is never searched for.
    missingId: {
      id = R.id.buttonConfirm;
      Button buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.editTextConfirmPassword;
      ValidatedEditText editTextConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextConfirmPassword == null) {
        break missingId;
      }

      id = R.id.editTextCurrentPassword;
      ValidatedEditText editTextCurrentPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextCurrentPassword == null) {
        break missingId;
      }

      id = R.id.editTextNewPassword;
      ValidatedEditText editTextNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextNewPassword == null) {
        break missingId;
      }

      id = R.id.progressView;
      ZestProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      // The cast requires a ScrollView root; any other type fails here with ClassCastException.
      return new FChangePasswordBinding((ScrollView) rootView, buttonConfirm,
          editTextConfirmPassword, editTextCurrentPassword, editTextNewPassword, progressView);
    }
    // Reached only through a break, this line turns the failed ID into its resource name so the
    // exception identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
