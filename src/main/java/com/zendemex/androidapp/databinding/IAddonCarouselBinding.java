/*
 * Holds typed references to three children of the i_addon_carousel layout, whose root is a
 * MaterialCardView. inflate builds the layout and passes its root to bind. bind casts the root and
 * then checks four children by id in a fixed order, throwing a NullPointerException that names the
 * first one missing.
 */
package com.zendemex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zendemex.androidapp.R;

public final class IAddonCarouselBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView imageViewImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textViewCategory;

  /**
   * Only bind calls this, after all lookups succeeded; rootView and cardViewRecipe arrive as the
   * same card object.
   */
  private IAddonCarouselBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardViewRecipe, @NonNull FrameLayout containerImageView,
      @NonNull ImageView imageViewImage, @NonNull ProgressBar progressBar,
      @NonNull TextView textViewCategory) {
    this.rootView = rootView;
    this.imageViewImage = imageViewImage;
    this.progressBar = progressBar;
    this.textViewCategory = textViewCategory;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IAddonCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the call returns the card itself, then adds it to parent only
    // when asked, so bind always receives the card and not the parent.
    View root = inflater.inflate(R.layout.i_addon_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IAddonCarouselBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      // The card is the root itself, taken by cast before any lookup; a root of another type
      // throws ClassCastException here rather than a missing-view error.
      MaterialCardView cardViewRecipe = (MaterialCardView) rootView;

      // The container is checked first, so a layout missing both the container and the image
      // reports the container's id.
      id = R.id.containerImageView;
      FrameLayout containerImageView = ViewBindings.findChildViewById(rootView, id);
      if (containerImageView == null) {
        break missingId;
      }

      id = R.id.imageViewImage;
      ImageView imageViewImage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewImage == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textViewCategory;
      TextView textViewCategory = ViewBindings.findChildViewById(rootView, id);
      if (textViewCategory == null) {
        break missingId;
      }

      return new IAddonCarouselBinding((MaterialCardView) rootView, cardViewRecipe,
          containerImageView, imageViewImage, progressBar, textViewCategory);
    }
    // On a break, id is the id of the failed lookup, and getResourceName turns it into the full
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
