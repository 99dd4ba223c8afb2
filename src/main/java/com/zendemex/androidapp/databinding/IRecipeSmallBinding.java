/*
 * Binds the small recipe card layout, whose root is a MaterialCardView, by resolving every
 * required child view once and exposing each as a final field. inflate inflates the layout against
 * an optional parent and delegates to bind. bind looks the children up in a fixed order and stops
 * at the first one missing, reporting its resource name in a NullPointerException. The nested card
 * info area is not exposed as a raw view but wrapped in its own VRecipeCardInfoBinding, which is
 * built during the same bind call.
 */
package com.zendemex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zendemex.androidapp.R;
import com.zendemex.androidapp.view.AddMealFooterView;
import com.zendemex.androidapp.view.AddOnsModularityView;
import com.zendemex.androidapp.view.QuantityFooterView;
import com.zendemex.androidapp.view.RecipeLabelView;
import com.zendemex.androidapp.view.modularityselector.ModularitySelectorView;

public final class IRecipeSmallBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final View addOnsModularityDivider;

  /**
   * Same object as rootView: bind assigns it by casting the root instead of searching for a child.
   */
  @NonNull
  public final MaterialCardView cardViewSmallRecipe;

  @NonNull
  public final ImageView imageViewMealImage;

  @NonNull
  public final LinearLayout layoutRecipeDetails;

  @NonNull
  public final QuantityFooterView quantityFooterView;

  @NonNull
  public final TextView textViewModularityPromo;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final AddMealFooterView viewAddMealAndModularityFooter;

  @NonNull
  public final AddOnsModularityView viewAddOnsModularitySmall;

  @NonNull
  public final RecipeLabelView viewLabels;

  /**
   * A binding rather than a View, because bind wraps the found card info view with
   * VRecipeCardInfoBinding.bind.
   */
  @NonNull
  public final VRecipeCardInfoBinding viewRecipeCardInfo;

  @NonNull
  public final ModularitySelectorView viewRecipeModularitySmall;

  /**
   * Called only from bind after every required lookup succeeded, so no field of a constructed
   * instance is null.
   */
  private IRecipeSmallBinding(@NonNull MaterialCardView rootView,
      @NonNull View addOnsModularityDivider, @NonNull MaterialCardView cardViewSmallRecipe,
      @NonNull ImageView imageViewMealImage, @NonNull RelativeLayout layoutRecipeImage,
      @NonNull LinearLayout layoutRecipeDetails, @NonNull QuantityFooterView quantityFooterView,
      @NonNull TextView textViewModularityPromo, @NonNull TextView textViewTitle,
      @NonNull AddMealFooterView viewAddMealAndModularityFooter,
      @NonNull AddOnsModularityView viewAddOnsModularitySmall, @NonNull RecipeLabelView viewLabels,
      @NonNull VRecipeCardInfoBinding viewRecipeCardInfo,
      @NonNull ModularitySelectorView viewRecipeModularitySmall) {
    this.rootView = rootView;
    this.addOnsModularityDivider = addOnsModularityDivider;
    this.cardViewSmallRecipe = cardViewSmallRecipe;
    this.imageViewMealImage = imageViewMealImage;
    this.layoutRecipeDetails = layoutRecipeDetails;
    this.quantityFooterView = quantityFooterView;
    this.textViewModularityPromo = textViewModularityPromo;
    this.textViewTitle = textViewTitle;
    this.viewAddMealAndModularityFooter = viewAddMealAndModularityFooter;
    this.viewAddOnsModularitySmall = viewAddOnsModularitySmall;
    this.viewLabels = viewLabels;
    this.viewRecipeCardInfo = viewRecipeCardInfo;
    this.viewRecipeModularitySmall = viewRecipeModularitySmall;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IRecipeSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without attaching. The view is attached afterwards only when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.i_recipe_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IRecipeSmallBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its id into id before searching, so breaking out of this labelled block
    // keeps the id of the first missing view. If image_view_meal_image is absent, say, the
    // remaining lookups are skipped and the message names that resource.
    missingId: {
      id = R.id.add_ons_modularity_divider;
      View addOnsModularityDivider = ViewBindings.findChildViewById(rootView, id);
      if (addOnsModularityDivider == null) {
        break missingId;
      }

      // findChildViewById only searches beneath rootView, never rootView itself, so the card that
      // is the root is obtained by a cast. A root of another type throws ClassCastException.
      MaterialCardView cardViewSmallRecipe = (MaterialCardView) rootView;

      id = R.id.image_view_meal_image;
      ImageView imageViewMealImage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMealImage == null) {
        break missingId;
      }

      id = R.id.layout_recipe_image;
      // Required like the exposed views: a missing image container ends the bind with its id in
      // the message.
      RelativeLayout layoutRecipeImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecipeImage == null) {
        break missingId;
      }

      id = R.id.layout_recipe_details;
      LinearLayout layoutRecipeDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecipeDetails == null) {
        break missingId;
      }

      id = R.id.quantityFooterView;
      QuantityFooterView quantityFooterView = ViewBindings.findChildViewById(rootView, id);
      if (quantityFooterView == null) {
        break missingId;
      }

      id = R.id.text_view_modularity_promo;
      TextView textViewModularityPromo = ViewBindings.findChildViewById(rootView, id);
      if (textViewModularityPromo == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.view_add_meal_and_modularity_footer;
      AddMealFooterView viewAddMealAndModularityFooter = ViewBindings.findChildViewById(rootView, id);
      if (viewAddMealAndModularityFooter == null) {
        break missingId;
      }

      id = R.id.view_add_ons_modularity_small;
      AddOnsModularityView viewAddOnsModularitySmall = ViewBindings.findChildViewById(rootView, id);
      if (viewAddOnsModularitySmall == null) {
        break missingId;
      }

      id = R.id.view_labels;
      RecipeLabelView viewLabels = ViewBindings.findChildViewById(rootView, id);
      if (viewLabels == null) {
        break missingId;
      }

      id = R.id.view_recipe_card_info;
      View viewRecipeCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewRecipeCardInfo == null) {
        break missingId;
      }
      // The nested layout's binding is built here, before the last lookup, so anything
      // VRecipeCardInfoBinding.bind throws surfaces ahead of the modularity selector check.
      VRecipeCardInfoBinding binding_viewRecipeCardInfo = VRecipeCardInfoBinding.bind(viewRecipeCardInfo);

      id = R.id.view_recipe_modularity_small;
      ModularitySelectorView viewRecipeModularitySmall = ViewBindings.findChildViewById(rootView, id);
      if (viewRecipeModularitySmall == null) {
        break missingId;
      }

      // Reached only if no lookup broke out of the block.
      return new IRecipeSmallBinding((MaterialCardView) rootView, addOnsModularityDivider,
          cardViewSmallRecipe, imageViewMealImage, layoutRecipeImage, layoutRecipeDetails,
          quantityFooterView, textViewModularityPromo, textViewTitle, viewAddMealAndModularityFooter,
          viewAddOnsModularitySmall, viewLabels, binding_viewRecipeCardInfo,
          viewRecipeModularitySmall);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing title
    // yields a message ending in id/text_view_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
