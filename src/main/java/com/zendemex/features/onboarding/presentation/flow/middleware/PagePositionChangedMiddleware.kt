/*
 * Handles onboarding page changes. When preference onboarding is enabled and the new position is
 * the preference page, it sends a shown event for tracking and sets the seen flag. The enabled
 * check, the seen flag stream and the plan config are combined. Each combined value may trigger
 * tracking and then feeds the flag update. Ignored is emitted only after the combined stream and
 * every flag update have completed, and failures become an Error intent.
 */
package com.zendemex.features.onboarding.presentation.flow.middleware

import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import com.zendemex.features.onboarding.domain.OnboardingTrackingHelper
import com.zendemex.features.onboarding.domain.flag.IsPreferenceOnboardingSeenFlag
import com.zendemex.features.onboarding.domain.model.PlanConfig
import com.zendemex.features.onboarding.domain.model.PreferenceTrackingParams
import com.zendemex.features.onboarding.domain.usecase.GetPlanConfigUseCase
import com.zendemex.features.onboarding.domain.usecase.IsPreferenceOnboardingEnabledUseCase
import com.zendemex.features.onboarding.presentation.flow.OnboardingFlowIntent
import com.zendemex.features.onboarding.presentation.flow.OnboardingFlowIntent.Ignored
import com.zendemex.features.onboarding.presentation.flow.OnboardingFlowIntent.PagePositionChanged
import com.zendemex.features.onboarding.presentation.flow.OnboardingFlowState
import com.zendemex.rx.extensions.triple
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.atomic.AtomicBoolean

internal class PagePositionChangedMiddleware(
    private val isPreferenceOnboardingEnabledUseCase: IsPreferenceOnboardingEnabledUseCase,
    private val isPreferenceOnboardingSeenFlag: IsPreferenceOnboardingSeenFlag,
    private val getPlansConfigUseCase: GetPlanConfigUseCase,
    private val trackingHelper: OnboardingTrackingHelper,
) : BaseMviMiddleware<PagePositionChanged, OnboardingFlowIntent, OnboardingFlowState>() {

    /**
     * Shared by every intent this instance handles and never reset here, so once set, later
     * emissions and page changes skip tracking.
     */
    private val isUserOnPreferenceOnboarding = AtomicBoolean(false)

    override fun processIntent(
        intent: PagePositionChanged,
        state: OnboardingFlowState
    ): Observable<OnboardingFlowIntent> {
        // combineLatest waits until all three sources have emitted, then emits again whenever any
        // of them does, such as a new value from the seen flag stream.
        return Observable.combineLatest(
            isPreferenceOnboardingEnabledUseCase.get(Unit).toObservable(),
            isPreferenceOnboardingSeenFlag.observe(),
            getPlansConfigUseCase.get(Unit).toObservable(),
            triple()
        )
            .switchMap {
                // Tracking checks enabled and position but not the seen flag.
                if (isUserOnPreferenceOnboarding.get().not() && (it.first &&
                        isPreferenceOnboardingPage(intent.position))
                ) {
                    trackOnPreferenceScreenShown(it.third)
                    isUserOnPreferenceOnboarding.set(true)
                }
                Observable.just(it)
            }
            .flatMapCompletable {
                // Example: enabled true, seen false and position 1 write true to the flag;
                // position 0, or seen already true, completes without writing.
                updateFlag(it.first, it.second, intent.position)
            }.andThen(
                Observable.defer { Observable.just(Ignored) }
            )
    }

    override fun getFilterType(): Class<PagePositionChanged> =
        PagePositionChanged::class.java

    /**
     * Any error in the chain is turned into an Error intent carrying the throwable.
     */
    override fun getErrorHandler(throwable: Throwable): OnboardingFlowIntent.Error =
        OnboardingFlowIntent.Error(throwable)

    private fun updateFlag(isEnabled: Boolean, isSeen: Boolean, position: Int) =
        if (isEnabled && !isSeen && isPreferenceOnboardingPage(position)) {
            isPreferenceOnboardingSeenFlag.updateCompletable(true)
        } else {
            Completable.complete()
        }


    private fun trackOnPreferenceScreenShown(config: PlanConfig) {
        // The local config shadows the parameter; the second component supplies the product
        // fields.
        val (config, product) = config
        // Uses the first preference's name, so an empty preferences list makes first() throw.
        val params = PreferenceTrackingParams(product.sku, product.price, product.name,
            product.productFamily, config.preferences.first().preferenceName)
        trackingHelper.sendOnPreferenceScreenShown(params)
    }

    /**
     * Only position 1 counts as the preference page, for both tracking and the flag update.
     */
    private fun isPreferenceOnboardingPage(position: Int) = position == 1

    companion object
}
