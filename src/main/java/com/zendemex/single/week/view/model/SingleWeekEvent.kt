package com.zendemex.single.week.view.model

/**
 * Contains events
 */
sealed class SingleWeekEvent {

    /**
     * Events that are initiated by the user
     */
    sealed class Ui : SingleWeekEvent()

    /**
     * Events that are initiated internally
     */
    sealed class Internal : SingleWeekEvent()
}
