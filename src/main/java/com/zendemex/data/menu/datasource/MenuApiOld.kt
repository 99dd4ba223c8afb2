/*
 * Declares the Retrofit GET that fetches a MenuRawOld by id from api/menus, scoped by a
 * subscriptionId query parameter.
 */
package com.zendemex.data.menu.datasource

import com.zendemex.data.menu.datasource.model.MenuRawOld
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface MenuApiOld {

    @GET("api/menus/{id}")
    fun fetchMenuById(
        @Path("id") menuId: String,
        @Query("subscriptionId") subscriptionId: String
    ): Single<MenuRawOld>
}
