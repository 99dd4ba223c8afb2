/*
 * Records one dismissed banner as an enrollment identifier paired with its banner state, as the
 * flag stores it.
 */
package com.zendemex.core.loyaltychallenge.domain.home.model

import com.zendemex.core.loyaltychallenge.domain.model.EnrollmentIdentifier

data class LoyaltyChallengeDismissedBanner(
    val identifier: EnrollmentIdentifier,
    val state: HomeLoyaltyChallengeBannerState
)
