/*
 * Persistent flag storing a String paired with an Int count, whose count starts at zero.
 */
package com.zendemex.features.legacy.ui.flows.deliveryheader.banner.flag

import com.zendemex.flag.Flag
import com.zendemex.flag.FlagsRepository

internal class FreebiesSliderSeenInWeekCountFlag(
    repository: FlagsRepository
) : Flag.Persistent<Pair<String, Int>>("FreebiesSliderSeenInWeekCountFlag", "" to 0, repository)
