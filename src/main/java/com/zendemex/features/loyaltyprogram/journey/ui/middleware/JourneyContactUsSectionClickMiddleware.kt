/*
 * Resolves a contact-us link click into a single event. It reads the customer care url from the
 * current configuration and, when the url has text, emits a web page navigation to it. Otherwise
 * it logs the problem and emits an error message taken from localised strings.
 */
package com.zendemex.features.loyaltyprogram.journey.ui.middleware

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.design.extensions.isNotNullAndNotBlank
import com.zendemex.features.loyaltyprogram.journey.ui.model.JourneyCommand
import com.zendemex.features.loyaltyprogram.journey.ui.model.JourneyEvent
import com.zendemex.features.loyaltyprogram.journey.ui.model.WebPageNavigation
import com.zendemex.localisation.StringProvider
import com.zendemex.base.presentation.tea.SimpleMiddleware

import io.reactivex.rxjava3.core.Observable

import timber.log.Timber

internal class JourneyContactUsSectionClickMiddleware(
    private val configurationRepository: ConfigurationRepository,
    private val stringProvider: StringProvider
) : SimpleMiddleware<JourneyCommand.HandleContactUsLinkClick, JourneyEvent.Internal> {

    override fun execute(command: JourneyCommand.HandleContactUsLinkClick): Observable<JourneyEvent.Internal> {
        val configuration = configurationRepository.configuration
        // A missing feature entry or a null url becomes an empty string, which the blank check
        // then sends to the error branch.
        val url = configuration.features.contactCustomerCare?.url.orEmpty()
        return if (url.isNotNullAndNotBlank()) {
            // The navigation carries NAVIGATION_SPINNER_KEY alongside the url, and the result is
            // wrapped as an internal navigation event.
            Observable.just(WebPageNavigation.NavigateTo(url, NAVIGATION_SPINNER_KEY))
                .map { JourneyEvent.Internal.NavigateToWebPage(it) }
        } else {
            Timber.tag(LOYALTY_TAG).e("Contact customer care url is empty")
            Observable.just(JourneyEvent.Internal.ShowError(stringProvider.getString("loyaltyProgram.contactPageNotFound.description")))
        }
    }

    companion object {
        private const val LOYALTY_TAG = "JourneyContactUsSectionClickMiddleware"
        private const val NAVIGATION_SPINNER_KEY = "settings.contact.customer.care"
    }
}
