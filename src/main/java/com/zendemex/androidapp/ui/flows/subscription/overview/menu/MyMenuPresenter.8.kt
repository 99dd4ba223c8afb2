package com.zendemex.androidapp.ui.flows.subscription.overview.menu

import com.zendemex.androidapp.domain.subscription.menu.editable.model.FullMyMenuInfo
import com.zendemex.androidapp.extension.withDefaultSchedulers
import com.zendemex.androidapp.ui.flows.main.tabs.OnRecipeClickListener
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.delegates.AddonCategoryDelegate
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.MenuRecipeUiModel
import com.zendemex.androidapp.util.DateTimeUtils
import com.zendemex.base.presentation.model.UiModel
import com.zendemex.legacy.presentation.BasePresenter
import timber.log.Timber

class MyMenuPresenter(
    private val trackingHelper: MyMenuTrackingHelper,
    private val dateTimeUtils: DateTimeUtils,
    private val editModeCardSizeHandler: EditModeCardSizeHandler,
    private val menuModeHandler: MenuModeHandler,
    private val selectedMealsHandler: SelectedMealsHandler,
    private val editModeModelsHandler: EditModeModelsHandler,
    private val uiModelList: List<@JvmSuppressWildcards UiModel>
) : BasePresenter<MyMenuContract.View>(), OnRecipeClickListener, QuantitySelectorListener,
    OnAddMealAndModularityFooterListener, AddonCategoryDelegate.OnAddonCategoryClickListener {

    lateinit var myDeliveriesListener: MyMenuContract.MyDeliveriesListener
    lateinit var myMenuInfo: FullMyMenuInfo

    private var hadAddonsPreviouslySelected = false
    private var ifModularityCourseWasChanged = false
    private var isAddonsTwoStepFlow = false
    private var isSeamlessAddExtraMealDisplayedOnce = false
    private var maxSelectableMeals: Int = 0
    private lateinit var inputParams: InputParams

    private fun onQuantityDecreasedFromViewMode(
        recipe: MenuRecipeUiModel,
        index: Int
    ) {
        // Decreases on recipes not in the box are ignored, and view mode stays on.
        if (recipe.isInbox) {
            // The quantity is lowered by index, not by one, so index doubles as the step size for
            // the decrease.
            recipe.quantity -= index
            recipe.hasGreenLine = recipe.isInbox
            enableEditMode()
            // Runs after enableEditMode, so the mode handler already reports edit mode and the
            // general deselection event below is also sent.
            sendMealDeselectionTrackingEvent(recipe)
            forceShowCardSizeToggleIcon()
        }
    }

    private fun sendMultipleUpEvent(
        recipe: MenuRecipeUiModel,
        newQuantity: Int,
        oldQuantity: Int
    ) {
        // A higher new quantity sends the deselect event and a lower one the select event; the
        // branches are kept in this orientation to match sendSelectionTrackingEvents.
        if (newQuantity > oldQuantity) {
            sendDeselectMultipleUpTrackingEvent(recipe)
        } else {
            sendSelectMultipleUpTrackingEvent(recipe)
        }
    }

    private fun sendSelectMultipleUpTrackingEvent(recipe: MenuRecipeUiModel) {
        if (recipe.quantity > 1) {
            trackingHelper.sendSelectMultipleUpEvent(
                subId = inputParams.subscriptionId,
                deliveryDateId = inputParams.deliveryDateId,
                recipeId = recipe.recipeId
            )
        }
    }

    private fun sendDeselectMultipleUpTrackingEvent(recipe: MenuRecipeUiModel) {
        if (recipe.quantity >= 2) {
            trackingHelper.sendDeselectMultipleUpEvent(
                subId = inputParams.subscriptionId,
                deliveryDateId = inputParams.deliveryDateId,
                recipeId = recipe.recipeId
            )
        }
    }

    private fun sendSelectionTrackingEvents(
        recipe: MenuRecipeUiModel,
        newQuantity: Int,
        oldQuantity: Int
    ) {
        // Same orientation as sendMultipleUpEvent: newQuantity above oldQuantity is reported as a
        // deselection.
        if (newQuantity > oldQuantity) {
            sendMealDeselectionTrackingEvent(recipe)
        } else {
            sendMealSelectionTrackingEvents(recipe)
        }
    }

    private fun sendMealSelectionTrackingEvents(recipe: MenuRecipeUiModel) {
        trackingHelper.sendMealSelectionEvent(
            source = "Meal Swap",
            subId = inputParams.subscriptionId,
            deliveryDateId = inputParams.deliveryDateId,
            recipe = recipe
        )

        val numberOfSelectedMeals = selectedMealsHandler.numberOfSelectedMeals
        // The extra-meal event fires only once the selection passes the plan's limit and that new
        // count maps to a product type in mealsAvailableToProductType.
        if (numberOfSelectedMeals > maxSelectableMeals &&
            myMenuInfo.mealsAvailableToProductType[numberOfSelectedMeals] != null
        ) {
            // Only reached when the meal count maps to a product type, so the empty-string
            // fallback applies only if that entry has a null handle.
            val extraProductHandle = myMenuInfo.mealsAvailableToProductType[numberOfSelectedMeals]?.handle ?: ""
            val productHandle = myMenuInfo.deliveryDate.product?.handle ?: ""
            trackingHelper.sendAddExtraMealClickEvent(
                source = "Meal Swap",
                subId = inputParams.subscriptionId,
                deliveryDateId = inputParams.deliveryDateId,
                recipe = recipe,
                productHandle = productHandle,
                addedExtraProductHandle = extraProductHandle
            )
        }
    }

    private fun sendMealDeselectionTrackingEvent(recipe: MenuRecipeUiModel) {
        val numberOfSelectedMeals = selectedMealsHandler.numberOfSelectedMeals
        // A missing or non-numeric meal count in the subscription spec yields null, which skips
        // the remove-extra-meal event.
        val mealsFromSubscription = myMenuInfo.subscription.productType.specs.meals?.toIntOrNull()
        if (mealsFromSubscription != null && numberOfSelectedMeals >= mealsFromSubscription &&
            myMenuInfo.mealsAvailableToProductType[numberOfSelectedMeals] != null
        ) {
            val extraProductHandle = myMenuInfo.mealsAvailableToProductType[numberOfSelectedMeals]?.handle ?: ""
            val productHandle = myMenuInfo.deliveryDate.product?.handle ?: ""
            trackingHelper.sendRemoveExtraMealClickEvent(
                source = "Meal Swap",
                subId = inputParams.subscriptionId,
                deliveryDateId = inputParams.deliveryDateId,
                recipe = recipe,
                productHandle = productHandle,
                removedExtraProductHandle = extraProductHandle
            )
        }

        // Deselections made while still in view mode skip the general deselection event.
        if (!menuModeHandler.isViewMode) {
            trackingHelper.sendMealDeselectionEvent(
                source = "Meal Swap",
                subId = inputParams.subscriptionId,
                deliveryDateId = inputParams.deliveryDateId,
                recipe = recipe
            )
        }
    }

    /**
     * Turn on the "Edit mode" on the UI.
     */
    private fun enableEditMode() {
        Timber.tag("MyMenuPresenter").i("enableEditMode")
        // Cleared on every entry to edit mode, so the seamless extra-meal notice can be shown
        // again in this session.
        isSeamlessAddExtraMealDisplayedOnce = false
        // Selections are initialised before the mode switch and the model removal, so refreshMeals
        // and initBasket below read the fresh selection state.
        initEditModeSelections()
        menuModeHandler.setEditMode()
        editModeModelsHandler.removeModelsFrom(uiModelList)
        refreshMeals()
        showEditModeToolbar()
        updateCardSizeToggleVisibility()
        hideDeliveryLayouts()
        lockNavigation()
        // Must run after initEditModeSelections, because the basket is filled from
        // selectedMealsHandler.
        initBasket()
        myDeliveriesListener.onEditModeEnabled()
        trackingHelper.sendMealChoiceStartedEvent(
            source = "Subscription",
            subId = inputParams.subscriptionId,
            deliveryId = inputParams.deliveryDateId
        )
    }

    private fun showEditModeToolbar() {
        subscribeToDisposeLater(
            getEditModeToolbarUiModel(false, false).withDefaultSchedulers(),
            { model ->
                view?.showEditModeToolbar(model)
                view?.announceEditModeForAccessibility(model.title)
                updateSeamlessExtraMealPriceBanner(model.seamlessMessage)
            },
            ::onError
        )
    }

    private fun updateBasket() {
        val isSelectionComplete = isSelectionComplete()
        // The basket may carry a seamless product before the plan count is reached, when a
        // downgrade is available.
        val hasMainSelectionCompleted = isSelectionComplete || isDowngradeMealsAvailable
        val numberOfSelectedMeals = selectedMealsHandler.numberOfSelectedMeals
        // A seamless product is attached only when the feature is on, the selected count maps to a
        // product type, and the main selection counts as complete.
        val product = if (myMenuInfo.isSeamlessOneOffEnabled &&
            myMenuInfo.mealsAvailableToProductType[numberOfSelectedMeals] != null && hasMainSelectionCompleted
        ) {
            myMenuInfo.mealsAvailableToProductType[numberOfSelectedMeals]
        } else {
            null
        }
        val selectedAddons = selectedMealsHandler.selectedAddonsForBasket
        val selectedCourses = selectedMealsHandler.selectedCoursesForBasket
        view?.updateBasket(
            subId = inputParams.subscriptionId,
            deliveryDateId = inputParams.deliveryDateId,
            productSeamless = product,
            selectedCourses = selectedCourses,
            selectedAddons = selectedAddons
        )
    }

    private val isDowngradeMealsAvailable: Boolean
        get() {
            // Without a numeric meal count in the subscription spec, no downgrade is offered.
            val mealsFromSubscriptionDetails = myMenuInfo.subscription.productType.specs.meals?.toIntOrNull() ?: return false
            val numberOfSelectedMeals = selectedMealsHandler.numberOfSelectedMeals
            if (!myMenuInfo.isSeamlessOneOffEnabled ||
                myMenuInfo.mealsAvailableToProductType.isEmpty() ||
                myMenuInfo.mealsAvailableToProductType[numberOfSelectedMeals] == null
            ) {
                return false
            }

            // Example: with 4 meals in the plan, maxSelectableMeals 6 and 5 selected, 4 <= 5 and 6
            // > 5, so this returns true. A product of a different size or family also counts as
            // available.
            return isDifferentFamilyHandleOrPeopleSize() || (mealsFromSubscriptionDetails <= numberOfSelectedMeals && maxSelectableMeals > numberOfSelectedMeals)
        }

    private fun isDifferentFamilyHandleOrPeopleSize(): Boolean {
        // Only the first available product type is compared; an empty map means no difference.
        val productType = myMenuInfo.mealsAvailableToProductType.values.firstOrNull() ?: return false
        return myMenuInfo.subscription.productType.specs.size != productType.specs.size ||
            myMenuInfo.subscription.productType.family.handle != productType.family.handle
    }

    private fun isSelectionComplete(): Boolean {
        // Returns true when the selection reaches or passes the limit, so an over-selection also
        // counts as complete.
        return selectedMealsHandler.numberOfSelectedMeals >= maxSelectableMeals
    }

    /**
     * Turn off the "Edit mode" on the UI.
     */
    private fun showViewMode() {
        Timber.tag("MyMenuPresenter").i("showViewMode")
        // Per-session flags are reset before the reload, so the next edit session starts clean.
        ifModularityCourseWasChanged = false
        menuModeHandler.setViewMode()

        isAddonsTwoStepFlow = false
        hadAddonsPreviouslySelected = false

        showDeliveryLayouts()
        editModeCardSizeHandler.reset()
        updateCardSizeIcon()
        updateCardSizeToggleVisibility()

        unlockNavigation()
        // With new meal selection enabled, unsaved edits are discarded while reloading; otherwise
        // the menu is only reloaded.
        if (myMenuInfo.isNewMealSelectionEnabled) {
            reloadAndDiscardMenu()
        } else {
            reloadMenu()
        }
        view?.showBasket(false)
        myDeliveriesListener.onViewModeEnabled()
    }

    private fun updateCardSizeIcon() {
        view?.updateCardSizeIcon(editModeCardSizeHandler.size == EditModeCardSize.BIG)
    }

    /**
     * Shows the basket and fills it with the current selection.
     */
    private fun initBasket() {
        view?.showBasket(true)
        updateBasket()
    }

    private fun isDeliveryEditable(): Boolean {
        // A missing cutoff date is passed on as an empty string; the result then depends on how
        // isDateInThePast treats it.
        return !dateTimeUtils.isDateInThePast(myMenuInfo.deliveryDate.cutoffDate.orEmpty())
    }
}
