/*
 * Gives typed access to the views of the recipe details layout, whose root is a ConstraintLayout.
 * inflate builds the view tree from the layout resource and hands it to bind. bind looks up each
 * required child by id in a fixed order and wraps every included divider in its own
 * VDividerBinding. The constructor runs only after every lookup succeeds; otherwise bind throws,
 * naming the first id it could not find. All fields are final and set once, so a binding keeps the
 * same view references for its whole life.
 */
package com.zendemex.features.food.recipepreview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.features.food.recipepreview.R;
import com.zendemex.features.food.recipepreview.ui.view.details.RecipeCookingStepsView;
import com.zendemex.features.food.recipepreview.ui.view.details.RecipeDescriptionView;
import com.zendemex.features.food.recipepreview.ui.view.details.RecipeHeaderView;
import com.zendemex.features.food.recipepreview.ui.view.details.RecipeIngredientView;
import com.zendemex.features.food.recipepreview.ui.view.details.RecipePreviewPartnershipView;
import com.zendemex.features.food.recipepreview.ui.view.details.RecipePreviewTagsView;
import com.zendemex.food.addonsmodularity.ui.view.modularity.AddOnsModularityView;
import com.zendemex.food.addonsmodularity.ui.view.pairing.RecipePairingView;
import com.zendemex.food.recipeinfo.ui.view.RecipeInfoView;
import com.zendemex.food.recipemodularity.ui.view.RecipeModularitySelectorView;
import com.zendemex.food.recipemodularity.ui.view.carousel.RecipeCustomizationCarouselView;
import com.zendemex.food.recipenutritionfacts.ui.view.NutritionFactsView;
import com.zendemex.food.recipeproperties.ui.view.RecipePropertiesView;
import com.zendemex.food.recipeutensils.ui.view.UtensilsView;
import com.zendemex.sharedui.databinding.VDividerBinding;

public final class VRecipeDetailsBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot with the narrower ConstraintLayout type. It is the
   * same view object that was passed to bind.
   */
  private final ConstraintLayout rootView;

  public final RecipeCookingStepsView cookingStepsView;

  public final RecipeCustomizationCarouselView customizationCarousel;

  /**
   * Each divider field is a nested binding for an included layout rather than a raw view. The
   * divider's own views are reached through that binding.
   */
  public final VDividerBinding dividerAllergens;

  public final VDividerBinding dividerCustomizationCarousel;

  public final VDividerBinding dividerDescription;

  public final VDividerBinding dividerInfo;

  public final VDividerBinding dividerIngredients;

  public final VDividerBinding dividerNutrition;

  public final VDividerBinding dividerPartnership;

  public final VDividerBinding dividerRecipePairingView;

  public final VDividerBinding dividerStartCookingSection;

  public final VDividerBinding dividerTags;

  public final VDividerBinding dividerUtensils;

  public final ImageView imageViewClose;

  /**
   * Despite its name, this is a LinearLayout found by id below the root. It is not the binding's
   * root, which is the ConstraintLayout held in rootView.
   */
  public final LinearLayout layoutRoot;

  public final NutritionFactsView nutritionFactsView;

  public final RecipeHeaderView recipeHeaderView;

  public final RecipeInfoView recipeInfoView;

  public final RecipeIngredientView recipeIngredientView;

  public final RecipePairingView recipePairingView;

  public final RecipePropertiesView recipePropertiesView;

  public final NestedScrollView scrollView;

  public final TextView textViewShowAddonModularityRecipeDetails;

  public final UtensilsView utensilsView;

  public final AddOnsModularityView viewAddOnsModularityPreview;

  public final RecipeDescriptionView viewRecipeDescription;

  public final RecipeModularitySelectorView viewRecipeModularity;

  public final RecipePreviewPartnershipView viewRecipePreviewPartnership;

  public final RecipePreviewTagsView viewRecipeTags;

  /**
   * Private, so a binding can only be obtained through bind, which makes sure every argument is
   * non-null. Parameters follow the field order exactly, so adding a view means updating this
   * list, the assignments below and the call in bind together.
   */
  private VRecipeDetailsBinding(ConstraintLayout rootView,
      RecipeCookingStepsView cookingStepsView,
      RecipeCustomizationCarouselView customizationCarousel,
      VDividerBinding dividerAllergens,
      VDividerBinding dividerCustomizationCarousel,
      VDividerBinding dividerDescription, VDividerBinding dividerInfo,
      VDividerBinding dividerIngredients, VDividerBinding dividerNutrition,
      VDividerBinding dividerPartnership,
      VDividerBinding dividerRecipePairingView,
      VDividerBinding dividerStartCookingSection, VDividerBinding dividerTags,
      VDividerBinding dividerUtensils, ImageView imageViewClose,
      LinearLayout layoutRoot, NutritionFactsView nutritionFactsView,
      RecipeHeaderView recipeHeaderView, RecipeInfoView recipeInfoView,
      RecipeIngredientView recipeIngredientView,
      RecipePairingView recipePairingView,
      RecipePropertiesView recipePropertiesView, NestedScrollView scrollView,
      TextView textViewShowAddonModularityRecipeDetails,
      UtensilsView utensilsView,
      AddOnsModularityView viewAddOnsModularityPreview,
      RecipeDescriptionView viewRecipeDescription,
      RecipeModularitySelectorView viewRecipeModularity,
      RecipePreviewPartnershipView viewRecipePreviewPartnership,
      RecipePreviewTagsView viewRecipeTags) {
    this.rootView = rootView;
    this.cookingStepsView = cookingStepsView;
    this.customizationCarousel = customizationCarousel;
    this.dividerAllergens = dividerAllergens;
    this.dividerCustomizationCarousel = dividerCustomizationCarousel;
    this.dividerDescription = dividerDescription;
    this.dividerInfo = dividerInfo;
    this.dividerIngredients = dividerIngredients;
    this.dividerNutrition = dividerNutrition;
    this.dividerPartnership = dividerPartnership;
    this.dividerRecipePairingView = dividerRecipePairingView;
    this.dividerStartCookingSection = dividerStartCookingSection;
    this.dividerTags = dividerTags;
    this.dividerUtensils = dividerUtensils;
    this.imageViewClose = imageViewClose;
    this.layoutRoot = layoutRoot;
    this.nutritionFactsView = nutritionFactsView;
    this.recipeHeaderView = recipeHeaderView;
    this.recipeInfoView = recipeInfoView;
    this.recipeIngredientView = recipeIngredientView;
    this.recipePairingView = recipePairingView;
    this.recipePropertiesView = recipePropertiesView;
    this.scrollView = scrollView;
    this.textViewShowAddonModularityRecipeDetails = textViewShowAddonModularityRecipeDetails;
    this.utensilsView = utensilsView;
    this.viewAddOnsModularityPreview = viewAddOnsModularityPreview;
    this.viewRecipeDescription = viewRecipeDescription;
    this.viewRecipeModularity = viewRecipeModularity;
    this.viewRecipePreviewPartnership = viewRecipePreviewPartnership;
    this.viewRecipeTags = viewRecipeTags;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static VRecipeDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching still lets a non-null parent supply layout params. The manual
    // addView attaches only when asked, so parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.v_recipe_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated tree goes through the same checks as any other view, so a layout
    // resource lacking a required id fails here.
    return bind(root);
  }

  /**
   * Returns a complete binding or throws; it never returns null or a partly filled binding. The
   * view passed in must be the root of this layout, not one of its children.
   */
  public static VRecipeDetailsBinding bind(View rootView) {
    // Holds the id of the lookup in progress. After a break it still names the view that was not
    // found, which is why it is declared outside the labeled block.
    int id;
    // Any failed lookup breaks out of this block to the error path below, skipping the
    // constructor. Control cannot fall off the end of the block, because the block ends in a
    // return.
    missingId: {
      id = R.id.cooking_steps_view;
      // findChildViewById is generic, so its result is cast to the declared type at the
      // assignment. A view with this id but of another class throws ClassCastException instead of
      // reaching the null check.
      RecipeCookingStepsView cookingStepsView = ViewBindings.findChildViewById(rootView, id);
      if (cookingStepsView == null) {
        break missingId;
      }

      // Each plain view is stored exactly as found, with no wrapping; only the null check guards
      // it.
      id = R.id.customizationCarousel;
      RecipeCustomizationCarouselView customizationCarousel = ViewBindings.findChildViewById(rootView, id);
      if (customizationCarousel == null) {
        break missingId;
      }

      id = R.id.dividerAllergens;
      // An included divider is first found as a plain View by its include id and null-checked, and
      // only then wrapped.
      View dividerAllergens = ViewBindings.findChildViewById(rootView, id);
      if (dividerAllergens == null) {
        break missingId;
      }
      // Any exception from VDividerBinding.bind leaves bind at this point, before the later ids
      // are looked up.
      VDividerBinding binding_dividerAllergens = VDividerBinding.bind(dividerAllergens);

      id = R.id.dividerCustomizationCarousel;
      View dividerCustomizationCarousel = ViewBindings.findChildViewById(rootView, id);
      if (dividerCustomizationCarousel == null) {
        break missingId;
      }
      VDividerBinding binding_dividerCustomizationCarousel = VDividerBinding.bind(dividerCustomizationCarousel);

      id = R.id.dividerDescription;
      View dividerDescription = ViewBindings.findChildViewById(rootView, id);
      if (dividerDescription == null) {
        break missingId;
      }
      VDividerBinding binding_dividerDescription = VDividerBinding.bind(dividerDescription);

      // Because lookups run in a fixed order, the first missing id is the one reported. For
      // example, if dividerInfo and imageViewClose were both absent, id would hold dividerInfo
      // when the break happens, and the message would name dividerInfo.
      id = R.id.dividerInfo;
      View dividerInfo = ViewBindings.findChildViewById(rootView, id);
      if (dividerInfo == null) {
        break missingId;
      }
      VDividerBinding binding_dividerInfo = VDividerBinding.bind(dividerInfo);

      id = R.id.dividerIngredients;
      View dividerIngredients = ViewBindings.findChildViewById(rootView, id);
      if (dividerIngredients == null) {
        break missingId;
      }
      VDividerBinding binding_dividerIngredients = VDividerBinding.bind(dividerIngredients);

      id = R.id.dividerNutrition;
      View dividerNutrition = ViewBindings.findChildViewById(rootView, id);
      if (dividerNutrition == null) {
        break missingId;
      }
      VDividerBinding binding_dividerNutrition = VDividerBinding.bind(dividerNutrition);

      id = R.id.dividerPartnership;
      View dividerPartnership = ViewBindings.findChildViewById(rootView, id);
      if (dividerPartnership == null) {
        break missingId;
      }
      VDividerBinding binding_dividerPartnership = VDividerBinding.bind(dividerPartnership);

      id = R.id.dividerRecipePairingView;
      View dividerRecipePairingView = ViewBindings.findChildViewById(rootView, id);
      if (dividerRecipePairingView == null) {
        break missingId;
      }
      VDividerBinding binding_dividerRecipePairingView = VDividerBinding.bind(dividerRecipePairingView);

      id = R.id.dividerStartCookingSection;
      View dividerStartCookingSection = ViewBindings.findChildViewById(rootView, id);
      if (dividerStartCookingSection == null) {
        break missingId;
      }
      VDividerBinding binding_dividerStartCookingSection = VDividerBinding.bind(dividerStartCookingSection);

      id = R.id.dividerTags;
      View dividerTags = ViewBindings.findChildViewById(rootView, id);
      if (dividerTags == null) {
        break missingId;
      }
      VDividerBinding binding_dividerTags = VDividerBinding.bind(dividerTags);

      id = R.id.dividerUtensils;
      View dividerUtensils = ViewBindings.findChildViewById(rootView, id);
      if (dividerUtensils == null) {
        break missingId;
      }
      VDividerBinding binding_dividerUtensils = VDividerBinding.bind(dividerUtensils);

      id = R.id.imageViewClose;
      ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.layoutRoot;
      LinearLayout layoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.nutritionFactsView;
      NutritionFactsView nutritionFactsView = ViewBindings.findChildViewById(rootView, id);
      if (nutritionFactsView == null) {
        break missingId;
      }

      id = R.id.recipeHeaderView;
      RecipeHeaderView recipeHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (recipeHeaderView == null) {
        break missingId;
      }

      id = R.id.recipeInfoView;
      RecipeInfoView recipeInfoView = ViewBindings.findChildViewById(rootView, id);
      if (recipeInfoView == null) {
        break missingId;
      }

      // The id constant keeps the layout's underscore spelling while the local variable and field
      // use camel case. The lookup goes by the id, not by the field name.
      id = R.id.recipe_ingredient_view;
      RecipeIngredientView recipeIngredientView = ViewBindings.findChildViewById(rootView, id);
      if (recipeIngredientView == null) {
        break missingId;
      }

      id = R.id.recipePairingView;
      RecipePairingView recipePairingView = ViewBindings.findChildViewById(rootView, id);
      if (recipePairingView == null) {
        break missingId;
      }

      id = R.id.recipePropertiesView;
      RecipePropertiesView recipePropertiesView = ViewBindings.findChildViewById(rootView, id);
      if (recipePropertiesView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textViewShowAddonModularityRecipeDetails;
      TextView textViewShowAddonModularityRecipeDetails = ViewBindings.findChildViewById(rootView, id);
      if (textViewShowAddonModularityRecipeDetails == null) {
        break missingId;
      }

      id = R.id.utensilsView;
      UtensilsView utensilsView = ViewBindings.findChildViewById(rootView, id);
      if (utensilsView == null) {
        break missingId;
      }

      id = R.id.viewAddOnsModularityPreview;
      AddOnsModularityView viewAddOnsModularityPreview = ViewBindings.findChildViewById(rootView, id);
      if (viewAddOnsModularityPreview == null) {
        break missingId;
      }

      id = R.id.viewRecipeDescription;
      RecipeDescriptionView viewRecipeDescription = ViewBindings.findChildViewById(rootView, id);
      if (viewRecipeDescription == null) {
        break missingId;
      }

      id = R.id.viewRecipeModularity;
      RecipeModularitySelectorView viewRecipeModularity = ViewBindings.findChildViewById(rootView, id);
      if (viewRecipeModularity == null) {
        break missingId;
      }

      id = R.id.viewRecipePreviewPartnership;
      RecipePreviewPartnershipView viewRecipePreviewPartnership = ViewBindings.findChildViewById(rootView, id);
      if (viewRecipePreviewPartnership == null) {
        break missingId;
      }

      // This is the last lookup; getting past this check means every required view exists.
      id = R.id.viewRecipeTags;
      RecipePreviewTagsView viewRecipeTags = ViewBindings.findChildViewById(rootView, id);
      if (viewRecipeTags == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only now, after all lookups, so a root of another
      // type throws ClassCastException even though every child was found. Argument order must
      // match the constructor's parameters exactly: most of them share the VDividerBinding type,
      // so swapping two dividers would still compile but bind the wrong views.
      return new VRecipeDetailsBinding((ConstraintLayout) rootView, cookingStepsView,
          customizationCarousel, binding_dividerAllergens, binding_dividerCustomizationCarousel,
          binding_dividerDescription, binding_dividerInfo, binding_dividerIngredients,
          binding_dividerNutrition, binding_dividerPartnership, binding_dividerRecipePairingView,
          binding_dividerStartCookingSection, binding_dividerTags, binding_dividerUtensils,
          imageViewClose, layoutRoot, nutritionFactsView, recipeHeaderView, recipeInfoView,
          recipeIngredientView, recipePairingView, recipePropertiesView, scrollView,
          textViewShowAddonModularityRecipeDetails, utensilsView, viewAddOnsModularityPreview,
          viewRecipeDescription, viewRecipeModularity, viewRecipePreviewPartnership, viewRecipeTags);
    }
    // Reached only through a break. getResourceName turns the saved id into its full
    // package:type/entry name, so the example above would produce a message ending in
    // :id/dividerInfo.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing NullPointerException instead of returning null means callers of inflate or bind get
    // either a full binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
