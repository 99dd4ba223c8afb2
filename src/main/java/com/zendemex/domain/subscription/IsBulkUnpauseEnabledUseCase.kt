/*
 * Emits true only when the configuration's bulkUnpauseEnabled flag is set and the campaign type is
 * MWD.
 */
package com.zendemex.domain.subscription

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.discount.communication.crm.DiscountCampaignType
import io.reactivex.rxjava3.core.Single

class IsBulkUnpauseEnabledUseCase(
    private val configurationRepository: ConfigurationRepository,
) {

    /**
     * Elvis binds tighter than &&, so a missing flag reads as false; a null type fails the is
     * check.
     */
    fun build(type: DiscountCampaignType?): Single<Boolean> =
        Single.just(
            configurationRepository.configuration
                .features
                .crmDiscountCommunication
                ?.bulkUnpauseEnabled
                ?: false && type is DiscountCampaignType.MWD
        )
}
