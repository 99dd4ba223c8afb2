/*
 * Boolean flag stored through FlagsRepository under its own key via Flag.ForSession, reading false
 * until something sets it.
 */
package com.zendemex.food.extramealpromocard.domain.flag

import com.zendemex.flag.Flag
import com.zendemex.flag.FlagsRepository

class WasExtraMealsPromoCardClosedFlag(repository: FlagsRepository) :
    Flag.ForSession<Boolean>(
        key = "WasExtraMealsPromoCardClosedFlag",
        default = false,
        flagsRepository = repository
    )
