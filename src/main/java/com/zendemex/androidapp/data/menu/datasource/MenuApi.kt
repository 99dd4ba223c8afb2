/*
 * Declares the Retrofit endpoints of the current menu service: one that fetches one week's menu
 * for a subscription and one that posts the customer's selection for a week. Retrofit builds each
 * request from the annotations, so the annotation strings, not the Kotlin parameter names, set the
 * query and header names on the wire.
 */
package com.zendemex.androidapp.data.menu.datasource

import com.zendemex.androidapp.data.menu.datasource.model.MenuRaw
import com.zendemex.androidapp.data.menu.datasource.model.SelectionRaw
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface MenuApi {

    /**
     * The nullable parameters let callers leave values out, because Retrofit skips a query
     * parameter or header whose value is null.
     */
    @GET("my-deliveries/menu")
    fun fetchMenu(
        @Query("delivery-option") deliveryOption: String,
        @Query("postcode") postcode: String,
        @Query("preference") preference: String,
        @Query("product-sku") productSku: String,
        @Query("servings") servings: Int,
        @Query("subscription") subscriptionId: Int,
        @Query("week") week: String,
        @Query("enable-free-addons") enableFreeAddons: Boolean?,
        @Header("X-Market-API-Version") optimizationVersion: String?,
        @Header("X-Food-Categorization") foodCategorizationVersion: String?
    ): Single<MenuRaw>

    @POST("my-deliveries/selection")
    fun saveSelection(
        @Query("customer") customerId: String,
        @Query("subscription") subscriptionId: String,
        @Query("product-sku") productSku: String,
        @Query("week") weekId: String,
        @Query("preference") preference: String,
        @Body selection: SelectionRaw
    ): Completable
}
