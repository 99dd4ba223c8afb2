/*
 * Groups the callbacks for invite history events; the remind callback passes the contact name
 * along with the target key.
 */
package com.zendemex.features.hellofriends.ui.model.listener

data class InviteHistoryListener(
    val onInviteHistoryActionIconClicked: (targetKey: String) -> Unit,
    val onInviteHistoryShowClaimedClicked: () -> Unit,
    val onInviteHistoryRemindClicked: (targetKey: String, contactName: String) -> Unit,
    val onInviteHistoryTooltipAction: (targetKey: String) -> Unit,
    val onInviteHistoryTooltipDismissed: () -> Unit,
)
