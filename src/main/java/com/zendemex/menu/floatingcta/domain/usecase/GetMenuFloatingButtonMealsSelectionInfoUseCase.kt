/*
 * Decides which floating call-to-action button the menu screen shows for a week, as a stream that
 * updates with the menu's edit mode and selection. Each mode emission restarts the pipeline.
 * Outside the two edit modes the button is hidden. Inside them, the minimum meal count and the
 * add-ons flag are read once. Then the selected meal and add-on counts, whether the week has
 * add-ons, and the save state are combined into one button type per change.
 */
package com.zendemex.menu.floatingcta.domain.usecase

import com.zendemex.domain.menu.editable.handler.EditableMenuModeStatus
import com.zendemex.domain.menu.editable.model.EditableMenuMode
import com.zendemex.domain.menu.editable.model.EditableMenuMode.EDIT
import com.zendemex.domain.menu.editable.model.EditableMenuMode.EDIT_ADDONS
import com.zendemex.domain.menu.toggle.IsMegaAddonsEnabledUseCase
import com.zendemex.domain.menu.usecase.GetSelectedAddonsCountUseCase
import com.zendemex.domain.menu.usecase.IsCurrentWeekHasAddOnsUseCase
import com.zendemex.food.autosave.api.domain.usecase.AutoSaveFeatureFlagState
import com.zendemex.food.menu.api.WeekId
import com.zendemex.food.menu.api.domain.usecase.GetMinCoursesUseCase
import com.zendemex.food.menu.api.domain.usecase.GetSelectedCoursesCountUseCase
import com.zendemex.food.savedpilll.api.domain.flag.MenuSelectionSavedPillComponent
import com.zendemex.food.savedpilll.api.domain.flag.SaveState
import com.zendemex.menu.floatingcta.domain.model.MenuFloatingCTAButtonType
import com.zendemex.menu.floatingcta.domain.model.MenuFloatingCTAButtonType.ConfirmOrder
import com.zendemex.menu.floatingcta.domain.model.MenuFloatingCTAButtonType.ContinueToMarket
import com.zendemex.menu.floatingcta.domain.model.MenuFloatingCTAButtonType.Hidden
import com.zendemex.menu.floatingcta.domain.model.MenuFloatingCTAButtonType.NextStepDisabled
import com.zendemex.menu.floatingcta.domain.model.MenuFloatingCTAButtonType.SelectNumberOfMeals
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class GetMenuFloatingButtonMealsSelectionInfoUseCase(
    private val getSelectedCoursesCountUseCase: GetSelectedCoursesCountUseCase,
    private val getMinCoursesUseCase: GetMinCoursesUseCase,
    private val isMegaAddonsEnabledUseCase: IsMegaAddonsEnabledUseCase,
    private val editableMenuModeStatus: EditableMenuModeStatus,
    private val getSelectedAddonsCountUseCase: GetSelectedAddonsCountUseCase,
    private val isCurrentWeekHasAddOnsUseCase: IsCurrentWeekHasAddOnsUseCase,
    private val autoSaveFeatureFlagState: AutoSaveFeatureFlagState,
    private val menuSelectionSavedPillComponent: MenuSelectionSavedPillComponent
) : ObservableUseCase<WeekId, MenuFloatingCTAButtonType> {

    /**
     * switchMap drops the previous mode's pipeline as soon as a new mode arrives, so a stale
     * selection stream never keeps emitting after the mode changes.
     */
    override fun observe(params: WeekId): Observable<MenuFloatingCTAButtonType> =
        editableMenuModeStatus.observeMode(params)
            .switchMap { mode ->
                when (mode) {
                    // Only these two modes reach the selection logic; every other mode maps to a
                    // single Hidden emission.
                    EDIT, EDIT_ADDONS -> getMenuSelectionFunnelVariationButtonType(mode, params)
                    else -> Observable.just(Hidden)
                }
            }

    private fun getMenuSelectionFunnelVariationButtonType(
        mode: EditableMenuMode,
        weekId: WeekId
    ): Observable<MenuFloatingCTAButtonType> {
        // The minimum meal count and add-ons flag come from Singles, so they stay fixed for the
        // life of this inner stream and are refreshed only when the mode emits again. The trailing
        // distinctUntilChanged suppresses repeated equal button types.
        return Single.zip(
            getMinCoursesUseCase.get(weekId),
            isMegaAddonsEnabledUseCase.get(Unit),
            { minNumberOfMeals, isAddonsEnabled ->
                minNumberOfMeals to isAddonsEnabled
            }
        ).flatMapObservable { data ->
            val (minNumberOfMeals, isAddonsEnabled) = data
            // combineLatest emits nothing until each of the four sources has emitted at least
            // once, then recomputes on any change; add-ons availability is a one-shot value turned
            // into an Observable.
            Observable.combineLatest(
                getSelectedCoursesCountUseCase.observe(weekId),
                getSelectedAddonsCountUseCase.observe(weekId),
                isCurrentWeekHasAddOnsUseCase.get(weekId).toObservable(),
                menuSelectionSavedPillComponent.observe(weekId.id),
                { selectedCourses, selectedAddons, hasAddOns, savedState ->
                    when {
                        // Branch order matters: both under-minimum checks come first, so no
                        // add-ons button appears until enough meals are chosen. For example,
                        // minimum 3, 1 selected and auto-save on gives NextStepDisabled(true).
                        selectedCourses < minNumberOfMeals && autoSaveFeatureFlagState.isEnabled() -> {
                            NextStepDisabled(true)
                        }

                        selectedCourses < minNumberOfMeals -> {
                            // With auto-save off, the same case reports the shortfall instead:
                            // minimum 3 and 1 selected gives SelectNumberOfMeals(2).
                            SelectNumberOfMeals(minNumberOfMeals - selectedCourses)
                        }

                        // The button stays disabled while the selection is being saved
                        isAddonsEnabled && hasAddOns -> {
                            ContinueToMarket(savedState != SaveState.SAVING)
                        }

                        // Reached only when the add-ons flag is off or the week has no add-ons; it
                        // needs the week to have add-ons, none selected yet, and isEditMode true
                        // for the current mode.
                        mode.isEditMode() && hasAddOns && selectedAddons == 0 -> {
                            ContinueToMarket(savedState != SaveState.SAVING)
                        }

                        else -> {
                            // Fallback once enough meals are chosen and neither add-on branch
                            // matched, for example for a week without add-ons.
                            ConfirmOrder
                        }
                    }
                }
            )
        }.distinctUntilChanged()
    }
}
