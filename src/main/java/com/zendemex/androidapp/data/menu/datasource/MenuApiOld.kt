/*
 * Declares the Retrofit endpoints of the older menu service, where the id goes in the path. One
 * fetches a number of weeks of menus for a subscription, starting at a given week. The other
 * fetches one menu by its id.
 */
package com.zendemex.androidapp.data.menu.datasource

import com.zendemex.androidapp.CollectionOfItems
import com.zendemex.androidapp.data.menu.datasource.model.MenuRawOld
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface MenuApiOld {

    @GET("api/subscriptions/{id}/menus")
    fun fetchMenus(
        @Path("id") subscriptionId: String,
        @Query("numberOfWeeks") numberOfWeeks: Int,
        @Query("week") week: String
    ): Single<CollectionOfItems<MenuRawOld>>

    @GET("api/menus/{id}")
    fun fetchMenuById(
        @Path("id") menuId: String,
        @Query("subscriptionId") subscriptionId: String
    ): Single<MenuRawOld>
}
