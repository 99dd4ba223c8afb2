/*
 * Retrofit endpoint sending HTTP DELETE to customers/me; completion carries no response value.
 */
package com.zendemex.features.accountdeletion.data

import io.reactivex.rxjava3.core.Completable
import retrofit2.http.DELETE

interface CustomerManagementApi {
    @DELETE("customer-management/v1/customers/me")
    fun deleteAccount(): Completable
}
