/*
 * Retrofit contract for two customer-keyed GET calls, each emitting one raw response through an
 * RxJava Single.
 */
package com.zendemex.features.hellofriends.data.datasource

import com.zendemex.features.hellofriends.data.model.CreditAchievementRaw
import com.zendemex.features.hellofriends.data.model.PlansConfigRaw
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface CreditAchievementApi {
    @GET("helloshare/v2/credit-achievement")
    fun getHelloShareCreditAchievement(@Query("uuid") customerUUID: String):
        Single<CreditAchievementRaw>

    /**
     * The leading slash resolves this path against the host root, not the base URL's path; the
     * UUID is sent as publicId.
     */
    @GET("/plans-config?activationPage=referral&include=plans")
    fun getPlansConfig(@Query("publicId") customerUUID: String): Single<PlansConfigRaw>
}
