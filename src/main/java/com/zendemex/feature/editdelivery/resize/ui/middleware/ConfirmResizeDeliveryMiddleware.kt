/*
 * Runs the resize request for a week and turns its outcome into one internal event for the resize
 * screen. A success becomes OnSizeChanged, and an OnSizeUnchangedException becomes
 * OnSizeUnchanged. Any other failure becomes OnResizeDeliveryError carrying a mapped message. The
 * Single is then converted to an Observable to fit the middleware contract.
 */
package com.zendemex.feature.editdelivery.resize.ui.middleware

import com.zendemex.core.editdelivery.util.ErrorMessageMapper
import com.zendemex.delivery.actions.api.data.ResizeDeliveryAction
import com.zendemex.delivery.actions.api.data.exception.OnSizeUnchangedException
import com.zendemex.feature.editdelivery.resize.ui.model.ResizeDeliveryCommand
import com.zendemex.feature.editdelivery.resize.ui.model.ResizeDeliveryEvent
import com.zendemex.feature.editdelivery.resize.ui.model.ResizeDeliveryEvent.Internal.OnResizeDeliveryError
import com.zendemex.feature.editdelivery.resize.ui.model.ResizeDeliveryEvent.Internal.OnSizeChanged
import com.zendemex.feature.editdelivery.resize.ui.model.ResizeDeliveryEvent.Internal.OnSizeUnchanged
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class ConfirmResizeDeliveryMiddleware(
    private val resizeDeliveryAction: ResizeDeliveryAction,
    private val errorMessageMapper: ErrorMessageMapper
) : SimpleMiddleware<ResizeDeliveryCommand.ConfirmResize, ResizeDeliveryEvent.Internal> {

    /**
     * The resize call takes the raw id from weekId together with the requested number of people
     * and meals, in that order.
     */
    override fun execute(command: ResizeDeliveryCommand.ConfirmResize): Observable<ResizeDeliveryEvent.Internal> {
        // The explicit type argument widens the success value to the Internal supertype. Without
        // it, onErrorResumeNext could not return the other event subclasses.
        return resizeDeliveryAction.resize(command.weekId.id, command.numberOfPeople, command.numberOfMeals)
            .map<ResizeDeliveryEvent.Internal> { OnSizeChanged(it) }
            .onErrorResumeNext { error ->
                when (error) {
                    is OnSizeUnchangedException -> {
                        // An unchanged size is reported as its own event, not as an error, so no
                        // error message is mapped for it.
                        Single.just(OnSizeUnchanged)
                    }
                    else -> {
                        // All other failures, including network and server errors, are converted
                        // into a user-facing message here. The error therefore reaches the screen
                        // as an event instead of ending the stream with an error.
                        val message = errorMessageMapper.apply(error)
                        Single.just(OnResizeDeliveryError(message))
                    }
                }
            }
            .toObservable()
    }
}
