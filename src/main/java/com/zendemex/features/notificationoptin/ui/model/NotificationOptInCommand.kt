package com.zendemex.features.notificationoptin.ui.model

/**
 * Represents the commands used in the Notification Opt-In feature.
 */
sealed class NotificationOptInCommand {

    /**
     * Command to load initial data for the Notification Opt-In screen.
     */
    object LoadInitialData : NotificationOptInCommand()

    /**
     * Represents analytics-related commands.
     */
    sealed class Analytics : NotificationOptInCommand() {

        /**
         * Command to send a pre-prompt event.
         *
         * @param action The action associated with the pre-prompt event.
         */
        data class PrePrompt(val action: String) : Analytics()

        /**
         * Command to send a native prompt event.
         *
         * @param isUserSelectAnAction Indicates if the user selected an action in the native prompt.
         */
        data class NativePrompt(val isUserSelectAnAction: Boolean? = null) : Analytics()
    }
}
