/*
 * Boolean auto save onboarding flag of the persistent kind, stored via the repository and
 * defaulting to false.
 */
package com.zendemex.features.food.autosave.onboarding.data

import com.zendemex.flag.Flag
import com.zendemex.flag.FlagsRepository

class AutoSaveOnboardingFlag(
    repository: FlagsRepository
) : Flag.Persistent<Boolean>(
    "AutoSaveOnboardFlag",
    false,
    repository
)
