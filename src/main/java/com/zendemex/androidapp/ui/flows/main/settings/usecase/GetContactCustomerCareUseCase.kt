/*
 * Decides which customer care contact options the settings screen shows. It combines configuration
 * feature toggles, the login flag in Params and whether a given app package is installed. Every
 * flag is computed eagerly when build is called and wrapped in Single.just, so later subscriptions
 * reuse those values instead of rereading configuration.
 */
package com.zendemex.androidapp.ui.flows.main.settings.usecase

import com.zendemex.androidapp.ui.flows.main.settings.ContactCustomerCare
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.Features
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.system.services.SystemHelper

import io.reactivex.rxjava3.core.Single

class GetContactCustomerCareUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle,
    private val systemHelper: SystemHelper,
) {

    fun build(params: Params): Single<ContactCustomerCare> {

        val features = configurationRepository.configuration.features
        val isContactCustomerCareEnabled = universalToggle.isFeatureEnabled(features.contactCustomerCare)

        // Login gates everything below. With isUserLoggedIn false, as on the guest path,
        // contactCustomerCare, pureCloudSupport and the chat flag are all false, whatever the
        // toggles say.
        val contactCustomerCare =
            params.isUserLoggedIn &&
            isContactCustomerCareEnabled

        val pureCloudSupport =
            contactCustomerCare &&
            universalToggle.isFeatureEnabled(features.pureCloudSupport)

        val isWhatsAppPresentOnDevice = canShowWhatsUpChat(contactCustomerCare, features)

        // The imprint flag ignores login and toggles: it is true whenever the configured link is
        // neither null nor empty, so guests can still see it.
        val imprintVisible = !configurationRepository
            .configuration
            .website
            .links
            .impressum
            .isNullOrEmpty()

        return Single.just(
            ContactCustomerCare(
                contactCustomerCare,
                pureCloudSupport,
                isWhatsAppPresentOnDevice,
                imprintVisible
            )
        )
    }

    /**
     * The first argument receives the combined contactCustomerCare flag. The chat option therefore
     * needs login, the contact toggle, the integration toggle, a non-empty phone number and the
     * installed package. The package lookup runs on every call, even when an earlier condition is
     * already false.
     */
    private fun canShowWhatsUpChat(isLoggedIn: Boolean, features: Features): Boolean {
        val isWhatsappEnabled = universalToggle.isFeatureEnabled(features.whatsappIntegration)
        val isWhatsAppInstalled = systemHelper.isPackageInstalled("com.whatsapp")
        return isLoggedIn &&
            isWhatsappEnabled &&
            universalToggle.isFeatureEnabled(features.whatsappIntegration) &&
            !features.whatsappIntegration?.phoneNumber.isNullOrEmpty() &&
            isWhatsAppInstalled
    }

    class Params(
        val isUserLoggedIn: Boolean,
    )
}
