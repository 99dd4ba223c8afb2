/*
 * Holds typed references to the views of a layout whose root is a ConstraintLayout: a close image,
 * a discount image, a title text, a description text and an HXDButton action. The static bind
 * method looks up each child by resource id under a given root view and passes them all to the
 * private constructor, so every instance has all five views present. getRoot returns that root so
 * the caller can attach it or set it as content.
 */
package com.zendemex.features.legacy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.design.component.HXDButton;
import com.zendemex.features.legacy.R;

public final class DCrmDiscountCommunicationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewCRMDialogClose;

  @NonNull
  public final ImageView imageViewCRMDiscountBox;

  @NonNull
  public final TextView textViewCRMDialogDescription;

  @NonNull
  public final TextView textViewCRMDialogTitle;

  @NonNull
  public final HXDButton zestButtonCRMDialogAction;

  private DCrmDiscountCommunicationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewCRMDialogClose, @NonNull ImageView imageViewCRMDiscountBox,
      @NonNull TextView textViewCRMDialogDescription, @NonNull TextView textViewCRMDialogTitle,
      @NonNull HXDButton zestButtonCRMDialogAction) {
    this.rootView = rootView;
    this.imageViewCRMDialogClose = imageViewCRMDialogClose;
    this.imageViewCRMDiscountBox = imageViewCRMDiscountBox;
    this.textViewCRMDialogDescription = textViewCRMDialogDescription;
    this.textViewCRMDialogTitle = textViewCRMDialogTitle;
    this.zestButtonCRMDialogAction = zestButtonCRMDialogAction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DCrmDiscountCommunicationBinding bind(@NonNull View rootView) {
    // Holds the id of the view currently being looked up, so that after a failed lookup the code
    // below the labelled block knows which id was missing.
    int id;
    // Each failed lookup breaks out of this block, and the method returns from inside it only when
    // all five views were found.
    missingId: {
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

      id = R.id.zestButtonCRMDialogAction;
      HXDButton zestButtonCRMDialogAction = ViewBindings.findChildViewById(rootView, id);
      if (zestButtonCRMDialogAction == null) {
        break missingId;
      }

      // The cast assumes the passed root is itself a ConstraintLayout; any other root type fails
      // here with a ClassCastException.
      return new DCrmDiscountCommunicationBinding((ConstraintLayout) rootView,
          imageViewCRMDialogClose, imageViewCRMDiscountBox, textViewCRMDialogDescription,
          textViewCRMDialogTitle, zestButtonCRMDialogAction);
    }
    // Turns the missing id into its full resource name, in the package:id/name form, so the error
    // names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
