/*
 * Holds typed references to the views of the i_addon_category layout: a MaterialCardView root with
 * an arrow icon, an image, a progress bar and two text views. Callers get an instance from
 * inflate, which builds the layout and passes its root on, or from bind on an existing root. bind
 * checks five children by id in a fixed order and returns a binding only when all are present.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.zendemex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zendemex.androidapp.R;

public final class IAddonCategoryBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardViewRecipe;

  @NonNull
  public final ImageView imageViewArrowIcon;

  @NonNull
  public final ImageView imageViewImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textViewCategory;

  @NonNull
  public final TextView textViewQuantity;

  /**
   * Called only from bind, after each child lookup succeeded; cardViewRecipe and rootView arrive
   * as the same object.
   */
  private IAddonCategoryBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardViewRecipe, @NonNull ImageView imageViewArrowIcon,
      @NonNull ImageView imageViewImage, @NonNull ProgressBar progressBar,
      @NonNull TextView textViewCategory, @NonNull TextView textViewQuantity) {
    this.rootView = rootView;
    this.cardViewRecipe = cardViewRecipe;
    this.imageViewArrowIcon = imageViewArrowIcon;
    this.imageViewImage = imageViewImage;
    this.progressBar = progressBar;
    this.textViewCategory = textViewCategory;
    this.textViewQuantity = textViewQuantity;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IAddonCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflating with the flag false returns the card itself, so bind's cast applies to the item
    // and not to parent; parent gets the view through addView only when the flag is true.
    View root = inflater.inflate(R.layout.i_addon_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IAddonCategoryBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      // The card field is the root, cast rather than looked up, so cardViewRecipe and getRoot()
      // refer to one view; a root of any other type throws ClassCastException here before the
      // first lookup.
      MaterialCardView cardViewRecipe = (MaterialCardView) rootView;

      // Lookups run arrow, image, progress bar, category text, then quantity text; if the arrow
      // and the quantity view were both missing, id would stop at the arrow's id and only that one
      // would be named.
      id = R.id.imageViewArrowIcon;
      ImageView imageViewArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewArrowIcon == null) {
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

      id = R.id.textViewQuantity;
      TextView textViewQuantity = ViewBindings.findChildViewById(rootView, id);
      if (textViewQuantity == null) {
        break missingId;
      }

      return new IAddonCategoryBinding((MaterialCardView) rootView, cardViewRecipe,
          imageViewArrowIcon, imageViewImage, progressBar, textViewCategory, textViewQuantity);
    }
    // getResourceName maps the failed id to its full resource name for the message, and it throws
    // if no resource has that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
