/*
 * Declares how hello-friends reads a customer's credit achievement and plans config, each as an
 * RxJava Single emitting one value or an error.
 */
package com.zendemex.features.hellofriends.domain

import com.zendemex.features.hellofriends.domain.model.CreditAchievement
import com.zendemex.features.hellofriends.domain.model.PlansConfig
import com.zendemex.features.hellofriends.domain.model.PlansConfigRequest
import io.reactivex.rxjava3.core.Single

interface CreditAchievementRepository {
    fun getCreditAchievement(customerUUID: String): Single<CreditAchievement>
    fun getPlansConfig(plansConfigRequest: PlansConfigRequest): Single<PlansConfig>
}
