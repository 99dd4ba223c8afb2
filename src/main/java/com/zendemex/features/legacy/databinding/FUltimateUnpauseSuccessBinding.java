/*
 * Holds typed references to the views of a LinearLayout-rooted layout: one HXDButton, one tick
 * ImageView and three TextViews. The static bind method looks each child up by id under a given
 * root. It calls the private constructor only when all five are found, so every public field of a
 * built instance is non-null. The first id that is not found stops the lookup and becomes an
 * exception naming that resource.
 */
package com.zendemex.features.legacy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.design.component.HXDButton;
import com.zendemex.features.legacy.R;

public final class FUltimateUnpauseSuccessBinding implements ViewBinding {
  /**
   * The root stays private and is reached through getRoot, which returns it typed as a
   * LinearLayout rather than a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HXDButton buttonUltimateUnpauseSuccess;

  @NonNull
  public final ImageView imageViewTick;

  @NonNull
  public final TextView textViewCutoffDescription;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewTitle;

  private FUltimateUnpauseSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull HXDButton buttonUltimateUnpauseSuccess,
      @NonNull ImageView imageViewTick, @NonNull TextView textViewCutoffDescription,
      @NonNull TextView textViewDescription, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonUltimateUnpauseSuccess = buttonUltimateUnpauseSuccess;
    this.imageViewTick = imageViewTick;
    this.textViewCutoffDescription = textViewCutoffDescription;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FUltimateUnpauseSuccessBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // The labelled block is the single exit for any missing view: each null check breaks out with
    // id still set to the id just searched, and reaching the return means all five lookups
    // succeeded.
    missingId: {
      id = R.id.buttonUltimateUnpauseSuccess;
      HXDButton buttonUltimateUnpauseSuccess = ViewBindings.findChildViewById(rootView, id);
      if (buttonUltimateUnpauseSuccess == null) {
        break missingId;
      }

      id = R.id.imageViewTick;
      ImageView imageViewTick = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTick == null) {
        break missingId;
      }

      id = R.id.textViewCutoffDescription;
      TextView textViewCutoffDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewCutoffDescription == null) {
        break missingId;
      }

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

      // The cast throws ClassCastException if the root is not a LinearLayout, even when every
      // child exists.
      return new FUltimateUnpauseSuccessBinding((LinearLayout) rootView,
          buttonUltimateUnpauseSuccess, imageViewTick, textViewCutoffDescription,
          textViewDescription, textViewTitle);
    }
    // Example: if imageViewTick is absent, id still holds R.id.imageViewTick, and getResourceName
    // gives its full package:type/entry name to end the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
