/*
 * Decides whether a week's menu must be invalidated by comparing the preselected quantities of the
 * menu's preselectable addons with those of the addons about to be saved. Both sides become
 * id–quantity pairs sorted by id before an equality check.
 */
package com.zendemex.food.saveselection.domain.usecase

import com.zendemex.domain.menu.model.Addon
import com.zendemex.domain.menu.model.AddonToSave
import com.zendemex.domain.menu.model.Menu
import com.zendemex.domain.menu.usecase.GetMenuUseCase
import com.zendemex.food.menu.api.WeekId
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

/**
 * Compare the preselected quantity from menu with our to be saved addons.
 */
class IsToInvalidateMenuUseCase(
    private val getMenuUseCase: GetMenuUseCase
) : UseCase<IsToInvalidateMenuUseCase.Params, Boolean> {

    private fun Menu.getPreSelectableAddons() = extras.addons.filter { it.isPreselectable }

    /**
     * Reads only the first menu emission; an error, or a stream that completes without emitting,
     * yields false.
     */
    private fun Params.isToInvalidateMenu(): Single<Boolean> =
        getMenuUseCase.observe(GetMenuUseCase.Params(weekId.subscriptionId, weekId.id))
            .firstOrError()
            .map { menu ->
                menu.getPreSelectableAddons().hasPreselectedQuantityChanged(addonsToSave)
            }
            .onErrorReturnItem(false)

    private fun List<Addon>.hasPreselectedQuantityChanged(addonsToSave: List<AddonToSave>): Boolean {
        val addonsToSaveIds = this.map { it.recipe.id }
        val previouslySelectedAddons = this
            .map { it.recipe.id to it.preselectedQuantity }
            .distinct()
            .sortedBy { it.first }
        // The ids come from the menu receiver, so to-save addons that the menu does not know are
        // dropped.
        val selectedAddonsThatAreToBeInvalidated = addonsToSave.filter { it.id in addonsToSaveIds }
        val addonsThatArePartOfCart = selectedAddonsThatAreToBeInvalidated
            .map { it.id to it.preselectedQuantity }
            .distinct()
            .sortedBy { it.first }
        // Any difference in pairs or in their count means true; e.g. menu A:1, B:0 against to-save
        // A:2 gives [(A,1),(B,0)] vs [(A,2)], so true.
        return previouslySelectedAddons != addonsThatArePartOfCart
    }

    override fun get(params: Params): Single<Boolean> = params.isToInvalidateMenu()

    data class Params(
        val weekId: WeekId,
        val addonsToSave: List<AddonToSave>
    )
}
