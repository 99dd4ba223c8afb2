/*
 * Turns an AddOnEditableMenuInfo into the EditableWeekAddonInfo for one addon by assembling
 * recipe, tag, surcharge and subscription sub-models. Tags come from AddonTagsInfoMapper, the
 * recipe label from AddonLabelProvider, and the subscription state from the injected mapper. The
 * surcharge info is built directly. The surcharge and subscription parts both read the quantity
 * from selection.local, so both describe the same current choice.
 */
package com.zendemex.food.editableweek.domain.mapper

import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.menu.model.AddOnPriceCatalog
import com.zendemex.domain.menu.model.RecipeMenu
import com.zendemex.domain.menu.recipeitem.model.RecipeInfo
import com.zendemex.domain.menu.recipeitem.model.toRecipeInfo
import com.zendemex.food.addonssubscription.domain.mapper.AddonSubscriptionInfoMapperParams
import com.zendemex.food.addonssubscription.domain.model.AddonSubscriptionInfo
import com.zendemex.food.editableweek.domain.model.AddOnEditableMenuInfo
import com.zendemex.food.editableweek.domain.model.EditableWeekAddonInfo
import com.zendemex.food.recipelabel.domain.mapper.AddonLabelProvider
import com.zendemex.food.recipetags.api.domain.mapper.AddonTagsInfoMapper
import com.zendemex.food.surcharge.domain.model.AddonSurchargeInfo
import com.zendemex.usecase.Mapper

class EditableWeekAddonInfoMapper(
    private val addonPromotionalProvider: AddonLabelProvider,
    private val addonTagsInfoMapper: AddonTagsInfoMapper,
    private val addonSubscriptionInfoMapper: Mapper<AddonSubscriptionInfoMapperParams, AddonSubscriptionInfo>,
) {

    /**
     * country feeds only the surcharge part, while addonSubscriptionDate and isInteractionsEnabled
     * feed only the subscription part. The selection is passed through unchanged.
     */
    fun toModel(
        addon: AddOnEditableMenuInfo,
        country: Country,
        addonSubscriptionDate: String,
        isInteractionsEnabled: Boolean
    ): EditableWeekAddonInfo {
        return EditableWeekAddonInfo(
            index = addon.index,
            recipeInfo = getRecipeInfo(addon),
            selection = addon.selection,
            recipeTagsInfo = addonTagsInfoMapper.apply(addon.recipe.tags),
            addonSurchargeInfo = getAddonSurchargeInfo(addon, country),
            addonSubscriptionInfo = getAddonSubscriptionInfo(addon, addonSubscriptionDate, isInteractionsEnabled),
        )
    }

    private fun getRecipeInfo(model: AddOnEditableMenuInfo): RecipeInfo {
        // Base recipe info is built from the recipe using the sold-out and selected flags. Its
        // label is then replaced by the provider's result, which may be null.
        return model.recipe.toRecipeInfo(model.isSoldOut, model.isSelected).copy(
            label = getRecipeLabel(model)
        )
    }

    private fun getAddonSubscriptionInfo(
        model: AddOnEditableMenuInfo,
        addonSubscriptionDate: String,
        isInteractionAllowed: Boolean
    ): AddonSubscriptionInfo {
        // Combines the local chosen quantity with the preselection, sold-out and date data.
        // isInteractionAllowed is passed on as isEnabled.
        return addonSubscriptionInfoMapper.apply(
                AddonSubscriptionInfoMapperParams(
                    quantityChosen = model.selection.local.quantity,
                    preselectedQuantity = model.preselectedQuantity,
                    isPreSelectable = model.isPreselectable,
                    addonSubscriptionDate = addonSubscriptionDate,
                    isSoldOut = model.isSoldOut,
                    isEnabled = isInteractionAllowed
                )
            )
    }

    /**
     * A missing price catalog is replaced with AddOnPriceCatalog.EMPTY, so the surcharge info
     * always receives a non-null catalog.
     */
    private fun getAddonSurchargeInfo(model: AddOnEditableMenuInfo, country: Country) =
        AddonSurchargeInfo(
            groupType = model.groupType,
            quantityChosen = model.selection.local.quantity,
            defaultQuantity = model.defaultQuantity,
            quantityOptions = model.quantityOptions,
            priceCatalog = model.priceCatalog ?: AddOnPriceCatalog.EMPTY,
            country = country
        )

    /**
     * The label is chosen from the recipe's own label together with the price catalog, and the
     * catalog is passed on even when it is null.
     */
    private fun getRecipeLabel(model: AddOnEditableMenuInfo): RecipeMenu.Label? {
        return addonPromotionalProvider.getAddonLabel(
            recipeLabel = model.recipe.label,
            priceCatalog = model.priceCatalog
        )
    }
}
