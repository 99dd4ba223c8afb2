package com.zendemex.features.passwordlesslogin.start.ui.model

/**
 * Events split into Ui, raised by the screen, and Internal, raised once a command finishes; both
 * kinds feed the same state updates.
 */
sealed class StartPasswordlessLoginEvent {
    /**
     * Every Ui event comes from the screen itself, such as initialization or a button tap.
     */
    sealed class Ui : StartPasswordlessLoginEvent() {
        /**
         * "Init" event is sent once the screen is initialized.
         */
        object Init : Ui()

        /**
         * "Get Link clicked" event is triggered when the user taps on the "Get link" button.
         */
        data class GetLinkClicked(val email: String, val redirectUrl: String?) : Ui()

        /**
         * "Load Initial Data" is used to load initial data for the screen.
         */
        data class LoadInitialData(val email: String) : Ui()
    }

    /**
     * Internal events carry command results back, including the acknowledgements that reset the
     * one-shot navigation flags after a screen opens.
     */
    sealed class Internal : StartPasswordlessLoginEvent() {
        /**
         * Update the internal state once initial data is loaded.
         */
        data class InitialDataLoaded(
            val screenModel: StartPasswordlessLoginUiModel,
            val email: String,
            val isErrorEnabled: Boolean
        ) : Internal()

        /**
         * Update the invalid email state when email validation fails.
         */
        data class InvalidEmail(val defaultErrorMessage: String?) : Internal()

        /**
         * Notify that the login request has been sent successfully.
         */
        data class LoginRequestSucceeded(val email: String) : Internal()

        /**
         * Notify that the login request has failed.
         */
        object LoginRequestFailed : Internal()

        /**
         * Notify that the request confirmation sent screen has been opened.
         */
        object RequestConfirmationSentOpened : Internal()

        /**
         * Notify that the login request error screen has been opened.
         */
        object LoginRequestErrorOpened : Internal()
    }
}
