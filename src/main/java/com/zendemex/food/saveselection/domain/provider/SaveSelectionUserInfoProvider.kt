/*
 * Builds the user part of a save command by zipping the current customer's id with the preset
 * handle of the subscription that the week belongs to. Both lookups must succeed, or the returned
 * Single fails.
 */
package com.zendemex.food.saveselection.domain.provider

import com.zendemex.customer.api.CustomerRepository
import com.zendemex.domain.subscription.usecase.GetSubscriptionByIdWithPresetUseCase
import com.zendemex.food.menu.api.WeekId
import com.zendemex.food.saveselection.domain.model.SaveCartCommand.SaveSelection
import io.reactivex.rxjava3.core.Single

class SaveSelectionUserInfoProvider(
    private val customerRepository: CustomerRepository,
    private val getSubscriptionByIdWithPresetUseCase: GetSubscriptionByIdWithPresetUseCase,
) : Provider<WeekId, SaveSelection.UserInfo> {
    override fun get(input: WeekId): Single<SaveSelection.UserInfo> {
        return Single.zip(
            getCustomerId(),
            getSubscriptionPreference(input),
        ) { customerId, subscriptionPreference ->
            SaveSelection.UserInfo(
                customerId = customerId,
                subscriptionPreference = subscriptionPreference,
            )
        }
    }

    /**
     * Reads the id from the first customer the repository emits. If the stream ends without a
     * customer, the result is an error.
     */
    private fun getCustomerId(): Single<String> {
        return customerRepository.getCustomer()
            .map { it.id }
            .firstOrError()
    }

    /**
     * The subscription is chosen by the week's subscriptionId, with forceFetch set to false. Only
     * its preset handle is kept, as the preference string.
     */
    private fun getSubscriptionPreference(weekId: WeekId): Single<String> {
        return getSubscriptionByIdWithPresetUseCase.get(
            GetSubscriptionByIdWithPresetUseCase.Params(
                subscriptionId = weekId.subscriptionId,
                forceFetch = false,
            ),
        ).map { it.preset.handle }
    }
}
