/*
 * Builds a live stream of discount campaign types for one subscription and delivery date by
 * joining four sources: the stored discount campaign, the delivery date from
 * GetDeliveryDateUseCase, the closed-dialog week id from CrmDiscountDialogClosedFlag, and the
 * country from configuration. combineLatest emits nothing until every source has emitted at least
 * once. After that it re-emits whenever any source changes, and each combination goes through
 * DiscountCampaignMapper.
 */
package com.zendemex.domain.discount.communication.crm

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.voucher.repository.DiscountCommunicationRepository
import com.zendemex.domain.voucher.repository.model.DiscountCampaign
import com.zendemex.usecase.ObservableUseCase

import io.reactivex.rxjava3.core.Observable

class GetCrmDiscountCampaignTypeUseCase(
    private val mapper: DiscountCampaignMapper,
    private val repository: DiscountCommunicationRepository,
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val crmDiscountDialogClosedFlag: CrmDiscountDialogClosedFlag,
    private val configurationRepository: ConfigurationRepository
) : ObservableUseCase<GetCrmDiscountCampaignTypeUseCase.Params, DiscountCampaignType> {

    data class Params(
        val subscriptionId: String,
        val deliveryDateId: String
    )

    /**
     * Holds one combined emission so the map step can read the four values by name; it exists only
     * between combineLatest and map.
     */
    private data class CombinedInfo(
        val discountCampaign: DiscountCampaign,
        val firstEditableWeek: DeliveryDate,
        val closedDialogWeekId: String,
        val country: Country
    )

    override fun observe(params: Params): Observable<DiscountCampaignType> {
        /**
         * The country is converted with toObservable. If any source completes without emitting, no
         * result is ever produced, and an error from any source ends the whole stream.
         */
        return Observable.combineLatest(
            repository.observeDiscountCampaign(),
            getDeliveryDateUseCase.observe(
                GetDeliveryDateUseCase.Params(
                    params.subscriptionId,
                    params.deliveryDateId
                )
            ),
            crmDiscountDialogClosedFlag.observe(),
            configurationRepository.loadCountry().toObservable()
        ) { discountCampaign, firstEditableWeek, closedDialogWeekId, country ->
            CombinedInfo(discountCampaign, firstEditableWeek, closedDialogWeekId, country)
        }.map {
            mapper.apply(
                DiscountCampaignMapper.Params(
                    it.discountCampaign,
                    it.firstEditableWeek,
                    it.closedDialogWeekId,
                    it.country
                )
            )
        }
    }
}
