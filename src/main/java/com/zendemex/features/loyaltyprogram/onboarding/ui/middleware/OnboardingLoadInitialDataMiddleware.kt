/*
 * Loads the onboarding content and turns it into one InitialDataLoaded event. The use-case result
 * is mapped by JourneyOnboardingUiMapper, converted to an Observable and wrapped into the event.
 * Failures are logged and passed on.
 */
package com.zendemex.features.loyaltyprogram.onboarding.ui.middleware

import com.zendemex.features.loyaltyprogram.onboarding.domain.usecase.GetJourneyOnboardingInfoUseCase
import com.zendemex.features.loyaltyprogram.onboarding.ui.mapper.JourneyOnboardingUiMapper
import com.zendemex.features.loyaltyprogram.onboarding.ui.model.OnboardingCommand
import com.zendemex.features.loyaltyprogram.onboarding.ui.model.OnboardingDataLoadException
import com.zendemex.features.loyaltyprogram.onboarding.ui.model.OnboardingEvent
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Observable
import timber.log.Timber

internal class OnboardingLoadInitialDataMiddleware(
    private val getJourneyOnboardingInfoUseCase: GetJourneyOnboardingInfoUseCase,
    private val mapper: JourneyOnboardingUiMapper
) : SimpleMiddleware<OnboardingCommand.LoadInitialData, OnboardingEvent.Internal> {

    /**
     * doOnError sits after both the use case and the mapper, so it logs failures from either one.
     * It does not recover, so on failure the returned Observable errors without emitting an event.
     */
    override fun execute(command: OnboardingCommand.LoadInitialData): Observable<OnboardingEvent.Internal> =
        getJourneyOnboardingInfoUseCase
            .get(Unit)
            .map(mapper::apply)
            .toObservable()
            .doOnError { Timber.e(OnboardingDataLoadException(it)) }
            .map(OnboardingEvent.Internal::InitialDataLoaded)
}
