/*
 * Binds the reschedule confirmation layout, whose LinearLayout root holds a button, an image and
 * two text views. inflate creates the layout's own root, optionally adds it to parent, and binds
 * that root. bind finds the four children, treats the root itself as the content layout, and
 * throws with the first missing id.
 */
package com.zendemex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.androidapp.R;
import com.zendemex.design.component.HXDButton;

public final class VRescheduleConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HXDButton buttonRescheduleConfirmationCta;

  @NonNull
  public final ImageView imageViewRescheduleConfirmation;

  @NonNull
  public final TextView textViewRescheduleConfirmationDescription;

  @NonNull
  public final TextView textViewRescheduleConfirmationTitle;

  // layoutRescheduleContent is the root itself and is not kept as a separate field.
  private VRescheduleConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull HXDButton buttonRescheduleConfirmationCta,
      @NonNull ImageView imageViewRescheduleConfirmation,
      @NonNull LinearLayout layoutRescheduleContent,
      @NonNull TextView textViewRescheduleConfirmationDescription,
      @NonNull TextView textViewRescheduleConfirmationTitle) {
    this.rootView = rootView;
    this.buttonRescheduleConfirmationCta = buttonRescheduleConfirmationCta;
    this.imageViewRescheduleConfirmation = imageViewRescheduleConfirmation;
    this.textViewRescheduleConfirmationDescription = textViewRescheduleConfirmationDescription;
    this.textViewRescheduleConfirmationTitle = textViewRescheduleConfirmationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot false so the returned view is the layout's own root, while parent
   * still supplies its layout parameters. When attachToParent is true, the root is added to parent
   * here.
   */
  @NonNull
  public static VRescheduleConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.v_reschedule_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The new root is bound, not parent, so lookups cover only this layout's views.
    return bind(root);
  }

  @NonNull
  public static VRescheduleConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each lookup so that a break names the failing view.
    // layoutRescheduleContent needs no id step because it is the root.
    missingId: {
      id = R.id.buttonRescheduleConfirmationCta;
      HXDButton buttonRescheduleConfirmationCta = ViewBindings.findChildViewById(rootView, id);
      if (buttonRescheduleConfirmationCta == null) {
        break missingId;
      }

      id = R.id.imageViewRescheduleConfirmation;
      ImageView imageViewRescheduleConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRescheduleConfirmation == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, never the root itself, so the root is
      // taken by cast. A root that is not a LinearLayout throws ClassCastException here, before
      // the two text views are checked.
      LinearLayout layoutRescheduleContent = (LinearLayout) rootView;

      id = R.id.textViewRescheduleConfirmationDescription;
      TextView textViewRescheduleConfirmationDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewRescheduleConfirmationDescription == null) {
        break missingId;
      }

      id = R.id.textViewRescheduleConfirmationTitle;
      TextView textViewRescheduleConfirmationTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewRescheduleConfirmationTitle == null) {
        break missingId;
      }

      return new VRescheduleConfirmationBinding((LinearLayout) rootView,
          buttonRescheduleConfirmationCta, imageViewRescheduleConfirmation, layoutRescheduleContent,
          textViewRescheduleConfirmationDescription, textViewRescheduleConfirmationTitle);
    }
    // Only reached through a break; the id becomes package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
