/*
 * Answers a subscribe command with a continuous stream of sticky pill events for one week,
 * observed in edit mode. Two use case streams, extra-meal info and below-minimum-meals info, are
 * each de-duplicated and then combined. After both have emitted once, any new value from either
 * source yields a LoadStickyPillInfo event. That event holds whichever pill wins the priority
 * rule, converted to a UI model by the injected mapper.
 */
package com.zendemex.features.browsebycategories.ui.feature.stickypill.middleware

import com.zendemex.features.browsebycategories.ui.browsebycategory.model.BrowseInternalEvent
import com.zendemex.features.browsebycategories.ui.feature.stickypill.model.StickyPillCommand
import com.zendemex.features.browsebycategories.ui.feature.stickypill.model.StickyPillInternalEvent
import com.zendemex.food.belowminrequiredmealsstickypill.api.domain.model.BelowMinRequiredMealsStickyPillInfo
import com.zendemex.food.belowminrequiredmealsstickypill.api.domain.usecase.GetBelowMinRequiredMealsStickyPillInfoUseCase
import com.zendemex.food.belowminrequiredmealsstickypill.api.domain.usecase.GetBelowMinRequiredMealsStickyPillInfoUseCaseParams
import com.zendemex.food.extrameal.domain.model.ExtraMealStickyPillInfo
import com.zendemex.food.extrameal.domain.usecase.GetExtraMealStickyPillInfoUseCase
import com.zendemex.food.stickypill.api.domain.model.MenuStickyPillInfo
import com.zendemex.food.stickypill.api.ui.model.MenuStickyPillUiModel
import com.zendemex.base.presentation.tea.SimpleMiddleware
import com.zendemex.usecase.Mapper

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction

class StickyPillObserverMiddleware(
    private val getExtraMealStickyPillInfoUseCase: GetExtraMealStickyPillInfoUseCase,
    private val getBelowMinRequiredMealsStickyPillInfoUseCase: GetBelowMinRequiredMealsStickyPillInfoUseCase,
    private val mapper: Mapper<MenuStickyPillInfo, MenuStickyPillUiModel>
) : SimpleMiddleware<StickyPillCommand.SubscribeToStickyPillUpdates, BrowseInternalEvent> {

    /**
     * combineLatest emits nothing until each source has produced a value; after that, a new value
     * from one source is paired with the latest value of the other.
     */
    override fun execute(command: StickyPillCommand.SubscribeToStickyPillUpdates): Observable<BrowseInternalEvent> {
        return Observable.combineLatest(
            getExtraMealStickyPillInfoUseCase
                .observe(
                    GetExtraMealStickyPillInfoUseCase.Params(command.weekId, true)
                )
                .distinctUntilChanged(),
            getBelowMinRequiredMealsStickyPillInfoUseCase
                .observe(
                    GetBelowMinRequiredMealsStickyPillInfoUseCaseParams(
                        weekId = command.weekId,
                        isEditMode = true
                    )
                )
                .distinctUntilChanged(),
            BiFunction<ExtraMealStickyPillInfo, BelowMinRequiredMealsStickyPillInfo, BrowseInternalEvent> { extraMealInfo, belowMinRequiredStickyPillInfo ->
                StickyPillInternalEvent.LoadStickyPillInfo(
                    // Prioritize the StickyPill related to Extra meals followed by Below minimum meals
                    // StickyPill related to Below Minimum are returned only if no Extra meals StickyPill is returned
                    mapper.apply(
                        if (extraMealInfo == ExtraMealStickyPillInfo.Hidden) belowMinRequiredStickyPillInfo else extraMealInfo
                    )
                )
            }
        )
    }
}
