/*
 * Holds a session-scoped boolean, false by default, that marks whether the freebies slider was
 * seen.
 */
package com.zendemex.core.hellofriends.mealchoiceslider.domain.flag

import com.zendemex.flag.Flag
import com.zendemex.flag.FlagsRepository

class WasFreebiesSliderSeenFlag(
    repository: FlagsRepository
) : Flag.ForSession<Boolean>(
    key = "WasFreebiesSliderSeenFlag",
    default = false,
    flagsRepository = repository
)
