package com.zendemex.features.loyaltychallenge.data.mapper

import com.zendemex.core.loyaltychallenge.data.model.OnboardingFlag

internal class LoyaltyChallengeOnboardingFlagMapper {
    /**
     * One OnboardingFlag per map entry, handle from the key and value from the value; an empty map
     * gives an empty list.
     */
    fun toDomain(flags: Map<String, Boolean>): List<OnboardingFlag> = flags
        .map { entry -> OnboardingFlag(entry.key, entry.value) }
        .toList()

    /**
     * Produces a single-entry map for one flag.
     */
    fun toRaw(flag: OnboardingFlag): Map<String, Boolean> = mapOf(flag.handle to flag.value)
}
