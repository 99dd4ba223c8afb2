/*
 * Session-scoped Boolean flag kept in the flags repository under a fixed key, with a default of
 * false.
 */
package com.zendemex.features.autosave.cart.infobanner.domain.flag

import com.zendemex.flag.Flag
import com.zendemex.flag.FlagsRepository
import com.zendemex.food.autosave.cart.infobanner.api.domain.flag.WasCartSelectionSavedFlag

class DefaultWasCartSelectionSavedFlag(
    repository: FlagsRepository
) : Flag.ForSession<Boolean>(
    key = "IsCartSelectionChangedByUser",
    default = false,
    flagsRepository = repository
), WasCartSelectionSavedFlag {

    init {
        // Each new instance writes false, so any value already stored under this key is
        // overwritten on construction.
        update(false)
    }

    companion object
}
