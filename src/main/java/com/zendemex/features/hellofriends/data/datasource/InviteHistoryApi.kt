/*
 * Retrofit contract for two parameterless GET calls that fetch invite history, each returned as a
 * raw RxJava Single.
 */
package com.zendemex.features.hellofriends.data.datasource

import com.zendemex.features.hellofriends.data.model.FreebieHistoryRaw
import com.zendemex.features.hellofriends.data.model.HelloShareHistoryRaw
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET

interface InviteHistoryApi {
    @GET("referral/freebies/history")
    fun getFreebieHistory(): Single<FreebieHistoryRaw>

    /**
     * This relative path resolves under the Retrofit base URL's path.
     */
    @GET("helloshare/referrals")
    fun getHelloShareHistory(): Single<HelloShareHistoryRaw>
}
