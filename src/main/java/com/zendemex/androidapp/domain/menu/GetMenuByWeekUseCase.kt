/*
 * Loads one week's menu for a subscription from the repository, with forceFetch passed through,
 * then replaces each emitted menu with the output of the sort use case.
 */
package com.zendemex.androidapp.domain.menu

import com.zendemex.androidapp.data.menu.datasource.model.MenuRawOld
import com.zendemex.androidapp.domain.repository.MenuRepository
import io.reactivex.rxjava3.core.Observable

class GetMenuByWeekUseCase(
    private val menuRepository: MenuRepository,
    private val sortMenuUseCase: SortMenuUseCase
) {
    data class Params(
        internal val subscriptionId: String,
        internal val weekId: String,
        internal val forceFetch: Boolean
    )

    /**
     * Sorting runs once per repository emission, and its Single result becomes one emission here;
     * a sort error fails the whole stream.
     */
    fun build(params: Params): Observable<MenuRawOld> {
        return menuRepository.getMenuByWeekId(
            forceFetch = params.forceFetch,
            subscriptionId = params.subscriptionId,
            weekId = params.weekId
        ).flatMap { menu ->
            sortMenuUseCase
                .build(SortMenuUseCase.Params(params.subscriptionId, menu))
                .toObservable()
        }
    }
}
