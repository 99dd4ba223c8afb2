/*
 * Drives the subscription "my menu" screen for one delivery week, switching between a read-only
 * view mode and an edit mode in which the user changes meal, add-on and modularity choices and
 * saves them. Loaded menu data becomes `uiModelList`, the single mutable list that every handler
 * edits in place and then pushes to the view through `refreshMeals` or `validateAddonQuantities`.
 * User actions become `MealSelector` and `ModularityAddonsSelector` actions, whose resulting
 * selection states come back through two long-lived observers and are written into the list and
 * into `SelectedMealsHandler`, which keeps the view-mode and edit-mode selections that the toolbar
 * and footers count. Saving goes through `SaveMyMenuMealsHandler` events and effects, then through
 * the save use case and a delivery-date refresh. `setParams` must run before attach, because
 * `onPostAttach` loads the menu from `inputParams`.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.mymenu

import com.zendemex.androidapp.domain.MealSelector
import com.zendemex.androidapp.domain.ModularityAddonsSelector
import com.zendemex.androidapp.domain.SelectionState
import com.zendemex.androidapp.event.ToggleBottomNavigationEvent
import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.androidapp.model.ActionType
import com.zendemex.androidapp.model.SelectedAddon
import com.zendemex.androidapp.model.SelectedMeal
import com.zendemex.androidapp.model.SelectedModularityAddon
import com.zendemex.androidapp.model.SelectionError
import com.zendemex.androidapp.ui.flows.main.recipe.tabs.RecipeLabelUiModel
import com.zendemex.androidapp.ui.flows.main.tabs.OnRecipeClickListener
import com.zendemex.androidapp.ui.flows.subscription.mealchoice.MealSwapErrorUiModelMapper
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.AddonsTrackingHelper
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.analytics.MyMenuAnalytics
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.analytics.MyMenuTrackingEvent
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.decorator.AddMealAndModularityFooterDecorator
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.decorator.QuantityAndModularityFooterDecorator
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.delegates.AddonCarouselItemDelegate
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.delegates.AddonCategoryDelegate
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.editable.EditModeToolbarInfo
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.editable.EditModeToolbarMapper
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.editable.EditModeToolbarUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.editable.GetAddOnsFlowUseCase
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.editable.GetAddOnsFlowUseCase.AddOnsFlow
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.editable.seamless.ExtraMealPriceBannerUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.error.ErrorPlaceholderMapper
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.error.ErrorPlaceholderType
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.error.ErrorPlaceholderUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.error.MenuError
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper.AddonMapper
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper.ScrollTrackingMapper
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper.UpdateCourseUiModelMapper
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.model.FullMyMenuInfo
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.AddOnCarouselListUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.AddOnCategoryUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.AddOnsModularityUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.ExtraMealsPromoCardUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.MenuRecipeUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.MenuScrollState
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.NormalAddOnCategoryUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.RecipeModularityUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.modularity.ModularityTrackingHelper
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mymenu.decorator.SwapRecipeVariationsDecorator
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mymenu.handler.EditModeModelsHandler
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mymenu.handler.SelectedMealsHandler
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.action.PreviewActionButtonInfo
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.save.SaveMyMenuMealsHandler
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.save.SaveMyMenuMealsHandler.Effect
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.save.SaveMyMenuMealsHandler.Event
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.soldout.model.SoldOutConfirmation
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.tooltip.TooltipTextHelper
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.tooltip.TooltipType
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.usecase.SaveMealSelectionUseCase
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.usecase.SetSortingPillBadgeShownUseCase
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.usecase.UpdateCurrentSortingTypeUseCase
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.usecase.mymenu.GetFullMyMenuInfoUseCase
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.usecase.wip.GetEditableWeekUseCaseWIP
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.view.ListScrollHandler
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.view.listener.ExtraMealsPromoCardClickListener
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.view.listener.OnAddMealAndModularityFooterListener
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.view.listener.OnSortingPillClickListener
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.view.listener.QuantitySelectorListener
import com.zendemex.androidapp.util.ErrorHandleUtils
import com.zendemex.base.presentation.model.UiModel
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.delivery.model.WeekId
import com.zendemex.domain.menu.editable.CloseExtraMealsPromoCardUseCase
import com.zendemex.domain.menu.editable.GetMenuSortingFieldsUseCase
import com.zendemex.domain.menu.modularity.ShouldShowModularityFeatureDiscoveryUseCase
import com.zendemex.domain.menu.repository.model.SortingType
import com.zendemex.domain.recipe.RecipeId
import com.zendemex.domain.toggles.DevSettings
import com.zendemex.i18n.StringProvider
import com.zendemex.legacy.presentation.BasePresenter
import com.zendemex.legacy.mvp.RxBus
import com.zendemex.legacy.presentation.withProgressLoad
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.observers.LambdaObserver
import java.util.Calendar
import retrofit2.HttpException
import timber.log.Timber

/**
 * Presenter for one week's menu that also acts as the click, quantity and sorting listener for the
 * list rows it builds. Its state has three parts: the loaded `myMenuInfo`, the displayed
 * `uiModelList` with its hidden modularity variations, and the mode and flow flags. Every handler
 * below reads or rewrites these and then re-renders, so a change to one handler should keep all
 * three in step.
 */
@Suppress("TooManyFunctions", "LongParameterList")
class MyMenuPresenter internal constructor(
    private val getAddOnsFlowUseCase: GetAddOnsFlowUseCase,
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val getFullMyMenuInfoUseCase: GetFullMyMenuInfoUseCase,
    private val getEditableWeekUseCaseWIP: GetEditableWeekUseCaseWIP,
    private val saveMealSelectionUseCase: SaveMealSelectionUseCase,
    private val shouldShowModularityFeatureDiscoveryUseCase: ShouldShowModularityFeatureDiscoveryUseCase,
    private val updateCurrentSortingTypeUseCase: UpdateCurrentSortingTypeUseCase,
    private val getMenuSortingFieldsUseCase: GetMenuSortingFieldsUseCase,
    private val devSettings: DevSettings,
    private val updateCourseUiModelMapper: UpdateCourseUiModelMapper,
    private val addonMapper: AddonMapper,
    private val editModeToolbarMapper: EditModeToolbarMapper,
    private val errorPlaceholderMapper: ErrorPlaceholderMapper,
    private val mealSwapErrorMapper: MealSwapErrorUiModelMapper,
    private val scrollTrackingMapper: ScrollTrackingMapper,
    private val addMealAndModularityFooterDecorator: AddMealAndModularityFooterDecorator,
    private val quantityAndModularityFooterDecorator: QuantityAndModularityFooterDecorator,
    private val swapRecipeVariationsDecorator: SwapRecipeVariationsDecorator,
    private val addonsTrackingHelper: AddonsTrackingHelper,
    private val modularityTrackingHelper: ModularityTrackingHelper,
    private val trackingHelper: MyMenuTrackingHelper,
    private val myMenuAnalytics: MyMenuAnalytics,
    private val actionModeToolbarState: ActionModeToolbarState,
    private val addonQuantityValidationsHelper: AddonQuantityValidationsHelper,
    private val editModeCardSizeState: EditModeCardSizeState,
    private val editModeModelsHandler: EditModeModelsHandler,
    private val errorHandleUtils: ErrorHandleUtils,
    private val listScrollHandler: ListScrollHandler,
    private val menuModeState: MenuModeState,
    private val myMenuPublisher: MyMenuPublisher,
    private val stringProvider: StringProvider,
    private val tooltipTextHelper: TooltipTextHelper,
    private val selectedMealsHandler: SelectedMealsHandler,
    private val mealSelector: MealSelector,
    private val modularityAddonsSelector: ModularityAddonsSelector,
    private val closeExtraMealsPromoCardUseCase: CloseExtraMealsPromoCardUseCase,
    private val setSortingPillBadgeShownUseCase: SetSortingPillBadgeShownUseCase,
    private val saveMyMenuMealsHandler: SaveMyMenuMealsHandler
) : BasePresenter<MyMenuContract.View>(),
    OnRecipeClickListener,
    QuantitySelectorListener,
    OnAddMealAndModularityFooterListener,
    AddonCategoryDelegate.OnAddonCategoryClickListener,
    AddonCarouselItemDelegate.OnCarouselItemClickListener,
    ExtraMealsPromoCardClickListener,
    OnSortingPillClickListener {

    // Holds the subscription and delivery-date ids. It is set only through `setParams`, and any
    // read before that throws because the property is lateinit.
    private lateinit var inputParams: InputParams

    // Last menu data passed to `onInfoLoaded`, or its copy with a refreshed delivery date. Methods
    // that read it, such as `isMegaAddonsEnabled` or the footer decorators, throw if called before
    // the first load.
    private lateinit var myMenuInfo: FullMyMenuInfo

    // True while the user is in the two-step add-on step after saving meals. While it is set,
    // `onInfoLoaded` leaves the list alone, and only `showViewMode` clears it.
    private var isAddonsTwoStepFlow: Boolean = false

    // Makes sure the seamless-extra-meal displayed event is tracked at most once per edit session;
    // `enableEditMode` resets it.
    private var isSeamlessAddExtraMealDisplayedOnce = false

    // Built from `inputParams` on first access and then cached, so `setParams` must come first,
    // and a later `setParams` call does not change this value.
    private val weekId by lazy { inputParams.run { WeekId(deliveryDateId, subscriptionId) } }

    // Modularity variations that are loaded but not shown. They still take part in selection
    // bookkeeping, and the swap decorator exchanges them with visible rows.
    private val hiddenModularityVariationMealsList: MutableList<MenuRecipeUiModel> = mutableListOf()

    // Set by `sortRecipes` and consumed by the next `onInfoLoaded`, which then reapplies the
    // current selector quantities instead of resetting the view-mode baseline.
    private var hasSorted = false

    // Host callbacks for week navigation, banners and success messages. It must be assigned before
    // any mode switch or save completes.
    internal lateinit var myDeliveriesListener: MyMenuContract.MyDeliveriesListener
    // The rows currently shown, in display order. Positions passed in by the view index into this
    // list, so any insertion or removal must be followed by `setItems`.
    internal val uiModelList = mutableListOf<UiModel>()
    // One observer instance is reused while live so initMealSelectorUpdates can tell whether a
    // subscription is already live; get() stays null until it is first subscribed, and it reads
    // as disposed once its stream ends or is cleared, when a new one takes its place.
    private var mealSelectorObserver: LambdaObserver<SelectionState> = createMealSelectorObserver()
    // Receives modularity add-on selection states and follows the same reuse rule as
    // `mealSelectorObserver`.
    private var addonsModularitySelectionObserver: LambdaObserver<ModularityAddonsSelector.SelectionState> =
        createAddonsModularitySelectionObserver()

    // Routes each emitted selection state to `handleMealSelectorStates` and any stream error to
    // the error placeholder; completion and subscription callbacks do nothing.
    private fun createMealSelectorObserver(): LambdaObserver<SelectionState> =
        LambdaObserver(
            ::handleMealSelectorStates,
            ::onLoadingDataError,
            Functions.EMPTY_ACTION,
            Functions.emptyConsumer()
        )

    // Same wiring as the meal observer, but for modularity add-on states.
    private fun createAddonsModularitySelectionObserver(): LambdaObserver<ModularityAddonsSelector.SelectionState> =
        LambdaObserver(
            ::handleModularityAddonsSelectorStates,
            ::onLoadingDataError,
            Functions.EMPTY_ACTION,
            Functions.emptyConsumer()
        )

    // Loads the menu as soon as a view is attached.
    override fun onPostAttach() {
        super.onPostAttach()
        initMyMenuInfo()
    }

    // Stops analytics tracking before the presenter is torn down.
    override fun onPreDestroy() {
        super.onPreDestroy()
        stopTracking()
    }

    // Records the offset first, so the `isScrolled` check inside `updateCardSizeToggleVisibility`
    // sees the new position.
    fun onScroll(state: MenuScrollState) {
        listScrollHandler.setOffset(state.verticalOffset)
        when (state) {
            is MenuScrollState.Scrolling -> {
                // During an active scroll the toggle is only re-evaluated once the list is back at
                // offset 0, which avoids toggling it on every frame.
                if (state.verticalOffset == 0) updateCardSizeToggleVisibility()
            }
            is MenuScrollState.Settling -> {
                updateCardSizeToggleVisibility()
            }
            is MenuScrollState.Stopped -> {
                updateCardSizeToggleVisibility()
                // Scroll-depth events are only sent when the list has stopped and the view reports
                // a last visible row.
                state.lastVisiblePosition?.let { lastVisiblePosition ->
                    scrollTrackingMapper.map(weekId, lastVisiblePosition, uiModelList)
                        .forEach(myMenuAnalytics::trackEvent)
                }
            }
        }
    }

    // Opens the recipe preview for the tapped row. The preview gets an edit action only when that
    // row shows its action control. Positions past the end of the list are ignored.
    override fun onRecipeClick(position: Int) {
        if (uiModelList.size <= position) return

        val recipeMeal = uiModelList[position] as MenuRecipeUiModel
        val recipeId = recipeMeal.recipeId
        val previewActionButtonInfo =
            if (recipeMeal.isActionShown) {
                PreviewActionButtonInfo.EditableMeal(recipeId)
            } else {
                PreviewActionButtonInfo.None
            }

        view?.openRecipePreview(
            weekId = inputParams.deliveryDateId,
            recipeId = recipeId,
            subscriptionId = inputParams.subscriptionId,
            previewActionButtonInfo = previewActionButtonInfo
        )
    }

    // Replaces every list row for this recipe id with a freshly mapped add-on model carrying the
    // new quantity. The add-on data comes from the first `addonInfoList` entry whose recipe id and
    // group type match the row, so two rows of the same recipe in different groups each get their
    // own group's data.
    private fun updateAddonUiModel(recipeId: String, quantity: Int) {
        uiModelList
            .filterIsInstance<MenuRecipeUiModel>()
            .filter { it.recipeId == recipeId }
            .forEach {
                val addonInfo = myMenuInfo.addonInfoList.first { addonInfo ->
                    addonInfo.recipe.id == it.recipeId && addonInfo.groupType == it.groupType
                }
                uiModelList[uiModelList.indexOf(it)] =
                    addonMapper.toModel(addonInfo, quantity, myMenuInfo.deliveryDate)
            }
    }

    // Marks the action-mode toolbar as shown so that `onKeepEditingSelected` knows not to show it
    // again.
    fun onActionModeCreate() {
        actionModeToolbarState.state = ToolbarVisibility.SHOWN
    }

    // Runs when the edit action mode closes. If the state is already GONE, for example because
    // `refreshUi` set it first, nothing else happens. Otherwise, unsaved changes outside the
    // two-step add-on flow bring up the discard dialog and the user stays in edit mode; with no
    // changes the screen returns to view mode and the week is reported as done.
    fun onActionModeDestroy() {
        if (actionModeToolbarState.state == ToolbarVisibility.GONE) return

        actionModeToolbarState.state = ToolbarVisibility.GONE
        if (haveChoicesChanged() && !isAddonsTwoStepFlow) {
            view?.showMealchoiceDiscardPopUp(
                message = stringProvider.getString("dialog.discardChanges.title"),
                description = stringProvider.getString("dialog.discardChanges.message.mealChoice"),
                confirmText = stringProvider.getString("discard"),
                cancelText = stringProvider.getString("dialog.discardChanges.cancel.mealChoice")
            )
            updateEditModeToolbar(isSaveSelectionSuccessful = true)
        } else {
            showViewMode()
            myMenuPublisher.mealChoiceDoneSubject.onNext(inputParams.deliveryDateId)
        }
    }

    // Rows that are not recipe models are ignored. Add-on rows and course rows are sent to
    // different selector actions, and the result comes back through `handleMealSelectorStates`.
    override fun onAddClick(position: Int) {
        val recipe = uiModelList[position] as? MenuRecipeUiModel ?: return
        if (recipe.isAddon) {
            performAddAddon(recipe)
        } else {
            performAddCourse(recipe)
        }
    }

    // Opens the modularity dialog for the recipe in this week and tracks the open event.
    fun onModularitySelectorClick(recipeId: String) {
        view?.showModularityDialog(RecipeId(recipeId, weekId.id, weekId.subscriptionId))
        myMenuAnalytics.trackEvent(
            MyMenuTrackingEvent.RecipeModularityEvents.Open(recipeId)
        )
    }

    // Decreases quantity in the same way as `onAddClick`. A sold-out refusal for this action comes
    // back as an error state and leads to the confirmation dialog.
    override fun onQuantityDecreased(position: Int) {
        val recipe = uiModelList[position] as? MenuRecipeUiModel ?: return
        if (recipe.isAddon) {
            performDecreaseAddonQuantity(recipe)
        } else {
            performDecreaseCourseQuantity(recipe)
        }
    }

    // Used after the recipe preview changes a quantity. If mega add-ons are on and the first
    // changed add-on id from the handler matches an `addonInfoList` entry by its id, the add-ons
    // screen opens on that entry's recipe. Add-on selections are keyed by add-on info id in mega
    // mode, as in `initViewModeSelections`, so this compares against `it.id` and not the recipe
    // id.
    fun handleRecipePreviewQuantityChange() {
        val recipeId = selectedMealsHandler.getDiff(SelectedMealsHandler.Selection.ItemType.ADDON).firstOrNull().orEmpty()
        if (recipeId.isNotEmpty() && myMenuInfo.isMegaAddonsEnabled) {
            val recipeInfoId = myMenuInfo.addonInfoList.firstOrNull {
                it.id == selectedMealsHandler.getDiff(SelectedMealsHandler.Selection.ItemType.ADDON).first()
            }?.let {
                it.recipe.id
            } ?: return
            view?.showAddonsScreen(
                subscriptionId = inputParams.subscriptionId,
                weekId = inputParams.deliveryDateId,
                categoryId = "",
                recipeId = recipeInfoId,
                addonId = ""
            )
        }
    }

    // Increases quantity in the same way as `onAddClick`. Limits are checked by the selector, and
    // a refusal comes back as a tooltip.
    override fun onQuantityIncreased(position: Int) {
        val recipe = uiModelList[position] as? MenuRecipeUiModel ?: return
        if (recipe.isAddon) {
            performIncreaseAddonQuantity(recipe)
        } else {
            performIncreaseCourseQuantity(recipe)
        }
    }

    // Runs two independent requests. The first loads the sorting options behind a progress
    // indicator and then opens the bottom sheet with the current sort preselected; the second
    // marks the pill badge as seen and ignores its result.
    override fun onSortingPillClicked() {
        getMenuSortingFieldsUseCase.build(Unit)
            .withDefaultSchedulers()
            .withProgressLoad(view)
            .subscribeToDisposeLater { sortingFields ->
                view?.showMenuSortingBottomSheet(
                    selectedSort = myMenuInfo.currentSortingType,
                    sortingFields = sortingFields
                )
            }

        setSortingPillBadgeShownUseCase.build(Unit)
            .withDefaultSchedulers()
            .subscribeToDisposeLater()
    }

    // Sets `hasSorted` before the update is stored, so the menu data that arrives next is handled
    // as a re-sort and keeps the in-progress edit quantities.
    fun sortRecipes(type: SortingType) {
        hasSorted = true

        updateCurrentSortingTypeUseCase
            .build(UpdateCurrentSortingTypeUseCase.Params(type))
            .withDefaultSchedulers()
            .withProgressLoad(view)
            .subscribeToDisposeLater()

        sendSelectedSortingTrackingEvent(type)
    }

    // Each of the `perform*` helpers below wraps one selector action for the row's recipe in this
    // presenter's week. They return nothing, because outcomes arrive asynchronously through the
    // meal selector observer.
    private fun performAddCourse(recipe: MenuRecipeUiModel) {
        mealSelector.perform(
            MealSelector.Action.AddCourse(
                recipeId = recipe.recipeId,
                deliveryDateId = weekId.id,
                subscriptionId = weekId.subscriptionId
            )
        )
    }

    private fun performIncreaseCourseQuantity(recipe: MenuRecipeUiModel) {
        mealSelector.perform(
            MealSelector.Action.IncreaseCourseQuantity(
                recipeId = recipe.recipeId,
                deliveryDateId = weekId.id,
                subscriptionId = weekId.subscriptionId
            )
        )
    }

    private fun performDecreaseCourseQuantity(recipe: MenuRecipeUiModel) {
        mealSelector.perform(
            MealSelector.Action.DecreaseCourseQuantity(
                recipeId = recipe.recipeId,
                deliveryDateId = weekId.id,
                subscriptionId = weekId.subscriptionId
            )
        )
    }

    private fun performAddAddon(recipe: MenuRecipeUiModel) {
        mealSelector.perform(
            MealSelector.Action.AddAddon(
                recipeId = recipe.recipeId,
                deliveryDateId = weekId.id,
                subscriptionId = weekId.subscriptionId
            )
        )
    }

    private fun performIncreaseAddonQuantity(recipe: MenuRecipeUiModel) {
        mealSelector.perform(
            MealSelector.Action.IncreaseAddonQuantity(
                recipeId = recipe.recipeId,
                deliveryDateId = weekId.id,
                subscriptionId = weekId.subscriptionId
            )
        )
    }

    private fun performDecreaseAddonQuantity(recipe: MenuRecipeUiModel) {
        mealSelector.perform(
            MealSelector.Action.DecreaseAddonQuantity(
                recipeId = recipe.recipeId,
                deliveryDateId = weekId.id,
                subscriptionId = weekId.subscriptionId
            )
        )
    }

    // Finds the row to scroll to for an add-on group when mega add-ons are off. It tries, in
    // order, the category header of that group, any category header, the first unselected add-on
    // recipe, and the first add-on recipe, and returns -1 if none exist. For example, with no
    // headers and add-ons at rows 7 (selected) and 9 (unselected), the result is 9.
    private fun getIndexFromExtrasHeaderAddon(groupType: String?): Int {
        val addInMatchesPosition =
            uiModelList.indexOfFirst {
                it is NormalAddOnCategoryUiModel && it.type == groupType
            }

        if (addInMatchesPosition > -1) return addInMatchesPosition

        val addExtrasHeaderPosition =
            uiModelList.indexOfFirst {
                it is NormalAddOnCategoryUiModel
            }

        if (addExtrasHeaderPosition > -1) return addExtrasHeaderPosition

        val addInUnselectedPosition =
            uiModelList.indexOfFirst {
                it is MenuRecipeUiModel && it.isAddon && !it.isSelected
            }

        if (addInUnselectedPosition > -1) return addInUnselectedPosition

        return uiModelList.indexOfFirst {
            it is MenuRecipeUiModel && it.isAddon
        }
    }

    // Mega add-on version of the lookup: it tries the tile for the group, then the first tile, and
    // returns -1 when the list has no tiles.
    private fun getIndexFromMegaAddonsCategoryTiles(
        groupType: String?
    ): Int {
        val addOnCategoryIndex = uiModelList.indexOfFirst { it is AddOnCategoryUiModel && it.groupType == groupType }

        if (addOnCategoryIndex > -1) return addOnCategoryIndex

        return uiModelList.indexOfFirst {
            it is AddOnCategoryUiModel
        }
    }

    // Returns the first row index for the recipe id, pseudo-category rows included, or -1.
    private fun getPositionByRecipeId(recipeId: String): Int {
        uiModelList.forEachIndexed { index, uiModel ->
            if (uiModel is MenuRecipeUiModel && uiModel.recipeId == recipeId) {
                return index
            }
        }
        return -1
    }

    // Scrolls to the first row showing the same recipe as the given model.
    private fun scrollToAddonPosition(recipeToScrollTo: MenuRecipeUiModel) {
        uiModelList
            .indexOfFirst { it is MenuRecipeUiModel && it.recipeId == recipeToScrollTo.recipeId }
            .let { view?.scrollToPosition(it) }
    }

    // Edit mode is switched on before the index is searched, because entering edit mode removes
    // the promo card and other view-only rows; an index taken earlier would point at the wrong
    // row.
    override fun onExtraMealsPromoCardClick() {
        enableEditMode()
        val firstEditableMealPosition =
            uiModelList.indexOfFirst { it is MenuRecipeUiModel && !it.isSelected }
        view?.scrollToPosition(firstEditableMealPosition)
        trackingHelper.sendExtraMealsPromoCardClickEvent(
            subscriptionId = myMenuInfo.subscription.customer.id,
            deliveryDateId = inputParams.deliveryDateId
        )
    }

    // Smooth-scrolls to the first recipe whose label has the given handle, and does nothing if no
    // row has that label.
    fun scrollToRecipeLabel(labelHandle: String) {
        uiModelList.indexOfFirst { uiModel ->
            uiModel is MenuRecipeUiModel &&
                (uiModel.recipeLabelUiModel as? RecipeLabelUiModel)?.handle == labelHandle
        }.takeIf { it != -1 }
            ?.let { view?.smoothScrollToPosition(it) }
    }

    // The `performConfirm*` helpers send the user's confirmation from the sold-out dialog, asking
    // the selector to carry out a decrease or unselect that it refused at first.
    private fun performConfirmDecreaseAddonQuantity(recipeId: String) {
        mealSelector.perform(
            MealSelector.Action.ConfirmDecreaseAddonQuantity(
                recipeId = recipeId,
                deliveryDateId = weekId.id,
                subscriptionId = weekId.subscriptionId
            )
        )
    }

    private fun performConfirmDecreaseCourseQuantity(recipeId: String) {
        mealSelector.perform(
            MealSelector.Action.ConfirmDecreaseCourseQuantity(
                recipeId = recipeId,
                deliveryDateId = weekId.id,
                subscriptionId = weekId.subscriptionId
            )
        )
    }

    // Asks the selector to drop unsaved changes for this week. The resulting Discarded state
    // resets quantities in `onDiscardSuccess`.
    private fun performDiscardChanges() {
        mealSelector.perform(
            MealSelector.Action.DiscardChanges(
                deliveryDateId = weekId.id,
                subscriptionId = weekId.subscriptionId
            )
        )
    }

    // Confirms unselecting a sold-out modular add-on after the user agrees in the sold-out dialog.
    private fun performConfirmUnselectModularAddon(recipeId: String) {
        modularityAddonsSelector.perform(
            ModularityAddonsSelector.Action.ConfirmUnselect(
                deliveryDateId = weekId.id,
                subscriptionId = weekId.subscriptionId,
                recipeId = recipeId
            )
        )
    }

    // Tracks the submit before starting the save event chain; each follow-up step is returned as
    // an effect and handled in `onSaveMyMenuMealsEffect`.
    fun onEditModeSaveClick() {
        sendSubmitMealChoiceEvent()
        handleSaveMyMenuEvent(Event.EditModeSaveClicked)
    }

    // Tracks the tapped tile, then opens the add-ons screen for that tile's group.
    override fun onAddonCategorySelected(position: Int) {
        trackCategoryTileSelected(position)
        showMegaAddonsScreen(position)
    }

    override fun onAddonCarouselItemClicked(groupType: String) {
        showAddonCategory(groupType)
    }

    // Persists the dismissal in the background and tracks it. The card itself leaves the list when
    // the menu is next rebuilt.
    override fun onCloseExtraMealsPromoCardClick() {
        closeExtraMealsPromoCardUseCase.build(Unit)
            .withDefaultSchedulers()
            .withProgressLoad(view)
            .subscribeToDisposeLater()
        trackingHelper.sendExtraMealsPromoCardClosedEvent(
            subscriptionId = myMenuInfo.subscription.customer.id,
            deliveryDateId = inputParams.deliveryDateId
        )
    }

    // The tracked category id is empty when the position is not a category tile.
    private fun trackCategoryTileSelected(position: Int) {
        val categoryId = (uiModelList.getOrNull(position) as? AddOnCategoryUiModel)?.groupType.orEmpty()

        addonsTrackingHelper.categoryTileSelected(
            categoryId = categoryId,
            subscriptionId = inputParams.subscriptionId,
            deliveryDateId = inputParams.deliveryDateId
        )
    }

    // Finishes a save that happened elsewhere. Setting the toolbar to GONE first makes the later
    // action-mode destroy callback a no-op, so no discard dialog can appear. The screen then
    // leaves edit mode, shows the success message, reloads through `showViewMode` and reports the
    // week as done.
    fun refreshUi() {
        actionModeToolbarState.state = ToolbarVisibility.GONE
        proceedWithMealChoiceSaveSuccess()
        myDeliveriesListener.showMealChoiceSuccessMessage()
        showViewMode()
        myMenuPublisher.mealChoiceDoneSubject.onNext(inputParams.deliveryDateId)
    }

    // Opens the add-ons screen filtered by group, but only when mega add-ons are on for the loaded
    // week.
    fun openMegaAddons(addonId: String?) {
        if (isMegaAddonsEnabled()) {
            showMegaAddonsScreen(groupType = addonId)
        }
    }

    // Opens the add-ons screen on a specific add-on when mega add-ons are on.
    fun openMegaAddonsWithItem(addonId: String) {
        if (isMegaAddonsEnabled()) {
            showMegaAddonsScreen(addonId = addonId)
        }
    }

    // Retries the full load after an error placeholder was shown.
    fun onRefreshClick() {
        view?.hideErrorPlaceholderView()
        initMyMenuInfo()
    }

    // The age check was passed, so the save event chain continues.
    fun confirmedAgeVerification() {
        handleSaveMyMenuEvent(Event.AgeConfirmed)
    }

    // Feeds the user's answer about the smaller box back into the save event chain as a confirmed
    // or cancelled event.
    fun onBoxDowngradeConfirmationResult(isConfirmed: Boolean) {
        val saveMealsEvent =
            if (isConfirmed) Event.BoxDowngradeConfirmed else Event.BoxDowngradeCancelled

        handleSaveMyMenuEvent(saveMealsEvent)
    }

    // Loads the week's menu using the use case chosen by the dev setting. On the
    // `GetFullMyMenuInfoUseCase` path every emission goes to `onInfoLoaded` and errors go to
    // `onError`.
    private fun initMyMenuInfo() {
        if (devSettings.isNewMyMenuUseCaseEnabled) {
            getEditableWeekUseCaseWIP
                .build(
                    GetEditableWeekUseCaseWIP.Params(inputParams.subscriptionId, inputParams.deliveryDateId)
                )
                .withDefaultSchedulers()
                .withProgressLoad(view)
                .subscribeToDisposeLater()
        } else {
            getFullMyMenuInfoUseCase
                .build(GetFullMyMenuInfoUseCase.Params(inputParams.subscriptionId, inputParams.deliveryDateId))
                .withDefaultSchedulers()
                .withProgressLoad(view)
                .subscribeToDisposeLater(
                    ::onInfoLoaded,
                    ::onError
                )
        }
    }

    // Runs on every normal menu load. The guard keeps repeated loads from adding a second live
    // subscription to the same week's selection updates.
    private fun initMealSelectorUpdates() {
        if (mealSelectorObserver.get() == null || mealSelectorObserver.isDisposed) {
            if (mealSelectorObserver.isDisposed) mealSelectorObserver = createMealSelectorObserver()
            Timber.d("subscribe to meal selector for week ${inputParams.deliveryDateId}")
            mealSelector
                .subscribeToUpdates(inputParams.deliveryDateId, inputParams.subscriptionId)
                .withDefaultSchedulers()
                .subscribeToDisposeLater(mealSelectorObserver)
        }
    }

    // Called after each meal selector state, so the modularity subscription starts after the first
    // meal state arrives and is only renewed once its stream has ended.
    private fun initModularityAddonsSelectorUpdates() {
        if (addonsModularitySelectionObserver.get() == null || addonsModularitySelectionObserver.isDisposed) {
            if (addonsModularitySelectionObserver.isDisposed) {
                addonsModularitySelectionObserver = createAddonsModularitySelectionObserver()
            }
            modularityAddonsSelector
                .subscribeToUpdates(inputParams.deliveryDateId, inputParams.subscriptionId)
                .withDefaultSchedulers()
                .subscribeToDisposeLater(addonsModularitySelectionObserver)
        }
    }

    // Tells analytics to stop tracking for this screen.
    private fun stopTracking() {
        myMenuAnalytics.stopTracking()
    }

    // Sends one event to the save handler and applies each effect it emits; errors from that
    // stream are only logged.
    private fun handleSaveMyMenuEvent(event: Event) {
        saveMyMenuMealsHandler
            .onEvent(event, weekId)
            .withDefaultSchedulers()
            .subscribeToDisposeLater(
                ::onSaveMyMenuMealsEffect,
                Timber::e
            )
    }

    // Turns save-handler effects into UI actions. Only `SaveMealSelection` starts the network
    // save.
    private fun onSaveMyMenuMealsEffect(effect: Effect) {
        when (effect) {
            Effect.HideEditModeToolbar -> view?.hideEditModeToolbar()
            is Effect.ShowMegaAddonsTwoStepsFlow -> showMegaAddonsScreen()
            is Effect.ShowAgeVerification -> view?.showAgeVerificationDialog(effect.uiModel)
            is Effect.ShowBoxDowngradeConfirmation -> view?.showBoxDowngradeConfirmationDialog(effect.uiModel)
            Effect.SaveMealSelection -> saveMealSelection()
            Effect.None -> Unit
        }
    }

    // Applies an unspecified quantity update. In view mode, a change makes the screen enter edit
    // mode, except when mega add-ons are on and an add-on selection differs, which stays in view
    // mode and only refreshes. In edit mode the rows and toolbar both refresh. For example, a
    // course quantity change while viewing enters edit mode, but an add-on change with mega
    // add-ons on just refreshes.
    private fun handleQuantitiesUpdates(list: List<SelectedMeal>) {
        setModelQuantitiesFromList(list)

        val recipeId = selectedMealsHandler.getDiff(SelectedMealsHandler.Selection.ItemType.ADDON).firstOrNull().orEmpty()
        val isAddonSelectionHappening = recipeId.isNotEmpty()

        if (menuModeState.isViewMode && selectedMealsHandler.haveQuantitiesChanged &&
            (!myMenuInfo.isMegaAddonsEnabled || !isAddonSelectionHappening)
        ) {
            enableEditMode()
        } else if (menuModeState.isEditMode) {
            refreshMeals()
            updateEditModeToolbar()
        } else {
            refreshMeals()
        }
    }

    // Writes quantities from the selector list into the rows and the handler. Recipes missing from
    // the list count as 0. With `isReset` the quantity is also stored as the view-mode value, and
    // the rows themselves are left unchanged. Without it, add-on rows are remapped and course rows
    // updated in place. Hidden variations take part in the edit-mode record.
    private fun setModelQuantitiesFromList(list: List<SelectedMeal>, isReset: Boolean = false) {
        val courses = uiModelList.filterIsInstance<MenuRecipeUiModel>()
        val allModels = courses + hiddenModularityVariationMealsList

        allModels.forEach { ui ->
            val itemType =
                if (ui.isAddon) SelectedMealsHandler.Selection.ItemType.ADDON
                else SelectedMealsHandler.Selection.ItemType.COURSE
            val addonIndex = ui.selectedModularityAddonIndex
            val quantity = getQuantityByRecipeId(list, ui.recipeId) ?: 0
            if (isReset) {
                selectedMealsHandler.changeMealQuantityViewMode(ui.recipeId, quantity, itemType)
            } else {
                when (itemType) {
                    SelectedMealsHandler.Selection.ItemType.ADDON -> updateAddonUiModel(
                        ui.recipeId,
                        quantity
                    )

                    else -> ui.quantity = quantity
                }
            }
            selectedMealsHandler.changeMealSelectionEditMode(
                ui.recipeId,
                quantity,
                itemType,
                addonIndex
            )
        }
        // Mega add-ons are recorded under the add-on info id while their quantity is looked up by
        // recipe id, so they match the keys that `initViewModeSelections` uses.
        if (myMenuInfo.isMegaAddonsEnabled) {
            myMenuInfo.addonInfoList.forEach {
                val quantity = getQuantityByRecipeId(list, it.recipe.id) ?: 0
                selectedMealsHandler.changeMealSelectionEditMode(
                    it.id,
                    quantity,
                    SelectedMealsHandler.Selection.ItemType.ADDON,
                    null
                )
                if (isReset) {
                    selectedMealsHandler.changeMealQuantityViewMode(
                        it.id,
                        quantity,
                        SelectedMealsHandler.Selection.ItemType.ADDON
                    )
                }
            }
        }
    }

    // Shows the error placeholder for a failed selection stream; backend failures are also logged
    // with the week and subscription. Nothing happens when no view is attached or the mapper
    // returns the EMPTY placeholder.
    private fun onLoadingDataError(throwable: Throwable) {
        view?.run {
            val errorPlaceholderType = errorHandleUtils.getErrorPlaceholderType(throwable)
            if (errorPlaceholderType == ErrorPlaceholderType.BACKEND) {
                val message = "Unable to load data for menu on week ${inputParams.deliveryDateId} " +
                    "and subscription ${inputParams.subscriptionId}"
                Timber.e(
                    MenuError(message)
                )
            }
            val errorPlaceholderUiModel = errorPlaceholderMapper.apply(errorPlaceholderType)
            if (errorPlaceholderUiModel != ErrorPlaceholderUiModel.EMPTY) {
                bindErrorPlaceholderView(errorPlaceholderUiModel)
            }
        }
    }

    // Shows the error text on every row of the failing recipe, so a recipe listed more than once
    // gets a tooltip on each row, anchored to the control that matches the action.
    private fun displayTooltip(
        actionType: ActionType,
        selectionError: SelectionError
    ) {
        val tooltipType = getTooltipTypeForActionType(actionType)
        val text = tooltipTextHelper.getTextForError(selectionError)
        uiModelList.forEachIndexed { index, uiModel ->
            if (uiModel is MenuRecipeUiModel &&
                uiModel.recipeId == selectionError.recipeId
            ) {
                view?.showTooltip(text, index, tooltipType)
            }
        }
    }

    // Both an ordinary decrease and a confirmed decrease anchor to the minus button; actions
    // without a mapping get no anchor.
    private fun getTooltipTypeForActionType(actionType: ActionType): TooltipType {
        return when (actionType) {
            ActionType.ADD -> TooltipType.AddButton
            ActionType.INCREASE_QUANTITY -> TooltipType.PlusButton
            ActionType.DECREASE_QUANTITY,
            ActionType.CONFIRM_DECREASE_QUANTITY -> TooltipType.MinusButton
            else -> TooltipType.None
        }
    }

    // Shows the modularity onboarding only for recipes whose modularity control is a Button, and
    // only if the use case says it should appear. The row position is read before the async check,
    // so it reflects the list at the time of the selection.
    private fun showModularityFeatureDiscovery(recipeId: String, recipeMeal: MenuRecipeUiModel) {
        val position = getPositionByRecipeId(recipeId)
        if (recipeMeal.recipeModularityUiModel !is RecipeModularityUiModel.Button) {
            return
        }
        shouldShowModularityFeatureDiscoveryUseCase
            .build(ShouldShowModularityFeatureDiscoveryUseCase.Params())
            .withDefaultSchedulers()
            .subscribeToDisposeLater(
                {
                    if (it) {
                        modularityTrackingHelper.sendShowFeatureDiscoveryEvent(recipeId = recipeMeal.recipeId)
                        view?.showModularityFeatureDiscovery(
                            title = stringProvider.getString("recipeModularity.onboarding.title"),
                            contentDescription = stringProvider.getString("recipeModularity.onboarding.description"),
                            position = position
                        )
                    }
                },
                { Timber.e(it) }
            )
    }

    // Acts on the flow chosen for an add-on quantity change at `position`. OPEN_MEGA_ADDONS opens
    // the add-ons screen with this recipe previewed and then discards and returns to view mode,
    // skipping the toolbar update. NONE only records the new quantity and rechecks add-on limits.
    // For the other flows the screen is in edit mode, and in the two-step flow the toolbar is
    // refreshed afterwards.
    private fun onGetAddonsFlowSuccess(addOnsFlow: AddOnsFlow, quantity: Int, position: Int) {
        val recipeToScrollTo = uiModelList[position] as MenuRecipeUiModel
        when (addOnsFlow) {
            AddOnsFlow.ENABLE_EDIT_MODE -> {
                enableEditMode()
            }
            AddOnsFlow.GO_TO_TWO_STEP_FLOW -> {
                enableEditMode()
                switchToAddonTwoStepFlow()
                scrollToAddonPosition(recipeToScrollTo)
            }
            AddOnsFlow.OPEN_MEGA_ADDONS -> {
                showMegaAddonsScreen(position, showPreviewScreen = true)
                onDiscardChangesSelected()
                return
            }
            AddOnsFlow.NONE -> {
                selectedMealsHandler.changeMealSelectionEditMode(
                    recipeToScrollTo.recipeId,
                    quantity,
                    SelectedMealsHandler.Selection.ItemType.ADDON,
                    null
                )
                validateAddonQuantities()
            }
        }

        if (isAddonsTwoStepFlow) {
            updateEditModeToolbar()
        }
    }

    // A successful save is followed by loading the delivery date once more. Only the first
    // emission is used, and a failure there is reported in the same way as a failed save.
    private fun onSaveMealSelectionSuccess() {
        getDeliveryDateUseCase
            .build(
                GetDeliveryDateUseCase.Params(
                    subscriptionId = inputParams.subscriptionId,
                    deliveryDateId = inputParams.deliveryDateId
                )
            )
            .firstOrError()
            .withDefaultSchedulers()
            .subscribeToDisposeLater(
                ::onDeliveryDateAfterOneOffLoaded,
                ::onSaveMealSelectionFailure
            )
    }

    // Resets the toolbar out of its saving state, then shows the dedicated meal-swap error for
    // HTTP responses carrying the course/product mismatch code and a generic save error otherwise.
    private fun onSaveMealSelectionFailure(throwable: Throwable) {
        view?.run {
            updateEditModeToolbar()
            if (throwable is HttpException && errorHandleUtils.exceptionHasErrorCode(
                    throwable,
                    "MEALSWAP_COURSE_AND_PRODUCT_MISMATCH"
                )
            ) {
                val errorLabel = mealSwapErrorMapper.createErrorModel(Calendar.getInstance())
                showMealSwapErrorSnackbar(errorLabel)
            } else {
                Timber.e(throwable)
                showSnackbar(stringProvider.getString("myDeliveries.editMode.menuSaveError"))
            }
        }
    }

    // Stores the refreshed delivery date and confirms the save. The week then leaves edit mode,
    // unless it offers add-ons and none is selected yet, in which case the two-step add-on step
    // starts. For example, a week with add-ons but none chosen moves to the add-on step; once one
    // add-on is chosen, or the step is already running, the flow finishes.
    private fun onDeliveryDateAfterOneOffLoaded(deliveryDate: DeliveryDate) {
        myMenuInfo = myMenuInfo.copy(deliveryDate = deliveryDate)
        val weekId = inputParams.run { WeekId(deliveryDateId, subscriptionId) }
        myMenuAnalytics.trackEvent(MyMenuTrackingEvent.SeamlessSelection(weekId))

        myDeliveriesListener.showMealChoiceSuccessMessage()

        if (hasNoAddonsOrHasSelectedAddons() || isAddonsTwoStepFlow) {
            proceedWithMealChoiceSaveSuccess()
        } else {
            switchToAddonTwoStepFlow()
        }
    }

    // Returning to view mode reloads the menu and discards pending selector changes.
    fun onDiscardChangesSelected() {
        showViewMode()
    }

    // Lets the helper recheck add-on quantity limits on the rows, then re-renders without running
    // the course mappers.
    private fun validateAddonQuantities() {
        addonQuantityValidationsHelper.validateAddonQuantities(uiModelList)
        view?.setItems(uiModelList)
    }

    // Shows the edit toolbar again after the discard dialog is dismissed, unless the action mode
    // is still showing it.
    fun onKeepEditingSelected() {
        if (actionModeToolbarState.state == ToolbarVisibility.SHOWN) return
        showEditModeToolbar()
    }

    // Toggles the size once and copies the new size to every recipe row before telling the view,
    // so the rows and the layout agree.
    fun onCardSizeToggle() {
        editModeCardSizeState.toggle()
        uiModelList.filterIsInstance<MenuRecipeUiModel>().forEach { recipe ->
            recipe.cardSize = editModeCardSizeState.size
        }
        view?.setCardSize(editModeCardSizeState.size)
        updateCardSizeIcon()
        sendCardToggleClickEvent()
    }

    // Rebuilds the row state in a fixed order. Variations are swapped first, then course rows are
    // updated from the current mode and selection counts, then border, footer and add-on limit
    // checks run, and finally the list is pushed to the view. The footers read
    // `numberOfSelectedMeals`, so handler updates must happen before this is called.
    private fun refreshMeals() {
        swapRecipeVariationsDecorator.apply(uiModelList, hiddenModularityVariationMealsList)

        val recipeModels = uiModelList
            .filterIsInstance<MenuRecipeUiModel>()
        val recipeCoursesModels = recipeModels
            .filterNot { it.isAddon }

        recipeCoursesModels.map {
            updateCourseUiModelMapper.apply(
                UpdateCourseUiModelMapper.Params(
                    menuRecipeUiModel = it,
                    shouldShowAddExtraMeal = shouldShowAddExtraMeal(it),
                    isViewMode = menuModeState.isViewMode,
                    isSelectionComplete = isSelectionComplete(),
                    size = editModeCardSizeState.size
                )
            )
        }
        applyCardGreenBorderDecoration(uiModelList)
        applyAddMealAndModularityFooterDecoration(uiModelList)
        applyQuantityAndModularityFooterDecoration(recipeModels)
        addonQuantityValidationsHelper.validateAddonQuantities(uiModelList)
        view?.setItems(uiModelList)
    }

    // Carries out the removal the user accepted in the sold-out dialog, choosing the selector by
    // item kind.
    fun onSoldOutUnselectionConfirmed(confirmation: SoldOutConfirmation) {
        when (confirmation) {
            is SoldOutConfirmation.AddOn -> performConfirmDecreaseAddonQuantity(confirmation.recipeId)
            is SoldOutConfirmation.Course -> performConfirmDecreaseCourseQuantity(confirmation.recipeId)
            is SoldOutConfirmation.ModularAddon -> performConfirmUnselectModularAddon(confirmation.recipeId)
        }
    }

    // Smooth-scrolls to the add-on section for a category, using tiles or headers depending on the
    // mega add-on setting, and stays put when nothing matches.
    fun scrollToAddons(categoryType: String?) {
        val indexPosition = if (isMegaAddonsEnabled()) {
            getIndexFromMegaAddonsCategoryTiles(categoryType)
        } else {
            getIndexFromExtrasHeaderAddon(categoryType)
        }
        if (indexPosition != -1) {
            view?.smoothScrollToPosition(indexPosition)
        }
    }

    // Highlights only selected recipes, and only when the displayed week is currently running.
    private fun applyCardGreenBorderDecoration(list: List<UiModel>) {
        val isCurrentWeekDisplayed = myMenuInfo.deliveryDate.status == DeliveryDate.Status.RUNNING
        list.filterIsInstance<MenuRecipeUiModel>().forEach {
            it.hasGreenLine = isCurrentWeekDisplayed && it.isSelected
        }
    }

    // Applies a full modularity selection to every row with an AddOn modularity control. A row
    // counts as selected only when its recipe has an index-type selection. In view mode a
    // modularity change makes the screen enter edit mode; otherwise the rows refresh.
    private fun handleAddonsModularitySelectionUpdates(
        modularitySelection: List<SelectedModularityAddon>
    ) {
        val courses = uiModelList.filterIsInstance<MenuRecipeUiModel>()
        courses.forEach {
            val isSelected = getSelectedAddonIndex(modularitySelection, it.recipeId) != null
            (it.addOnModularityUiModel as? AddOnsModularityUiModel.AddOn)?.let { addonsUiModel ->
                it.addOnModularityUiModel = addonsUiModel.copy(isSelected = isSelected)
                selectedMealsHandler.changeMealSelectionEditMode(
                    it.recipeId,
                    it.quantity,
                    SelectedMealsHandler.Selection.ItemType.COURSE,
                    it.selectedModularityAddonIndex
                )
            }
        }

        if (menuModeState.isViewMode && selectedMealsHandler.hasModularityAddonChanged) {
            enableEditMode()
            forceShowCardSizeToggleIcon()
        } else {
            refreshMeals()
        }
    }

    // Answers whether the user can finish without the add-on step. For example, a week with no
    // add-on rows returns true, a week with add-ons where one is selected returns true, and a week
    // with add-ons where none is selected returns false.
    private fun hasNoAddonsOrHasSelectedAddons(): Boolean {
        val addons = uiModelList
            .filterIsInstance<MenuRecipeUiModel>()

        val isWeekWithNoAddons = addons.none { it.isAddon }
        val hasAtLeastOneSelectedAddon = addons.any { it.isAddon && it.isSelected }
        return isWeekWithNoAddons || hasAtLeastOneSelectedAddon
    }

    // Copies every row's current quantity and modularity index into the edit-mode selection,
    // hidden variations included, so that later changes can be compared against it.
    private fun initEditModeSelections() {
        val meals = uiModelList.filterIsInstance<MenuRecipeUiModel>() + hiddenModularityVariationMealsList
        meals.forEach { ui ->
            val itemType = if (ui.isAddon) SelectedMealsHandler.Selection.ItemType.ADDON
            else SelectedMealsHandler.Selection.ItemType.COURSE
            val selectedAddonIndex = ui.selectedModularityAddonIndex
            selectedMealsHandler.changeMealSelectionEditMode(
                ui.recipeId,
                ui.quantity,
                itemType,
                selectedAddonIndex
            )
        }
    }

    // Records the displayed quantities as the view-mode baseline. In mega mode it also records
    // each add-on info's chosen quantity under its id, because those add-ons may have no row in
    // the list.
    private fun initViewModeSelections() {
        val currentWeekMeals = uiModelList.filterIsInstance<MenuRecipeUiModel>()
        currentWeekMeals.forEach { ui ->
            val itemType = if (ui.isAddon) SelectedMealsHandler.Selection.ItemType.ADDON
            else SelectedMealsHandler.Selection.ItemType.COURSE
            val selectedAddonIndex = ui.selectedModularityAddonIndex
            selectedMealsHandler.changeMealSelectionViewMode(
                ui.recipeId,
                ui.quantity,
                itemType,
                selectedAddonIndex
            )
        }

        if (myMenuInfo.isMegaAddonsEnabled) {
            myMenuInfo.addonInfoList.forEach { addon ->
                selectedMealsHandler.changeMealSelectionViewMode(
                    addon.id,
                    addon.quantityChosen,
                    SelectedMealsHandler.Selection.ItemType.ADDON,
                    null
                )
            }
        }
    }

    // A null position means the user cleared the modular add-on; any other value selects that
    // index for the recipe.
    fun onModularityAddOnSelectionChanged(recipeId: String, selectedAddonPosition: Int?) {
        val action = if (selectedAddonPosition == null) {
            ModularityAddonsSelector.Action.Unselect(
                deliveryDateId = inputParams.deliveryDateId,
                subscriptionId = inputParams.subscriptionId,
                recipeId = recipeId
            )
        } else {
            ModularityAddonsSelector.Action.Select(
                deliveryDateId = inputParams.deliveryDateId,
                subscriptionId = inputParams.subscriptionId,
                recipeId = recipeId,
                index = SelectedAddon.AddonIndex(selectedAddonPosition)
            )
        }
        modularityAddonsSelector.perform(action)
    }

    // Tracks the card size that is in effect after the toggle.
    private fun sendCardToggleClickEvent() {
        trackingHelper.sendCardToggleClickEvent(
            subscriptionId = inputParams.subscriptionId,
            deliveryDateId = inputParams.deliveryDateId,
            size = editModeCardSizeState.size
        )
    }

    // Reloads the menu once. If unsaved choices exist, the load shows progress, expands week
    // navigation when the list is at the top, and afterwards tells the selector to discard them.
    // `hasChoices` is read before the load starts, so the decision is not affected by state that
    // changes while the request runs.
    private fun reloadAndDiscardMenu() {
        var getMyMenuUseCaseSingle = getFullMyMenuInfoUseCase
            .build(
                GetFullMyMenuInfoUseCase.Params(
                    subscriptionId = inputParams.subscriptionId,
                    deliveryDateId = inputParams.deliveryDateId
                )
            )
            .firstOrError()
            .withDefaultSchedulers()

        val hasChoices = haveChoicesChanged()
        if (hasChoices) {
            getMyMenuUseCaseSingle = getMyMenuUseCaseSingle.withProgressLoad(view)
            myDeliveriesListener.expandWeekNavigation(!listScrollHandler.isScrolled)
        }
        getMyMenuUseCaseSingle
            .subscribeToDisposeLater(
                {
                    onInfoLoaded(it)
                    if (hasChoices) performDiscardChanges()
                },
                ::onError
            )
    }

    // Restores week navigation and dragging when edit mode ends.
    private fun showDeliveryLayouts() {
        myDeliveriesListener.expandWeekNavigation(true)
        myDeliveriesListener.enableUserDragging(true)
    }

    // Collapses week navigation and blocks dragging while editing.
    private fun hideDeliveryLayouts() {
        myDeliveriesListener.expandWeekNavigation(false)
        myDeliveriesListener.enableUserDragging(false)
    }

    // Promo cards only appear in view mode; this and the carousel removal are repeated when edit
    // mode starts or when data loads in edit mode.
    private fun removeExtraMealsPromoCard() {
        uiModelList.removeIf { it is ExtraMealsPromoCardUiModel }
    }

    private fun removeAddonCarousel() {
        uiModelList.removeIf { it is AddOnCarouselListUiModel }
    }

    // Disables the bottom navigation through the shared event bus while editing;
    // `unlockNavigation` turns it back on.
    private fun lockNavigation() = RxBus.publish(ToggleBottomNavigationEvent(enabled = false))

    private fun unlockNavigation() = RxBus.publish(ToggleBottomNavigationEvent(enabled = true))

    // True once the selection handler has seen any change in this edit session.
    private fun haveChoicesChanged() = selectedMealsHandler.hasSelectionHappened

    // Leaves edit mode after a save without reloading or discarding, unlike `showViewMode`.
    private fun proceedWithMealChoiceSaveSuccess() {
        menuModeState.setViewMode()
        view?.hideEditModeToolbar()
        view?.scrollToTop()
    }

    private fun isMegaAddonsEnabled() = myMenuInfo.isMegaAddonsEnabled

    // Opens the add-ons screen on a category with no recipe preview.
    private fun showAddonCategory(categoryId: String) {
        view?.showAddonsScreen(
            subscriptionId = inputParams.subscriptionId,
            weekId = inputParams.deliveryDateId,
            categoryId = categoryId,
            recipeId = "",
            addonId = null
        )
    }

    // An explicit `groupType` takes precedence; otherwise the category comes from the tile at
    // `position`, or is empty. The recipe id is filled only for preview requests, taken from the
    // recipe row at `position`. For example, `position` -1 with no group opens the screen
    // unfiltered.
    private fun showMegaAddonsScreen(
        position: Int = -1,
        groupType: String? = null,
        addonId: String? = null,
        showPreviewScreen: Boolean = false
    ) {
        val categoryId = groupType ?: (uiModelList.getOrNull(position) as? AddOnCategoryUiModel)?.groupType.orEmpty()
        val recipeId = if (showPreviewScreen) {
            (uiModelList.getOrNull(position) as? MenuRecipeUiModel)?.recipeId.orEmpty()
        } else {
            ""
        }
        view?.showAddonsScreen(
            subscriptionId = inputParams.subscriptionId,
            weekId = inputParams.deliveryDateId,
            categoryId = categoryId,
            addonId = addonId,
            recipeId = recipeId
        )
    }

    // True when the week has at least one add-on.
    private fun isThereAddonAvailable() = myMenuInfo.addonInfoList.isNotEmpty()

    // Sets the flag before updating the toolbar so the mapper renders the add-on step, and removes
    // promo cards before re-rendering from the top.
    private fun switchToAddonTwoStepFlow() {
        forceShowCardSizeToggleIcon()
        isAddonsTwoStepFlow = true
        updateEditModeToolbar()
        uiModelList.removeAll { it is ExtraMealsPromoCardUiModel }
        view?.scrollToTop()
        validateAddonQuantities()
    }

    // Tracks the meal choice submission for this week.
    private fun sendSubmitMealChoiceEvent() {
        myMenuAnalytics.trackEvent(
            MyMenuTrackingEvent.SubmitMealChoice(
                WeekId(
                    deliveryDateId = inputParams.deliveryDateId,
                    subscriptionId = inputParams.subscriptionId
                )
            )
        )
    }

    // Must be called before the view attaches; see `weekId` for how later calls behave.
    internal fun setParams(inputParams: InputParams) {
        this.inputParams = inputParams
    }

    // Stores new menu data, and while the two-step add-on flow is active it changes nothing else.
    // Otherwise it rebuilds the rows and hidden variations, strips view-only rows in edit mode,
    // re-establishes selections, and re-renders.
    private fun onInfoLoaded(myMenuInfo: FullMyMenuInfo) {
        this.myMenuInfo = myMenuInfo

        if (!isAddonsTwoStepFlow) {
            uiModelList.clear()
            uiModelList.addAll(myMenuInfo.uiModels)
            hiddenModularityVariationMealsList.clear()
            hiddenModularityVariationMealsList.addAll(myMenuInfo.hiddenModularityVariationMealsList)

            if (menuModeState.isEditMode) {
                editModeModelsHandler.removeModelsFrom(uiModelList)
                removeExtraMealsPromoCard()
                removeAddonCarousel()
            }

            // After a re-sort in edit mode, the reloaded rows get the selector's current
            // quantities once, taken only from a None state, so in-progress edits survive the new
            // order. The flag is cleared right away.
            if (hasSorted && menuModeState.isEditMode) {
                mealSelector
                    .subscribeToUpdates(
                        deliveryDateId = inputParams.deliveryDateId,
                        subscriptionId = inputParams.subscriptionId
                    )
                    .firstOrError()
                    .withDefaultSchedulers()
                    .subscribeToDisposeLater { selectionState ->
                        if (selectionState is SelectionState.None) {
                            setModelQuantitiesFromList(selectionState.list)
                        }
                    }
                hasSorted = false
            } else {
                // In every other case the loaded quantities become the view-mode baseline and the
                // live selector subscription is ensured.
                initViewModeSelections()
                initMealSelectorUpdates()
            }

            refreshMeals()
            view?.showMenu()
        }
    }

    // Dispatches each meal selector state by kind, then makes sure the modularity stream is also
    // being observed.
    private fun handleMealSelectorStates(selectionState: SelectionState) {
        when (selectionState) {
            is SelectionState.Success -> handleSuccessSelectionState(selectionState)
            is SelectionState.Error -> handleErrorSelectionState(selectionState, selectionState.actionType)
            is SelectionState.None -> handleQuantitiesUpdates(selectionState.list)
        }
        initModularityAddonsSelectorUpdates()
    }

    // Dispatches modularity states: Success covers one recipe's change, None carries the full
    // selection, and Error may ask for sold-out confirmation.
    private fun handleModularityAddonsSelectorStates(
        selectionState: ModularityAddonsSelector.SelectionState
    ) {
        when (selectionState) {
            is ModularityAddonsSelector.SelectionState.Success -> {
                onAddonsModularitySelectionChanged(
                    selectionState.updatedRecipeId,
                    selectionState.modularitySelection
                )
            }

            is ModularityAddonsSelector.SelectionState.None -> {
                handleAddonsModularitySelectionUpdates(selectionState.modularitySelection)
            }

            is ModularityAddonsSelector.SelectionState.Error -> {
                handleModularityAddonSelectorError(selectionState)
            }
        }
    }

    // A sold-out result on a plain decrease asks the user to confirm removal; sold-out on other
    // actions, and all other errors except missing required data, become tooltips. Missing
    // required data shows the generic error.
    private fun handleErrorSelectionState(selectionState: SelectionState.Error, actionType: ActionType) {
        when (val error = selectionState.selectionError) {
            is SelectionError.SoldOut -> {
                when (actionType) {
                    ActionType.DECREASE_QUANTITY -> showSoldOutUnselectionConfirmation(error)
                    else -> displayTooltip(actionType, error)
                }
            }

            is SelectionError.RequiredInfoNull -> {
                onError(Throwable(SelectionState.Error::class.simpleName))
            }

            else -> displayTooltip(actionType, error)
        }
    }

    // Routes each successful selection change to its handler by kind.
    private fun handleSuccessSelectionState(selectionState: SelectionState.Success) {
        when (selectionState) {
            is SelectionState.Success.AddonQuantityChanged -> {
                onAddonQuantityChanged(selectionState.recipeId, selectionState.list)
            }

            is SelectionState.Success.CourseQuantityChanged -> {
                onCourseQuantityChanged(selectionState.recipeId, selectionState.list)
            }

            is SelectionState.Success.Swapped -> {
                onRecipesSwapped(selectionState.list)
            }

            is SelectionState.Success.Discarded -> {
                onDiscardSuccess(selectionState.list)
            }
        }
    }

    // Resets the view-mode and edit-mode records to the discarded list, then asks the modularity
    // selector to discard its changes too.
    private fun onDiscardSuccess(list: List<SelectedMeal>) {
        setModelQuantitiesFromList(list, true)
        modularityAddonsSelector.perform(
            ModularityAddonsSelector.Action.DiscardChanges(
                deliveryDateId = inputParams.deliveryDateId,
                subscriptionId = inputParams.subscriptionId
            )
        )
    }

    // Writes the swapped quantities into the rows; a swap in view mode enters edit mode.
    private fun onRecipesSwapped(list: List<SelectedMeal>) {
        setModelQuantitiesFromList(list)
        if (menuModeState.isViewMode) {
            enableEditMode()
        } else {
            refreshMeals()
            updateEditModeToolbar()
        }
    }

    // The quantity is written to the row before `enableEditMode` runs, so `initEditModeSelections`
    // already records the new value. The onboarding shows only on a first pick, from 0 to 1; for
    // example, 1 to 2 does not trigger it. Analytics receive the quantity from before the change.
    private fun onCourseQuantityChanged(
        recipeId: String,
        list: List<SelectedMeal>
    ) {
        val uiModel = getUiModelByRecipeId(recipeId) as? MenuRecipeUiModel ?: return
        val previousQuantity = uiModel.quantity
        val newQuantity = getQuantityByRecipeId(list, recipeId) ?: 0
        if (newQuantity == 1 && uiModel.quantity == 0) {
            showModularityFeatureDiscovery(recipeId, uiModel)
        }
        uiModel.quantity = newQuantity
        if (menuModeState.isViewMode) {
            enableEditMode()
            forceShowCardSizeToggleIcon()
        } else {
            selectedMealsHandler.changeMealSelectionEditMode(
                uiModel.recipeId,
                uiModel.quantity,
                SelectedMealsHandler.Selection.ItemType.COURSE,
                uiModel.selectedModularityAddonIndex
            )
            refreshMeals()
        }
        updateEditModeToolbar()
        myMenuAnalytics.trackEvent(
            MyMenuTrackingEvent.MealSelection(
                recipeId = RecipeId(
                    id = recipeId,
                    subscriptionId = weekId.subscriptionId,
                    deliveryDateId = weekId.id
                ),
                quantitySelected = previousQuantity
            )
        )
    }

    // `uiModel` is the instance found before `updateAddonUiModel` replaced the list entries, and
    // its quantity is what gets tracked and compared with the new quantity to decide the add-on
    // flow.
    private fun onAddonQuantityChanged(
        recipeId: String,
        list: List<SelectedMeal>
    ) {
        val uiModel = getUiModelByRecipeId(recipeId) as? MenuRecipeUiModel ?: return
        val quantity = getQuantityByRecipeId(list, recipeId)
        updateAddonUiModel(uiModel.recipeId, quantity ?: 0)
        myMenuAnalytics.trackEvent(
            MyMenuTrackingEvent.AddonSelection(
                recipeId = RecipeId(
                    id = recipeId,
                    subscriptionId = weekId.subscriptionId,
                    deliveryDateId = weekId.id
                ),
                quantitySelected = uiModel.quantity
            )
        )
        proceedWithAddonsFlow(
            recipeId = uiModel.recipeId,
            quantity = uiModel.quantity,
            newQuantity = quantity ?: 0
        )
    }

    // Handles one recipe's modularity change, but only for rows whose modularity control is an
    // AddOn. It tracks a selected or unselected event, updates the row and edit record, then
    // enters edit mode from view mode or refreshes.
    private fun onAddonsModularitySelectionChanged(
        recipeId: String,
        modularitySelection: List<SelectedModularityAddon>
    ) {
        val uiModel = getUiModelByRecipeId(recipeId) as? MenuRecipeUiModel ?: return
        val addonsUiModel = uiModel.addOnModularityUiModel as? AddOnsModularityUiModel.AddOn ?: return
        val selectedAddonIndex = getSelectedAddonIndex(modularitySelection, recipeId)
        val isSelected = selectedAddonIndex != null

        val recipeIdEvent = RecipeId(
            subscriptionId = weekId.subscriptionId,
            deliveryDateId = weekId.id,
            id = recipeId
        )

        val analyticsEvent = if (selectedAddonIndex != null) {
            MyMenuTrackingEvent.ModularityAddonChanged.Selected(
                recipeId = recipeIdEvent,
                selectedAddonIndex = selectedAddonIndex
            )
        } else {
            MyMenuTrackingEvent.ModularityAddonChanged.Unselected(recipeId = recipeIdEvent)
        }
        myMenuAnalytics.trackEvent(analyticsEvent)
        uiModel.addOnModularityUiModel = addonsUiModel.copy(isSelected = isSelected)
        selectedMealsHandler.changeMealSelectionEditMode(
            recipeId,
            uiModel.quantity,
            SelectedMealsHandler.Selection.ItemType.COURSE,
            uiModel.selectedModularityAddonIndex
        )

        if (menuModeState.isViewMode && selectedMealsHandler.hasModularityAddonChanged) {
            enableEditMode()
            forceShowCardSizeToggleIcon()
        } else {
            refreshMeals()
        }
    }

    // Re-renders after any modularity error so that controls return to the selector's state;
    // sold-out errors also open the confirmation dialog.
    private fun handleModularityAddonSelectorError(error: ModularityAddonsSelector.SelectionState.Error) {
        if (error is ModularityAddonsSelector.SelectionState.Error.SoldOut) {
            showSoldOutUnselectionConfirmation(error)
        }
        refreshMeals()
    }

    // Asks which add-on flow applies, given the mega add-on setting, whether the quantity went up,
    // and the new size. For example, going from 1 to 2 counts as incrementing with size 2. The row
    // position is looked up when the answer arrives.
    private fun proceedWithAddonsFlow(
        recipeId: String,
        quantity: Int,
        newQuantity: Int
    ) {
        getAddOnsFlowUseCase
            .build(
                GetAddOnsFlowUseCase.Params(
                    isMegaAddonsAvailable = isMegaAddonsEnabled() && isThereAddonAvailable(),
                    isIncrementingQuantity = newQuantity > quantity,
                    currentSelectedSize = newQuantity
                )
            )
            .withDefaultSchedulers()
            .subscribeToDisposeLater(
                { onGetAddonsFlowSuccess(it, newQuantity, getPositionByRecipeId(recipeId)) },
                ::onError
            )
    }

    // Hides progress and shows a generic error message.
    @Suppress("UnusedPrivateMember")
    private fun onError(throwable: Throwable) {
        Timber.d(throwable, "onError")
        view?.run {
            showProgress(loading = false)
            showError(stringProvider.getString("toast_error_has_occurred_try_later"))
        }
    }

    // The decorator receives the seamless one-off setting along with the rows.
    private fun applyAddMealAndModularityFooterDecoration(list: List<UiModel>) {
        addMealAndModularityFooterDecorator.decorate(
            uiModels = list,
            isSeamlessOneOffEnabled = myMenuInfo.isSeamlessOneOffEnabled
        )
    }

    // Passes the remaining meal count to the footers. For example, with a week maximum of 5 and 3
    // meals selected, `fillMealsLeft` is 2.
    private fun applyQuantityAndModularityFooterDecoration(list: List<MenuRecipeUiModel>) {
        val mealsSelected = selectedMealsHandler.numberOfSelectedMeals
        val fillMealsLeft = myMenuInfo.maxMealSize - mealsSelected
        quantityAndModularityFooterDecorator.decorate(
            menuRecipeUiModels = list,
            deliveryDate = myMenuInfo.deliveryDate,
            fillMealsLeft = fillMealsLeft
        )
    }

    // Reports the chosen sort along with whether the week is active (not paused) and the current
    // mode.
    private fun sendSelectedSortingTrackingEvent(sortingType: SortingType) {
        trackingHelper.sendSortingOptionSelectedEvent(
            subscriptionId = inputParams.subscriptionId,
            deliveryDateId = inputParams.deliveryDateId,
            isActive = myMenuInfo.deliveryDate.status != DeliveryDate.Status.PAUSED,
            isViewMode = menuModeState.isViewMode,
            menuSource = "Subscription",
            currentSortingType = sortingType
        )
    }

    // Records edit-mode selections from the current rows before switching mode, then strips
    // view-only rows, re-renders, and shows the toolbar. The toggle visibility is evaluated after
    // `setEditMode` so it follows the scroll state. Finally it locks navigation, shows the basket,
    // notifies the host, and tracks the start.
    private fun enableEditMode() {
        Timber.i("enableEditMode")
        isSeamlessAddExtraMealDisplayedOnce = false
        initEditModeSelections()
        menuModeState.setEditMode()
        editModeModelsHandler.removeModelsFrom(uiModelList)
        removeExtraMealsPromoCard()
        removeAddonCarousel()
        refreshMeals()
        showEditModeToolbar()
        updateCardSizeToggleVisibility()
        hideDeliveryLayouts()
        lockNavigation()
        view?.showBasket(show = true)
        myDeliveriesListener.onEditModeEnabled()
        trackingHelper.sendMealChoiceStartedEvent(
            menuSource = "Subscription",
            subscriptionId = inputParams.subscriptionId,
            deliveryDateId = inputParams.deliveryDateId
        )
    }

    // Shows the toolbar in its idle state, announces its title for accessibility, and syncs the
    // price banner.
    private fun showEditModeToolbar() {
        val editModeToolbarUiModel = getEditModeToolbarUiModel(false, false)
        view?.showEditModeToolbar(editModeToolbarUiModel)
        view?.announceEditModeForAccessibility(editModeToolbarUiModel.title)
        updateSeamlessExtraMealPriceBanner(editModeToolbarUiModel.seamlessMessage)
    }

    // The add-extra-meal option appears only on unselected course rows, once the box's included
    // meals are filled and the week maximum is not yet reached. For example, with 3 meals in the
    // box and a maximum of 5: 3 or 4 selected gives true, 2 or 5 gives false.
    private fun shouldShowAddExtraMeal(menuRecipeUiModel: MenuRecipeUiModel): Boolean {
        val chosenMealCount = selectedMealsHandler.numberOfSelectedMeals
        val productMealSize = getProductMealSize(myMenuInfo)

        return !menuRecipeUiModel.isSelected &&
            !menuRecipeUiModel.isAddon &&
            chosenMealCount < myMenuInfo.maxMealSize &&
            productMealSize <= chosenMealCount
    }

    // Number of meals included in the delivery's box.
    private fun getProductMealSize(fullMyMenuInfo: FullMyMenuInfo): Int {
        return fullMyMenuInfo.deliveryDate.boxSpecs.meals
    }

    // Complete once the selected count reaches the box's meal count; going past it still counts as
    // complete.
    private fun isSelectionComplete(): Boolean {
        val mealsSelected = selectedMealsHandler.numberOfSelectedMeals

        return mealsSelected >= getProductMealSize(myMenuInfo)
    }

    // Leaves edit mode fully: it clears the two-step flag, resets the card size, unlocks
    // navigation, and reloads the menu, discarding unsaved choices.
    private fun showViewMode() {
        Timber.i("showViewMode")
        menuModeState.setViewMode()
        isAddonsTwoStepFlow = false
        showDeliveryLayouts()
        editModeCardSizeState.reset()
        updateCardSizeIcon()
        updateCardSizeToggleVisibility()
        unlockNavigation()
        reloadAndDiscardMenu()
        view?.showBasket(show = false)
        myDeliveriesListener.onViewModeEnabled()
    }

    // Passes whether the card size is BIG to the view's icon.
    private fun updateCardSizeIcon() {
        val isBigSize = editModeCardSizeState.size == EditModeCardSize.BIG
        view?.updateCardSizeIcon(isBigSize)
    }

    // Hidden without animation in view mode; in edit mode it is shown only while the list is at
    // its top.
    private fun updateCardSizeToggleVisibility() {
        if (menuModeState.isViewMode) {
            view?.showCardSizeToggleIcon(show = false, withAnimation = false)
        } else {
            val show = !listScrollHandler.isScrolled
            view?.showCardSizeToggleIcon(show = show, withAnimation = true)
        }
    }

    // Shows the toggle even when the list is scrolled, used right after a change makes the screen
    // enter edit mode.
    private fun forceShowCardSizeToggleIcon() {
        view?.showCardSizeToggleIcon(show = true, withAnimation = true)
    }

    // Like `getPositionByRecipeId`, but it skips pseudo-category rows and returns the model
    // itself.
    private fun getUiModelByRecipeId(recipeId: String): UiModel? {
        return uiModelList.firstOrNull {
            it is MenuRecipeUiModel && it.recipeId == recipeId && !it.isPseudoCategory
        }
    }

    // Null when the recipe is absent from the list; callers treat that as quantity 0.
    private fun getQuantityByRecipeId(list: List<SelectedMeal>, recipeId: String): Int? {
        return list.find { it.recipeId == recipeId }?.quantity
    }

    // Null unless the recipe has an index-type selection, so any other selection kind counts as
    // unselected.
    private fun getSelectedAddonIndex(list: List<SelectedModularityAddon>, recipeId: String): Int? {
        return (list.find { it.recipeId == recipeId }
            ?.selectedAddon as? SelectedAddon.AddonIndex)?.index
    }

    // Re-renders the toolbar with the given save flags and syncs the seamless price banner with
    // it.
    @Suppress("LongParameterList")
    private fun updateEditModeToolbar(isSaveSelectionHappening: Boolean = false, isSaveSelectionSuccessful: Boolean = false) {
        val editModeToolbarUiModel = getEditModeToolbarUiModel(isSaveSelectionHappening, isSaveSelectionSuccessful)
        view?.updateEditModeToolbar(editModeToolbarUiModel)
        updateSeamlessExtraMealPriceBanner(editModeToolbarUiModel.seamlessMessage)
    }

    // In edit mode a non-EMPTY banner model is shown and its first appearance per edit session is
    // tracked; in every other case the banner is hidden.
    private fun updateSeamlessExtraMealPriceBanner(model: ExtraMealPriceBannerUiModel) {
        if (model != ExtraMealPriceBannerUiModel.EMPTY &&
            !isSeamlessAddExtraMealDisplayedOnce && !menuModeState.isViewMode
        ) {
            trackingHelper.sendSeamlessDisplayedEvent(
                subscriptionId = inputParams.subscriptionId,
                deliveryDateId = inputParams.deliveryDateId
            )
            isSeamlessAddExtraMealDisplayedOnce = true
        }
        if (model != ExtraMealPriceBannerUiModel.EMPTY && !menuModeState.isViewMode) {
            myDeliveriesListener.showSeamlessExtraMealPriceBanner(model)
        } else {
            myDeliveriesListener.hideSeamlessExtraMealPriceBanner()
        }
    }

    // Builds the toolbar from the product type, the selected count, the week's minimum and
    // maximum, the two-step flag and whether any change happened.
    @Suppress("LongParameterList")
    private fun getEditModeToolbarUiModel(isSaveSelectionHappening: Boolean, isSaveSelectionSuccessful: Boolean): EditModeToolbarUiModel {
        val productType = myMenuInfo.subscription.productType.handle
        val mealsSelected = selectedMealsHandler.numberOfSelectedMeals

        return editModeToolbarMapper.apply(
            EditModeToolbarInfo(
                isAddonTwoStepFlow = isAddonsTwoStepFlow,
                isSelectionComplete = isSaveSelectionSuccessful,
                productType = productType,
                mealsSelected = mealsSelected,
                mealsAvailableToProductType = myMenuInfo.mealsAvailableToProductType,
                weekMaxMeals = myMenuInfo.maxMealSize,
                weekMinMeals = myMenuInfo.minMealSize,
                hasSelectionHappened = haveChoicesChanged(),
                isSaveSelectionHappening = isSaveSelectionHappening
            )
        )
    }

    // Takes Any because sold-out errors come from both the meal selector and the modularity
    // selector; other values show nothing. The chosen confirmation is passed back later through
    // `onSoldOutUnselectionConfirmed`.
    private fun showSoldOutUnselectionConfirmation(error: Any) {
        val soldOutConfirmation = when (error) {
            is SelectionError.SoldOut.AddOn -> SoldOutConfirmation.AddOn(error.recipeId)
            is SelectionError.SoldOut.Course -> SoldOutConfirmation.Course(error.recipeId)
            is ModularityAddonsSelector.SelectionState.Error.SoldOut -> SoldOutConfirmation.ModularAddon(error.recipeId)
            else -> return
        }
        view?.showSoldOutConfirmation(
            category = stringProvider.getString("myMenu.soldOut.alert.title"),
            message = stringProvider.getString("myMenu.soldOut.alert.description"),
            confirmText = stringProvider.getString("myMenu.soldOut.alert.remove"),
            cancelText = stringProvider.getString("myMenu.soldOut.alert.keep"),
            confirmation = soldOutConfirmation
        )
    }

    // While the request is starting, the toolbar switches to its saving state and progress is
    // shown. Progress is hidden after either outcome; success continues with the delivery-date
    // refresh, and failure shows the matching error.
    private fun saveMealSelection() {
        saveMealSelectionUseCase
            .build(
                SaveMealSelectionUseCase.Params(
                    subscriptionId = inputParams.subscriptionId,
                    deliveryDateId = inputParams.deliveryDateId,
                    menuId = myMenuInfo.menuId
                )
            )
            .withDefaultSchedulers()
            .doOnSubscribe {
                updateEditModeToolbar(isSaveSelectionHappening = true)
                view?.showProgress(loading = true)
            }
            .doAfterTerminate {
                view?.showProgress(loading = false)
            }
            .subscribeToDisposeLater(
                { onSaveMealSelectionSuccess() },
                { onSaveMealSelectionFailure(it) }
            )
    }

    // Identifies the subscription and delivery week this presenter works on.
    data class InputParams(
        val subscriptionId: String,
        val deliveryDateId: String
    )
}
