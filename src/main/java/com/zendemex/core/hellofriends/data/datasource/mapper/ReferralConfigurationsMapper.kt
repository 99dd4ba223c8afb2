package com.zendemex.core.hellofriends.data.datasource.mapper

import com.zendemex.core.hellofriends.data.datasource.model.InHouseShortReferralLinkRaw
import com.zendemex.core.hellofriends.data.datasource.model.InHouseShortReferralLinkRequestRaw
import com.zendemex.core.hellofriends.data.datasource.model.ReferralConfigurationRaw
import com.zendemex.core.hellofriends.data.datasource.model.ReferralLinkConfigurationRaw
import com.zendemex.core.hellofriends.data.datasource.model.ReferralMetadataRaw
import com.zendemex.core.hellofriends.data.datasource.model.ShortReferralLinkRaw
import com.zendemex.core.hellofriends.domain.model.InHouseShortReferralLink
import com.zendemex.core.hellofriends.domain.model.InHouseShortReferralLinkRequest
import com.zendemex.core.hellofriends.domain.model.ReferralConfiguration
import com.zendemex.core.hellofriends.domain.model.ReferralLinkConfigurations
import com.zendemex.core.hellofriends.domain.model.ReferralMetadata
import com.zendemex.core.hellofriends.domain.model.ShortReferralLink

class ReferralConfigurationsMapper {
    /**
     * Copies the scalar fields unchanged and delegates the nullable metadata to
     * getReferralMetadata, so a response without metadata still maps.
     */
    fun toDomain(
        referralConfiguration: ReferralConfigurationRaw
    ): ReferralConfiguration {
        return ReferralConfiguration(
            id = referralConfiguration.id,
            rewardValue = referralConfiguration.rewardValue,
            initiative = referralConfiguration.initiative,
            initiativeGroup = referralConfiguration.initiativeGroup,
            discountCampaign = referralConfiguration.discountCampaign,
            discountCode = referralConfiguration.discountCode,
            metadata = getReferralMetadata(referralConfiguration.metadata)
        )
    }

    /**
     * A null raw metadata gives null. Otherwise a new ReferralMetadata is built that carries only
     * segmentId.
     */
    private fun getReferralMetadata(metadata: ReferralMetadataRaw?): ReferralMetadata? {
        return if (metadata != null) {
            ReferralMetadata(segmentId = metadata.segmentId)
        } else {
            null
        }
    }

    fun toDomain(
        referralLinkConfigurationsRaw: ReferralLinkConfigurationRaw
    ): ReferralLinkConfigurations {
        // The raw field is named referralDiscount, but the domain calls the same value
        // shareCreditConfigurationValue.
        return ReferralLinkConfigurations(
            referralLink = referralLinkConfigurationsRaw.referralLink,
            shareCreditConfigurationValue = referralLinkConfigurationsRaw.referralDiscount
        )
    }

    fun toDomain(
        shortReferralLinkRaw: ShortReferralLinkRaw
    ): ShortReferralLink {
        return ShortReferralLink(shortUrl = shortReferralLinkRaw.shortUrl)
    }

    fun toDomain(shortReferralLinkRaw: InHouseShortReferralLinkRaw): InHouseShortReferralLink {
        // The raw JSON field native becomes activationUrl in the domain, so a search by either
        // name finds only one side.
        return InHouseShortReferralLink(activationUrl = shortReferralLinkRaw.native)
    }

    fun toRaw(shortReferralLinkRequest: InHouseShortReferralLinkRequest): InHouseShortReferralLinkRequestRaw {
        // sharingDevice is not passed, so the raw class's default constant applies to every
        // request built here.
        return InHouseShortReferralLinkRequestRaw(
            firstName = shortReferralLinkRequest.firstName,
            country = shortReferralLinkRequest.country,
            locale = shortReferralLinkRequest.locale,
            configurationID = shortReferralLinkRequest.configurationID
        )
    }
}
