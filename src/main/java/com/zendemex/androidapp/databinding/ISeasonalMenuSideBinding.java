/*
 * Binds the seasonal menu side item, a ConstraintLayout with an image and three text views for a
 * headline, a label and a name. inflate inflates against an optional parent and delegates to bind.
 * bind looks up the image first and then the three texts, stopping at the first view that is
 * missing and throwing a NullPointerException that names its resource.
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

public final class ISeasonalMenuSideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewSeasonalMenuSide;

  @NonNull
  public final TextView textViewSeasonalMenuSideHeadline;

  @NonNull
  public final TextView textViewSeasonalMenuSideLabel;

  @NonNull
  public final TextView textViewSeasonalMenuSideName;

  private ISeasonalMenuSideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewSeasonalMenuSide,
      @NonNull TextView textViewSeasonalMenuSideHeadline,
      @NonNull TextView textViewSeasonalMenuSideLabel,
      @NonNull TextView textViewSeasonalMenuSideName) {
    this.rootView = rootView;
    this.imageViewSeasonalMenuSide = imageViewSeasonalMenuSide;
    this.textViewSeasonalMenuSideHeadline = textViewSeasonalMenuSideHeadline;
    this.textViewSeasonalMenuSideLabel = textViewSeasonalMenuSideLabel;
    this.textViewSeasonalMenuSideName = textViewSeasonalMenuSideName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ISeasonalMenuSideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root parent-derived layout params.
    // addView then needs parent to be non-null.
    View root = inflater.inflate(R.layout.i_seasonal_menu_side, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ISeasonalMenuSideBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the lookup in progress, so a break jumps to the throw with the right id.
    // With the image present but the headline missing, the message names
    // text_view_seasonal_menu_side_headline, and the label and name are never searched.
    missingId: {
      id = R.id.image_view_seasonal_menu_side;
      ImageView imageViewSeasonalMenuSide = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSeasonalMenuSide == null) {
        break missingId;
      }

      id = R.id.text_view_seasonal_menu_side_headline;
      TextView textViewSeasonalMenuSideHeadline = ViewBindings.findChildViewById(rootView, id);
      if (textViewSeasonalMenuSideHeadline == null) {
        break missingId;
      }

      id = R.id.text_view_seasonal_menu_side_label;
      TextView textViewSeasonalMenuSideLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewSeasonalMenuSideLabel == null) {
        break missingId;
      }

      id = R.id.text_view_seasonal_menu_side_name;
      TextView textViewSeasonalMenuSideName = ViewBindings.findChildViewById(rootView, id);
      if (textViewSeasonalMenuSideName == null) {
        break missingId;
      }

      // The ConstraintLayout cast is the last step; it throws ClassCastException if the root is of
      // another type, even though all four children were found.
      return new ISeasonalMenuSideBinding((ConstraintLayout) rootView, imageViewSeasonalMenuSide,
          textViewSeasonalMenuSideHeadline, textViewSeasonalMenuSideLabel,
          textViewSeasonalMenuSideName);
    }
    // getResourceName gives the package:type/entry form of id, so the message identifies the exact
    // layout child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
