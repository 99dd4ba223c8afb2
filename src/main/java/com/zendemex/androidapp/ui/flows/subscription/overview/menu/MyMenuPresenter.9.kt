package com.zendemex.androidapp.ui.flows.subscription.overview.menu

import com.zendemex.androidapp.data.recipes.datasource.model.Label
import com.zendemex.androidapp.data.recipes.datasource.model.RecipeRawOld
import com.zendemex.androidapp.domain.subscription.menu.editable.model.FullMyMenuInfo
import com.zendemex.androidapp.extension.withDefaultSchedulers
import com.zendemex.androidapp.model.SelectedMeal
import com.zendemex.androidapp.platform.i18n.StringProvider
import com.zendemex.androidapp.ui.flows.main.tabs.OnRecipeClickListener
import com.zendemex.androidapp.ui.flows.recipe.RecipeTagMapper
import com.zendemex.androidapp.ui.flows.recipe.RecipeTrackingHelper
import com.zendemex.androidapp.ui.flows.recipe.cooking.details.mapper.nutritionvalue.NutritionValuesMapper
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.delegates.AddonCategoryDelegate
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.editable.EditModeToolbarInfo
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.editable.EditModeToolbarMapper
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.editable.EditModeToolbarUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.editable.GetAddOnsFlowUseCase
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.editable.GetMinMealSizeUseCase
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.editable.seamless.ExtraMealPriceBannerUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.MenuRecipeUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.modularity.ModularityHelper
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.modularity.ModularityUpdatesHelper
import com.zendemex.base.presentation.model.UiModel
import com.zendemex.legacy.presentation.BasePresenter
import io.reactivex.rxjava3.core.Single
import timber.log.Timber

// This file shows part of the class MyMenuPresenter: its handling of recipe previews,
// card size toggles, modularity changes, edit mode toolbar and addon quantity changes.
// Members it uses that are declared in other parts of the class:
//   private fun mapAddonUiModel(recipeId: String, quantity: Int): MenuRecipeUiModel
//   private fun onGetAddonsFlowSuccess(flow: GetAddOnsFlowUseCase.AddOnsFlow, quantity: Int, position: Int)
//   private fun refreshMeals()
//   private fun initEditModeSelections()
//   private fun sendAddonDeselectedTrackingEvent(model: MenuRecipeUiModel)
//   private fun sendAddonPortionTrackingEvent(model: MenuRecipeUiModel, quantity: Int)
//   private fun haveChoicesChanged(): Boolean
//   private fun isMegaAddonsEnabled(): Boolean
//   private fun isThereAddonAvailable(): Boolean
//   private fun onError(e: Throwable)
//   private fun isUpgradeMealsAvailable(): Boolean
//   private fun isDowngradeMealsAvailable(): Boolean
//   private fun sendMealSelectionTrackingEvents(model: MenuRecipeUiModel)
//   private fun sendMealDeselectionTrackingEvent(model: MenuRecipeUiModel)
//   private fun enableEditMode()
//   private fun updateBasket()
//   private fun isSelectionComplete(): Boolean
//   class InputParams
class MyMenuPresenter(
    private val getAddOnsFlowUseCase: GetAddOnsFlowUseCase,
    private val getMinMealSizeUseCase: GetMinMealSizeUseCase,
    private val editModeToolbarMapper: EditModeToolbarMapper,
    private val nutritionValuesMapper: NutritionValuesMapper,
    private val recipeTagMapper: RecipeTagMapper,
    private val trackingHelper: MyMenuTrackingHelper,
    private val recipeTrackingHelper: RecipeTrackingHelper,
    private val listScrollHandler: ListScrollHandler,
    private val menuModeHandler: MenuModeHandler,
    private val selectedMealsHandler: SelectedMealsHandler,
    private val modularityUpdatesHelper: ModularityUpdatesHelper,
    private val modularityHelper: ModularityHelper,
    private val stringProvider: StringProvider
) : BasePresenter<MyMenuContract.View>(),
    OnRecipeClickListener,
    QuantitySelectorListener,
    OnAddMealAndModularityFooterListener,
    AddonCategoryDelegate.OnAddonCategoryClickListener {

    private lateinit var inputParams: InputParams

    internal lateinit var myMenuInfo: FullMyMenuInfo

    private var isAddonsTwoStepFlow: Boolean = false

    private val hiddenModularityVariationMealsList: MutableList<MenuRecipeUiModel> = mutableListOf()

    private val uiModelList = mutableListOf<UiModel>()

    private var isSeamlessAddExtraMealDisplayedOnce = false

    lateinit var myDeliveriesListener: MyMenuContract.MyDeliveriesListener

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
        // The fallback flag marks that the preview came from the old recipe model.
        recipeTrackingHelper.sendViewRecipeFromMenuEvent(
            subscriptionId = inputParams.subscriptionId,
            deliveryDateId = inputParams.deliveryDateId,
            recipeId = old.id,
            label = old.label?.handle,
            recipeFallback = true
        )
    }

    private fun updateCardSizeToggleVisibility() {
        val view = getView() ?: run {
            Timber.tag("MyMenuPresenter").e("updateCardSizeToggleVisibility view null")
            return
        }

        if (menuModeHandler.isViewMode()) {
            view.showCardSizeToggleIcon(false, false)
        } else {
            // In edit mode the toggle is hidden while the list is scrolled. The second flag is
            // always true here and always false in view mode.
            view.showCardSizeToggleIcon(!listScrollHandler.isScrolled, true)
        }
    }

    /**
     * This shows the toggle whatever the scroll state. It is used after leaving view mode from a
     * quantity increase.
     */
    private fun forceShowCardSizeToggleIcon() {
        getView()?.showCardSizeToggleIcon(true, true)
    }

    private fun updateUiAfterModularityChange() {
        // In view mode, entering edit mode rebuilds the selections and the toolbar itself. In edit
        // mode each step is run here in order: selections first, so that meals, basket and toolbar
        // read the updated state.
        if (menuModeHandler.isViewMode()) {
            // we need to simulate "EditMode Button Clicked"
            enableEditMode()
        } else {
            initEditModeSelections()
            refreshMeals()
            updateBasket()
            updateEditModeToolbar()
        }

        // The menu is shown on both paths, after the UI state has been updated.
        getView()?.showMenu()
    }

    private fun decreaseModularityModel(model: MenuRecipeUiModel) {
        // Only meals currently in the box can be decreased. This stops the quantity from going
        // below what was selected.
        if (!model.isInbox()) {
            return
        }

        // The default index is taken before the quantity drops, and it is passed to
        // decorateOnDecrease as the upper bound for what may be added back.
        val maxAvailableToAdd = modularityHelper.getDefaultIndexForCourse(model.index, myMenuInfo.modularityList)
        model.quantity = model.quantity - 1
        // The green line follows the new quantity. It goes away once the meal is no longer in the
        // box.
        model.hasGreenLine = model.isInbox()
        selectedMealsHandler.changeMealQuantityEditMode(
            recipeId = model.recipeId,
            newQuantity = model.quantity,
            itemType = SelectedMealsHandler.Selection.ItemType.COURSE
        )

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
        // This returns the first recipe row with a matching id. Other row types are skipped, and
        // null is returned if nothing matches.
        return uiModelList.firstOrNull {
            it is MenuRecipeUiModel && it.recipeId == recipeId
        }
    }

    private fun getQuantityByRecipeId(selectedMeals: List<SelectedMeal>, recipeId: String): Int? {
        // This returns null when the recipe is not among the selected meals, which is different
        // from a quantity of 0.
        return selectedMeals.firstOrNull { it.recipeId == recipeId }?.quantity
    }

    private fun updateEditModeToolbar(
        isSaving: Boolean = false,
        isUserDiscardingMealChoice: Boolean = false
    ) {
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
        // The "displayed" tracking event is sent at most once per presenter instance, and only
        // outside view mode. Showing or hiding the banner is still decided on every update.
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
        // The count is read now, before the async min size lookup. The toolbar therefore reflects
        // the selection at the time of the call, even if it changes while the lookup runs.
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

        val indexOfMeal = model.quantityNumberStepperItems.indexOf(model.quantity)

        // Steps one entry forward in the stepper items from the current quantity. The caller must
        // ensure a higher step exists, or the index runs past the end. If the current quantity is
        // not in the list, indexOf gives -1 and this picks the first item.
        onAddonQuantityChange(position, model.quantityNumberStepperItems[indexOfMeal + 1])
    }

    private fun onAddonQuantityDecreased(position: Int) {
        val model = uiModelList[position] as MenuRecipeUiModel

        val indexOfMeal = model.quantityNumberStepperItems.indexOf(model.quantity)

        // Steps one entry back from the current quantity. This needs a lower step, usually 0, to
        // exist. If the current quantity is not in the list, index -2 throws.
        val quantity = model.quantityNumberStepperItems[indexOfMeal - 1]
        onAddonQuantityChange(position, quantity)

        // The deselect event fires only when the addon drops to zero. It uses the model as it was
        // before the change.
        if (quantity == 0) {
            sendAddonDeselectedTrackingEvent(model)
        }
        // In the two-step addon flow the toolbar has to be refreshed after a decrease. Increases
        // do not refresh it here.
        if (isAddonsTwoStepFlow) {
            updateEditModeToolbar()
        }
    }

    private fun onAddonQuantityChange(position: Int, quantity: Int) {
        val item = uiModelList[position] as MenuRecipeUiModel

        // Only addon rows take this path. Course rows at the same position are left alone and
        // produce no tracking.
        if (!item.isAddon()) {
            return
        }

        sendAddonPortionTrackingEvent(item, quantity)

        // The addon is rebuilt from its recipe id and new quantity rather than mutated, so later
        // reads of uiModelList[position] see the new quantity.
        uiModelList[position] = mapAddonUiModel(item.recipeId, quantity)

        subscribeToDisposeLater(
            withDefaultSchedulers(getAddOnsFlowUseCase.build(GetAddOnsFlowUseCase.Params(isMegaAddonsEnabled() && isThereAddonAvailable(), item.quantity > quantity, quantity))),
            { addOnsFlow -> onGetAddonsFlowSuccess(addOnsFlow, quantity, position) },
            ::onError
        )
    }

    private fun onQuantityIncreasedFromViewMode(model: MenuRecipeUiModel, increment: Int) {
        model.quantity = model.quantity + increment

        // The multiple-selection event fires only when the new quantity is above one, for example
        // when going from 1 to 2.
        if (model.quantity > 1) {
            trackingHelper.sendSelectMultipleUpEvent(inputParams.subscriptionId, inputParams.deliveryDateId, model.recipeId)
        }

        // simulate "EditMode Button Clicked"
        enableEditMode()
        sendMealSelectionTrackingEvents(model)
        forceShowCardSizeToggleIcon()
    }
}
