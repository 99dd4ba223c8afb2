package com.zendemex.androidapp.ui.flows.subscription.overview.menu

import com.zendemex.androidapp.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.androidapp.domain.menu.save.SaveMealChoiceUseCase
import com.zendemex.androidapp.domain.menu.save.SaveMyMenuMealSelectionUseCase
import com.zendemex.androidapp.domain.subscription.menu.editable.model.FullMyMenuInfo
import com.zendemex.androidapp.extension.withDefaultSchedulers
import com.zendemex.androidapp.ui.flows.main.tabs.OnRecipeClickListener
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.delegates.AddonCategoryDelegate
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.editable.GetAddOnsFlowUseCase
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.AddOnCategoryUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.MenuRecipeUiModel
import com.zendemex.androidapp.util.isAddon
import com.zendemex.base.presentation.model.UiModel
import com.zendemex.legacy.presentation.BasePresenter
import io.reactivex.rxjava3.core.Single

class MyMenuPresenter(
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val selectedMealsHandler: SelectedMealsHandler,
    private val saveMyMenuMealSelectionUseCase: SaveMyMenuMealSelectionUseCase,
    private val addonQuantityValidationsHelper: AddonQuantityValidationsHelper,
    private val editModeCardSizeHandler: EditModeCardSizeHandler,
    private val menuModeHandler: MenuModeHandler,
    private val uiModelList: MutableList<UiModel>,
    private val hiddenModularityVariationMealsList: MutableList<MenuRecipeUiModel>
) :
    BasePresenter<MyMenuContract.View>(), OnRecipeClickListener,
    QuantitySelectorListener,
    OnAddMealAndModularityFooterListener, AddonCategoryDelegate.OnAddonCategoryClickListener {

    private lateinit var inputParams: InputParams
    private var maxSelectableMeals: Int = 0
    private var isAddonsTwoStepFlow: Boolean = false
    lateinit var myMenuInfo: FullMyMenuInfo

    private fun onGetAddonsFlowSuccess(flow: GetAddOnsFlowUseCase.AddOnsFlow, position: Int, addonItemPosition: Int) {
        val addon = uiModelList[addonItemPosition] as MenuRecipeUiModel
        when (flow) {
            // Opening the mega add-ons screen discards pending edits and returns early, so the
            // basket is not updated here.
            GetAddOnsFlowUseCase.AddOnsFlow.OPEN_MEGA_ADDONS -> {
                showMegaAddonsTwoStepFlow(addonItemPosition, shouldOpenByRecipe = true)
                onDiscardChangesSelected()
                return
            }

            GetAddOnsFlowUseCase.AddOnsFlow.GO_TO_TWO_STEP_FLOW -> {
                enableEditMode()
                switchToAddonTwoStepFlow()
                scrollToAddonPosition(addon)
            }

            GetAddOnsFlowUseCase.AddOnsFlow.ENABLE_EDIT_MODE -> {
                enableEditMode()
            }

            GetAddOnsFlowUseCase.AddOnsFlow.NONE -> {
                // With no flow change, the position argument is used as the new add-on quantity.
                // Quantities are then re-validated before the basket update.
                selectedMealsHandler.changeMealQuantityEditMode(
                    mealId = addon.recipeId,
                    newQuantity = position,
                    itemType = SelectedMealsHandler.Selection.ItemType.ADDON
                )
                validateAddonQuantities()
            }
        }
        updateBasket()
    }

    private fun buildSaveMealSelectionUseCase(): Single<Unit> {
        val mealsSelected = selectedMealsHandler.numberOfSelectedMeals
        // The product type is looked up by the current meal count. With no match, an empty handle
        // is sent.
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
        // After a successful save, the delivery date is fetched again so the screen reflects the
        // stored state. Only the first emission is used, and a fetch error is reported the same
        // way as a failed save.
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
        // Returns (remaining units overall, remaining units of the same group type). Example:
        // maxUnits 5 with in-box add-ons of quantity 2 and 1 gives 2 overall; maxUnitsType 3 with
        // only the quantity-2 add-on in this group gives 1 for the type.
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
            // With seamless one-off enabled, the cap comes from the menu info instead of
            // maxSelectableMeals, so the remainder can exceed the plan's usual size.
            val maxMealSize = if (myMenuInfo.isSeamlessOneOffEnabled) {
                myMenuInfo.maxMealSizeForSeamless
            } else {
                maxSelectableMeals
            }
            // For courses the second value is always 0; only add-ons carry a per-type limit.
            maxMealSize - selectedMealsHandler.numberOfSelectedMeals to 0
        }
    }

    private fun getSelectedCoursesForMealChoice(): MutableList<SaveMealChoiceUseCase.CourseToSave> {
        // In the add-ons two-step flow, courses are read from myMenuInfo.uiModels rather than
        // uiModelList. Hidden modularity variations are added in both branches so selected
        // variations not on screen are still saved.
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
        val meals = uiModelList.filterIsInstance<MenuRecipeUiModel>()
        val mealSize = selectedMealsHandler.numberOfSelectedMeals

        // Course cards are refreshed on every call, and selectionComplete is recomputed once per
        // card.
        meals.filter { !it.isAddon }
            .forEach {
                it.viewMode = menuModeHandler.isViewMode()
                it.selectionComplete = isSelectionComplete()
                // The add-extra-meal prompt appears only on courses not in the box, when an
                // upgrade or downgrade exists and the count is below the seamless maximum.
                it.showAddExtraMeal = !it.isInbox && !it.isAddon &&
                        (isUpgradeMealsAvailable() || isDowngradeMealsAvailable()) &&
                        mealSize < myMenuInfo.maxMealSizeForSeamless
                it.cardSize = editModeCardSizeHandler.getSize()
            }
        // Footer decorations are skipped when the subscription is add-on only. Add-on quantities
        // are still validated before items reach the view.
        if (!isAddon(myMenuInfo.subscription)) {
            applyAddMealAndModularityFooterDecoration(uiModelList)

            applyQuantityAndModularityFooterDecoration(meals)
        }
        addonQuantityValidationsHelper.validateAddonQuantities(uiModelList)
        view?.setItems(uiModelList)
    }

    private fun showMegaAddonsTwoStepFlow(
        addonPosition: Int,
        fromOnboarding: Boolean = false,
        groupType: String? = null,
        lastModifiedTimestamp: String? = null,
        shouldOpenByRecipe: Boolean = false
    ) {
        // An explicit groupType wins. Otherwise it is taken from an add-on category at
        // addonPosition, falling back to an empty string for any other row type or an out-of-range
        // position.
        val addonGroupType =
            groupType ?: (uiModelList.getOrNull(addonPosition) as? AddOnCategoryUiModel)?.groupType
            ?: ""
        val menuId =
            myMenuInfo.mealsAvailableToProductType[selectedMealsHandler.numberOfSelectedMeals]?.id
                ?: ""
        val selectedCourses = getSelectedCoursesForMealChoice()
            .associate { it.index to it.quantity }
        // Add-ons with zero quantity are left out of the map passed to the add-ons screen.
        val selectedAddons = getAddonsForMealChoice()
            .filter { it.quantity > 0 }
            .associate { it.id to it.quantity }
        // A recipe id is passed only when opening by recipe and the row at addonPosition is a
        // recipe.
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
        // Only meals showing the modularity button are written back to the selection handler, with
        // their current quantity, so handler counts match the visible variations.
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
}
