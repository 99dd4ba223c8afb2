/*
 * Either pairs invite history with a freebie count or marks that no data exists.
 */
package com.zendemex.features.hellofriends.domain.model

sealed class FreebieHistoryCard {
    data class Data(val inviteHistory: InviteHistory, val freebieCount: Int) : FreebieHistoryCard()
    object NoData : FreebieHistoryCard()
}
