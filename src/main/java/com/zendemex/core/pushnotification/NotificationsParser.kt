package com.zendemex.core.pushnotification

/**
 * Interface for all notifications parsers
 */
interface NotificationsParser {
    /**
     * Handles the event param if possible
     */
    fun parse(event: String)
}
