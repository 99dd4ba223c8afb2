/*
 * Retrofit GET contract for raw reward progression, with the UUID substituted into the path and
 * the result emitted through a Single.
 */
package com.zendemex.features.hellofriends.data.datasource

import com.zendemex.features.hellofriends.data.model.RewardProgressionRaw
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface RewardProgressionApi {
    @GET("referrals/rewards-progression/{uuid}")
    fun getRewardProgression(@Path("uuid") uuid: String): Single<RewardProgressionRaw>
}
