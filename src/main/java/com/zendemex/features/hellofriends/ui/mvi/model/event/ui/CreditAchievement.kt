/*
 * Singleton events from the credit achievement section, so a handler can match them exhaustively
 * with when.
 */
package com.zendemex.features.hellofriends.ui.mvi.model.event.ui

sealed class CreditAchievement : Ui() {
    object OnActionClicked : CreditAchievement()

    object OnSendMoreInvites : CreditAchievement()

    object OnRemindFriends : CreditAchievement()

    /**
     * isVisible is fixed per subtype: OnAction shows the tooltip and OnDismiss hides it.
     */
    sealed class Tooltip(val isVisible: Boolean) : CreditAchievement() {
        object OnAction : Tooltip(isVisible = true)

        object OnDismiss : Tooltip(isVisible = false)
    }
}
