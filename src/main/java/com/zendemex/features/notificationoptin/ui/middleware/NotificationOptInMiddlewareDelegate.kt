package com.zendemex.features.notificationoptin.ui.middleware

import com.zendemex.features.notificationoptin.ui.model.NotificationOptInCommand
import com.zendemex.features.notificationoptin.ui.model.NotificationOptInCommand.Analytics
import com.zendemex.features.notificationoptin.ui.model.NotificationOptInCommand.LoadInitialData
import com.zendemex.features.notificationoptin.ui.model.NotificationOptInEvent.Internal
import com.zendemex.base.presentation.tea.MiddlewareDelegate
import io.reactivex.rxjava3.core.Observable

/**
 * Middleware delegate for managing different types of commands within the Notification Opt-In feature.
 *
 * @property loadInitialDataMiddleware Middleware responsible for handling the LoadInitialData command.
 * @property analyticsMiddleware Middleware responsible for handling analytics-related commands.
 */
class NotificationOptInMiddlewareDelegate(
    private val loadInitialDataMiddleware: NotificationOptInLoadInitialDataMiddleware,
    private val analyticsMiddleware: NotificationOptInAnalyticsMiddleware
) : MiddlewareDelegate<NotificationOptInCommand, Internal> {

    /**
     * Processes the incoming command.
     *
     * The appropriate middleware is chosen by a 'when' clause.
     *
     * @param command The incoming command.
     * @return A stream of corresponding events.
     */
    override fun processCommands(command: NotificationOptInCommand): Observable<Internal> {
        // This when has no else branch because the command type is sealed. A new command type must
        // be routed here before the code compiles. Each middleware receives its command already
        // narrowed by the smart cast.
        return when (command) {
            is LoadInitialData -> loadInitialDataMiddleware.execute(command)
            is Analytics -> analyticsMiddleware.execute(command)
        }
    }
}
