/*
 * Binds an email-change screen rooted at a ScrollView. bind finds the confirm button, the
 * current-password and email fields and the progress view by id in that order, breaking to a
 * single error path on the first miss. That path puts the absent view's resource name into a
 * NullPointerException. The constructor only stores what bind found.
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

/**
 * Holds the ScrollView root, a confirm button, two ValidatedEditText fields and a ZestProgressView,
 * all required.
 */
public final class FEditEmailBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final ValidatedEditText editTextCurrentPassword;

  @NonNull
  public final ValidatedEditText editTextEmail;

  @NonNull
  public final ZestProgressView progressView;

  private FEditEmailBinding(@NonNull ScrollView rootView, @NonNull Button buttonConfirm,
      @NonNull ValidatedEditText editTextCurrentPassword,
      @NonNull ValidatedEditText editTextEmail, @NonNull ZestProgressView progressView) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.editTextCurrentPassword = editTextCurrentPassword;
    this.editTextEmail = editTextEmail;
    this.progressView = progressView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FEditEmailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so a break leaves it pointing at the absent view.
    int id;
    missingId: {
      id = R.id.buttonConfirm;
      Button buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.editTextCurrentPassword;
      ValidatedEditText editTextCurrentPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextCurrentPassword == null) {
        break missingId;
      }

      id = R.id.editTextEmail;
      ValidatedEditText editTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTextEmail == null) {
        break missingId;
      }

      id = R.id.progressView;
      ZestProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view. The ScrollView cast is the last check and
      // fails with ClassCastException for any other root type.
      return new FEditEmailBinding((ScrollView) rootView, buttonConfirm, editTextCurrentPassword,
          editTextEmail, progressView);
    }
    // For example, with editTextEmail absent the sequence stops at the third lookup and this names
    // editTextEmail; progressView is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
