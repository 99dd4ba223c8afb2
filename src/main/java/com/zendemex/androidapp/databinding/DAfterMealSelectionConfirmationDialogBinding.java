/*
 * Binds a confirmation dialog's ConstraintLayout, which holds action and cancel buttons, a close
 * icon, an image, a title and a description. Only bind is offered, so the caller supplies a view
 * that was already inflated, and bind checks all six children in a fixed order before building the
 * instance. A missing child ends binding with a NullPointerException that names it, and every view
 * that is found is exposed as a public final field.
 */
package com.zendemex.androidapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.androidapp.R;
import com.zendemex.design.component.HXDButton;

public final class DAfterMealSelectionConfirmationDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HXDButton hxdButtonDialogAction;

  @NonNull
  public final HXDButton hxdButtonDialogCancel;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageViewDialogClose;

  @NonNull
  public final TextView textViewDialogDescription;

  @NonNull
  public final TextView textViewDialogTitle;

  /**
   * All seven references are assigned once and never reassigned, so the binding stays tied to the
   * one view tree passed to bind.
   */
  private DAfterMealSelectionConfirmationDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull HXDButton hxdButtonDialogAction, @NonNull HXDButton hxdButtonDialogCancel,
      @NonNull ImageView imageView, @NonNull ImageView imageViewDialogClose,
      @NonNull TextView textViewDialogDescription, @NonNull TextView textViewDialogTitle) {
    this.rootView = rootView;
    this.hxdButtonDialogAction = hxdButtonDialogAction;
    this.hxdButtonDialogCancel = hxdButtonDialogCancel;
    this.imageView = imageView;
    this.imageViewDialogClose = imageViewDialogClose;
    this.textViewDialogDescription = textViewDialogDescription;
    this.textViewDialogTitle = textViewDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DAfterMealSelectionConfirmationDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in this order: action, cancel, image, close, description, title. When several
    // views are absent, the earliest one in this order is the one named.
    missingId: {
      id = R.id.hxdButtonDialogAction;
      HXDButton hxdButtonDialogAction = ViewBindings.findChildViewById(rootView, id);
      if (hxdButtonDialogAction == null) {
        break missingId;
      }

      id = R.id.hxdButtonDialogCancel;
      HXDButton hxdButtonDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (hxdButtonDialogCancel == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageViewDialogClose;
      ImageView imageViewDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDialogClose == null) {
        break missingId;
      }

      id = R.id.textViewDialogDescription;
      TextView textViewDialogDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDialogDescription == null) {
        break missingId;
      }

      id = R.id.textViewDialogTitle;
      TextView textViewDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewDialogTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups have succeeded; the cast requires the bound root to be
      // a ConstraintLayout.
      return new DAfterMealSelectionConfirmationDialogBinding((ConstraintLayout) rootView,
          hxdButtonDialogAction, hxdButtonDialogCancel, imageView, imageViewDialogClose,
          textViewDialogDescription, textViewDialogTitle);
    }
    // For example, a layout without the close icon breaks out with id set to
    // R.id.imageViewDialogClose, and the message ends in :id/imageViewDialogClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
