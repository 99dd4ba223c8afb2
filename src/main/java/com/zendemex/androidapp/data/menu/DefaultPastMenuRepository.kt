/*
 * Loads past menus for a subscription and week from the older remote source one page at a time,
 * mapping only the response's items to domain PastMenu models and dropping any other fields of the
 * page.
 */
package com.zendemex.androidapp.data.menu

import com.zendemex.androidapp.data.menu.datasource.RemoteMenuDataSourceOld
import com.zendemex.androidapp.data.menu.mapper.PastMenuMapper
import com.zendemex.domain.deprecated.PastMenu
import com.zendemex.domain.deprecated.PastMenuRepository
import io.reactivex.rxjava3.core.Single

internal class DefaultPastMenuRepository(
    private val pastMenuMapper: PastMenuMapper,
    private val remoteDataSourceOld: RemoteMenuDataSourceOld
) : PastMenuRepository {

    override fun getPastMenus(weekId: String, subscriptionId: String, page: Int): Single<List<PastMenu>> =
        remoteDataSourceOld.fetchMenusWithWeek(subscriptionId, weekId, page)
            .map { pastMenuMapper.toDomain(it.items) }
}
