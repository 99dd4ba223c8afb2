package com.zendemex.features.passwordlesslogin.start.ui.model

/**
 * Commands are the side effects requested by the screen, kept apart from events so that state
 * changes stay separate from the work they trigger.
 */
sealed class StartPasswordlessLoginCommand {

    /**
     * Analytics commands are grouped under their own sealed type so they can be handled apart from
     * data and network work.
     */
    sealed class Analytics : StartPasswordlessLoginCommand() {

        /**
         * Send analytics event when "Get link" button is clicked.
         */
        object SendGetLinkClickedEvent : Analytics()
    }

    /**
     * Load initial data for the screen.
     */
    data class LoadInitialData(val email: String) : StartPasswordlessLoginCommand()

    /**
     * Initiate the process to get the login link for the provided email.
     */
    data class GetLink(
        val email: String,
        val redirectUrl: String?,
    ) : StartPasswordlessLoginCommand()
}
