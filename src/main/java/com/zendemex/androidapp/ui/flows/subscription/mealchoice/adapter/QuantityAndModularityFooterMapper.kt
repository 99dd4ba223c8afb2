/*
 * Builds the quantity footer UI model for a recipe card from a menu recipe, from an add-on's
 * allowed quantities, or from a bare quantity. It fills in localized quantity text, accessibility
 * labels, a serving and price line, and the enabled and visible state of the left and right
 * selectors. Each public method returns one QuantityAndModularityFooterUiModel. The menu-recipe
 * path goes through a private builder, which uses getServingAndSurcharge for its price line. The
 * only state held is the string provider, so calls may come in any order.
 */
package com.zendemex.androidapp.ui.flows.subscription.mealchoice.adapter

import com.zendemex.androidapp.platform.i18n.StringProvider
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.MenuRecipeUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.SurchargeModel

class QuantityAndModularityFooterMapper(private val stringProvider: StringProvider) {

    fun toQuantityAndModularityFooterUiModel(
        menuRecipeModel: MenuRecipeUiModel,
        servingsPerQuantity: Int,
        selectableCount: Int
    ): QuantityAndModularityFooterUiModel {
        return getQuantityAndModularityFooterModel(
            model = menuRecipeModel,
            servingsPerQuantity = servingsPerQuantity,
            selectableCount = selectableCount
        )
    }

    /**
     * Only texts and quantity are set here, so the selector flags keep the data class defaults of
     * false and the modularity button stays EMPTY. The isPcbd flag picks the quantity string key
     * and makes servingAndPrice null.
     */
    fun toPcbdQuantityAndModularityFooterUiModel(
        isPcbd: Boolean,
        quantity: Int,
        servingsPerQuantity: Int,
        recipeName: String
    ): QuantityAndModularityFooterUiModel {
        val quantityText = if (isPcbd) {
            stringProvider.getString("my-deliveries-experiments.multiple-up.selected", quantity)
        } else {
            stringProvider.getString("multipleUp.quantityInYourBox", quantity)
        }
        // This is a serving count, not text: quantity 2 with servingsPerQuantity 4 gives 8. That
        // count is passed both as the plural selector and as the format argument.
        val servingsText = quantity * servingsPerQuantity
        val servingAndPriceText =
            stringProvider.getQuantityString("multipleUp.serving", servingsText, servingsText)

        return QuantityAndModularityFooterUiModel(
            quantity = quantity,
            quantityInYourBox = quantityText,
            quantityInYourBoxAccessibility = quantityText,
            quantityInYourBoxRecipeAccessibility = "$quantityText, $recipeName",
            servingAndPrice = if (isPcbd) null else servingAndPriceText
        )
    }

    private fun getQuantityAndModularityFooterModel(
        model: MenuRecipeUiModel,
        servingsPerQuantity: Int,
        selectableCount: Int
    ): QuantityAndModularityFooterUiModel {
        val quantityText = stringProvider.getString("multipleUp.quantityInYourBox", model.quantity)
        // Increasing is blocked when no selectable slots remain, whatever the quantity. It is also
        // blocked when the quantity has reached selectionLimit; for example, quantity 3 with limit
        // 3 sets maxReached.
        val increaseEnabled = selectableCount > 0
        val maxReached = !increaseEnabled || model.quantity >= model.selectionLimit

        return QuantityAndModularityFooterUiModel(
            quantity = model.quantity,
            quantityInYourBox = quantityText,
            quantityInYourBoxAccessibility = quantityText,
            quantityInYourBoxRecipeAccessibility = "$quantityText, ${model.title}",
            servingAndPrice = getServingAndSurcharge(
                surchargeModel = model.surchargeModel,
                servings = model.quantity * servingsPerQuantity
            ),
            enableLeftSelector = model.isInbox,
            enableRightSelector = !maxReached && !model.shouldShowAsSoldOut,
            showLeftSelector = model.isInbox,
            showRightSelector = model.isInbox,
            leftSelectorAccessibility = stringProvider.getString("decrement.accessibility") + ", " + model.title,
            rightSelectorAccessibility = stringProvider.getString("increment.accessibility") + ", " + model.title,
            leftSelectorDrawable = QuantityAndModularityFooterUiModel.LeftDrawable.Remove,
            modularityButtonUiModel = model.modularityButtonUiModel
        )
    }

    fun toAddonQuantityAndModularityFooterUiModel(
        surchargeModel: SurchargeModel,
        quantity: Int,
        quantities: List<Int>,
        recipeName: String,
        disableRight: Boolean,
        isSoldOut: Boolean
    ): QuantityAndModularityFooterUiModel {
        val quantityText = stringProvider.getString("my-deliveries-experiments.multiple-up.selected", quantity)
        val leftSelectorDrawable = QuantityAndModularityFooterUiModel.LeftDrawable.Remove
        return QuantityAndModularityFooterUiModel(
            quantity = quantity,
            quantityInYourBox = quantityText,
            quantityInYourBoxAccessibility = quantityText,
            quantityInYourBoxRecipeAccessibility = quantityText + ", " + recipeName,
            servingAndPrice = surchargeModel.extraCost,
            enableLeftSelector = quantities.minOrNull()?.let { quantity != it } ?: true,
            enableRightSelector = !disableRight && (quantities.maxOrNull()?.let { quantity != it } ?: true) && !isSoldOut,
            showLeftSelector = true,
            showRightSelector = true,
            leftSelectorAccessibility = stringProvider.getString("decrement.accessibility") + ", " + recipeName,
            rightSelectorAccessibility = stringProvider.getString("increment.accessibility") + ", " + recipeName,
            leftSelectorDrawable = leftSelectorDrawable
        )
    }

    private fun getServingAndSurcharge(
        surchargeModel: SurchargeModel,
        servings: Int
    ): String? {
        // A surcharge that differs from the EMPTY sentinel adds its extraCost to the plural
        // string. Otherwise only the serving count is formatted.
        return if (surchargeModel != SurchargeModel.EMPTY) {
            stringProvider.getQuantityString(
                "multipleUp.servingAndSurcharge",
                servings,
                servings,
                surchargeModel.extraCost
            )
        } else {
            stringProvider.getQuantityString("multipleUp.serving", servings, servings)
        }
    }
}
