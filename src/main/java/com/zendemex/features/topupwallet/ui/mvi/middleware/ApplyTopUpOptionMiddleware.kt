/*
 * Applies a chosen top-up option to a subscription through the use case and turns the outcome into
 * one internal event for the screen. The response status selects a pending, success or error
 * event, and a mapper builds the content of each. Any failure of the request is caught and becomes
 * an error event whose retry flag depends on the kind of failure.
 */
package com.zendemex.features.topupwallet.ui.mvi.middleware

import com.zendemex.domain.payment.repository.model.ApplyTopUpStatus
import com.zendemex.domain.payment.repository.model.TopUpResponse
import com.zendemex.errors.ServerException
import com.zendemex.features.topupwallet.domain.usecase.ApplyTopUpOptionUseCase
import com.zendemex.features.topupwallet.ui.mapper.TopUpErrorUiModelMapper
import com.zendemex.features.topupwallet.ui.mapper.TopUpPendingUiModelMapper
import com.zendemex.features.topupwallet.ui.mapper.TopUpSuccessUiModelMapper
import com.zendemex.features.topupwallet.ui.mvi.model.TopUpWalletCommand
import com.zendemex.features.topupwallet.ui.mvi.model.TopUpWalletEvent
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Observable

class ApplyTopUpOptionMiddleware(
    private val applyTopUpOptionUseCase: ApplyTopUpOptionUseCase,
    private val pendingUiModelMapper: TopUpPendingUiModelMapper,
    private val errorUiModelMapper: TopUpErrorUiModelMapper,
    private val successUiModelMapper: TopUpSuccessUiModelMapper,
) : SimpleMiddleware<TopUpWalletCommand.ApplyTopUpOption, TopUpWalletEvent.Internal> {

    override fun execute(command: TopUpWalletCommand.ApplyTopUpOption): Observable<TopUpWalletEvent.Internal> {
        // The use case result is flattened into an event stream. The onErrorReturn below also
        // catches exceptions thrown while mapping the response, so the stream ends with a
        // ShowError event instead of an error signal.
        return applyTopUpOptionUseCase.get(
            ApplyTopUpOptionUseCase.Params(
                command.optionId,
                command.subscriptionId,
            )
        )
            .flatMapObservable(::handleApplyTopUpResponse)
            .onErrorReturn { throwable ->
                TopUpWalletEvent.Internal.ShowError(
                    topUpErrorUiModel = errorUiModelMapper.apply(isErrorCodeRetryable(throwable))
                )
            }
    }

    /**
     * Each status yields exactly one event. The pending and success mappers take Unit, so their
     * content depends only on the status.
     */
    private fun handleApplyTopUpResponse(response: TopUpResponse): Observable<TopUpWalletEvent.Internal> {
        return when (response.status) {
            ApplyTopUpStatus.PENDING -> {
                Observable.just(
                    TopUpWalletEvent.Internal.ShowPending(
                        topUpPendingUiModel = pendingUiModelMapper.apply(Unit)
                    )
                )
            }
            ApplyTopUpStatus.SUCCESS -> {
                Observable.just(
                    TopUpWalletEvent.Internal.ShowSuccess(
                        topUpSuccessUiModel = successUiModelMapper.apply(Unit)
                    )
                )
            }
            // FAILED passes false, so this error is shown as not retryable. Server errors other
            // than 400 and 424 are marked retryable instead.
            ApplyTopUpStatus.FAILED -> {
                Observable.just(
                    TopUpWalletEvent.Internal.ShowError(
                        topUpErrorUiModel = errorUiModelMapper.apply(false)
                    )
                )
            }
        }
    }

    /**
     * Example: a ServerException with code 503 gives true, and one with code 424 gives false.
     */
    private fun isErrorCodeRetryable(throwable: Throwable): Boolean {
        return if (throwable is ServerException) {
            // 400 (bad request) and 424 (failed dependency) are not worth retrying
            when (throwable.code) {
                400, 424 -> false
                else -> true
            }
        } else {
            // Any throwable that is not a ServerException is treated as not retryable.
            false
        }
    }

    companion object
}
