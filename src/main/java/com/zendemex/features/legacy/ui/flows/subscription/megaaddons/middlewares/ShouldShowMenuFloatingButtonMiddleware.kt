/*
 * Turns each LoadData intent into a stream of ShowMenuFloatingButton intents for the current week.
 * The state's week and subscription id form the WeekId given to the selection-info use case. Each
 * value it emits goes through the mapper and is wrapped in an intent.
 */
package com.zendemex.features.legacy.ui.flows.subscription.megaaddons.middlewares

import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsIntents
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsState
import com.zendemex.food.menu.api.WeekId
import com.zendemex.menu.floatingcta.domain.usecase.GetMenuFloatingButtonAddonsSelectionInfoUseCase
import com.zendemex.menu.floatingcta.ui.mapper.MenuFloatingButtonMapper
import com.zendemex.base.presentation.mvi.BaseMviMiddleware

import io.reactivex.rxjava3.core.Observable

class ShouldShowMenuFloatingButtonMiddleware(
    private val floatingButtonAddonsSelectionInfoUseCase: GetMenuFloatingButtonAddonsSelectionInfoUseCase,
    private val menuFloatingButtonMapper: MenuFloatingButtonMapper
) : BaseMviMiddleware<AddonsIntents.LoadData, AddonsIntents, AddonsState>() {

    override fun getFilterType(): Class<AddonsIntents.LoadData> = AddonsIntents.LoadData::class.java

    /**
     * Nothing limits the count, so every value the use case emits produces one more
     * ShowMenuFloatingButton intent, and the button keeps updating while the use case keeps
     * emitting.
     */
    override fun processIntent(intent: AddonsIntents.LoadData, state: AddonsState): Observable<AddonsIntents> =
        floatingButtonAddonsSelectionInfoUseCase.observe(WeekId(state.week, state.subscriptionId))
            .map { AddonsIntents.ShowMenuFloatingButton(menuFloatingButtonMapper(it)) }

    override fun getErrorHandler(throwable: Throwable) = AddonsIntents.Error(throwable)
}
