/*
 * Binds a reschedule prompt rooted at a ConstraintLayout, with confirm and cancel HXDButtons, a
 * ZestProgressView, an image, and title and description text. inflate creates the tree detached
 * and optionally adds it to a parent before binding it. bind resolves six required children by id
 * and casts the root, failing on the first missing id. The public fields cover the two buttons,
 * the progress view and the two text views.
 */
package com.zendemex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.androidapp.R;
import com.zendemex.design.component.progress.ZestProgressView;
import com.zendemex.design.component.HXDButton;

public final class VDelayDeliveryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HXDButton buttonCancelReschedule;

  @NonNull
  public final HXDButton buttonConfirmReschedule;

  @NonNull
  public final ZestProgressView progressView;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewTitle;

  private VDelayDeliveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull HXDButton buttonCancelReschedule, @NonNull HXDButton buttonConfirmReschedule,
      @NonNull ImageView imageViewSkipped, @NonNull ZestProgressView progressView,
      @NonNull ConstraintLayout root, @NonNull TextView textViewDescription,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonCancelReschedule = buttonCancelReschedule;
    this.buttonConfirmReschedule = buttonConfirmReschedule;
    this.progressView = progressView;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With attachToParent true, parent must be non-null because addView is called on it. False
   * leaves the view for the caller to place.
   */
  @NonNull
  public static VDelayDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.v_delay_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be the top of this layout; the children are searched for beneath it.
   */
  @NonNull
  public static VDelayDeliveryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      HXDButton buttonCancelReschedule = ViewBindings.findChildViewById(rootView, R.id.buttonCancelReschedule);
      if (buttonCancelReschedule == null) {
        id = R.id.buttonCancelReschedule;
        break missingId;
      }

      HXDButton buttonConfirmReschedule = ViewBindings.findChildViewById(rootView, R.id.buttonConfirmReschedule);
      if (buttonConfirmReschedule == null) {
        id = R.id.buttonConfirmReschedule;
        break missingId;
      }

      ImageView imageViewSkipped = ViewBindings.findChildViewById(rootView, R.id.imageViewSkipped);
      if (imageViewSkipped == null) {
        id = R.id.imageViewSkipped;
        break missingId;
      }

      ZestProgressView progressView = ViewBindings.findChildViewById(rootView, R.id.progressView);
      if (progressView == null) {
        id = R.id.progressView;
        break missingId;
      }

      // The cast sits between lookups. If a view looked up before it is missing, a
      // NullPointerException is thrown first and the cast never runs. Otherwise, a root that is
      // not a ConstraintLayout throws ClassCastException here before the text views are checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      TextView textViewDescription = ViewBindings.findChildViewById(rootView, R.id.textViewDescription);
      if (textViewDescription == null) {
        id = R.id.textViewDescription;
        break missingId;
      }

      TextView textViewTitle = ViewBindings.findChildViewById(rootView, R.id.textViewTitle);
      if (textViewTitle == null) {
        id = R.id.textViewTitle;
        break missingId;
      }

      return new VDelayDeliveryBinding((ConstraintLayout) rootView, buttonCancelReschedule,
          buttonConfirmReschedule, imageViewSkipped, progressView, root, textViewDescription,
          textViewTitle);
    }
    // Reached only through a break, so id always holds the id of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
