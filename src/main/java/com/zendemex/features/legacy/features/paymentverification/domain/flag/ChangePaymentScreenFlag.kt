/*
 * Keeps a session-scoped PaymentVerificationOnMealSelectionState under one flag key, with both
 * fields starting false. The observe methods map the state to one field and drop repeats, so
 * subscribers see only changes. Each update reads the current state once, copies it with one field
 * changed and writes it back.
 */
package com.zendemex.features.legacy.features.paymentverification.domain.flag

import com.zendemex.features.legacy.features.paymentverification.domain.model.PaymentVerificationOnMealSelectionState
import com.zendemex.flag.Flag
import com.zendemex.flag.FlagsRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

class ChangePaymentScreenFlag(
  repository: FlagsRepository
) : Flag.ForSession<PaymentVerificationOnMealSelectionState>(
  key = "ChangePaymentScreenFlag",
  default = PaymentVerificationOnMealSelectionState(
    wasPaymentVerified = false,
    shouldShowScreen = false
  ),
  flagsRepository = repository
) {
  fun observeWasPaymentVerified(): Observable<Boolean> = observe().map { it.wasPaymentVerified }.distinctUntilChanged()

  fun observeShouldShowScreen(): Observable<Boolean> = observe().map { it.shouldShowScreen }.distinctUntilChanged()

  fun setShouldShow(shouldShow: Boolean): Completable =
    observe()
      .firstOrError()
      .concatMapCompletable { updateCompletable(it.copy(shouldShowScreen = shouldShow)) }

  fun notifyShow(): Completable =
    observe()
      .firstOrError()
      .concatMapCompletable { updateCompletable(it.copy(wasPaymentVerified = true)) }
}
