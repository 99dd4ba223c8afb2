package com.zendemex.data.voucher.model

import com.zendemex.domain.voucher.repository.model.Campaign
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CampaignRaw(
    @SerialName("is_active")
    val isActive: Boolean,
    @SerialName("lifetime_to")
    val lifeTimeTo: String
) {

    /**
     * Arguments are positional, so they must match Campaign's constructor order.
     */
    fun toDomain(): Campaign = Campaign(
        isActive,
        lifeTimeTo
    )
}
