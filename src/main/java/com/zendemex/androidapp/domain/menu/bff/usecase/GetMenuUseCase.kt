/*
 * Picks where a week's menu comes from. It first asks IsBffMenuEnabledUseCase for one yes/no
 * answer, then subscribes to either the BFF loader or the API v2 loader with the same
 * subscription, week and force-fetch values. Both branches emit Menu, so callers never see which
 * source served them.
 */
package com.zendemex.androidapp.domain.menu.bff.usecase

import com.zendemex.androidapp.domain.menu.bff.model.Menu
import io.reactivex.rxjava3.core.Observable

class GetMenuUseCase(
    private val isBffMenuEnabledUseCase: IsBffMenuEnabledUseCase,
    private val loadMenuFromApiV2UseCase: LoadMenuFromApiV2UseCase,
    private val loadMenuFromBffUseCase: LoadMenuFromBffUseCase
) {
    fun build(params: Params): Observable<Menu> = with(params) {
        // flatMapObservable starts a loader only after the Single resolves. A failing flag check
        // therefore ends the stream with that error, and no menu is loaded.
        isBffMenuEnabledUseCase.build(Unit).flatMapObservable { isEnabled ->
            if (isEnabled) {
                loadMenuFromBff(params)
            } else {
                loadMenuFromApiV2UseCase.build(
                    LoadMenuFromApiV2UseCase.Params(
                        subscriptionId,
                        week,
                        forceFetch
                    )
                )
            }
        }
    }

    private fun loadMenuFromBff(params: Params): Observable<Menu> {
        // Destructuring follows the Params declaration order. Reordering its fields would swap
        // subscriptionId and week, both Strings, without a compile error.
        val (subscriptionId, week, forceFetch) = params
        return loadMenuFromBffUseCase.build(LoadMenuFromBffUseCase.Params(subscriptionId, week, forceFetch))
    }

    data class Params(
        internal val subscriptionId: String,
        internal val week: String,
        internal val forceFetch: Boolean = false
    )
}
