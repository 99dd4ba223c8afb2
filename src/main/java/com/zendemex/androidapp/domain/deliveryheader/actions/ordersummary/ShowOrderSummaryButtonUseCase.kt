/*
 * Builds the order summary button state by combining availability with two onboarding flags:
 * whether the dialog was displayed and whether the button was animated. The button is shown only
 * when the summary is available and the dialog has already been displayed. It animates only while
 * the animated flag is unset. When the button is about to animate, the animated task is written
 * before the info is emitted.
 */
package com.zendemex.androidapp.domain.deliveryheader.actions.ordersummary

import com.zendemex.androidapp.data.customeronboarding.CustomerOnboardingRepository
import com.zendemex.androidapp.data.customeronboarding.model.CompletedTask
import com.zendemex.androidapp.domain.subscription.overview.deliveries.ordersummary.model.OrderSummaryButtonInfo
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function3

/**
 * Use case that encapsulates the logic to check if the dialog has been displayed before or not.
 */
class ShowOrderSummaryButtonUseCase(
    private val getOrderSummaryAvailableUseCase: GetOrderSummaryAvailableUseCase,
    private val customerOnboardingRepository: CustomerOnboardingRepository
) {
    class Params(val subscriptionId: String, val week: String)

    fun build(params: Params): Observable<OrderSummaryButtonInfo> {
        return Observable.combineLatest(
            getOrderSummaryAvailableUseCase(params.subscriptionId, params.week),
            customerOnboardingRepository.containsCompletedTask(CompletedTask("ORDER_SUMMARY_DIALOG_DISPLAYED")),
            customerOnboardingRepository.containsCompletedTask(CompletedTask("ORDER_SUMMARY_BUTTON_ANIMATED")),
            Function3<Boolean, Boolean, Boolean, Pair<OrderSummaryButtonInfo, Boolean>>
            { available, dialogHasBeenShown, animationHasBeenShown ->
                if (available && dialogHasBeenShown) {
                    // This pair carries animationHasBeenShown as its second value so that flatMap
                    // can decide whether to record the animation.
                    createShowPair(animationHasBeenShown)
                } else {
                    createHidePair(animationHasBeenShown)
                }
            }
        ).flatMap { pair ->
            val (buttonInfo, _) = pair

            // This holds only for SHOW when the animation has not been shown yet. For example,
            // available, dialog shown and not animated gives SHOW with shouldAnimate true, so the
            // write happens first.
            if (!pair.second && buttonInfo.shouldAnimate) {
                // andThen holds back the emission until the write finishes.
                updateAnimatedTask().andThen(Observable.just(buttonInfo))
            } else {
                Observable.just(buttonInfo)
            }
        }
    }

    /**
     * The write's result is dropped, and its errors are turned into completion, so a failed write
     * still lets the button info through.
     */
    private fun updateAnimatedTask(): Completable =
        customerOnboardingRepository
            .updateCompletedTask(CompletedTask("ORDER_SUMMARY_BUTTON_ANIMATED"))
            .ignoreElement()
            .onErrorComplete()

    /**
     * shouldAnimate is the inverse of animationHasBeenShown.
     */
    private fun createShowPair(animationHasBeenShown: Boolean) =
        Pair(
            OrderSummaryButtonInfo(OrderSummaryButtonInfo.Status.SHOW, !animationHasBeenShown),
            animationHasBeenShown
        )

    /**
     * A hidden button never animates.
     */
    private fun createHidePair(animationHasBeenShown: Boolean) =
        Pair(
            OrderSummaryButtonInfo(OrderSummaryButtonInfo.Status.HIDE, false),
            animationHasBeenShown
        )

    private fun getOrderSummaryAvailableUseCase(subscriptionId: String, week: String): Observable<Boolean> =
        getOrderSummaryAvailableUseCase.build(GetOrderSummaryAvailableUseCase.Params(subscriptionId, week))
}
