package com.zendemex.features.notificationoptin.ui.middleware

import com.zendemex.features.notificationoptin.ui.mapper.NotificationOptInUiModelMapper
import com.zendemex.features.notificationoptin.ui.model.NotificationOptInCommand.LoadInitialData
import com.zendemex.features.notificationoptin.ui.model.NotificationOptInEvent.Internal
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Observable

/**
 * Middleware for processing the initial data load command in the Notification Opt-In feature.
 *
 * This middleware is responsible for mapping and returning the initial data state for the Notification Opt-In screen.
 *
 * @property notificationOptInUiModelMapper Mapper for transforming the data into a UI model specific to the Notification Opt-In screen.
 */
class NotificationOptInLoadInitialDataMiddleware(
    private val notificationOptInUiModelMapper: NotificationOptInUiModelMapper
) : SimpleMiddleware<LoadInitialData, Internal> {

    /**
     * Executes the LoadInitialData command
     *
     * @param command The LoadInitialData command to be executed.
     * @return An Observable that emits the result of the LoadInitialData command as an Internal event.
     */
    override fun execute(command: LoadInitialData): Observable<Internal> {
        // The mapper runs eagerly when execute is called, not on subscription. This yields exactly
        // one InitialDataLoaded and then completes.
        return Observable.just(
            Internal.InitialDataLoaded(
                notificationOptInUiModelMapper.apply()
            )
        )
    }
}
