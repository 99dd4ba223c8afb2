/*
 * Gives typed access to the views of a delivery header: an actions view, a feedback banner, a
 * state view and a divider wrapped in its own nested binding. bind looks each one up under the
 * given root in that order. It either returns a fully populated instance or throws, naming the
 * first ID it could not find.
 */
package com.zendemex.androidapp.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.androidapp.R;
import com.zendemex.androidapp.ui.flows.deliveryheader.actions.DeliveryActionsView;
import com.zendemex.androidapp.ui.flows.deliveryheader.state.DeliveryStateView;
import com.zendemex.design.component.HXDFeedbackBar;

public final class FDeliveryHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DeliveryActionsView deliveryActionsView;

  @NonNull
  public final HXDFeedbackBar deliveryBannerView;

  @NonNull
  public final DeliveryStateView deliveryStateItem;

  /**
   * Nested binding built from the view with R.id.divider; the view itself is not kept as a field.
   */
  @NonNull
  public final VDividerBinding divider;

  private FDeliveryHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull DeliveryActionsView deliveryActionsView,
      @NonNull HXDFeedbackBar deliveryBannerView, @NonNull DeliveryStateView deliveryStateItem,
      @NonNull VDividerBinding divider) {
    this.rootView = rootView;
    this.deliveryActionsView = deliveryActionsView;
    this.deliveryBannerView = deliveryBannerView;
    this.deliveryStateItem = deliveryStateItem;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The root must be a LinearLayout, and the cast runs after all four lookups. A root of another
   * ViewGroup type with every ID present throws ClassCastException instead.
   */
  @NonNull
  public static FDeliveryHeaderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block, leaving its ID for the error message.
    int id;
    missingId: {
      id = R.id.deliveryActionsView;
      DeliveryActionsView deliveryActionsView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryActionsView == null) {
        break missingId;
      }

      id = R.id.deliveryBannerView;
      HXDFeedbackBar deliveryBannerView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryBannerView == null) {
        break missingId;
      }

      id = R.id.deliveryStateItem;
      DeliveryStateView deliveryStateItem = ViewBindings.findChildViewById(rootView, id);
      if (deliveryStateItem == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      VDividerBinding binding$divider = VDividerBinding.bind(divider);

      return new FDeliveryHeaderBinding((LinearLayout) rootView, deliveryActionsView,
          deliveryBannerView, deliveryStateItem, binding$divider);
    }
    // If, say, only R.id.deliveryStateItem is missing, the first two lookups pass, the third
    // breaks out, and its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
