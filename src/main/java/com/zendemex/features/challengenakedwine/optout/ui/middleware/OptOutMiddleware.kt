/*
 * Handles the opt-out command by calling DeclineChallengeUseCase with the command's challenge id.
 * The call's completion maps to OptOutSuccess and its failure maps to OptOutError, so each
 * execution emits exactly one internal event and then completes.
 */
package com.zendemex.features.challengenakedwine.optout.ui.middleware

import com.zendemex.features.challengenakedwine.optout.domain.usecase.DeclineChallengeUseCase
import com.zendemex.features.challengenakedwine.optout.ui.mapper.OptOutUiModelMapper
import com.zendemex.features.challengenakedwine.optout.ui.model.OptOutCommand
import com.zendemex.features.challengenakedwine.optout.ui.model.OptOutEvent
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Observable
import timber.log.Timber

internal class OptOutMiddleware(
    private val declineChallengeUseCase: DeclineChallengeUseCase,
    private val uiModelMapper: OptOutUiModelMapper,
) : SimpleMiddleware<OptOutCommand.OptOut, OptOutEvent.Internal> {

    /**
     * Declines the challenge; a failure becomes OptOutError with the error form of the popup, so the
     * stream never errors and the customer can try again.
     */
    override fun execute(command: OptOutCommand.OptOut): Observable<OptOutEvent.Internal> =
        declineChallengeUseCase.execute(command.challengeId)
            .toSingleDefault<OptOutEvent.Internal>(OptOutEvent.Internal.OptOutSuccess)
            .onErrorReturn {
                // The throwable is logged together with the challenge id, because onErrorReturn
                // swallows it and nothing downstream sees it.
                Timber.tag("OptOutMiddleware").e(it, "Error while declining challenge ${command.challengeId}")
                // applyError keeps the poster and CTA texts from apply and swaps only the title
                // and text for their error versions.
                OptOutEvent.Internal.OptOutError(screenModel = uiModelMapper.applyError())
            }
            .toObservable()
}
