package com.zendemex.features.notificationoptin.ui.model

/**
 * Data class representing the UI model for the notification opt-in screen.
 *
 * @property appName The name of the application.
 * @property allowNotificationsText Text asking the user to allow notifications.
 * @property title The title of the opt-in screen.
 * @property subTitle The subtitle of the opt-in screen.
 * @property timeAgo The time since the notification was last sent.
 * @property titleText The main title text of the opt-in screen.
 * @property bodyFirstText The first paragraph of the body text.
 * @property bodySecondText The second paragraph of the body text.
 * @property continueText The text for the continue button.
 */
data class NotificationOptInUiModel(
    val appName: String,
    val allowNotificationsText: String,
    val title: String,
    val subTitle: String,
    val timeAgo: String,
    val titleText: String,
    val bodyFirstText: String,
    val bodySecondText: String,
    val continueText: String,
) {
    /**
     * EMPTY uses blank strings for every field so the screen can render before InitialDataLoaded
     * replaces the model. Because it is a data class, a loaded model made up entirely of blank
     * strings would compare equal to EMPTY, so equality checks against EMPTY cannot tell that case
     * apart from "not loaded yet".
     */
    companion object {
        val EMPTY = NotificationOptInUiModel(
            appName = "",
            allowNotificationsText = "",
            title = "",
            subTitle = "",
            timeAgo = "",
            titleText = "",
            bodyFirstText = "",
            bodySecondText = "",
            continueText = ""
        )
    }
}
