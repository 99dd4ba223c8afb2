package com.zendemex.features.legacy.features.ultimateunpause.banner.domain.models

import com.zendemex.flag.Flag
import com.zendemex.flag.FlagsRepository

/**
 * Persistent flag that stores the week ID for which the user has dismissed
 * the Ultimate Unpause banner.
 *
 * When a different eligible week appears, the stored week won't match
 * and the banner will show again.
 */
class UltimateUnpauseDismissedBannerWeekFlag(flagsRepository: FlagsRepository) :
    Flag.Persistent<String>("ultimate_unpause_dismissed_banner_week", "", flagsRepository)
