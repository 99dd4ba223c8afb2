/*
 * Maps raw reward details to the domain form, converting the type through the injected type mapper
 * and copying value unchanged.
 */
package com.zendemex.core.loyaltyprogram.data.mapper

import com.zendemex.core.loyaltyprogram.data.model.RewardRaw
import com.zendemex.core.loyaltyprogram.domain.model.Reward

class RewardDetailsMapper(
    private val detailsTypeRawMapper: DetailsTypeRawMapper,
) {
    operator fun invoke(raw: RewardRaw.DetailsRaw): Reward.Details =
        with(raw) {
            Reward.Details(
                type = detailsTypeRawMapper.invoke(raw = type),
                value = value,
            )
        }
}
