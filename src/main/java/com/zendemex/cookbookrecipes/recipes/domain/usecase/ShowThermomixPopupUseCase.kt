/*
 * Decides whether to show the Thermomix popup by combining login state, a feature toggle, the
 * active subscriptions and a persisted shown flag. When the answer is true, it sets that flag so
 * later calls return false and the popup shows at most once.
 */
package com.zendemex.cookbookrecipes.recipes.domain.usecase

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.onboarding.usecase.IsUserLoggedInUseCase
import com.zendemex.domain.subscription.usecase.GetActiveSubscriptionsUseCase
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class ShowThermomixPopupUseCase(
    private val isUserLoggedInUseCase: IsUserLoggedInUseCase,
    private val universalToggle: UniversalToggle,
    private val configurationRepository: ConfigurationRepository,
    private val thermomixPopupShownFlag: ThermomixPopupShownFlag,
    private val getActiveSubscriptionsUseCase: GetActiveSubscriptionsUseCase
) : UseCase<Unit, Boolean> {

    /**
     * zip waits for all four Singles and uses only the first value of each stream. If any source
     * errors, or a stream completes without emitting, the result errors and the flag is left
     * unchanged.
     */
    override fun get(params: Unit): Single<Boolean> = Single.zip(
        isUserLoggedInUseCase.get(Unit),
        Single.just(universalToggle.isFeatureEnabled(configurationRepository.configuration.features.thermomix)),
        getActiveSubscriptionsUseCase.observe(GetActiveSubscriptionsUseCase.Params(false)).firstOrError(),
        thermomixPopupShownFlag.observe().firstOrError()
    ) { isLoggedIn, isEnabled, accessibleSubscriptions, isShown ->
        isLoggedIn && isEnabled && accessibleSubscriptions.any { it.isThermomixBox() } && !isShown
    }.doOnSuccess { shouldShow ->
        if (shouldShow) {
            thermomixPopupShownFlag.update(true)
        }
    }
}
