/*
 * Maps a disclaimer link click to a web page navigation event. The when has no else branch and
 * handles PrivacyPolicy and Terms, so those two are every case. Each case pairs a URL from
 * UrlProvider with a fixed link tag. Exactly one NavigateToWebPage event is emitted, and then the
 * stream completes.
 */
package com.zendemex.features.loyaltychallenge.ui.hub.middleware

import com.zendemex.configuration.api.data.UrlProvider
import com.zendemex.features.loyaltychallenge.ui.hub.model.HubCommand
import com.zendemex.features.loyaltychallenge.ui.hub.model.HubEvent
import com.zendemex.features.loyaltychallenge.ui.hub.model.WebPageNavigation
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Observable

class HubOptInDisclaimerClickMiddleware(
    private val urlProvider: UrlProvider
) : SimpleMiddleware<HubCommand.HandleDisclaimerClick, HubEvent.Internal> {
    override fun execute(command: HubCommand.HandleDisclaimerClick): Observable<HubEvent.Internal> =
        Observable.just(
            HubEvent.Internal.NavigateToWebPage(
                when (command) {
                    HubCommand.HandleDisclaimerClick.PrivacyPolicy -> WebPageNavigation.NavigateTo(
                        urlProvider.getPrivacyPolicyUrl(),
                        LINK_TAG_PRIVACY_POLICY
                    )

                    HubCommand.HandleDisclaimerClick.Terms -> WebPageNavigation.NavigateTo(
                        urlProvider.getTermsAndConditionsUrl(),
                        LINK_TAG_TERMS_AND_CONDITIONS
                    )
                }
            )
        )

    private companion object {
        // Each tag is sent together with its URL inside WebPageNavigation.NavigateTo.
        const val LINK_TAG_PRIVACY_POLICY = "settings.privacy.policy"
        const val LINK_TAG_TERMS_AND_CONDITIONS = "settings.terms.and.conditions"
    }
}
