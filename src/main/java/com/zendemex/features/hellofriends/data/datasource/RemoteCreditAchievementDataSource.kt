/*
 * Forwards credit achievement and plans-config requests to CreditAchievementApi unchanged, with no
 * caching, mapping or error handling. Each Retrofit Single runs its request only when subscribed.
 */
package com.zendemex.features.hellofriends.data.datasource

import com.zendemex.features.hellofriends.data.model.CreditAchievementRaw
import com.zendemex.features.hellofriends.data.model.PlansConfigRaw
import io.reactivex.rxjava3.core.Single

class RemoteCreditAchievementDataSource(
    private val creditAchievementApi: CreditAchievementApi
) {
    fun getHelloShareCreditAchievement(customerUUID: String): Single<CreditAchievementRaw> =
        creditAchievementApi.getHelloShareCreditAchievement(customerUUID)

    /**
     * The same UUID fills the publicId query.
     */
    fun getPlansConfig(customerUUID: String): Single<PlansConfigRaw> =
        creditAchievementApi.getPlansConfig(customerUUID)
}
