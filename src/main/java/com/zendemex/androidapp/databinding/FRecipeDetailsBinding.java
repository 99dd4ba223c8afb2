/*
 * Gives typed, non-null access to the named children of a recipe-details screen whose root is a
 * NestedScrollView. The caller passes an already inflated view to bind. bind looks up each
 * required child in a fixed order and wraps every divider child in its own VDividerBinding. It
 * hands everything to the private constructor only after the last lookup succeeds. A missing child
 * stops the search at once with an exception naming that id, so no partly filled instance is ever
 * created. The fields are final and set once, and getRoot returns the same scroll view that was
 * passed to bind.
 */
package com.zendemex.androidapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.androidapp.R;
import com.zendemex.androidapp.view.NutritionFactsView;
import com.zendemex.design.component.progress.ZestProgressView;
import com.zendemex.androidapp.view.RecipeInfoView;
import com.zendemex.androidapp.view.RecipePropertiesTextView;
import com.zendemex.androidapp.view.SimpleExpandableView;
import com.zendemex.androidapp.view.UtensilsView;

public final class FRecipeDetailsBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to NestedScrollView. It stays private and is reached only
   * through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The seven divider fields hold nested bindings built by VDividerBinding.bind rather than raw
   * views, so each one is created while bind runs. Any requirements of those bindings apply before
   * this binding exists.
   */
  @NonNull
  public final VDividerBinding dividerIngredients;

  @NonNull
  public final VDividerBinding dividerNotIncludedIngredientsMessage;

  @NonNull
  public final VDividerBinding dividerProperties;

  @NonNull
  public final VDividerBinding dividerRating1;

  @NonNull
  public final VDividerBinding dividerRating2;

  @NonNull
  public final VDividerBinding dividerStartCookingSection;

  @NonNull
  public final VDividerBinding dividerUtensils;

  /**
   * From here on, the fields hold the child views as found, each typed by its declaration. A
   * layout view of another type fails when bind assigns it.
   */
  @NonNull
  public final ImageView imageViewRatingComment;

  @NonNull
  public final LinearLayout layoutIngredients;

  @NonNull
  public final LinearLayout layoutLabels;

  @NonNull
  public final LinearLayout layoutNutritionFacts;

  @NonNull
  public final RelativeLayout layoutRating;

  /**
   * Despite its name, this is an inner LinearLayout found by id under the scroll view. It is not
   * the object that getRoot returns.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final LinearLayout layoutStartCookingSection;

  @NonNull
  public final NutritionFactsView nutritionFactsView;

  /**
   * Found by id like any other child, so the layout must give that progress view the id
   * progress_view, or bind throws.
   */
  @NonNull
  public final ZestProgressView progressView;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final RecipeInfoView recipeInfoView;

  @NonNull
  public final RecipePropertiesTextView recipePropertiesTextViewAllergens;

  @NonNull
  public final RecipePropertiesTextView recipePropertiesTextViewTags;

  /**
   * The two ingredient lists are separate RecyclerViews. Each is resolved independently, and
   * either one missing makes bind fail.
   */
  @NonNull
  public final RecyclerView recyclerViewIncludedIngredients;

  @NonNull
  public final RecyclerView recyclerViewNotIncludedIngredients;

  @NonNull
  public final SimpleExpandableView simpleExpandableViewIngredients;

  @NonNull
  public final SimpleExpandableView simpleExpandableViewNutritionFacts;

  @NonNull
  public final SimpleExpandableView simpleExpandableViewUtensils;

  /**
   * Typed as the AppCompat spinner. A plain Spinner under spinner_number_of_persons would not
   * match this type when bind assigns it.
   */
  @NonNull
  public final AppCompatSpinner spinnerNumberOfPersons;

  @NonNull
  public final TextView textViewAllergensDisclaimer;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewHeadline;

  @NonNull
  public final TextView textViewNotIncludedIngredientsMessage;

  @NonNull
  public final TextView textViewNutritionFactsDisclaimer;

  @NonNull
  public final TextView textViewRatingMessage;

  @NonNull
  public final TextView textViewStartCooking;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewTranslateDescription;

  /**
   * Last field, matching the final lookup in bind. Adding a field here needs a matching lookup and
   * constructor argument.
   */
  @NonNull
  public final UtensilsView utensilsView;

  // imageViewTranslate is required to be present but is not kept in a field.
  private FRecipeDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull VDividerBinding dividerIngredients,
      @NonNull VDividerBinding dividerNotIncludedIngredientsMessage,
      @NonNull VDividerBinding dividerProperties, @NonNull VDividerBinding dividerRating1,
      @NonNull VDividerBinding dividerRating2, @NonNull VDividerBinding dividerStartCookingSection,
      @NonNull VDividerBinding dividerUtensils, @NonNull ImageView imageViewRatingComment,
      @NonNull ImageView imageViewTranslate, @NonNull LinearLayout layoutIngredients,
      @NonNull LinearLayout layoutLabels, @NonNull LinearLayout layoutNutritionFacts,
      @NonNull RelativeLayout layoutRating, @NonNull LinearLayout layoutRoot,
      @NonNull LinearLayout layoutStartCookingSection, @NonNull NutritionFactsView nutritionFactsView,
      @NonNull ZestProgressView progressView, @NonNull AppCompatRatingBar ratingBar,
      @NonNull RecipeInfoView recipeInfoView,
      @NonNull RecipePropertiesTextView recipePropertiesTextViewAllergens,
      @NonNull RecipePropertiesTextView recipePropertiesTextViewTags,
      @NonNull RecyclerView recyclerViewIncludedIngredients,
      @NonNull RecyclerView recyclerViewNotIncludedIngredients,
      @NonNull SimpleExpandableView simpleExpandableViewIngredients,
      @NonNull SimpleExpandableView simpleExpandableViewNutritionFacts,
      @NonNull SimpleExpandableView simpleExpandableViewUtensils,
      @NonNull AppCompatSpinner spinnerNumberOfPersons,
      @NonNull TextView textViewAllergensDisclaimer, @NonNull TextView textViewDescription,
      @NonNull TextView textViewHeadline, @NonNull TextView textViewNotIncludedIngredientsMessage,
      @NonNull TextView textViewNutritionFactsDisclaimer, @NonNull TextView textViewRatingMessage,
      @NonNull TextView textViewStartCooking, @NonNull TextView textViewTitle,
      @NonNull TextView textViewTranslateDescription, @NonNull UtensilsView utensilsView) {
    // The assignments perform no checks of their own. Non-null values rely on bind, the only
    // caller, having broken out on every null lookup first.
    this.rootView = rootView;
    this.dividerIngredients = dividerIngredients;
    this.dividerNotIncludedIngredientsMessage = dividerNotIncludedIngredientsMessage;
    this.dividerProperties = dividerProperties;
    this.dividerRating1 = dividerRating1;
    this.dividerRating2 = dividerRating2;
    this.dividerStartCookingSection = dividerStartCookingSection;
    this.dividerUtensils = dividerUtensils;
    this.imageViewRatingComment = imageViewRatingComment;
    this.layoutIngredients = layoutIngredients;
    this.layoutLabels = layoutLabels;
    this.layoutNutritionFacts = layoutNutritionFacts;
    this.layoutRating = layoutRating;
    this.layoutRoot = layoutRoot;
    this.layoutStartCookingSection = layoutStartCookingSection;
    this.nutritionFactsView = nutritionFactsView;
    this.progressView = progressView;
    this.ratingBar = ratingBar;
    this.recipeInfoView = recipeInfoView;
    this.recipePropertiesTextViewAllergens = recipePropertiesTextViewAllergens;
    this.recipePropertiesTextViewTags = recipePropertiesTextViewTags;
    this.recyclerViewIncludedIngredients = recyclerViewIncludedIngredients;
    this.recyclerViewNotIncludedIngredients = recyclerViewNotIncludedIngredients;
    this.simpleExpandableViewIngredients = simpleExpandableViewIngredients;
    this.simpleExpandableViewNutritionFacts = simpleExpandableViewNutritionFacts;
    this.simpleExpandableViewUtensils = simpleExpandableViewUtensils;
    this.spinnerNumberOfPersons = spinnerNumberOfPersons;
    this.textViewAllergensDisclaimer = textViewAllergensDisclaimer;
    this.textViewDescription = textViewDescription;
    this.textViewHeadline = textViewHeadline;
    this.textViewNotIncludedIngredientsMessage = textViewNotIncludedIngredientsMessage;
    this.textViewNutritionFactsDisclaimer = textViewNutritionFactsDisclaimer;
    this.textViewRatingMessage = textViewRatingMessage;
    this.textViewStartCooking = textViewStartCooking;
    this.textViewTitle = textViewTitle;
    this.textViewTranslateDescription = textViewTranslateDescription;
    this.utensilsView = utensilsView;
  }

  /**
   * Returns the stored root unchanged, so repeated calls return the same instance.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Precondition: rootView must be a NestedScrollView that contains every id listed below.
   * Otherwise bind throws and returns nothing. The order of the lookups decides which id is
   * reported when several are missing.
   */
  @NonNull
  public static FRecipeDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one aborts with its id.
    int id;
    // The labelled block lets any failed lookup jump past the return statement straight to the
    // exception code, with id still set to the id that failed. For example, if every divider is
    // present but image_view_rating_comment is missing, id ends as R.id.image_view_rating_comment.
    missingId: {
      id = R.id.divider_ingredients;
      View dividerIngredients = ViewBindings.findChildViewById(rootView, id);
      if (dividerIngredients == null) {
        break missingId;
      }
      // The nested binding is built right after each divider is found. A failure inside
      // VDividerBinding.bind therefore surfaces before any later id in this method is checked.
      VDividerBinding binding_dividerIngredients = VDividerBinding.bind(dividerIngredients);

      id = R.id.divider_not_included_ingredients_message;
      View dividerNotIncludedIngredientsMessage = ViewBindings.findChildViewById(rootView, id);
      if (dividerNotIncludedIngredientsMessage == null) {
        break missingId;
      }
      // Same pattern as above. The divider view is found first and then wrapped, and only the
      // wrapper is passed on to the constructor.
      VDividerBinding binding_dividerNotIncludedIngredientsMessage = VDividerBinding.bind(dividerNotIncludedIngredientsMessage);

      id = R.id.divider_properties;
      View dividerProperties = ViewBindings.findChildViewById(rootView, id);
      if (dividerProperties == null) {
        break missingId;
      }
      VDividerBinding binding_dividerProperties = VDividerBinding.bind(dividerProperties);

      id = R.id.divider_rating_1;
      View dividerRating1 = ViewBindings.findChildViewById(rootView, id);
      if (dividerRating1 == null) {
        break missingId;
      }
      VDividerBinding binding_dividerRating1 = VDividerBinding.bind(dividerRating1);

      id = R.id.divider_rating_2;
      View dividerRating2 = ViewBindings.findChildViewById(rootView, id);
      if (dividerRating2 == null) {
        break missingId;
      }
      VDividerBinding binding_dividerRating2 = VDividerBinding.bind(dividerRating2);

      id = R.id.divider_start_cooking_section;
      View dividerStartCookingSection = ViewBindings.findChildViewById(rootView, id);
      if (dividerStartCookingSection == null) {
        break missingId;
      }
      VDividerBinding binding_dividerStartCookingSection = VDividerBinding.bind(dividerStartCookingSection);

      id = R.id.divider_utensils;
      View dividerUtensils = ViewBindings.findChildViewById(rootView, id);
      if (dividerUtensils == null) {
        break missingId;
      }
      VDividerBinding binding_dividerUtensils = VDividerBinding.bind(dividerUtensils);

      // The generic lookup infers its result type from the variable. A view of a different class
      // under this id fails at the assignment rather than returning null.
      id = R.id.image_view_rating_comment;
      ImageView imageViewRatingComment = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRatingComment == null) {
        break missingId;
      }

      // This child is checked like the others even though no field keeps it. Removing it from the
      // layout still makes bind throw.
      id = R.id.image_view_translate;
      ImageView imageViewTranslate = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTranslate == null) {
        break missingId;
      }

      id = R.id.layout_ingredients;
      LinearLayout layoutIngredients = ViewBindings.findChildViewById(rootView, id);
      if (layoutIngredients == null) {
        break missingId;
      }

      id = R.id.layout_labels;
      LinearLayout layoutLabels = ViewBindings.findChildViewById(rootView, id);
      if (layoutLabels == null) {
        break missingId;
      }

      id = R.id.layout_nutrition_facts;
      LinearLayout layoutNutritionFacts = ViewBindings.findChildViewById(rootView, id);
      if (layoutNutritionFacts == null) {
        break missingId;
      }

      id = R.id.layout_rating;
      RelativeLayout layoutRating = ViewBindings.findChildViewById(rootView, id);
      if (layoutRating == null) {
        break missingId;
      }

      // Found by findChildViewById under rootView. The scroll view's own reference comes from the
      // parameter and the cast at the return, not from this lookup.
      id = R.id.layout_root;
      LinearLayout layoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.layout_start_cooking_section;
      LinearLayout layoutStartCookingSection = ViewBindings.findChildViewById(rootView, id);
      if (layoutStartCookingSection == null) {
        break missingId;
      }

      id = R.id.nutrition_facts_view;
      NutritionFactsView nutritionFactsView = ViewBindings.findChildViewById(rootView, id);
      if (nutritionFactsView == null) {
        break missingId;
      }

      // A ZestProgressView under progress_view is required, so bind fails if the layout has no
      // such view.
      id = R.id.progress_view;
      ZestProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      AppCompatRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.recipe_info_view;
      RecipeInfoView recipeInfoView = ViewBindings.findChildViewById(rootView, id);
      if (recipeInfoView == null) {
        break missingId;
      }

      id = R.id.recipe_properties_text_view_allergens;
      RecipePropertiesTextView recipePropertiesTextViewAllergens = ViewBindings.findChildViewById(rootView, id);
      if (recipePropertiesTextViewAllergens == null) {
        break missingId;
      }

      id = R.id.recipe_properties_text_view_tags;
      RecipePropertiesTextView recipePropertiesTextViewTags = ViewBindings.findChildViewById(rootView, id);
      if (recipePropertiesTextViewTags == null) {
        break missingId;
      }

      id = R.id.recycler_view_included_ingredients;
      RecyclerView recyclerViewIncludedIngredients = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewIncludedIngredients == null) {
        break missingId;
      }

      id = R.id.recycler_view_not_included_ingredients;
      RecyclerView recyclerViewNotIncludedIngredients = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewNotIncludedIngredients == null) {
        break missingId;
      }

      id = R.id.simple_expandable_view_ingredients;
      SimpleExpandableView simpleExpandableViewIngredients = ViewBindings.findChildViewById(rootView, id);
      if (simpleExpandableViewIngredients == null) {
        break missingId;
      }

      id = R.id.simple_expandable_view_nutrition_facts;
      SimpleExpandableView simpleExpandableViewNutritionFacts = ViewBindings.findChildViewById(rootView, id);
      if (simpleExpandableViewNutritionFacts == null) {
        break missingId;
      }

      id = R.id.simple_expandable_view_utensils;
      SimpleExpandableView simpleExpandableViewUtensils = ViewBindings.findChildViewById(rootView, id);
      if (simpleExpandableViewUtensils == null) {
        break missingId;
      }

      // A missing spinner stops the search here, and the views after it are never looked up.
      id = R.id.spinner_number_of_persons;
      AppCompatSpinner spinnerNumberOfPersons = ViewBindings.findChildViewById(rootView, id);
      if (spinnerNumberOfPersons == null) {
        break missingId;
      }

      id = R.id.text_view_allergens_disclaimer;
      TextView textViewAllergensDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (textViewAllergensDisclaimer == null) {
        break missingId;
      }

      id = R.id.text_view_description;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.text_view_headline;
      TextView textViewHeadline = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeadline == null) {
        break missingId;
      }

      // Searched for even when the screen has no not-included ingredients to show. The view must
      // exist in the layout regardless of what it displays.
      id = R.id.text_view_not_included_ingredients_message;
      TextView textViewNotIncludedIngredientsMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewNotIncludedIngredientsMessage == null) {
        break missingId;
      }

      id = R.id.text_view_nutrition_facts_disclaimer;
      TextView textViewNutritionFactsDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (textViewNutritionFactsDisclaimer == null) {
        break missingId;
      }

      id = R.id.text_view_rating_message;
      TextView textViewRatingMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewRatingMessage == null) {
        break missingId;
      }

      id = R.id.text_view_start_cooking;
      TextView textViewStartCooking = ViewBindings.findChildViewById(rootView, id);
      if (textViewStartCooking == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.text_view_translate_description;
      TextView textViewTranslateDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewTranslateDescription == null) {
        break missingId;
      }

      // Final lookup. Reaching the next statement means every earlier check found a non-null view.
      id = R.id.utensils_view;
      UtensilsView utensilsView = ViewBindings.findChildViewById(rootView, id);
      if (utensilsView == null) {
        break missingId;
      }

      // The cast makes a root that is not a NestedScrollView fail here, after all children were
      // found. Arguments must follow the constructor's parameter order exactly. Many neighbours
      // share a type, such as the nine TextViews, so a swap would still compile and put views into
      // the wrong fields.
      return new FRecipeDetailsBinding((NestedScrollView) rootView, binding_dividerIngredients,
          binding_dividerNotIncludedIngredientsMessage, binding_dividerProperties,
          binding_dividerRating1, binding_dividerRating2, binding_dividerStartCookingSection,
          binding_dividerUtensils, imageViewRatingComment, imageViewTranslate, layoutIngredients,
          layoutLabels, layoutNutritionFacts, layoutRating, layoutRoot, layoutStartCookingSection,
          nutritionFactsView, progressView, ratingBar, recipeInfoView,
          recipePropertiesTextViewAllergens, recipePropertiesTextViewTags,
          recyclerViewIncludedIngredients, recyclerViewNotIncludedIngredients,
          simpleExpandableViewIngredients, simpleExpandableViewNutritionFacts,
          simpleExpandableViewUtensils, spinnerNumberOfPersons, textViewAllergensDisclaimer,
          textViewDescription, textViewHeadline, textViewNotIncludedIngredientsMessage,
          textViewNutritionFactsDisclaimer, textViewRatingMessage, textViewStartCooking,
          textViewTitle, textViewTranslateDescription, utensilsView);
    }
    // Only reached through a break, so id always holds a looked-up id that returned null.
    // getResourceName renders it in the package:type/entry form, such as a name ending in
    // id/utensils_view.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException, and its message is the fixed prefix
    // joined with that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
