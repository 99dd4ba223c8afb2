/*
 * Switches to the configuration of the country that matches a customer's locale. It then applies
 * that country's locale and language to the UI and refreshes tracking info. When every step
 * succeeds it emits Signal.
 */
package com.zendemex.androidapp.ui.flows.login

import com.zendemex.base.domain.Signal
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.customer.model.Customer
import com.zendemex.domain.tracking.UpdateTrackingInfoUseCase
import com.zendemex.i18n.LanguageHelper
import io.reactivex.rxjava3.core.Single

class GetConfigurationForUserUseCase(
    private val languageHelper: LanguageHelper,
    private val configurationRepository: ConfigurationRepository,
    private val getCountryForUserLocaleUseCase: GetCountryForUserLocaleUseCase,
    private val updateTrackingInfoUseCase: UpdateTrackingInfoUseCase
) {

    fun build(params: Customer): Single<Signal> =
        getCountryForUserLocaleUseCase
            .build(GetCountryForUserLocaleUseCase.Params(params.locale))
            .flatMap { configurationRepository.switchConfiguration(it) }
            .doOnSuccess {
                // The country is read only after switchConfiguration has emitted, so the UI
                // language follows whatever country the repository holds at that point.
                with(configurationRepository.country) {
                    languageHelper.setUiLanguage(locale, language, null)
                }
            }
            .flatMap { updateTrackingInfoUseCase.build(UpdateTrackingInfoUseCase.Params()) }
            .map { Signal }
}
