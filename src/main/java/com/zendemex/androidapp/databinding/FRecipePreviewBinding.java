/*
 * Binds the recipe preview screen's view tree into one object of typed, final references, so
 * callers reach each child view, and each included sub-layout's own binding, without repeated id
 * lookups. The static bind method is the only way to create one, because the constructor is
 * private. It searches the given root for every required id in a fixed order, wraps each included
 * layout in its own binding, and passes the results to the constructor. If any id has no matching
 * view, bind stops at the first gap and throws with that id's resource name, so a binding object
 * exists only when every lookup succeeded. The root must be a ConstraintLayout, and getRoot
 * returns that same object.
 */
package com.zendemex.androidapp.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.androidapp.R;
import com.zendemex.androidapp.view.AddOnsModularityView;
import com.zendemex.androidapp.view.NutritionFactsView;
import com.zendemex.androidapp.view.RecipeDescriptionView;
import com.zendemex.androidapp.view.RecipeInfoView;
import com.zendemex.androidapp.view.RecipeLabelView;
import com.zendemex.androidapp.view.RecipePreviewPartnershipView;
import com.zendemex.androidapp.view.RecipePreviewTagsView;
import com.zendemex.androidapp.view.RecipePropertiesTextView;
import com.zendemex.androidapp.view.SimpleExpandableView;
import com.zendemex.androidapp.view.UtensilsView;
import com.zendemex.androidapp.view.modularityselector.ModularitySelectorView;

/**
 * Holds its references in public final fields that the constructor sets once; the views behind
 * them stay mutable, so callers change text, visibility or listeners through these fields rather
 * than by searching the tree again.
 */
public final class FRecipePreviewBinding implements ViewBinding {
  /**
   * The root view that bind was given, cast to ConstraintLayout; it is private and read only
   * through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding of the included action layout, built by VRecipePreviewActionBinding.bind on the view
   * found under this id, so views inside that layout are reached through this object rather than
   * through fields here.
   */
  @NonNull
  public final VRecipePreviewActionBinding actionInnerLayout;

  @NonNull
  public final FrameLayout actionLayout;

  /**
   * Each divider field holds a VDividerBinding wrapping the included divider view found under its
   * own id, not the raw view, so every divider has a separate binding instance.
   */
  @NonNull
  public final VDividerBinding dividerInfo;

  @NonNull
  public final VDividerBinding dividerIngredients;

  @NonNull
  public final VDividerBinding dividerNotIncludedIngredientsMessage;

  @NonNull
  public final VDividerBinding dividerPartnership;

  @NonNull
  public final VDividerBinding dividerStartCookingSection;

  @NonNull
  public final VDividerBinding dividerTags;

  @NonNull
  public final VDividerBinding dividerUtensils;

  @NonNull
  public final FrameLayout frameLayoutRecipeImage;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final ImageView imageViewRecipeImage;

  @NonNull
  public final ImageView imageViewRecipeImageSmall;

  @NonNull
  public final ImageView imageViewStartCookingArrow;

  @NonNull
  public final LinearLayout layoutIngredients;

  @NonNull
  public final LinearLayout layoutNutritionFacts;

  @NonNull
  public final LinearLayout layoutStartCookingSection;

  @NonNull
  public final NutritionFactsView nutritionFactsView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecipeInfoView recipeInfoView;

  @NonNull
  public final RecipePropertiesTextView recipePropertiesTextViewAllergens;

  /**
   * Neither RecyclerView gets an adapter or a layout manager from this binding, and a RecyclerView
   * shows no rows until a caller sets both.
   */
  @NonNull
  public final RecyclerView recyclerViewIncludedIngredients;

  @NonNull
  public final RecyclerView recyclerViewNotIncludedIngredients;

  /**
   * Same object as rootView: bind fills it by casting the root instead of searching for it, so it
   * gives public, typed access to the root.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final SimpleExpandableView simpleExpandableViewIngredients;

  @NonNull
  public final SimpleExpandableView simpleExpandableViewNutritionFacts;

  @NonNull
  public final SimpleExpandableView simpleExpandableViewUtensils;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView textViewAllergensDisclaimer;

  @NonNull
  public final TextView textViewCloseRecipeDetails;

  @NonNull
  public final TextView textViewHeadline;

  @NonNull
  public final TextView textViewIngredientsServings;

  @NonNull
  public final TextView textViewNotIncludedIngredientsMessage;

  @NonNull
  public final TextView textViewNutritionFactsDisclaimer;

  @NonNull
  public final TextView textViewShowAddonModularityRecipeDetails;

  @NonNull
  public final TextView textViewStartCooking;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final UtensilsView utensilsView;

  @NonNull
  public final AddOnsModularityView viewAddOnsModularityPreview;

  @NonNull
  public final RecipeLabelView viewLabels;

  @NonNull
  public final RecipeDescriptionView viewRecipeDescription;

  @NonNull
  public final ModularitySelectorView viewRecipeModularity;

  @NonNull
  public final RecipePreviewPartnershipView viewRecipePreviewPartnership;

  @NonNull
  public final RecipePreviewTagsView viewRecipeTags;

  private FRecipePreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull VRecipePreviewActionBinding actionInnerLayout, @NonNull FrameLayout actionLayout,
      @NonNull VDividerBinding dividerFirst, @NonNull VDividerBinding dividerSecond,
      @NonNull VDividerBinding dividerInfo, @NonNull VDividerBinding dividerIngredients,
      @NonNull VDividerBinding dividerNotIncludedIngredientsMessage,
      @NonNull VDividerBinding dividerThird, @NonNull VDividerBinding dividerPartnership,
      @NonNull VDividerBinding dividerStartCookingSection, @NonNull VDividerBinding dividerTags,
      @NonNull VDividerBinding dividerUtensils, @NonNull FrameLayout frameLayoutRecipeImage,
      @NonNull ImageView imageViewClose, @NonNull ImageView imageViewRecipeImage,
      @NonNull ImageView imageViewRecipeImageSmall, @NonNull ImageView imageViewStartCookingArrow,
      @NonNull LinearLayout layoutIngredients, @NonNull LinearLayout layoutNutritionFacts,
      @NonNull LinearLayout layoutExtra, @NonNull LinearLayout layoutStartCookingSection,
      @NonNull NutritionFactsView nutritionFactsView, @NonNull ProgressBar progressBar,
      @NonNull RecipeInfoView recipeInfoView,
      @NonNull RecipePropertiesTextView recipePropertiesTextViewAllergens,
      @NonNull RecyclerView recyclerViewIncludedIngredients,
      @NonNull RecyclerView recyclerViewNotIncludedIngredients,
      @NonNull ConstraintLayout rootContainer, @NonNull NestedScrollView scrollView,
      @NonNull SimpleExpandableView simpleExpandableViewIngredients,
      @NonNull SimpleExpandableView simpleExpandableViewNutritionFacts,
      @NonNull SimpleExpandableView simpleExpandableViewUtensils, @NonNull Space space,
      @NonNull TextView textViewAllergensDisclaimer,
      @NonNull TextView textViewCloseRecipeDetails, @NonNull TextView textViewHeadline,
      @NonNull TextView textViewIngredientsServings,
      @NonNull TextView textViewNotIncludedIngredientsMessage,
      @NonNull TextView textViewNutritionFactsDisclaimer,
      @NonNull TextView textViewShowAddonModularityRecipeDetails,
      @NonNull TextView textViewStartCooking, @NonNull TextView textViewTitle,
      @NonNull UtensilsView utensilsView, @NonNull AddOnsModularityView viewAddOnsModularityPreview,
      @NonNull RecipeLabelView viewLabels, @NonNull RecipeDescriptionView viewRecipeDescription,
      @NonNull ModularitySelectorView viewRecipeModularity,
      @NonNull RecipePreviewPartnershipView viewRecipePreviewPartnership,
      @NonNull RecipePreviewTagsView viewRecipeTags) {
    // Plain one-to-one assignments; their order has no effect, since nothing reads these fields
    // until the constructor has returned.
    this.rootView = rootView;
    this.actionInnerLayout = actionInnerLayout;
    this.actionLayout = actionLayout;
    this.dividerInfo = dividerInfo;
    this.dividerIngredients = dividerIngredients;
    this.dividerNotIncludedIngredientsMessage = dividerNotIncludedIngredientsMessage;
    this.dividerPartnership = dividerPartnership;
    this.dividerStartCookingSection = dividerStartCookingSection;
    this.dividerTags = dividerTags;
    this.dividerUtensils = dividerUtensils;
    this.frameLayoutRecipeImage = frameLayoutRecipeImage;
    this.imageViewClose = imageViewClose;
    this.imageViewRecipeImage = imageViewRecipeImage;
    this.imageViewRecipeImageSmall = imageViewRecipeImageSmall;
    this.imageViewStartCookingArrow = imageViewStartCookingArrow;
    this.layoutIngredients = layoutIngredients;
    this.layoutNutritionFacts = layoutNutritionFacts;
    this.layoutStartCookingSection = layoutStartCookingSection;
    this.nutritionFactsView = nutritionFactsView;
    this.progressBar = progressBar;
    this.recipeInfoView = recipeInfoView;
    this.recipePropertiesTextViewAllergens = recipePropertiesTextViewAllergens;
    this.recyclerViewIncludedIngredients = recyclerViewIncludedIngredients;
    this.recyclerViewNotIncludedIngredients = recyclerViewNotIncludedIngredients;
    // Receives the same object that was stored in rootView, because bind passes the cast root for
    // both parameters.
    this.rootContainer = rootContainer;
    this.simpleExpandableViewIngredients = simpleExpandableViewIngredients;
    this.simpleExpandableViewNutritionFacts = simpleExpandableViewNutritionFacts;
    this.simpleExpandableViewUtensils = simpleExpandableViewUtensils;
    this.space = space;
    this.textViewAllergensDisclaimer = textViewAllergensDisclaimer;
    this.textViewCloseRecipeDetails = textViewCloseRecipeDetails;
    this.textViewHeadline = textViewHeadline;
    this.textViewIngredientsServings = textViewIngredientsServings;
    this.textViewNotIncludedIngredientsMessage = textViewNotIncludedIngredientsMessage;
    this.textViewNutritionFactsDisclaimer = textViewNutritionFactsDisclaimer;
    this.textViewShowAddonModularityRecipeDetails = textViewShowAddonModularityRecipeDetails;
    this.textViewStartCooking = textViewStartCooking;
    this.textViewTitle = textViewTitle;
    this.utensilsView = utensilsView;
    this.viewAddOnsModularityPreview = viewAddOnsModularityPreview;
    this.viewLabels = viewLabels;
    this.viewRecipeDescription = viewRecipeDescription;
    this.viewRecipeModularity = viewRecipeModularity;
    this.viewRecipePreviewPartnership = viewRecipePreviewPartnership;
    this.viewRecipeTags = viewRecipeTags;
  }

  /**
   * Returns the same instance on every call; the narrowed return type lets callers use
   * ConstraintLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Precondition: rootView is a ConstraintLayout whose descendants include a view for each id
   * below. Each call searches the tree again and returns a new binding object; nothing is cached
   * between calls.
   */
  @NonNull
  public static FRecipePreviewBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The labeled block lets any failed lookup jump straight to the shared error code after it
    // with break, skipping the return, so only a pass with no gaps reaches the constructor.
    missingId: {
      // Lookups run in this fixed order and the first null ends the search; for example, if both
      // progressBar and space were absent, the exception would name progressBar, because its
      // lookup comes first.
      id = R.id.actionInnerLayout;
      // findChildViewById searches the root's children and their descendants for the id, not the
      // root itself, and returns null when nothing matches.
      View actionInnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionInnerLayout == null) {
        break missingId;
      }
      // The nested bind runs at once, before any later lookup; any exception it throws leaves this
      // method directly, not through the missing-id path below.
      VRecipePreviewActionBinding binding_actionInnerLayout = VRecipePreviewActionBinding.bind(actionInnerLayout);

      id = R.id.actionLayout;
      // The generic lookup takes its type from the variable, so a view with this id but of another
      // class throws ClassCastException here instead of the missing-view exception.
      FrameLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      // The same null check applies to lookups by a literal id value, so a layout lacking this
      // view fails to bind just as it would for a named id.
      id = 2131362178;
      View dividerFirst = ViewBindings.findChildViewById(rootView, id);
      if (dividerFirst == null) {
        break missingId;
      }
      // As with each divider lookup, the found view is wrapped right away in its own
      // VDividerBinding before the search moves on.
      VDividerBinding binding_dividerFirst = VDividerBinding.bind(dividerFirst);

      id = 2131362179;
      View dividerSecond = ViewBindings.findChildViewById(rootView, id);
      if (dividerSecond == null) {
        break missingId;
      }
      VDividerBinding binding_dividerSecond = VDividerBinding.bind(dividerSecond);

      id = R.id.divider_info;
      View dividerInfo = ViewBindings.findChildViewById(rootView, id);
      if (dividerInfo == null) {
        break missingId;
      }
      VDividerBinding binding_dividerInfo = VDividerBinding.bind(dividerInfo);

      id = R.id.divider_ingredients;
      View dividerIngredients = ViewBindings.findChildViewById(rootView, id);
      if (dividerIngredients == null) {
        break missingId;
      }
      VDividerBinding binding_dividerIngredients = VDividerBinding.bind(dividerIngredients);

      id = R.id.divider_not_included_ingredients_message;
      View dividerNotIncludedIngredientsMessage = ViewBindings.findChildViewById(rootView, id);
      if (dividerNotIncludedIngredientsMessage == null) {
        break missingId;
      }
      VDividerBinding binding_dividerNotIncludedIngredientsMessage = VDividerBinding.bind(dividerNotIncludedIngredientsMessage);

      id = 2131362185;
      View dividerThird = ViewBindings.findChildViewById(rootView, id);
      if (dividerThird == null) {
        break missingId;
      }
      VDividerBinding binding_dividerThird = VDividerBinding.bind(dividerThird);

      id = R.id.divider_partnership;
      View dividerPartnership = ViewBindings.findChildViewById(rootView, id);
      if (dividerPartnership == null) {
        break missingId;
      }
      VDividerBinding binding_dividerPartnership = VDividerBinding.bind(dividerPartnership);

      id = R.id.divider_start_cooking_section;
      View dividerStartCookingSection = ViewBindings.findChildViewById(rootView, id);
      if (dividerStartCookingSection == null) {
        break missingId;
      }
      VDividerBinding binding_dividerStartCookingSection = VDividerBinding.bind(dividerStartCookingSection);

      id = R.id.divider_tags;
      View dividerTags = ViewBindings.findChildViewById(rootView, id);
      if (dividerTags == null) {
        break missingId;
      }
      VDividerBinding binding_dividerTags = VDividerBinding.bind(dividerTags);

      id = R.id.divider_utensils;
      View dividerUtensils = ViewBindings.findChildViewById(rootView, id);
      if (dividerUtensils == null) {
        break missingId;
      }
      VDividerBinding binding_dividerUtensils = VDividerBinding.bind(dividerUtensils);

      // From here to the ingredient lists, found views are kept as they are, with no nested
      // binding around them.
      id = R.id.frameLayoutRecipeImage;
      FrameLayout frameLayoutRecipeImage = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutRecipeImage == null) {
        break missingId;
      }

      id = R.id.imageViewClose;
      ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.imageViewRecipeImage;
      ImageView imageViewRecipeImage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRecipeImage == null) {
        break missingId;
      }

      id = R.id.imageViewRecipeImageSmall;
      ImageView imageViewRecipeImageSmall = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRecipeImageSmall == null) {
        break missingId;
      }

      id = R.id.imageViewStartCookingArrow;
      ImageView imageViewStartCookingArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStartCookingArrow == null) {
        break missingId;
      }

      id = R.id.layoutIngredients;
      LinearLayout layoutIngredients = ViewBindings.findChildViewById(rootView, id);
      if (layoutIngredients == null) {
        break missingId;
      }

      id = R.id.layoutNutritionFacts;
      LinearLayout layoutNutritionFacts = ViewBindings.findChildViewById(rootView, id);
      if (layoutNutritionFacts == null) {
        break missingId;
      }

      id = 2131362487;
      LinearLayout layoutExtra = ViewBindings.findChildViewById(rootView, id);
      if (layoutExtra == null) {
        break missingId;
      }

      id = R.id.layoutStartCookingSection;
      LinearLayout layoutStartCookingSection = ViewBindings.findChildViewById(rootView, id);
      if (layoutStartCookingSection == null) {
        break missingId;
      }

      id = R.id.nutritionFactsView;
      NutritionFactsView nutritionFactsView = ViewBindings.findChildViewById(rootView, id);
      if (nutritionFactsView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recipeInfoView;
      RecipeInfoView recipeInfoView = ViewBindings.findChildViewById(rootView, id);
      if (recipeInfoView == null) {
        break missingId;
      }

      id = R.id.recipePropertiesTextViewAllergens;
      RecipePropertiesTextView recipePropertiesTextViewAllergens = ViewBindings.findChildViewById(rootView, id);
      if (recipePropertiesTextViewAllergens == null) {
        break missingId;
      }

      // Both ingredient RecyclerViews are required; either one missing fails the whole bind even
      // when every other view is present.
      id = R.id.recyclerViewIncludedIngredients;
      RecyclerView recyclerViewIncludedIngredients = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewIncludedIngredients == null) {
        break missingId;
      }

      id = R.id.recyclerViewNotIncludedIngredients;
      RecyclerView recyclerViewNotIncludedIngredients = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewNotIncludedIngredients == null) {
        break missingId;
      }

      // The root is taken by cast rather than by lookup, since findChildViewById never returns the
      // root itself; a root that is not a ConstraintLayout throws ClassCastException here, not the
      // missing-view exception.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      // If the cast above throws, none of the remaining ids are checked, so a wrong root type
      // hides any later missing views.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.simpleExpandableViewIngredients;
      SimpleExpandableView simpleExpandableViewIngredients = ViewBindings.findChildViewById(rootView, id);
      if (simpleExpandableViewIngredients == null) {
        break missingId;
      }

      id = R.id.simpleExpandableViewNutritionFacts;
      SimpleExpandableView simpleExpandableViewNutritionFacts = ViewBindings.findChildViewById(rootView, id);
      if (simpleExpandableViewNutritionFacts == null) {
        break missingId;
      }

      id = R.id.simpleExpandableViewUtensils;
      SimpleExpandableView simpleExpandableViewUtensils = ViewBindings.findChildViewById(rootView, id);
      if (simpleExpandableViewUtensils == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.textViewAllergensDisclaimer;
      TextView textViewAllergensDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (textViewAllergensDisclaimer == null) {
        break missingId;
      }

      id = R.id.textViewCloseRecipeDetails;
      TextView textViewCloseRecipeDetails = ViewBindings.findChildViewById(rootView, id);
      if (textViewCloseRecipeDetails == null) {
        break missingId;
      }

      id = R.id.textViewHeadline;
      TextView textViewHeadline = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeadline == null) {
        break missingId;
      }

      id = R.id.textViewIngredientsServings;
      TextView textViewIngredientsServings = ViewBindings.findChildViewById(rootView, id);
      if (textViewIngredientsServings == null) {
        break missingId;
      }

      id = R.id.textViewNotIncludedIngredientsMessage;
      TextView textViewNotIncludedIngredientsMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewNotIncludedIngredientsMessage == null) {
        break missingId;
      }

      id = R.id.textViewNutritionFactsDisclaimer;
      TextView textViewNutritionFactsDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (textViewNutritionFactsDisclaimer == null) {
        break missingId;
      }

      id = R.id.textViewShowAddonModularityRecipeDetails;
      TextView textViewShowAddonModularityRecipeDetails = ViewBindings.findChildViewById(rootView, id);
      if (textViewShowAddonModularityRecipeDetails == null) {
        break missingId;
      }

      id = R.id.textViewStartCooking;
      TextView textViewStartCooking = ViewBindings.findChildViewById(rootView, id);
      if (textViewStartCooking == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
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

      // viewLabels and viewRecipeDescription are found by literal id values but are stored in
      // public fields like the views found by named ids.
      id = 2131363354;
      RecipeLabelView viewLabels = ViewBindings.findChildViewById(rootView, id);
      if (viewLabels == null) {
        break missingId;
      }

      id = 2131363370;
      RecipeDescriptionView viewRecipeDescription = ViewBindings.findChildViewById(rootView, id);
      if (viewRecipeDescription == null) {
        break missingId;
      }

      id = R.id.viewRecipeModularity;
      ModularitySelectorView viewRecipeModularity = ViewBindings.findChildViewById(rootView, id);
      if (viewRecipeModularity == null) {
        break missingId;
      }

      id = R.id.viewRecipePreviewPartnership;
      RecipePreviewPartnershipView viewRecipePreviewPartnership = ViewBindings.findChildViewById(rootView, id);
      if (viewRecipePreviewPartnership == null) {
        break missingId;
      }

      id = R.id.viewRecipeTags;
      RecipePreviewTagsView viewRecipeTags = ViewBindings.findChildViewById(rootView, id);
      if (viewRecipeTags == null) {
        break missingId;
      }

      // Reached only when every lookup above produced a view; the root is cast to ConstraintLayout
      // a second time, which cannot fail because the earlier cast already succeeded on the same
      // object.
      return new FRecipePreviewBinding((ConstraintLayout) rootView, binding_actionInnerLayout,
          actionLayout, binding_dividerFirst, binding_dividerSecond, binding_dividerInfo,
          binding_dividerIngredients, binding_dividerNotIncludedIngredientsMessage,
          binding_dividerThird, binding_dividerPartnership, binding_dividerStartCookingSection,
          binding_dividerTags, binding_dividerUtensils, frameLayoutRecipeImage, imageViewClose,
          imageViewRecipeImage, imageViewRecipeImageSmall, imageViewStartCookingArrow,
          layoutIngredients, layoutNutritionFacts, layoutExtra, layoutStartCookingSection,
          nutritionFactsView, progressBar, recipeInfoView, recipePropertiesTextViewAllergens,
          recyclerViewIncludedIngredients, recyclerViewNotIncludedIngredients, rootContainer,
          scrollView, simpleExpandableViewIngredients, simpleExpandableViewNutritionFacts,
          simpleExpandableViewUtensils, space, textViewAllergensDisclaimer,
          textViewCloseRecipeDetails, textViewHeadline, textViewIngredientsServings,
          textViewNotIncludedIngredientsMessage, textViewNutritionFactsDisclaimer,
          textViewShowAddonModularityRecipeDetails, textViewStartCooking, textViewTitle,
          utensilsView, viewAddOnsModularityPreview, viewLabels, viewRecipeDescription,
          viewRecipeModularity, viewRecipePreviewPartnership, viewRecipeTags);
    }
    // Reached only through a break, with id still holding the value of the lookup that failed;
    // getResourceName turns it into package:type/entry form, such as
    // com.zendemex.androidapp:id/progressBar, and throws Resources.NotFoundException instead if
    // the value is no known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException carrying that name, so the caller learns
    // which view the layout lacks; no partial binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
