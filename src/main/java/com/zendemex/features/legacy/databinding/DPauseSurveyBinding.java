/*
 * Gives typed access to the pieces of a CoordinatorLayout screen: a confirmation view, two option
 * views, a close button and a pin image. Only bind is offered, so the caller must supply a view
 * tree that is already inflated. bind searches for five children by ID in declaration order and
 * stops at the first one it cannot find. The root is stored twice, once as the ViewBinding root
 * and once as rootLayoutPauseSurvey, so both refer to the same object.
 */
package com.zendemex.features.legacy.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.features.legacy.R;
import com.zendemex.features.legacy.features.pausesurvey.ui.views.PauseSurveyConfirmationView;
import com.zendemex.features.legacy.features.pausesurvey.ui.views.PauseSurveyOptionWithTextView;
import com.zendemex.features.legacy.features.pausesurvey.ui.views.PauseSurveyOptionsListView;

public final class DPauseSurveyBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final PauseSurveyConfirmationView confirmationView;

  @NonNull
  public final ImageButton imageViewClosePopup;

  @NonNull
  public final ImageView imageViewPin;

  @NonNull
  public final PauseSurveyOptionWithTextView optionWithTextView;

  @NonNull
  public final PauseSurveyOptionsListView optionsListView;

  /**
   * This field holds the same object as rootView, not a separate child, because bind fills both
   * from its argument.
   */
  @NonNull
  public final CoordinatorLayout rootLayoutPauseSurvey;

  private DPauseSurveyBinding(@NonNull CoordinatorLayout rootView,
      @NonNull PauseSurveyConfirmationView confirmationView,
      @NonNull ImageButton imageViewClosePopup, @NonNull ImageView imageViewPin,
      @NonNull PauseSurveyOptionWithTextView optionWithTextView,
      @NonNull PauseSurveyOptionsListView optionsListView,
      @NonNull CoordinatorLayout rootLayoutPauseSurvey) {
    this.rootView = rootView;
    this.confirmationView = confirmationView;
    this.imageViewClosePopup = imageViewClosePopup;
    this.imageViewPin = imageViewPin;
    this.optionWithTextView = optionWithTextView;
    this.optionsListView = optionsListView;
    this.rootLayoutPauseSurvey = rootLayoutPauseSurvey;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // The declared CoordinatorLayout return type lets callers use coordinator-specific APIs on the
    // root directly.
    return rootView;
  }

  @NonNull
  public static DPauseSurveyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The search stops at the first null, so when two views are absent only the earlier one in
    // this sequence appears in the error.
    missingId: {
      id = R.id.confirmationView;
      PauseSurveyConfirmationView confirmationView = ViewBindings.findChildViewById(rootView, id);
      if (confirmationView == null) {
        break missingId;
      }

      id = R.id.imageViewClosePopup;
      ImageButton imageViewClosePopup = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClosePopup == null) {
        break missingId;
      }

      id = R.id.imageViewPin;
      ImageView imageViewPin = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPin == null) {
        break missingId;
      }

      id = R.id.optionWithTextView;
      PauseSurveyOptionWithTextView optionWithTextView = ViewBindings.findChildViewById(rootView, id);
      if (optionWithTextView == null) {
        break missingId;
      }

      id = R.id.optionsListView;
      PauseSurveyOptionsListView optionsListView = ViewBindings.findChildViewById(rootView, id);
      if (optionsListView == null) {
        break missingId;
      }

      // This view is taken from the root instead of being searched for, so it can never be
      // reported missing. The cast throws ClassCastException if the root is not a
      // CoordinatorLayout.
      CoordinatorLayout rootLayoutPauseSurvey = (CoordinatorLayout) rootView;

      return new DPauseSurveyBinding((CoordinatorLayout) rootView, confirmationView,
          imageViewClosePopup, imageViewPin, optionWithTextView, optionsListView,
          rootLayoutPauseSurvey);
    }
    // getResourceName turns the numeric ID into its resource name for the message. This line runs
    // only after a lookup has failed, so id always identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
