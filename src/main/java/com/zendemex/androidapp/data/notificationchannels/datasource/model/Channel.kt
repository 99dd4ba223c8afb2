package com.zendemex.androidapp.data.notificationchannels.datasource.model

data class Channel(
    val channelId: String,
    val importance: Int,
    val enabled: Boolean,
    val visible: Boolean
) {
    /**
     * Equal by channelId alone, so two channels differing in importance or visibility still match.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other !is Channel) return false
        return other.channelId == channelId
    }

    // Equality is by channel id only, so the hash must be too
    override fun hashCode(): Int {
        return channelId.hashCode()
    }
}
