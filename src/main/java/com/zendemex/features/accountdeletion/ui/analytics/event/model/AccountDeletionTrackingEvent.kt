/*
 * Lists the tracked account-deletion taps, each entry carrying fixed analytics strings for the
 * builder.
 */
package com.zendemex.features.accountdeletion.ui.analytics.event.model

enum class AccountDeletionTrackingEvent(
    val eventName: String,
    val eventAction: String,
    val eventElement: String,
    val section: String? = null
) {
    SEND_EMAIL(
        eventName = "Settings_DeleteAccountCTA",
        eventAction = "sendEmail|click",
        eventElement = "sendEmail"
    ),
    GO_TO_WEBSITE(
        eventName = "Settings_DeleteAccountCTA",
        eventAction = "goToWebsite|click",
        eventElement = "goToWebsite"
    ),
    /**
     * The two confirm-dialog entries share one event name and set the section to "sendRequest".
     * The call-to-action entries leave section null, so the builder skips that parameter for them.
     */
    SEND_REQUEST_CONFIRM(
        eventName = "Settings_ConfirmDeleteAccountCTA",
        eventAction = "sendRequest|confirm|click",
        eventElement = "confirm",
        section = "sendRequest"
    ),
    SEND_REQUEST_CANCEL(
        eventName = "Settings_ConfirmDeleteAccountCTA",
        eventAction = "sendRequest|cancel|click",
        eventElement = "cancel",
        section = "sendRequest"
    ),
}
