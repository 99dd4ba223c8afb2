/*
 * Binds the menu variant of the recipe card info views. inflate adds the layout's views directly
 * into parent and binds parent, so parent is the root. bind requires four children, keeps three of
 * them as fields, and throws with the first missing id in its lookup order.
 */
package com.zendemex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.androidapp.R;
import com.zendemex.androidapp.view.RecipeTagsView;

import java.util.Objects;

public final class VRecipeCardMenuInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView textViewRecipePropertyHighlight;

  @NonNull
  public final View viewDividerTags;

  @NonNull
  public final RecipeTagsView viewRecipeTags;

  // textViewRecipePropertyHighlightPrep is required by the layout but not kept as a field.
  private VRecipeCardMenuInfoBinding(@NonNull View rootView,
      @NonNull TextView textViewRecipePropertyHighlight,
      @NonNull TextView textViewRecipePropertyHighlightPrep, @NonNull View viewDividerTags,
      @NonNull RecipeTagsView viewRecipeTags) {
    this.rootView = rootView;
    this.textViewRecipePropertyHighlight = textViewRecipePropertyHighlight;
    this.viewDividerTags = viewDividerTags;
    this.viewRecipeTags = viewRecipeTags;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VRecipeCardMenuInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected before inflating, since parent both receives the views and serves
    // as the binding root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.v_recipe_card_menu_info, parent);
    // Lookups then run over all of parent's descendants, including any children it already held.
    return bind(parent);
  }

  @NonNull
  public static VRecipeCardMenuInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so the throw below can name the failing view. If
    // textViewRecipePropertyHighlightPrep is absent, the message names that id even though no
    // field keeps the view.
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

      id = R.id.viewDividerTags;
      View viewDividerTags = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerTags == null) {
        break missingId;
      }

      id = R.id.viewRecipeTags;
      RecipeTagsView viewRecipeTags = ViewBindings.findChildViewById(rootView, id);
      if (viewRecipeTags == null) {
        break missingId;
      }

      return new VRecipeCardMenuInfoBinding(rootView, textViewRecipePropertyHighlight,
          textViewRecipePropertyHighlightPrep, viewDividerTags, viewRecipeTags);
    }
    // Runs only after a break. getResourceName expands the int id to package:id/name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
