package com.zendemex.core.loyalty.domain.usecase

import com.zendemex.core.loyalty.domain.model.LoyaltyAccountSettingsEntryPointState
import com.zendemex.core.loyaltychallenge.domain.accountsettingsentrypoint.usecase.ShouldShowLoyaltyChallengeAccountSettingsReminderUseCase
import com.zendemex.core.loyaltychallenge.domain.usecase.IsLoyaltyChallengeEnabledUseCase
import com.zendemex.core.loyaltyprogram.domain.usecase.IsLoyaltyProgramEnabledUseCase
import com.zendemex.core.loyaltyprogram.domain.usecase.ShouldShowLoyaltyProgramAccountSettingsReminderUseCase
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable

/**
 * The account settings entry point for the Loyalty shows either Challenge entry point or Program entry point.
 * If the Program is enabled for a user, the Program entry point will be shown.
 * In the case of a user who doesn't participate in the Program but does participate in the Challenge,
 * the Challenge entry point will be shown. Otherwise no entry point is shown.
 * Note: If a user is allowed to participate in both the Challenge and the Program, only the Program entry point will be shown.
 * Any error falls back to no entry point.
 */
class GetLoyaltyAccountSettingsEntryPointStateUseCase(
    private val isChallengeEnabledUseCase: IsLoyaltyChallengeEnabledUseCase,
    private val shouldShowChallengeReminderUseCase: ShouldShowLoyaltyChallengeAccountSettingsReminderUseCase,
    private val isProgramEnabledUseCase: IsLoyaltyProgramEnabledUseCase,
    private val shouldShowProgramReminderUseCase: ShouldShowLoyaltyProgramAccountSettingsReminderUseCase
) : ObservableUseCase<Unit, LoyaltyAccountSettingsEntryPointState> {

    /**
     * Emits a new state whenever either flag changes; combineLatest waits until both flags have
     * emitted at least once. The Challenge flag is a one-shot Single, so only Program updates
     * re-evaluate after that.
     */
    override fun observe(
        params: Unit
    ): Observable<LoyaltyAccountSettingsEntryPointState> = Observable.combineLatest(
        isChallengeEnabledUseCase.get(Unit)
            .onErrorReturn { false }
            .toObservable(),
        isProgramEnabledUseCase.observe(Unit)
            .onErrorResumeNext { Observable.just(false) },
        { isChallengeEnabled, isProgramEnabled ->
            isChallengeEnabled to isProgramEnabled
        }
    ).switchMap { (isChallengeEnabled, isProgramEnabled) ->
        when {
            // Program is checked first, so a user enabled for both sees only the Program entry
            // point.
            isProgramEnabled -> getProgramEntryPointState()
            // switchMap drops the previous reminder stream when the flags change, so a stale
            // Program reminder never outlives a switch to Challenge.
            isChallengeEnabled -> getChallengeEntryPointState()
            else -> Observable.just(LoyaltyAccountSettingsEntryPointState.None)
        }
    }.onErrorResumeNext {
        // Catches reminder stream errors too, which the per-flag fallbacks above do not cover, and
        // then completes with None.
        Observable.just(LoyaltyAccountSettingsEntryPointState.None)
    }

    /**
     * Each reminder emission maps one to one into a Program state carrying that reminder flag.
     */
    private fun getProgramEntryPointState(): Observable<LoyaltyAccountSettingsEntryPointState.Program> =
        shouldShowProgramReminderUseCase.observe(Unit).map {
            LoyaltyAccountSettingsEntryPointState.Program(it)
        }

    private fun getChallengeEntryPointState(): Observable<LoyaltyAccountSettingsEntryPointState.Challenge> =
        shouldShowChallengeReminderUseCase.observe(Unit).map {
            LoyaltyAccountSettingsEntryPointState.Challenge(it)
        }
}
