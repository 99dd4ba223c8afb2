package com.zendemex.crmvendor

/**
 * List of active Message Provider used to send notifications/inbox messages to device
 */
enum class MessageProvider(private val id: String) {
    /**
     * The short id goes into analytics as "sdk" and the event label, while parceling uses the
     * constant name.
     */
    SALESFORCE("sfmc"), PAYMENTS_LOCAL("payments_local");

    fun getId() = id
}
