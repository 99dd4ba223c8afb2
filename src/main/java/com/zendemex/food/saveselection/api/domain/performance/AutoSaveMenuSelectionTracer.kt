package com.zendemex.food.saveselection.api.domain.performance

/**
 * Traces the performance of auto-saving menu selection changes, from the user's action to the
 * processed result.
 */
interface AutoSaveMenuSelectionTracer {

    fun onStartSaving()

    /**
     * Marks that an action has been initiated by the user.
     */
    fun onStartAction(action: Action)

    /**
     * Marks that the result of saving the user's action has been processed.
     */
    fun onSavingActionProcessed(result: Result)

    fun cancel()

    /**
     * The kinds of user action that can start an auto-save trace.
     */
    enum class Action {
        ADD_COURSE,
        INCREASE_COURSE_QUANTITY,
        ADD_ADDON,
        SUBSCRIBE_TO_ADDON,
        UNSUBSCRIBE_ADDON,
        SKIP_SUBSCRIBED_ADDON,
        INCREASE_ADDON_QUANTITY,
        DECREASE_COURSE_QUANTITY,
        DECREASE_ADDON_QUANTITY,
        CUSTOMIZE_COURSE,
        PAIR_ADDON,
        UNPAIR_ADDON,
        DISCARD
    }


    /**
     * How the save for a traced action ended.
     */
    enum class Result {
        SUCCESS, ERROR
    }
}
