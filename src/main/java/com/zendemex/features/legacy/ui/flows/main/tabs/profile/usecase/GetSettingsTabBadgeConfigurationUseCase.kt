/*
 * Derives the settings tab badge from four reminder checks, each observed with no input. Their
 * latest values are combined, so the badge is worked out again whenever any check emits. The
 * result maps to the default available badge when at least one reminder is due, and to not
 * available otherwise.
 */
package com.zendemex.features.legacy.ui.flows.main.tabs.profile.usecase

import com.zendemex.core.loyaltychallenge.domain.accountsettingsentrypoint.usecase.ShouldShowLoyaltyChallengeAccountSettingsReminderUseCase
import com.zendemex.core.loyaltyprogram.domain.usecase.ShouldShowLoyaltyProgramAccountSettingsReminderUseCase
import com.zendemex.domain.customerwallet.usecase.ShouldShowWalletAccountSettingsReminderUseCase
import com.zendemex.domain.customerwallet.usecase.ShouldShowWalletAppNavigationAccountSettingsReminderUseCase
import com.zendemex.features.legacy.ui.flows.main.navigation.model.TabBadgeConfiguration
import com.zendemex.usecase.ObservableUseCase

import io.reactivex.rxjava3.core.Observable

class GetSettingsTabBadgeConfigurationUseCase(
    private val loyaltyChallengeReminderUseCase: ShouldShowLoyaltyChallengeAccountSettingsReminderUseCase,
    private val loyaltyProgramReminderUseCase: ShouldShowLoyaltyProgramAccountSettingsReminderUseCase,
    private val walletReminderUseCase: ShouldShowWalletAccountSettingsReminderUseCase,
    private val walletAppNavigationReminderUseCase: ShouldShowWalletAppNavigationAccountSettingsReminderUseCase
) : ObservableUseCase<Unit, TabBadgeConfiguration> {
    override fun observe(params: Unit): Observable<TabBadgeConfiguration> {
        // combineLatest emits nothing until every reminder stream has emitted at least once. For
        // example, true, false, false, false gives true, so the badge shows.
        return Observable.combineLatest(
            loyaltyChallengeReminderUseCase.observe(params),
            loyaltyProgramReminderUseCase.observe(params),
            walletReminderUseCase.observe(params),
            walletAppNavigationReminderUseCase.observe(params)
        ) { shouldShowLoyaltyChallengeReminder,
            shouldShowLoyaltyProgramReminder,
            shouldShowWalletReminder,
            shouldShowWalletAppNavigationReminder ->
            shouldShowLoyaltyChallengeReminder ||
                shouldShowLoyaltyProgramReminder ||
                shouldShowWalletReminder ||
                shouldShowWalletAppNavigationReminder
        }
            // Any failing reminder check hides the badge
            .onErrorResumeNext { Observable.just(false) }
            .map {
                // After an error the stream ends with a single false. The badge then stays hidden,
                // and later reminder changes are no longer seen.
                if (it) {
                    TabBadgeConfiguration.Available.Default
                } else {
                    TabBadgeConfiguration.NotAvailable
                }
            }
    }
}
