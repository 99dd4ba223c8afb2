/*
 * Fetches raw reward progression for one UUID through RewardProgressionApi;
 * RewardProgressionMapper then converts the result.
 */
package com.zendemex.features.hellofriends.data.datasource

import com.zendemex.features.hellofriends.data.model.RewardProgressionRaw
import io.reactivex.rxjava3.core.Single

class RemoteRewardProgressionDataSource(
    private val rewardProgressionApi: RewardProgressionApi
) {
    fun getRewardProgression(uuid: String): Single<RewardProgressionRaw> = rewardProgressionApi.getRewardProgression(uuid)
}
