/*
 * Chooses which floating call-to-action stream to observe for the screen step the order summary
 * was opened from. Meal selection drives the menu steps, add-on selection drives the market steps,
 * and a browse-specific source drives browse confirmation. On the menu view step, the button is
 * hidden when the autosave flag is on. Because this when has no else branch, it must cover every
 * step, so adding a step fails to compile until it is mapped here.
 */
package com.zendemex.food.editableordersummary.domain.usecase

import com.zendemex.food.autosave.api.domain.usecase.AutoSaveFeatureFlagState
import com.zendemex.food.menu.api.WeekId
import com.zendemex.menu.floatingcta.domain.model.MenuFloatingCTAButtonType
import com.zendemex.menu.floatingcta.domain.usecase.GetBrowseFloatingButtonMealsSelectionInfoUseCase
import com.zendemex.menu.floatingcta.domain.usecase.GetMenuFloatingButtonAddonsSelectionInfoUseCase
import com.zendemex.menu.floatingcta.domain.usecase.GetMenuFloatingButtonMealsSelectionInfoUseCase
import com.zendemex.base.navigation.route.EditableOrderSummaryLauncherStep
import com.zendemex.usecase.ObservableUseCase

import io.reactivex.rxjava3.core.Observable

class GetMenuFloatingCTAButtonInfoUseCase(
    private val getMenuFloatingButtonMealsSelectionInfoUseCase: GetMenuFloatingButtonMealsSelectionInfoUseCase,
    private val getMenuFloatingButtonAddonsSelectionInfoUseCase: GetMenuFloatingButtonAddonsSelectionInfoUseCase,
    private val getBrowseFloatingButtonMealsSelectionInfoUseCase: GetBrowseFloatingButtonMealsSelectionInfoUseCase,
    private val autoSaveFeatureFlagState: AutoSaveFeatureFlagState,
) : ObservableUseCase<GetMenuFloatingCTAButtonInfoUseCase.Params, MenuFloatingCTAButtonType> {

    /**
     * Pairs the week whose selection is shown with the launcher step that decides which source is
     * used.
     */
    data class Params(val weekId: WeekId, val screen: EditableOrderSummaryLauncherStep)

    override fun observe(params: Params): Observable<MenuFloatingCTAButtonType> {
        return when (params.screen) {
            EditableOrderSummaryLauncherStep.MENU_EDIT_SELECTION, EditableOrderSummaryLauncherStep.MENU_CONFIRM -> {
                getMenuFloatingButtonMealsSelectionInfoUseCase.observe(params.weekId)
            }

            // Market editing and confirmation reflect add-on selections rather than meals.
            EditableOrderSummaryLauncherStep.MARKET_EDIT_SELECTION, EditableOrderSummaryLauncherStep.MARKET_CONFIRM -> {
                getMenuFloatingButtonAddonsSelectionInfoUseCase.observe(params.weekId)
            }

            EditableOrderSummaryLauncherStep.BROWSE_CONFIRM -> {
                getBrowseFloatingButtonMealsSelectionInfoUseCase.observe(params.weekId)
            }

            EditableOrderSummaryLauncherStep.MENU_VIEW_MVI -> {
                getMenuViewAction(params.weekId)
            }
        }
    }

    /**
     * The flag is read once per observe call, so toggling it later does not switch an existing
     * stream. The Hidden branch emits a single value and completes instead of tracking selections.
     */
    private fun getMenuViewAction(weekId: WeekId): Observable<MenuFloatingCTAButtonType> {
        return if (autoSaveFeatureFlagState.isEnabled()) {
            Observable.just(MenuFloatingCTAButtonType.Hidden)
        } else {
            getMenuFloatingButtonMealsSelectionInfoUseCase.observe(weekId)
        }
    }
}
