/*
 * Binds a ConstraintLayout root and its follow-up child views to typed final fields, so callers
 * can reach them without repeated lookups. The bind method looks up seven children by id in a
 * fixed order. It stops at the first child not found and throws a NullPointerException naming that
 * id's resource. Otherwise it casts the root and passes everything to the private constructor.
 * getRoot returns the same root that bind received.
 */
package com.zendemex.features.deliverycheckin.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.features.deliverycheckin.R;
import com.zendemex.features.deliverycheckin.followup.ui.composable.DeliveryCheckInFollowUpAgentsOfflineView;
import com.zendemex.features.deliverycheckin.followup.ui.composable.DeliveryCheckInFollowUpFeedbackConfirmationView;
import com.zendemex.features.deliverycheckin.followup.ui.composable.DeliveryCheckInFollowUpFeedbackView;
import com.zendemex.features.deliverycheckin.followup.ui.composable.DeliveryCheckInFollowUpMainView;
import com.zendemex.features.deliverycheckin.followup.ui.composable.DeliveryCheckInFollowUpNegativeView;
import com.zendemex.features.deliverycheckin.followup.ui.composable.DeliveryCheckInFollowUpPositiveView;

public final class DDeliveryCheckInFollowUpBinding implements ViewBinding {
  /**
   * Holds the root that was passed to bind. getRoot returns this value to meet the ViewBinding
   * contract.
   */
  private final ConstraintLayout rootView;

  public final DeliveryCheckInFollowUpAgentsOfflineView followUpAgentsOfflineView;

  public final DeliveryCheckInFollowUpFeedbackConfirmationView followUpFeedbackConfirmationView;

  public final DeliveryCheckInFollowUpFeedbackView followUpFeedbackView;

  public final DeliveryCheckInFollowUpMainView followUpMainView;

  public final DeliveryCheckInFollowUpNegativeView followUpNegativeView;

  public final DeliveryCheckInFollowUpPositiveView followUpPositiveView;

  public final ImageView imageViewPin;

  /**
   * Refers to the same object as rootView, because bind casts its single root argument for both
   * fields.
   */
  public final ConstraintLayout rootLayoutDeliveryCheckInFollowUp;

  private DDeliveryCheckInFollowUpBinding(ConstraintLayout rootView,
      DeliveryCheckInFollowUpAgentsOfflineView followUpAgentsOfflineView,
      DeliveryCheckInFollowUpFeedbackConfirmationView followUpFeedbackConfirmationView,
      DeliveryCheckInFollowUpFeedbackView followUpFeedbackView,
      DeliveryCheckInFollowUpMainView followUpMainView,
      DeliveryCheckInFollowUpNegativeView followUpNegativeView,
      DeliveryCheckInFollowUpPositiveView followUpPositiveView,
      ImageView imageViewPin,
      ConstraintLayout rootLayoutDeliveryCheckInFollowUp) {
    this.rootView = rootView;
    this.followUpAgentsOfflineView = followUpAgentsOfflineView;
    this.followUpFeedbackConfirmationView = followUpFeedbackConfirmationView;
    this.followUpFeedbackView = followUpFeedbackView;
    this.followUpMainView = followUpMainView;
    this.followUpNegativeView = followUpNegativeView;
    this.followUpPositiveView = followUpPositiveView;
    this.imageViewPin = imageViewPin;
    this.rootLayoutDeliveryCheckInFollowUp = rootLayoutDeliveryCheckInFollowUp;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Precondition: rootView must be a ConstraintLayout that contains all seven child ids.
   * findChildViewById searches only inside the given root, so a matching id elsewhere in the
   * window does not count.
   */
  public static DDeliveryCheckInFollowUpBinding bind(View rootView) {
    // Each lookup stores its id first, so a missing child can be reported by name.
    int id;
    // The labeled block lets any failed lookup skip the constructor call with a break. Only a run
    // where every lookup succeeds reaches the return, so the code after the block runs only on
    // failure.
    missingId: {
      id = R.id.followUpAgentsOfflineView;
      DeliveryCheckInFollowUpAgentsOfflineView followUpAgentsOfflineView = ViewBindings.findChildViewById(rootView, id);
      if (followUpAgentsOfflineView == null) {
        break missingId;
      }

      id = R.id.followUpFeedbackConfirmationView;
      DeliveryCheckInFollowUpFeedbackConfirmationView followUpFeedbackConfirmationView = ViewBindings.findChildViewById(rootView, id);
      if (followUpFeedbackConfirmationView == null) {
        break missingId;
      }

      id = R.id.followUpFeedbackView;
      DeliveryCheckInFollowUpFeedbackView followUpFeedbackView = ViewBindings.findChildViewById(rootView, id);
      if (followUpFeedbackView == null) {
        break missingId;
      }

      // Worked case: if followUpMainView is missing, id still holds R.id.followUpMainView when the
      // break fires. The three views already found are discarded, and the error names that id.
      id = R.id.followUpMainView;
      DeliveryCheckInFollowUpMainView followUpMainView = ViewBindings.findChildViewById(rootView, id);
      if (followUpMainView == null) {
        break missingId;
      }

      id = R.id.followUpNegativeView;
      DeliveryCheckInFollowUpNegativeView followUpNegativeView = ViewBindings.findChildViewById(rootView, id);
      if (followUpNegativeView == null) {
        break missingId;
      }

      id = R.id.followUpPositiveView;
      DeliveryCheckInFollowUpPositiveView followUpPositiveView = ViewBindings.findChildViewById(rootView, id);
      if (followUpPositiveView == null) {
        break missingId;
      }

      id = R.id.imageViewPin;
      ImageView imageViewPin = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPin == null) {
        break missingId;
      }

      // The root's type is only checked at this cast. A root of any other type throws a
      // ClassCastException here, not the missing-view error, and only after all seven lookups have
      // succeeded.
      ConstraintLayout rootLayoutDeliveryCheckInFollowUp = (ConstraintLayout) rootView;

      // All seven children are non-null at this point, because each null case broke out above. The
      // arguments follow the constructor's parameter order.
      return new DDeliveryCheckInFollowUpBinding((ConstraintLayout) rootView,
          followUpAgentsOfflineView, followUpFeedbackConfirmationView, followUpFeedbackView,
          followUpMainView, followUpNegativeView, followUpPositiveView, imageViewPin,
          rootLayoutDeliveryCheckInFollowUp);
    }
    // Reached only through a break. getResourceName turns the last stored id into its resource
    // name, and it throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
