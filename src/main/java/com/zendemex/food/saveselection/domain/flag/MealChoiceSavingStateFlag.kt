/*
 * Keeps a meal choice saving state as a Flag.ForSession under "mealChoiceSavingState", starting at
 * IDLE, and exposes its update through the publisher interface.
 */
package com.zendemex.food.saveselection.domain.flag

import com.zendemex.flag.Flag
import com.zendemex.flag.FlagsRepository
import com.zendemex.food.saveselection.api.domain.model.MealChoiceSavingState

class MealChoiceSavingStateFlag(flagsRepository: FlagsRepository) : Flag.ForSession<MealChoiceSavingState>(
    "mealChoiceSavingState",
    MealChoiceSavingState.IDLE,
    flagsRepository,
),
    MealChoiceSavingStatePublisher
