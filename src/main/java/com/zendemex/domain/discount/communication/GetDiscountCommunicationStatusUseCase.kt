/*
 * Decides whether discount communication is shown for a given placement Type. get zips the first
 * active-subscriptions emission with the first customer emission, and returns false for customers
 * with no boxes received or more than one subscription. Otherwise it reads the current
 * configuration, and the Type picks which feature entry to check. Both the universal toggle and
 * that entry's rollout flag must be true.
 */
package com.zendemex.domain.discount.communication

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.Configurations
import com.zendemex.domain.customer.CustomerRepository
import com.zendemex.domain.subscription.usecase.GetActiveSubscriptionsUseCase
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class GetDiscountCommunicationStatusUseCase(
    private val universalToggle: UniversalToggle,
    private val configurationRepository: ConfigurationRepository,
    private val getActiveSubscriptionsUseCase: GetActiveSubscriptionsUseCase,
    private val customerRepository: CustomerRepository
) : UseCase<GetDiscountCommunicationStatusUseCase.Type, Boolean> {

    override fun get(params: Type): Single<Boolean> =
        Single.zip(
            getActiveSubscriptionsUseCase.observe(GetActiveSubscriptionsUseCase.Params()).firstOrError(),
            customerRepository.getCustomer().firstOrError(),
            { subscriptions, customer -> subscriptions to customer }
        ).flatMap { (subscriptions, customer) ->
            if (customer.boxesReceived <= 0 || subscriptions.size > 1) {
                return@flatMap Single.just(false)
            }
            val configuration = configurationRepository.configuration
            when (params) {
                Type.EDIT_DELIVERY -> isDiscountCommunicationManageWeekEnabledAndRollout(configuration)
                Type.TOOLTIP -> isTooltipEnabledAndRollout(configuration)
            }
        }

    private fun isDiscountCommunicationManageWeekEnabledAndRollout(configurations: Configurations): Single<Boolean> {
        val isFeatureEnabled = universalToggle.isFeatureEnabled(configurations.features.discountCommunicationManageWeek)

        // A missing feature entry counts as not rolled out, so the result is false.
        val discountCommunicationManageWeekRollout = configurations.features.discountCommunicationManageWeek
            ?.rollout ?: false

        return Single.just(isFeatureEnabled && discountCommunicationManageWeekRollout)
    }

    private fun isTooltipEnabledAndRollout(configurations: Configurations): Single<Boolean> {
        val isFeatureEnabled = universalToggle.isFeatureEnabled(configurations.features.discountCommunicationTooltip)
        val discountCommunicationTooltipRollout = configurations.features.discountCommunicationTooltip
            ?.rollout ?: false

        return Single.just(isFeatureEnabled && discountCommunicationTooltipRollout)
    }

    enum class Type { TOOLTIP, EDIT_DELIVERY }
}
