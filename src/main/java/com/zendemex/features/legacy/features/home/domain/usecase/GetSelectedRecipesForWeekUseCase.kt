/*
 * Streams the menu for one subscription and week and turns each emitted menu into the home
 * screen's HomeMenu model.
 */
package com.zendemex.features.legacy.features.home.domain.usecase

import com.zendemex.core.reactivationfuturemenu.domain.model.HomeMenu
import com.zendemex.domain.menu.usecase.GetMenuUseCase
import com.zendemex.features.legacy.features.home.domain.mappers.HomeMenuDomainMapper
import com.zendemex.usecase.ObservableUseCase

import io.reactivex.rxjava3.core.Observable

class GetSelectedRecipesForWeekUseCase(
    private val getMenuByWeekUseCase: GetMenuUseCase,
    private val mapperHome: HomeMenuDomainMapper
) : ObservableUseCase<GetSelectedRecipesForWeekUseCase.Params, HomeMenu> {

    /**
     * Each menu emission is mapped on its own, so later menu updates reach subscribers as new
     * HomeMenu values, and errors pass downstream through map.
     */
    override fun observe(params: Params): Observable<HomeMenu> =
        getMenuByWeekUseCase.observe(GetMenuUseCase.Params(params.subscriptionId, params.weekId))
            .map { mapperHome.apply(it) }

    data class Params(val subscriptionId: String, val weekId: String)
}
