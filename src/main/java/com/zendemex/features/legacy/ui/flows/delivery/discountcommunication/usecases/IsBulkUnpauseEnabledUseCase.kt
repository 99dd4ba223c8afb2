/*
 * Decides whether bulk unpause applies to a discount campaign. It reads the CRM discount
 * communication feature config synchronously and wraps the answer in a Single.
 */
package com.zendemex.features.legacy.ui.flows.delivery.discountcommunication.usecases

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.discount.communication.crm.DiscountCampaignType
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class IsBulkUnpauseEnabledUseCase(
    private val configurationRepository: ConfigurationRepository,
) : UseCase<DiscountCampaignType?, Boolean> {
    override fun get(discountCampaignType: DiscountCampaignType?): Single<Boolean> {
        val crmDiscountCommunicationConfig = configurationRepository.configuration
            .features
            .crmDiscountCommunication

        // A missing CRM config or flag counts as disabled.
        val bulkUnpauseEnabledInConfig = crmDiscountCommunicationConfig?.bulkUnpauseEnabled ?: false

        // Both conditions must hold: a null or non-MWD campaign type gives false even when the
        // flag is on.
        return Single.just(discountCampaignType is DiscountCampaignType.MWD && bulkUnpauseEnabledInConfig)
    }
}
