/*
 * Applies the configuration that matches a customer's locale. The locale is resolved to a country
 * and the configuration is switched to it. The CRM vendor is then initialised and the UI language
 * is set from the now-current repository country, before tracking info is updated. These side
 * effects run only if the switch succeeds, and any error skips the tracking update.
 */
package com.zendemex.features.legacy.ui.flows.login.usecase

import com.zendemex.crmvendor.CrmVendorHelper
import com.zendemex.customer.api.model.Customer
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.tracking.UpdateTrackingInfoUseCase
import com.zendemex.localisation.extensions.LanguageHelper
import com.zendemex.usecase.CompletableUseCase
import io.reactivex.rxjava3.core.Completable

class GetConfigurationForUserUseCase(
    private val languageHelper: LanguageHelper,
    private val configurationRepository: ConfigurationRepository,
    private val getCountryForUserLocaleUseCase: GetCountryForUserLocaleUseCase,
    private val updateTrackingInfoUseCase: UpdateTrackingInfoUseCase,
    private val crmVendorHelper: CrmVendorHelper,
) : CompletableUseCase<Customer> {
    override fun execute(params: Customer): Completable =
        getCountryForUserLocaleUseCase.get(params.locale)
            .flatMap { configurationRepository.switchConfiguration(it) }
            .doOnSuccess {
                crmVendorHelper.init()
                val country = configurationRepository.country
                languageHelper.setUiLanguage(country.code, country.language, null)
            }
            .flatMapCompletable { updateTrackingInfoUseCase.execute(Unit) }
}
