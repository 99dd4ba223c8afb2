package com.zendemex.androidapp.ui.flows.subscription.overview.menu

import com.zendemex.androidapp.domain.SelectionState
import com.zendemex.androidapp.domain.menu.modularity.GetTempModularityUpdatesUseCase
import com.zendemex.androidapp.domain.menu.modularity.ModularityDataModel
import com.zendemex.androidapp.domain.subscription.menu.editable.model.FullMyMenuInfo
import com.zendemex.androidapp.extension.withDefaultSchedulers
import com.zendemex.androidapp.model.ActionType
import com.zendemex.androidapp.model.SelectedMeal
import com.zendemex.androidapp.platform.i18n.StringProvider
import com.zendemex.androidapp.ui.flows.main.tabs.OnRecipeClickListener
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.decorator.AddMealAndModularityFooterDecorator
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.decorator.QuantityAndModularityFooterDecorator
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.delegates.AddonCategoryDelegate
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.editable.GetAddOnsFlowUseCase
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.MenuRecipeUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.modularity.ModularityUpdatesHelper
import com.zendemex.base.presentation.model.UiModel
import com.zendemex.legacy.presentation.BasePresenter
import timber.log.Timber

class MyMenuPresenter(
    private val getTempModularityUpdatesUseCase: GetTempModularityUpdatesUseCase,
    private val quantityAndModularityFooterDecorator: QuantityAndModularityFooterDecorator,
    private val modularityUpdatesHelper: ModularityUpdatesHelper,
    private val menuModeHandler: MenuModeHandler,
    private val selectedMealsHandler: SelectedMealsHandler,
    private val addMealAndModularityFooterDecorator: AddMealAndModularityFooterDecorator,
    private val getAddOnsFlowUseCase: GetAddOnsFlowUseCase,
    private val hiddenModularityVariationMealsList: List<MenuRecipeUiModel>,
    private val stringProvider: StringProvider,
    private val uiModelList: MutableList<@JvmSuppressWildcards UiModel>
) : BasePresenter<MyMenuContract.View>(),
    OnRecipeClickListener,
    QuantitySelectorListener,
    OnAddMealAndModularityFooterListener,
    AddonCategoryDelegate.OnAddonCategoryClickListener {

    private var ifModularityCourseWasChanged = false
    /**
     * Must be set through setParams before listenForModularityUpdates runs, or the lateinit access
     * throws.
     */
    private lateinit var inputParams: InputParams
    lateinit var myDeliveriesListener: MyMenuContract.MyDeliveriesListener
    lateinit var myMenuInfo: FullMyMenuInfo
    private var isAddonsTwoStepFlow = false
    private var maxSelectableMeals = 0

    /**
     * Reading this before onInfoLoaded has set myMenuInfo throws, since the property is lateinit.
     */
    private val isMegaAddonsEnabled get() = myMenuInfo.isMegaAddonsEnabled

    private val isThereAddonAvailable get() = myMenuInfo.addonInfoList.isNotEmpty()

    internal fun setParams(inputParams: InputParams) {
        this.inputParams = inputParams
    }

    private fun onInfoLoaded(model: FullMyMenuInfo) {
        myMenuInfo = model
        // In the add-on two-step flow the list is not rebuilt, because it has been filtered down
        // to unselected recipes. A reload then only refreshes myMenuInfo and modularity.
        if (!isAddonsTwoStepFlow) {
            uiModelList.clear()
            uiModelList.addAll(myMenuInfo.uiModels)
            // The meal count comes from a string spec. A missing product, missing spec or
            // non-numeric value gives 0 selectable meals.
            maxSelectableMeals = myMenuInfo.deliveryDate.product?.specs?.meals?.toIntOrNull() ?: 0
            initViewModeSelections(uiModelList)
            refreshMeals()
            if (model.isNewMealSelectionEnabled) {
                initMealSelectorUpdates()
            }
            view?.showMenu()
        }
        // Runs in both branches, so modularity is handled even while the add-on two-step flow is
        // active.
        handleModularity(model.shouldShowModularity)
    }

    private fun handleMealSelectorStates(state: SelectionState) {
        when (state) {
            is SelectionState.ActionResult -> handleResultStates(state)
            is SelectionState.None -> {
                handleQuantitiesUpdates(state.list)
            }
        }
    }

    private fun handleResultStates(result: SelectionState.ActionResult) {
        val state = result.selectionState
        val type = result.actionType
        when (state) {
            is SelectionState.Success -> handleSuccessSelectionState(state)
            is SelectionState.Error -> handleErrorSelectionState(state, type)
        }
    }

    private fun handleErrorSelectionState(e: SelectionState.Error, type: ActionType) {
        when (e) {
            is SelectionState.Error.LowQuantity -> {
                displayTooltip(type, e, e.recipeId)
            }

            is SelectionState.Error.SoldOut -> {
                when (type) {
                    // Lowering a sold-out recipe asks for confirmation to unselect it. Every other
                    // action on a sold-out recipe only shows a tooltip.
                    ActionType.DECREASE_QUANTITY -> showSoldOutUnselectionConfirmation(getPositionByRecipeId(e.recipeId))
                    else -> displayTooltip(type, e, e.recipeId)
                }
            }

            is SelectionState.Error.AddonBoxLimit -> {
                displayTooltip(type, e, e.recipeId)
            }

            is SelectionState.Error.AddonGroupTypeLimit -> {
                displayTooltip(type, e, e.recipeId)
            }

            is SelectionState.Error.AddonLimit -> {
                displayTooltip(type, e, e.recipeId)
            }

            is SelectionState.Error.CourseBoxLimit -> {
                displayTooltip(type, e, e.recipeId)
            }

            is SelectionState.Error.CourseLimit -> {
                displayTooltip(type, e, e.recipeId)
            }

            is SelectionState.Error.RequiredInfoNull -> {
                // Missing required info goes to the generic error path, using the error's class
                // name as the message.
                onError(Throwable(e::class.simpleName))
            }
        }
    }

    private fun handleSuccessSelectionState(state: SelectionState.Success) {
        when (state) {
            is SelectionState.Success.AddonQuantityChanged -> {
                onAddonQuantityChanged(state.recipeId, state.list)
            }

            is SelectionState.Success.CourseQuantityChanged -> {
                onCourseQuantityChanged(state.recipeId, state.list)
            }

            is SelectionState.Success.Swapped -> {
                onRecipesSwapped(state.list, state.newRecipeId, state.oldRecipeId)
            }
        }
    }

    /**
     * The helper updates the copied list in place; that copy then replaces the contents of the
     * shared uiModelList.
     */
    private fun applyRecipeSwapChanges(model: ModularityDataModel) {
        // The helper updates the copied list in place
        val list = uiModelList.toMutableList()
        modularityUpdatesHelper.getModels(
            model,
            list,
            hiddenModularityVariationMealsList,
            myMenuInfo.modularityList
        )
        // Quantities are updated before the shared list is replaced with the helper's copy.
        updateModularMealQuantities()
        uiModelList.clear()
        uiModelList.addAll(list)
        updateUiAfterModularityChange()
    }

    private fun onCourseQuantityChanged(newRecipeId: String, selectedMealList: List<SelectedMeal>) {
        val oldCourse = getUiModelByRecipeId(newRecipeId) as? MenuRecipeUiModel ?: return
        val oldQuantity = oldCourse.quantity
        // A recipe absent from the returned selection counts as quantity 0.
        val newQuantity = getQuantityByRecipeId(selectedMealList, newRecipeId) ?: 0
        oldCourse.quantity = newQuantity
        // A change made while in view mode switches the menu to edit mode instead of writing the
        // quantity to the handler and refreshing the basket.
        if (menuModeHandler.isViewMode) enableEditMode().run { forceShowCardSizeToggleIcon() }
        else {
            selectedMealsHandler.changeMealQuantityEditMode(
                oldCourse.recipeId,
                oldCourse.quantity,
                SelectedMealsHandler.Selection.ItemType.COURSE
            )
            refreshMeals()
            updateBasket()
        }
        updateEditModeToolbar()
        sendMultipleUpEvent(oldCourse, oldQuantity, newQuantity)
        sendSelectionTrackingEvents(oldCourse, oldQuantity, newQuantity)
    }

    private fun onAddonQuantityChanged(newRecipeId: String, selectedMealList: List<SelectedMeal>) {
        val addonToUpdate = getUiModelByRecipeId(newRecipeId) as? MenuRecipeUiModel ?: return
        val quantity = getQuantityByRecipeId(selectedMealList, newRecipeId) ?: 0
        updateAddonUiModel(addonToUpdate.recipeId, quantity)
        if (isAddonsTwoStepFlow) {
            updateEditModeToolbar()
        }
        sendAddonPortionTrackingEvent(addonToUpdate, quantity)
        sendAddonSelectionTrackingEvent(addonToUpdate, quantity)
        proceedWithAddonsFlow(addonToUpdate.recipeId, addonToUpdate.quantity, quantity)
    }

    private fun proceedWithAddonsFlow(addonId: String, oldQuantity: Int, newQuantity: Int) {
        subscribeToDisposeLater(
            getAddOnsFlowUseCase.build(
                GetAddOnsFlowUseCase.Params(
                    isMegaAddonsEnabled && isThereAddonAvailable,
                    oldQuantity > newQuantity,
                    newQuantity
                )
            ).withDefaultSchedulers(),
            { onGetAddonsFlowSuccess(it, newQuantity, getPositionByRecipeId(addonId)) },
            { onError(it) }
        )
    }

    private fun deselectHiddenMeals() {
        hiddenModularityVariationMealsList.forEach {
            val type: SelectedMealsHandler.Selection.ItemType =
                if (!it.isAddon) SelectedMealsHandler.Selection.ItemType.COURSE
                else SelectedMealsHandler.Selection.ItemType.ADDON
            // Each hidden variation's stored quantity is passed through the view-mode path, with
            // its type chosen by whether it is an add-on.
            selectedMealsHandler.changeMealQuantityViewMode(it.recipeId, it.quantity, type)
        }
    }

    private fun onError(throwable: Throwable) {
        Timber.tag("MyMenuPresenter").d(throwable, "onError")
        // The view may be null; each call is skipped when it is. Progress is hidden before the
        // error is shown.
        view.apply {
            this?.showProgress(false)
            this?.showError(StringProvider.Default.getString("toast_error_has_occurred_try_later"))
        }
    }

    private fun listenForModularityUpdates() {
        // The first emission is skipped, so only modularity updates arriving after subscription
        // are applied, not the value already current at that moment.
        subscribeToDisposeLater(
            getTempModularityUpdatesUseCase.build(
                GetTempModularityUpdatesUseCase.Params(
                    inputParams.subscriptionId,
                    inputParams.deliveryDateId
                )
            ).skip(1).withDefaultSchedulers(),
            {
                // Only OnlyVariation models are applied; any other modularity model is ignored and
                // leaves ifModularityCourseWasChanged untouched. The flag is set after the swap is
                // applied.
                if (it.modularityModel is ModularityDataModel.OnlyVariation) {
                    applyRecipeSwapChanges(it.modularityModel)
                    ifModularityCourseWasChanged = it.ifModularityCourseWasChanged
                }
            },
            { onError(it) }
        )
    }

    private fun applyAddMealAndModularityFooterDecoration(
        uiModels: List<UiModel>
    ) {
        addMealAndModularityFooterDecorator.decorate(uiModels, myMenuInfo.isSeamlessOneOffEnabled)
    }

    private fun applyQuantityAndModularityFooterDecoration(mealOptions: List<MenuRecipeUiModel>) {
        val maxMealAvailabilities =
            if (myMenuInfo.isSeamlessOneOffEnabled) myMenuInfo.maxMealSizeForSeamless else maxSelectableMeals
        // Remaining slots for the footer. With a maximum of 4 and 3 selected this gives 1. Nothing
        // here stops the value from going negative when the selection exceeds the maximum.
        val mealsAvailable = maxMealAvailabilities - selectedMealsHandler.getNumberOfSelectedMeals()
        quantityAndModularityFooterDecorator.decorate(
            mealOptions,
            myMenuInfo.deliveryDate,
            mealsAvailable
        )
    }

    private fun isUpgradeMealsAvailable(): Boolean {
        val selectedMealsInMenu = selectedMealsHandler.getNumberOfSelectedMeals()
        // One more than the current selection. With 3 meals selected, this looks up the product
        // type for 4.
        val allowedToUpgrade = selectedMealsInMenu + 1
        // True only when seamless one-off is on and a product type exists for one more meal. The
        // plan's meal count must already be reached and the seamless maximum must still be above
        // the current selection.
        return myMenuInfo.isSeamlessOneOffEnabled &&
                myMenuInfo.mealsAvailableToProductType[allowedToUpgrade] != null &&
                maxSelectableMeals <= selectedMealsInMenu &&
                myMenuInfo.maxMealSizeForSeamless > selectedMealsInMenu
    }

    private fun proceedWithMealChoiceSaveSuccess() {
        menuModeHandler.setViewMode()
        view?.hideEditModeToolbar()
        view?.scrollToTop()
        myDeliveriesListener.showSnackbar(
            stringProvider.getString("meal_choice_menu_saved")
        )
    }

    private fun switchToAddonTwoStepFlow() {
        forceShowCardSizeToggleIcon()
        isAddonsTwoStepFlow = true
        updateEditModeToolbar()
        // Keeps only unselected recipe cards. Every non-recipe row and every selected recipe is
        // removed.
        uiModelList.removeAll { it !is MenuRecipeUiModel || it.isSelected }
        view?.scrollToTop()
        validateAddonQuantities()
    }
}
