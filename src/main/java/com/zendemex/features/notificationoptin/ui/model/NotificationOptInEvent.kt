package com.zendemex.features.notificationoptin.ui.model

/**
 * Represents the events used in the Notification Opt-In screen.
 */
sealed class NotificationOptInEvent {

    /**
     * Sealed class representing UI events triggered by user interactions within the Notification Opt-In screen.
     */
    sealed class Ui : NotificationOptInEvent() {

        /**
         * Triggered to initialize the Notification Opt-In screen.
         */
        object Init : Ui()

        /**
         * Triggered when the continue button is clicked.
         */
        object OnContinueButtonClicked : Ui()

        /**
         * Triggered when the native notification permission dialog is viewed by the user.
         */
        object OnNativeDialogViewed : Ui()

        /**
         * Triggered when a button is clicked in the native notification permission dialog.
         *
         * @param isUserSelectAnAction Indicates if the user selected an action in the native dialog.
         */
        data class OnNativePromptButtonClicked(val isUserSelectAnAction: Boolean) : Ui()
    }

    /**
     * Sealed class representing internal events within the Notification Opt-In module.
     */
    sealed class Internal : NotificationOptInEvent() {

        /**
         * Event indicating that the initial data has been loaded for the Notification Opt-In screen.
         *
         * @property notificationOptIn The UI model containing the initial data for the Notification Opt-In screen.
         */
        data class InitialDataLoaded(val notificationOptIn: NotificationOptInUiModel) :
            Internal()

        /**
         * Event indicating that the dialog should be dismissed.
         */
        object ShouldDismissDialog : Internal()

    }
}
