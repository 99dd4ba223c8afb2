/*
 * Turns the domain's opt-in progress section into its display model. The time tracker and timeline
 * go to the two injected mappers. The title, button and disclaimer texts are looked up by fixed
 * localisation keys through the string provider. Each call builds a new model.
 */
package com.zendemex.features.loyaltychallenge.ui.hub.optin.mapper

import com.zendemex.features.loyaltychallenge.domain.hub.model.HubProgressSection
import com.zendemex.features.loyaltychallenge.ui.hub.improved.mapper.HubTimeTrackerShowUiMapper
import com.zendemex.features.loyaltychallenge.ui.hub.improved.mapper.HubTimelineUiMapper
import com.zendemex.features.loyaltychallenge.ui.hub.optin.model.HubOptInProgressSectionUiModel
import com.zendemex.localisation.StringProvider

class HubOptInProgressSectionUiMapper(
    private val timeTrackerUiMapper: HubTimeTrackerShowUiMapper,
    private val timelineUiMapper: HubTimelineUiMapper,
    private val stringProvider: StringProvider,
) {
    /**
     * Only the time tracker and timeline come from the item. Every text depends only on the string
     * provider, so it is the same for every item.
     */
    fun apply(item: HubProgressSection.OptIn) = HubOptInProgressSectionUiModel(
        title = stringProvider.getString("loyaltyChallenge.optin.progress.title"),
        timeTracker = timeTrackerUiMapper.apply(item.timeTracker),
        timeline = timelineUiMapper.apply(item.timeline),
        cta = HubOptInProgressSectionUiModel.Cta(
            text = stringProvider.getString("loyaltyChallenge.optin.cta"),
            isLoading = false,
        ),
        disclaimer = HubOptInProgressSectionUiModel.Disclaimer(
            disclaimerText = stringProvider.getString("loyaltyChallenge.optin.disclaimer"),
            termsText = stringProvider.getString("loyaltyChallenge.optin.disclaimer.terms"),
            privacyPolicyText = stringProvider.getString("loyaltyChallenge.optin.disclaimer.privacyPolicy"),
        ),
    )
}
