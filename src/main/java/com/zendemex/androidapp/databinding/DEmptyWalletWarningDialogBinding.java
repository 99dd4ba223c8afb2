/*
 * Binds a dialog view whose root is a ConstraintLayout to typed fields for two buttons, a close
 * image, and title and description text views. Only bind is offered, so callers must already hold
 * the root view. bind checks six ids in order and throws naming the first missing one. The
 * image_view_dialog_check view must exist for binding to succeed, but it is not kept in a field.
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

public final class DEmptyWalletWarningDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HXDButton hxdButtonDialogAction;

  @NonNull
  public final HXDButton hxdButtonDialogCancel;

  @NonNull
  public final ImageView imageViewDialogClose;

  @NonNull
  public final TextView textViewDialogDescription;

  @NonNull
  public final TextView textViewDialogTitle;

  private DEmptyWalletWarningDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull HXDButton hxdButtonDialogAction, @NonNull HXDButton hxdButtonDialogCancel,
      @NonNull ImageView imageView, @NonNull ImageView imageViewDialogClose,
      @NonNull ConstraintLayout layoutContainer, @NonNull TextView textViewDialogDescription,
      @NonNull TextView textViewDialogTitle) {
    this.rootView = rootView;
    this.hxdButtonDialogAction = hxdButtonDialogAction;
    this.hxdButtonDialogCancel = hxdButtonDialogCancel;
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
  public static DEmptyWalletWarningDialogBinding bind(@NonNull View rootView) {
    // id is kept outside the labeled block so the failure path below still knows which lookup
    // returned null.
    int id;
    missingId: {
      id = R.id.hxd_button_dialog_action;
      HXDButton hxdButtonDialogAction = ViewBindings.findChildViewById(rootView, id);
      if (hxdButtonDialogAction == null) {
        break missingId;
      }

      id = R.id.hxd_button_dialog_cancel;
      HXDButton hxdButtonDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (hxdButtonDialogCancel == null) {
        break missingId;
      }

      // The check image is required: if it is absent, binding stops here and the message names
      // image_view_dialog_check, although no field holds the view.
      id = R.id.image_view_dialog_check;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.image_view_dialog_close;
      ImageView imageViewDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDialogClose == null) {
        break missingId;
      }

      // The root doubles as the container; a root that is not a ConstraintLayout throws
      // ClassCastException here, after the first four lookups passed.
      ConstraintLayout layoutContainer = (ConstraintLayout) rootView;

      id = R.id.text_view_dialog_description;
      TextView textViewDialogDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDialogDescription == null) {
        break missingId;
      }

      id = R.id.text_view_dialog_title;
      TextView textViewDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewDialogTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; several share a type, so a swap would
      // compile yet store the wrong view.
      return new DEmptyWalletWarningDialogBinding((ConstraintLayout) rootView, hxdButtonDialogAction,
          hxdButtonDialogCancel, imageView, imageViewDialogClose, layoutContainer,
          textViewDialogDescription, textViewDialogTitle);
    }
    // Converts the numeric id of the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
