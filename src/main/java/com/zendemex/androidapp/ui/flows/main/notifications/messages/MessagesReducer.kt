/*
 * Folds each MessagesIntents into a new MessagesState. Only the badge, list, empty-state and error
 * intents change state. Every other intent returns the old state unchanged, so any effect it has
 * must happen outside this reducer. Lists are sorted before being mapped to UI models, and texts
 * are looked up through StringProvider.
 */
package com.zendemex.androidapp.ui.flows.main.notifications.messages

import com.zendemex.androidapp.platform.i18n.StringProvider
import com.zendemex.androidapp.ui.flows.main.notifications.messages.mapper.MessageNotificationsMapper
import com.zendemex.base.presentation.Reducer
import retrofit2.HttpException
import java.io.IOException

class MessagesReducer(
    private val mapper: MessageNotificationsMapper,
    private val stringProvider: StringProvider
) : Reducer<MessagesState, MessagesIntents> {

    /**
     * ShowList sorts items by their index before mapping, so items with index 2 and 1 become UI
     * models in the order 1, 2.
     */
    override fun invoke(old: MessagesState, intent: MessagesIntents) =
        when (intent) {
            is MessagesIntents.LoadInitialData,
            is MessagesIntents.ReadNotification,
            is MessagesIntents.ViewedNotification -> old

            is MessagesIntents.Internal.FilterList,
            is MessagesIntents.Internal.ReplaceMessagesPlaceholders,
            is MessagesIntents.Analytics,
            is MessagesIntents.Ignored -> old

            is MessagesIntents.Internal.ShowBadge -> old.copy(showNotification = intent.show)
            is MessagesIntents.Internal.ShowList -> old.copy(
                list = intent.list.sortedBy { it.index }
                    .map { mapper.apply(it) }
            )

            is MessagesIntents.Internal.ShowEmptyStateText -> old.copy(emptyStateText = stringProvider.getString(
                "ncaf.emptyState"
            ))
            is MessagesIntents.Error -> getErrorState(old, intent)
        }

    /**
     * Any other throwable returns the state as it is, so an error text set earlier is neither
     * cleared nor replaced.
     */
    private fun getErrorState(state: MessagesState, e: MessagesIntents.Error) =
        if (e.e is HttpException || e.e is IOException) {
            state.copy(errorStateText = stringProvider.getString("ncaf.errorState"))
        } else {
            state
        }
}
