/*
 * Produces the one sticky pill UI model for a menu week. It follows the week's edit-mode flag, and
 * for each flag value it combines the extra meal, below-minimum and max-meals-reached pill sources
 * into a single chosen pill. Each chosen pill is passed to the tracking handler and then converted
 * by the injected mapper.
 */
package com.zendemex.menu.stickypill.ui.handler

import com.zendemex.domain.menu.editable.handler.EditableMenuModeHandler
import com.zendemex.domain.menu.editable.model.EditableMenuMode
import com.zendemex.food.belowminrequiredmealsstickypill.api.domain.model.BelowMinRequiredMealsStickyPillInfo
import com.zendemex.food.belowminrequiredmealsstickypill.api.domain.usecase.GetBelowMinRequiredMealsStickyPillInfoUseCase
import com.zendemex.food.belowminrequiredmealsstickypill.api.domain.usecase.GetBelowMinRequiredMealsStickyPillInfoUseCaseParams
import com.zendemex.food.extrameal.domain.model.ExtraMealStickyPillInfo
import com.zendemex.food.extrameal.domain.usecase.GetExtraMealStickyPillInfoUseCase
import com.zendemex.food.maxmealsreachedstickypill.api.domain.model.MaxMealsReachedStickyPillInfo
import com.zendemex.food.maxmealsreachedstickypill.api.domain.usecase.GetMaxMealsReachedStickyPillInfoUseCase
import com.zendemex.food.maxmealsreachedstickypill.api.domain.usecase.GetMaxMealsReachedStickyPillInfoUseCaseParams
import com.zendemex.food.menu.api.WeekId
import com.zendemex.food.stickypill.api.domain.model.MenuStickyPillInfo
import com.zendemex.food.stickypill.api.ui.handler.MenuStickyPillHandler
import com.zendemex.food.stickypill.api.ui.model.MenuStickyPillUiModel
import com.zendemex.menu.stickypill.ui.analytics.MenuStickyPillTrackingHandler
import com.zendemex.usecase.Mapper
import io.reactivex.rxjava3.core.Observable

class DefaultMenuStickyPillHandler(
    private val menuModeHandler: EditableMenuModeHandler,
    private val getExtraMealStickyPillInfoUseCase: GetExtraMealStickyPillInfoUseCase,
    private val getBelowMinRequiredMealsStickyPillInfoUseCase: GetBelowMinRequiredMealsStickyPillInfoUseCase,
    private val getMaxMealsReachedStickyPillInfoUseCase: GetMaxMealsReachedStickyPillInfoUseCase,
    private val mapper: Mapper<MenuStickyPillInfo, MenuStickyPillUiModel>,
    private val menuStickyPillTrackingHandler: MenuStickyPillTrackingHandler
) : MenuStickyPillHandler {

    /**
     * Tracking runs before mapping, so the tracking handler receives domain info rather than the
     * UI model. If mapper.apply throws, Rx map turns that into an error that ends the stream.
     */
    override fun observeStickyPillInfo(weekId: WeekId): Observable<MenuStickyPillUiModel> {
        return getStickyPillInfoContent(weekId = weekId)
            .map(mapper::apply)
    }

    /**
     * The per-source distinctUntilChanged calls keep a source that repeats an equal value from
     * re-triggering combineLatest. The combined result is not deduplicated, so tracking can
     * receive the same pill again when another source changes.
     */
    private fun getStickyPillInfoContent(
        weekId: WeekId,
    ): Observable<MenuStickyPillInfo> {
        // switchMap disposes the previous combination whenever the flag flips. For example, going
        // from false to true resubscribes all three use cases with isEditMode = true.
        return observeIsEditMode(weekId = weekId)
            .switchMap { isEditMode ->
                Observable.combineLatest(
                    getExtraMealStickyPillInfoUseCase.observe(
                        GetExtraMealStickyPillInfoUseCase.Params(
                            weekId = weekId,
                            isEditMode = isEditMode
                        )
                    ).distinctUntilChanged(),
                    getBelowMinRequiredMealsStickyPillInfoUseCase.observe(
                        params = GetBelowMinRequiredMealsStickyPillInfoUseCaseParams(
                            weekId = weekId,
                            isEditMode = isEditMode,
                            hasAction = false
                        )
                    ).distinctUntilChanged(),
                    getMaxMealsReachedStickyPillInfoUseCase.observe(
                        params = GetMaxMealsReachedStickyPillInfoUseCaseParams(
                            weekId = weekId,
                            isEditMode = isEditMode
                        )
                    ).distinctUntilChanged(),
                    { extraMealInfo, belowMinRequiredStickyPillInfo, maxMealsReachedStickyPillInfo ->
                        // Extra meal pill wins, then below-minimum, otherwise max-meals-reached
                        when {
                            // Each pill is compared to its Hidden value by equality. combineLatest
                            // only reaches this selector after all three sources have emitted at
                            // least once.
                            extraMealInfo != ExtraMealStickyPillInfo.Hidden -> extraMealInfo
                            // When both earlier pills are Hidden, the max-meals info is returned
                            // even if it is Hidden too, so a value is still emitted.
                            belowMinRequiredStickyPillInfo != BelowMinRequiredMealsStickyPillInfo.Hidden -> belowMinRequiredStickyPillInfo
                            else -> maxMealsReachedStickyPillInfo
                        }
                    }
                )
            }
            .doOnNext { menuStickyPillInfo -> menuStickyPillTrackingHandler.track(weekId, menuStickyPillInfo) }
    }

    /**
     * Modes that map to the same flag are dropped here, so they do not restart the switchMap or
     * resubscribe the use cases.
     */
    private fun observeIsEditMode(weekId: WeekId): Observable<Boolean> {
        return menuModeHandler
            .observeMode(weekId = weekId)
            .map { it == EditableMenuMode.EDIT }
            .distinctUntilChanged()
    }
}
