/*
 * Binds an expandable row with an icon and a label. inflate builds the layout under an optional
 * parent, and bind finds both children by ID and wraps them with the LinearLayout root.
 */
package com.zendemex.sharedui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.sharedui.R;

public final class VSimpleexpandableBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView imageViewIcon;

  public final TextView textViewLabel;

  private VSimpleexpandableBinding(LinearLayout rootView,
      ImageView imageViewIcon, TextView textViewLabel) {
    this.rootView = rootView;
    this.imageViewIcon = imageViewIcon;
    this.textViewLabel = textViewLabel;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static VSimpleexpandableBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the row rather than the parent, so bind gets the right
    // root. The row is added to the parent afterwards, and only when requested.
    View root = inflater.inflate(R.layout.v_simpleexpandable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VSimpleexpandableBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.imageViewIcon;
      ImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcon == null) {
        break missingId;
      }

      id = R.id.textViewLabel;
      TextView textViewLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabel == null) {
        break missingId;
      }

      return new VSimpleexpandableBinding((LinearLayout) rootView, imageViewIcon, textViewLabel);
    }
    // Reached only after a failed lookup, when id still holds that view's ID. The icon is checked
    // before the label, so the message names the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
