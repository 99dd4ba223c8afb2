/*
 * Holds typed references to a radio button and a description text view of the
 * i_cancellation_survey layout, whose root is a LinearLayout. bind checks the radio button, casts
 * the root, then checks the description. It throws a NullPointerException naming the first missing
 * child. inflate builds the layout and delegates to bind.
 */
package com.zendemex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.androidapp.R;

public final class ICancellationSurveyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton radioButtonOption;

  @NonNull
  public final TextView textViewDescription;

  /**
   * Only bind calls this; rootView and layoutRoot arrive as the same LinearLayout.
   */
  private ICancellationSurveyBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton radioButtonOption, @NonNull LinearLayout layoutRoot,
      @NonNull TextView textViewDescription) {
    this.rootView = rootView;
    this.radioButtonOption = radioButtonOption;
    this.textViewDescription = textViewDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ICancellationSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // The false flag returns the survey row itself instead of parent, so bind's cast applies to
    // the row; addView attaches it only on request.
    View root = inflater.inflate(R.layout.i_cancellation_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ICancellationSurveyBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      // Checked first, so a layout missing both children reports radioButtonOption.
      id = R.id.radioButtonOption;
      RadioButton radioButtonOption = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonOption == null) {
        break missingId;
      }

      // The root cast sits between the two lookups: a root that is not a LinearLayout throws
      // ClassCastException only after the radio button was found, and before the description is
      // checked.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.textViewDescription;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      return new ICancellationSurveyBinding((LinearLayout) rootView, radioButtonOption, rootView_,
          textViewDescription);
    }
    // id still holds the failed lookup, either the radio button or the description, and
    // getResourceName resolves it into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
