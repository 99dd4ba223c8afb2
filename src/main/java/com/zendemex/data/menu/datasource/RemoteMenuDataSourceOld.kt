/*
 * Internal pass-through that fetches a menu by id and subscription from MenuApiOld and returns its
 * Single unchanged, with no caching or mapping.
 */
package com.zendemex.data.menu.datasource

import com.zendemex.data.menu.datasource.model.MenuRawOld
import io.reactivex.rxjava3.core.Single

internal class RemoteMenuDataSourceOld(
    private val menuApiOld: MenuApiOld
) {

    fun fetchMenuById(menuId: String, subscriptionId: String): Single<MenuRawOld> {
        return menuApiOld.fetchMenuById(
            menuId = menuId,
            subscriptionId = subscriptionId
        )
    }


}
