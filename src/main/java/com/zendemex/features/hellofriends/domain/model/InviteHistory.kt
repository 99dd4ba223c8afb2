/*
 * Holds an invite count beside unclaimed and claimed lists, and nothing here ties the count to the
 * list sizes.
 */
package com.zendemex.features.hellofriends.domain.model

data class InviteHistory(
    val count: Int,
    val unClaimedInvites: List<InviteHistoryItem>,
    val claimedInvites: List<InviteHistoryItem>
) {
    companion object {
        private val EMPTY = InviteHistory(count = 0, unClaimedInvites = emptyList(), claimedInvites = emptyList())
    }
}
