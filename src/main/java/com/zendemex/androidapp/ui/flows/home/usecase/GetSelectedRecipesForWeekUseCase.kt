/*
 * Fetches the menu for one subscription and week through GetMenuUseCase and turns each emitted
 * domain menu into a HomeMenu, so callers get the home screen model directly.
 */
package com.zendemex.androidapp.ui.flows.home.usecase

import com.zendemex.androidapp.ui.flows.home.domain.HomeMenu
import com.zendemex.androidapp.ui.flows.home.mappers.HomeMenuDomainMapper
import com.zendemex.domain.menu.GetMenuUseCase

import io.reactivex.rxjava3.core.Observable

class GetSelectedRecipesForWeekUseCase(
    private val getMenuByWeekUseCase: GetMenuUseCase,
    private val mapperHome: HomeMenuDomainMapper
) {
    fun build(params: Params): Observable<HomeMenu> {
        return getMenuByWeekUseCase.build(GetMenuUseCase.Params(params.subscriptionId, params.weekId))
            .map {
                mapperHome.apply(it)
            }
    }

    data class Params(
        val subscriptionId: String,
        val weekId: String
    )
}
