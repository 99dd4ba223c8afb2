/*
 * Builds the menu card model for one add-on from the add-on's data, the chosen quantity and the
 * delivery date's status and cutoff. toModel first fills the constructor values, then sets the
 * remaining fields in an apply block, where several values are read back from the model being
 * built. The delivery date drives three related flags through private extensions: whether actions
 * are shown, whether the pre-cutoff extra cost is shown and whether the green line is drawn. Two
 * footers are produced, one for the selected state and one "add" footer, each priced with its own
 * surcharge.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper

import com.zendemex.androidapp.ui.flows.recipe.RecipeLabelMapper
import com.zendemex.androidapp.ui.flows.subscription.mealchoice.footer.EditableRecipeFooterUiModel
import com.zendemex.androidapp.ui.flows.subscription.mealchoice.footer.QuantityAndModularityFooterMapper
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.model.AddOnEditableMenuInfo
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.MenuRecipeUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.RecipeModularityUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.SurchargeModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mymenu.EditModeCardSizeState
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mymenu.MenuModeState
import com.zendemex.base.presentation.model.UiModel
import com.zendemex.calendar.DateTimeUtils
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.recipe.repository.model.RecipeLabel
import com.zendemex.i18n.StringProvider

class AddonMapper(
    private val recipeLabelMapper: RecipeLabelMapper,
    private val surchargeMapper: SurchargeMapper,
    private val dateTimeUtils: DateTimeUtils,
    private val editModeCardSizeState: EditModeCardSizeState,
    private val menuModeState: MenuModeState,
    private val quantityAndModularityFooterMapper: QuantityAndModularityFooterMapper,
    private val stringProvider: StringProvider,
    private val imageAlphaMapper: ImageAlphaMapper
) {

    /**
     * Maps an add-on at the given quantity, which replaces the add-on's own quantity for the main
     * surcharge and the footer. maxQuantity is the largest option quantity, so options of 1, 2 and
     * 4 give 4, and an empty option list gives 0.
     */
    fun toModel(
        addon: AddOnEditableMenuInfo,
        quantity: Int,
        deliveryDate: DeliveryDate
    ) =
        MenuRecipeUiModel(
            isSoldOut = addon.isSoldOut,
            shouldShowPreCutOffExtraCost = deliveryDate.shouldShowPreCutOffExtraCost,
            maxQuantity = addon.quantityOptions.map { it.quantity }.maxOrNull() ?: 0,
            surchargeModel = surchargeMapper.mapSurcharge(addon.copy(quantity = quantity)),
            hasShadow = true,
            index = addon.index,
            quantityOptions = addon.quantityOptions.map { it.quantity },
            groupType = addon.groupType,
            isPseudoCategory = addon.isPseudoCategory,
            maxUnits = addon.maxUnits,
            maxUnitsType = addon.maxUnitsType,
            recipeTags = addon.recipe.tags.map { it.type }
        ).apply {

            recipeId = addon.recipe.id
            imageUrl = addon.recipe.image
            title = addon.recipe.name
            subtitle = addon.recipe.headline
            // Actions stay hidden once the delivery is paused or donated or its cutoff has passed.
            isActionShown = !deliveryDate.status.isStatusPausedOrDonated() &&
                    !deliveryDate.isCutOffInThePast
            isViewMode = menuModeState.isViewMode
            // quantity is assigned here, before the label, footers, green line and image alpha,
            // all of which read isSelected or isSelectionComplete from the model.
            this.quantity = quantity
            recipeLabelUiModel = addon.recipe.label.getLabel(addon.isSoldOut, isSelected)
            cardSize = editModeCardSizeState.size
            // The selected-state footer reuses the surcharge computed for the chosen quantity in
            // the constructor call above, together with the model's own stepper items.
            quantityAndModularityFooterUiModel = addon.toEditableRecipeFooterUiModel(
                quantity = quantity,
                isSelectionComplete = isSelectionComplete,
                isSoldOut = addon.isSoldOut,
                surchargeModel = surchargeModel,
                quantityNumberStepperItems = quantityNumberStepperItems
            )
            // Example: a selected add-on on an active delivery whose cutoff is still ahead gets
            // the line; the same add-on on a paused or donated week does not.
            hasGreenLine = isToShowGreenLine(
                isPausedOrDonated = deliveryDate.status.isStatusPausedOrDonated(),
                isCutOffInThePast = deliveryDate.isCutOffInThePast,
                isSelected = isSelected
            )
            // The "add" footer prices the add-on at quantity 0, so it shows the cost before
            // anything is chosen rather than the cost at the current quantity.
            addMealAndModularityFooterUiModel = addMealAndModularityFooterDecoration(
                name = addon.recipe.name,
                surchargeModel = surchargeMapper.mapSurcharge(addon.copy(quantity = 0)),
                isSelectionComplete = isSelectionComplete,
                isSoldOut = addon.isSoldOut
            )
            imageAlpha = imageAlphaMapper.map(addon.isSoldOut, isSelected)
        }

    /**
     * Formats the "Add meal for [price]" footer, according to the locale
     *
     * @param name The name of the product
     * @param surchargeModel Describes how much does the product costs
     * @param isSelectionComplete Flag that decides if there can be added new choices
     * @param isSoldOut If the meal is sold out or not
     *
     * @return The meal footer with all of the information provided as argument
     */
    private fun addMealAndModularityFooterDecoration(
        name: String,
        surchargeModel: SurchargeModel,
        isSelectionComplete: Boolean,
        isSoldOut: Boolean
    ): EditableRecipeFooterUiModel.Add {
        // The localized add text serves as the visible label and also starts both accessibility
        // strings built below.
        val multipleUpAdd = stringProvider.getString(MULTIPLE_UP_ADD)

        val contentDescription = multipleUpAdd + " , " + name

        // Example: for a product named Soup, contentDescription is the add text, then " , " and
        // Soup; addonCost appends ", " and the surcharge's extraCost to that.
        val addonCost = contentDescription + ", ${surchargeModel.extraCost}"

        return EditableRecipeFooterUiModel.Add(
            text = multipleUpAdd,
            contentDescription = contentDescription,
            surchargeModel = surchargeModel,
            actionState = getActionState(isSelectionComplete, isSoldOut),
            modularityUiModel = RecipeModularityUiModel.NoModularity,
            addonCost = addonCost
        )
    }

    /**
     * For a given pair of values, gets the correct action state
     *
     * @param isSelectionComplete If the selection is complete. Being true means the recipe
     * can't be updated
     * @param isSoldOut If the item is sold out
     *
     * @return the action state
     */
    private fun getActionState(isSelectionComplete: Boolean, isSoldOut: Boolean) = when {
        // Sold out is checked first, so a sold-out add-on reports SOLD_OUT even when the selection
        // is also complete.
        isSoldOut -> EditableRecipeFooterUiModel.ActionState.SOLD_OUT
        !isSelectionComplete -> EditableRecipeFooterUiModel.ActionState.ACTIVE
        else -> EditableRecipeFooterUiModel.ActionState.LIMIT_REACHED
    }

    /**
     * Delegates to the shared footer mapper; the receiver only supplies the recipe name, and every
     * other value comes from the caller.
     */
    private fun AddOnEditableMenuInfo.toEditableRecipeFooterUiModel(
        quantity: Int,
        isSelectionComplete: Boolean,
        isSoldOut: Boolean,
        surchargeModel: SurchargeModel,
        quantityNumberStepperItems: List<Int>
    ): EditableRecipeFooterUiModel.Selected =
        quantityAndModularityFooterMapper.toAddonEditableRecipeFooterUiModelSelected(
            surchargeModel,
            quantity,
            quantityNumberStepperItems,
            recipe.name,
            isSelectionComplete,
            isSoldOut
        )

    /**
     * This is the one case where actions are hidden although the cutoff has not passed yet.
     */
    private val DeliveryDate.shouldShowPreCutOffExtraCost: Boolean
        get() = !isCutOffInThePast && status.isStatusPausedOrDonated()

    private fun DeliveryDate.Status.isStatusPausedOrDonated(): Boolean =
        setOf(DeliveryDate.Status.PAUSED, DeliveryDate.Status.DONATED).contains(this)

    /**
     * Computed on every read through dateTimeUtils, so the result follows the current time rather
     * than a value fixed when the mapper was built.
     */
    private val DeliveryDate.isCutOffInThePast: Boolean
        get() = dateTimeUtils.isDateInThePast(cutoffDate)

    private fun RecipeLabel.getLabel(isSoldOut: Boolean, isSelected: Boolean): UiModel =
        recipeLabelMapper.toModelForMenu(
            recipeLabel = this,
            isSoldOut = isSoldOut,
            isSelected = isSelected
        )

    private fun isToShowGreenLine(
        isPausedOrDonated: Boolean,
        isCutOffInThePast: Boolean,
        isSelected: Boolean
    ) = !isPausedOrDonated && !isCutOffInThePast && isSelected

    companion object {
        private const val MULTIPLE_UP_ADD = "multipleUp.add"
    }
}
