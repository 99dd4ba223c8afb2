package com.zendemex.androidapp.ui.flows.subscription.overview.menu

import com.zendemex.androidapp.domain.MealSelector
import com.zendemex.androidapp.domain.subscription.menu.editable.model.FullMyMenuInfo
import com.zendemex.androidapp.ui.flows.main.tabs.OnRecipeClickListener
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.delegates.AddonCategoryDelegate
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.AddMealAndModularityFooterUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.MenuRecipeUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.modularity.ModularityTrackingHelper
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.tooltip.TooltipType
import com.zendemex.base.presentation.model.UiModel
import com.zendemex.legacy.presentation.BasePresenter
import kotlin.math.abs

class MyMenuPresenter(
    private val mealSelector: MealSelector,
    private val menuModeHandler: MenuModeHandler,
    private val selectedMealsHandler: SelectedMealsHandler,
    private val trackingHelper: MyMenuTrackingHelper,
    private val modularityTrackingHelper: ModularityTrackingHelper,
) : BasePresenter<MyMenuContract.View>(),
    OnRecipeClickListener,
    QuantitySelectorListener,
    OnAddMealAndModularityFooterListener,
    AddonCategoryDelegate.OnAddonCategoryClickListener {

    /**
     * Must be assigned before any click handler runs, because every mealSelector action reads its
     * delivery date and subscription ids.
     */
    private lateinit var inputParams: InputParams
    lateinit var myMenuInfo: FullMyMenuInfo

    /**
     * Indexed by adapter position, so it has to match the rows on screen for the position-based
     * handlers to find the right model.
     */
    private val uiModelList: MutableList<UiModel> = mutableListOf()

    override fun onAddClick(position: Int) {
        // Positions that do not hold a recipe model, such as other rows in the list, are ignored.
        // An index outside uiModelList still throws.
        val uiModel = uiModelList[position] as? MenuRecipeUiModel ?: return
        // When new meal selection is enabled, every change goes through mealSelector actions.
        // Otherwise the older per-row handling with tooltips and footer state applies.
        if (myMenuInfo.isNewMealSelectionEnabled) {
            if (uiModel.isAddon) performAddAddon(uiModel) else performAddCourse(uiModel)
        } else {
            // A footer that is not ACTIVE explains why the item can't be added with a tooltip and
            // does not add it.
            if (uiModel.addMealAndModularityFooterUiModel.actionState != AddMealAndModularityFooterUiModel.ActionState.ACTIVE) {
                displayTooltip(uiModel, position)
            } else {
                if (uiModel.isAddon) handleAddAddon(uiModel, position)
                else {
                    // Adds one meal, then shows the modularity discovery for the same row, in that
                    // order.
                    onAddMealClicked(uiModel, 1)
                    showModularityFeatureDiscovery(position, uiModel)
                }
            }
        }
    }

    override fun onModularityButtonClick(position: Int) {
        (uiModelList[position] as? MenuRecipeUiModel)?.let { uiModel ->
            showModularityDialog(uiModel.index)
            // The tracking event is sent with recipeId, while the dialog is opened with the
            // model's index.
            modularityTrackingHelper.sendModularityShownEvent(uiModel.recipeId)
        }
    }

    override fun onQuantityDecreased(position: Int) {
        val uiModel = uiModelList[position] as? MenuRecipeUiModel ?: return
        if (myMenuInfo.isNewMealSelectionEnabled) {
            if (uiModel.isAddon) performDecreaseAddonQuantity(uiModel) else performDecreaseCourseQuantity(uiModel)
        } else {
            // The false argument is passed through unchanged to the older decrease handling.
            proceedOnQuantityDecreased(position, false)
        }
    }

    override fun onQuantityIncreased(position: Int) {
        val uiModel = uiModelList[position] as? MenuRecipeUiModel ?: return

        if (myMenuInfo.isNewMealSelectionEnabled) {
            if (uiModel.isAddon) performIncreaseAddonQuantity(uiModel) else performIncreaseCourseQuantity(uiModel)
        } else {
            val quantityUiModel = uiModel.quantityAndModularityFooterUiModel
            when {
                // With the plus selector disabled, a press only explains why. Sold out below the
                // selection limit takes priority over the over-limit tooltip, and with both
                // selectors disabled nothing happens.
                !quantityUiModel.enableRightSelector -> {
                    when {
                        uiModel.shouldShowAsSoldOut && uiModel.quantity < uiModel.selectionLimit -> {
                            displayTooltip(position, TooltipType.SoldOutPlus)
                        }
                        quantityUiModel.enableLeftSelector -> {
                            displayTooltip(position, TooltipType.OverPlus(uiModel.isAddon, uiModel, uiModelList))
                        }
                        else -> return
                    }
                }
                // View mode is checked before the addon branch, but only for non-addons, so addons
                // are never routed through the view-mode path.
                menuModeHandler.isViewMode && !uiModel.isAddon -> onQuantityIncreasedFromViewMode(uiModel, 1)
                uiModel.isAddon -> onAddonQuantityIncreased(position)
                else -> onMealQuantityIncreased(uiModel)
            }
        }
    }

    /**
     * Courses always change by exactly one, while addons change by the stepper delta from
     * calculateNewAddonQuantity.
     */
    private fun performAddCourse(uiModel: MenuRecipeUiModel) {
        mealSelector.perform(
            MealSelector.Action.AddCourse(
                recipeId = uiModel.recipeId,
                deliveryDateId = inputParams.deliveryDateId,
                subscriptionId = inputParams.subscriptionId,
                count = 1,
            )
        )
    }

    private fun performIncreaseCourseQuantity(uiModel: MenuRecipeUiModel) {
        mealSelector.perform(
            MealSelector.Action.IncreaseCourseQuantity(
                recipeId = uiModel.recipeId,
                deliveryDateId = inputParams.deliveryDateId,
                subscriptionId = inputParams.subscriptionId,
                count = 1,
            )
        )
    }

    private fun performDecreaseCourseQuantity(uiModel: MenuRecipeUiModel) {
        mealSelector.perform(
            MealSelector.Action.DecreaseCourseQuantity(
                recipeId = uiModel.recipeId,
                deliveryDateId = inputParams.deliveryDateId,
                subscriptionId = inputParams.subscriptionId,
                count = 1,
            )
        )
    }

    private fun performAddAddon(uiModel: MenuRecipeUiModel) {
        val newQuantity = calculateNewAddonQuantity(uiModel, false)
        mealSelector.perform(
            MealSelector.Action.AddAddon(
                recipeId = uiModel.recipeId,
                deliveryDateId = inputParams.deliveryDateId,
                subscriptionId = inputParams.subscriptionId,
                newQuantity = newQuantity,
            )
        )
    }

    private fun sendSeamlessSaveSelectionEvent(recipeId: String) {
        val selectedMealCount = selectedMealsHandler.numberOfSelectedMeals
        // Leaves without tracking when the current selected-meal count has no entry in
        // mealsAvailableToProductType, so the empty-string fallback below only applies when that
        // entry's handle is null.
        myMenuInfo.mealsAvailableToProductType[selectedMealCount] ?: return
        val mealsPlannerId = myMenuInfo.mealsAvailableToProductType[selectedMealCount]?.handle ?: ""

        val isSelectedMeal: (MenuRecipeUiModel) -> Boolean =
            { it.isSelected && !it.shouldShowAsSoldOut && !it.shouldShowAsNotAvailable }
        val selectedRecipeId: (MenuRecipeUiModel) -> String = { it.recipeId }
        val selectedIds = uiModelList.asSequence()
            .filterIsInstance<MenuRecipeUiModel>()
            .filter(isSelectedMeal).toList().joinToString(separator = "|", transform = selectedRecipeId)

        trackingHelper.sendSeamlessSaveSelectionEvent(
            origin = "Meal Swap",
            subscriptionId = inputParams.subscriptionId,
            orderId = inputParams.deliveryDateId,
            targetProductSku = recipeId,
            mealsPlannerId = mealsPlannerId,
            selectedMealsList = selectedIds,
        )
    }

    private fun sendSubmitMealChoiceEvent() {
        trackingHelper.sendMealChoiceEvent(orderId = inputParams.deliveryDateId)

        val selectedMealCount = selectedMealsHandler.numberOfSelectedMeals
        val totalMealPerDeliveryDate: Int? = myMenuInfo.deliveryDate.product?.specs?.meals?.toIntOrNull()

        // If the product's meal spec is missing or not numeric, the count is reported as changed.
        // Otherwise it is compared with the number currently selected.
        val mealCountChanged = if (totalMealPerDeliveryDate == null) true
        else selectedMealCount != totalMealPerDeliveryDate

        trackingHelper.sendSubmitMealChoiceEvent(
            subscriptionId = inputParams.subscriptionId,
            orderId = inputParams.deliveryDateId,
            mealCountChanged = mealCountChanged,
            uiModelList = uiModelList
        )

        // Addon events
        val isAddonModel: (MenuRecipeUiModel) -> Boolean = { it.isAddon && it.isSelected }
        val selectedAddons = uiModelList.asSequence()
            .filterIsInstance<MenuRecipeUiModel>()
            .filter(isAddonModel).toList()
        // With no selected addons a skip event is sent instead of a save event, so exactly one
        // addon event follows every submit.
        if (selectedAddons.isEmpty()) {
            trackingHelper.sendSkipAddonEvent(subscriptionId = inputParams.subscriptionId, orderId = inputParams.deliveryDateId)
        } else {
            val recipeIdOf: (MenuRecipeUiModel) -> String = { it.recipeId }
            val productSkuOf: (MenuRecipeUiModel) -> String = { it.skuCode }

            // Recipe ids and SKUs are joined in the same list order, so the n-th entry of each
            // string refers to the same addon.
            val recipeIds = selectedAddons.joinToString(separator = ", ", transform = recipeIdOf)
            val productSkus = selectedAddons.joinToString(separator = ", ", transform = productSkuOf)
            trackingHelper.sendSaveAddonEvent(
                orderId = inputParams.deliveryDateId,
                subscriptionId = inputParams.subscriptionId,
                selectedProductSkus = productSkus,
                selectedRecipeIds = recipeIds,
            )
        }
    }

    private fun performIncreaseAddonQuantity(uiModel: MenuRecipeUiModel) {
        val newQuantity = calculateNewAddonQuantity(uiModel, false)
        mealSelector.perform(
            MealSelector.Action.IncreaseAddonQuantity(
                recipeId = uiModel.recipeId,
                deliveryDateId = inputParams.deliveryDateId,
                subscriptionId = inputParams.subscriptionId,
                newQuantity = newQuantity,
            )
        )
    }

    private fun performDecreaseAddonQuantity(uiModel: MenuRecipeUiModel) {
        val newQuantity = calculateNewAddonQuantity(uiModel, true)
        mealSelector.perform(
            MealSelector.Action.DecreaseAddonQuantity(
                recipeId = uiModel.recipeId,
                deliveryDateId = inputParams.deliveryDateId,
                subscriptionId = inputParams.subscriptionId,
                newQuantity = newQuantity,
            )
        )
    }

    private fun performConfirmDecreaseAddonQuantity(uiModel: MenuRecipeUiModel) {
        val newQuantity = calculateNewAddonQuantity(uiModel, true)
        mealSelector.perform(
            MealSelector.Action.ConfirmDecreaseAddonQuantity(
                recipeId = uiModel.recipeId,
                deliveryDateId = inputParams.deliveryDateId,
                subscriptionId = inputParams.subscriptionId,
                newQuantity = newQuantity,
            )
        )
    }

    private fun performDiscardChanges() {
        mealSelector.perform(
            MealSelector.Action.DiscardChanges(
                deliveryDateId = inputParams.deliveryDateId,
                subscriptionId = inputParams.subscriptionId,
            )
        )
    }

    /**
     * Returns how far the addon quantity moves when stepping one item up or down its stepper items.
     */
    private fun calculateNewAddonQuantity(
        uiModel: MenuRecipeUiModel,
        isDecrease: Boolean,
    ): Int {
        // Steps one position along quantityNumberStepperItems from the current quantity. If the
        // current quantity is not in the list, indexOf gives -1, so an increase lands on index 0
        // and a decrease on index -2.
        val index = uiModel.quantityNumberStepperItems.indexOf(uiModel.quantity)
            .plus(if (isDecrease) -1 else 1)
        val currentQuantity = uiModel.quantity
        // An index outside the list falls back to the current quantity, so the result is 0 at
        // either end. With items [0, 2, 4] and quantity 2, an increase gives 4 and returns 2, and
        // a decrease gives 0 and also returns 2.
        val newQuantity = (uiModel.quantityNumberStepperItems.getOrElse(index) { currentQuantity }) as Int
        // Always returns a non-negative size of change, never the target quantity, whichever
        // direction is taken. The Add/Increase/Decrease addon actions receive this delta as
        // newQuantity.
        return abs(newQuantity - currentQuantity)
    }
}
