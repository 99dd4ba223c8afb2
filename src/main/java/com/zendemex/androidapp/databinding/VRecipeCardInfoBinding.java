/*
 * Exposes the recipe card info views of a view that is already inflated, since no inflate method
 * is offered. bind checks four required children in order and throws with the first missing id. It
 * then casts the root to RelativeLayout so that getRoot can return that type.
 */
package com.zendemex.androidapp.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.androidapp.R;
import com.zendemex.androidapp.view.RecipeTagsView;

public final class VRecipeCardInfoBinding implements ViewBinding {
  /**
   * Held as RelativeLayout because bind casts the root, which lets callers use layout-specific API
   * on getRoot without their own cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textViewRecipePropertyHighlight;

  @NonNull
  public final View viewDividerRecipePropertyHighlight;

  @NonNull
  public final RecipeTagsView viewRecipeTags;

  // textViewRecipePropertyHighlightPrep is required by the layout but not kept as a field.
  private VRecipeCardInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView textViewRecipePropertyHighlight,
      @NonNull TextView textViewRecipePropertyHighlightPrep,
      @NonNull View viewDividerRecipePropertyHighlight, @NonNull RecipeTagsView viewRecipeTags) {
    this.rootView = rootView;
    this.textViewRecipePropertyHighlight = textViewRecipePropertyHighlight;
    this.viewDividerRecipePropertyHighlight = viewDividerRecipePropertyHighlight;
    this.viewRecipeTags = viewRecipeTags;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VRecipeCardInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break leaves id naming the view that was not found.
    // With the divider and the tags both missing, only the divider is reported.
    missingId: {
      id = R.id.textViewRecipePropertyHighlight;
      TextView textViewRecipePropertyHighlight = ViewBindings.findChildViewById(rootView, id);
      if (textViewRecipePropertyHighlight == null) {
        break missingId;
      }

      id = R.id.textViewRecipePropertyHighlightPrep;
      TextView textViewRecipePropertyHighlightPrep = ViewBindings.findChildViewById(rootView, id);
      if (textViewRecipePropertyHighlightPrep == null) {
        break missingId;
      }

      id = R.id.viewDividerRecipePropertyHighlight;
      View viewDividerRecipePropertyHighlight = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerRecipePropertyHighlight == null) {
        break missingId;
      }

      id = R.id.viewRecipeTags;
      RecipeTagsView viewRecipeTags = ViewBindings.findChildViewById(rootView, id);
      if (viewRecipeTags == null) {
        break missingId;
      }

      // The root cast runs only after all four lookups succeed. A missing child is therefore
      // reported before a wrong root type, which then fails with ClassCastException.
      return new VRecipeCardInfoBinding((RelativeLayout) rootView, textViewRecipePropertyHighlight,
          textViewRecipePropertyHighlightPrep, viewDividerRecipePropertyHighlight, viewRecipeTags);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
