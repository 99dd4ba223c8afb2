/*
 * Binds the views of a recipe details screen, whose root is a NestedScrollView, to typed final
 * fields. An instance comes only from bind. It looks up each child under the given root by
 * resource id in a fixed order, wraps the five divider children in their own VDividerBinding, and
 * passes everything to the private constructor. There is no inflate method, so the caller must
 * supply a view tree that is already built. If any lookup returns null, bind throws with the
 * resource name of the first missing id instead of returning a partly filled binding.
 */
package com.zendemex.features.legacy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.features.legacy.R;
import com.zendemex.features.legacy.ui.flows.recipe.cooking.details.RecipeInfoView;
import com.zendemex.food.recipenutritionfacts.ui.view.NutritionFactsView;
import com.zendemex.food.recipeproperties.ui.view.RecipePropertiesView;
import com.zendemex.food.recipeutensils.ui.view.UtensilsView;
import com.zendemex.sharedui.databinding.VDividerBinding;
import com.zendemex.sharedui.view.ExpandableView;

/**
 * All fields are final and set once in the constructor, so a binding reflects only the tree it was
 * built from; inflating the layout again needs a new bind call. The binding holds strong
 * references to every bound view, so keeping it alive keeps that whole view tree reachable.
 */
public final class FRecipeDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows ViewBinding's View to
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Holds the result of VDividerBinding.bind on the divider child, not the child view itself;
   * dividerNotIncludedIngredientsMessage, dividerProperties, dividerStartCookingSection and
   * dividerUtensils follow the same pattern.
   */
  @NonNull
  public final VDividerBinding dividerIngredients;

  @NonNull
  public final VDividerBinding dividerNotIncludedIngredientsMessage;

  @NonNull
  public final VDividerBinding dividerProperties;

  @NonNull
  public final VDividerBinding dividerStartCookingSection;

  @NonNull
  public final VDividerBinding dividerUtensils;

  @NonNull
  public final ImageView imageViewStartCookingArrow;

  @NonNull
  public final LinearLayout layoutIngredients;

  @NonNull
  public final LinearLayout layoutLabels;

  /**
   * A child LinearLayout found by id below the root, distinct from rootView itself, which is the
   * NestedScrollView.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final LinearLayout layoutStartCookingSection;

  @NonNull
  public final NutritionFactsView nutritionFactsView;

  @NonNull
  public final RecipeInfoView recipeInfoView;

  @NonNull
  public final RecipePropertiesView recipePropertiesView;

  @NonNull
  public final RecyclerView recyclerViewIncludedIngredients;

  @NonNull
  public final RecyclerView recyclerViewNotIncludedIngredients;

  @NonNull
  public final ExpandableView simpleExpandableViewIngredients;

  @NonNull
  public final AppCompatSpinner spinnerNumberOfPersons;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewHeadline;

  @NonNull
  public final TextView textViewNotIncludedIngredientsMessage;

  @NonNull
  public final TextView textViewStartCooking;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewTranslateDescription;

  @NonNull
  public final UtensilsView utensilsView;

  /**
   * Private so that bind is the way in; because bind null-checks every lookup before calling it,
   * every field is non-null in any constructed instance.
   */
  private FRecipeDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull VDividerBinding dividerIngredients,
      @NonNull VDividerBinding dividerNotIncludedIngredientsMessage,
      @NonNull VDividerBinding dividerProperties,
      @NonNull VDividerBinding dividerStartCookingSection,
      @NonNull VDividerBinding dividerUtensils, @NonNull ImageView imageViewStartCookingArrow,
      @NonNull LinearLayout layoutIngredients, @NonNull LinearLayout layoutLabels,
      @NonNull LinearLayout layoutRoot, @NonNull LinearLayout layoutStartCookingSection,
      @NonNull NutritionFactsView nutritionFactsView, @NonNull RecipeInfoView recipeInfoView,
      @NonNull RecipePropertiesView recipePropertiesView,
      @NonNull RecyclerView recyclerViewIncludedIngredients,
      @NonNull RecyclerView recyclerViewNotIncludedIngredients,
      @NonNull ExpandableView simpleExpandableViewIngredients,
      @NonNull AppCompatSpinner spinnerNumberOfPersons, @NonNull TextView textViewDescription,
      @NonNull TextView textViewHeadline, @NonNull TextView textViewNotIncludedIngredientsMessage,
      @NonNull TextView textViewStartCooking, @NonNull TextView textViewTitle,
      @NonNull TextView textViewTranslateDescription, @NonNull UtensilsView utensilsView) {
    this.rootView = rootView;
    this.dividerIngredients = dividerIngredients;
    this.dividerNotIncludedIngredientsMessage = dividerNotIncludedIngredientsMessage;
    this.dividerProperties = dividerProperties;
    this.dividerStartCookingSection = dividerStartCookingSection;
    this.dividerUtensils = dividerUtensils;
    this.imageViewStartCookingArrow = imageViewStartCookingArrow;
    this.layoutIngredients = layoutIngredients;
    this.layoutLabels = layoutLabels;
    this.layoutRoot = layoutRoot;
    this.layoutStartCookingSection = layoutStartCookingSection;
    this.nutritionFactsView = nutritionFactsView;
    this.recipeInfoView = recipeInfoView;
    this.recipePropertiesView = recipePropertiesView;
    this.recyclerViewIncludedIngredients = recyclerViewIncludedIngredients;
    this.recyclerViewNotIncludedIngredients = recyclerViewNotIncludedIngredients;
    this.simpleExpandableViewIngredients = simpleExpandableViewIngredients;
    this.spinnerNumberOfPersons = spinnerNumberOfPersons;
    this.textViewDescription = textViewDescription;
    this.textViewHeadline = textViewHeadline;
    this.textViewNotIncludedIngredientsMessage = textViewNotIncludedIngredientsMessage;
    this.textViewStartCooking = textViewStartCooking;
    this.textViewTitle = textViewTitle;
    this.textViewTranslateDescription = textViewTranslateDescription;
    this.utensilsView = utensilsView;
  }

  /**
   * Returns the exact view that was given to bind, already cast, so callers need no further cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Precondition: rootView must be a NestedScrollView that contains all 24 required ids. A missing
   * id gives a NullPointerException and a wrong root type gives a ClassCastException, but the root
   * type is checked only at the end, after every lookup has succeeded.
   */
  @NonNull
  public static FRecipeDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is updated before each lookup, so at a break it still names the view that was not found;
    // the success path returns from inside the block, so the code after it runs only after a
    // break.
    missingId: {
      id = R.id.dividerIngredients;
      // ViewBindings.findChildViewById searches each child of rootView and that child's
      // descendants, not rootView itself, and returns null when none carries the id.
      View dividerIngredients = ViewBindings.findChildViewById(rootView, id);
      if (dividerIngredients == null) {
        break missingId;
      }
      // Bound right after its null check, so any failure raised inside VDividerBinding.bind
      // happens before the remaining lookups run.
      VDividerBinding binding_dividerIngredients = VDividerBinding.bind(dividerIngredients);

      id = R.id.dividerNotIncludedIngredientsMessage;
      View dividerNotIncludedIngredientsMessage = ViewBindings.findChildViewById(rootView, id);
      if (dividerNotIncludedIngredientsMessage == null) {
        break missingId;
      }
      VDividerBinding binding_dividerNotIncludedIngredientsMessage = VDividerBinding.bind(dividerNotIncludedIngredientsMessage);

      id = R.id.dividerProperties;
      View dividerProperties = ViewBindings.findChildViewById(rootView, id);
      if (dividerProperties == null) {
        break missingId;
      }
      VDividerBinding binding_dividerProperties = VDividerBinding.bind(dividerProperties);

      id = R.id.dividerStartCookingSection;
      View dividerStartCookingSection = ViewBindings.findChildViewById(rootView, id);
      if (dividerStartCookingSection == null) {
        break missingId;
      }
      VDividerBinding binding_dividerStartCookingSection = VDividerBinding.bind(dividerStartCookingSection);

      id = R.id.dividerUtensils;
      View dividerUtensils = ViewBindings.findChildViewById(rootView, id);
      if (dividerUtensils == null) {
        break missingId;
      }
      VDividerBinding binding_dividerUtensils = VDividerBinding.bind(dividerUtensils);

      id = R.id.imageViewStartCookingArrow;
      // The view's type comes from the assignment through the generic return of findChildViewById;
      // a view with this id but of another class causes a ClassCastException here rather than the
      // missing-view error below.
      ImageView imageViewStartCookingArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStartCookingArrow == null) {
        break missingId;
      }

      id = R.id.layoutIngredients;
      LinearLayout layoutIngredients = ViewBindings.findChildViewById(rootView, id);
      if (layoutIngredients == null) {
        break missingId;
      }

      id = R.id.layoutLabels;
      LinearLayout layoutLabels = ViewBindings.findChildViewById(rootView, id);
      if (layoutLabels == null) {
        break missingId;
      }

      id = R.id.layoutRoot;
      LinearLayout layoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoot == null) {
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

      id = R.id.recipeInfoView;
      RecipeInfoView recipeInfoView = ViewBindings.findChildViewById(rootView, id);
      if (recipeInfoView == null) {
        break missingId;
      }

      id = R.id.recipePropertiesView;
      RecipePropertiesView recipePropertiesView = ViewBindings.findChildViewById(rootView, id);
      if (recipePropertiesView == null) {
        break missingId;
      }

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

      id = R.id.simpleExpandableViewIngredients;
      ExpandableView simpleExpandableViewIngredients = ViewBindings.findChildViewById(rootView, id);
      if (simpleExpandableViewIngredients == null) {
        break missingId;
      }

      id = R.id.spinnerNumberOfPersons;
      AppCompatSpinner spinnerNumberOfPersons = ViewBindings.findChildViewById(rootView, id);
      if (spinnerNumberOfPersons == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textViewHeadline;
      TextView textViewHeadline = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeadline == null) {
        break missingId;
      }

      id = R.id.textViewNotIncludedIngredientsMessage;
      TextView textViewNotIncludedIngredientsMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewNotIncludedIngredientsMessage == null) {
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

      id = R.id.textViewTranslateDescription;
      TextView textViewTranslateDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewTranslateDescription == null) {
        break missingId;
      }

      id = R.id.utensilsView;
      UtensilsView utensilsView = ViewBindings.findChildViewById(rootView, id);
      if (utensilsView == null) {
        break missingId;
      }

      // The root cast is done last, after all 24 children are found. Arguments must follow the
      // constructor's parameter order; several parameters share a type, such as the five
      // VDividerBinding, four LinearLayout and six TextView ones, so swapping two of them would
      // still compile and put the wrong view in a field.
      return new FRecipeDetailsBinding((NestedScrollView) rootView, binding_dividerIngredients,
          binding_dividerNotIncludedIngredientsMessage, binding_dividerProperties,
          binding_dividerStartCookingSection, binding_dividerUtensils, imageViewStartCookingArrow,
          layoutIngredients, layoutLabels, layoutRoot, layoutStartCookingSection,
          nutritionFactsView, recipeInfoView, recipePropertiesView, recyclerViewIncludedIngredients,
          recyclerViewNotIncludedIngredients, simpleExpandableViewIngredients,
          spinnerNumberOfPersons, textViewDescription, textViewHeadline,
          textViewNotIncludedIngredientsMessage, textViewStartCooking, textViewTitle,
          textViewTranslateDescription, utensilsView);
    }
    // getResourceName turns the int id into a package:type/entry string, for example one ending in
    // id/utensilsView when that child is absent; it throws Resources.NotFoundException if the id
    // cannot be resolved against rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as a NullPointerException with that name appended, so a layout that no
    // longer matches this binding fails at bind time instead of later at first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
