/*
 * Holds typed references to the views of a LinearLayout whose children are a button, an image and
 * three text views. bind requires all five ids, passes the found views to the private constructor
 * and throws a NullPointerException naming the first one missing. Callers reach the button and the
 * text views through public fields and the root through getRoot.
 */
package com.zendemex.androidapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.androidapp.R;
import com.zendemex.design.component.HXDButton;

public final class FUltimateUnpauseSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * HXDButton is looked up like the plain widgets, so the view with this id must be of that class
   * or a subclass.
   */
  @NonNull
  public final HXDButton buttonUltimateUnpauseSuccess;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Receives the views in the order bind found them; the public fields keep the button and the
   * three text views.
   */
  private FUltimateUnpauseSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull HXDButton buttonUltimateUnpauseSuccess, @NonNull ImageView imageView2,
      @NonNull TextView textViewDate, @NonNull TextView textViewDescription,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonUltimateUnpauseSuccess = buttonUltimateUnpauseSuccess;
    this.textViewDate = textViewDate;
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
    int id;
    missingId: {
      id = R.id.buttonUltimateUnpauseSuccess;
      HXDButton buttonUltimateUnpauseSuccess = ViewBindings.findChildViewById(rootView, id);
      if (buttonUltimateUnpauseSuccess == null) {
        break missingId;
      }

      // imageView2 has no public field, yet its lookup is still required: if it is absent, bind
      // breaks out and throws just as for any other id.
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.textViewDate;
      TextView textViewDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewDate == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      // Last lookup; reaching the return below means all five ids resolved.
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The cast assumes the root of the layout is a LinearLayout and throws ClassCastException
      // otherwise.
      return new FUltimateUnpauseSuccessBinding((LinearLayout) rootView,
          buttonUltimateUnpauseSuccess, imageView2, textViewDate, textViewDescription,
          textViewTitle);
    }
    // For example, with the button found and imageView2 absent, id holds R.id.imageView2 and its
    // resource name ends the message.
    String missingId =
        rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
