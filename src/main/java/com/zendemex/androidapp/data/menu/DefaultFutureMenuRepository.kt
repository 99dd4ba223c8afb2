/*
 * Fetches a menu from the remote source using every field of Params except the recipe
 * customization flag. It then maps the raw result to a domain Menu, passing that flag to the
 * mapper.
 */
package com.zendemex.androidapp.data.menu

import com.zendemex.androidapp.data.menu.datasource.RemoteMenuDataSource
import com.zendemex.androidapp.data.menu.datasource.model.MenuRaw
import com.zendemex.androidapp.data.menu.mapper.FutureMenuDomainMapper
import com.zendemex.core.reactivationfuturemenu.data.FutureMenuRepository
import com.zendemex.core.reactivationfuturemenu.data.FutureMenuRepository.Params
import com.zendemex.domain.menu.model.Menu
import io.reactivex.rxjava3.core.Observable

class DefaultFutureMenuRepository(
    private val remoteDataSource: RemoteMenuDataSource,
    private val domainMapper: FutureMenuDomainMapper
) : FutureMenuRepository {

    override fun getMenu(params: Params): Observable<Menu> {
        // The fetch is converted with toObservable to match the Observable return type. Each
        // MenuRaw it emits is mapped, and any fetch error passes downstream unmapped.
        return remoteDataSource.fetchMenu(
            deliveryOption = params.deliveryOption,
            postcode = params.postcode,
            preset = params.preset,
            productSku = params.productSku,
            servings = params.servings,
            subId = params.subId,
            week = params.week,
            withAddonsSection = params.withAddonsSection
        ).toObservable()
            .map { menuRaw: MenuRaw ->
                domainMapper.toDomain(
                    menuRaw,
                    params.isRecipeCustomizationFeatureEnabled
                )
            }
    }
}
