/*
 * Turns a list of Reward objects into Benefit models, one per reward and in the same order, with
 * each field handled by its own mapper.
 */
package com.zendemex.features.loyaltyprogram.journey.domain.mapper

import com.zendemex.core.loyaltyprogram.domain.model.Reward
import com.zendemex.data.configuration.model.Country
import com.zendemex.features.loyaltyprogram.journey.domain.model.Benefit

class BenefitMapper(
    private val benefitTypeMapper: BenefitTypeMapper,
    private val discountMapper: DiscountMapper,
    private val lifecyclePolicyMapper: LifecyclePolicyMapper
) {

    /**
     * Only the discount mapper needs the country, and an empty reward list gives an empty result.
     */
    fun apply(item: List<Reward>, country: Country): List<Benefit> = item.map { reward ->
        Benefit(
            id = reward.id,
            type = benefitTypeMapper.apply(reward.type),
            discount = discountMapper.apply(reward.details, country),
            lifecyclePolicy = lifecyclePolicyMapper.apply(reward.policies)
        )
    }
}
