/*
 * Declares a boolean Flag.ForSession keyed "IsAddonInViewMode", defaulting to true, backed by the
 * given FlagsRepository.
 */
package com.zendemex.domain.menu.flag

import com.zendemex.flag.Flag
import com.zendemex.flag.FlagsRepository

class IsAddonInViewModeFlag(repository: FlagsRepository) :
    Flag.ForSession<Boolean>(
        "IsAddonInViewMode",
        true,
        repository
    )
