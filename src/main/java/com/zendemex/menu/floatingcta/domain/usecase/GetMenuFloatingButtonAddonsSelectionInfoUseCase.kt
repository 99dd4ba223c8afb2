/*
 * Turns one week's meal selection into the state of the floating menu button, as a stream that
 * updates when any input changes. The minimum course count, the selected count and three flags are
 * merged with combineLatest. The flags are add-on view mode, a paused delivery and whether
 * save-state interactions are enabled. Nothing is emitted until every source has emitted at least
 * once. The map then picks Hidden, NextStepDisabled, SelectNumberOfMeals or ConfirmOrder.
 */
package com.zendemex.menu.floatingcta.domain.usecase

import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.menu.flag.IsAddonInViewModeFlag
import com.zendemex.food.autosave.api.domain.usecase.AutoSaveFeatureFlagState
import com.zendemex.food.menu.api.WeekId
import com.zendemex.food.menu.api.domain.usecase.GetMinCoursesUseCase
import com.zendemex.food.menu.api.domain.usecase.GetSelectedCoursesCountUseCase
import com.zendemex.food.savedpilll.api.domain.flag.SaveStateComponent
import com.zendemex.menu.floatingcta.domain.model.MenuFloatingCTAButtonType
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable

class GetMenuFloatingButtonAddonsSelectionInfoUseCase(
    private val getSelectedCoursesCountUseCase: GetSelectedCoursesCountUseCase,
    private val getMinCoursesUseCase: GetMinCoursesUseCase,
    private val isAddonInViewModeFlag: IsAddonInViewModeFlag,
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val autoSaveFeatureFlagState: AutoSaveFeatureFlagState,
    private val saveStateComponent: SaveStateComponent
) : ObservableUseCase<WeekId, MenuFloatingCTAButtonType> {

    override fun observe(params: WeekId): Observable<MenuFloatingCTAButtonType> =
        Observable.combineLatest(
            getMinCoursesUseCase.get(params).toObservable(),
            getSelectedCoursesCountUseCase.observe(params),
            observeFlags(params),
            { minRequiredNumberOfMeals, selectedCoursesCount, flags ->
                CombineData(minRequiredNumberOfMeals, selectedCoursesCount, flags)
            }
        ).map { (minRequiredNumberOfMeals, selectedCoursesCount, flags) ->
            val isDisabled = selectedCoursesCount < minRequiredNumberOfMeals
            val isAddonInViewMode = flags.isAddonInViewMode
            val isSkippedWeek = flags.isSkippedWeek
            // Branch order matters: Hidden wins over all other cases. With auto-save on, too few
            // meals gives NextStepDisabled, so SelectNumberOfMeals is reached only with auto-save
            // off.
            when {
                isAddonInViewMode || isSkippedWeek -> MenuFloatingCTAButtonType.Hidden
                autoSaveFeatureFlagState.isEnabled() && (isDisabled || !flags.isInteractionEnabled) ->
                    MenuFloatingCTAButtonType.NextStepDisabled(false)

                // Example: a minimum of 3 with 1 selected gives SelectNumberOfMeals(2); the
                // difference is positive here because isDisabled holds.
                isDisabled -> MenuFloatingCTAButtonType.SelectNumberOfMeals(minRequiredNumberOfMeals - selectedCoursesCount)

                else -> MenuFloatingCTAButtonType.ConfirmOrder
            }
        }

    /**
     * Values go into Flags by position, so the source order must match the Flags fields.
     */
    private fun observeFlags(weekId: WeekId) = Observable.combineLatest(
        isAddonInViewModeFlag.observe(),
        isSkippedWeek(weekId),
        saveStateComponent.observeInteractionsEnabled(weekId.id),
        ::Flags
    )

    /**
     * A week counts as skipped only when its delivery status is PAUSED.
     */
    private fun isSkippedWeek(params: WeekId) = getDeliveryDateUseCase
        .observe(GetDeliveryDateUseCase.Params(params.subscriptionId, params.id))
        .map { it.status == DeliveryDate.Status.PAUSED }

    private data class Flags(
        val isAddonInViewMode: Boolean,
        val isSkippedWeek: Boolean,
        val isInteractionEnabled: Boolean
    )

    private data class CombineData(
        val minRequiredNumberOfMeals: Int,
        val selectedCoursesCount: Int,
        val flags: Flags
    )
}
