package com.zendemex.androidapp.data.voucher.model

import com.google.gson.annotations.SerializedName
import com.zendemex.domain.voucher.repository.model.Campaign

data class CampaignRaw(
    @SerializedName("is_active") val isActive: Boolean,
    @SerializedName("lifetime_to") val lifeTimeTo: String
) {
    /**
     * The lifetime end stays a raw string; no date parsing happens here.
     */
    fun toDomain() = Campaign(
        isActive,
        lifeTimeTo
    )
}
