package com.zendemex.androidapp.ui.flows.subscription.overview.menu

import com.zendemex.androidapp.domain.MealSelector
import com.zendemex.androidapp.domain.menu.modularity.ModularityDataModel
import com.zendemex.androidapp.domain.menu.save.SaveMealChoiceUseCase
import com.zendemex.androidapp.domain.subscription.menu.editable.model.FullMyMenuInfo
import com.zendemex.androidapp.model.SelectedMeal
import com.zendemex.androidapp.platform.i18n.StringProvider
import com.zendemex.androidapp.ui.flows.main.tabs.OnRecipeClickListener
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.delegates.AddonCategoryDelegate
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper.AddonMapper
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.AddOnCategoryUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.ExtrasHeaderUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.MenuRecipeUiModel
import com.zendemex.androidapp.util.isAddon
import com.zendemex.base.presentation.model.UiModel
import com.zendemex.legacy.presentation.BasePresenter

class MyMenuPresenter(
    private val addonMapper: AddonMapper,
    private val menuScrollNavigationTrackingHelper: MenuScrollNavigationTrackingHelper,
    private val actionModeToolbarStateHandler: ActionModeToolbarStateHandler,
    private val listScrollHandler: ListScrollHandler,
    private val menuModeHandler: MenuModeHandler,
    private val myMenuPublisher: MyMenuPublisher,
    private val stringProvider: StringProvider,
    private val mealSelector: MealSelector
) : BasePresenter<MyMenuContract.View>(), OnRecipeClickListener, QuantitySelectorListener, OnAddMealAndModularityFooterListener, AddonCategoryDelegate.OnAddonCategoryClickListener {
    private var hadAddonsPreviouslySelected = false
    private lateinit var inputParams: InputParams
    private var isAddonsTwoStepFlow = false
    lateinit var myMenuInfo: FullMyMenuInfo

    private val hiddenModularityVariationMealsList: MutableList<MenuRecipeUiModel> = ArrayList()
    private val uiModelList: MutableList<UiModel> = ArrayList()

    private fun sendFullMenuShownEvent(position: Int, isFullMenu: Boolean) {
        // The full-menu event fires only when the last row is reached. On an empty list lastIndex
        // is -1, so it never fires.
        if (position == uiModelList.lastIndex) {
            menuScrollNavigationTrackingHelper.sendFullMenuShownEvent("Subscription", inputParams.subscriptionId, inputParams.deliveryDateId, isFullMenu)
        }
    }

    private fun mapAddonUiModel(addonRecipeId: String, index: Int): MenuRecipeUiModel {
        // first throws if addonInfoList has no addon with this recipe id.
        return myMenuInfo.addonInfoList.first { it.recipe.id == addonRecipeId }
            .let { addonMapper.toModel(it, index, myMenuInfo.deliveryDate, myMenuInfo.subscription.isAddon) }
    }

    private fun updateAddonUiModel(recipeId: String, index: Int) {
        val recipeList = uiModelList.filterIsInstance<MenuRecipeUiModel>()
        // Every row with this recipe id is replaced by a new model that carries the given index,
        // so duplicate rows stay the same as each other.
        recipeList.filter { it.recipeId == recipeId }.forEach { addonRecipe ->
            val itemIndex = uiModelList.indexOf(addonRecipe)
            val replaceAddonUiModel = myMenuInfo.addonInfoList.first { it.recipe.id == recipeId }
                .let { addonMapper.toModel(it, index, myMenuInfo.deliveryDate, myMenuInfo.subscription.isAddon) }

            uiModelList[itemIndex] = replaceAddonUiModel
        }
    }

    override fun onRecipeClick(position: Int) {
        // A position past the end is ignored. A row at a valid position that is not a
        // MenuRecipeUiModel still fails the cast below.
        if (uiModelList.size <= position) return

        val menuRecipeUiModel = uiModelList[position] as MenuRecipeUiModel
        val recipeId = menuRecipeUiModel.recipeId
        // The branches are checked in order: the new preview comes first, then the old preview,
        // then view mode. In edit mode with both previews off, a click does nothing.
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

    private fun getAddonsForMealChoice(): List<SaveMealChoiceUseCase.AddonToSave> {
        // Hidden modularity variations are not in uiModelList, so their addons are added here to
        // keep their current quantities in the saved choice.
        val allAddons = uiModelList.filterIsInstance<MenuRecipeUiModel>() +
                hiddenModularityVariationMealsList.filter { it.isAddon }

        // One entry is built for every addon in addonInfoList. An addon with no ui model falls
        // back to its stored index, group type and chosen quantity.
        return myMenuInfo.addonInfoList.map { addonInfo ->
            val addon = allAddons.firstOrNull { it.isAddon && it.recipeId == addonInfo.recipe.id }
            // Only the first ui model that matches a recipe id is used. If the visible list and
            // the hidden list both hold the same addon, the visible one wins.
            if (addon != null) {
                SaveMealChoiceUseCase.AddonToSave(addon.recipeId, addon.index, addon.groupType, addon.quantity)
            } else {
                SaveMealChoiceUseCase.AddonToSave(addonInfo.recipe.id, addonInfo.index, addonInfo.groupType, addonInfo.quantityChosen)
            }
        }
    }

    private fun onRecipesSwapped(choices: List<SelectedMeal>, oldRecipeId: String, selectedRecipeId: String) {
        // The swap is applied only when the old recipe is a hidden variation and the selected
        // recipe is now in the visible list. Otherwise the new choices are dropped.
        hiddenModularityVariationMealsList.find { it.recipeId == oldRecipeId }?.let { oldRecipe ->
            uiModelList.filterIsInstance<MenuRecipeUiModel>().find { it.recipeId == selectedRecipeId }?.let { selectedRecipe ->
                ModularityDataModel.OnlyVariation(selectedRecipe.index, oldRecipe.index).also { modularityModel ->
                    applyRecipeSwapChanges(modularityModel)
                    // Quantities are reapplied after the swap so each moved model shows the
                    // quantity from the new choices.
                    setModelQuantitiesFromList(choices)
                }
            }
        }
    }

    /**
     * Equal positions mean no swap: a non-inbox recipe is added instead and an inbox recipe is
     * left unchanged. Otherwise the recipe at fromPosition is swapped with the hidden variation
     * whose index is toPosition, and either index missing is reported through onError.
     */
    fun swapModularityMeals(fromPosition: Int, toPosition: Int) {
        uiModelList.filterIsInstance<MenuRecipeUiModel>().firstOrNull { it.index == fromPosition }
            ?.let { currentRecipeUiModel ->
                if (fromPosition == toPosition && !currentRecipeUiModel.isInbox) {
                    onAddClick(uiModelList.indexOf(currentRecipeUiModel))
                    return
                } else if (fromPosition == toPosition && currentRecipeUiModel.isInbox) {
                    return
                }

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
        actionModeToolbarStateHandler.state = ActionModeToolbarState.SHOWN
    }

    fun onActionModeDestroy() {
        // Returning when the state is already GONE stops a second destroy call from showing the
        // prompt or emitting the delivery date again.
        if (actionModeToolbarStateHandler.state == ActionModeToolbarState.GONE) return
        actionModeToolbarStateHandler.state = ActionModeToolbarState.GONE
        // The discard prompt appears only when choices changed outside the two-step addons flow
        // and no addons were selected before. In every other case view mode returns at once and
        // the delivery date id is emitted as done.
        if (haveChoicesChanged() && !isAddonsTwoStepFlow && !hadAddonsPreviouslySelected) {
            view?.showMealchoiceDiscardPopUp(
                title = StringProvider.Default.getString("dialog.discardChanges.title"),
                messageText = StringProvider.Default.getString("dialog.discardChanges.message.mealChoice"),
                messageLeftButton = StringProvider.Default.getString("discard"),
                messageRightButton = StringProvider.Default.getString("dialog.discardChanges.cancel.mealChoice")
            )
            // Submit stays visible while the prompt is open, so the edits can still be saved after
            // the prompt is cancelled.
            updateEditModeToolbar(mustShowPills = false, mustShowSubmitFab = true)
        } else {
            showViewMode()
            myMenuPublisher.mealChoiceDoneSubject.onNext(inputParams.deliveryDateId)
        }
    }

    fun setScrollOffset(dy: Int) {
        listScrollHandler.offset = dy
    }

    // Falls back to the first extras header, then the first non-inbox addon, then any addon.
    private fun getIndexFromExtrasHeaderAddon(groupType: String): Int {
        // The header title comes from the localized group-type string, so it matches only if the
        // header was built from the same key.
        val stringKey = "menuAddOns.title.groupType.$groupType"
        val headerTitle = stringProvider.getString(stringKey)
        val extrasHeaderIndex = uiModelList.indexOfFirst {
            it is ExtrasHeaderUiModel && it.title == headerTitle
        }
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
        // With no tile for this group type, the first category tile is used instead. With no tiles
        // at all the result is -1.
        val index = uiModelList.indexOfFirst { (it as? AddOnCategoryUiModel)?.groupType == groupType }

        return if (index > -1) {
            index
        } else {
            uiModelList.indexOfFirst { it is AddOnCategoryUiModel }
        }
    }

    private fun getPositionByRecipeId(addonRecipeId: String): Int {
        return uiModelList.indexOfFirst { it is MenuRecipeUiModel && it.recipeId == addonRecipeId }
    }

    private fun scrollToAddonPosition(menuRecipeUiModel: MenuRecipeUiModel) {
        val addedAddonPosition = uiModelList.indexOfFirst {
            it is MenuRecipeUiModel && it.recipeId == menuRecipeUiModel.recipeId
        }

        // If the addon is not in the list, the position passed to the view is -1.
        view?.scrollToPosition(addedAddonPosition)
    }

    fun scrollToRecipeLabel(labelHandle: String) {
        val index = uiModelList.indexOfFirst {
            // Only the first label of each recipe is compared, and recipes without labels are
            // skipped.
            it is MenuRecipeUiModel && it.recipeLabelUiModelList.isNotEmpty() && it.recipeLabelUiModelList.first().handle == labelHandle
        }
        if (index != -1) view?.smoothScrollToPosition(index)
    }
}
