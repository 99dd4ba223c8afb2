package com.zendemex.core.hellofriends.data.datasource

import com.zendemex.core.hellofriends.data.datasource.model.InHouseShortReferralLinkRaw
import com.zendemex.core.hellofriends.data.datasource.model.InHouseShortReferralLinkRequestRaw
import com.zendemex.core.hellofriends.data.datasource.model.ReferralConfigurationRaw
import com.zendemex.core.hellofriends.data.datasource.model.ReferralLinkConfigurationRaw
import com.zendemex.core.hellofriends.data.datasource.model.ReferralTranslationRaw
import com.zendemex.core.hellofriends.data.datasource.model.ShortReferralLinkRaw
import io.reactivex.rxjava3.core.Single

/**
 * data source for getting the remote data for referral
 */
class RemoteReferralDataSource(
    private val referralApi: ReferralApi
) {
    /**
     * fetch referral configuration
     */
    fun fetchReferralConfiguration(customerUUID: String): Single<ReferralConfigurationRaw> =
        referralApi.fetchReferralConfiguration(customerUUID)

    /**
     * fetch referral link configurations
     */
    fun fetchReferralLinkConfigurations(
        customerFirstName: String,
        customerUUID: String
    ): Single<ReferralLinkConfigurationRaw> =
        referralApi.fetchReferralLink(customerFirstName, customerUUID)

    /**
     * fetch short referral link
     */
    fun fetchShortReferralLink(referralLink: String): Single<ShortReferralLinkRaw> =
        referralApi.fetchShortReferralLink(referralLink)

    /**
     * Fetch in house short referral link
     */
    fun fetchInHouseShortReferralLink(shortReferralLinkRequestRaw: InHouseShortReferralLinkRequestRaw): Single<InHouseShortReferralLinkRaw> =
        referralApi.fetchInHouseShortReferralLink(shortReferralLinkRequestRaw)

    /**
     * fetch translations for referral
     */
    fun fetchTranslation(type: String, segmentId: String): Single<ReferralTranslationRaw> =
        referralApi.fetchTranslations(type, segmentId)
}
