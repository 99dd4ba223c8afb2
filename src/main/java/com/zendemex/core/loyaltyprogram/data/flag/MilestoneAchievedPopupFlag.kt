/*
 * Declares a persistent integer flag stored under its class-name key, with zero as its default
 * value.
 */
package com.zendemex.core.loyaltyprogram.data.flag

import com.zendemex.flag.Flag
import com.zendemex.flag.FlagsRepository

class MilestoneAchievedPopupFlag(
    repository: FlagsRepository,
) : Flag.Persistent<Int>(
    key = "MilestoneAchievedPopupFlag",
    default = 0,
    flagsRepository = repository,
)
