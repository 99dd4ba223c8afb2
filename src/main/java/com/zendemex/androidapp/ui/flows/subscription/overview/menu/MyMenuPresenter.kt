/*
 * Drives the menu screen for one subscription delivery: it loads the menu info, keeps the flat
 * list of UI models that the view renders, and moves between view mode and edit mode as courses
 * and add-ons are added, removed or changed in quantity. Taps take one of two paths. When
 * isNewMealSelectionEnabled is set, they become MealSelector actions whose results come back as
 * SelectionState through mealSelectorObserver. Otherwise the presenter changes the models itself
 * and mirrors each change into selectedMealsHandler. Saving builds course and add-on lists from
 * uiModelList and the hidden modularity variations, then reloads the delivery date to choose the
 * next screen state. setParams must run before the view attaches, and myMenuInfo must be loaded
 * before most other calls.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu

import com.zendemex.androidapp.data.localfeaturetoggles.DevSettings
import com.zendemex.androidapp.domain.MealSelector
import com.zendemex.androidapp.domain.SelectionState
import com.zendemex.androidapp.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.androidapp.domain.menu.modularity.GetTempModularityUpdatesUseCase
import com.zendemex.androidapp.domain.menu.modularity.ShouldShowModularityFeatureDiscoveryUseCase
import com.zendemex.androidapp.domain.menu.save.SaveMyMenuMealSelectionUseCase
import com.zendemex.androidapp.domain.subscription.menu.editable.GetFullMyMenuInfoUseCase
import com.zendemex.androidapp.domain.subscription.menu.editable.GetMyMenuUseCaseWIP
import com.zendemex.androidapp.domain.subscription.menu.editable.model.FullMyMenuInfo
import com.zendemex.androidapp.platform.i18n.StringProvider
import com.zendemex.androidapp.ui.flows.main.tabs.OnRecipeClickListener
import com.zendemex.androidapp.ui.flows.recipe.RecipeTagMapper
import com.zendemex.androidapp.ui.flows.recipe.RecipeTrackingHelper
import com.zendemex.androidapp.ui.flows.recipe.cooking.details.mapper.nutritionvalue.NutritionValuesMapper
import com.zendemex.androidapp.ui.flows.subscription.mealchoice.MealSwapErrorUiModelMapper
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.AddonsTrackingHelper
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.decorator.AddMealAndModularityFooterDecorator
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.decorator.QuantityAndModularityFooterDecorator
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.delegates.AddonCategoryDelegate
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.editable.EditModeToolbarMapper
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.editable.GetAddOnsFlowUseCase
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.editable.GetMinMealSizeUseCase
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.error.ErrorPlaceholderMapper
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper.AddonMapper
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.MenuRecipeUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.modularity.ModularityHelper
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.modularity.ModularityTrackingHelper
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.modularity.ModularityUpdatesHelper
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.PreviewModelFactoryProvider
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.tooltip.TooltipTextHelper
import com.zendemex.androidapp.util.DateTimeUtils
import com.zendemex.androidapp.util.ErrorHandleUtils
import com.zendemex.base.presentation.model.UiModel
import com.zendemex.legacy.presentation.BasePresenter
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.observers.LambdaObserver
import com.zendemex.androidapp.domain.menu.modularity.ModularityDataModel
import com.zendemex.androidapp.domain.menu.save.SaveMealChoiceUseCase
import com.zendemex.androidapp.model.SelectedMeal
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.AddOnCategoryUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.ExtrasHeaderUiModel
import com.zendemex.androidapp.util.isAddon
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.AddMealAndModularityFooterUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.tooltip.TooltipType
import kotlin.math.abs
import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.androidapp.model.ActionType
import com.zendemex.androidapp.presentation.extensions.withProgressLoad
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.SelectedMealsHandler.Selection.ItemType
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.error.ErrorPlaceholderType
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.error.ErrorPlaceholderUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.error.MenuError
import timber.log.Timber
import io.reactivex.rxjava3.core.Single
import com.zendemex.androidapp.event.ToggleBottomNavigationEvent
import com.zendemex.legacy.mvp.RxBus
import com.zendemex.androidapp.data.subscription.datasource.model.DeliveryDateRaw
import retrofit2.HttpException
import java.util.Calendar
import javax.inject.Inject
import com.zendemex.androidapp.data.recipes.datasource.model.Label
import com.zendemex.androidapp.data.recipes.datasource.model.RecipeRawOld
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.editable.EditModeToolbarInfo
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.editable.EditModeToolbarUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.editable.seamless.ExtraMealPriceBannerUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.action.PreviewActionButtonInfo

/**
 * The list adapters call the listener methods below with adapter positions, and those positions
 * are used directly as indices into uiModelList. The view must therefore always render the list
 * last passed to setItems, or positions will point at the wrong models.
 */
class MyMenuPresenter(
    private val getAddOnsFlowUseCase: GetAddOnsFlowUseCase,
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val getFullMyMenuInfoUseCase: GetFullMyMenuInfoUseCase,
    private val getMyMenuUseCaseWIP: GetMyMenuUseCaseWIP,
    private val getTempModularityUpdatesUseCase: GetTempModularityUpdatesUseCase,
    private val saveMyMenuMealSelectionUseCase: SaveMyMenuMealSelectionUseCase,
    private val shouldShowModularityFeatureDiscoveryUseCase: ShouldShowModularityFeatureDiscoveryUseCase,
    private val getMinMealSizeUseCase: GetMinMealSizeUseCase,
    private val devSettings: DevSettings,
    private val addonMapper: AddonMapper,
    private val editModeToolbarMapper: EditModeToolbarMapper,
    private val errorPlaceholderMapper: ErrorPlaceholderMapper,
    private val mealSwapErrorMapper: MealSwapErrorUiModelMapper,
    private val nutritionValuesMapper: NutritionValuesMapper,
    private val recipeTagMapper: RecipeTagMapper,
    private val addMealAndModularityFooterDecorator: AddMealAndModularityFooterDecorator,
    private val modularityUpdatesHelper: ModularityUpdatesHelper,
    private val quantityAndModularityFooterDecorator: QuantityAndModularityFooterDecorator,
    private val addonsTrackingHelper: AddonsTrackingHelper,
    private val menuScrollNavigationTrackingHelper: MenuScrollNavigationTrackingHelper,
    private val modularityTrackingHelper: ModularityTrackingHelper,
    private val recipeTrackingHelper: RecipeTrackingHelper,
    private val trackingHelper: MyMenuTrackingHelper,
    private val actionModeToolbarStateHandler: ActionModeToolbarStateHandler,
    private val addonQuantityValidationsHelper: AddonQuantityValidationsHelper,
    private val dateTimeUtils: DateTimeUtils,
    private val editModeCardSizeHandler: EditModeCardSizeHandler,
    private val editModeModelsHandler: EditModeModelsHandler,
    private val errorHandleUtils: ErrorHandleUtils,
    private val listScrollHandler: ListScrollHandler,
    private val menuModeHandler: MenuModeHandler,
    private val modularityHelper: ModularityHelper,
    private val myMenuPublisher: MyMenuPublisher,
    private val previewModelFactoryProvider: PreviewModelFactoryProvider,
    private val stringProvider: StringProvider,
    private val tooltipTextHelper: TooltipTextHelper,
    private val selectedMealsHandler: SelectedMealsHandler,
    private val mealSelector: MealSelector
) : BasePresenter<MyMenuContract.View>(),
    OnRecipeClickListener,
    QuantitySelectorListener,
    OnAddMealAndModularityFooterListener,
    AddonCategoryDelegate.OnAddonCategoryClickListener {

    // Read by nearly every method, including initMyMenuInfo from onPostAttach, so setParams has to
    // be called before attach or the first access throws UninitializedPropertyAccessException.
    private lateinit var inputParams: InputParams

    // Limits the seamless-banner tracking event in updateSeamlessExtraMealPriceBanner to once per
    // edit session; enableEditMode clears it so each new session can track again.
    private var isSeamlessAddExtraMealDisplayedOnce = false
    // Copied from selectedMealsHandler just before a save. After the save it makes
    // onDeliveryDateAfterOneOffLoaded go straight to the success state, and in onActionModeDestroy
    // it suppresses the discard popup. showViewMode resets it.
    private var hadAddonsPreviouslySelected = false
    // Set from temporary modularity updates. It counts as a change in haveChoicesChanged only
    // while myMenuInfo.shouldShowModularity is true, and it is cleared by refreshUi, showViewMode
    // and a successful save.
    private var ifModularityCourseWasChanged = false
    // Meal count of the delivery's product, parsed from specs.meals; it becomes 0 when the
    // product, the spec or a numeric value is missing. With 0, isSelectionComplete is always true.
    private var maxSelectableMeals = 0

    // Needs to be set by the owner before any edit/view mode switch or save result, since those
    // paths call it without a null check.
    internal lateinit var myDeliveriesListener: MyMenuContract.MyDeliveriesListener

    // The exact list handed to view.setItems. Courses are changed in place, while add-ons are
    // swapped for newly mapped models in their slots. In the add-on two-step flow it holds only
    // unselected recipe models.
    internal val uiModelList = mutableListOf<UiModel>()

    // Assigned in onInfoLoaded and replaced by a copy with a new delivery date after a save;
    // anything that reads it before the first load throws.
    internal lateinit var myMenuInfo: FullMyMenuInfo
    // Course and add-on variations that are not shown in the list but still belong to the
    // selection. They are added to the save payloads, the add-ons screen arguments and the
    // edit-mode selection.
    private val hiddenModularityVariationMealsList = mutableListOf<MenuRecipeUiModel>()
    // While true, onInfoLoaded leaves uiModelList alone, and getSelectedCoursesForMealChoice reads
    // courses from myMenuInfo.uiModels, because switchToAddonTwoStepFlow has removed the selected
    // courses from uiModelList.
    private var isAddonsTwoStepFlow = false

    // Meal selector states go to handleMealSelectorStates and errors to onLoadingDataError. The
    // completion action and the subscribe hook are empty, so completion does nothing here. Because
    // this observer is a single field, every subscription made through it shares the same
    // instance until it is disposed, when a new one takes its place.
    private var mealSelectorObserver: LambdaObserver<SelectionState> = createMealSelectorObserver()

    // Used for the first field value and again by initMealSelectorUpdates after disposal, because
    // a disposed LambdaObserver cannot be reused for a new subscription.
    private fun createMealSelectorObserver(): LambdaObserver<SelectionState> = LambdaObserver(
        Consumer(::handleMealSelectorStates),
        Consumer(::onLoadingDataError),
        Functions.EMPTY_ACTION,
        Functions.emptyConsumer()
    )

    // Loads the menu every time a view attaches, so a re-attach triggers a fresh fetch.
    override fun onPostAttach() {
        super.onPostAttach()
        initMyMenuInfo()
    }

    // Each of the three events fires only when position equals the exact list index it checks. The
    // meals list is taken once, so all three checks see the same snapshot.
    fun onScrollToItem(position: Int) {
        val meals = uiModelList.filterIsInstance<MenuRecipeUiModel>()
        // Example: for [header, mealA, mealB, addonX], scrolling to 2 sends the all-meals event,
        // to 3 the first-add-on event, and 3 is also the last index, so the full-menu event fires
        // too.
        sendAllMealsShownEvent(meals, position, isDeliveryEditable())
        sendFirstAddonShownEvent(meals, position)
        sendFullMenuShownEvent(position, isDeliveryEditable())
    }

    // Tracks when the list is scrolled to the last regular (non add-on) meal.
    private fun sendAllMealsShownEvent(meals: List<MenuRecipeUiModel>, position: Int, isEditMode: Boolean) {
        // If the list holds no regular meal, lastOrNull yields null and no event is sent.
        meals.lastOrNull { !it.isAddon }?.let {
            if (position == uiModelList.indexOf(it)) {
                menuScrollNavigationTrackingHelper.sendAllMealsShownEvent(
                    "Subscription", inputParams.subscriptionId, inputParams.deliveryDateId, isEditMode
                )
            }
        }
    }

    // Tracks when the list is scrolled to the first add-on.
    private fun sendFirstAddonShownEvent(meals: List<MenuRecipeUiModel>, position: Int) {
        meals.firstOrNull { it.isAddon }?.let {
            if (position == uiModelList.indexOf(it)) {
                menuScrollNavigationTrackingHelper.sendFirstAddonShownEvent(
                    "Subscription", inputParams.subscriptionId, inputParams.deliveryDateId
                )
            }
        }
    }

    private fun sendFullMenuShownEvent(position: Int, isFullMenu: Boolean) {
        // An empty list has lastIndex -1, which never equals a real adapter position.
        if (position == uiModelList.lastIndex) {
            menuScrollNavigationTrackingHelper.sendFullMenuShownEvent("Subscription", inputParams.subscriptionId, inputParams.deliveryDateId, isFullMenu)
        }
    }

    // Rebuilds an add-on model from myMenuInfo.addonInfoList. Callers pass the new quantity as the
    // index argument. first throws NoSuchElementException when no add-on info has this recipe id.
    private fun mapAddonUiModel(addonRecipeId: String, index: Int): MenuRecipeUiModel {
        return myMenuInfo.addonInfoList.first { it.recipe.id == addonRecipeId }
            .let { addonMapper.toModel(it, index, myMenuInfo.deliveryDate, myMenuInfo.subscription.isAddon) }
    }

    // Assigns every slot whose recipe id matches to a newly mapped model and never changes the old
    // model. A reference held by the caller, as in onAddonQuantityChanged, therefore still reports
    // the old quantity after this call.
    private fun updateAddonUiModel(recipeId: String, index: Int) {
        val recipeList = uiModelList.filterIsInstance<MenuRecipeUiModel>()
        recipeList.filter { it.recipeId == recipeId }.forEach { addonRecipe ->
            val itemIndex = uiModelList.indexOf(addonRecipe)
            // Mapped once per matching slot; a recipe id missing from addonInfoList makes first
            // throw.
            val replaceAddonUiModel = myMenuInfo.addonInfoList.first { it.recipe.id == recipeId }
                .let { addonMapper.toModel(it, index, myMenuInfo.deliveryDate, myMenuInfo.subscription.isAddon) }

            uiModelList[itemIndex] = replaceAddonUiModel
        }
    }

    override fun onRecipeClick(position: Int) {
        // Guards against stale positions that arrive after the list has shrunk, for example after
        // the two-step flow removed items.
        if (uiModelList.size <= position) return

        val menuRecipeUiModel = uiModelList[position] as MenuRecipeUiModel
        val recipeId = menuRecipeUiModel.recipeId
        // Checked in this order: the new preview wins over the old preview, and only without
        // either does view mode open the editable recipe. In edit mode without previews a tap does
        // nothing.
        when {
            myMenuInfo.isRecipePreviewEnabled -> {
                val previewInfo = createPreviewInfo(menuRecipeUiModel)
                view?.openRecipePreview(inputParams.deliveryDateId, recipeId, inputParams.subscriptionId, position, previewInfo)
            }
            myMenuInfo.isOldRecipePreviewEnabled -> {
                showOldRecipePreview(menuRecipeUiModel.recipe)
            }
            menuModeHandler.isViewMode -> {
                view?.openEditableRecipe(recipeId)
                sendViewRecipeFromMenuEvent(recipeId, menuRecipeUiModel.recipe.label)
            }
            else -> Unit
        }
    }

    // Returns one entry per add-on in myMenuInfo.addonInfoList, in that order. Visible and hidden
    // add-on models supply the current quantity. Example: with add-ons A and B where only A is
    // shown with quantity 2, A is saved with 2 and B with its loaded quantityChosen.
    private fun getAddonsForMealChoice(): List<SaveMealChoiceUseCase.AddonToSave> {
        val allAddons = uiModelList.filterIsInstance<MenuRecipeUiModel>() +
                hiddenModularityVariationMealsList.filter { it.isAddon }

        return myMenuInfo.addonInfoList.map { addonInfo ->
            val addon = allAddons.firstOrNull { it.isAddon && it.recipeId == addonInfo.recipe.id }
            if (addon != null) {
                SaveMealChoiceUseCase.AddonToSave(addon.recipeId, addon.index, addon.groupType, addon.quantity)
            } else {
                SaveMealChoiceUseCase.AddonToSave(addonInfo.recipe.id, addonInfo.index, addonInfo.groupType, addonInfo.quantityChosen)
            }
        }
    }

    // Acts only when oldRecipeId names a hidden variation and selectedRecipeId names a visible
    // recipe; otherwise the swap result is ignored without any UI change.
    private fun onRecipesSwapped(choices: List<SelectedMeal>, oldRecipeId: String, selectedRecipeId: String) {
        hiddenModularityVariationMealsList.find { it.recipeId == oldRecipeId }?.let { oldRecipe ->
            uiModelList.filterIsInstance<MenuRecipeUiModel>().find { it.recipeId == selectedRecipeId }?.let { selectedRecipe ->
                ModularityDataModel.OnlyVariation(selectedRecipe.index, oldRecipe.index).also { modularityModel ->
                    applyRecipeSwapChanges(modularityModel)
                    // The selector's list is authoritative after a swap, so quantities are copied
                    // over the models that applyRecipeSwapChanges just rearranged.
                    setModelQuantitiesFromList(choices)
                }
            }
        }
    }

    // Both arguments are recipe indices (MenuRecipeUiModel.index), not list positions. Choosing
    // the same index means "keep this recipe": if it is not in the box it is added, and if it is
    // already in the box nothing happens. Otherwise a SwapCourses action goes to the selector,
    // whose Swapped result later reaches onRecipesSwapped.
    fun swapModularityMeals(fromPosition: Int, toPosition: Int) {
        uiModelList.filterIsInstance<MenuRecipeUiModel>().firstOrNull { it.index == fromPosition }
            ?.let { currentRecipeUiModel ->
                if (fromPosition == toPosition && !currentRecipeUiModel.isInbox) {
                    // onAddClick takes a list position, so the recipe index is converted through
                    // indexOf first.
                    onAddClick(uiModelList.indexOf(currentRecipeUiModel))
                    return
                } else if (fromPosition == toPosition && currentRecipeUiModel.isInbox) {
                    return
                }

                // The target must be a hidden variation with that index. A visible recipe index
                // produces the "does not exist" error toast, just like an unknown one.
                hiddenModularityVariationMealsList.find { it.index == toPosition }?.recipeId
                    ?.let { hiddenRecipeId ->
                        MealSelector.Action.SwapCourses(
                            currentRecipeUiModel.recipeId,
                            hiddenRecipeId,
                            inputParams.subscriptionId,
                            inputParams.deliveryDateId
                        ).let { mealSelector.perform(it) }
                    } ?: onError(Throwable("Recipe index $toPosition does not exist"))
            } ?: onError(Throwable("Recipe index $fromPosition does not exist"))
    }

    fun onActionModeCreate() {
        // Marking the toolbar as shown lets onActionModeDestroy tell a real close from one that
        // was already handled.
        actionModeToolbarStateHandler.state = ActionModeToolbarState.SHOWN
    }

    fun onActionModeDestroy() {
        // refreshUi sets GONE before it leaves edit mode, so a destroy callback that follows
        // returns here and neither shows the popup nor reloads twice.
        if (actionModeToolbarStateHandler.state == ActionModeToolbarState.GONE) return
        actionModeToolbarStateHandler.state = ActionModeToolbarState.GONE
        // The discard popup appears only for unsaved changes in the first step. In the add-on
        // two-step flow or after a save that had add-ons, closing goes straight back to view mode.
        if (haveChoicesChanged() && !isAddonsTwoStepFlow && !hadAddonsPreviouslySelected) {
            view?.showMealchoiceDiscardPopUp(
                title = StringProvider.Default.getString("dialog.discardChanges.title"),
                messageText = StringProvider.Default.getString("dialog.discardChanges.message.mealChoice"),
                messageLeftButton = StringProvider.Default.getString("discard"),
                messageRightButton = StringProvider.Default.getString("dialog.discardChanges.cancel.mealChoice")
            )
            // Edit mode stays in place while the popup is shown, until onDiscardChangesSelected or
            // onKeepEditingSelected is called.
            updateEditModeToolbar(mustShowPills = false, mustShowSubmitFab = true)
        } else {
            // showViewMode reloads the menu before listeners hear that meal choice is done for
            // this delivery.
            showViewMode()
            myMenuPublisher.mealChoiceDoneSubject.onNext(inputParams.deliveryDateId)
        }
    }

    fun setScrollOffset(dy: Int) {
        // The stored offset decides listScrollHandler.isScrolled, which controls week-navigation
        // expansion and the card-size toggle.
        listScrollHandler.offset = dy
    }

    // Falls back to the first extras header, then the first non-inbox addon, then any addon.
    private fun getIndexFromExtrasHeaderAddon(groupType: String): Int {
        // Headers are matched by their localized title, so a group type finds its header only if
        // the header title was built from the same string key. Example: group type X looks for the
        // text of "menuAddOns.title.groupType.X".
        val stringKey = "menuAddOns.title.groupType.$groupType"
        val headerTitle = stringProvider.getString(stringKey)
        val extrasHeaderIndex = uiModelList.indexOfFirst {
            it is ExtrasHeaderUiModel && it.title == headerTitle
        }
        // Returns -1 when all four searches fail, and scrollToAddons then skips scrolling.
        return when {
            extrasHeaderIndex > -1 -> extrasHeaderIndex
            uiModelList.indexOfFirst { it is ExtrasHeaderUiModel } > -1 -> uiModelList.indexOfFirst { it is ExtrasHeaderUiModel }
            uiModelList.indexOfFirst { it is MenuRecipeUiModel && it.isAddon && !it.isInbox } > -1 -> {
                uiModelList.indexOfFirst { it is MenuRecipeUiModel && it.isAddon && !it.isInbox }
            }
            else -> uiModelList.indexOfFirst { it is MenuRecipeUiModel && it.isAddon }
        }
    }

    private fun getIndexFromMegaAddonsCategoryTiles(groupType: String): Int {
        // A tile with the exact group type wins; otherwise the first tile, or -1 when no category
        // tile exists.
        val index = uiModelList.indexOfFirst { (it as? AddOnCategoryUiModel)?.groupType == groupType }

        return if (index > -1) {
            index
        } else {
            uiModelList.indexOfFirst { it is AddOnCategoryUiModel }
        }
    }

    private fun getPositionByRecipeId(addonRecipeId: String): Int {
        // Returns -1 when the recipe is not in the list, for example after the two-step flow
        // removed it.
        return uiModelList.indexOfFirst { it is MenuRecipeUiModel && it.recipeId == addonRecipeId }
    }

    private fun scrollToAddonPosition(menuRecipeUiModel: MenuRecipeUiModel) {
        // Looks the add-on up again by recipe id because its slot may now hold a newly mapped
        // model.
        val addedAddonPosition = uiModelList.indexOfFirst {
            it is MenuRecipeUiModel && it.recipeId == menuRecipeUiModel.recipeId
        }

        view?.scrollToPosition(addedAddonPosition)
    }

    fun scrollToRecipeLabel(labelHandle: String) {
        val index = uiModelList.indexOfFirst {
            // Only the first label of each recipe is compared, and recipes without labels are
            // skipped.
            it is MenuRecipeUiModel && it.recipeLabelUiModelList.isNotEmpty() && it.recipeLabelUiModelList.first().handle == labelHandle
        }
        // No scroll when no recipe carries the label.
        if (index != -1) view?.smoothScrollToPosition(index)
    }

    override fun onAddClick(position: Int) {
        // Positions that do not hold a recipe model, such as headers or category tiles, are
        // ignored.
        val uiModel = uiModelList[position] as? MenuRecipeUiModel ?: return
        // In the new flow the tap only sends an action; the list updates later, when the
        // selector's state reaches handleMealSelectorStates.
        if (myMenuInfo.isNewMealSelectionEnabled) {
            if (uiModel.isAddon) performAddAddon(uiModel) else performAddCourse(uiModel)
        } else {
            // An inactive footer means the add is blocked, so the user gets a tooltip explaining
            // why instead of a change.
            if (uiModel.addMealAndModularityFooterUiModel.actionState != AddMealAndModularityFooterUiModel.ActionState.ACTIVE) {
                displayTooltip(uiModel, position)
            } else {
                if (uiModel.isAddon) handleAddAddon(uiModel, position)
                else {
                    // Courses are added one at a time; the second argument is the amount added,
                    // not a position.
                    onAddMealClicked(uiModel, 1)
                    showModularityFeatureDiscovery(position, uiModel)
                }
            }
        }
    }

    // The dialog is keyed by recipe index, not list position; non-recipe positions are ignored.
    override fun onModularityButtonClick(position: Int) {
        (uiModelList[position] as? MenuRecipeUiModel)?.let { uiModel ->
            showModularityDialog(uiModel.index)
            modularityTrackingHelper.sendModularityShownEvent(uiModel.recipeId)
        }
    }

    override fun onQuantityDecreased(position: Int) {
        val uiModel = uiModelList[position] as? MenuRecipeUiModel ?: return
        if (myMenuInfo.isNewMealSelectionEnabled) {
            if (uiModel.isAddon) performDecreaseAddonQuantity(uiModel) else performDecreaseCourseQuantity(uiModel)
        } else {
            // Passes false as the confirmation flag, so a sold-out model asks for confirmation
            // first; onConfirmSoldOutUnselection later repeats the call with true.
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
                // With the plus selector disabled only a tooltip can result. Example: sold out,
                // quantity 1, selectionLimit 3 gives SoldOutPlus. A non-sold-out model with the
                // minus selector enabled gets OverPlus. With both selectors disabled nothing
                // happens.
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
                // In view mode a course increase also switches to edit mode; add-ons and edit-mode
                // courses take their own paths.
                menuModeHandler.isViewMode && !uiModel.isAddon -> onQuantityIncreasedFromViewMode(uiModel, 1)
                uiModel.isAddon -> onAddonQuantityIncreased(position)
                else -> onMealQuantityIncreased(uiModel)
            }
        }
    }

    // Each new-flow action carries the delivery and subscription ids so the selector can route its
    // result back to the stream subscribed in initMealSelectorUpdates; course actions always move
    // by one.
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

    // newQuantity sent here is the step size from calculateNewAddonQuantity, not the target
    // quantity. Example: stepper [0, 2, 4] at quantity 0 sends 2.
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

    // The targetProductSku argument receives the product handle that was current before the save
    // replaced the delivery date.
    private fun sendSeamlessSaveSelectionEvent(recipeId: String) {
        val selectedMealCount = selectedMealsHandler.numberOfSelectedMeals
        // No event is sent when no product type exists for the current selected count, so the
        // empty fallback on the next line is never reached after this check.
        myMenuInfo.mealsAvailableToProductType[selectedMealCount] ?: return
        val mealsPlannerId = myMenuInfo.mealsAvailableToProductType[selectedMealCount]?.handle ?: ""

        val isSelectedMeal: (MenuRecipeUiModel) -> Boolean =
            { it.isSelected && !it.shouldShowAsSoldOut && !it.shouldShowAsNotAvailable }
        val selectedRecipeId: (MenuRecipeUiModel) -> String = { it.recipeId }
        // Only selected models that are neither sold out nor unavailable are listed, joined with
        // "|", for example "r1|r2".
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
        // Null when the delivery has no product or its meal spec is not numeric.
        val totalMealPerDeliveryDate: Int? = myMenuInfo.deliveryDate.product?.specs?.meals?.toIntOrNull()

        // An unknown delivery meal count counts as changed. Example: spec "3" with 4 selected
        // gives true; spec "3" with 3 selected gives false.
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
        // Exactly one of the two add-on events is sent: skip when no add-on is selected, save
        // otherwise.
        if (selectedAddons.isEmpty()) {
            trackingHelper.sendSkipAddonEvent(subscriptionId = inputParams.subscriptionId, orderId = inputParams.deliveryDateId)
        } else {
            val recipeIdOf: (MenuRecipeUiModel) -> String = { it.recipeId }
            val productSkuOf: (MenuRecipeUiModel) -> String = { it.skuCode }

            // Ids and SKUs are joined in the same order, so the nth entries of both strings
            // describe the same add-on.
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

    // Same step rule as the increase, walking one stepper item down; the selector may answer with
    // SoldOut, which handleErrorSelectionState turns into the confirmation dialog.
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

    // Sent after the user confirms removing a sold-out add-on through onConfirmSoldOutUnselection.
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

    // Drops pending selector changes for this delivery; reloadAndDiscardMenu calls it before the
    // fresh menu arrives.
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
        // Example with stepper [0, 1, 2, 3]: quantity 2 increasing gives index 3, item 3, result
        // 1. At quantity 3 the index 4 is out of range, so getOrElse keeps 3 and the result is 0.
        // Decreasing from 0 gives index -1 and also 0. A quantity missing from the stepper gives
        // index 0 on increase.
        val index = uiModel.quantityNumberStepperItems.indexOf(uiModel.quantity)
            .plus(if (isDecrease) -1 else 1)
        val currentQuantity = uiModel.quantity
        // The cast fails if the stepper item at that index is not an Int.
        val newQuantity = (uiModel.quantityNumberStepperItems.getOrElse(index) { currentQuantity }) as Int
        return abs(newQuantity - currentQuantity)
    }

    companion object {
        /**
         * Used by some of the log calls below; others pass the same literal directly.
         */
        private const val TAG = "MyMenuPresenter"
    }

    fun onEditModeSaveClick() {
        Timber.tag(TAG).i("onEditModeSaveClick")
        // The submit tracking is sent before the branch below, so it also fires when nothing
        // changed.
        sendSubmitMealChoiceEvent()

        when {
            // Without changes there is nothing to save, so only the toolbar is hidden and the mode
            // stays as it is.
            !haveChoicesChanged() -> view?.hideEditModeToolbar()
            // With mega add-ons and at least one add-on on offer, saving hands off to the add-ons
            // screen instead of calling the save use case here.
            isMegaAddonsEnabled() && isThereAddonAvailable() -> showMegaAddonsTwoStepFlow(isSaveFlow = true)
            else -> {
                // Read before the save so that onDeliveryDateAfterOneOffLoaded and
                // onActionModeDestroy see the state from before this save.
                hadAddonsPreviouslySelected = selectedMealsHandler.hadAddonsPreviouslySelected()
                buildSaveMealSelectionUseCase()
                    .withDefaultSchedulers()
                    .doOnSubscribe {
                        // Toolbar and progress switch to the saving state only once the request is
                        // subscribed.
                        updateEditModeToolbar(operationInProgress = true, disableInteraction = false)
                        view?.showProgress(true)
                    }
                    .doAfterTerminate {
                        // Runs after both success and error, so the progress indicator never stays
                        // on.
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
        // Tracking reads the tile at this position before the add-ons screen opens for the same
        // position.
        trackCategoryTileSelected(position)
        showMegaAddonsTwoStepFlow(position)
    }

    private fun trackCategoryTileSelected(position: Int) {
        val addonModel = uiModelList.getOrNull(position) as? AddOnCategoryUiModel
        // A position that is not a category tile tracks an empty group type.
        val addonType = addonModel?.groupType.orEmpty()
        addonsTrackingHelper.categoryTileSelected(addonType, inputParams.subscriptionId, inputParams.deliveryDateId)
    }

    fun refreshUi() {
        // Cleared first so that haveChoicesChanged, read during the reload in showViewMode,
        // ignores modularity swaps.
        ifModularityCourseWasChanged = false
        // Setting GONE here makes a later onActionModeDestroy return early instead of asking about
        // discarding.
        actionModeToolbarStateHandler.setState(ActionModeToolbarState.GONE)
        proceedWithMealChoiceSaveSuccess()
        showViewMode()
        myMenuPublisher.mealChoiceDoneSubject.onNext(inputParams.deliveryDateId)
    }

    fun openMegaAddons(addonType: String?) {
        // Does nothing while the loaded menu has mega add-ons disabled; myMenuInfo must already be
        // loaded.
        if (!isMegaAddonsEnabled()) return

        showMegaAddonsTwoStepFlow(isSaveFlow = false, addonEntryPoint = addonType)
    }

    fun openMegaAddonsWithItem(addonId: String) {
        // Same guard as openMegaAddons; the add-on id preselects one item on the add-ons screen.
        if (!isMegaAddonsEnabled()) return

        showMegaAddonsTwoStepFlow(isSaveFlow = false, selectedAddonId = addonId)
    }

    fun onRefreshClick() {
        // The placeholder is hidden before the reload; a new error binds it again through
        // onLoadingDataError.
        view?.hideErrorPlaceholderView()
        initMyMenuInfo()
    }

    private fun initMyMenuInfo() {
        // A dev setting picks between the two menu use cases; both produce the FullMyMenuInfo that
        // onInfoLoaded expects.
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
        // withProgressLoad ties the view's progress state to this request.
        obs.withDefaultSchedulers()
            .withProgressLoad(view)
            .subscribeToDisposeLater(
                onSuccess = { onInfoLoaded(it) },
                onError = { onLoadingDataError(it) }
            )
    }

    private fun initMealSelectorUpdates() {
        // A new observer is made only after the old one was disposed; otherwise the existing
        // instance is passed to the new subscription.
        if (mealSelectorObserver.isDisposed) mealSelectorObserver = createMealSelectorObserver()
        mealSelector.subscribeToUpdates(inputParams.deliveryDateId, inputParams.subscriptionId)
            .withDefaultSchedulers()
            .subscribeToDisposeLater(mealSelectorObserver)
    }

    // The selector's None state carries the full selection. If the view-mode selection now
    // differs, entering edit mode refreshes everything itself; otherwise the list and basket are
    // refreshed here.
    private fun handleQuantitiesUpdates(selectedList: List<SelectedMeal>) {
        setModelQuantitiesFromList(selectedList)
        if (menuModeHandler.isViewMode() && selectedMealsHandler.hasModeSelectionDifferences()) {
            enableEditMode()
        } else {
            refreshMeals()
            updateBasket()
        }
    }

    private fun setModelQuantitiesFromList(selectedList: List<SelectedMeal>) {
        // Recipes missing from selectedList are set to 0. Courses are changed in place, while
        // add-ons get their slot reassigned through updateAddonUiModel. Every recipe is also
        // written to the edit-mode selection with the same quantity.
        uiModelList.forEach { model ->
            if (model !is MenuRecipeUiModel) return@forEach
            val type = if (model.isAddon) ItemType.ADDON else ItemType.COURSE
            val quantity = selectedList.getQuantityByRecipeId(model.recipeId) ?: 0
            when (type) {
                ItemType.ADDON -> updateAddonUiModel(model.recipeId, quantity)
                else -> {
                    model.quantity = quantity
                }
            }
            selectedMealsHandler.changeMealQuantityEditMode(model.recipeId, quantity, type)
        }
    }

    private fun onLoadingDataError(error: Throwable) {
        // Without an attached view the error is dropped, not shown later.
        val view = view ?: return
        val placeholderType = errorHandleUtils.getErrorPlaceholderType(error)
        // Only backend failures are logged with the week and subscription ids; other placeholder
        // types are just shown.
        if (placeholderType == ErrorPlaceholderType.BACKEND) {
            Timber.tag(TAG).e(MenuError("Unable to load data for menu on week ${inputParams.deliveryDateId} and subscription ${inputParams.subscriptionId}"))
        }
        val errorPlaceholderUiModel = errorPlaceholderMapper.apply(placeholderType)
        // Error types that map to EMPTY show no placeholder at all.
        if (errorPlaceholderUiModel == ErrorPlaceholderUiModel.EMPTY) return
        view.bindErrorPlaceholderView(errorPlaceholderUiModel)
    }

    private fun showModularityDialog(recipeIndex: Int) {
        // A missing recipe index falls back to a default model, so the dialog still opens with
        // default flags.
        val selectedMenuRecipeUiModel = uiModelList
            .filterIsInstance<MenuRecipeUiModel>()
            .firstOrNull { it.index == recipeIndex }
            ?: MenuRecipeUiModel()

        val isActionModeEnabled = selectedMenuRecipeUiModel.addMealAndModularityFooterUiModel.actionState == AddMealAndModularityFooterUiModel.ActionState.ACTIVE
        // A recipe counts as added by the user when it is in the box or its add/modularity footer
        // is active.
        val isRecipeFromInbox = selectedMenuRecipeUiModel.isInbox || isActionModeEnabled

        val maxNumberOfMeals = myMenuInfo.deliveryDate.product?.specs?.meals?.toIntOrNull() ?: 0
        val subscriptionMaxMeals = myMenuInfo.subscription.productType.specs.meals?.toIntOrNull() ?: 0

        // The delivery's meal count caps the subscription's only when it is known
        val upperLimit = if (maxNumberOfMeals != 0) minOf(maxNumberOfMeals, subscriptionMaxMeals) else subscriptionMaxMeals
        // Example: delivery 3 meals, subscription 4, selected 3: upper limit 3, so the limit is
        // reached. An unknown delivery count (0) uses 4, and with 3 selected it is not reached.
        // When both counts are unknown the limit is 0 and always reached.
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
        // The tooltip is placed by recipe id, so it lands on the model's current position even if
        // the list changed after the action.
        view?.showTooltip(tooltipTextHelper.getTextForError(error), getPositionByRecipeId(recipeId), tooltipType)
    }

    private fun getTooltipTypeForActionType(actionType: ActionType) = when (actionType) {
        ActionType.ADD -> TooltipType.AddButton
        ActionType.INCREASE_QUANTITY -> TooltipType.PlusButton
        ActionType.DECREASE_QUANTITY -> TooltipType.MinusButton
        // A confirmed decrease points its tooltip at the minus button like a plain decrease; any
        // other action type uses the plus button.
        ActionType.CONFIRM_DECREASE_QUANTITY -> TooltipType.MinusButton
        else -> TooltipType.PlusButton
    }

    private fun showModularityFeatureDiscovery(index: Int, recipe: MenuRecipeUiModel) {
        // Discovery is only considered for recipes whose modularity button is shown; the use case
        // then decides whether it appears.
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

    // Both callers pass the new quantity as position; the NONE branch stores it as the add-on's
    // edit-mode quantity. addonItemPosition indexes uiModelList and is read before branching.
    private fun onGetAddonsFlowSuccess(flow: GetAddOnsFlowUseCase.AddOnsFlow, position: Int, addonItemPosition: Int) {
        val addon = uiModelList[addonItemPosition] as MenuRecipeUiModel
        when (flow) {
            GetAddOnsFlowUseCase.AddOnsFlow.OPEN_MEGA_ADDONS -> {
                // Opens the add-ons screen for this recipe and then discards local changes by
                // returning to view mode; the early return skips the basket update because the
                // basket is hidden there.
                showMegaAddonsTwoStepFlow(addonItemPosition, shouldOpenByRecipe = true)
                onDiscardChangesSelected()
                return
            }

            GetAddOnsFlowUseCase.AddOnsFlow.GO_TO_TWO_STEP_FLOW -> {
                // Edit mode is entered before the two-step switch so that the selections are
                // registered before selected items are removed from the list.
                enableEditMode()
                switchToAddonTwoStepFlow()
                scrollToAddonPosition(addon)
            }

            GetAddOnsFlowUseCase.AddOnsFlow.ENABLE_EDIT_MODE -> {
                enableEditMode()
            }

            GetAddOnsFlowUseCase.AddOnsFlow.NONE -> {
                // Only the selection handler changes here; the slot was already replaced by the
                // caller.
                selectedMealsHandler.changeMealQuantityEditMode(
                    mealId = addon.recipeId,
                    newQuantity = position,
                    itemType = SelectedMealsHandler.Selection.ItemType.ADDON
                )
                validateAddonQuantities()
            }
        }
        // Every branch except opening mega add-ons ends with the basket showing the new selection.
        updateBasket()
    }

    private fun buildSaveMealSelectionUseCase(): Single<Unit> {
        val mealsSelected = selectedMealsHandler.numberOfSelectedMeals
        // Product type handle for the current selected count, or an empty handle when that count
        // has no product.
        val productTypeHandle = myMenuInfo.mealsAvailableToProductType[mealsSelected]?.handle ?: ""
        val isEdited =
            myMenuInfo.deliveryDate.product?.specs?.meals?.toInt() != mealsSelected
        return saveMyMenuMealSelectionUseCase.build(
            SaveMyMenuMealSelectionUseCase.Params(
                isEdited,
                inputParams.subscriptionId,
                inputParams.deliveryDateId,
                myMenuInfo.menuId,
                productTypeHandle,
                getSelectedCoursesForMealChoice(),
                getAddonsForMealChoice(),
            )
        )
    }

    private fun onSaveMealSelectionSuccess() {
        // The save succeeded, so the delivery date is fetched again to learn the resulting
        // product; only the first emission is used.
        getDeliveryDateUseCase.build(
            GetDeliveryDateUseCase.Params(
                inputParams.subscriptionId,
                inputParams.deliveryDateId
            )
        )
            .firstOrError()
            .withDefaultSchedulers()
            .subscribeToDisposeLater(
                onSuccess = ::onDeliveryDateAfterOneOffLoaded,
                onError = ::onSaveMealSelectionFailure
            )
    }

    // For add-ons: remaining units overall first, remaining units of the same group type second
    private fun getNumberOfItemsAvailableForSelection(meal: MenuRecipeUiModel): Pair<Int, Int> {
        // Example: maxUnits 5, add-ons in box of type A with quantity 2 and of type B with 1, meal
        // of type A with maxUnitsType 3: the result is (5 - 3, 3 - 2) = (2, 1).
        return if (meal.isAddon) {
            val addonsInBox = uiModelList
                .filterIsInstance<MenuRecipeUiModel>()
                .filter { it.isAddon && it.isInbox }
            val maxAddonsPerType = meal.maxUnitsType - addonsInBox
                .filter { it.groupType == meal.groupType }
                .sumOf { it.quantity }
            val maxAddonsPerMeal = meal.maxUnits - addonsInBox.sumOf { it.quantity }
            maxAddonsPerMeal to maxAddonsPerType
        } else {
            val maxMealSize = if (myMenuInfo.isSeamlessOneOffEnabled) {
                myMenuInfo.maxMealSizeForSeamless
            } else {
                maxSelectableMeals
            }
            // For courses: limit minus the selected count, second value 0. Example: seamless max 6
            // with 4 selected gives (2, 0).
            maxMealSize - selectedMealsHandler.numberOfSelectedMeals to 0
        }
    }

    private fun getSelectedCoursesForMealChoice(): MutableList<SaveMealChoiceUseCase.CourseToSave> {
        // In the two-step flow the selected courses were removed from uiModelList, so they come
        // from the loaded models; hidden course variations are added in either case.
        return (if (isAddonsTwoStepFlow) {
            myMenuInfo.uiModels + hiddenModularityVariationMealsList.filter { !it.isAddon }
        } else {
            uiModelList + hiddenModularityVariationMealsList.filter { !it.isAddon }
        }).filterIsInstance<MenuRecipeUiModel>()
            .filter { !it.isAddon && it.isInbox }
            .map { SaveMealChoiceUseCase.CourseToSave(it.index, it.quantity) }
            .toMutableList()
    }

    private fun refreshMeals() {
        // Must run after the selection handler is up to date, since the selected count drives each
        // model's flags and decorations.
        val meals = uiModelList.filterIsInstance<MenuRecipeUiModel>()
        val mealSize = selectedMealsHandler.numberOfSelectedMeals

        meals.filter { !it.isAddon }
            .forEach {
                it.viewMode = menuModeHandler.isViewMode()
                it.selectionComplete = isSelectionComplete()
                // Example: a course not in the box, seamless upgrade or downgrade available, 4
                // selected and a seamless maximum of 5 shows the add-extra-meal option.
                it.showAddExtraMeal = !it.isInbox && !it.isAddon &&
                        (isUpgradeMealsAvailable() || isDowngradeMealsAvailable()) &&
                        mealSize < myMenuInfo.maxMealSizeForSeamless
                it.cardSize = editModeCardSizeHandler.getSize()
            }
        // Footer decorations apply only when the subscription is not an add-on type; validation
        // and setItems run in both cases.
        if (!isAddon(myMenuInfo.subscription)) {
            applyAddMealAndModularityFooterDecoration(uiModelList)

            applyQuantityAndModularityFooterDecoration(meals)
        }
        addonQuantityValidationsHelper.validateAddonQuantities(uiModelList)
        // setItems is last so the view receives the list after every flag, decoration and
        // validation has been applied.
        view?.setItems(uiModelList)
    }

    private fun showMegaAddonsTwoStepFlow(
        addonPosition: Int,
        fromOnboarding: Boolean = false,
        groupType: String? = null,
        lastModifiedTimestamp: String? = null,
        shouldOpenByRecipe: Boolean = false
    ) {
        // An explicit group type wins, then the tile at addonPosition, otherwise an empty group
        // type.
        val addonGroupType =
            groupType ?: (uiModelList.getOrNull(addonPosition) as? AddOnCategoryUiModel)?.groupType
            ?: ""
        val menuId =
            myMenuInfo.mealsAvailableToProductType[selectedMealsHandler.numberOfSelectedMeals]?.id
                ?: ""
        val selectedCourses = getSelectedCoursesForMealChoice()
            .associate { it.index to it.quantity }
        // Only add-ons with a positive quantity are passed to the add-ons screen.
        val selectedAddons = getAddonsForMealChoice()
            .filter { it.quantity > 0 }
            .associate { it.id to it.quantity }
        // A recipe id is passed only when opening by recipe; otherwise it is empty.
        val recipeId = if (shouldOpenByRecipe) {
            (uiModelList.getOrNull(addonPosition) as? MenuRecipeUiModel)?.recipeId ?: ""
        } else {
            ""
        }
        view?.showAddonsScreen(
            subscriptionId = inputParams.subscriptionId,
            deliveryDateId = inputParams.deliveryDateId,
            addonGroupType = addonGroupType,
            menuId = menuId,
            addonRecipeId = recipeId,
            fromOnboarding = fromOnboarding,
            selectedCourses = selectedCourses,
            selectedAddons = selectedAddons,
            lastModifiedTimestamp = lastModifiedTimestamp
        )
    }

    private fun updateModularMealQuantities() {
        // Pushes the current quantity of every recipe with a shown modularity button into the
        // edit-mode selection. applyRecipeSwapChanges calls it before uiModelList is refilled from
        // the copy, so it reads the entries present at that moment.
        uiModelList
            .filterIsInstance<MenuRecipeUiModel>()
            .filter { it.modularityButtonUiModel.show }
            .forEach { meal ->
                selectedMealsHandler.changeMealQuantityEditMode(
                    mealId = meal.recipeId,
                    newQuantity = meal.quantity,
                    itemType = if (!meal.isAddon) SelectedMealsHandler.Selection.ItemType.COURSE else SelectedMealsHandler.Selection.ItemType.ADDON
                )
            }
    }

    private fun onSaveMealSelectionFailure(throwable: Throwable) {
        view?.let { myMenuView ->
            updateEditModeToolbar()
            // The mismatch error code gets its own snackbar built with the current time; every
            // other failure is logged and shows the generic save error.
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
        // Captured before the copy below replaces the delivery date, so tracking receives the
        // product handle from before the save.
        val selectedMealGtmId = myMenuInfo.deliveryDate.product?.handle.orEmpty()
        myMenuInfo = myMenuInfo.copy(deliveryDateRaw = deliveryDate)
        // The new delivery date may carry a different product, so the meal limit is recomputed
        // here.
        maxSelectableMeals = myMenuInfo.deliveryDate.product?.specs?.meals?.toIntOrNull() ?: 0
        sendSeamlessSaveSelectionEvent(selectedMealGtmId)
        ifModularityCourseWasChanged = false
        // Finishes the save when no add-on is offered, an add-on is already in the box, the
        // two-step flow is active or add-ons were selected before. Otherwise the user is moved to
        // the add-on step with a saved message.
        if (hasNoAddonsOrHasSelectedAddons() || isAddonsTwoStepFlow || hadAddonsPreviouslySelected) {
            proceedWithMealChoiceSaveSuccess()
        } else {
            switchToAddonTwoStepFlow()
            myDeliveriesListener.showSnackbar(stringProvider.getString("meal_choice_menu_saved"))
        }
    }

    private fun handleModularity(shouldShowModularity: Boolean) {
        // When modularity is off the hidden list is left as it is.
        if (shouldShowModularity) {
            hiddenModularityVariationMealsList.clear()
            hiddenModularityVariationMealsList.addAll(
                myMenuInfo.hiddenModularityVariationMealsList
                    .filterIsInstance<MenuRecipeUiModel>()
            )
            // Registers the hidden variations' quantities in view mode before listening, so later
            // updates start from the loaded state.
            deselectHiddenMeals()
            listenForModularityUpdates()
        }
    }

    // Example: add-ons [A not in box, B in box] gives true; [A not in box] alone gives false,
    // which sends the save into the add-on step.
    private fun hasNoAddonsOrHasSelectedAddons() = uiModelList
        .filterIsInstance<MenuRecipeUiModel>()
        .let { models ->
            models.none { it.isAddon } || models.any { it.isAddon && it.isInbox }
        }

    // Writes every visible and hidden recipe into the edit-mode selection, so that counts and save
    // payloads include hidden modularity variations.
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

    // Records the loaded quantities as the view-mode selection, the baseline that
    // hasModeSelectionDifferences is checked against.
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
        // The size is written on the models and passed to the view separately; no setItems call is
        // needed here.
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
        // Any non-increase, including an equal quantity, is tracked as a decrease. The caller's
        // model still holds the old quantity at this point.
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
        val wasNotSelected = recipe.quantity == 0
        // Example: 0 to 2 tracks a selection, 2 to 0 a deselection, 2 to 4 neither.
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
        // Leaving edit mode reloads the menu and, in the new flow, also discards the selector's
        // changes.
        showViewMode()
    }

    private fun validateAddonQuantities() {
        // Validation adjusts the models before they are handed to the view.
        addonQuantityValidationsHelper.validateAddonQuantities(uiModelList)
        view?.setItems(uiModelList)
    }

    fun onKeepEditingSelected() {
        // Brings the toolbar back only if the action mode was closed while the popup was open.
        if (actionModeToolbarStateHandler.state != ActionModeToolbarState.SHOWN) {
            showEditModeToolbar()
        }
    }

    fun onListDrag(dragOffSet: Int) {
        listScrollHandler.offset = dragOffSet
        updateCardSizeToggleVisibility()
    }

    fun onConfirmSoldOutUnselection(position: Int) {
        val uiModel = uiModelList[position] as? MenuRecipeUiModel ?: return
        // In the new flow only add-ons are confirmed through the selector; a course position does
        // nothing here.
        if (myMenuInfo.isNewMealSelectionEnabled) {
            if (uiModel.isAddon) {
                performConfirmDecreaseAddonQuantity(uiModel)
            }
        } else {
            // The legacy path repeats the decrease with confirmation so the sold-out prompt is not
            // shown again.
            proceedOnQuantityDecreased(position, isSoldOut = true)
        }
    }

    fun scrollToAddons(addonHandle: String) {
        // The handle is used as a group type for both lookups, category tiles or extras headers,
        // depending on whether mega add-ons are enabled.
        val scrollPosition = if (isMegaAddonsEnabled()) {
            getIndexFromMegaAddonsCategoryTiles(addonHandle)
        } else {
            getIndexFromExtrasHeaderAddon(addonHandle)
        }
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
        // Always reloads; only with changed choices does it add progress, discard the selector's
        // changes and expand week navigation.
        var infoSingle = getFullMyMenuInfoUseCase
            .build(
                GetFullMyMenuInfoUseCase.Params(
                    subscriptionId = inputParams.subscriptionId,
                    deliveryDateId = inputParams.deliveryDateId
                )
            )
            .firstOrError()
            .withDefaultSchedulers()
        if (haveChoicesChanged()) {
            infoSingle = infoSingle.withProgressLoad(view)
            // The discard action is sent before the reload is subscribed below.
            if (myMenuInfo.isNewMealSelectionEnabled) {
                performDiscardChanges()
            }
            // Week navigation is expanded only when the list is scrolled to the top.
            myDeliveriesListener.expandWeekNavigation(!listScrollHandler.isScrolled)
        }
        infoSingle.subscribeToDisposeLater(::onInfoLoaded, ::onError)
    }

    private fun showDeliveryLayouts() {
        // View mode shows week navigation and allows dragging; hideDeliveryLayouts reverses both
        // for edit mode.
        myDeliveriesListener.expandWeekNavigation(shouldExpand = true)
        myDeliveriesListener.enableUserDragging(enabled = true)
    }

    private fun hideDeliveryLayouts() {
        myDeliveriesListener.expandWeekNavigation(shouldExpand = false)
        myDeliveriesListener.enableUserDragging(enabled = false)
    }

    private fun lockNavigation() {
        // Published on the app-wide RxBus; unlockNavigation publishes the opposite event when view
        // mode returns.
        RxBus.publish(ToggleBottomNavigationEvent(false))
    }

    private fun unlockNavigation() {
        RxBus.publish(ToggleBottomNavigationEvent(true))
    }

    private fun haveChoicesChanged(): Boolean {
        // Counts as a change when the selection handler saw a selection, or a modularity course
        // was swapped while modularity is shown.
        return selectedMealsHandler.hasSelectionHappened ||
            (myMenuInfo.shouldShowModularity && ifModularityCourseWasChanged)
    }

    // Reads myMenuInfo, so it is only valid after the first load.
    private val isMegaAddonsEnabled get() = myMenuInfo.isMegaAddonsEnabled

    private val isThereAddonAvailable get() = myMenuInfo.addonInfoList.isNotEmpty()

    // Must be called before the view attaches.
    internal fun setParams(inputParams: InputParams) {
        this.inputParams = inputParams
    }

    private fun onInfoLoaded(model: FullMyMenuInfo) {
        myMenuInfo = model
        // In the two-step flow the add-on-only list stays on screen; the menu info is still
        // replaced and modularity is handled below.
        if (!isAddonsTwoStepFlow) {
            uiModelList.clear()
            uiModelList.addAll(myMenuInfo.uiModels)
            maxSelectableMeals = myMenuInfo.deliveryDate.product?.specs?.meals?.toIntOrNull() ?: 0
            // The baseline selection is registered before refreshMeals because refreshMeals reads
            // the selected count.
            initViewModeSelections(uiModelList)
            refreshMeals()
            if (model.isNewMealSelectionEnabled) {
                // The selector stream is subscribed only after the list exists, because its states
                // update models in uiModelList.
                initMealSelectorUpdates()
            }
            view?.showMenu()
        }
        // Runs on every load, also in the two-step flow.
        handleModularity(model.shouldShowModularity)
    }

    private fun handleMealSelectorStates(state: SelectionState) {
        // ActionResult answers one action; None carries the full selection list, applied through
        // handleQuantitiesUpdates.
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
        // Most errors become a tooltip at the recipe. A sold-out decrease instead asks for
        // confirmation, and RequiredInfoNull shows the generic error toast.
        when (e) {
            is SelectionState.Error.LowQuantity -> {
                displayTooltip(type, e, e.recipeId)
            }

            is SelectionState.Error.SoldOut -> {
                when (type) {
                    // After the user confirms, onConfirmSoldOutUnselection sends
                    // ConfirmDecreaseAddonQuantity.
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
                // The swap result is routed to onRecipesSwapped with the list so quantities are
                // synced after rearranging.
                onRecipesSwapped(state.list, state.newRecipeId, state.oldRecipeId)
            }
        }
    }

    private fun applyRecipeSwapChanges(model: ModularityDataModel) {
        // The helper updates the copied list in place
        val list = uiModelList.toMutableList()
        // The helper works on the copy together with the hidden list and the modularity list;
        // uiModelList is refilled from the copy afterwards.
        modularityUpdatesHelper.getModels(
            model,
            list,
            hiddenModularityVariationMealsList,
            myMenuInfo.modularityList
        )
        updateModularMealQuantities()
        uiModelList.clear()
        uiModelList.addAll(list)
        // Then the view is refreshed, entering edit mode first if the swap happened in view mode.
        updateUiAfterModularityChange()
    }

    private fun onCourseQuantityChanged(newRecipeId: String, selectedMealList: List<SelectedMeal>) {
        // Results for recipes no longer in the list, for example after the two-step flow, are
        // ignored.
        val oldCourse = getUiModelByRecipeId(newRecipeId) as? MenuRecipeUiModel ?: return
        val oldQuantity = oldCourse.quantity
        val newQuantity = getQuantityByRecipeId(selectedMealList, newRecipeId) ?: 0
        oldCourse.quantity = newQuantity
        // In view mode entering edit mode registers the already-updated quantity itself, so the
        // handler update below is needed only in edit mode.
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
        // Tracking runs after the UI update, so the selected count read inside includes this
        // change.
        sendMultipleUpEvent(oldCourse, oldQuantity, newQuantity)
        sendSelectionTrackingEvents(oldCourse, oldQuantity, newQuantity)
    }

    private fun onAddonQuantityChanged(newRecipeId: String, selectedMealList: List<SelectedMeal>) {
        val addonToUpdate = getUiModelByRecipeId(newRecipeId) as? MenuRecipeUiModel ?: return
        // A recipe missing from the selector's list is treated as quantity 0.
        val quantity = getQuantityByRecipeId(selectedMealList, newRecipeId) ?: 0
        updateAddonUiModel(addonToUpdate.recipeId, quantity)
        if (isAddonsTwoStepFlow) {
            updateEditModeToolbar()
        }
        sendAddonPortionTrackingEvent(addonToUpdate, quantity)
        sendAddonSelectionTrackingEvent(addonToUpdate, quantity)
        // addonToUpdate is the pre-replacement model, so its quantity is the old one; the flow use
        // case compares it with the new quantity.
        proceedWithAddonsFlow(addonToUpdate.recipeId, addonToUpdate.quantity, quantity)
    }

    private fun proceedWithAddonsFlow(addonId: String, oldQuantity: Int, newQuantity: Int) {
        // Params: mega add-ons available, whether the quantity went down, and the new quantity.
        // The list position is resolved by recipe id only when the result arrives.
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
        // Writes each hidden variation's own quantity into the view-mode selection.
        hiddenModularityVariationMealsList.forEach {
            val type: SelectedMealsHandler.Selection.ItemType =
                if (!it.isAddon) SelectedMealsHandler.Selection.ItemType.COURSE
                else SelectedMealsHandler.Selection.ItemType.ADDON
            selectedMealsHandler.changeMealQuantityViewMode(it.recipeId, it.quantity, type)
        }
    }

    private fun onError(throwable: Throwable) {
        // Hides any progress first so an error never leaves the spinner running, then shows the
        // generic error text.
        Timber.tag("MyMenuPresenter").d(throwable, "onError")
        view.apply {
            this?.showProgress(false)
            this?.showError(StringProvider.Default.getString("toast_error_has_occurred_try_later"))
        }
    }

    private fun listenForModularityUpdates() {
        subscribeToDisposeLater(
            getTempModularityUpdatesUseCase.build(
                GetTempModularityUpdatesUseCase.Params(
                    inputParams.subscriptionId,
                    inputParams.deliveryDateId
                )
            ).skip(1).withDefaultSchedulers(),
            {
                // Only variation swaps are applied; the course-changed flag is copied from the
                // same update.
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
        // Example: seamless max 6 with 4 selected leaves 2; a legacy max of 3 with 4 selected
        // passes -1 as it is.
        val mealsAvailable = maxMealAvailabilities - selectedMealsHandler.getNumberOfSelectedMeals()
        quantityAndModularityFooterDecorator.decorate(
            mealOptions,
            myMenuInfo.deliveryDate,
            mealsAvailable
        )
    }

    private fun isUpgradeMealsAvailable(): Boolean {
        val selectedMealsInMenu = selectedMealsHandler.getNumberOfSelectedMeals()
        val allowedToUpgrade = selectedMealsInMenu + 1
        // Example: seamless on, 3 selected, a product for 4, maxSelectableMeals 3 and seamless max
        // 5 give true; with 5 selected the seamless max blocks it.
        return myMenuInfo.isSeamlessOneOffEnabled &&
                myMenuInfo.mealsAvailableToProductType[allowedToUpgrade] != null &&
                maxSelectableMeals <= selectedMealsInMenu &&
                myMenuInfo.maxMealSizeForSeamless > selectedMealsInMenu
    }

    private fun proceedWithMealChoiceSaveSuccess() {
        // Sets view mode directly without the reload and flag resets that showViewMode does;
        // refreshUi calls showViewMode afterwards.
        menuModeHandler.setViewMode()
        view?.hideEditModeToolbar()
        view?.scrollToTop()
        myDeliveriesListener.showSnackbar(
            stringProvider.getString("meal_choice_menu_saved")
        )
    }

    private fun switchToAddonTwoStepFlow() {
        forceShowCardSizeToggleIcon()
        // Set before the toolbar update so the toolbar is built for the two-step flow.
        isAddonsTwoStepFlow = true
        updateEditModeToolbar()
        // Keeps only unselected recipe models. Example: [header, selected course, unselected
        // add-on, tile] becomes [unselected add-on].
        uiModelList.removeAll { it !is MenuRecipeUiModel || it.isSelected }
        view?.scrollToTop()
        validateAddonQuantities()
    }

    private fun onQuantityDecreasedFromViewMode(
        recipe: MenuRecipeUiModel,
        index: Int
    ) {
        // Only in-box recipes can drop from view mode; the index argument is the amount
        // subtracted.
        if (recipe.isInbox) {
            recipe.quantity -= index
            recipe.hasGreenLine = recipe.isInbox
            // Edit mode starts after the change, so its selection snapshot includes the lower
            // quantity.
            enableEditMode()
            sendMealDeselectionTrackingEvent(recipe)
            forceShowCardSizeToggleIcon()
        }
    }

    private fun sendMultipleUpEvent(
        recipe: MenuRecipeUiModel,
        newQuantity: Int,
        oldQuantity: Int
    ) {
        // Picks the event from the two quantity arguments; each helper then also checks the
        // model's current quantity.
        if (newQuantity > oldQuantity) {
            sendDeselectMultipleUpTrackingEvent(recipe)
        } else {
            sendSelectMultipleUpTrackingEvent(recipe)
        }
    }

    private fun sendSelectMultipleUpTrackingEvent(recipe: MenuRecipeUiModel) {
        // Sent only when the model already holds more than one portion.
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
        // Example: delivery max 3, 4 selected and a product for 4 also sends the add-extra-meal
        // event with both product handles.
        if (numberOfSelectedMeals > maxSelectableMeals &&
            myMenuInfo.mealsAvailableToProductType[numberOfSelectedMeals] != null
        ) {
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
        val mealsFromSubscription = myMenuInfo.subscription.productType.specs.meals?.toIntOrNull()
        // Example: subscription 4 meals, 4 selected after removal and a product for 4 sends the
        // remove-extra-meal event.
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

        // The general deselection event is skipped in view mode.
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
        // Reset so the seamless banner can be tracked once in this new session.
        isSeamlessAddExtraMealDisplayedOnce = false
        // Selections are registered before the mode switch, so counts used by refreshMeals and the
        // toolbar include every visible and hidden recipe.
        initEditModeSelections()
        menuModeHandler.setEditMode()
        // Models meant only for view mode leave the list before it is redrawn.
        editModeModelsHandler.removeModelsFrom(uiModelList)
        // refreshMeals runs after setEditMode so each course gets viewMode false.
        refreshMeals()
        showEditModeToolbar()
        updateCardSizeToggleVisibility()
        hideDeliveryLayouts()
        lockNavigation()
        initBasket()
        myDeliveriesListener.onEditModeEnabled()
        trackingHelper.sendMealChoiceStartedEvent(
            source = "Subscription",
            subId = inputParams.subscriptionId,
            deliveryId = inputParams.deliveryDateId
        )
    }

    private fun showEditModeToolbar() {
        // The toolbar model is built asynchronously; the accessibility announcement uses its
        // title.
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
        // The selection counts as complete when the meal limit is met or a downgrade is possible.
        val hasMainSelectionCompleted = isSelectionComplete || isDowngradeMealsAvailable
        val numberOfSelectedMeals = selectedMealsHandler.numberOfSelectedMeals
        // A seamless product goes to the basket only when seamless is on, a product exists for the
        // selected count and the main selection is complete. Example: 4 selected with a product
        // for 4 and selection complete sends that product; otherwise null.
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
            // False when the subscription's meal count is unknown, seamless is off, no product
            // types exist or none exists for the selected count.
            val mealsFromSubscriptionDetails = myMenuInfo.subscription.productType.specs.meals?.toIntOrNull() ?: return false
            val numberOfSelectedMeals = selectedMealsHandler.numberOfSelectedMeals
            if (!myMenuInfo.isSeamlessOneOffEnabled ||
                myMenuInfo.mealsAvailableToProductType.isEmpty() ||
                myMenuInfo.mealsAvailableToProductType[numberOfSelectedMeals] == null
            ) {
                return false
            }

            // Then true when family or size differ, or when the count lies between the
            // subscription size and the delivery limit. Example: subscription 4, 4 selected, limit
            // 5 gives true.
            return isDifferentFamilyHandleOrPeopleSize() || (mealsFromSubscriptionDetails <= numberOfSelectedMeals && maxSelectableMeals > numberOfSelectedMeals)
        }

    private fun isDifferentFamilyHandleOrPeopleSize(): Boolean {
        // Only the first product type in the map is compared with the subscription; an empty map
        // gives false.
        val productType = myMenuInfo.mealsAvailableToProductType.values.firstOrNull() ?: return false
        return myMenuInfo.subscription.productType.specs.size != productType.specs.size ||
            myMenuInfo.subscription.productType.family.handle != productType.family.handle
    }

    private fun isSelectionComplete(): Boolean {
        // Example: limit 3 with 3 selected is complete; a limit of 0 always is.
        return selectedMealsHandler.numberOfSelectedMeals >= maxSelectableMeals
    }

    /**
     * Turn off the "Edit mode" on the UI.
     */
    private fun showViewMode() {
        Timber.tag("MyMenuPresenter").i("showViewMode")
        // Cleared before the reload below, so only selection changes decide whether that reload
        // shows progress and discards.
        ifModularityCourseWasChanged = false
        menuModeHandler.setViewMode()

        isAddonsTwoStepFlow = false
        hadAddonsPreviouslySelected = false

        showDeliveryLayouts()
        editModeCardSizeHandler.reset()
        updateCardSizeIcon()
        updateCardSizeToggleVisibility()

        unlockNavigation()
        // The new flow also discards the selector's changes; the legacy flow only reloads.
        if (myMenuInfo.isNewMealSelectionEnabled) {
            reloadAndDiscardMenu()
        } else {
            reloadMenu()
        }
        view?.showBasket(false)
        myDeliveriesListener.onViewModeEnabled()
    }

    private fun updateCardSizeIcon() {
        // The icon state is true only for the big card size.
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
        // The delivery counts as editable while its cutoff date is not in the past.
        return !dateTimeUtils.isDateInThePast(myMenuInfo.deliveryDate.cutoffDate.orEmpty())
    }

    private fun sendViewRecipeFromMenuEvent(recipeId: String, label: Label?) {
        recipeTrackingHelper.sendViewRecipeFromMenuEvent(
            subscriptionId = inputParams.subscriptionId,
            deliveryDateId = inputParams.deliveryDateId,
            recipeId = recipeId,
            label = label?.handle
        )
    }

    private fun showOldRecipePreview(old: RecipeRawOld) {
        getView()?.showOldRecipePreview(
            old.imageLink,
            old.name,
            old.headline,
            recipeTagMapper.getFormattedTags(old),
            nutritionValuesMapper.getNutritionValues(old)
        )
        // The fallback flag marks this tracking as coming from the old preview.
        recipeTrackingHelper.sendViewRecipeFromMenuEvent(
            subscriptionId = inputParams.subscriptionId,
            deliveryDateId = inputParams.deliveryDateId,
            recipeId = old.id,
            label = old.label?.handle,
            recipeFallback = true
        )
    }

    private fun updateCardSizeToggleVisibility() {
        // Logs and returns when no view is attached.
        val view = getView() ?: run {
            Timber.tag("MyMenuPresenter").e("updateCardSizeToggleVisibility view null")
            return
        }

        // View mode hides the toggle; edit mode shows it only while the list is not scrolled.
        if (menuModeHandler.isViewMode()) {
            view.showCardSizeToggleIcon(false, false)
        } else {
            view.showCardSizeToggleIcon(!listScrollHandler.isScrolled, true)
        }
    }

    private fun forceShowCardSizeToggleIcon() {
        // Shown regardless of the scroll offset.
        getView()?.showCardSizeToggleIcon(true, true)
    }

    private fun updateUiAfterModularityChange() {
        // In view mode entering edit mode redraws everything; in edit mode selections are
        // registered again before refreshing.
        if (menuModeHandler.isViewMode()) {
            // we need to simulate "EditMode Button Clicked"
            enableEditMode()
        } else {
            initEditModeSelections()
            refreshMeals()
            updateBasket()
            updateEditModeToolbar()
        }

        // showMenu is called in both branches.
        getView()?.showMenu()
    }

    private fun decreaseModularityModel(model: MenuRecipeUiModel) {
        // Only in-box models can be decreased here.
        if (!model.isInbox()) {
            return
        }

        // Read before the quantity changes so the helper gets the course's default index.
        val maxAvailableToAdd = modularityHelper.getDefaultIndexForCourse(model.index, myMenuInfo.modularityList)
        model.quantity = model.quantity - 1
        model.hasGreenLine = model.isInbox()
        selectedMealsHandler.changeMealQuantityEditMode(
            recipeId = model.recipeId,
            newQuantity = model.quantity,
            itemType = SelectedMealsHandler.Selection.ItemType.COURSE
        )

        // The helper updates the visible and hidden lists for this recipe index before the UI is
        // refreshed.
        modularityUpdatesHelper.decorateOnDecrease(
            position = model.index,
            maxAvailableToAdd = maxAvailableToAdd,
            uiModelList = uiModelList,
            hiddenModularityVariationMealsList = hiddenModularityVariationMealsList
        )

        updateUiAfterModularityChange()
        sendMealDeselectionTrackingEvent(model)
    }

    private fun getUiModelByRecipeId(recipeId: String): UiModel? {
        // First matching recipe, or null; callers cast it and return when nothing is found.
        return uiModelList.firstOrNull {
            it is MenuRecipeUiModel && it.recipeId == recipeId
        }
    }

    private fun getQuantityByRecipeId(selectedMeals: List<SelectedMeal>, recipeId: String): Int? {
        // Null when the recipe is missing; callers turn that into 0.
        return selectedMeals.firstOrNull { it.recipeId == recipeId }?.quantity
    }

    private fun updateEditModeToolbar(
        isSaving: Boolean = false,
        isUserDiscardingMealChoice: Boolean = false
    ) {
        // Built asynchronously; the default arguments mean not saving and not discarding.
        subscribeToDisposeLater(
            withDefaultSchedulers(getEditModeToolbarUiModel(isSaving, isUserDiscardingMealChoice)),
            {
                getView()?.updateEditModeToolbar(it)
                updateSeamlessExtraMealPriceBanner(it.seamlessMessage)
            },
            ::onError
        )
    }

    private fun updateSeamlessExtraMealPriceBanner(model: ExtraMealPriceBannerUiModel) {
        // The tracking event fires once per edit session, on the first non-empty banner in edit
        // mode.
        if (model != ExtraMealPriceBannerUiModel.EMPTY &&
            !isSeamlessAddExtraMealDisplayedOnce &&
            !menuModeHandler.isViewMode()
        ) {

            trackingHelper.sendSeamlessDisplayedEvent(
                "Meal Swap",
                inputParams.subscriptionId,
                inputParams.deliveryDateId
            )
            isSeamlessAddExtraMealDisplayedOnce = true
        }

        // The banner is shown whenever it is non-empty in edit mode, and hidden otherwise,
        // including in view mode.
        if (model != ExtraMealPriceBannerUiModel.EMPTY &&
            !menuModeHandler.isViewMode()
        ) {
            myDeliveriesListener.showSeamlessExtraMealPriceBanner(model)
        } else {
            myDeliveriesListener.hideSeamlessExtraMealPriceBanner()
        }
    }

    private fun getEditModeToolbarUiModel(
        isSaving: Boolean,
        isUserDiscardingMealChoice: Boolean
    ): Single<EditModeToolbarUiModel> {
        // The selected count is captured when this is built, while haveChoicesChanged and the
        // button flags are read inside map, when the minimum meal size arrives.
        val currentSelectedMeals = selectedMealsHandler.numberOfSelectedMeals

        return getMinMealSizeUseCase.build(
            GetMinMealSizeUseCase.Params(
                subscription = myMenuInfo.subscription,
                deliveryDate = myMenuInfo.deliveryDate
            )
        ).map { minMealSize ->
            EditModeToolbarInfo(
                showTwoStepFlow = isAddonsTwoStepFlow,
                isUserDiscardingMealChoice = isUserDiscardingMealChoice,
                subscriptionType = myMenuInfo.subscription.productType.handle,
                selectedMeals = currentSelectedMeals,
                availableMealSizes = myMenuInfo.mealsAvailableToProductType,
                maxMealSizeForSeamless = myMenuInfo.maxMealSizeForSeamless,
                minMealSizeForSeamless = minMealSize,
                productSize = myMenuInfo.deliveryDate.product?.specs?.size,
                haveChoicesChanged = haveChoicesChanged(),
                isSaving = isSaving,
                isSelectionComplete = isSelectionComplete(),
                showDowngradeButton = isDowngradeMealsAvailable(),
                showUpgradeButton = isUpgradeMealsAvailable()
            )
        }.map(editModeToolbarMapper::apply)
    }

    private fun showSoldOutUnselectionConfirmation(position: Int) {
        // The dialog receives the position so the confirmation can be routed back to this item.
        getView()?.showSoldOutUnselectionConfirmation(
            stringProvider.getString("myMenu.soldOut.alert.title"),
            stringProvider.getString("myMenu.soldOut.alert.description"),
            stringProvider.getString("myMenu.soldOut.alert.remove"),
            stringProvider.getString("myMenu.soldOut.alert.keep"),
            position
        )
    }

    private fun onAddonQuantityIncreased(position: Int) {
        val model = uiModelList[position] as MenuRecipeUiModel

        // The quantity must be in the stepper and not its last item, otherwise the lookup fails;
        // callers reach this only while the plus selector is enabled.
        val indexOfMeal = model.quantityNumberStepperItems.indexOf(model.quantity)

        onAddonQuantityChange(position, model.quantityNumberStepperItems[indexOfMeal + 1])
    }

    private fun onAddonQuantityDecreased(position: Int) {
        val model = uiModelList[position] as MenuRecipeUiModel

        val indexOfMeal = model.quantityNumberStepperItems.indexOf(model.quantity)

        // Moves to the previous stepper item; a quantity of 0 afterwards also sends the
        // deselection event.
        val quantity = model.quantityNumberStepperItems[indexOfMeal - 1]
        onAddonQuantityChange(position, quantity)

        if (quantity == 0) {
            sendAddonDeselectedTrackingEvent(model)
        }
        if (isAddonsTwoStepFlow) {
            updateEditModeToolbar()
        }
    }

    private fun onAddonQuantityChange(position: Int, quantity: Int) {
        val item = uiModelList[position] as MenuRecipeUiModel

        // Non-add-ons are ignored.
        if (!item.isAddon()) {
            return
        }

        // Tracked before the slot is replaced, while item still holds the old quantity.
        sendAddonPortionTrackingEvent(item, quantity)

        uiModelList[position] = mapAddonUiModel(item.recipeId, quantity)

        subscribeToDisposeLater(
            withDefaultSchedulers(getAddOnsFlowUseCase.build(GetAddOnsFlowUseCase.Params(isMegaAddonsEnabled() && isThereAddonAvailable(), item.quantity > quantity, quantity))),
            { addOnsFlow -> onGetAddonsFlowSuccess(addOnsFlow, quantity, position) },
            ::onError
        )
    }

    private fun onQuantityIncreasedFromViewMode(model: MenuRecipeUiModel, increment: Int) {
        // increment is the amount added, 1 from the plus button or the difference from the
        // preview.
        model.quantity = model.quantity + increment

        // Example: going from 1 to 2 sends the multiple-up event.
        if (model.quantity > 1) {
            trackingHelper.sendSelectMultipleUpEvent(inputParams.subscriptionId, inputParams.deliveryDateId, model.recipeId)
        }

        // simulate "EditMode Button Clicked"
        enableEditMode()
        sendMealSelectionTrackingEvents(model)
        forceShowCardSizeToggleIcon()
    }

    private fun handleAddAddon(model: MenuRecipeUiModel, position: Int) {
        // The slot is replaced with the add-on at its second stepper value before any mode change.
        selectAddon(position, model)
        // In view mode the user goes straight into the add-on step, scrolled to this add-on.
        if (menuModeHandler.isViewMode) {
            enableEditMode()
            switchToAddonTwoStepFlow()
            scrollToAddonPosition(model)
        } else {
            // Read from the list again because selectAddon replaced the slot.
            val addonUiModel = uiModelList[position] as MenuRecipeUiModel
            selectedMealsHandler.changeMealQuantityEditMode(
                mealId = addonUiModel.recipeId,
                quantity = addonUiModel.quantity,
                itemType = SelectedMealsHandler.Selection.ItemType.ADDON
            )
            validateAddonQuantities()
        }
        updateBasket()
        if (isAddonsTwoStepFlow) {
            updateEditModeToolbar()
        }
    }

    private fun onMealQuantityIncreased(model: MenuRecipeUiModel) {
        // Checked before adding, so going from 1 to 2 sends the multiple-up event.
        if (model.quantity >= 1) {
            trackingHelper.sendSelectMultipleUpEvent(inputParams.subscriptionId, inputParams.deliveryDateId, model.recipeId)
        }
        onAddMealClicked(model, 1)
    }

    private fun onMealQuantityDecreased(model: MenuRecipeUiModel, position: Int) {
        // The second argument is the amount to subtract, not a list position.
        if (model.quantity >= 2) {
            trackingHelper.sendDeselectMultipleUpEvent(inputParams.subscriptionId, inputParams.deliveryDateId, model.recipeId)
        }
        unselectRecipe(model, position)
        updateEditModeToolbar()
    }

    private fun proceedOnQuantityDecreased(position: Int, isConfirmed: Boolean) {
        val uiModel = uiModelList[position] as? MenuRecipeUiModel ?: return
        // A single selected meal with a modularity option is reduced through the modularity flow
        val shouldToggleModularity = uiModel.modularityButtonUiModel.show && uiModel.quantity == 1
        // Order matters: a sold-out model asks first, then a single modular portion goes through
        // the modularity flow, then the view-mode, add-on and edit-mode course paths.
        when {
            uiModel.shouldShowAsSoldOut && !isConfirmed -> showSoldOutUnselectionConfirmation(position)
            shouldToggleModularity -> decreaseModularityModel(uiModel)
            menuModeHandler.isViewMode && !uiModel.isAddon -> onQuantityDecreasedFromViewMode(uiModel, 1)
            uiModel.isAddon -> onAddonQuantityDecreased(position)
            else -> onMealQuantityDecreased(uiModel, 1)
        }
    }

    private fun displayTooltip(model: MenuRecipeUiModel, position: Int) {
        // Sold out takes priority over add-on limits; a regular course gets the remove-meal hint.
        val type = when {
            model.shouldShowAsSoldOut -> TooltipType.SoldOutAdd
            model.isAddon -> TooltipType.MaxAddonsAdd(model, uiModelList)
            else -> TooltipType.RemoveMeal
        }
        displayTooltip(position, type)
    }

    private fun displayTooltip(position: Int, type: TooltipType) {
        // The tooltip text arrives asynchronously before it is shown at the position.
        subscribeToDisposeLater(tooltipTextHelper.getTextForType(type).withDefaultSchedulers()) { text ->
            view?.showTooltip(text, position, type)
        }
    }

    // Changed choices reload with a progress indicator and reset the week navigation
    private fun reloadMenu() {
        if (!haveChoicesChanged()) {
            subscribeToDisposeLater(
                getFullMyMenuInfoUseCase.build(GetFullMyMenuInfoUseCase.Params(inputParams.subscriptionId, inputParams.deliveryDateId)).firstOrError().withDefaultSchedulers(),
                this::onInfoLoaded,
                this::onError
            )
        } else {
            subscribeToDisposeLater(
                getFullMyMenuInfoUseCase.build(GetFullMyMenuInfoUseCase.Params(inputParams.subscriptionId, inputParams.deliveryDateId)).firstOrError().withDefaultSchedulers().withProgressLoad(view),
                this::onInfoLoaded,
                this::onError
            )
            myDeliveriesListener.expandWeekNavigation(!listScrollHandler.isScrolled())
        }
    }

    private fun selectAddon(position: Int, model: MenuRecipeUiModel) {
        // Tracking first, then the slot is replaced with the second stepper value, which needs at
        // least two stepper items.
        trackingHelper.sendSelectedAddonEvent(
            inputParams.subscriptionId, inputParams.deliveryDateId, model.groupType, model.handle, model.recipeId, true
        )
        uiModelList[position] = mapAddonUiModel(
            model.recipeId,
            model.quantityNumberStepperItems[1].toInt()
        )
    }

    private fun selectRecipe(model: MenuRecipeUiModel, position: Int) {
        // position is the amount added. The handler is updated before refreshMeals, so counts and
        // decorations include it.
        model.quantity += position
        model.hasGreenLine = true
        selectedMealsHandler.changeMealQuantityEditMode(
            mealId = model.recipeId,
            quantity = model.quantity,
            itemType = SelectedMealsHandler.Selection.ItemType.COURSE
        )
        refreshMeals()
        updateBasket()
        // Edit mode is entered after the change, so its snapshot includes the new quantity.
        if (menuModeHandler.isViewMode) {
            enableEditMode()
        }
        sendMealSelectionTrackingEvents(model)
    }

    private fun onAddMealClicked(model: MenuRecipeUiModel, position: Int) {
        selectRecipe(model, position)
        updateEditModeToolbar()
    }

    private fun unselectRecipe(model: MenuRecipeUiModel, position: Int) {
        // position is the amount removed; the green line stays only while the model is still in
        // the box.
        model.quantity -= position
        model.hasGreenLine = model.isInbox
        selectedMealsHandler.changeMealQuantityEditMode(
            mealId = model.recipeId,
            quantity = model.quantity,
            itemType = SelectedMealsHandler.Selection.ItemType.COURSE
        )
        refreshMeals()
        updateBasket()
        sendMealDeselectionTrackingEvent(model)
    }

    fun handleRecipePreviewQuantityChange(newQuantity: Int, position: Int) {
        // The new flow ignores preview changes here.
        if (myMenuInfo.isNewMealSelectionEnabled) return
        val uiModel = uiModelList[position] as? MenuRecipeUiModel ?: return
        val isAddonAndQuantityChanged = uiModel.isAddon && newQuantity != uiModel.quantity
        val setQuantityToNonZeroFromViewMode = uiModel.quantity != 0 && newQuantity > uiModel.quantity && menuModeHandler.isViewMode
        val selectMealFromPreviewFromZeroQuantity =
            newQuantity > uiModel.quantity && (!menuModeHandler.isViewMode || uiModel.quantity == 0)

        // Checked in order. Example: view mode, quantity 1, new 3 adds 2 from view mode. View
        // mode, quantity 0, new 2 adds 2 as a new meal. Edit mode, quantity 2, new 1 removes 1. A
        // course with the same quantity does nothing.
        when {
            isAddonAndQuantityChanged -> {
                onAddonQuantityChange(position, newQuantity)
                if (isAddonsTwoStepFlow) {
                    updateEditModeToolbar()
                }
            }

            setQuantityToNonZeroFromViewMode -> {
                onQuantityIncreasedFromViewMode(uiModel, newQuantity - uiModel.quantity)
            }

            selectMealFromPreviewFromZeroQuantity -> {
                onAddMealClicked(uiModel, newQuantity - uiModel.quantity)
            }

            newQuantity < uiModel.quantity && menuModeHandler.isViewMode -> {
                onQuantityDecreasedFromViewMode(uiModel, uiModel.quantity - newQuantity)
            }

            newQuantity < uiModel.quantity && !menuModeHandler.isViewMode -> {
                onMealQuantityDecreased(uiModel, uiModel.quantity - newQuantity)
            }
        }
    }

    private fun createPreviewInfo(uiModel: MenuRecipeUiModel): PreviewActionButtonInfo {
        val itemsAvailableForSelection = getNumberOfItemsAvailableForSelection(uiModel)

        // Swappable only when the first swappable-meals entry exists and is not empty.
        val isSwappable = myMenuInfo.subscription.productType.swappableMeals.isNotEmpty() &&
                myMenuInfo.subscription.productType.swappableMeals.first().isNotEmpty()

        // Serving size falls back to 0 when the product or a numeric size is missing.
        val servingSize = myMenuInfo.deliveryDate.product?.specs?.size?.toIntOrNull() ?: 0

        return previewModelFactoryProvider.createFactory(
            params = PreviewModelFactoryProvider.Params(
                selectedItemsCount = itemsAvailableForSelection,
                isSwappableCollection = isSwappable,
                deliveryDateServingSize = servingSize,
                recipeUiModel = uiModel
            )
        )
            .createActionButtonPreviewInfo()
    }

    // Ids of the subscription and delivery this presenter works on; they go into every request,
    // action and tracking event.
    data class InputParams(val subscriptionId: String, val deliveryDateId: String)
}
