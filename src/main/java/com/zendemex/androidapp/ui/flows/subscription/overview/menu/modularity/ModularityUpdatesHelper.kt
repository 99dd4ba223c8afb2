/*
 * Applies a modularity change to the menu's UI models in place, so that one member of a group
 * takes another's slot in the visible list. getModels dispatches on the kind of change. The two
 * decorate methods use swapModels, which moves the outgoing model into the hidden list and the
 * incoming one out of it. They then carry over or reset quantity, green line and badge count, and
 * badge counts come from ModularityHelper.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.modularity

import com.zendemex.androidapp.domain.menu.modularity.ModularityDataModel
import com.zendemex.androidapp.domain.subscription.menu.editable.model.Modularity
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.MenuRecipeUiModel
import com.zendemex.base.presentation.model.UiModel

class ModularityUpdatesHelper(private val modularityHelper: ModularityHelper) {
    fun getModels(
        modularityDataModel: ModularityDataModel,
        models: MutableList<UiModel>,
        hiddenModels: MutableList<MenuRecipeUiModel>,
        modularityList: List<Modularity>
    ): List<UiModel> {
        // EmptyModularity returns the list untouched. For OnlyVariation, the same list is changed
        // and then returned.
        return when (modularityDataModel) {
            is ModularityDataModel.EmptyModularity -> models
            is ModularityDataModel.OnlyVariation -> decorateOnlyVariation(
                modularityDataModel = modularityDataModel,
                modularities = modularityList,
                models = models,
                hiddenModels = hiddenModels
            )
        }
    }

    fun decorateOnDecrease(
        index: Int,
        hiddenIndex: Int,
        models: MutableList<UiModel>,
        hiddenModels: MutableList<MenuRecipeUiModel>
    ) {
        // The visible model is not filtered by isAddon here, but the hidden one must not be an
        // addon. Nothing changes if either lookup fails.
        val oldModel = models.filterIsInstance<MenuRecipeUiModel>().find { it.index == index }
        val newModel =
            hiddenModels.filter { !it.isAddon }.find { it.index == hiddenIndex }
        if (oldModel != null && newModel != null) {
            swapModels(models, oldModel, newModel, hiddenModels)
            // The quantity is copied before oldModel is set to zero, because the old value is read
            // first.
            newModel.quantity = oldModel.quantity
            newModel.hasGreenLine = newModel.isInbox
            oldModel.quantity = 0
            oldModel.hasGreenLine = oldModel.isInbox
        }
    }

    private fun decorateOnlyVariation(
        modularityDataModel: ModularityDataModel,
        modularities: List<Modularity>,
        models: MutableList<UiModel>,
        hiddenModels: MutableList<MenuRecipeUiModel>
    ): List<UiModel> {
        val oldModel = models.filterIsInstance<MenuRecipeUiModel>()
            .filter { !it.isAddon }.find { it.index == modularityDataModel.oldIndex }
        if (oldModel != null) {
            val newModel =
                hiddenModels.filter { !it.isAddon }.find { it.index == modularityDataModel.newIndex }
            // When the old model is not in the box and no hidden replacement exists, it is
            // added with quantity 1.
            if (isOldModelNotSelected(
                    oldModel,
                    newModel
                )
            ) {
                addModelToInbox(1, oldModel)
            } else if (newModel != null) {
                // A model outside the box hands over quantity 1 rather than its own count.
                // Example: visible index 5 in the box with quantity 2 and hidden index 7: 7 takes
                // 5's slot with quantity 2, and 5 moves to the hidden list with quantity 0 and
                // badge 0.
                val quantity = if (isModelNotInBox(oldModel)) 1 else oldModel.quantity
                swapModels(models, oldModel, newModel, hiddenModels)
                addModelToInbox(quantity, newModel)
                // This must run after swapModels, because the lookup searches the visible list,
                // and newModel is only there after the swap.
                updateBadgeCount(modularityDataModel.newIndex, models, modularities)
                removeModelFromInbox(oldModel)
            }
        }
        return models
    }

    private fun swapModels(
        models: MutableList<UiModel>,
        oldModel: MenuRecipeUiModel,
        newModel: MenuRecipeUiModel,
        hiddenModels: MutableList<MenuRecipeUiModel>
    ) {
        // indexOf matches by equality. Both callers pass an oldModel found in models, so the slot
        // exists.
        models[models.indexOf(oldModel)] = newModel
        hiddenModels.add(oldModel)
        hiddenModels.remove(newModel)
    }

    private fun isModelNotInBox(model: MenuRecipeUiModel) = !model.isInbox

    private fun removeModelFromInbox(model: MenuRecipeUiModel) {
        model.quantity = 0
        // hasGreenLine follows isInbox, not the new quantity.
        model.hasGreenLine = model.isInbox
        model.modularityButtonUiModel = model.modularityButtonUiModel.copy(count = 0)
    }

    private fun addModelToInbox(quantity: Int, model: MenuRecipeUiModel) {
        model.quantity = quantity
        model.hasGreenLine = model.isInbox
    }

    private fun updateBadgeCount(
        index: Int,
        models: List<UiModel>,
        modularities: List<Modularity>
    ) {
        models.filterIsInstance<MenuRecipeUiModel>().find { it.index == index }?.let {
            // The result is 0 when the index is its group's default and 1 when the index is a
            // variation listed once.
            val defaultCourse = modularityHelper.getCountOfSelectedVariations(true, true, index, modularities)
            it.modularityButtonUiModel = it.modularityButtonUiModel.copy(count = defaultCourse)
        }
    }

    private fun isOldModelNotSelected(oldModel: MenuRecipeUiModel, newModel: MenuRecipeUiModel?) =
        isModelNotInBox(oldModel) && newModel == null
}
