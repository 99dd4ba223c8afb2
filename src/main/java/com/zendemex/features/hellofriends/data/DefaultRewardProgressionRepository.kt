/*
 * Fetches reward progression for a uuid from the remote data source and maps a successful response
 * into the RewardProgression domain model.
 */
package com.zendemex.features.hellofriends.data

import com.zendemex.features.hellofriends.data.datasource.RemoteRewardProgressionDataSource
import com.zendemex.features.hellofriends.data.mapper.RewardProgressionMapper
import com.zendemex.features.hellofriends.domain.RewardProgressionRepository
import com.zendemex.features.hellofriends.domain.model.RewardProgression
import io.reactivex.rxjava3.core.Single

class DefaultRewardProgressionRepository(
    private val remoteRewardProgressionDataSource: RemoteRewardProgressionDataSource,
    private val rewardProgressionMapper: RewardProgressionMapper,
) : RewardProgressionRepository {

    override fun getRewardProgression(uuid: String): Single<RewardProgression> =
        remoteRewardProgressionDataSource.getRewardProgression(uuid).map(rewardProgressionMapper::toDomain)
}
