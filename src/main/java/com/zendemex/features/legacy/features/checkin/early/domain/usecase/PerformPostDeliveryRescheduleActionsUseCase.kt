/*
 * Watches the delivery date for one subscription and delivery-date id, and reacts only when its
 * delivery option changes. For each change it asks ShouldPerformEarlyCheckInTaskUseCase whether
 * the early check-in reschedule task applies, and completes that task if the answer is true. Each
 * pass logs and swallows its own errors, so a failed pass does not end the watch. The returned
 * Completable keeps running for as long as the delivery-date stream does.
 */
package com.zendemex.features.legacy.features.checkin.early.domain.usecase

import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.deliverydate.model.DeliveryOption
import com.zendemex.domain.earlycheckin.model.EarlyCheckInTask
import com.zendemex.usecase.CompletableUseCase
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import timber.log.Timber

class PerformPostDeliveryRescheduleActionsUseCase(
    private val shouldPerformEarlyCheckInTaskUseCase: ShouldPerformEarlyCheckInTaskUseCase,
    private val completeEarlyCheckInTaskUseCase: CompleteEarlyCheckInTaskUseCase,
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase
) : CompletableUseCase<PerformPostDeliveryRescheduleActionsUseCase.Params> {

    /**
     * switchMapCompletable drops a pass still in flight when a newer option change arrives, so
     * only the latest change is acted on.
     */
    override fun execute(params: Params): Completable =
        observeDeliveryOptionChanges(params).switchMapCompletable {
            shouldPerformEarlyCheckInTaskUseCase.get(
                ShouldPerformEarlyCheckInTaskUseCase.Params(
                    params.subscriptionId,
                    params.currentDeliveryDateId
                )
            ).flatMapCompletable { performTask ->
                if (performTask) {
                    completeEarlyCheckInTaskUseCase.execute(EarlyCheckInTask.RESCHEDULE)
                } else {
                    Completable.complete()
                }
            }
                .doOnError {
                    // The error is logged here because onErrorComplete discards it; scoping both
                    // to the inner pass keeps an error out of the outer subscription.
                    Timber.tag(TAG).e(
                        it,
                        "There was some error while performing post delivery reschedule actions"
                    )
                }
                .onErrorComplete()
        }

    /**
     * Example: options emitted as A, A, B, A become A, B, A after distinctUntilChanged, then B, A
     * after skipFirst, which gives two passes.
     */
    private fun observeDeliveryOptionChanges(params: Params): Observable<DeliveryOption> =
        getDeliveryDateUseCase.observe(
            GetDeliveryDateUseCase.Params(params.subscriptionId, params.currentDeliveryDateId)
        )
            .map { it.deliveryOption }
            .distinctUntilChanged()
            .skipFirst()

    // The first emission is the current option, not a change
    private fun Observable<DeliveryOption>.skipFirst(): Observable<DeliveryOption> =
        this.skip(1)

    data class Params(
        val subscriptionId: String,
        val currentDeliveryDateId: String
    )

    companion object {
        private const val TAG = "PerformPostDeliveryRescheduleActionsUseCase"
    }
}
