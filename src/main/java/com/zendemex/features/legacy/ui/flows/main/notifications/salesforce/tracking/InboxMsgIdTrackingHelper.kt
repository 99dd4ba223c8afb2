/*
 * Collects ids of messages seen on screen into one comma-separated string. Each call appends an id
 * and a comma, reading drops the trailing comma, and reset starts a fresh batch.
 */
package com.zendemex.features.legacy.ui.flows.main.notifications.salesforce.tracking

class InboxMsgIdTrackingHelper {
    private var visibleMsgIdsBuilder = StringBuilder()

    fun createVisibleMsgIds(msgIds: String) {
        visibleMsgIdsBuilder.append("$msgIds,")
    }

    /**
     * Appending "a" then "b" stores "a,b," and this returns "a,b". With nothing appended it
     * returns an empty string.
     */
    fun getVisibleMsgIds(): String {
        var viewedMessageIds = visibleMsgIdsBuilder.toString()
        if (visibleMsgIdsBuilder.toString().endsWith(",")) {
            viewedMessageIds = viewedMessageIds.substring(0, viewedMessageIds.length - 1)
        }
        return viewedMessageIds
    }

    fun resetVisibleMsgIdsCounter() {
        visibleMsgIdsBuilder.clear()
    }
}
