/*
 * Turns navigator intents into activity launches: for OpenLink, the mapper builds the launch
 * intent from the link and context, and the context starts it.
 */
package com.zendemex.androidapp.ui.flows.main.notifications.messages

import android.content.Context
import com.zendemex.androidapp.ui.flows.main.notifications.messages.mapper.MessagesLinkMapper

class MessagesNavigator(private val context: Context, private val mapper: MessagesLinkMapper) {
    fun navigate(intent: MessagesNavigatorIntents) {
        if (intent is MessagesNavigatorIntents.OpenLink) {
            context.startActivity(mapper.apply(intent, context))
        }
    }
}
