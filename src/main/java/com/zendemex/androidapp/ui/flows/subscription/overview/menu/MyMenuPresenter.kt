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

    // This must be assigned before any scroll tracking runs. The tracking calls read
    // subscriptionId and deliveryDateId from it, and reading it unassigned throws.
    private lateinit var inputParams: InputParams

    private var isSeamlessAddExtraMealDisplayedOnce = false
    private var hadAddonsPreviouslySelected = false
    private var ifModularityCourseWasChanged = false
    private var maxSelectableMeals = 0

    internal lateinit var myDeliveriesListener: MyMenuContract.MyDeliveriesListener

    // This list mirrors the rows shown, in order. Scroll positions passed to onScrollToItem are
    // looked up against it.
    internal val uiModelList = mutableListOf<UiModel>()

    // This is internal lateinit. It must be assigned before anything reads it, or the read throws.
    internal lateinit var myMenuInfo: FullMyMenuInfo
    private val hiddenModularityVariationMealsList = mutableListOf<MenuRecipeUiModel>()
    private var isAddonsTwoStepFlow = false

    // Meal selector states go to handleMealSelectorStates and errors to onLoadingDataError. The
    // completion action and the subscribe hook are empty, so completion does nothing here. Because
    // this observer is a single field, every subscription made through it shares the same
    // instance.
    private val mealSelectorObserver: LambdaObserver<SelectionState> = LambdaObserver(
        Consumer(::handleMealSelectorStates),
        Consumer(::onLoadingDataError),
        Functions.EMPTY_ACTION,
        Functions.emptyConsumer()
    )

    override fun onPostAttach() {
        super.onPostAttach()
        // Menu loading starts here rather than in the constructor. It runs only after the view is
        // attached, so the view exists when results arrive.
        initMyMenuInfo()
    }

    fun onScrollToItem(position: Int) {
        // Positions are indexes into uiModelList, which also holds non-meal items. The meal list
        // is only used to pick the target model, and the position check is done against
        // uiModelList itself.
        val meals = uiModelList.filterIsInstance<MenuRecipeUiModel>()
        // isDeliveryEditable() is read on every scroll. The flag sent with the event is the state
        // at scroll time.
        sendAllMealsShownEvent(meals, position, isDeliveryEditable())
        sendFirstAddonShownEvent(meals, position)
        // All three checks run for every position. Each one decides on its own whether to send, so
        // a single scroll can send more than one event.
        sendFullMenuShownEvent(position, isDeliveryEditable())
    }

    // Tracks when the list is scrolled to the last regular (non add-on) meal.
    private fun sendAllMealsShownEvent(meals: List<MenuRecipeUiModel>, position: Int, isEditMode: Boolean) {
        // This event fires only when the scroll position is exactly the index of the last non
        // add-on meal. If there are no regular meals, lastOrNull gives null and nothing is sent.
        meals.lastOrNull { !it.isAddon }?.let {
            // indexOf uses equality on the model, so if an equal model comes earlier in
            // uiModelList, the event fires at that earlier position instead. When the model is not
            // in the list, indexOf gives -1, which never matches a scroll position.
            if (position == uiModelList.indexOf(it)) {
                menuScrollNavigationTrackingHelper.sendAllMealsShownEvent(
                    "Subscription", inputParams.subscriptionId, inputParams.deliveryDateId, isEditMode
                )
            }
        }
    }

    // Tracks when the list is scrolled to the first add-on.
    private fun sendFirstAddonShownEvent(meals: List<MenuRecipeUiModel>, position: Int) {
        // This event fires only at the index of the first add-on in list order. When the menu has
        // no add-ons, nothing is sent.
        meals.firstOrNull { it.isAddon }?.let {
            if (position == uiModelList.indexOf(it)) {
                menuScrollNavigationTrackingHelper.sendFirstAddonShownEvent(
                    "Subscription", inputParams.subscriptionId, inputParams.deliveryDateId
                )
            }
        }
    }

}
