/*
 * Persists the week id paired with the slider's seen count for that week, starting at zero.
 */
package com.zendemex.core.hellofriends.mealchoiceslider.domain.flag

import com.zendemex.flag.Flag
import com.zendemex.flag.FlagsRepository

class FreebiesSliderSeenInWeekCountFlag(
    repository: FlagsRepository
) : Flag.Persistent<Pair<String, Int>>(
    key = "FreebiesSliderSeenInWeekCountFlag",
    default = "" to 0,
    flagsRepository = repository
)
