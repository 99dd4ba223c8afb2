/*
 * Inbox tab state: whether to show a badge, plus a nullable message count.
 */
package com.zendemex.features.legacy.ui.flows.main.notifications.salesforce.model

data class InboxTab(val showBadge: Boolean, val messagesCount: Int?)
