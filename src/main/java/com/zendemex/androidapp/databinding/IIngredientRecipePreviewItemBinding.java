/*
 * Binds the i_ingredient_recipe_preview_item layout, a ConstraintLayout with a BezelImageView and
 * allergen, amount and name texts, to typed fields. inflate builds the tree unattached, adds it to
 * parent on request, and delegates to bind. bind finds the four children by id in order and stops
 * at the first one missing, throwing a NullPointerException that carries its resource name.
 */
package com.zendemex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.androidapp.R;
import com.zendemex.sharedui.view.BezelImageView;

public final class IIngredientRecipePreviewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BezelImageView imageView;

  @NonNull
  public final TextView textViewAllergens;

  @NonNull
  public final TextView textViewAmount;

  @NonNull
  public final TextView textViewName;

  /**
   * Private; bind calls it only after all four lookups have returned views.
   */
  private IIngredientRecipePreviewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull BezelImageView imageView, @NonNull TextView textViewAllergens,
      @NonNull TextView textViewAmount, @NonNull TextView textViewName) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textViewAllergens = textViewAllergens;
    this.textViewAmount = textViewAmount;
    this.textViewName = textViewName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IIngredientRecipePreviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the ConstraintLayout root is returned; attaching is done by hand below
    // when requested.
    View root = inflater.inflate(R.layout.i_ingredient_recipe_preview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IIngredientRecipePreviewItemBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup so the error message names the view that was not found.
    int id;
    missingId: {
      id = R.id.imageView;
      // The result is cast to BezelImageView on assignment. A plain view under this id fails with
      // ClassCastException, not with the missing-view message.
      BezelImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textViewAllergens;
      TextView textViewAllergens = ViewBindings.findChildViewById(rootView, id);
      if (textViewAllergens == null) {
        break missingId;
      }

      id = R.id.textViewAmount;
      TextView textViewAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewAmount == null) {
        break missingId;
      }

      // Checked last; for example, with the image and allergen text present but the amount absent,
      // the break skips this lookup and the amount's id is reported.
      id = R.id.textViewName;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws after the lookups succeed.
      return new IIngredientRecipePreviewItemBinding((ConstraintLayout) rootView, imageView,
          textViewAllergens, textViewAmount, textViewName);
    }
    // Reached only by a break from the labelled block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
