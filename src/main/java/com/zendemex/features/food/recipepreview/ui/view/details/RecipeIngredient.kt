/*
 * Renders a recipe's ingredients section as an expandable block that starts open, or renders
 * nothing when the section model equals the EMPTY instance. Inside one column it stacks, in order,
 * a servings header, the shipped ingredient rows, a title for non-shipped items and the
 * non-shipped rows. Each row pairs a circular remote image with three HTML text lines. Every text
 * gets a test tag built from a list prefix, a tag constant, the row index and the displayed
 * content, so rows in the two lists can be told apart.
 */
package com.zendemex.features.food.recipepreview.ui.view.details

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.core.text.HtmlCompat
import com.zendemex.androidapp.image.jetpack.ImageWithProgressBar
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.food.recipepreview.R
import com.zendemex.features.food.recipepreview.ui.model.details.IngredientUiModel
import com.zendemex.features.food.recipepreview.ui.model.details.IngredientsSectionUiModel
import com.zendemex.sharedui.view.ExpandableLayout
import com.zendemex.sharedui.view.ExpandableLayoutTestTags
import com.zendemex.sharedui.view.Html

@Composable
fun RecipeIngredient(
    modifier: Modifier = Modifier,
    uiModel: IngredientsSectionUiModel
) {
    // Uses ==, so whether the section hides follows IngredientsSectionUiModel's equals against
    // EMPTY, not whether its lists happen to be empty.
    if (uiModel == IngredientsSectionUiModel.EMPTY) return
    ExpandableLayout(
        modifier = modifier.fillMaxWidth(),
        testTags = ExpandableLayoutTestTags(IngredientTestTags.EXPANDABLE_VIEW_TAG),
        title = uiModel.ingredientsTitle,
        contentDescription = "",
        startAsExpanded = true,
        content = {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The header and the non-shipped title emit nothing for an empty string, so a
                // missing text leaves no blank gap or padding in the column.
                ServingsHeader(uiModel.servingsHeader)
                // Each list restarts its index at 0, so the "shipped" and "non_shipped" prefixes
                // are what keep the first rows of the two lists from sharing a tag.
                Ingredients(uiModel.shippedIngredientList, "shipped")
                NonShippedIngredientsTitle(uiModel.nonShippedIngredientsTitle)
                Ingredients(uiModel.nonShippedIngredientList, "non_shipped")
            }
        }
    )
}

@Composable
private fun ServingsHeader(servingsHeader: String) {
    if (servingsHeader.isNotEmpty()) {
        Text(
            text = servingsHeader,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = ZestSpacing.small_2, bottom = ZestSpacing.small_2)
                .testTag(IngredientTestTags.SERVING_HEADER_TAG),
            style = ZestTextStyle.bodySmallRegular,
            color = ZestColor.Functional.neutral800
        )
    }
}

@Composable
private fun Ingredients(ingredientList: List<IngredientUiModel>, prefix: String) {
    if (ingredientList.isNotEmpty()) {
        // The index is the position within this list only and is used solely to build the row's
        // test tags.
        ingredientList.forEachIndexed { index, ingredient ->
            Ingredient(index, ingredient, prefix)
        }
    }
}

@Composable
private fun NonShippedIngredientsTitle(nonShippedIngredientsTitle: String) {
    if (nonShippedIngredientsTitle.isNotEmpty()) {
        Text(
            text = nonShippedIngredientsTitle,
            modifier = Modifier
                .fillMaxWidth()
                .padding(ZestSpacing.small_2)
                .testTag(IngredientTestTags.NON_SHIPPED_INGREDIENTS_TITLE_TAG),
            style = ZestTextStyle.headlineMedium,
            color = ZestColor.Functional.neutral800
        )
    }
}

@Composable
private fun Ingredient(
    index: Int,
    model: IngredientUiModel,
    prefix: String
) {
    // The semantics block comes before padding in the chain, so the accessibility description set
    // from the model covers the whole padded row.
    Row(
        modifier = Modifier
            .semantics {
                contentDescription = model.accessibilityDescription
            }
            .padding(start = ZestSpacing.small_2, end = ZestSpacing.small_2, bottom = ZestSpacing.small_2),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Image(model.imageUrl)
        Column(
            modifier = Modifier.padding(start = ZestSpacing.small_2),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // For example, prefix "shipped", index 2 and name "Onion" give the tag
            // "shippedingredient_name_test_tag2Onion"; the raw name, markup included, is appended.
            Html(
                textHtml = model.name,
                style = R.style.IngredientNameRecipePreview,
                tesTag = "${prefix}${IngredientTestTags.NAME_TAG}$index${model.name}"
            )
            Html(
                textHtml = model.amountWithUnit,
                style = R.style.IngredientAllergensAndAmountRecipePreview,
                tesTag = "${prefix}${IngredientTestTags.AMOUNT_TAG}$index${model.amountWithUnit}"
            )
            // Unlike the name and amount tags, this one appends the allergens after legacy-mode
            // HTML parsing, so the tag holds the visible text; "<b>Milk</b>" contributes "Milk".
            Html(
                textHtml = model.allergens,
                style = R.style.IngredientAllergensAndAmountRecipePreview,
                tesTag = "${prefix}${IngredientTestTags.ALLERGENS_TAG}$index${HtmlCompat.fromHtml(model.allergens, HtmlCompat.FROM_HTML_MODE_LEGACY)}"
            )
        }
    }
}

@Composable
private fun Image(imageUrl: String) {
    // The placeholder box in IngredientLoadingContent uses the same dimension as this image, so the row
    // keeps its height and does not shift when loading ends; a failed load shows the error
    // drawable instead.
    ImageWithProgressBar(
        modifier = Modifier
            .size(dimensionResource(R.dimen.ingredient_image_view_size))
            .clip(CircleShape),
        placeholderDrawable = R.drawable.ic_ingredient_error_placeholder,
        loadingContent = {
            IngredientLoadingContent()
        },
        data = imageUrl
    )
}

/**
 * Internal, so other files in the module can reuse it; it draws a plain neutral300 square with no
 * progress indicator of its own.
 */
@Composable
internal fun IngredientLoadingContent() {
    Box(
        modifier = Modifier
            .size(dimensionResource(R.dimen.ingredient_image_view_size))
            .background(color = ZestColor.Functional.neutral300)
    )
}

/**
 * The expandable, header and title tags are used exactly as written, while the name, amount and
 * allergens tags serve only as the middle piece of the composite tags built in Ingredient.
 */
private object IngredientTestTags {
    const val EXPANDABLE_VIEW_TAG = "ingredient_expandable_view_test_tag"
    const val SERVING_HEADER_TAG = "serving_header_test_tag"
    const val NON_SHIPPED_INGREDIENTS_TITLE_TAG = "non_shipped_ingredients_title_test_tag"
    const val AMOUNT_TAG = "ingredient_amount_test_tag"
    const val NAME_TAG = "ingredient_name_test_tag"
    const val ALLERGENS_TAG = "ingredient_allergens_test_tag"
}
