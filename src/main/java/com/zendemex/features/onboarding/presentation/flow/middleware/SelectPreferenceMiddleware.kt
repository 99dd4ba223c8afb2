/*
 * Handles the SelectPreference intent by running the preference-selection use case with the chosen
 * name and turning its single result into two follow-up intents. The first is an analytics intent
 * built from the updated plan's product data and the selected name. The second rebuilds the UI
 * models from the updated preferences while keeping the root UI model from the current state.
 */
package com.zendemex.features.onboarding.presentation.flow.middleware

import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import com.zendemex.features.onboarding.domain.model.PreferenceTrackingParams
import com.zendemex.features.onboarding.domain.usecase.SelectPreferenceUseCase
import com.zendemex.features.onboarding.presentation.flow.OnboardingFlowIntent
import com.zendemex.features.onboarding.presentation.flow.OnboardingFlowModelsMapper
import com.zendemex.features.onboarding.presentation.flow.OnboardingFlowState
import io.reactivex.rxjava3.core.Observable

internal class SelectPreferenceMiddleware(
    private val selectPreferenceUseCase: SelectPreferenceUseCase,
    private val mapper: OnboardingFlowModelsMapper,
) : BaseMviMiddleware<OnboardingFlowIntent.SelectPreference, OnboardingFlowIntent, OnboardingFlowState>() {

    override fun getFilterType(): Class<OnboardingFlowIntent.SelectPreference> {
        return OnboardingFlowIntent.SelectPreference::class.java
    }

    override fun processIntent(
        intent: OnboardingFlowIntent.SelectPreference,
        state: OnboardingFlowState,
    ): Observable<OnboardingFlowIntent> {
        // The use case yields one value that is flattened into an Observable, so each selection
        // produces either both intents or an error.
        return selectPreferenceUseCase.get(SelectPreferenceUseCase.Params(intent.selectedPreferenceName))
            .flatMapObservable { updatedPreferences ->
                val product = updatedPreferences.planConfig.product
                // Analytics is emitted before the UI update. The product's components are passed
                // in the order 1, 3, 4, 2, so reordering properties in either class changes which
                // value lands in each tracking field.
                Observable.just(
                    OnboardingFlowIntent.Analytics.SelectPreference(
                        PreferenceTrackingParams(
                            product.component1(),
                            product.component3(),
                            product.component4(),
                            product.component2(),
                            intent.selectedPreferenceName,
                        ),
                    ),
                    OnboardingFlowIntent.SetUiModels(state.rootUiModel, mapper.create(updatedPreferences)),
                )
            }
    }

    /**
     * Any throwable from the chain is wrapped unchanged into an Error intent.
     */
    override fun getErrorHandler(throwable: Throwable): OnboardingFlowIntent.Error {
        return OnboardingFlowIntent.Error(throwable)
    }
}
