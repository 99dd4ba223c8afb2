/*
 * Raised when an enrollment holds no reward with Unlocked status.
 */
package com.zendemex.features.loyaltychallenge.domain.achievements.model

class LoyaltyChallengeNoClaimableRewardException : Exception()
