/*
 * Declares a Flag.ForSession Boolean under a fixed key, false by default, backed by the given
 * FlagsRepository.
 */
package com.zendemex.features.onboarding.domain.flag

import com.zendemex.flag.Flag
import com.zendemex.flag.FlagsRepository

class IsPreferenceOnboardingSeenFlag(repository: FlagsRepository) :
  Flag.ForSession<Boolean>(
    key = "IsPreferenceOnboardingScreenSeen",
    default = false,
    flagsRepository = repository
  )
