/*
 * Decides whether one subscription should show the free add-on-for-life in the wallet by chaining
 * three checks. The enabling use case must return true, the customer must have at least one free
 * add-on subscription, and the requested subscription's id must be in that list. Each stage
 * returns false as soon as it fails. Any error in the chain is also turned into false.
 */
package com.zendemex.core.organicaddonsforlife.domain.wallet.usecase

import com.zendemex.customer.api.CustomerRepository
import com.zendemex.domain.subscription.repository.SubscriptionRepository
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class ShouldShowFreeAddOnForLifeInWalletUseCase(
    private val isFreeAddOnForLifeInWalletEnabledUseCase: IsFreeAddOnForLifeInWalletEnabledUseCase,
    private val customerRepository: CustomerRepository,
    private val subscriptionRepository: SubscriptionRepository
) : UseCase<ShouldShowFreeAddOnForLifeInWalletUseCase.Params, Boolean> {

    data class Params(val subscriptionId: String)

    override fun get(params: Params): Single<Boolean> {
        return isFreeAddOnForLifeInWalletEnabledUseCase.get(Unit)
            .flatMap { isFreeAddOnForFeatureEnabled ->
                if (!isFreeAddOnForFeatureEnabled) {
                    Single.just(false)
                } else {
                    // Only the first customer emission is used, and firstOrError fails on an empty
                    // stream, which ends up as false below.
                    customerRepository.getCustomer()
                        .firstOrError()
                        .map { customer ->
                            customer.freeAddOnSubscriptions
                        }.flatMap { customerFreeAddOnSubscriptions ->
                            if (customerFreeAddOnSubscriptions.isEmpty()) {
                                Single.just(false)
                            } else {
                                // This lookup runs only when the customer's free add-on list is
                                // non-empty.
                                subscriptionRepository.getSubscription(params.subscriptionId)
                                    .firstOrError()
                                    .map { subscription ->
                                        customerFreeAddOnSubscriptions.contains(subscription.id)
                                    }
                            }
                        }
                }
            }.onErrorReturn {
                false
            }
    }
}
