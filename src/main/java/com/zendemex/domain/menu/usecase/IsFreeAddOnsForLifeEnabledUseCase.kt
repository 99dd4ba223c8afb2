/*
 * Decides whether free add-ons for life apply to a subscription by zipping the free add-ons
 * feature result with the customer's list of free add-on subscriptions, so if either Single fails,
 * the whole result fails.
 */
package com.zendemex.domain.menu.usecase

import com.zendemex.customer.api.CustomerRepository
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

class IsFreeAddOnsForLifeEnabledUseCase(
    private val isFreeAddOnsEnabledUseCase: IsFreeAddOnsEnabledUseCase,
    private val customerRepository: CustomerRepository,
) : UseCase<IsFreeAddOnsForLifeEnabledUseCase.Params, Boolean> {

    data class Params(
        val productFamily: String,
        val subscriptionId: String,
    )

    /**
     * Example: feature available, family differs, subscription listed gives true; feature
     * unavailable gives false whatever else holds.
     */
    override fun get(params: Params): Single<Boolean> = Single.zip(
        isFreeAddOnsEnabledUseCase.get(IsFreeAddOnsEnabledUseCase.Params(params.productFamily)),
        hasCustomerFreeAddOnsForLifeSubscriptions(params.subscriptionId),
        { freeAddonsRemoteControl, hasSubscriptions ->
            freeAddonsRemoteControl.featureAvailable &&
            (
                hasSubscriptions ||
                freeAddonsRemoteControl.productFamilyIsEqual
            )
        }
    )

    /**
     * Uses only the first customer emission; an empty stream becomes an error.
     */
    private fun hasCustomerFreeAddOnsForLifeSubscriptions(subscriptionId: String): Single<Boolean> =
        customerRepository.getCustomer()
            .map { customer ->
                customer.freeAddOnSubscriptions.contains(subscriptionId)
            }
            .firstOrError()
}
