/*
 * Merges the latest discount campaign, the delivery date for the given subscription and date ids,
 * and the closed-dialog value into one stream. combineLatest emits nothing until each of the three
 * sources has emitted once, then re-emits whenever any of them changes. Each combination goes
 * through DiscountCampaignMapper to become a DiscountCampaignType.
 */
package com.zendemex.domain.discount.communication.crm

import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.message.MessageRepository
import com.zendemex.domain.voucher.repository.DiscountCommunicationRepository
import com.zendemex.domain.voucher.repository.model.DiscountCampaign
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function3

class CrmDiscountObserveDataUseCase(
    private val mapper: DiscountCampaignMapper,
    private val repository: DiscountCommunicationRepository,
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val messageRepository: MessageRepository
) {

    fun build(params: Params): Observable<DiscountCampaignType> {
        return Observable.combineLatest(
            repository.observeDiscountCampaign(),
            getDeliveryDateUseCase.observe(GetDeliveryDateUseCase.Params(params.subscriptionId,
                params.deliveryDateId)),
            messageRepository.wasCrmDiscountDialogClosed(),
            Function3 { discountCampaign: DiscountCampaign, deliveryDate: DeliveryDate, wasDiscountClosedId: String ->
                Triple(discountCampaign, deliveryDate, wasDiscountClosedId) }
        ).map {
            // The mapper runs once per combined emission, with the Triple's parts in the order
            // campaign, delivery date, closed-dialog value.
            mapper.apply(
                DiscountCampaignMapper.Params(it.first, it.second, it.third)
            )
        }
    }

    data class Params(
        val subscriptionId: String,
        val deliveryDateId: String
    )
}
