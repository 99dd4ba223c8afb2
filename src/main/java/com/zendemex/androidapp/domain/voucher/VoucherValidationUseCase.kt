/*
 * Validates a voucher code against one subscription. It reads the subscription, then sends the
 * code to the voucher repository together with the configured country code, the subscription
 * product's SKU as a one-item list, the stored customer id and the subscription id, both converted
 * to Int. The validation result is emitted as is.
 */
package com.zendemex.androidapp.domain.voucher

import com.zendemex.androidapp.data.customer.CustomerRepository
import com.zendemex.androidapp.data.voucher.VoucherRepository
import com.zendemex.androidapp.data.voucher.model.VoucherValidationResult
import com.zendemex.androidapp.domain.repository.SubscriptionRepository
import com.zendemex.data.configuration.ConfigurationRepository
import io.reactivex.rxjava3.core.Single

class VoucherValidationUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val customerRepository: CustomerRepository,
    private val subscriptionRepository: SubscriptionRepository,
    private val voucherRepository: VoucherRepository
) {

    /**
     * firstOrError keeps only the first subscription emission. If the stream completes without
     * emitting, the Single fails with NoSuchElementException and the voucher repository is never
     * called.
     */
    fun build(params: Params): Single<VoucherValidationResult> = subscriptionRepository.getSubscription(
        subId = params.subscriptionId,
        shouldForceRefresh = false
    ).firstOrError()
        .flatMap { subscription ->
            voucherRepository.validateVoucher(
                voucher = params.voucherCode,
                country = configurationRepository.country.code,
                skuList = listOf(subscription.getProduct().sku),
                customerId = customerRepository.readCustomer()?.id?.toInt()!!,
                subscriptionId = subscription.getId().toInt()
            )
        }

    class Params(
        val subscriptionId: String,
        val voucherCode: String
    )
}
