/*
 * Persistently stores an Ultimate Unpause entry point under a fixed key, falling back to MY_MENU
 * when nothing has been stored.
 */
package com.zendemex.features.legacy.features.ultimateunpause.banner.domain.models

import com.zendemex.flag.Flag
import com.zendemex.flag.FlagsRepository

class UltimateUnpauseEntryPointFlag(flagsRepository: FlagsRepository) :
    Flag.Persistent<UltimateUnpauseEntryPoint>(
        key = "ultimate_unpause_banner_entry_point",
        default = UltimateUnpauseEntryPoint.MY_MENU,
        flagsRepository = flagsRepository
    )
