package com.zendemex.domain.earlycheckin.model

/**
 * Second week check-in options
 */
enum class EarlyCheckInTask(val handle: String) {
    /**
     * Handles are matched as strings elsewhere, so they must stay unchanged even if entries are
     * renamed.
     */
    RESCHEDULE("secondWeekRescheduled"),
    MEAL_CHOICE("secondWeekMealsChosen")
}
