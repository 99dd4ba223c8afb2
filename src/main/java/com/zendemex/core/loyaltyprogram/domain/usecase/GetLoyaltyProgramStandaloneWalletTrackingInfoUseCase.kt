/*
 * Pairs the customer's first emitted value with the current active subscription to build wallet
 * tracking info, which holds the subscription id and the customer's boxesReceived count as
 * loyalty. zip subscribes to both sources together. If either source fails, or the customer stream
 * completes without a value, the Single fails.
 */
package com.zendemex.core.loyaltyprogram.domain.usecase

import com.zendemex.core.loyaltyprogram.domain.model.ProgramStandaloneWalletTrackingInfo
import com.zendemex.customer.api.CustomerRepository
import com.zendemex.domain.subscription.usecase.GetCurrentActiveSubscriptionUseCase
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class GetLoyaltyProgramStandaloneWalletTrackingInfoUseCase(
    private val getCurrentActiveSubscriptionUseCase: GetCurrentActiveSubscriptionUseCase,
    private val customerRepository: CustomerRepository
) : UseCase<Unit, ProgramStandaloneWalletTrackingInfo> {
    override fun get(params: Unit): Single<ProgramStandaloneWalletTrackingInfo> =
        Single.zip(
            customerRepository.getCustomer().firstOrError(),
            getCurrentActiveSubscriptionUseCase.get(Unit)
        ) { customer, subscription ->
            ProgramStandaloneWalletTrackingInfo(
                subscriptionId = subscription.id,
                loyalty = customer.boxesReceived
            )
        }
}
