/*
 * Declares the Retrofit endpoints for free food: a GET for customer credit and referrals, and a
 * GET for the freebie count.
 */
package com.zendemex.data.freefood.datasource

import com.zendemex.data.freefood.datasource.model.FreebieCountRaw
import com.zendemex.data.freefood.datasource.model.HelloshareInfoRaw
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET

interface FreeFoodApi {
    @GET("api/customers/me/credit?sort=0")
    fun fetchHelloshares(): Single<HelloshareInfoRaw>

    @GET("referral/freebies/count")
    fun getFreebieCount(): Single<FreebieCountRaw>
}
