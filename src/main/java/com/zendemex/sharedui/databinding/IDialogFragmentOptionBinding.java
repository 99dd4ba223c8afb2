/*
 * Binds a dialog option row to typed fields: inflate builds the view tree, then bind finds the
 * image, its container and the label by ID. The root LinearLayout fills both rootView and
 * radioButtonPauseSurvey.
 */
package com.zendemex.sharedui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.sharedui.R;

public final class IDialogFragmentOptionBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView imageViewOption;

  public final FrameLayout imageViewOptionContainer;

  public final LinearLayout radioButtonPauseSurvey;

  public final TextView textViewOptionLabel;

  private IDialogFragmentOptionBinding(LinearLayout rootView,
      ImageView imageViewOption, FrameLayout imageViewOptionContainer,
      LinearLayout radioButtonPauseSurvey, TextView textViewOptionLabel) {
    this.rootView = rootView;
    this.imageViewOption = imageViewOption;
    this.imageViewOptionContainer = imageViewOptionContainer;
    this.radioButtonPauseSurvey = radioButtonPauseSurvey;
    this.textViewOptionLabel = textViewOptionLabel;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static IDialogFragmentOptionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it, but with attach false
    // the call returns the inflated row itself, which is what bind needs. Attaching is then done
    // by hand, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.i_dialog_fragment_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static IDialogFragmentOptionBinding bind(View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this block leaves id
    // naming the view that was not found.
    missingId: {
      id = R.id.imageViewOption;
      ImageView imageViewOption = ViewBindings.findChildViewById(rootView, id);
      if (imageViewOption == null) {
        break missingId;
      }

      id = R.id.imageViewOptionContainer;
      FrameLayout imageViewOptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageViewOptionContainer == null) {
        break missingId;
      }

      // This view is the root itself, so no lookup is done and id is not updated. A root that is
      // not a LinearLayout throws ClassCastException rather than the missing-ID error.
      LinearLayout radioButtonPauseSurvey = (LinearLayout) rootView;

      id = R.id.textViewOptionLabel;
      TextView textViewOptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewOptionLabel == null) {
        break missingId;
      }

      return new IDialogFragmentOptionBinding((LinearLayout) rootView, imageViewOption,
          imageViewOptionContainer, radioButtonPauseSurvey, textViewOptionLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
