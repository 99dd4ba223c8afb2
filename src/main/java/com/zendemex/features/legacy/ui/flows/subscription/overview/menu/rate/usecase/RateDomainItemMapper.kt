/*
 * Turns one recipe item into a RateItem for the rating screen. It copies the item's feedback
 * rating, comment and favorite flag, and derives whether a comment exists. It also attaches addon
 * modularity info: the pairing list and the item's sold-out and in-box flags go through the
 * non-editable item mapper and then the modularity data mapper.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.rate.usecase

import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.menu.model.ModularAddon
import com.zendemex.domain.menu.recipeitem.model.RecipeItem
import com.zendemex.domain.menu.recipeitem.model.pairingList
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.rate.model.RateItem
import com.zendemex.food.addonsmodularity.domain.mapper.AddonModularityDataMapper
import com.zendemex.food.addonsmodularity.domain.mapper.NonEditableAddonModularityItemMapper
import com.zendemex.food.addonsmodularity.domain.model.AddonModularityData
import com.zendemex.food.addonsmodularity.domain.model.AddonModularityInfo

class RateDomainItemMapper(
    private val addonModularityDataMapper: AddonModularityDataMapper,
    private val addonModularityItemMapper: NonEditableAddonModularityItemMapper
) {

    fun toModel(
        recipeItem: RecipeItem,
        numberOfPeople: Int,
        country: Country,
        modularityEnabled: Boolean
    ): RateItem {
        val rate = recipeItem.recipeInfo.feedback.rating
        val comment = recipeItem.recipeInfo.feedback.comment
        val isFavorite = recipeItem.recipeInfo.feedback.favorite
        // Any non-empty comment counts, including one that is only a space, such as " ".
        val isCommented = comment.isNotEmpty()

        return RateItem(
            recipeItem = recipeItem,
            rating = rate,
            hasComment = isCommented,
            isFavorite = isFavorite,
            comment = comment,
            addonModularityInfo = getAddonModularityData(
                numberOfPeople,
                country,
                recipeItem.pairingList,
                recipeItem.recipeInfo.isSoldOut,
                recipeItem.isInTheBox,
                modularityEnabled
            )
        )
    }

    /**
     * This runs in two steps. The item mapper first converts the possibly null pairing list, then
     * the data mapper turns the assembled data into info that may be null; RateItem stores that
     * nullable result unchanged.
     */
    private fun getAddonModularityData(
        numberOfPeople: Int,
        country: Country,
        modularAddons: List<ModularAddon>?,
        isSoldOut: Boolean,
        isInTheBox: Boolean,
        modularityEnabled: Boolean
    ): AddonModularityInfo? {
        // Delivery status is always DELIVERED here, whatever the real delivery date's status is.
        return addonModularityDataMapper.apply(
            AddonModularityData(
                modularAddonItems = addonModularityItemMapper.apply(modularAddons),
                people = numberOfPeople,
                deliveryStatus = DeliveryDate.Status.DELIVERED,
                isCourseSoldOut = isSoldOut,
                isCourseSelected = isInTheBox,
                country = country,
                isRecipeCustomizationFeatureEnabled = modularityEnabled
            )
        )
    }
}
