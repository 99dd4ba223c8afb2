/*
 * Loads a week's menu through GetMenuByWeekUseCase and maps each emitted result to the domain Menu
 * with ApiV2ToMenuDomainMapper. Failures are translated on the way out.
 */
package com.zendemex.androidapp.domain.menu.bff.usecase

import com.zendemex.androidapp.domain.bff.mapper.apiv2tomenu.ApiV2ToMenuDomainMapper
import com.zendemex.androidapp.domain.menu.GetMenuByWeekUseCase
import com.zendemex.androidapp.domain.menu.bff.model.Menu
import com.zendemex.androidapp.domain.repository.MenuRepository
import io.reactivex.rxjava3.core.Observable

class LoadMenuFromApiV2UseCase(
    private val apiV2ToMenuDomainMapper: ApiV2ToMenuDomainMapper,
    private val getMenuByWeekUseCase: GetMenuByWeekUseCase
) {
    fun build(params: Params): Observable<Menu> {
        return with(params) {
            // forceFetch is passed through unchanged. Unlike GetMenuUseCase.Params, these Params
            // give it no default.
            getMenuByWeekUseCase.build(GetMenuByWeekUseCase.Params(subscriptionId, week, forceFetch))
                .map { apiV2ToMenuDomainMapper.apply(it) }
                .onErrorResumeNext { error ->
                    if (error is MenuRepository.EmptyMenuException)
                        // An empty menu from the repository is reported as MenuNotFoundError, so
                        // callers can tell it apart from other failures. Those other failures are
                        // re-emitted as they are.
                        Observable.error(MenuNotFoundError)
                    else
                        Observable.error(error)
                }
        }
    }

    data class Params(
        internal val subscriptionId: String,
        internal val week: String,
        internal val forceFetch: Boolean
    )
}
