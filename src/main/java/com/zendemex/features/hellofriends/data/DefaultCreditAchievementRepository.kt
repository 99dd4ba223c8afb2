/*
 * Fetches a customer's credit achievement and plans configuration from the remote data source and
 * turns each raw response into a domain model with its own mapper. Each mapper runs only on a
 * successful emission, so a remote error reaches subscribers unchanged. The class keeps no state
 * between calls.
 */
package com.zendemex.features.hellofriends.data

import com.zendemex.features.hellofriends.data.datasource.RemoteCreditAchievementDataSource
import com.zendemex.features.hellofriends.data.mapper.CreditAchievementMapper
import com.zendemex.features.hellofriends.data.mapper.PlansConfigMapper
import com.zendemex.features.hellofriends.domain.CreditAchievementRepository
import com.zendemex.features.hellofriends.domain.model.CreditAchievement
import com.zendemex.features.hellofriends.domain.model.PlansConfig
import com.zendemex.features.hellofriends.domain.model.PlansConfigRequest
import io.reactivex.rxjava3.core.Single

class DefaultCreditAchievementRepository(
    private val remoteCreditAchievementDataSource: RemoteCreditAchievementDataSource,
    private val creditAchievementMapper: CreditAchievementMapper,
    private val plansConfigMapper: PlansConfigMapper,
) : CreditAchievementRepository {

    override fun getCreditAchievement(customerUUID: String): Single<CreditAchievement> =
        remoteCreditAchievementDataSource.getHelloShareCreditAchievement(customerUUID)
            .map(creditAchievementMapper::toDomain)

    /**
     * Only the customer's uuid is taken from the request and sent to the data source; no other
     * part of plansConfigRequest is read here.
     */
    override fun getPlansConfig(plansConfigRequest: PlansConfigRequest): Single<PlansConfig> =
        remoteCreditAchievementDataSource.getPlansConfig(plansConfigRequest.customer.uuid)
            .map(plansConfigMapper::toDomain)
}
