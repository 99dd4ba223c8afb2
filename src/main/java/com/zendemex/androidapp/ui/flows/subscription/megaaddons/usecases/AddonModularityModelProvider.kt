/*
 * Builds and updates the footer models shown under an addon. An addon with nothing chosen gets an
 * Add footer that carries an action state. A selected addon gets a Selected footer with decrement
 * and increment selectors. The get...Footer methods build a footer from the domain addon, reading
 * quantity options and sold-out state. The getUpdated... methods copy an existing footer and take
 * availability from an AddonQuantityLimitType. Both paths use the two getActionState overloads and
 * re-map the surcharge, so the price follows the current quantity.
 */
package com.zendemex.androidapp.ui.flows.subscription.megaaddons.usecases

import com.zendemex.androidapp.ui.flows.subscription.mealchoice.footer.EditableRecipeFooterUiModel
import com.zendemex.androidapp.ui.flows.subscription.mealchoice.footer.EditableRecipeFooterUiModel.ActionState
import com.zendemex.androidapp.ui.flows.subscription.mealchoice.footer.EditableWeekFooterStrings
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.models.AddonInfoModel
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.models.AddonQuantityLimitType
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.models.AddonUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper.SurchargeMapper
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.RecipeModularityUiModel
import com.zendemex.domain.menu.repository.model.QuantityOption
import com.zendemex.i18n.StringProvider

class AddonModularityModelProvider(
    private val surchargeMapper: SurchargeMapper,
    private val stringProvider: StringProvider,
    private val editableWeekFooterStrings: EditableWeekFooterStrings
) {

    fun getAddMealAndModularityFooter(addonInfo: AddonInfoModel): EditableRecipeFooterUiModel.Add {
        val addon = addonInfo.addon

        // The surcharge is mapped from a copy with quantityChosen set to 0, so the original addon
        // passed in stays untouched.
        val surchargeModel = surchargeMapper.mapSurcharge(
            addon.copy(quantityChosen = 0)
        )
        val addTitle = stringProvider.getString("multipleUp.add")
        // For example, with addTitle "A", recipe name "Soup" and extraCost "X", the title is "A ,
        // Soup" and the content is "A , Soup, X".
        val accessibilityTitle = "$addTitle , ${addon.recipe.name}"
        val accessibilityContent = "$accessibilityTitle, ${surchargeModel.extraCost}"
        val type = getActionState(addon.quantityOptions, addon.quantityChosen, addon.isSoldOut)

        return EditableRecipeFooterUiModel.Add(
            title = addTitle,
            accessibilityTitle = accessibilityTitle,
            actionState = type,
            surchargeModel = surchargeModel,
            accessibilityContent = accessibilityContent,
            recipeModularityModel = RecipeModularityUiModel.NoModularity
        )
    }

    fun getQuantityAndModularityFooter(addonInfo: AddonInfoModel): EditableRecipeFooterUiModel.Selected {
        val addon = addonInfo.addon

        val surchargeModel = surchargeMapper.mapSurcharge(addon)
        val currentQuantity = addon.quantityChosen
        // Only the quantities are kept. Their maximum decides whether the increment selector is
        // enabled: it is disabled when the current quantity equals that maximum or the addon is
        // sold out. For example, with options 1, 2 and 3 and a current quantity of 3, it is
        // disabled. With no options, the maximum is null, so the elvis yields true and sold-out
        // alone decides. The decrement selector is always enabled, and the accessibility title and
        // content are left empty.
        val quantityOptions = addon.quantityOptions.map { it.quantity }
        val quantityTitle = editableWeekFooterStrings.getQuantityTitle(
            isAddon = true,
            currentQuantity = currentQuantity
        )

        return EditableRecipeFooterUiModel.Selected(
            quantityChosen = currentQuantity,
            title = quantityTitle,
            price = surchargeModel.extraCost,
            leftSelector = EditableRecipeFooterUiModel.Selector(
                enabled = true,
                visible = true,
                contentDescription = stringProvider.getString("decrement.accessibility"),
                iconType = EditableRecipeFooterUiModel.SelectionIcon.REMOVE
            ),
            rightSelector = EditableRecipeFooterUiModel.Selector(
                enabled = quantityOptions.maxOrNull()?.let { it != currentQuantity }
                    ?: true && !addon.isSoldOut,
                visible = true,
                contentDescription = stringProvider.getString("increment.accessibility"),
                iconType = EditableRecipeFooterUiModel.SelectionIcon.ADD
            ),
            recipeModularityModel = RecipeModularityUiModel.NoModularity,
            accessibilityTitle = "",
            accessibilityContent = ""
        )
    }

    fun getUpdatedAddMealAndModularityFooter(
        addonRecipe: AddonUiModel.AddonRecipe,
        type: AddonQuantityLimitType? = null
    ): EditableRecipeFooterUiModel.Add {
        val surchargeModel =
            surchargeMapper.mapSurcharge(addonRecipe.copy(selectedQuantity = 0))

        // With no limit type, only the surcharge is refreshed and the footer keeps its existing
        // action state. Otherwise the action state is derived from the type.
        return type?.let {
            addonRecipe.addMealAndModularityFooterUiModel.copy(
                actionState = getActionState(
                    type
                ),
                surchargeModel = surchargeModel
            )
        } ?: addonRecipe.addMealAndModularityFooterUiModel.copy(surchargeModel = surchargeModel)
    }

    /**
     * Changes only the action state, leaving the surcharge and text as they were.
     */
    fun getUpdatedAddMealAndModularityFooterActionState(
        addRecipeFooterUiModel: EditableRecipeFooterUiModel.Add,
        quantityLimitType: AddonQuantityLimitType,
    ) = addRecipeFooterUiModel.copy(actionState = getActionState(quantityLimitType))

    /**
     * Re-enables decrement and enables increment only for NO_LIMIT_FOUND, so SOLD_OUT and every
     * MAX_ type disable it. The title and price are recomputed from selectedQuantity.
     */
    fun getUpdatedQuantityAndModularityFooter(
        addonRecipe: AddonUiModel.AddonRecipe,
        selectedRecipeFooterUiModel: EditableRecipeFooterUiModel.Selected,
        quantityLimitType: AddonQuantityLimitType,
    ): EditableRecipeFooterUiModel.Selected {
        val quantityTitle = editableWeekFooterStrings.getQuantityTitle(
            isAddon = true,
            currentQuantity = addonRecipe.selectedQuantity
        )
        val surchargeModel = surchargeMapper.mapSurcharge(addonRecipe)
        return selectedRecipeFooterUiModel.copy(
            quantityChosen = addonRecipe.selectedQuantity,
            title = quantityTitle,
            price = surchargeModel.extraCost,
            leftSelector = selectedRecipeFooterUiModel.leftSelector.copy(
                enabled = true
            ),
            rightSelector = selectedRecipeFooterUiModel.rightSelector.copy(
                enabled = quantityLimitType == AddonQuantityLimitType.NO_LIMIT_FOUND
            )
        )
    }

    /**
     * Same increment rule as getUpdatedQuantityAndModularityFooter, but touches nothing else in
     * the footer.
     */
    fun getUpdatedQuantityAndModularityFooterRightSelector(
        selectedRecipeFooterUiModel: EditableRecipeFooterUiModel.Selected,
        quantityLimitType: AddonQuantityLimitType,
    ) = selectedRecipeFooterUiModel.copy(
        rightSelector = selectedRecipeFooterUiModel.rightSelector.copy(
            enabled = quantityLimitType == AddonQuantityLimitType.NO_LIMIT_FOUND
        )
    )

    private fun getActionState(
        quantityOptions: List<QuantityOption>,
        quantityChosen: Int,
        soldOut: Boolean,
    ) = when {
        // Sold-out is checked first, so a sold-out addon that has also reached its maximum shows
        // SOLD_OUT rather than LIMIT_REACHED.
        soldOut -> ActionState.SOLD_OUT
        isMaxLimitReached(quantityOptions, quantityChosen) -> ActionState.LIMIT_REACHED
        else -> ActionState.ACTIVE
    }

    /**
     * The when is exhaustive over AddonQuantityLimitType: the three MAX_ kinds all collapse into
     * LIMIT_REACHED.
     */
    private fun getActionState(type: AddonQuantityLimitType) = when (type) {
        AddonQuantityLimitType.MAX_ADDONS_REACHED,
        AddonQuantityLimitType.MAX_ADDON_CATEGORY_REACHED,
        AddonQuantityLimitType.MAX_ADDON_QUANTITY_STEPPER_LIMIT_REACHED -> ActionState.LIMIT_REACHED
        AddonQuantityLimitType.SOLD_OUT -> ActionState.SOLD_OUT
        AddonQuantityLimitType.NO_LIMIT_FOUND -> ActionState.ACTIVE
    }

    /**
     * The limit is reached when quantityChosen equals the largest option quantity. For example,
     * options 1, 2 and 4 with 4 chosen give true, and with 2 chosen give false. An empty option
     * list gives false.
     */
    private fun isMaxLimitReached(quantityOptions: List<QuantityOption>, quantityChosen: Int) =
        quantityOptions.map { it.quantity }.maxOrNull()?.let { it == quantityChosen } ?: false
}
