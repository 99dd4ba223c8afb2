/*
 * Reacts to two toolbar intents and uses changePaymentScreenFlag as their shared state. When the
 * menu mode changes to EDIT or EDIT_ADDONS, it writes the flag's should-show value, unless payment
 * was already verified. When CheckPaymentMethodUpdate arrives, it reads that value and three more
 * conditions through blocking calls. If all of them allow it, it emits ShowPaymentMethodUpdate for
 * the subscription, after first completing the flag's notifyShow. The check therefore sees
 * whatever should-show value the latest mode change stored.
 */
package com.zendemex.features.legacy.features.editmodetoolbar.ui.middleware

import com.zendemex.core.ordersummary.domain.usecase.ShowOrderSummaryDialogAutomaticallyUseCase
import com.zendemex.core.payment.verification.domain.IsPaymentVerificationEnabledUseCase
import com.zendemex.core.payment.verification.flag.ChangePaymentScreenFlag
import com.zendemex.domain.chargeatmealselection.IsChargeAtMealSelectionEnabled
import com.zendemex.domain.menu.editable.model.EditableMenuMode
import com.zendemex.domain.payment.model.ChangePaymentMethodWorkflow
import com.zendemex.features.legacy.features.editmodetoolbar.ui.model.EditableMenuToolbarIntent
import com.zendemex.features.legacy.features.editmodetoolbar.ui.model.EditableMenuToolbarState
import com.zendemex.features.legacy.features.editmodetoolbar.ui.model.ToolbarMenuMode
import com.zendemex.food.menu.api.WeekId
import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class PaymentMethodUpdateMiddleware internal constructor(
    internal val changePaymentScreenFlag: ChangePaymentScreenFlag,
    val isChargeAtMealSelectionEnabled: IsChargeAtMealSelectionEnabled,
    private val isPaymentVerificationEnabledUseCase: IsPaymentVerificationEnabledUseCase,
    private val showOrderSummaryDialogAutomaticallyUseCase: ShowOrderSummaryDialogAutomaticallyUseCase
) : BaseMviMiddleware<EditableMenuToolbarIntent, EditableMenuToolbarIntent, EditableMenuToolbarState>() {

    override fun getErrorHandler(throwable: Throwable): EditableMenuToolbarIntent.Error.Unknown =
        EditableMenuToolbarIntent.Error.Unknown(throwable)

    override fun processIntent(
        intent: EditableMenuToolbarIntent,
        state: EditableMenuToolbarState
    ): Observable<EditableMenuToolbarIntent> {
        // The filter type is the base intent class, so any intent other than these two yields an
        // empty stream.
        return when (intent) {
            is EditableMenuToolbarIntent.StateChanged.MenuMode -> handleMenuModeChanged(intent.mode)
            is EditableMenuToolbarIntent.CheckPaymentMethodUpdate -> handleCheckPaymentMethodUpdate(intent.weekId)
            else -> Observable.empty()
        }
    }

    private fun handleMenuModeChanged(mode: ToolbarMenuMode): Observable<EditableMenuToolbarIntent> =
        when (mode.menuMode) {
            // Only the edit modes refresh the flag. The converted Completable emits no intents and
            // only completes or errors.
            EditableMenuMode.EDIT, EditableMenuMode.EDIT_ADDONS ->
                updateShouldShowScreen().toObservable<EditableMenuToolbarIntent>()
            else -> Observable.empty()
        }

    private fun handleCheckPaymentMethodUpdate(weekId: WeekId): Observable<EditableMenuToolbarIntent> {
        // Emits at most one intent: ShowPaymentMethodUpdate when every condition holds, and
        // otherwise the stream completes empty.
        val intentObservable = shouldShowPaymentMethodUpdate(weekId)
            .flatMapObservable { shouldShow ->
                if (shouldShow) {
                    Observable.just(
                        EditableMenuToolbarIntent.ShowPaymentMethodUpdate(
                            subscriptionId = weekId.subscriptionId,
                            workflow = ChangePaymentMethodWorkflow.MEAL_SELECTION
                        )
                    )
                } else {
                    Observable.empty<EditableMenuToolbarIntent>()
                }
            }

        return notifyPaymentScreenShown(intentObservable)
    }

    // Checks are lazy so the blocking lookups stop at the first failing condition
    private fun shouldShowPaymentMethodUpdate(weekId: WeekId): Single<Boolean> = Single.fromCallable {
        val shouldShowScreen by lazy { shouldShowScreen() }
        // Unlike the other helpers, hasBeenVerifiedAlready returns a stream, so this line blocks
        // here until its first value arrives.
        val hasBeenVerifiedAlready by lazy { hasBeenVerifiedAlready().blockingFirst() }
        val willShowOrderSummary by lazy { willShowOrderSummary(weekId) }
        val isChargeAtMealSelectionEnabled by lazy { isChargeAtMealSelectionEnabled() }

        // The && short-circuits over the lazy values. For example, if shouldShowScreen is false,
        // no other lookup runs, and if payment is already verified, the order-summary and charge
        // checks are skipped. All of this runs inside fromCallable, so the blocking happens on the
        // subscribing thread.
        shouldShowScreen && !hasBeenVerifiedAlready && !willShowOrderSummary && !isChargeAtMealSelectionEnabled
    }

    private fun notifyPaymentScreenShown(
        showScreenIntentObservable: Observable<EditableMenuToolbarIntent>
    ): Observable<EditableMenuToolbarIntent> =
        showScreenIntentObservable.switchMap {
            // notifyShow must complete before the intent is emitted, so the flag records the
            // screen as shown first. If notifyShow errors, the intent is never emitted.
            if (it is EditableMenuToolbarIntent.ShowPaymentMethodUpdate) {
                changePaymentScreenFlag.notifyShow().andThen(Observable.just(it))
            } else {
                Observable.just(it)
            }
        }

    /**
     * Returns the flag's stream without blocking. The check takes its first value, while
     * updateShouldShowScreen reacts to every emission.
     */
    fun hasBeenVerifiedAlready() = changePaymentScreenFlag.observeWasPaymentVerified()

    fun shouldShowScreen(): Boolean = changePaymentScreenFlag.observeShouldShowScreen().blockingFirst()

    /**
     * Builds the params from the subscription id and the week's id, then blocks until the use case
     * emits its first value.
     */
    fun willShowOrderSummary(weekId: WeekId): Boolean {
        val params = ShowOrderSummaryDialogAutomaticallyUseCase.Params(weekId.subscriptionId, weekId.id)
        return showOrderSummaryDialogAutomaticallyUseCase.observe(params).blockingFirst()
    }

    private fun updateShouldShowScreen(): Completable {
        // Each verified-state emission triggers one update. A true value leaves the flag
        // untouched. A false value stores whether verification is enabled for the meal-selection
        // workflow, and a failed lookup counts as false.
        return hasBeenVerifiedAlready().flatMapCompletable { wasPaymentMethodVerified ->
            if (wasPaymentMethodVerified) {
                Completable.complete()
            } else {
                isPaymentVerificationEnabledUseCase
                    .get(IsPaymentVerificationEnabledUseCase.Params(ChangePaymentMethodWorkflow.MEAL_SELECTION))
                    .onErrorReturnItem(false)
                    .flatMapCompletable { shouldShowScreen ->
                        changePaymentScreenFlag.setShouldShow(shouldShowScreen)
                    }
            }
        }
    }

    override fun getFilterType(): Class<EditableMenuToolbarIntent> =
        EditableMenuToolbarIntent::class.java
}
