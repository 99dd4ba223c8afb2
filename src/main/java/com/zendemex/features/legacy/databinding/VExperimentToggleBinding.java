/*
 * Gives typed access to an experiment row's badge image, state spinner and title text. inflate
 * merges the layout into a non-null parent and binds that parent, so getRoot returns the caller's
 * own container rather than a new view. bind fetches the three children in order and returns a
 * holder only when all of them exist. If one is missing, it throws a NullPointerException whose
 * message names that child's resource id.
 */
package com.zendemex.features.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.features.legacy.R;

public final class VExperimentToggleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView badgeIndicator;

  @NonNull
  public final AppCompatSpinner spinnerState;

  @NonNull
  public final AppCompatTextView textViewExperimentTitle;

  private VExperimentToggleBinding(@NonNull View rootView,
      @NonNull AppCompatImageView badgeIndicator, @NonNull AppCompatSpinner spinnerState,
      @NonNull AppCompatTextView textViewExperimentTitle) {
    this.rootView = rootView;
    this.badgeIndicator = badgeIndicator;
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
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this overload attaches the inflated children to parent. Children are
    // then searched for under parent.
    inflater.inflate(R.layout.v_experiment_toggle, parent);
    return bind(parent);
  }

  @NonNull
  public static VExperimentToggleBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // id always records the most recent lookup, so breaking out from any check leaves the missing
    // view's id ready for the message below. If only spinnerState is absent, id ends as
    // R.id.spinnerState.
    missingId: {
      id = R.id.badgeIndicator;
      AppCompatImageView badgeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (badgeIndicator == null) {
        break missingId;
      }

      id = R.id.spinnerState;
      AppCompatSpinner spinnerState = ViewBindings.findChildViewById(rootView, id);
      if (spinnerState == null) {
        break missingId;
      }

      id = R.id.textViewExperimentTitle;
      AppCompatTextView textViewExperimentTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewExperimentTitle == null) {
        break missingId;
      }

      return new VExperimentToggleBinding(rootView, badgeIndicator, spinnerState,
          textViewExperimentTitle);
    }
    // Reached only through a break. A view that is present but has the wrong type is not caught
    // here, because the assignment fails with a ClassCastException first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
