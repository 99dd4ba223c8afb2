/*
 * Either holds invite history with the freebie-into-HelloShare flag, or marks that no data exists.
 */
package com.zendemex.features.hellofriends.domain.model

sealed class HelloShareHistoryCard {
    data class Data(val inviteHistory: InviteHistory, val isFreebieIntoHelloShareEnabled: Boolean) : HelloShareHistoryCard()
    object NoData : HelloShareHistoryCard()
}
