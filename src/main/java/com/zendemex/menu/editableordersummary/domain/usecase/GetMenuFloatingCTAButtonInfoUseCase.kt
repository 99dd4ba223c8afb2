/*
 * Picks the floating call-to-action button type shown on the order summary, based on the launcher
 * step. The meal-edit and menu-confirm steps read from the meal-selection source, and all other
 * steps read from the addons-selection source. Both sources receive the same week and confirmation
 * flag. A ReviewOrder result from either source is replaced with ConfirmOrder, so this use case
 * never emits ReviewOrder. Every other button type passes through unchanged.
 */
package com.zendemex.menu.editableordersummary.domain.usecase

import com.zendemex.base.navigation.route.EditableOrderSummaryLauncherStep
import com.zendemex.food.menu.api.WeekId
import com.zendemex.menu.floatingcta.domain.model.MenuFloatingCTAButtonType
import com.zendemex.menu.floatingcta.domain.usecase.GetMenuFloatingButtonAddonsSelectionInfoUseCase
import com.zendemex.menu.floatingcta.domain.usecase.GetMenuFloatingButtonMealsSelectionInfoUseCase
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable

class GetMenuFloatingCTAButtonInfoUseCase(
    private val getMenuFloatingButtonMealsSelectionInfoUseCase: GetMenuFloatingButtonMealsSelectionInfoUseCase,
    private val getMenuFloatingButtonAddonsSelectionInfoUseCase: GetMenuFloatingButtonAddonsSelectionInfoUseCase
) : ObservableUseCase<GetMenuFloatingCTAButtonInfoUseCase.Params, MenuFloatingCTAButtonType> {

    /**
     * The screen value selects which selection source is observed. The week and confirmation flag
     * are forwarded unchanged to whichever source is chosen.
     */
    data class Params(
        val weekId: WeekId,
        val screen: EditableOrderSummaryLauncherStep,
        val isDisplayOrderConfirmationEnabled: Boolean
    )

    override fun observe(params: Params): Observable<MenuFloatingCTAButtonType> =
        when (params.screen) {
            /**
             * Only these two steps use meal selection info. The else branch sends every other
             * launcher step, including any new enum value, to the addons source.
             */
            EditableOrderSummaryLauncherStep.MENU_EDIT_SELECTION,
            EditableOrderSummaryLauncherStep.MENU_CONFIRM ->
                getMenuFloatingButtonMealsSelectionInfoUseCase.observe(
                    GetMenuFloatingButtonMealsSelectionInfoUseCase.Params(
                        params.weekId,
                        params.isDisplayOrderConfirmationEnabled
                    )
                ).map { it.mapButtonType() }

            else ->
                getMenuFloatingButtonAddonsSelectionInfoUseCase.observe(
                    GetMenuFloatingButtonAddonsSelectionInfoUseCase.Params(
                        params.weekId,
                        params.isDisplayOrderConfirmationEnabled
                    )
                ).map { it.mapButtonType() }
        }

    /**
     * Any ReviewOrder instance, whatever its contents, becomes ConfirmOrder. Every other type is
     * returned as the same instance.
     */
    private fun MenuFloatingCTAButtonType.mapButtonType(): MenuFloatingCTAButtonType =
        when (this) {
            is MenuFloatingCTAButtonType.ReviewOrder -> MenuFloatingCTAButtonType.ConfirmOrder

            else -> this
        }
}
