/*
 * Validates a voucher code for one subscription. It loads the subscription and the current
 * customer, waits for both through Single.zip, then sends the code, the configured country code,
 * the subscription's one product sku and both ids to the voucher repository. Any error from either
 * load or from validation ends the returned Completable.
 */
package com.zendemex.domain.voucher

import com.zendemex.customer.api.CustomerRepository
import com.zendemex.customer.api.model.Customer
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.subscription.repository.SubscriptionRepository
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.domain.voucher.repository.VoucherRepository
import com.zendemex.usecase.CompletableUseCase
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction

class VoucherValidationUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val customerRepository: CustomerRepository,
    private val subscriptionRepository: SubscriptionRepository,
    private val voucherRepository: VoucherRepository,
) : CompletableUseCase<VoucherValidationUseCase.Params> {
    data class Params(val subscriptionId: String, val voucherCode: String)

    /**
     * Only the first emission of each source is used. A source that completes without emitting
     * fails the chain with NoSuchElementException before validation runs. The country is read only
     * after both values have arrived.
     */
    override fun execute(params: Params): Completable =
        Single.zip(
            subscriptionRepository.getSubscription(params.subscriptionId, false).firstOrError(),
            customerRepository.getCustomer().firstOrError(),
            BiFunction<Subscription, Customer, Pair<Subscription, Customer>> { subscription, customer -> subscription to customer }
        )
        .flatMapCompletable { (subscription, customer) ->
            voucherRepository.validateVoucher(
                voucherCode = params.voucherCode,
                country = configurationRepository.country.code,
                products = listOf(subscription.product.sku),
                customerId = customer.id.toInt(),
                subscriptionId = subscription.id.toInt()
            )
        }
}
