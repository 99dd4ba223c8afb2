/*
 * Answers LoadInitialData with exactly one SetUiModels intent, built after the guest-home revamp
 * flag resolves. With the flag off, it wraps the mapper's default flow models in a root model
 * whose action buttons are not shown in the root and whose country selection is empty. With the
 * flag on, it first reads the supported countries from ConfigurationRepository. It then turns them
 * into a localized country list with a preselected index and places that list into the revamp root
 * model. Button labels and country names are looked up in StringProvider by key.
 */
package com.zendemex.features.onboarding.presentation.flow.middleware

import com.zendemex.country.adapter.CountryAdapterUiModel
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.guesthome.usecase.IsGuestHomeRevampEnabledUseCase
import com.zendemex.features.onboarding.presentation.flow.OnboardingFlowIntent
import com.zendemex.features.onboarding.presentation.flow.OnboardingFlowItemUiModel
import com.zendemex.features.onboarding.presentation.flow.OnboardingFlowModelsMapper
import com.zendemex.features.onboarding.presentation.flow.OnboardingFlowRootUiModel
import com.zendemex.features.onboarding.presentation.flow.OnboardingFlowState
import com.zendemex.features.onboarding.presentation.landing.model.CountrySelectionInfo
import com.zendemex.localisation.StringProvider
import com.zendemex.base.presentation.mvi.BaseMviMiddleware

import io.reactivex.rxjava3.core.Observable

internal class LoadInitialDataMiddleWare(
    private val stringProvider: StringProvider,
    private val onboardingFlowModelsMapper: OnboardingFlowModelsMapper,
    private val isGuestHomeRevampEnabledUseCase: IsGuestHomeRevampEnabledUseCase,
    private val configurationRepository: ConfigurationRepository
) : BaseMviMiddleware<OnboardingFlowIntent.LoadInitialData, OnboardingFlowIntent, OnboardingFlowState>() {

    override fun getFilterType(): Class<OnboardingFlowIntent.LoadInitialData> =
        OnboardingFlowIntent.LoadInitialData::class.java

    override fun getErrorHandler(throwable: Throwable): OnboardingFlowIntent.Error = OnboardingFlowIntent.Error(throwable)

    override fun processIntent(
        intent: OnboardingFlowIntent.LoadInitialData,
        state: OnboardingFlowState
    ): Observable<OnboardingFlowIntent> {
        // Only the revamp branch touches the configuration repository; the other branch emits at
        // once after the flag resolves.
        return isGuestHomeRevampEnabledUseCase.get(Unit).flatMapObservable { isRevampEnabled ->
            if (isRevampEnabled) {
                loadCountrySelection()
            } else {
                Observable.just(defaultUiModels(onboardingFlowModelsMapper.create()))
            }
        }
    }

    /**
     * An error from supportedCountries propagates through this chain rather than falling back to
     * the default models.
     */
    private fun loadCountrySelection(): Observable<OnboardingFlowIntent> = configurationRepository.supportedCountries
        .map { supportedCountries ->
            supportedCountries.getCountrySelectionInfo()
        }
        .flatMapObservable { countrySelectionInfo ->
            defaultUiModels(
                flowModels = onboardingFlowModelsMapper.create(shouldShowGuestHomeRevamp = true),
                shouldShowGuestHomeRevamp = true
            ).let {
                // copy replaces only countrySelectionInfo. It keeps the button texts and
                // showActionButtonsInRoot = true from defaultUiModels.
                Observable.just(
                    it.copy(
                        rootUiModel = it.rootUiModel.copy(
                            countrySelectionInfo = countrySelectionInfo
                        )
                    )
                )
            }
        }

    private fun List<Country>.getCountrySelectionInfo(): CountrySelectionInfo {
        // Each name key is built from the lowercased locale, so a locale of "de_DE" is looked up
        // as "country_de_de".
        val countryUIModels = map {
            CountryAdapterUiModel(
                code = it.code,
                codeFromLocale = it.codeFromLocale,
                name = stringProvider.getString("country_${it.locale.lowercase()}"),
                language = it.language,
                locale = it.locale
            )
        }
        // indexOf returns -1 when the current country is not in the list, and coerceAtLeast turns
        // that into 0, which preselects the first entry. An empty list still yields index 0.
        val selectedIndex = indexOf(configurationRepository.country).coerceAtLeast(0)
        val title = stringProvider.getString("select_country")
        return CountrySelectionInfo(countryUIModels, selectedIndex, title)
    }

    /**
     * The default false for shouldShowGuestHomeRevamp is what keeps the action buttons out of the
     * root on the non-revamp path. countrySelectionInfo always starts as EMPTY here and is filled
     * in only by loadCountrySelection.
     */
    private fun defaultUiModels(
        flowModels: List<OnboardingFlowItemUiModel>,
        shouldShowGuestHomeRevamp: Boolean = false
    ) = OnboardingFlowIntent.SetUiModels(
        OnboardingFlowRootUiModel(
            primaryButtonText = stringProvider.getString(SELECT_PLAN),
            secondaryButtonText = stringProvider.getString(LOGIN),
            showActionButtonsInRoot = shouldShowGuestHomeRevamp,
            countrySelectionInfo = CountrySelectionInfo.EMPTY
        ),
        flowModels
    )

    /**
     * These are StringProvider keys for the primary and secondary button labels, not display text.
     */
    companion object {
        private const val SELECT_PLAN = "onboarding2.button.signup"
        private const val LOGIN = "onboarding2.button.logIn"
    }
}
