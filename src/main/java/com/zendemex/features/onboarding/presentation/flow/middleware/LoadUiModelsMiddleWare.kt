/*
 * Turns the onboarding flow's initial-data intent into one that carries the UI models. It runs the
 * web plans page use case and maps its result to a SetUiModels intent holding the localized log-in
 * button text, the factory's models and the page model. The error handler turns failures into an
 * Error intent.
 */
package com.zendemex.features.onboarding.presentation.flow.middleware

import com.zendemex.base.presentation.BaseMiddleware
import com.zendemex.features.onboarding.domain.GetWebPlansPageUseCase
import com.zendemex.features.onboarding.presentation.flow.OnboardingFlowIntent
import com.zendemex.features.onboarding.presentation.flow.OnboardingFlowModelsFactory
import com.zendemex.features.onboarding.presentation.flow.OnboardingFlowState
import com.zendemex.i18n.StringProvider
import io.reactivex.rxjava3.core.Observable

class LoadUiModelsMiddleWare(
    private val stringProvider: StringProvider,
    private val onboardingFlowModelsFactory: OnboardingFlowModelsFactory,
    private val getWebPlansPageUseCase: GetWebPlansPageUseCase
) : BaseMiddleware<OnboardingFlowIntent.LoadInitialData, OnboardingFlowIntent, OnboardingFlowState>() {

    override fun getFilterType(): Class<OnboardingFlowIntent.LoadInitialData> =
        OnboardingFlowIntent.LoadInitialData::class.java

    override fun processIntent(
        intent: OnboardingFlowIntent.LoadInitialData,
        state: OnboardingFlowState
    ): Observable<OnboardingFlowIntent> {

        // The button text and factory models are resolved inside map, so they are built only when
        // the use case emits, not when processIntent is called.
        return getWebPlansPageUseCase.build(Unit)
            .map { pageModel ->
                OnboardingFlowIntent.SetUiModels(
                    stringProvider.getString("onboarding2.button.logIn"),
                    onboardingFlowModelsFactory.create(),
                    pageModel
                )
            }.toObservable()
    }

    override fun getErrorHandler(throwable: Throwable): OnboardingFlowIntent.Error {
        return OnboardingFlowIntent.Error(throwable)
    }
}
