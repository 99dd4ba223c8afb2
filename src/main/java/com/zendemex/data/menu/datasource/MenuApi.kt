/*
 * Declares the Retrofit calls that load a week's menu and post a meal selection, both under
 * my-deliveries; unlike CartApi, the week travels as a query parameter here.
 */
package com.zendemex.data.menu.datasource

import com.zendemex.data.menu.datasource.model.MenuRaw
import com.zendemex.data.menu.datasource.model.SelectionRaw
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface MenuApi {

    /**
     * Nullable arguments let callers drop a parameter, since Retrofit leaves a null query value or
     * a null header out of the request; this is how the two version headers are switched on or
     * off.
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
        @Query("enable-free-addons") isFreeAddOnsEnabled: Boolean?,
        @Header("X-Market-API-Version") headerAddonSectionsApiVersion: String?,
        @Header("X-Food-Categorization") headerBrowseByCategoriesApiVersion: String?,
    ): Single<MenuRaw>

    /**
     * Takes the subscription as a String, while fetchMenu takes it as an Int.
     */
    @POST("my-deliveries/selection")
    fun saveSelection(
        @Query("customer") customerId: String,
        @Query("subscription") subscriptionId: String,
        @Query("product-sku") productSku: String,
        @Query("week") weekId: String,
        @Query("preference") preference: String,
        @Body selectionRaw: SelectionRaw,
    ): Completable
}
