/*
 * Models an optional learn-more section, where only the Available variant carries the translated
 * how-it-works text.
 */
package com.zendemex.features.loyaltychallenge.domain.hub.model

import com.zendemex.core.loyaltychallenge.domain.model.LoyaltyChallengeTranslation

sealed interface HubLearnMoreSection {

    data class Available(val howItWorksDescription: LoyaltyChallengeTranslation) : HubLearnMoreSection

    data object NotAvailable : HubLearnMoreSection
}
