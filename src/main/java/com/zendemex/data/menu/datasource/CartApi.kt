/*
 * Declares the Retrofit endpoint that PUTs a week's meal selection to the carts path, with the
 * week in the URL and the subscription, product, customer and preference as query parameters.
 */
package com.zendemex.data.menu.datasource

import com.zendemex.data.menu.datasource.model.SelectionRaw
import io.reactivex.rxjava3.core.Completable
import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface CartApi {

    @PUT("v1/carts/{week}")
    fun saveSelection(
        @Path("week") weekId: String,
        @Query("subscription") subscriptionId: String,
        @Query("product-sku") productSku: String,
        @Query("customer") customerId: String,
        @Query("preference") preference: String,
        @Body selectionRaw: SelectionRaw
    ): Completable

}
