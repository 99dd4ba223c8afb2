package com.zendemex.androidapp.ui.flows.subscription.overview.menu

import com.zendemex.androidapp.domain.subscription.menu.editable.GetFullMyMenuInfoUseCase
import com.zendemex.androidapp.domain.subscription.menu.editable.model.FullMyMenuInfo
import com.zendemex.androidapp.event.ToggleBottomNavigationEvent
import com.zendemex.androidapp.extension.withDefaultSchedulers
import com.zendemex.androidapp.platform.i18n.StringProvider
import com.zendemex.androidapp.presentation.extensions.withProgressLoad
import com.zendemex.androidapp.ui.flows.main.tabs.OnRecipeClickListener
import com.zendemex.androidapp.ui.flows.subscription.mealchoice.MealSwapErrorUiModelMapper
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.delegates.AddonCategoryDelegate
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.MenuRecipeUiModel
import com.zendemex.androidapp.util.ErrorHandleUtils
import com.zendemex.base.presentation.model.UiModel
import com.zendemex.legacy.presentation.BasePresenter
import com.zendemex.legacy.presentation.RxBus
import com.zendemex.androidapp.data.subscription.datasource.model.DeliveryDateRaw
import retrofit2.HttpException
import timber.log.Timber
import java.util.Calendar
import javax.inject.Inject

class MyMenuPresenter @Inject constructor(
    private val getFullMyMenuInfoUseCase: GetFullMyMenuInfoUseCase,
    private val mealSwapErrorMapper: MealSwapErrorUiModelMapper,
    private val trackingHelper: MyMenuTrackingHelper,
    private val actionModeToolbarStateHandler: ActionModeToolbarStateHandler,
    private val addonQuantityValidationsHelper: AddonQuantityValidationsHelper,
    private val editModeCardSizeHandler: EditModeCardSizeHandler,
    private val errorHandleUtils: ErrorHandleUtils,
    private val listScrollHandler: ListScrollHandler,
    private val stringProvider: StringProvider,
    private val selectedMealsHandler: SelectedMealsHandler,
    private val uiModelList: MutableList<UiModel>
) :
    BasePresenter<MyMenuContract.View>(),
    OnRecipeClickListener,
    QuantitySelectorListener,
    OnAddMealAndModularityFooterListener,
    AddonCategoryDelegate.OnAddonCategoryClickListener {

    private lateinit var inputParams: InputParams
    private var ifModularityCourseWasChanged = false
    private val hiddenModularityVariationMealsList = ArrayList<MenuRecipeUiModel>()
    private var isAddonsTwoStepFlow = false

    lateinit var myMenuInfo: FullMyMenuInfo
    private var maxSelectableMeals: Int = 0
    lateinit var myDeliveriesListener: MyMenuContract.MyDeliveriesListener

    private var hadAddonsPreviouslySelected = false

    private fun onSaveMealSelectionFailure(throwable: Throwable) {
        view?.let { myMenuView ->
            updateEditModeToolbar()
            // The course and product mismatch error has its own snackbar. Any other failure is
            // logged and shown with a generic save-error message.
            if (throwable is HttpException &&
                errorHandleUtils.exceptionHasErrorCode(
                    throwable,
                    "MEALSWAP_COURSE_AND_PRODUCT_MISMATCH"
                )
            ) {
                myMenuView.showMealSwapErrorSnackbar(
                    mealSwapErrorMapper.createErrorModel(Calendar.getInstance())
                )
            } else {
                Timber.tag("MyMenuPresenter").e(throwable)
                myMenuView.showSnackbar(StringProvider.Default.getString("myDeliveries.editMode.menuSaveError"))
            }
        }
    }

    private fun onDeliveryDateAfterOneOffLoaded(deliveryDate: DeliveryDateRaw) {
        // The handle is read before myMenuInfo is replaced, so the tracking event carries the
        // product that was selected before the save, not the one returned by the reload.
        val selectedMealGtmId = myMenuInfo.deliveryDate.product?.handle.orEmpty()
        myMenuInfo = myMenuInfo.copy(deliveryDateRaw = deliveryDate)
        // A missing product, missing specs or a non-numeric meals value gives zero selectable
        // meals rather than an exception.
        maxSelectableMeals = myMenuInfo.deliveryDate.product?.specs?.meals?.toIntOrNull() ?: 0
        sendSeamlessSaveSelectionEvent(selectedMealGtmId)
        ifModularityCourseWasChanged = false
        // Addons are saved in a second step only when the menu offers addons, none is in the box,
        // no second step is already running and none was selected before. In every other case the
        // save completes here.
        if (hasNoAddonsOrHasSelectedAddons() || isAddonsTwoStepFlow || hadAddonsPreviouslySelected) {
            proceedWithMealChoiceSaveSuccess()
        } else {
            switchToAddonTwoStepFlow()
            myDeliveriesListener.showSnackbar(stringProvider.getString("meal_choice_menu_saved"))
        }
    }

    private fun handleModularity(shouldShowModularity: Boolean) {
        if (shouldShowModularity) {
            // The hidden variations are cleared first so that repeated loads replace the list
            // instead of appending duplicates.
            hiddenModularityVariationMealsList.clear()
            hiddenModularityVariationMealsList.addAll(
                myMenuInfo.hiddenModularityVariationMealsList
                    .filterIsInstance<MenuRecipeUiModel>()
            )
            // Hidden variations are deselected before the presenter starts listening for
            // modularity updates.
            deselectHiddenMeals()
            listenForModularityUpdates()
        }
    }

    /**
     * This is true when the list has no addon cards at all, or when at least one addon is in the
     * box. An empty list counts as having no addons.
     */
    private fun hasNoAddonsOrHasSelectedAddons() = uiModelList
        .filterIsInstance<MenuRecipeUiModel>()
        .let { models ->
            models.none { it.isAddon } || models.any { it.isAddon && it.isInbox }
        }

    /**
     * Visible cards and hidden modularity variations are both seeded into edit mode, so that
     * hidden selections are not lost.
     */
    private fun initEditModeSelections() {
        uiModelList.filterIsInstance<MenuRecipeUiModel>().forEach {
            val itemType = if (it.isAddon) {
                SelectedMealsHandler.Selection.ItemType.ADDON
            } else {
                SelectedMealsHandler.Selection.ItemType.COURSE
            }
            selectedMealsHandler.changeMealQuantityEditMode(it.recipeId, it.quantity, itemType)
        }
        hiddenModularityVariationMealsList.forEach {
            val itemType = if (it.isAddon) {
                SelectedMealsHandler.Selection.ItemType.ADDON
            } else {
                SelectedMealsHandler.Selection.ItemType.COURSE
            }
            selectedMealsHandler.changeMealQuantityEditMode(it.recipeId, it.quantity, itemType)
        }
    }

    private fun initViewModeSelections(uiModels: List<UiModel>) {
        uiModels
            .filterIsInstance<MenuRecipeUiModel>()
            .forEach {
                val itemType = if (it.isAddon) {
                    SelectedMealsHandler.Selection.ItemType.ADDON
                } else {
                    SelectedMealsHandler.Selection.ItemType.COURSE
                }
                selectedMealsHandler.changeMealQuantityViewMode(it.recipeId, it.quantity, itemType)
            }
    }

    fun onCardSizeToggle() {
        editModeCardSizeHandler.toggle()
        // Each card's size is set before the view is told, so that rebound items show the new
        // size.
        uiModelList.filterIsInstance<MenuRecipeUiModel>()
            .forEach { it.cardSize = editModeCardSizeHandler.size }
        view?.setCardSize(editModeCardSizeHandler.size)
        updateCardSizeIcon()
        sendCardToggleClickEvent()
    }

    private fun sendAddonDeselectedTrackingEvent(recipeUiModel: MenuRecipeUiModel) {
        trackingHelper.sendSelectedAddonEvent(
            inputParams.subscriptionId,
            inputParams.deliveryDateId,
            recipeUiModel.groupType,
            recipeUiModel.handle,
            recipeUiModel.recipeId,
            false
        )
    }

    private fun sendAddonPortionTrackingEvent(recipe: MenuRecipeUiModel, newQuantity: Int) {
        // An equal quantity is reported as a decrease.
        if (recipe.quantity < newQuantity) {
            trackingHelper.sendIncreaseAddonPortionEvent(
                inputParams.deliveryDateId,
                inputParams.subscriptionId,
                recipe.handle,
                recipe.recipeId
            )
        } else {
            trackingHelper.sendDecreaseAddonPortionEvent(
                inputParams.deliveryDateId,
                inputParams.subscriptionId,
                recipe.handle,
                recipe.recipeId
            )
        }
    }

    private fun sendAddonSelectionTrackingEvent(recipe: MenuRecipeUiModel, newQuantity: Int) {
        // A quantity of zero means the addon was not in the selection before this change.
        val wasNotSelected = recipe.quantity == 0
        // Dropping to zero counts as a deselection, and going from zero to any positive number
        // counts as a selection. A change between two positive quantities sends no event.
        when {
            newQuantity == 0 -> sendAddonDeselectedTrackingEvent(recipe)
            wasNotSelected && newQuantity > 0 -> {
                trackingHelper.sendSelectedAddonEvent(
                    subscriptionId = inputParams.subscriptionId,
                    deliveryDateId = inputParams.deliveryDateId,
                    groupType = recipe.groupType,
                    singleHandle = recipe.handle,
                    singleId = recipe.recipeId,
                    isSelectionAction = true
                )
            }
        }
    }

    fun onDiscardChangesSelected() {
        showViewMode()
    }

    private fun validateAddonQuantities() {
        addonQuantityValidationsHelper.validateAddonQuantities(uiModelList)
        view?.setItems(uiModelList)
    }

    fun onKeepEditingSelected() {
        // The toolbar is shown only when it is not already shown, to avoid showing it a second
        // time.
        if (actionModeToolbarStateHandler.state != ActionModeToolbarState.SHOWN) {
            showEditModeToolbar()
        }
    }

    fun onListDrag(dragOffSet: Int) {
        listScrollHandler.offset = dragOffSet
        updateCardSizeToggleVisibility()
    }

    fun onConfirmSoldOutUnselection(position: Int) {
        // A position that does not hold a recipe card (a header or footer) is ignored.
        val uiModel = uiModelList[position] as? MenuRecipeUiModel ?: return
        // With new meal selection enabled, only addons are decreased here. A sold-out course is
        // left as it is.
        if (myMenuInfo.isNewMealSelectionEnabled) {
            if (uiModel.isAddon) {
                performConfirmDecreaseAddonQuantity(uiModel)
            }
        } else {
            proceedOnQuantityDecreased(position, isSoldOut = true)
        }
    }

    fun scrollToAddons(addonHandle: String) {
        val scrollPosition = if (isMegaAddonsEnabled()) {
            getIndexFromMegaAddonsCategoryTiles(addonHandle)
        } else {
            getIndexFromExtrasHeaderAddon(addonHandle)
        }
        // A result of -1 means no matching addon row was found, so the list does not scroll.
        if (scrollPosition != -1) {
            view?.smoothScrollToPosition(scrollPosition)
        }
    }

    private fun sendCardToggleClickEvent() {
        trackingHelper.sendCardToggleClickEvent(
            subscriptionId = inputParams.subscriptionId,
            deliveryDateId = inputParams.deliveryDateId,
            cardToggleState = editModeCardSizeHandler.size
        )
    }

    private fun reloadAndDiscardMenu() {
        var infoSingle = getFullMyMenuInfoUseCase
            .build(
                GetFullMyMenuInfoUseCase.Params(
                    subscriptionId = inputParams.subscriptionId,
                    deliveryDateId = inputParams.deliveryDateId
                )
            )
            .firstOrError()
            .withDefaultSchedulers()
        // The progress indicator and the discard step are used only when something was changed.
        // With no changes the menu still reloads, but silently.
        if (haveChoicesChanged()) {
            infoSingle = infoSingle.withProgressLoad(view)
            if (myMenuInfo.isNewMealSelectionEnabled) {
                performDiscardChanges()
            }
            // The week navigation is expanded only while the list is not scrolled.
            myDeliveriesListener.expandWeekNavigation(!listScrollHandler.isScrolled)
        }
        infoSingle.subscribeToDisposeLater(::onInfoLoaded, ::onError)
    }

    private fun showDeliveryLayouts() {
        myDeliveriesListener.expandWeekNavigation(shouldExpand = true)
        myDeliveriesListener.enableUserDragging(enabled = true)
    }

    private fun hideDeliveryLayouts() {
        myDeliveriesListener.expandWeekNavigation(shouldExpand = false)
        myDeliveriesListener.enableUserDragging(enabled = false)
    }

    private fun lockNavigation() {
        RxBus.publish(ToggleBottomNavigationEvent(false))
    }

    private fun unlockNavigation() {
        RxBus.publish(ToggleBottomNavigationEvent(true))
    }

    private fun haveChoicesChanged(): Boolean {
        // A modularity course change counts only while modularity is shown for this menu.
        return selectedMealsHandler.hasSelectionHappened ||
            (myMenuInfo.shouldShowModularity && ifModularityCourseWasChanged)
    }
}
