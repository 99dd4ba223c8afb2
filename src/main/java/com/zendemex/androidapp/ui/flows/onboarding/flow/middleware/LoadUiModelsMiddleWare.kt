/*
 * Answers LoadInitialData by fetching the web plans page model and bundling it with the login
 * button label and the page models into one SetUiModels intent. The reducer copies that intent
 * into state. A failure from the use case becomes an Error intent, which leaves state unchanged.
 */
package com.zendemex.androidapp.ui.flows.onboarding.flow.middleware

import com.zendemex.androidapp.platform.i18n.StringProvider
import com.zendemex.androidapp.ui.flows.onboarding.GetWebPlansPageUseCase
import com.zendemex.androidapp.ui.flows.onboarding.flow.OnboardingFlowIntent
import com.zendemex.androidapp.ui.flows.onboarding.flow.OnboardingFlowModelsFactory
import com.zendemex.androidapp.ui.flows.onboarding.flow.OnboardingFlowState
import com.zendemex.base.presentation.BaseMiddleware

import io.reactivex.rxjava3.core.Observable

class LoadUiModelsMiddleWare(
    private val stringProvider: StringProvider,
    private val onboardingFlowModelsFactory: OnboardingFlowModelsFactory,
    private val getWebPlansPageUseCase: GetWebPlansPageUseCase
) : BaseMiddleware<OnboardingFlowIntent.LoadInitialData, OnboardingFlowIntent, OnboardingFlowState>() {

    override val filterType = OnboardingFlowIntent.LoadInitialData::class.java

    override fun processIntent(
        intent: OnboardingFlowIntent.LoadInitialData,
        state: OnboardingFlowState
    ): Observable<OnboardingFlowIntent> {
        return getWebPlansPageUseCase
            .build(Unit)
            .map { webPlansPageUiModel ->
                OnboardingFlowIntent.SetUiModels(
                    loginButtonText = stringProvider.getString("onboarding2.button.logIn"),
                    flowModels = onboardingFlowModelsFactory.create(),
                    webPlansPageUiModel = webPlansPageUiModel
                )
            }
            .toObservable()
    }

    override fun getErrorHandler(throwable: Throwable): OnboardingFlowIntent.Error =
        OnboardingFlowIntent.Error(throwable)
}
