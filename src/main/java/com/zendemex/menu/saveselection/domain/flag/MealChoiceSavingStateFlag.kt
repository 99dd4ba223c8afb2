/*
 * Ties MealChoiceSavingState to the flag stored under the key "mealChoiceSavingState" through the
 * given repository, with IDLE as its default value.
 */
package com.zendemex.menu.saveselection.domain.flag

import com.zendemex.flag.Flag
import com.zendemex.flag.FlagsRepository
import com.zendemex.menu.saveselection.domain.model.MealChoiceSavingState

class MealChoiceSavingStateFlag(flagsRepository: FlagsRepository) :
    Flag.ForSession<MealChoiceSavingState>(
        key = "mealChoiceSavingState",
        default = MealChoiceSavingState.IDLE,
        flagsRepository = flagsRepository
    )
