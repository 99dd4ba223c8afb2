/*
 * Decides which customer-care options the settings screen offers, using configuration feature
 * toggles, the login state and whether WhatsApp is installed. Every value is computed when get is
 * called, not when the result is subscribed to, and is wrapped in an already-finished Single.
 */
package com.zendemex.features.legacy.ui.flows.main.settings.usecase

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.Features
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.features.legacy.ui.flows.main.settings.ContactCustomerCare
import com.zendemex.system.services.SystemHelper
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

class GetContactCustomerCareUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle,
    private val systemHelper: SystemHelper
) : UseCase<GetContactCustomerCareUseCase.Params, ContactCustomerCare> {
    class Params(val isUserLoggedIn: Boolean)

    override fun get(params: Params): Single<ContactCustomerCare> = configurationRepository.configuration.features.let {
        val isEnabled = universalToggle.isFeatureEnabled(it.contactCustomerCare)
        val contactCustomerEnabled = params.isUserLoggedIn && isEnabled
        /**
         * Support chat and WhatsApp both depend on contactCustomerEnabled, so a logged-out user
         * gets false for both whatever the toggles say.
         */
        val pureCloudSupportEnabled = contactCustomerEnabled && universalToggle.isFeatureEnabled(it.pureCloudSupport)
        val whatsUpChatEnabled = canShowWhatsUpChat(contactCustomerEnabled, it)
        /**
         * The imprint link ignores login: it shows whenever the configured link is non-null and
         * non-empty.
         */
        val canShowImpressum = configurationRepository.configuration.website.links.impressum.isNullOrEmpty().not()
        ContactCustomerCare(
            contactCustomerEnabled,
            pureCloudSupportEnabled,
            whatsUpChatEnabled,
            canShowImpressum
        )
    }.let { Single.just(it) }

    private fun canShowWhatsUpChat(showContactCustomer: Boolean, features: Features): Boolean =
        universalToggle.isFeatureEnabled(features.whatsappIntegration).let {
            val isWhatsappPackageInstalled = systemHelper.isPackageInstalled("com.whatsapp")
            // Example: the user is logged in, the contact and WhatsApp toggles are on and the app
            // is installed, but the phone number is empty, so the result is false.
            showContactCustomer && it && universalToggle.isFeatureEnabled(features.whatsappIntegration) && !features.whatsappIntegration?.phoneNumber.isNullOrEmpty() && isWhatsappPackageInstalled
        }
}
