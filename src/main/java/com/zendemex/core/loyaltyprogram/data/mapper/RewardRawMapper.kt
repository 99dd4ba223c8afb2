/*
 * Assembles a domain reward from its raw form by routing the nested lifecycle policies, the type
 * string and the details to three dedicated mappers. Only id is copied directly.
 */
package com.zendemex.core.loyaltyprogram.data.mapper

import com.zendemex.core.loyaltyprogram.data.model.RewardRaw
import com.zendemex.core.loyaltyprogram.domain.model.Reward

class RewardRawMapper(
    private val rewardDetailsMapper: RewardDetailsMapper,
    private val rewardTypeRawMapper: RewardTypeRawMapper,
    private val policiesRawMapper: PoliciesRawMapper,
) {
    operator fun invoke(raw: RewardRaw) =
        with(raw) {
            Reward(
                id = id,
                policies = policiesRawMapper.invoke(lifecycleRaw = policies.lifecycle),
                type = rewardTypeRawMapper.invoke(type = type),
                details = rewardDetailsMapper.invoke(raw = details),
            )
        }
}
