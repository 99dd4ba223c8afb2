/*
 * Binds a state spinner and a title text from the experiment toggle layout. inflate adds the
 * layout into the given parent and binds the parent, so getRoot returns that parent. bind checks
 * both ids in order and throws a NullPointerException naming the first one missing.
 */
package com.zendemex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.androidapp.R;

import java.util.Objects;

public final class VExperimentToggleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatSpinner spinnerState;

  @NonNull
  public final AppCompatTextView textViewExperimentTitle;

  private VExperimentToggleBinding(@NonNull View rootView, @NonNull AppCompatSpinner spinnerState,
      @NonNull AppCompatTextView textViewExperimentTitle) {
    this.rootView = rootView;
    this.spinnerState = spinnerState;
    this.textViewExperimentTitle = textViewExperimentTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VExperimentToggleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is added into parent rather than returned on its own, so a parent must be
    // supplied.
    Objects.requireNonNull(parent, "parent");
    // The call returns parent itself, which is why bind searches parent and not a separate
    // inflated root.
    inflater.inflate(R.layout.v_experiment_toggle, parent);
    return bind(parent);
  }

  @NonNull
  public static VExperimentToggleBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the error.
    int id;
    // The spinner is checked before the title, so when both are missing the error names
    // spinnerState.
    missingId: {
      id = R.id.spinnerState;
      // The lookup searches only below rootView, so an id set on rootView itself would not match.
      AppCompatSpinner spinnerState = ViewBindings.findChildViewById(rootView, id);
      if (spinnerState == null) {
        break missingId;
      }

      id = R.id.textViewExperimentTitle;
      AppCompatTextView textViewExperimentTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewExperimentTitle == null) {
        break missingId;
      }

      return new VExperimentToggleBinding(rootView, spinnerState, textViewExperimentTitle);
    }
    // Only reached through a break, so id always holds the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
