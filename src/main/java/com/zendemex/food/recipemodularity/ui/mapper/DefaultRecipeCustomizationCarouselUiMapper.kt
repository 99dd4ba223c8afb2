/*
 * Maps recipe customization info into a carousel model with a headline, a servings subtitle and
 * one tile per variation. Each tile's image, subtitle, border, alpha and shadow are derived from
 * the variation's ingredient, category and selection, together with the carousel-wide isEnabled
 * flag. The price comes from the surcharge mapper. The same isEnabled value is passed to every
 * tile.
 */
package com.zendemex.food.recipemodularity.ui.mapper

import android.content.Context
import com.zendemex.androidapp.image.loader.ImageUrlBuilder
import com.zendemex.base.presentation.model.UrlPresentation
import com.zendemex.base.presentation.url.UrlPresentationFactory
import com.zendemex.data.configuration.extension.toLocale
import com.zendemex.data.configuration.model.Country
import com.zendemex.design.extensions.isNotNullAndNotBlank
import com.zendemex.design.extensions.toPx
import com.zendemex.food.recipemodularity.R
import com.zendemex.food.recipemodularity.api.ui.mapper.RecipeCustomizationCarouselUiMapper
import com.zendemex.food.recipemodularity.api.ui.model.RecipeCustomizationCarouselUiModel
import com.zendemex.food.recipemodularity.domain.model.RecipeCustomizationInfo
import com.zendemex.food.surcharge.ui.mapper.CourseSurchargeMapper
import com.zendemex.localisation.StringProvider
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

internal class DefaultRecipeCustomizationCarouselUiMapper(
    private val context: Context,
    private val stringProvider: StringProvider,
    private val courseSurchargeMapper: CourseSurchargeMapper,
    private val imageUrlBuilder: ImageUrlBuilder,
    private val urlPresentation: UrlPresentationFactory,
) : RecipeCustomizationCarouselUiMapper {

    /**
     * A null info or an empty variation list gives EMPTY, so no tiles are built.
     */
    override fun apply(
        info: RecipeCustomizationInfo?,
        isEnabled: Boolean,
    ): RecipeCustomizationCarouselUiModel = when {
        info == null -> RecipeCustomizationCarouselUiModel.EMPTY
        info.variations.isEmpty() -> RecipeCustomizationCarouselUiModel.EMPTY
        else -> info.toUiModel(isEnabled)
    }

    private fun RecipeCustomizationInfo.toUiModel(
        isEnabled: Boolean,
    ): RecipeCustomizationCarouselUiModel = RecipeCustomizationCarouselUiModel(
        headline = headline,
        subtitle = getServings(servings),
        tiles = variations.map { variation ->
            variation.toUiModel(isEnabled, country)
        },
    )

    private fun RecipeCustomizationInfo.Variation.toUiModel(
        isEnabled: Boolean,
        country: Country,
    ): RecipeCustomizationCarouselUiModel.VariationTile = RecipeCustomizationCarouselUiModel.VariationTile(
        recipeId = recipeId,
        imageUrl = getImageUrl(this),
        title = name,
        subtitle = getSubtitle(this, country),
        border = getBorderStyle(this, isEnabled),
        price = courseSurchargeMapper.map(surchargeInfo),
        enabled = isEnabled,
        alpha = tileAlpha(this, isEnabled),
        shadow = getShadow(this),
    )

    /**
     * With an ingredient, the image URL is built for the tile width converted to pixels. Without
     * one, a bundled drawable is used instead.
     */
    private fun getImageUrl(
        variation: RecipeCustomizationInfo.Variation,
    ): UrlPresentation = variation.ingredient
        ?.let { ingredient ->
            imageUrlBuilder
                .width(R.dimen.recipe_customization_tile_width.toPx(context))
                .optimise(true)
                .build(ingredient.imageUrl)
                .let(urlPresentation::fromValue)
        }
        ?: urlPresentation.fromResource(R.drawable.customization_tile_no_ingrdient)

    /**
     * Gives an empty string when there is no ingredient. Otherwise it shows amount and unit,
     * prefixed by the category and a bullet only when the category is neither null nor blank, e.g.
     * "category • 2 unit".
     */
    private fun getSubtitle(
        variation: RecipeCustomizationInfo.Variation,
        country: Country,
    ) = variation.ingredient
        ?.let { ingredient ->
            when (variation.category.isNotNullAndNotBlank()) {
                true -> "${variation.category} • ${ingredient.getCleanAmount(country)} ${ingredient.unit}"
                false -> "${ingredient.getCleanAmount(country)} ${ingredient.unit}"
            }
        }
        .orEmpty()

    /**
     * The pattern keeps at most three decimals and drops trailing zeros, so 2.0 becomes "2".
     * HALF_EVEN rounds 0.0625 to "0.062", and the decimal separator follows the locale derived
     * from the country.
     */
    private fun RecipeCustomizationInfo.Variation.Ingredient.getCleanAmount(
        country: Country,
    ): String = DecimalFormat("0.###", DecimalFormatSymbols(country.toLocale()))
        .apply { roundingMode = RoundingMode.HALF_EVEN }
        .format(amount)

    /**
     * Selection is checked before the enabled flag. An unselected tile never gets a border, and a
     * selected tile in a disabled carousel gets GREEN_DISABLED.
     */
    private fun getBorderStyle(
        variation: RecipeCustomizationInfo.Variation,
        isEnabled: Boolean,
    ): RecipeCustomizationCarouselUiModel.VariationTile.BorderStyle =
        when {
            !variation.isSelected -> RecipeCustomizationCarouselUiModel.VariationTile.BorderStyle.NONE
            !isEnabled -> RecipeCustomizationCarouselUiModel.VariationTile.BorderStyle.GREEN_DISABLED
            else -> RecipeCustomizationCarouselUiModel.VariationTile.BorderStyle.GREEN
        }

    /**
     * Only unselected tiles in a disabled carousel are dimmed to 0.6, while selected tiles stay
     * fully opaque either way.
     */
    private fun tileAlpha(
        variation: RecipeCustomizationInfo.Variation,
        isEnabled: Boolean,
    ): Float = if (variation.isSelected || isEnabled) {
        1f
    } else {
        0.6f
    }

    /**
     * Selected tiles drop the shadow and unselected tiles get a small one.
     */
    private fun getShadow(
        variation: RecipeCustomizationInfo.Variation,
    ): RecipeCustomizationCarouselUiModel.VariationTile.Shadow =
        when (variation.isSelected) {
            true -> RecipeCustomizationCarouselUiModel.VariationTile.Shadow.NONE
            false -> RecipeCustomizationCarouselUiModel.VariationTile.Shadow.SMALL
        }

    /**
     * Substitutes the servings count for the "[servings]" placeholder in the localized string. If
     * the string has no placeholder, it comes back unchanged.
     */
    private fun getServings(
        servings: Int,
    ): String = stringProvider.getString("recipe.customization.carousel.servings")
        .replace("[servings]", servings.toString())
}
