/*
 * Fetches a future menu from the remote data source using the given params and maps the response
 * to the domain Menu.
 */
package com.zendemex.data.menu

import com.zendemex.core.reactivationfuturemenu.data.FutureMenuRepository
import com.zendemex.data.menu.datasource.RemoteMenuDataSource
import com.zendemex.data.menu.mapper.FutureMenuDomainMapper
import com.zendemex.domain.menu.model.Menu
import io.reactivex.rxjava3.core.Observable

class DefaultFutureMenuRepository(
    private val remoteDataSource: RemoteMenuDataSource,
    private val domainMapper: FutureMenuDomainMapper
) : FutureMenuRepository {

    /**
     * Some param names differ between the two sides: preset is passed as preference and subId as
     * subscriptionId. The remote result is converted with toObservable to match this interface,
     * and each emitted response is then mapped to the domain model.
     */
    override fun getMenu(params: FutureMenuRepository.Params): Observable<Menu> =
        remoteDataSource.fetchMenu(
            deliveryOption = params.deliveryOption,
            postcode = params.postcode,
            preference = params.preset,
            productSku = params.productSku,
            servings = params.servings,
            subscriptionId = params.subId,
            week = params.week,
            withAddonsSection = params.withAddonsSection
        )
            .toObservable()
            .map(domainMapper::toDomain)
}
