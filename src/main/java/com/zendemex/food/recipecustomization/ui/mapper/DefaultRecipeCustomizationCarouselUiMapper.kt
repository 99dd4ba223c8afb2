/*
 * Builds the recipe-customization carousel model, with a headline, a servings label and one tile
 * per variation, from a RecipeCustomizationInfo. apply returns EMPTY unless there is data with at
 * least one variation; otherwise each variation is mapped with the editability flag and the info's
 * country. Per tile, two flags are derived once and then drive clickability, alpha, shadow and
 * border together. Images are sized from a dimension resource resolved through the injected
 * Context, and ingredient amounts are formatted with the country's locale symbols.
 */
package com.zendemex.food.recipecustomization.ui.mapper

import android.content.Context
import com.zendemex.androidapp.image.loader.ImageUrlBuilder
import com.zendemex.data.configuration.extension.toLocale
import com.zendemex.data.configuration.model.Country
import com.zendemex.design.extensions.toPx
import com.zendemex.food.recipecustomization.R
import com.zendemex.food.recipecustomization.api.ui.mapper.RecipeCustomizationCarouselUiMapper
import com.zendemex.food.recipecustomization.api.ui.model.RecipeCustomizationCarouselUiModel
import com.zendemex.food.recipecustomization.api.ui.model.RecipeCustomizationCarouselUiModel.Companion.EMPTY
import com.zendemex.food.recipecustomization.api.ui.model.RecipeCustomizationCarouselUiModel.VariationTile
import com.zendemex.food.recipecustomization.domain.model.RecipeCustomizationInfo
import com.zendemex.food.recipecustomization.domain.model.RecipeCustomizationInfo.Variation
import com.zendemex.food.surcharge.ui.mapper.CourseSurchargeUiModelMapper
import com.zendemex.food.surcharge.ui.model.SurchargeUiModel
import com.zendemex.localisation.StringProvider
import com.zendemex.base.presentation.url.UrlPresentationFactory
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

internal class DefaultRecipeCustomizationCarouselUiMapper(
    private val context: Context,
    private val stringProvider: StringProvider,
    private val courseSurchargeMapper: CourseSurchargeUiModelMapper,
    private val imageUrlBuilder: ImageUrlBuilder,
    private val urlPresentationFactory: UrlPresentationFactory
) : RecipeCustomizationCarouselUiMapper {

    override fun apply(
        info: RecipeCustomizationInfo?,
        isEditable: Boolean
    ): RecipeCustomizationCarouselUiModel = when {
        info == null -> EMPTY
        // An info with an empty variation list is treated like null, so a headline or servings
        // label never appears without tiles.
        info.variations.isEmpty() -> EMPTY
        else -> toUiModel(info, isEditable)
    }

    private fun toUiModel(
        info: RecipeCustomizationInfo,
        isEditable: Boolean
    ): RecipeCustomizationCarouselUiModel = RecipeCustomizationCarouselUiModel(
        title = info.headline,
        servings = getServings(info.servings),
        variations = info.variations.map { toUiModel(it, isEditable, info.country) }
    )

    private fun toUiModel(
        variation: Variation,
        isEditable: Boolean,
        country: Country
    ): VariationTile {
        // Only an editable, unselected, available variation is clickable. A selected tile is never
        // clickable, because choosing it again would change nothing.
        val isActionable = isEditable && !variation.isSelected && !variation.isSoldout
        // The border stays active for a selected variation even when it is sold out. Example:
        // editable, selected and sold out gives isActionable false but isBorderActive true, so the
        // tile keeps a GREEN border and full alpha.
        val isBorderActive = isEditable && (!variation.isSoldout || variation.isSelected)
        return VariationTile(
            recipeId = variation.recipeId,
            image = variation.getImage(),
            title = variation.name.replaceFirstChar { it.uppercaseChar() },
            subtitle = variation.getSubtitle(country),
            surcharge = surchargeUiModel(variation, isEditable),
            enabled = isActionable,
            alpha = isBorderActive.tileAlpha(variation.isSelected),
            shadow = variation.getShadow(),
            border = variation.getBorderStyle(isBorderActive)
        )
    }

    private fun surchargeUiModel(
        variation: Variation,
        isEditable: Boolean
    ) = when (isEditable) {
        // Surcharges are mapped only in editable mode. Read-only tiles always get
        // SurchargeUiModel.EMPTY, whatever surchargeInfo holds.
        true -> courseSurchargeMapper.apply(variation.surchargeInfo)
        false -> SurchargeUiModel.EMPTY
    }

    private fun Variation.getImage(): VariationTile.Image {
        return if (ingredient == null) {
            VariationTile.Image.NoIngredientPlaceholder
        } else {
            // The dimension is converted to pixels so the requested image width matches the
            // rendered tile width on this device's density.
            val displayWidth = R.dimen.recipe_customization_tile_width.toPx(context)
            val imageUrl = imageUrlBuilder
                .width(displayWidth)
                .optimise(true)
                .build(ingredient.imageUrl)
            VariationTile.Image.IngredientImage(
                url = urlPresentationFactory.fromValue(imageUrl)
            )
        }
    }

    private fun Variation.getSubtitle(
        country: Country
    ): String = when {
        // When there is no ingredient or its amount is zero, the subtitle is the category alone,
        // and it is empty if the category is empty.
        ingredient == null -> category
        ingredient.amount == 0f -> category
        // The empty-category branch drops the separator to avoid a leading bullet. With category
        // "Protein", amount 150 and unit "g", the else branch gives "Protein • 150 g", and this
        // branch gives "150 g".
        category.isEmpty() -> {
            val amount = ingredient.getCleanAmount(country)
            "$amount ${ingredient.unit}"
        }
        else -> {
            val amount = ingredient.getCleanAmount(country)
            "$category • $amount ${ingredient.unit}"
        }
    }

    private fun Variation.Ingredient.getCleanAmount(country: Country): String {
        val countryLocale = country.toLocale()
        // The pattern "#.###" keeps at most three decimals and drops trailing zeros, with
        // HALF_EVEN rounding. For example, 2.0 gives "2", 1.5 gives "1.5" and 0.33333 gives
        // "0.333". The decimal separator comes from the country's locale.
        return DecimalFormat(FORMAT_DECIMAL_PATTERN, DecimalFormatSymbols(countryLocale))
            .apply { roundingMode = RoundingMode.HALF_EVEN }
            .format(amount)
    }

    private fun Variation.getBorderStyle(
        isBorderActive: Boolean
    ): VariationTile.BorderStyle = when {
        // An unselected tile has no border. A selected tile gets GREEN_DISABLED when its border is
        // inactive (not editable), and GREEN otherwise.
        !isSelected -> VariationTile.BorderStyle.NONE
        !isBorderActive -> VariationTile.BorderStyle.GREEN_DISABLED
        else -> VariationTile.BorderStyle.GREEN
    }

    /**
     * The receiver is isBorderActive. A selected tile is always fully opaque, while an unselected
     * tile is dimmed to 0.6 when not editable or when sold out.
     */
    private fun Boolean.tileAlpha(isSelected: Boolean): Float = if (isSelected || this) {
        ACTIVE_ALPHA
    } else {
        DISABLED_ALPHA
    }

    /**
     * The selected tile sits flat, and every unselected tile gets a small shadow.
     */
    private fun Variation.getShadow(): VariationTile.Shadow = if (isSelected) {
        VariationTile.Shadow.NONE
    } else {
        VariationTile.Shadow.SMALL
    }

    private fun getServings(servings: Int): String {
        // Substitutes the servings count for the "[servings]" token in the localized string, so 4
        // replaces each occurrence of that token with "4".
        return stringProvider.getString(MEALS_SELECTION_SERVINGS)
            .replace(CALORIES_VALUE, "$servings")
    }

    private companion object {
        private const val FORMAT_DECIMAL_PATTERN = "#.###"

        private const val DISABLED_ALPHA = 0.6f
        private const val ACTIVE_ALPHA = 1f

        private const val MEALS_SELECTION_SERVINGS = "recipe.customization.carousel.servings"
        private const val CALORIES_VALUE = "[servings]"
    }
}
