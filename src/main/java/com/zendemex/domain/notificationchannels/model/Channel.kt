package com.zendemex.domain.notificationchannels.model

data class Channel(
    val channelId: String,
    val name: String,
    val description: String,
    val importance: Int,
    val enabled: Boolean,
    val visible: Boolean
) {
    /**
     * Equality uses channelId alone, so two channels with the same id but a different enabled
     * state count as equal in sets and list lookups.
     */
    override fun equals(other: Any?): Boolean {
        other ?: return false
        if (other !is Channel) return false
        return other.channelId == channelId
    }

    /**
     * Like equals, the hash uses channelId alone, so equal channels hash alike.
     */
    override fun hashCode(): Int {
        return channelId.hashCode()
    }

    companion object
}
