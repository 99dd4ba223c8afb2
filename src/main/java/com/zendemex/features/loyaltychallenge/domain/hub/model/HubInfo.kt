/*
 * Bundles the six section models that together describe the hub, and every one is required.
 */
package com.zendemex.features.loyaltychallenge.domain.hub.model

data class HubInfo(
    val header: HubHeaderSection,
    val progress: HubProgressSection,
    val rewards: HubRewardsSection,
    val learnMore: HubLearnMoreSection,
    val enrollmentStateDescription: HubEnrollmentStateSection,
    val shortcuts: HubShortcutsSection,
)
