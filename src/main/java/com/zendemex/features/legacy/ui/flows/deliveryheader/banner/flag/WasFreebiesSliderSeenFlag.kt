/*
 * Flag.ForSession boolean kept through the flags repository, false until set.
 */
package com.zendemex.features.legacy.ui.flows.deliveryheader.banner.flag

import com.zendemex.flag.Flag
import com.zendemex.flag.FlagsRepository

internal class WasFreebiesSliderSeenFlag(repository: FlagsRepository) :
    Flag.ForSession<Boolean>("WasFreebiesSliderSeenFlag", false, repository)
