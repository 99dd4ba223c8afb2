/*
 * Declares a lookup of reward progression by uuid, returned as a Single.
 */
package com.zendemex.features.hellofriends.domain

import com.zendemex.features.hellofriends.domain.model.RewardProgression
import io.reactivex.rxjava3.core.Single

interface RewardProgressionRepository {
    fun getRewardProgression(uuid: String): Single<RewardProgression>
}
