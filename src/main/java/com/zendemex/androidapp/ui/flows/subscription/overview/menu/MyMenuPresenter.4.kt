package com.zendemex.androidapp.ui.flows.subscription.overview.menu

import com.zendemex.androidapp.data.localfeaturetoggles.DevSettings
import com.zendemex.androidapp.domain.MealSelector
import com.zendemex.androidapp.domain.SelectionState
import com.zendemex.androidapp.domain.menu.modularity.ShouldShowModularityFeatureDiscoveryUseCase
import com.zendemex.androidapp.domain.subscription.menu.editable.GetFullMyMenuInfoUseCase
import com.zendemex.androidapp.domain.subscription.menu.editable.GetMyMenuUseCaseWIP
import com.zendemex.androidapp.domain.subscription.menu.editable.model.FullMyMenuInfo
import com.zendemex.androidapp.extension.withDefaultSchedulers
import com.zendemex.androidapp.model.ActionType
import com.zendemex.androidapp.model.SelectedMeal
import com.zendemex.androidapp.platform.i18n.StringProvider
import com.zendemex.androidapp.presentation.extensions.withProgressLoad
import com.zendemex.androidapp.ui.flows.main.tabs.OnRecipeClickListener
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.AddonsTrackingHelper
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.SelectedMealsHandler.Selection.ItemType
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.delegates.AddonCategoryDelegate
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.error.ErrorPlaceholderMapper
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.error.ErrorPlaceholderType
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.error.ErrorPlaceholderUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.error.MenuError
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.AddMealAndModularityFooterUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.AddOnCategoryUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.MenuRecipeUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.modularity.ModularityTrackingHelper
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.tooltip.TooltipTextHelper
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.tooltip.TooltipType
import com.zendemex.androidapp.util.ErrorHandleUtils
import com.zendemex.base.presentation.model.UiModel
import com.zendemex.legacy.presentation.BasePresenter
import io.reactivex.rxjava3.internal.observers.LambdaObserver
import timber.log.Timber

class MyMenuPresenter(
    private val getFullMyMenuInfoUseCase: GetFullMyMenuInfoUseCase,
    private val getMyMenuUseCaseWIP: GetMyMenuUseCaseWIP,
    private val shouldShowModularityFeatureDiscoveryUseCase: ShouldShowModularityFeatureDiscoveryUseCase,
    private val devSettings: DevSettings,
    private val errorPlaceholderMapper: ErrorPlaceholderMapper,
    private val addonsTrackingHelper: AddonsTrackingHelper,
    private val modularityTrackingHelper: ModularityTrackingHelper,
    private val actionModeToolbarStateHandler: ActionModeToolbarStateHandler,
    private val errorHandleUtils: ErrorHandleUtils,
    private val menuModeHandler: MenuModeHandler,
    private val myMenuPublisher: MyMenuPublisher,
    private val stringProvider: StringProvider,
    private val tooltipTextHelper: TooltipTextHelper,
    private val selectedMealsHandler: SelectedMealsHandler,
    private val mealSelector: MealSelector
) : BasePresenter<MyMenuContract.View>(),
    OnRecipeClickListener,
    QuantitySelectorListener,
    OnAddMealAndModularityFooterListener,
    AddonCategoryDelegate.OnAddonCategoryClickListener {

    private lateinit var inputParams: InputParams

    private val uiModelList: MutableList<UiModel> = mutableListOf()
    private lateinit var mealSelectorObserver: LambdaObserver<SelectionState>

    private var ifModularityCourseWasChanged: Boolean = false

    private var hadAddonsPreviouslySelected: Boolean = false
    lateinit var myMenuInfo: FullMyMenuInfo

    companion object {
        private const val TAG = "MyMenuPresenter"
    }

    fun onEditModeSaveClick() {
        Timber.tag(TAG).i("onEditModeSaveClick")
        sendSubmitMealChoiceEvent()

        when {
            // An unchanged selection just leaves edit mode without sending a request; with mega
            // add-ons enabled and add-ons available, the save goes through the two-step add-ons
            // flow instead of saving directly.
            !haveChoicesChanged() -> view?.hideEditModeToolbar()
            isMegaAddonsEnabled() && isThereAddonAvailable() -> showMegaAddonsTwoStepFlow(isSaveFlow = true)
            else -> {
                // Captured before the save request runs, so it reflects the add-on selection as it
                // stood before this save.
                hadAddonsPreviouslySelected = selectedMealsHandler.hadAddonsPreviouslySelected()
                buildSaveMealSelectionUseCase()
                    .withDefaultSchedulers()
                    .doOnSubscribe {
                        // The toolbar is put into its in-progress state on subscribe, before the
                        // request is sent, so it shows progress while the save is in flight.
                        updateEditModeToolbar(operationInProgress = true, disableInteraction = false)
                        view?.showProgress(true)
                    }
                    .doAfterTerminate {
                        // doAfterTerminate runs on both success and error, so the progress
                        // indicator is always hidden whatever the outcome.
                        view?.showProgress(false)
                    }
                    .subscribeToDisposeLater(
                        onSuccess = { onSaveMealSelectionSuccess() },
                        onError = { onSaveMealSelectionFailure(it) }
                    )
            }
        }
    }

    override fun onAddonCategorySelected(position: Int) {
        trackCategoryTileSelected(position)
        showMegaAddonsTwoStepFlow(position)
    }

    private fun trackCategoryTileSelected(position: Int) {
        // The position comes from the adapter and indexes uiModelList; a position outside the list
        // or holding a non-category model still fires the tracking event, with an empty group
        // type.
        val addonModel = uiModelList.getOrNull(position) as? AddOnCategoryUiModel
        val addonType = addonModel?.groupType.orEmpty()
        addonsTrackingHelper.categoryTileSelected(addonType, inputParams.subscriptionId, inputParams.deliveryDateId)
    }

    fun refreshUi() {
        // Resets the modularity-change flag and the action-mode toolbar before re-rendering in
        // view mode, and only then publishes the delivery date on mealChoiceDoneSubject.
        ifModularityCourseWasChanged = false
        actionModeToolbarStateHandler.setState(ActionModeToolbarState.GONE)
        proceedWithMealChoiceSaveSuccess()
        showViewMode()
        myMenuPublisher.mealChoiceDoneSubject.onNext(inputParams.deliveryDateId)
    }

    fun openMegaAddons(addonType: String?) {
        if (!isMegaAddonsEnabled()) return

        showMegaAddonsTwoStepFlow(isSaveFlow = false, addonEntryPoint = addonType)
    }

    fun openMegaAddonsWithItem(addonId: String) {
        if (!isMegaAddonsEnabled()) return

        showMegaAddonsTwoStepFlow(isSaveFlow = false, selectedAddonId = addonId)
    }

    fun onRefreshClick() {
        view?.hideErrorPlaceholderView()
        initMyMenuInfo()
    }

    private fun initMyMenuInfo() {
        // The dev setting chooses which use case loads the menu; both get the same subscription
        // and delivery date and feed the same success and error handlers.
        val obs = if (devSettings.isNewMyMenuUseCaseEnabled()) {
            getMyMenuUseCaseWIP.build(
                GetMyMenuUseCaseWIP.Params(
                    subscriptionId = inputParams.subscriptionId,
                    deliveryDateId = inputParams.deliveryDateId
                )
            )
        } else {
            getFullMyMenuInfoUseCase.build(
                GetFullMyMenuInfoUseCase.Params(
                    subscriptionId = inputParams.subscriptionId,
                    deliveryDateId = inputParams.deliveryDateId
                )
            )
        }
        obs.withDefaultSchedulers()
            .withProgressLoad(view)
            .subscribeToDisposeLater(
                onSuccess = { onInfoLoaded(it) },
                onError = { onLoadingDataError(it) }
            )
    }

    private fun initMealSelectorUpdates() {
        // Requires mealSelectorObserver to be initialised first; subscribing while the lateinit is
        // unset throws.
        mealSelector.subscribeToUpdates(inputParams.deliveryDateId, inputParams.subscriptionId)
            .withDefaultSchedulers()
            .subscribeToDisposeLater(mealSelectorObserver)
    }

    private fun handleQuantitiesUpdates(selectedList: List<SelectedMeal>) {
        setModelQuantitiesFromList(selectedList)
        // A selection change arriving while in view mode that differs from the saved selection
        // switches the screen into edit mode; otherwise the meals and basket are redrawn in place.
        if (menuModeHandler.isViewMode() && selectedMealsHandler.hasModeSelectionDifferences()) {
            enableEditMode()
        } else {
            refreshMeals()
            updateBasket()
        }
    }

    private fun setModelQuantitiesFromList(selectedList: List<SelectedMeal>) {
        // Only recipe models are updated. A recipe missing from selectedList gets quantity 0, so
        // meals removed elsewhere are cleared here as well.
        uiModelList.forEach { model ->
            if (model !is MenuRecipeUiModel) return@forEach
            val type = if (model.isAddon) ItemType.ADDON else ItemType.COURSE
            val quantity = selectedList.getQuantityByRecipeId(model.recipeId) ?: 0
            when (type) {
                // Add-ons go through updateAddonUiModel, while course models have their quantity
                // set directly; both kinds are then reported to selectedMealsHandler.
                ItemType.ADDON -> updateAddonUiModel(model.recipeId, quantity)
                else -> {
                    model.quantity = quantity
                }
            }
            selectedMealsHandler.changeMealQuantityEditMode(model.recipeId, quantity, type)
        }
    }

    private fun onLoadingDataError(error: Throwable) {
        // Nothing is shown once the view has detached.
        val view = view ?: return
        val placeholderType = errorHandleUtils.getErrorPlaceholderType(error)
        // Only backend-type errors are logged; the other placeholder types are just shown.
        if (placeholderType == ErrorPlaceholderType.BACKEND) {
            Timber.tag(TAG).e(MenuError("Unable to load data for menu on week ${inputParams.deliveryDateId} and subscription ${inputParams.subscriptionId}"))
        }
        val errorPlaceholderUiModel = errorPlaceholderMapper.apply(placeholderType)
        // An EMPTY placeholder means this error type has no placeholder to bind, so the view is
        // left as it is.
        if (errorPlaceholderUiModel == ErrorPlaceholderUiModel.EMPTY) return
        view.bindErrorPlaceholderView(errorPlaceholderUiModel)
    }

    private fun showModularityDialog(recipeIndex: Int) {
        // If no recipe has this index, a default MenuRecipeUiModel is used, so the dialog still
        // opens with that model's default flags.
        val selectedMenuRecipeUiModel = uiModelList
            .filterIsInstance<MenuRecipeUiModel>()
            .firstOrNull { it.index == recipeIndex }
            ?: MenuRecipeUiModel()

        val isActionModeEnabled = selectedMenuRecipeUiModel.addMealAndModularityFooterUiModel.actionState == AddMealAndModularityFooterUiModel.ActionState.ACTIVE
        // A recipe counts as added by the user when it is in the inbox or its footer action is
        // ACTIVE.
        val isRecipeFromInbox = selectedMenuRecipeUiModel.isInbox || isActionModeEnabled

        // Missing or non-numeric meal specs become 0. For example, a delivery of 3 meals on a
        // 4-meal subscription gives a limit of 3. With no delivery count the subscription's 4 is
        // used, and if both are 0, any selection already counts as reaching the limit.
        val maxNumberOfMeals = myMenuInfo.deliveryDate.product?.specs?.meals?.toIntOrNull() ?: 0
        val subscriptionMaxMeals = myMenuInfo.subscription.productType.specs.meals?.toIntOrNull() ?: 0

        // The delivery's meal count caps the subscription's only when it is known
        val upperLimit = if (maxNumberOfMeals != 0) minOf(maxNumberOfMeals, subscriptionMaxMeals) else subscriptionMaxMeals
        val isRecipeSelectionLimitReached = selectedMealsHandler.numberOfSelectedMeals >= upperLimit

        view?.showModularityDialog(
            recipeIndex = recipeIndex,
            menuWeek = inputParams.deliveryDateId,
            subscriptionId = inputParams.subscriptionId,
            isParentRecipeAddedByUser = isRecipeFromInbox,
            isLimitReached = isRecipeSelectionLimitReached,
            isInbox = selectedMenuRecipeUiModel.isInbox
        )
    }

    private fun displayTooltip(actionType: ActionType, error: SelectionState.Error, recipeId: String) {
        val tooltipType = getTooltipTypeForActionType(actionType)
        view?.showTooltip(tooltipTextHelper.getTextForError(error), getPositionByRecipeId(recipeId), tooltipType)
    }

    /**
     * Confirming a decrease points the tooltip at the minus button, the same as a plain decrease;
     * any other action type falls back to the plus button.
     */
    private fun getTooltipTypeForActionType(actionType: ActionType) = when (actionType) {
        ActionType.ADD -> TooltipType.AddButton
        ActionType.INCREASE_QUANTITY -> TooltipType.PlusButton
        ActionType.DECREASE_QUANTITY -> TooltipType.MinusButton
        ActionType.CONFIRM_DECREASE_QUANTITY -> TooltipType.MinusButton
        else -> TooltipType.PlusButton
    }

    private fun showModularityFeatureDiscovery(index: Int, recipe: MenuRecipeUiModel) {
        // Only recipes that show the modularity button can get the discovery; the use case then
        // decides whether it is shown at all. A failure is only logged.
        if (!recipe.modularityButtonUiModel.show) return
        shouldShowModularityFeatureDiscoveryUseCase.build(ShouldShowModularityFeatureDiscoveryUseCase.Params())
            .withDefaultSchedulers()
            .subscribeToDisposeLater(
                onSuccess = { isEnabled ->
                    if (isEnabled) {
                        modularityTrackingHelper.sendShowFeatureDiscoveryEvent(recipe.recipeId)
                        view?.showModularityFeatureDiscovery(
                            title = stringProvider.getString("recipeModularity.onboarding.title"),
                            description = stringProvider.getString("recipeModularity.onboarding.description"),
                            recipeIndex = index
                        )
                    }
                },
                onError = { Timber.e(it) }
            )
    }
}
