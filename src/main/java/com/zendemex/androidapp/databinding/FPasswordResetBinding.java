/*
 * Binds a form layout with a ScrollView root that holds a reset button, a validating email field,
 * a header text and a progress view. bind takes an already-inflated root, requires all four
 * children and throws naming the first absent ID. Only then does it build the binding, whose final
 * fields are the views it found.
 */
package com.zendemex.androidapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.androidapp.R;
import com.zendemex.design.component.progress.ZestProgressView;
import com.zendemex.androidapp.view.ValidatedEditText;

public final class FPasswordResetBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button buttonReset;

  @NonNull
  public final ValidatedEditText editTextEmail;

  @NonNull
  public final ZestProgressView progressView;

  @NonNull
  public final TextView textViewHeader;

  private FPasswordResetBinding(@NonNull ScrollView rootView, @NonNull Button buttonReset,
      @NonNull ValidatedEditText editTextEmail, @NonNull ZestProgressView progressView,
      @NonNull TextView textViewHeader) {
    this.rootView = rootView;
    this.buttonReset = buttonReset;
    this.editTextEmail = editTextEmail;
    this.progressView = progressView;
    this.textViewHeader = textViewHeader;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * The children are searched for below the root, so the root itself does not count as a match.
   */
  @NonNull
  public static FPasswordResetBinding bind(@NonNull View rootView) {
    // The first required child that is not found breaks out to the error below.
    int id;
    missingId: {
      id = R.id.buttonReset;
      Button buttonReset = ViewBindings.findChildViewById(rootView, id);
      if (buttonReset == null) {
        break missingId;
      }

      // The view with this ID must be a ValidatedEditText or a subclass. A different class throws
      // ClassCastException at this assignment, not the missing-view error.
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

      id = R.id.textViewHeader;
      TextView textViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeader == null) {
        break missingId;
      }

      // The root must be a ScrollView. Any other type fails this cast after all lookups have
      // passed.
      return new FPasswordResetBinding((ScrollView) rootView, buttonReset, editTextEmail,
          progressView, textViewHeader);
    }
    // For example, if only the header is missing, this names textViewHeader.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
