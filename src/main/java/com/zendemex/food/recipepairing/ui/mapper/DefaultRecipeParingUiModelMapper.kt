/*
 * Turns nullable recipe pairing info and an editable flag into the model for the pairing section.
 * A null input, a missing addon list or an empty addon list gives RecipeParingUiModel.EMPTY.
 * Otherwise the addon count picks a single tile or a carousel. That choice is wrapped with a
 * localised title and disclaimer. Each addon becomes a tile carrying a capitalised title, a square
 * sized image URL, a surcharge, a tile state and an alpha. Surcharges are only worked out when the
 * section is editable; otherwise they are empty.
 */
package com.zendemex.food.recipepairing.ui.mapper

import android.content.Context
import com.zendemex.androidapp.image.loader.ImageUrlBuilder
import com.zendemex.design.extensions.toPx
import com.zendemex.domain.menu.model.ModularAddon
import com.zendemex.food.recipepairing.R
import com.zendemex.food.recipepairing.api.domain.model.RecipePairingInfo
import com.zendemex.food.recipepairing.api.ui.mapper.RecipeParingUiModelMapper
import com.zendemex.food.recipepairing.api.ui.model.RecipeParingItemUiModel
import com.zendemex.food.recipepairing.api.ui.model.RecipeParingItemUiModel.TileState
import com.zendemex.food.recipepairing.api.ui.model.RecipeParingUiModel
import com.zendemex.food.surcharge.domain.model.SurchargeInfo
import com.zendemex.food.surcharge.ui.mapper.CourseSurchargeUiModelMapper
import com.zendemex.food.surcharge.ui.model.SurchargeUiModel
import com.zendemex.localisation.StringProvider
import com.zendemex.base.presentation.model.UrlPresentation
import com.zendemex.base.presentation.url.UrlPresentationFactory

class DefaultRecipeParingUiModelMapper(
    private val context: Context,
    private val imageUrlBuilder: ImageUrlBuilder,
    private val urlPresentationFactory: UrlPresentationFactory,
    private val stringProvider: StringProvider,
    private val courseSurchargeMapper: CourseSurchargeUiModelMapper
) : RecipeParingUiModelMapper {

    /**
     * A null info short-circuits to EMPTY, so neither the string provider nor the surcharge mapper
     * is called.
     */
    override fun apply(info: RecipePairingInfo?, isEditable: Boolean): RecipeParingUiModel =
        info?.let { getRecipeParingUiModel(it, isEditable) } ?: RecipeParingUiModel.EMPTY

    private fun getRecipeParingUiModel(
        info: RecipePairingInfo,
        isEditable: Boolean
    ): RecipeParingUiModel {
        // Resolving the type first lets the None case return EMPTY before any title or disclaimer
        // string is looked up.
        val paringType = getParingType(info, isEditable)
        return when (paringType) {
            is RecipeParingUiModel.ParingType.None -> RecipeParingUiModel.EMPTY
            else -> {
                RecipeParingUiModel(
                    stringProvider.getString(CAROUSEL_TITLE),
                    paringType,
                    stringProvider.getString(CAROUSEL_DISCLAIMER)
                )
            }
        }
    }

    /**
     * A null pairing or null addon list falls through the elvis to None, and an empty list also
     * gives None. Exactly one addon gives Single. Two or more give Carousel, with tiles in the
     * list's order and the same info and flag applied to each.
     */
    private fun getParingType(
        info: RecipePairingInfo,
        isEditable: Boolean
    ): RecipeParingUiModel.ParingType = info.addonsPairing?.addons?.let { addons ->
        when {
            addons.isEmpty() -> RecipeParingUiModel.ParingType.None
            addons.size == 1 -> {
                RecipeParingUiModel.ParingType.Single(
                    getRecipeParingItemUiModel(addons.first(), info, isEditable)
                )
            }
            else -> {
                RecipeParingUiModel.ParingType.Carousel(
                    addons.map { getRecipeParingItemUiModel(it, info, isEditable) }
                )
            }
        }
    } ?: RecipeParingUiModel.ParingType.None

    /**
     * Only the first character of the title is uppercased, so "wine pairing" becomes "Wine
     * pairing" and an empty title stays empty.
     */
    private fun getRecipeParingItemUiModel(
        modularAddon: ModularAddon,
        info: RecipePairingInfo,
        isEditable: Boolean
    ) = RecipeParingItemUiModel(
        index = modularAddon.addon.index,
        recipeId = modularAddon.addon.recipe.id,
        title = modularAddon.title.replaceFirstChar { it.uppercaseChar() },
        imageUrl = modularAddon.addon.recipe.image.toImageUrl(),
        surchargeUiModel = surchargeUiModel(isEditable, info, modularAddon),
        tileState = getTileState(modularAddon.isSelected, isEditable),
        tileAlpha = tileAlpha(modularAddon.isSelected, isEditable)
    )

    /**
     * Each addon is priced on its own as if chosen: it is copied with isSelected = true and sent
     * as a one-element list. The surcharge then shows what picking that addon costs, whatever the
     * current selection.
     */
    private fun surchargeUiModel(
        isEditable: Boolean,
        info: RecipePairingInfo,
        modularAddon: ModularAddon
    ) = if (isEditable) {
        courseSurchargeMapper.apply(
            SurchargeInfo.Pairing(
                country = info.country,
                modularAddons = listOf(modularAddon.copy(isSelected = true)),
                numberOfPeople = info.people
            )
        )
    } else {
        SurchargeUiModel.EMPTY
    }

    /**
     * Width and height come from the same dimension resource, so the requested image is square.
     */
    private fun String.toImageUrl(): UrlPresentation = imageUrlBuilder
        .width(R.dimen.recipe_single_pairing_image_size.toPx(context))
        .height(R.dimen.recipe_single_pairing_image_size.toPx(context))
        .optimise(true)
        .build(this)
        .let(urlPresentationFactory::fromValue)

    /**
     * Each of the four selected/editable combinations maps to its own state; the else branch
     * covers unselected and not editable.
     */
    private fun getTileState(
        selected: Boolean,
        isEditable: Boolean
    ) = when {
        selected && isEditable -> TileState.SELECTED
        selected && !isEditable -> TileState.SELECTED_DISABLED
        !selected && isEditable -> TileState.UN_SELECTED
        else -> TileState.UN_SELECTED_DISABLED
    }

    /**
     * Only an unselected tile in a non-editable section is dimmed. For example, selected = false
     * with isEditable = false gives 0.6, and every other combination gives 1.0, which lines up
     * with UN_SELECTED_DISABLED.
     */
    private fun tileAlpha(selected: Boolean, isEditable: Boolean): Float {
        return if (selected || isEditable) TILE_MAX_ALPHA else TILE_MIN_ALPHA
    }

    private companion object {
        /**
         * These are keys passed to StringProvider, not Android resource IDs.
         */
        const val CAROUSEL_TITLE = "recipe.pairing.carousel.title"
        const val CAROUSEL_DISCLAIMER = "recipe.pairing.carousel.disclaimer"
        const val TILE_MAX_ALPHA = 1.0f
        const val TILE_MIN_ALPHA = 0.6f
    }
}
