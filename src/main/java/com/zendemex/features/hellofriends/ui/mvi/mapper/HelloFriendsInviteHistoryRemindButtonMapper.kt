/*
 * Supplies the disabled, enabled and sent states of the invite-history remind button. Each state
 * gets an icon resource and one localized string, passed for both of its text arguments. The
 * private properties are custom getters, so every state request performs fresh StringProvider
 * lookups and nothing is cached.
 */
package com.zendemex.features.hellofriends.ui.mvi.mapper

import androidx.compose.runtime.Stable
import com.zendemex.features.hellofriends.R
import com.zendemex.features.hellofriends.ui.model.RemindButtonUiModel
import com.zendemex.localisation.StringProvider

@Stable
class HelloFriendsInviteHistoryRemindButtonMapper internal constructor(
    private val stringProvider: StringProvider,
) {
    /**
     * Disabled and enabled read the same key, so they show identical text and differ only in state
     * type.
     */
    fun getDisabledRemindButtonUiModel() = RemindButtonUiModel.Disabled(bellIcon, remindDisabled, remindDisabled)

    fun getEnabledRemindButtonUiModel() = RemindButtonUiModel.Enabled(bellIcon, remindEnabled, remindEnabled)

    /**
     * The sent state switches to the checkmark icon and the invite-sent text.
     */
    fun getSentRemindButtonUiModel() = RemindButtonUiModel.Sent(checkMark, inviteSent, inviteSent)

    /**
     * These getters run on each access and return fixed drawable IDs.
     */
    private val bellIcon: Int
        get() = R.drawable.ic_bell_outline_24

    private val checkMark: Int
        get() = R.drawable.ic_checkmark_green

    private val remindDisabled: String
        get() = stringProvider.getString(REMIND_BUTTON_DEFAULT_TEXT)

    private val remindEnabled: String
        get() = stringProvider.getString(REMIND_BUTTON_DEFAULT_TEXT)

    private val inviteSent: String
        get() = stringProvider.getString(REMIND_BUTTON_INVITE_SENT_TEXT)

    companion object {
        private const val REMIND_BUTTON_DEFAULT_TEXT = "hellofriends.inviteHistory.RemindButton.default.text"
        private const val REMIND_BUTTON_INVITE_SENT_TEXT = "hellofriends.inviteHistory.RemindButton.inviteSent.text"
    }
}
