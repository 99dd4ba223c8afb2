/*
 * Binds a discount communication dialog whose ConstraintLayout root holds an action button, a
 * close icon, a discount box image, a title and a description. bind is the only entry point: it
 * takes a view the caller has inflated and checks the five children in declaration order. It then
 * either returns a binding that exposes all of them as public final fields or throws a
 * NullPointerException naming the first one that is absent.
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
import com.zendemex.design.button.HXDButtonPrimary;

public final class DCrmDiscountCommunicationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Primary-styled action button; the layout has no second button, so dismissal goes through the
   * separate close icon.
   */
  @NonNull
  public final HXDButtonPrimary hxdButtonCRMDialogAction;

  @NonNull
  public final ImageView imageViewCRMDialogClose;

  @NonNull
  public final ImageView imageViewCRMDiscountBox;

  @NonNull
  public final TextView textViewCRMDialogDescription;

  @NonNull
  public final TextView textViewCRMDialogTitle;

  /**
   * Every looked-up view is stored, so each view checked in bind is reachable as a field.
   */
  private DCrmDiscountCommunicationBinding(@NonNull ConstraintLayout rootView,
      @NonNull HXDButtonPrimary hxdButtonCRMDialogAction,
      @NonNull ImageView imageViewCRMDialogClose, @NonNull ImageView imageViewCRMDiscountBox,
      @NonNull TextView textViewCRMDialogDescription, @NonNull TextView textViewCRMDialogTitle) {
    this.rootView = rootView;
    this.hxdButtonCRMDialogAction = hxdButtonCRMDialogAction;
    this.imageViewCRMDialogClose = imageViewCRMDialogClose;
    this.imageViewCRMDiscountBox = imageViewCRMDiscountBox;
    this.textViewCRMDialogDescription = textViewCRMDialogDescription;
    this.textViewCRMDialogTitle = textViewCRMDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DCrmDiscountCommunicationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup jumps past the return to the throw with id holding that view's id; each
    // successful lookup simply overwrites id with the next one.
    missingId: {
      id = R.id.hxdButtonCRMDialogAction;
      HXDButtonPrimary hxdButtonCRMDialogAction = ViewBindings.findChildViewById(rootView, id);
      if (hxdButtonCRMDialogAction == null) {
        break missingId;
      }

      id = R.id.imageViewCRMDialogClose;
      ImageView imageViewCRMDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCRMDialogClose == null) {
        break missingId;
      }

      id = R.id.imageViewCRMDiscountBox;
      ImageView imageViewCRMDiscountBox = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCRMDiscountBox == null) {
        break missingId;
      }

      id = R.id.textViewCRMDialogDescription;
      TextView textViewCRMDialogDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewCRMDialogDescription == null) {
        break missingId;
      }

      id = R.id.textViewCRMDialogTitle;
      TextView textViewCRMDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCRMDialogTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups have succeeded; the root must be a ConstraintLayout, or
      // the cast throws ClassCastException.
      return new DCrmDiscountCommunicationBinding((ConstraintLayout) rootView,
          hxdButtonCRMDialogAction, imageViewCRMDialogClose, imageViewCRMDiscountBox,
          textViewCRMDialogDescription, textViewCRMDialogTitle);
    }
    // For instance, if the title view is missing, id is R.id.textViewCRMDialogTitle and the
    // message ends in :id/textViewCRMDialogTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
