/*
 * Passes calls straight through to MenuApiOld. fetchMenusWithWeek reorders its arguments into the
 * API's order, with numberOfWeeks before week.
 */
package com.zendemex.androidapp.data.menu.datasource

import com.zendemex.androidapp.CollectionOfItems
import com.zendemex.androidapp.data.menu.datasource.model.MenuRawOld
import io.reactivex.rxjava3.core.Single

class RemoteMenuDataSourceOld(private val menuApiOld: MenuApiOld) {

    fun fetchMenusWithWeek(
        subscriptionId: String,
        week: String,
        numberOfWeeks: Int
    ): Single<CollectionOfItems<MenuRawOld>> = menuApiOld.fetchMenus(subscriptionId, numberOfWeeks, week)

    fun fetchMenuById(menuId: String, subscriptionId: String): Single<MenuRawOld> =
        menuApiOld.fetchMenuById(menuId, subscriptionId)
}
