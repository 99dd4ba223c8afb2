/*
 * Builds and refreshes the footer models shown under an addon recipe: an add footer with a
 * call-to-action button and surcharge info, and a selected footer with a quantity stepper. The get
 * methods build fresh footers from a domain Addon. The getUpdated methods copy an existing footer
 * from an AddonUiModel.AddonRecipe and replace only the action state, price, quantity text or
 * stepper visibility. Prices come from the surcharge mapper, fed with the addon's group,
 * quantities and price catalog. Button states come either from the quantity options or from an
 * AddonQuantityLimitType, and a recipe can also be mapped into a subscription model.
 */
package com.zendemex.features.legacy.ui.flows.subscription.megaaddons.usecases

import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.menu.model.AddOnPriceCatalog
import com.zendemex.domain.menu.model.Addon
import com.zendemex.domain.menu.model.QuantityOption
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.models.AddonQuantityLimitType
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.models.AddonUiModel
import com.zendemex.food.addonssubscription.domain.model.AddonSubscriptionInfo
import com.zendemex.food.addonssubscription.ui.model.AddonSubscriptionUiModel
import com.zendemex.food.recipeselector.ui.model.EditableRecipeFooterUiModel
import com.zendemex.food.surcharge.domain.model.AddonSurchargeInfo
import com.zendemex.food.surcharge.ui.mapper.AddonSurchargeUiModelMapper
import com.zendemex.localisation.StringProvider
import com.zendemex.usecase.Mapper

/**
 * Holds no mutable state of its own, so every method returns a new or copied model built only from
 * its arguments and the injected mappers.
 */
class AddonModelProvider(
    private val addonSurchargeMapper: AddonSurchargeUiModelMapper,
    private val addonSubscriptionUiModelMapper: Mapper<AddonSubscriptionInfo, AddonSubscriptionUiModel>,
    private val stringProvider: StringProvider
) {

    fun getAddMealFooter(
        addon: Addon,
        country: Country,
        isEnabled: Boolean
    ): EditableRecipeFooterUiModel.Add = with(addon) {
        // The surcharge is priced from the addon's current quantityChosen, so the price text
        // follows the selected quantity.
        val addonSurChargeUiModel = addonSurchargeMapper.getAddonSurcharge(addon, country)

        val actionName = stringProvider.getString(CTA_ADD)
        // The CTA description joins the button text and recipe name, and the container description
        // adds the price to it, giving something like "Add , Soup, price" read by screen readers.
        val ctaDescription = "$actionName , ${recipe.name}"
        val actionDescription = "$ctaDescription, ${addonSurChargeUiModel.price}"

        // The button state is decided in the four-argument getActionState, where a disabled footer
        // wins over sold out, which wins over the quantity limit.
        EditableRecipeFooterUiModel.Add(
            containerAccessibility = actionDescription,
            cta = EditableRecipeFooterUiModel.Add.Cta(
                addButtonText = actionName,
                accessibility = ctaDescription,
                actionState = getActionState(
                    quantityOptions = quantityOptions,
                    selectedQuantity = quantityChosen,
                    isSoldOut = isSoldOut,
                    isEnabled = isEnabled
                )
            ),
            info = EditableRecipeFooterUiModel.Add.Info.Surcharge(addonSurChargeUiModel)
        )
    }

    fun getQuantityFooter(
        addon: Addon,
        country: Country
    ): EditableRecipeFooterUiModel.Selected = with(addon) {
        val addonSurChargeUiModel = addonSurchargeMapper.getAddonSurcharge(addon, country)

        // The plus button is hidden once quantityChosen equals the largest quantity option or the
        // addon is sold out. With options 1, 2, 3 and 3 chosen it is hidden. With no options,
        // maxOrNull gives null, which never equals an Int, so it stays visible unless sold out.
        // The minus button is always visible and enabled.
        EditableRecipeFooterUiModel.Selected(
            stepperValue = quantityChosen,
            quantityTitle = stringProvider.getString(QUANTITY_SELECTED, quantityChosen),
            servingAndPriceSubtitle = addonSurChargeUiModel.price,
            leftSelector = EditableRecipeFooterUiModel.Selector(
                isVisible = true,
                enabled = true,
                accessibility = stringProvider.getString(ACCESSIBILITY_MINUS),
                selectionIcon = EditableRecipeFooterUiModel.SelectionIcon.REMOVE
            ),
            rightSelector = EditableRecipeFooterUiModel.Selector(
                isVisible = quantityOptions.map { it.quantity }.maxOrNull() != quantityChosen && !isSoldOut,
                enabled = true,
                accessibility = stringProvider.getString(ACCESSIBILITY_PLUS),
                selectionIcon = EditableRecipeFooterUiModel.SelectionIcon.ADD
            ),
            itemAccessibility = "",
            quantityTitleAccessibility = "",
            isEnabled = true
        )
    }

    /**
     * Keeps the previous footer's texts and accessibility strings and replaces only the CTA action
     * state and the surcharge info.
     */
    fun getUpdatedAddMealFooter(
        addonRecipe: AddonUiModel.AddonRecipe,
        quantityLimitType: AddonQuantityLimitType,
        country: Country,
        isEnabled: Boolean
    ): EditableRecipeFooterUiModel.Add {
        return with(addonRecipe) {
            // A disabled footer is always DISABLED, whatever the limit type says.
            val actionState =
                if (isEnabled) getActionState(quantityLimitType) else EditableRecipeFooterUiModel.ActionState.DISABLED

            val prevFooter = addMealFooterUiModel

            val prevActionButton =
                prevFooter.cta.copy(actionState = actionState)

            // A recipe without a price catalog is priced against AddOnPriceCatalog.EMPTY rather
            // than failing.
            val addonSurChargeUiModel = addonSurchargeMapper.apply(
                AddonSurchargeInfo(
                    groupType = groupType,
                    quantityChosen = selectedQuantity,
                    defaultQuantity = defaultQuantity,
                    quantityOptions = quantityOptions,
                    priceCatalog = priceCatalog ?: AddOnPriceCatalog.EMPTY,
                    country = country
                )
            )

            // Only the Surcharge and SurchargeAndSubscription variants carry a surcharge model to
            // refresh. Any other info variant is carried over unchanged.
            val info: EditableRecipeFooterUiModel.Add.Info =
                when (val prevFooterInfo: EditableRecipeFooterUiModel.Add.Info = prevFooter.info) {
                    is EditableRecipeFooterUiModel.Add.Info.Surcharge ->
                        prevFooterInfo.copy(surchargeModel = addonSurChargeUiModel)

                    is EditableRecipeFooterUiModel.Add.Info.SurchargeAndSubscription ->
                        prevFooterInfo.copy(surchargeModel = addonSurChargeUiModel)

                    else -> prevFooterInfo
                }

            prevFooter.copy(cta = prevActionButton, info = info)
        }
    }

    /**
     * Unlike getUpdatedAddMealFooter, this takes no enabled flag, so the new state comes from the
     * limit type alone and can replace a DISABLED state.
     */
    fun getUpdatedAddMealFooterActionState(
        addRecipeFooterUiModel: EditableRecipeFooterUiModel.Add,
        quantityLimitType: AddonQuantityLimitType
    ): EditableRecipeFooterUiModel.Add {
        val prevActionButton =
            addRecipeFooterUiModel.cta.copy(actionState = getActionState(quantityLimitType))

        return addRecipeFooterUiModel.copy(cta = prevActionButton)
    }

    fun getUpdatedQuantityFooter(
        addonRecipe: AddonUiModel.AddonRecipe,
        selectedRecipeFooterUiModel: EditableRecipeFooterUiModel.Selected,
        quantityLimitType: AddonQuantityLimitType,
        country: Country
    ): EditableRecipeFooterUiModel.Selected = with(addonRecipe) {
        // Prices the recipe at its selectedQuantity, so the subtitle matches the new stepper
        // value.
        val addonSurChargeUiModel = addonSurchargeMapper.apply(
            AddonSurchargeInfo(
                groupType = groupType,
                quantityChosen = selectedQuantity,
                defaultQuantity = defaultQuantity,
                quantityOptions = addonRecipe.quantityOptions,
                priceCatalog = priceCatalog ?: AddOnPriceCatalog.EMPTY,
                country = country
            )
        )

        // The plus button stays visible only for NO_LIMIT_FOUND, so SOLD_OUT or any max-reached
        // limit hides it, while the quantity title is rebuilt from selectedQuantity.
        selectedRecipeFooterUiModel.copy(
            stepperValue = selectedQuantity,
            quantityTitle = stringProvider.getString(QUANTITY_SELECTED, selectedQuantity),
            servingAndPriceSubtitle = addonSurChargeUiModel.price,
            leftSelector = selectedRecipeFooterUiModel.leftSelector.copy(
                true
            ),
            rightSelector = selectedRecipeFooterUiModel.rightSelector.copy(
                isVisible = quantityLimitType.isNoLimitFound()
            )
        )
    }

    /**
     * Changes only the plus button's visibility, leaving quantity, title and price as they were.
     */
    fun getUpdatedQuantityFooterRightSelector(
        selectedRecipeFooterUiModel: EditableRecipeFooterUiModel.Selected,
        quantityLimitType: AddonQuantityLimitType
    ): EditableRecipeFooterUiModel.Selected {
        return selectedRecipeFooterUiModel.copy(
            rightSelector = selectedRecipeFooterUiModel.rightSelector.copy(
                isVisible = quantityLimitType.isNoLimitFound()
            )
        )
    }

    private fun AddonQuantityLimitType.isNoLimitFound() = this == AddonQuantityLimitType.NO_LIMIT_FOUND

    /**
     * Example: options 1 and 2 with 2 selected gives LIMIT_REACHED, and 1 selected gives ACTIVE.
     * An empty option list never yields LIMIT_REACHED, because maxOrNull returns null.
     */
    private fun getActionState(
        quantityOptions: List<QuantityOption>,
        selectedQuantity: Int,
        isSoldOut: Boolean,
        isEnabled: Boolean
    ): EditableRecipeFooterUiModel.ActionState = when {
        !isEnabled -> EditableRecipeFooterUiModel.ActionState.DISABLED
        isSoldOut -> EditableRecipeFooterUiModel.ActionState.SOLD_OUT
        selectedQuantity == quantityOptions.map { it.quantity }.maxOrNull() ->
            EditableRecipeFooterUiModel.ActionState.LIMIT_REACHED
        else -> EditableRecipeFooterUiModel.ActionState.ACTIVE
    }

    /**
     * The three max-reached kinds all collapse to LIMIT_REACHED. The when is an expression with no
     * else, so a new AddonQuantityLimitType value will not compile until it is mapped here.
     */
    private fun getActionState(
        quantityLimitType: AddonQuantityLimitType
    ): EditableRecipeFooterUiModel.ActionState =
        when (quantityLimitType) {
            AddonQuantityLimitType.MAX_ADDONS_REACHED,
            AddonQuantityLimitType.MAX_ADDON_CATEGORY_REACHED,
            AddonQuantityLimitType.MAX_ADDON_QUANTITY_STEPPER_LIMIT_REACHED -> EditableRecipeFooterUiModel.ActionState.LIMIT_REACHED
            AddonQuantityLimitType.NO_LIMIT_FOUND -> EditableRecipeFooterUiModel.ActionState.ACTIVE
            AddonQuantityLimitType.SOLD_OUT -> EditableRecipeFooterUiModel.ActionState.SOLD_OUT
        }

    /**
     * The recipe counts as pre-selectable unless its current subscription model is Hide. isEnabled
     * is always passed as true, and the date string is forwarded unchanged.
     */
    fun getAddonSubscriptionUiModel(
        addon: AddonUiModel.AddonRecipe,
        addonSubscriptionDate: String
    ): AddonSubscriptionUiModel = addonSubscriptionUiModelMapper.apply(
        AddonSubscriptionInfo(
            quantityChosen = addon.selectedQuantity,
            preselectedQuantity = addon.preselectedQuantity,
            isPreSelectable = addon.addOnsSubscriptionUiModel !is AddonSubscriptionUiModel.Hide,
            addonSubscriptionDate = addonSubscriptionDate,
            isSoldOut = addon.isSoldOut,
            isEnabled = true
        )
    )

    /**
     * Keys looked up through StringProvider; QUANTITY_SELECTED is formatted with the quantity as
     * its argument.
     */
    private companion object {
        const val CTA_ADD = "multipleUp.add"
        const val QUANTITY_SELECTED = "my-deliveries-experiments.multiple-up.selected"
        const val ACCESSIBILITY_MINUS = "decrement.accessibility"
        const val ACCESSIBILITY_PLUS = "increment.accessibility"
    }
}
