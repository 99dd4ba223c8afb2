/*
 * A Retrofit interface with two GET endpoints, each returned as an RxJava Single: customer credit
 * with helloshare referrals, and the freebie count.
 */
package com.zendemex.androidapp.data.freefood.datasource

import com.zendemex.androidapp.data.freefood.datasource.model.FreebieCountRaw
import com.zendemex.androidapp.data.freefood.datasource.model.HelloshareInfoRaw
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET

interface FreeFoodApi {
    @GET("api/customers/me/credit?sort=0")
    fun fetchHelloshares(): Single<HelloshareInfoRaw>

    @GET("referral/freebies/count")
    fun getFreebieCount(): Single<FreebieCountRaw>
}
