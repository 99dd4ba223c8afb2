/*
 * Boolean onboarding flag of the ForSession kind, with its own key and a default of false.
 */
package com.zendemex.features.food.autosave.onboarding.data

import com.zendemex.flag.Flag
import com.zendemex.flag.FlagsRepository

class AutoSaveOnboardingSessionFlag(
    repository: FlagsRepository
) : Flag.ForSession<Boolean>(
    "AutoSaveOnboardSessionFlag",
    false,
    repository
)
