package com.zendemex.features.legacy.features.checkin.early.domain.usecase

import com.zendemex.domain.earlycheckin.model.MyDeliveriesEarlyCheckInStatus
import com.zendemex.domain.earlycheckin.model.MyDeliveriesEarlyCheckInStatus.Highlight
import com.zendemex.domain.earlycheckin.usecase.ShouldShowDefaultEarlyCheckInUseCase
import com.zendemex.features.legacy.features.checkin.early.domain.ForceShowEarlyCheckInHighlightStatusFlag
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable

/**
 *  There are two types of stripes we show in MyDeliveries.
 *
 *  First - might be a highlighted one if there is active [MyDeliveriesEarlyCheckInStatus.Highlight].
 *  Then it has highest priority and we show it.
 *  If there is no active highlighted stripe available we proceed to decide on which default stripe to show.
 *
 *  In any case at the first step we need to check if we even can show any stripe at all.
 *  For such pre-conditions we use [ShouldShowDefaultEarlyCheckInUseCase].
 *  Then we know which stripe we have to show and its content.
 */
class GetMyDeliveriesEarlyCheckInStatusUseCase(
    private val shouldShowDefaultUseCase: ShouldShowDefaultEarlyCheckInUseCase,
    private val getDefaultMyDeliveriesStatusUseCase: GetDefaultMyDeliveriesEarlyCheckInStatusUseCase,
    private val forceShowHighlightStatusFlag: ForceShowEarlyCheckInHighlightStatusFlag,
) : ObservableUseCase<GetMyDeliveriesEarlyCheckInStatusUseCase.Params, MyDeliveriesEarlyCheckInStatus> {

    /**
     * Errors anywhere in the chain end in a single None; the trailing distinctUntilChanged stops
     * repeated equal statuses, for example two None values in a row.
     */
    override fun observe(params: Params): Observable<MyDeliveriesEarlyCheckInStatus> {
        return shouldShowDefaultUseCase.observe(
            ShouldShowDefaultEarlyCheckInUseCase.Params(
                subscriptionId = params.subscriptionId,
                deliveryDateId = params.deliveryDateId
            )
        )
            .switchMap { shouldShowStatus ->
                if (!shouldShowStatus) {
                    // Early Check-In should not be shown
                    Observable.just(MyDeliveriesEarlyCheckInStatus.None)
                } else {
                    // This stream is subscribed only while shouldShowStatus is true; switchMap
                    // drops it as soon as the precondition turns false.
                    forceShowHighlightStatusFlag.observeFlag(params.deliveryDateId)
                        .distinctUntilChanged()
                        .switchMap { forceShowHighlightStatus ->
                            when (forceShowHighlightStatus) {
                                is Highlight.EditDelivery -> {
                                    // there is an active flag we must respect!
                                    Observable.just(forceShowHighlightStatus)
                                }

                                is Highlight.None -> {
                                    // there is no active highlight flags available, so we have to show default status
                                    showNonHighlightStatus(params, shouldShowStatus)
                                }
                            }
                        }
                }
            }
            .onErrorResumeNext {
                // we might have any exception and it will be handled - just default status will be shown then
                Observable.just(MyDeliveriesEarlyCheckInStatus.None)
            }
            .distinctUntilChanged()
    }

    /**
     * Called only from the true branch above, so shouldShowStatus is always true here and the
     * error branch is never reached from that caller.
     */
    private fun showNonHighlightStatus(params: Params, shouldShowStatus: Boolean) =
        when (shouldShowStatus) {
            // Any other Highlight subtype added later would have to be handled in the when above,
            // since this path covers only Highlight.None.
            true -> {
                // we should always show all others statuses here (not shown flag was processed before)
                getDefaultMyDeliveriesStatusUseCase.observe(
                    GetDefaultMyDeliveriesEarlyCheckInStatusUseCase.Params(
                        subscriptionId = params.subscriptionId,
                        deliveryDateId = params.deliveryDateId
                    )
                )
            }

            else -> error("Unexpected case")
        }

    /**
     * Both ids are passed unchanged to the precondition check and to the default status lookup.
     */
    data class Params(
        val subscriptionId: String,
        val deliveryDateId: String,
    )
}
