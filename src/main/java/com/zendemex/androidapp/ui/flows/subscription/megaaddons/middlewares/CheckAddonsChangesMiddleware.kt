/*
 * Picks the edit-mode toolbar for the addons screen by fetching the menu for the state's
 * subscription and week and checking whether the quantities selected in the UI differ from the
 * menu's addon quantities. A difference yields the toolbar with a save button, no difference the
 * one with a skip button. The menu comes from GetMenuUseCase, and the comparison uses only
 * AddonRecipe items from the state.
 */
package com.zendemex.androidapp.ui.flows.subscription.megaaddons.middlewares

import com.zendemex.androidapp.domain.menu.bff.model.Menu
import com.zendemex.androidapp.domain.menu.bff.usecase.GetMenuUseCase
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.AddonsIntents
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.AddonsState
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.models.AddonUiModel
import com.zendemex.base.presentation.BaseMiddleware
import io.reactivex.rxjava3.core.Observable

class CheckAddonsChangesMiddleware(
    private val getMenuUseCase: GetMenuUseCase
) : BaseMiddleware<AddonsIntents.CheckAddonsChanges, AddonsIntents, AddonsState>() {

    override fun getFilterType(): Class<AddonsIntents.CheckAddonsChanges> =
        AddonsIntents.CheckAddonsChanges::class.java

    override fun getErrorHandler(throwable: Throwable): AddonsIntents.Error =
        AddonsIntents.Error(throwable)

    override fun processIntent(
        intent: AddonsIntents.CheckAddonsChanges,
        state: AddonsState
    ): Observable<AddonsIntents> {
        // One LoadToolbar intent is emitted for each menu the use case emits.
        return getMenuByWeekObservable(state).map { menu ->
            if (hasAddonMenuChanged(menu, state.items)) {
                AddonsIntents.LoadToolbar.EditModeWithSaveButton
            } else {
                AddonsIntents.LoadToolbar.EditModeWithSkipButton
            }
        }
    }

    private fun getMenuByWeekObservable(state: AddonsState): Observable<Menu> =
        getMenuUseCase.build(
            GetMenuUseCase.Params(state.subscriptionId, state.week)
        )

    // Applies the quantities selected in the UI to the menu addons and reports whether any of them differ
    private fun hasAddonMenuChanged(
        menu: Menu,
        items: List<AddonUiModel>
    ): Boolean {
        val uiAddons = items.filterIsInstance<AddonUiModel.AddonRecipe>()
        // UI recipes are matched to menu addons by recipe id; a menu addon with no matching UI
        // recipe keeps its own selectedQuantity and so never counts as changed.
        val menuAddons = menu.extras.addons.map { addon ->
            val recipe = uiAddons.find { addon.recipe.id == it.recipeId }
            if (recipe != null) {
                addon.copy(selectedQuantity = recipe.selectedQuantity)
            } else {
                addon
            }
        }
        // List inequality compares elements pairwise in order; e.g. if the menu holds 0 for an
        // addon and the UI shows 2, the copied element differs and the save toolbar follows.
        return menuAddons != menu.extras.addons
    }
}
