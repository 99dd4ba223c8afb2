/*
 * Declares a Boolean flag on Flag.ForSession, passing its own class name as a string, false and
 * the given repository.
 */
package com.zendemex.features.legacy.features.home.domain.flags

import com.zendemex.flag.Flag
import com.zendemex.flag.FlagsRepository

class WasEarlyCheckInPillClosedFlag(
    repository: FlagsRepository
) : Flag.ForSession<Boolean>(
    "WasEarlyCheckInPillClosedFlag",
    false,
    repository
)
