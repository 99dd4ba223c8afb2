/*
 * Keeps both screen booleans in one session flag, with both starting false, and exposes each one
 * as its own stream that emits only when that value changes. Writes read the current state once
 * and update a copy with one field changed, so the other field keeps its value.
 */
package com.zendemex.core.payment.verification.flag

import com.zendemex.core.payment.verification.model.PaymentVerificationOnMealSelectionState
import com.zendemex.flag.Flag
import com.zendemex.flag.FlagsRepository

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

/**
 * Session-scoped state of the "Change Payment" screen: whether it should be shown and whether the payment was verified
 */
internal class ChangePaymentScreenFlag(
    repository: FlagsRepository
) : Flag.ForSession<PaymentVerificationOnMealSelectionState>(
    "ChangePaymentScreenFlag",
    PaymentVerificationOnMealSelectionState(wasPaymentVerified = false, shouldShowScreen = false),
    repository
) {

    fun observeWasPaymentVerified(): Observable<Boolean> = observe()
        .map { it.wasPaymentVerified }
        .distinctUntilChanged()

    fun observeShouldShowScreen(): Observable<Boolean> = observe()
        .map { it.shouldShowScreen }
        .distinctUntilChanged()

    /**
     * Takes only the first emitted state, so the update runs once and completes instead of
     * reacting to later changes.
     */
    fun setShouldShow(shouldShow: Boolean): Completable = observe()
        .firstOrError()
        .concatMapCompletable {
            updateCompletable(it.copy(shouldShowScreen = shouldShow))
        }

    /**
     * Sets wasPaymentVerified to true and leaves shouldShowScreen as it was.
     */
    fun notifyShow(): Completable = observe()
        .firstOrError()
        .concatMapCompletable {
            updateCompletable(it.copy(wasPaymentVerified = true))
        }
}
