/*
 * Binds the four app views of the recipe preview action layout, whose root is a LinearLayout.
 * There is no inflate method, so bind is applied to an already inflated view. It finds each child
 * in order, throws with the first missing id, and finally casts the root so that getRoot can
 * return LinearLayout.
 */
package com.zendemex.androidapp.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.androidapp.R;
import com.zendemex.androidapp.view.AddMealFooterView;
import com.zendemex.androidapp.view.CookItNutritionView;
import com.zendemex.androidapp.view.QuantityFooterView;
import com.zendemex.androidapp.view.RecipeRatingView;

public final class VRecipePreviewActionBinding implements ViewBinding {
  /**
   * Typed as LinearLayout thanks to the cast in bind, which rejects a root of any other type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AddMealFooterView viewAddMealAndModularityFooter;

  @NonNull
  public final CookItNutritionView viewCookIt;

  @NonNull
  public final QuantityFooterView viewQuantityAndModularityFooter;

  @NonNull
  public final RecipeRatingView viewRecipeRating;

  private VRecipePreviewActionBinding(@NonNull LinearLayout rootView,
      @NonNull AddMealFooterView viewAddMealAndModularityFooter,
      @NonNull CookItNutritionView viewCookIt,
      @NonNull QuantityFooterView viewQuantityAndModularityFooter,
      @NonNull RecipeRatingView viewRecipeRating) {
    this.rootView = rootView;
    this.viewAddMealAndModularityFooter = viewAddMealAndModularityFooter;
    this.viewCookIt = viewCookIt;
    this.viewQuantityAndModularityFooter = viewQuantityAndModularityFooter;
    this.viewRecipeRating = viewRecipeRating;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VRecipePreviewActionBinding bind(@NonNull View rootView) {
    int id;
    // The id set just before a failed lookup is the one the throw below reports. With viewCookIt
    // and viewRecipeRating both missing, only viewCookIt is named.
    missingId: {
      id = R.id.viewAddMealAndModularityFooter;
      AddMealFooterView viewAddMealAndModularityFooter = ViewBindings.findChildViewById(rootView, id);
      if (viewAddMealAndModularityFooter == null) {
        break missingId;
      }

      id = R.id.viewCookIt;
      CookItNutritionView viewCookIt = ViewBindings.findChildViewById(rootView, id);
      if (viewCookIt == null) {
        break missingId;
      }

      id = R.id.viewQuantityAndModularityFooter;
      QuantityFooterView viewQuantityAndModularityFooter = ViewBindings.findChildViewById(rootView, id);
      if (viewQuantityAndModularityFooter == null) {
        break missingId;
      }

      id = R.id.viewRecipeRating;
      RecipeRatingView viewRecipeRating = ViewBindings.findChildViewById(rootView, id);
      if (viewRecipeRating == null) {
        break missingId;
      }

      // The LinearLayout cast comes after every lookup. Missing children are therefore reported
      // first, and a wrong root type then raises ClassCastException.
      return new VRecipePreviewActionBinding((LinearLayout) rootView,
          viewAddMealAndModularityFooter, viewCookIt, viewQuantityAndModularityFooter,
          viewRecipeRating);
    }
    // getResourceName renders the failing id as package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
