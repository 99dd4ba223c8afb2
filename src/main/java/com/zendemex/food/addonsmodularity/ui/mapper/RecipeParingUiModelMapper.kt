/*
 * Builds the recipe pairing section model, which is produced only when recipe customization is
 * enabled. apply checks the info and the flag. getParingType then picks None, Single or Carousel
 * from the add-on count, and each item gets an image URL, a surcharge, a tile state and an alpha.
 * isAddToButtonAllowed is passed unchanged from apply down to every tile, where it decides the
 * disabled variants. A None pairing type collapses to RecipeParingUiModel.EMPTY instead of a model
 * with a header.
 */
package com.zendemex.food.addonsmodularity.ui.mapper

import android.content.Context
import com.zendemex.androidapp.image.loader.ImageUrlBuilder
import com.zendemex.base.presentation.model.UrlPresentation
import com.zendemex.base.presentation.url.UrlPresentationFactory
import com.zendemex.design.extensions.toPx
import com.zendemex.food.addonsmodularity.R
import com.zendemex.food.addonsmodularity.domain.model.AddonModularityInfo
import com.zendemex.food.addonsmodularity.ui.model.RecipeParingItemUiModel
import com.zendemex.food.addonsmodularity.ui.model.RecipeParingItemUiModel.TileState.SELECTED
import com.zendemex.food.addonsmodularity.ui.model.RecipeParingItemUiModel.TileState.SELECTED_DISABLED
import com.zendemex.food.addonsmodularity.ui.model.RecipeParingItemUiModel.TileState.UN_SELECTED
import com.zendemex.food.addonsmodularity.ui.model.RecipeParingItemUiModel.TileState.UN_SELECTED_DISABLED
import com.zendemex.food.addonsmodularity.ui.model.RecipeParingUiModel
import com.zendemex.food.addonsmodularity.ui.model.RecipeParingUiModel.ParingType
import com.zendemex.food.addonsmodularity.ui.model.RecipeParingUiModel.ParingType.Carousel
import com.zendemex.food.addonsmodularity.ui.model.RecipeParingUiModel.ParingType.Single
import com.zendemex.domain.menu.model.ModularAddon
import com.zendemex.food.surcharge.domain.model.SurchargeInfo
import com.zendemex.food.surcharge.ui.mapper.CourseSurchargeMapper
import com.zendemex.localisation.StringProvider

class RecipeParingUiModelMapper(
    private val context: Context,
    private val imageUrlBuilder: ImageUrlBuilder,
    private val urlPresentationFactory: UrlPresentationFactory,
    private val stringProvider: StringProvider,
    private val courseSurchargeMapper: CourseSurchargeMapper,
) {
    fun apply(info: AddonModularityInfo?, isAddToButtonAllowed: Boolean): RecipeParingUiModel {
        return when {
            // This is the inverse of AddOnsModularityMapper's check: pairing appears only when the
            // customization flag is on, and null info yields EMPTY.
            info == null || !info.isRecipeCustomizationFeatureEnabled -> RecipeParingUiModel.EMPTY
            else -> getRecipeParingUiModel(info, isAddToButtonAllowed)
        }
    }

    private fun getRecipeParingUiModel(
        addonModularityInfo: AddonModularityInfo,
        isAddToButtonAllowed: Boolean,
    ) = when (
        val paringType = getParingType(addonModularityInfo, isAddToButtonAllowed)
    ) {
        // The header title and disclaimer strings are looked up only when there is at least one
        // add-on to show.
        ParingType.None -> RecipeParingUiModel.EMPTY
        else -> RecipeParingUiModel(
            headerTitle = stringProvider.getString("recipe.pairing.carousel.title"),
            paringType = paringType,
            disclaimer = stringProvider.getString("recipe.pairing.carousel.disclaimer")
        )
    }

    /**
     * A null add-on list is treated as empty. For example, two add-ons give a Carousel of two
     * items in list order, one gives Single, and none gives None.
     */
    private fun getParingType(addonModularity: AddonModularityInfo, isAddToButtonAllowed: Boolean) =
        addonModularity.modularAddons.orEmpty().let { addons ->
            when {
                addons.isEmpty() -> ParingType.None
                addons.size == 1 -> Single(
                    item = getRecipeParingItemUiModel(
                        addons[0],
                        addonModularity,
                        isAddToButtonAllowed,
                    )
                )
                else -> Carousel(
                    items = addons.map {
                        getRecipeParingItemUiModel(it, addonModularity, isAddToButtonAllowed)
                    }
                )
            }
        }

    /**
     * Each tile's surcharge is computed on a copy marked selected, so an unselected tile shows the
     * surcharge it would carry once chosen. Selection itself is conveyed by tileState and
     * tileAlpha.
     */
    private fun getRecipeParingItemUiModel(
        addon: ModularAddon,
        addonModularityInfo: AddonModularityInfo,
        isAddToButtonAllowed: Boolean
    ) =
        RecipeParingItemUiModel(
            index = addon.addon.index,
            recipeId = addon.addon.recipe.id,
            title = addon.title,
            imageUrl = toImageUrl(addon.addon.recipe.image),
            surchargeUiModel = courseSurchargeMapper.map(
                info = SurchargeInfo.ModularAddonsSurcharge(
                    modularAddon = addon.copy(isSelected = true),
                    country = addonModularityInfo.country,
                    people = addonModularityInfo.people,
                )
            ),
            tileState = getTileState(addon.isSelected, isAddToButtonAllowed),
            tileAlpha = tileAlpha(addon.isSelected, isAddToButtonAllowed)
        )

    /**
     * Width and height both come from the same dimension resource converted to pixels, so the
     * requested image is square. optimise(true) is set before build.
     */
    private fun toImageUrl(imageUrl: String): UrlPresentation {
        val size = R.dimen.recipe_single_pairing_image_size.toPx(context)
        return urlPresentationFactory.fromValue(
            imageUrlBuilder
                .width(size)
                .height(size)
                .optimise(true)
                .build(imageUrl)
        )
    }
    /**
     * Maps the two flags onto the four states. For example, selected with the add button not
     * allowed gives SELECTED_DISABLED.
     */
    private fun getTileState(
        isSelected: Boolean,
        isAddToButtonAllowed: Boolean
    ): RecipeParingItemUiModel.TileState =
        when {
            isSelected && isAddToButtonAllowed -> SELECTED
            isSelected && !isAddToButtonAllowed -> SELECTED_DISABLED
            !isSelected && isAddToButtonAllowed -> UN_SELECTED
            else -> UN_SELECTED_DISABLED
        }
    /**
     * Only an unselected tile with the add button not allowed is dimmed to 0.6. A selected tile
     * stays fully opaque even when disabled.
     */
    private fun tileAlpha(isSelected: Boolean, isAddToButtonAllowed: Boolean): Float =
        when {
            !isSelected && !isAddToButtonAllowed -> 0.6f
            else -> 1.0f
        }
}
