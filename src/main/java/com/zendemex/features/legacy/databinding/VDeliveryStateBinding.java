/*
 * Holds typed references to the six views of the v_delivery_state layout, which inflate places
 * straight into a caller-supplied parent. inflate attaches the layout's views to parent and binds
 * parent itself, so the parent is the root that getRoot returns. bind resolves the barrier, the
 * unskip button, two images and two texts in that order. It throws a NullPointerException naming
 * the first ID it cannot find.
 */
package com.zendemex.features.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.design.component.HXDButton;
import com.zendemex.features.legacy.R;

public final class VDeliveryStateBinding implements ViewBinding {
  /**
   * Typed as View because it is the parent or view handed to bind, not a view from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final HXDButton buttonUnskip;

  @NonNull
  public final ImageView imageViewDeliveryState;

  @NonNull
  public final ImageView imageViewTrackingArrow;

  @NonNull
  public final TextView textViewDeliveryStateSubtitle;

  @NonNull
  public final TextView textViewDeliveryStateTitle;

  private VDeliveryStateBinding(@NonNull View rootView, @NonNull Barrier barrier,
      @NonNull HXDButton buttonUnskip, @NonNull ImageView imageViewDeliveryState,
      @NonNull ImageView imageViewTrackingArrow,
      @NonNull TextView textViewDeliveryStateSubtitle,
      @NonNull TextView textViewDeliveryStateTitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.buttonUnskip = buttonUnskip;
    this.imageViewDeliveryState = imageViewDeliveryState;
    this.imageViewTrackingArrow = imageViewTrackingArrow;
    this.textViewDeliveryStateSubtitle = textViewDeliveryStateSubtitle;
    this.textViewDeliveryStateTitle = textViewDeliveryStateTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VDeliveryStateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because @NonNull is not enforced at run time, and the views below must be
    // attached to a real parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent and its return value is unused.
    // Repeating this on the same parent adds another set of children.
    inflater.inflate(R.layout.v_delivery_state, parent);
    return bind(parent);
  }

  @NonNull
  public static VDeliveryStateBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves the exact missing ID. For example,
    // if imageViewTrackingArrow is absent after three successful lookups, id holds
    // R.id.imageViewTrackingArrow and the two text lookups never run.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.buttonUnskip;
      HXDButton buttonUnskip = ViewBindings.findChildViewById(rootView, id);
      if (buttonUnskip == null) {
        break missingId;
      }

      id = R.id.imageViewDeliveryState;
      ImageView imageViewDeliveryState = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDeliveryState == null) {
        break missingId;
      }

      id = R.id.imageViewTrackingArrow;
      ImageView imageViewTrackingArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTrackingArrow == null) {
        break missingId;
      }

      id = R.id.textViewDeliveryStateSubtitle;
      TextView textViewDeliveryStateSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeliveryStateSubtitle == null) {
        break missingId;
      }

      id = R.id.textViewDeliveryStateTitle;
      TextView textViewDeliveryStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeliveryStateTitle == null) {
        break missingId;
      }

      // rootView is stored uncast, so bind accepts any View whose descendants include all six IDs.
      return new VDeliveryStateBinding(rootView, barrier, buttonUnskip, imageViewDeliveryState,
          imageViewTrackingArrow, textViewDeliveryStateSubtitle, textViewDeliveryStateTitle);
    }
    // Turns the leftover id into a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
