/*
 * Pairs each delivery date with its menu. For every delivery date that the date use case emits for
 * the subscription and week, the menu use case is asked for that subscription, with the date's id
 * passed as the second argument. The menu is then emitted together with the date. Because flatMap
 * is used, results for several dates may interleave.
 */
package com.zendemex.androidapp.domain.menu

import com.zendemex.androidapp.data.subscription.datasource.model.DeliveryDateRaw
import com.zendemex.androidapp.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.androidapp.domain.menu.bff.model.Menu
import com.zendemex.androidapp.domain.menu.bff.usecase.GetMenuUseCase
import com.zendemex.androidapp.domain.menu.bff.usecase.MenuNotFoundError
import io.reactivex.rxjava3.core.Observable

class GetDeliveryDateAndMenuUseCase(
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val getMenuUseCase: GetMenuUseCase
) {
    data class Params(
        val subscriptionId: String,
        val week: String
    )

    fun build(params: Params): Observable<Pair<DeliveryDateRaw, Menu?>> = getDeliveryDateUseCase
        .build(GetDeliveryDateUseCase.Params(params.subscriptionId, params.week))
        .flatMap { raw ->
            return@flatMap getMenuUseCase
                .build(GetMenuUseCase.Params(params.subscriptionId, raw.id))
                .map { menu ->
                    return@map Pair(raw, menu)
                }
                .onErrorResumeNext { error ->
                    if (error is MenuNotFoundError) {
                        return@onErrorResumeNext Observable.just(Pair(raw, null))
                    }
                    // Any other menu error passes through and ends the stream.
                    return@onErrorResumeNext Observable.error(error)
                }
        }
}
