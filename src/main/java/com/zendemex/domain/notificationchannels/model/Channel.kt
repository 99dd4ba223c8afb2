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
     * Unlike equals, the hash also mixes in importance, enabled and visible, so equal channels can
     * hash differently.
     */
    override fun hashCode(): Int {
        var result = channelId.hashCode()
        result = 31 * result + importance
        result = 31 * result + enabled.hashCode()
        result = 31 * result + visible.hashCode()
        return result
    }

    companion object
}
