package com.zendemex.androidapp.ui.flows.subscription.overview.menu

import com.zendemex.androidapp.domain.subscription.menu.editable.GetFullMyMenuInfoUseCase
import com.zendemex.androidapp.domain.subscription.menu.editable.model.FullMyMenuInfo
import com.zendemex.androidapp.extension.withDefaultSchedulers
import com.zendemex.androidapp.presentation.extensions.withProgressLoad
import com.zendemex.androidapp.ui.flows.main.tabs.OnRecipeClickListener
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.delegates.AddonCategoryDelegate
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.MenuRecipeUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.PreviewModelFactoryProvider
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.action.PreviewActionButtonInfo
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.tooltip.TooltipTextHelper
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.tooltip.TooltipType
import com.zendemex.base.presentation.model.UiModel
import com.zendemex.legacy.presentation.BasePresenter

class MyMenuPresenter(
    private val getFullMyMenuInfoUseCase: GetFullMyMenuInfoUseCase,
    private val trackingHelper: MyMenuTrackingHelper,
    private val listScrollHandler: ListScrollHandler,
    private val menuModeHandler: MenuModeHandler,
    private val previewModelFactoryProvider: PreviewModelFactoryProvider,
    private val tooltipTextHelper: TooltipTextHelper,
    private val selectedMealsHandler: SelectedMealsHandler
) : BasePresenter<MyMenuContract.View>(), OnRecipeClickListener, QuantitySelectorListener,
    OnAddMealAndModularityFooterListener, AddonCategoryDelegate.OnAddonCategoryClickListener {

    /**
     * Once true, edit-mode toolbar updates follow addon changes.
     */
    private var isAddonsTwoStepFlow: Boolean = false

    private lateinit var inputParams: InputParams
    /**
     * These lateinit properties must be set before any handler runs, otherwise access throws.
     */
    lateinit var myDeliveriesListener: MyMenuContract.MyDeliveriesListener
    lateinit var myMenuInfo: FullMyMenuInfo
    private val uiModelList: MutableList<UiModel> = ArrayList()

    /**
     * The model passed in comes from before the change, so the edit-mode branch re-reads
     * uiModelList[position] after selectAddon has replaced it.
     */
    private fun handleAddAddon(model: MenuRecipeUiModel, position: Int) {
        selectAddon(position, model)
        if (menuModeHandler.isViewMode) {
            enableEditMode()
            switchToAddonTwoStepFlow()
            scrollToAddonPosition(model)
        } else {
            // The cast assumes selectAddon has just stored a MenuRecipeUiModel at this position.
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
        // Tracked only when the meal is already selected, so the increase makes the quantity two
        // or more.
        if (model.quantity >= 1) {
            trackingHelper.sendSelectMultipleUpEvent(inputParams.subscriptionId, inputParams.deliveryDateId, model.recipeId)
        }
        onAddMealClicked(model, 1)
    }

    private fun onMealQuantityDecreased(model: MenuRecipeUiModel, position: Int) {
        // Tracked only when at least one portion stays selected after the decrease.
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
        // Branch order matters: a sold-out item asks for confirmation before any other handling,
        // and the modularity flow takes precedence over the view-mode path.
        when {
            uiModel.shouldShowAsSoldOut && !isConfirmed -> showSoldOutUnselectionConfirmation(position)
            shouldToggleModularity -> decreaseModularityModel(uiModel)
            menuModeHandler.isViewMode && !uiModel.isAddon -> onQuantityDecreasedFromViewMode(uiModel, 1)
            uiModel.isAddon -> onAddonQuantityDecreased(position)
            else -> onMealQuantityDecreased(uiModel, 1)
        }
    }

    private fun displayTooltip(model: MenuRecipeUiModel, position: Int) {
        val type = when {
            model.shouldShowAsSoldOut -> TooltipType.SoldOutAdd
            model.isAddon -> TooltipType.MaxAddonsAdd(model, uiModelList)
            else -> TooltipType.RemoveMeal
        }
        displayTooltip(position, type)
    }

    private fun displayTooltip(position: Int, type: TooltipType) {
        subscribeToDisposeLater(tooltipTextHelper.getTextForType(type).withDefaultSchedulers()) { text ->
            view?.showTooltip(text, position, type)
        }
    }

    // Changed choices reload with a progress indicator and reset the week navigation
    private fun reloadMenu() {
        // Unchanged choices reload without a progress indicator and leave the week navigation as
        // it is.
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
            // The week navigation expands only when the list is not scrolled.
            myDeliveriesListener.expandWeekNavigation(!listScrollHandler.isScrolled())
        }
    }

    private fun selectAddon(position: Int, model: MenuRecipeUiModel) {
        trackingHelper.sendSelectedAddonEvent(
            inputParams.subscriptionId, inputParams.deliveryDateId, model.groupType, model.handle, model.recipeId, true
        )
        // This reads the second entry of quantityNumberStepperItems, so the list must hold at
        // least two items or this throws.
        uiModelList[position] = mapAddonUiModel(
            model.recipeId,
            model.quantityNumberStepperItems[1].toInt()
        )
    }

    /**
     * position is used as a quantity delta, not a list index. For example, quantity 1 with
     * position 2 becomes 3.
     */
    private fun selectRecipe(model: MenuRecipeUiModel, position: Int) {
        model.quantity += position
        model.hasGreenLine = true
        selectedMealsHandler.changeMealQuantityEditMode(
            mealId = model.recipeId,
            quantity = model.quantity,
            itemType = SelectedMealsHandler.Selection.ItemType.COURSE
        )
        // refreshMeals and updateBasket run after the handler has the new quantity, so both see
        // the updated selection.
        refreshMeals()
        updateBasket()
        // Selecting from view mode switches to edit mode. Unselecting never does.
        if (menuModeHandler.isViewMode) {
            enableEditMode()
        }
        sendMealSelectionTrackingEvents(model)
    }

    private fun onAddMealClicked(model: MenuRecipeUiModel, position: Int) {
        selectRecipe(model, position)
        updateEditModeToolbar()
    }

    /**
     * position is subtracted from the quantity as a delta. The green line stays only for inbox
     * meals.
     */
    private fun unselectRecipe(model: MenuRecipeUiModel, position: Int) {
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

    /**
     * When the new meal selection is enabled, preview changes are ignored here.
     */
    fun handleRecipePreviewQuantityChange(newQuantity: Int, position: Int) {
        if (myMenuInfo.isNewMealSelectionEnabled) return
        val uiModel = uiModelList[position] as? MenuRecipeUiModel ?: return
        val isAddonAndQuantityChanged = uiModel.isAddon && newQuantity != uiModel.quantity
        // In view mode, raising an already selected meal goes through the view-mode path. For
        // example, quantity 1 raised to 3 passes a delta of 2.
        val setQuantityToNonZeroFromViewMode = uiModel.quantity != 0 && newQuantity > uiModel.quantity && menuModeHandler.isViewMode
        // In view mode, a quantity of 0 falls through to a plain selection. For example, 0 raised
        // to 2 calls onAddMealClicked with 2.
        val selectMealFromPreviewFromZeroQuantity =
            newQuantity > uiModel.quantity && (!menuModeHandler.isViewMode || uiModel.quantity == 0)

        // Branch order matters: addons are handled first, and for meals the view-mode increase
        // check must come before the zero-quantity selection. Equal quantities match no branch.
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

        // Swappable only if the first swappable list exists and is non-empty.
        val isSwappable = myMenuInfo.subscription.productType.swappableMeals.isNotEmpty() &&
                myMenuInfo.subscription.productType.swappableMeals.first().isNotEmpty()

        // A missing or non-numeric size gives 0. For example, "4" gives 4 and "" gives 0.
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

    data class InputParams(val subscriptionId: String, val deliveryDateId: String)
}
