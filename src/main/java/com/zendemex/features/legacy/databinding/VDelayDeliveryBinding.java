/*
 * Holds typed references to the views of the v_delay_delivery layout, rooted at a
 * ConstraintLayout: two buttons, an illustration, a progress view and two texts. inflate creates
 * the layout, optionally adds it to the parent, and passes the root to bind. bind resolves the six
 * children one by one in a fixed order. It throws a NullPointerException naming the first ID it
 * cannot find, so a binding is only built when every view is present.
 */
package com.zendemex.features.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.design.component.HXDButton;
import com.zendemex.design.component.progress.ZestProgressView;
import com.zendemex.features.legacy.R;

public final class VDelayDeliveryBinding implements ViewBinding {
  /**
   * Same object as rootLayout; both are the view that bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HXDButton buttonCancelReschedule;

  @NonNull
  public final HXDButton buttonConfirmReschedule;

  @NonNull
  public final ImageView imageViewIllustration;

  @NonNull
  public final ZestProgressView progressView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewTitle;

  private VDelayDeliveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull HXDButton buttonCancelReschedule,
      @NonNull HXDButton buttonConfirmReschedule,
      @NonNull ImageView imageViewIllustration, @NonNull ZestProgressView progressView,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView textViewDescription,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonCancelReschedule = buttonCancelReschedule;
    this.buttonConfirmReschedule = buttonConfirmReschedule;
    this.imageViewIllustration = imageViewIllustration;
    this.progressView = progressView;
    this.rootLayout = rootLayout;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VDelayDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // The view is built against parent for its layout params but is not attached by the inflater.
    // attachToParent alone decides whether parent.addView runs before binding.
    View root = inflater.inflate(R.layout.v_delay_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VDelayDeliveryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, with the root cast between them. The first null leaves id on
    // the missing view's ID and jumps past the return to the error path.
    missingId: {
      id = R.id.buttonCancelReschedule;
      HXDButton buttonCancelReschedule = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancelReschedule == null) {
        break missingId;
      }

      id = R.id.buttonConfirmReschedule;
      HXDButton buttonConfirmReschedule = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirmReschedule == null) {
        break missingId;
      }

      id = R.id.imageViewIllustration;
      ImageView imageViewIllustration = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIllustration == null) {
        break missingId;
      }

      id = R.id.progressView;
      ZestProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      // The root cannot be found by findChildViewById, which searches only its descendants, so it
      // is cast instead. A root that is not a ConstraintLayout throws ClassCastException here,
      // after the first four lookups have passed.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.textViewDescription;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new VDelayDeliveryBinding((ConstraintLayout) rootView, buttonCancelReschedule,
          buttonConfirmReschedule, imageViewIllustration, progressView, rootLayout,
          textViewDescription, textViewTitle);
    }
    // Converts the numeric ID to its resource name, such as the full name of R.id.progressView
    // when that view is absent. The message then reads "Missing required view with ID: " followed
    // by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
