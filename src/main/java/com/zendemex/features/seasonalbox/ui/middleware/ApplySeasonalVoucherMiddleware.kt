/*
 * Applies a voucher code through the use case and reduces the outcome to a single success or
 * failure event for the landing screen.
 */
package com.zendemex.features.seasonalbox.ui.middleware

import com.zendemex.features.seasonalbox.domain.usecase.ApplySeasonalVoucherCodeUseCase
import com.zendemex.features.seasonalbox.ui.model.LandingCommand
import com.zendemex.features.seasonalbox.ui.model.LandingEvent
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Observable

internal class ApplySeasonalVoucherMiddleware(
    private val useCase: ApplySeasonalVoucherCodeUseCase
) : SimpleMiddleware<LandingCommand.ApplyVoucherCode, LandingEvent.Internal> {

    override fun execute(command: LandingCommand.ApplyVoucherCode): Observable<LandingEvent.Internal> = with(command) {
        // Success becomes OnVoucherSuccess, and any error, whatever its cause, becomes
        // OnVoucherError, so the stream never errors and the reason for the failure is not passed
        // on.
        useCase.execute(ApplySeasonalVoucherCodeUseCase.Params(voucherCode))
            .toSingleDefault<LandingEvent.Internal>(LandingEvent.Internal.OnVoucherSuccess)
            .onErrorReturnItem(LandingEvent.Internal.OnVoucherError)
            .toObservable()
    }
}
