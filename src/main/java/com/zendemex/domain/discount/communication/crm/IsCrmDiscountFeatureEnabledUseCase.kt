/*
 * Answers whether the CRM discount communication applies to the current user. The remote toggle
 * for the configured feature must be on, the session must be authenticated, and both a
 * subscription id and a customer id must be present.
 */
package com.zendemex.domain.discount.communication.crm

import com.zendemex.auth.api.domain.model.UserSessionState
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

class IsCrmDiscountFeatureEnabledUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val userSessionState: UserSessionState,
    private val universalToggle: UniversalToggle
) : UseCase<IsCrmDiscountFeatureEnabledUseCase.Params, Boolean> {

    data class Params(
        val subscriptionId: String?,
        val customerId: String?
    )

    override fun get(params: Params): Single<Boolean> {
        /**
         * The toggle is read when get is called, not when the Single is subscribed, so a later
         * toggle change does not affect this Single.
         */
        return Single.just(
            universalToggle.isFeatureEnabled(
                configurationRepository.configuration.features.crmDiscountCommunication
            )
        ).map { enabledByToggle ->
            enabledByToggle && isAvailableToHaveDiscount(params)
        }
    }

    /**
     * Runs inside map, so the session check happens at subscription time. A null in either id
     * yields false.
     */
    private fun isAvailableToHaveDiscount(params: Params) =
        userSessionState.isAuthenticated() &&
            params.subscriptionId != null &&
            params.customerId != null
}
