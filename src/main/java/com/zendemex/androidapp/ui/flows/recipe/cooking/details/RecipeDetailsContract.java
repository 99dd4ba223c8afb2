/*
 * Declares the display contract for the recipe details screen as a nested View interface, which
 * extends MvpView and ProgressLoad. Each method either pushes one piece of prepared display data,
 * such as strings, UI models or lists, or toggles a section or dialog. The interface itself keeps
 * no state, and any call order comes from whoever implements or drives it.
 */
package com.zendemex.androidapp.ui.flows.recipe.cooking.details;

import com.zendemex.androidapp.ui.flows.recipe.cooking.details.mapper.info.RecipeInfoUiModel;
import com.zendemex.features.food.recipepreview.ui.model.details.NutritionValueUiModel;
import com.zendemex.androidapp.ui.flows.recipe.cooking.details.mapper.property.RecipePropertiesUiModel;
import com.zendemex.androidapp.ui.flows.recipe.cooking.details.mapper.servingsize.ServingSizeUiModel;
import com.zendemex.androidapp.ui.flows.recipe.cooking.ingredients.IngredientUiModel;
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.RecipeRatingUiModel;
import com.zendemex.domain.recipe.repository.culinaryfeedback.models.RecipeRatingOrigin;
import com.zendemex.legacy.presentation.MvpView;
import com.zendemex.legacy.presentation.ProgressLoad;

import java.util.List;

public interface RecipeDetailsContract {

	interface View extends MvpView, ProgressLoad {

	void setRecipeTitle(String title);

	void setHeadline(String headline);

	/**
	 * Takes two separate strings, the first named headlineDE and the second description, so an
	 * implementation receives both texts in one call.
	 */
	void setDescription(String headlineDE, String description);

	void showAllergens(RecipePropertiesUiModel allergensUiModel);

	void showLabel(String cornerText, String labelText, String labelColor);

	void expandIngredientsSection();

	/**
	 * Ingredients arrive already split into two lists, shipped and non-shipped, and both are
	 * delivered together in a single call.
	 */
	void showIngredients(List<IngredientUiModel> shippedIngredients, List<IngredientUiModel> nonShippedIngredients);

	void setUtensils(String[] utensils);

	void setInfo(RecipeInfoUiModel recipeInfoUiModel);

	/**
	 * Nutrition values come as two separate lists, one per 100 gram and one per 100 ml, so an
	 * implementation gets both sets at once.
	 */
	void setNutrition(List<NutritionValueUiModel> per100Gram, List<NutritionValueUiModel> per100ml);

	void setRating(int rating, String commentCounter);

	void setCommentContentDescription(String description);

	void showRatingMessage(String ratingMessage);

	void showRatingMessageIcon(boolean enable);

	void showRatingError(String errorMessage);

	void enableRatingIcon(boolean comment);

	void hideAllergens();

	void addFooterSpace();

	void hideTags();

	void hideDescription();

	void showTags(RecipePropertiesUiModel tagUiModel);

	/**
	 * Passes everything the rating dialog needs in one call: image cuid and type, the current
	 * rating model, the recipe id, whether commenting is enabled and the RecipeRatingOrigin.
	 */
	void showRatingDialog(String imageCuid, String imageType, RecipeRatingUiModel rating, String recipeId, boolean enableComment, RecipeRatingOrigin origin);

	void showServingSizes(List<ServingSizeUiModel> servingSizes);

	void showNutritionServingOptions(boolean isShippedRecipe);

	void showAllergensDisclaimer(boolean show);

	void showNutritionDisclaimer(boolean show);

	void showTranslateDescriptionButton(String description);

	void showStartCookingSection(String titleSuffix);

	void hideTranslateButton();

	void showTranslationDialog(String recipeId);

	/**
	 * Refreshes a single non-shipped ingredient by its int index, rather than resending both lists
	 * through showIngredients.
	 */
	void updateNonShippedIngredient(int index);

	/**
	 * Same as updateNonShippedIngredient, but the index selects an entry among the shipped
	 * ingredients.
	 */
	void updateShippedIngredient(int index);
	}
}
