/*
 * Reads the WhatsApp contact number from the loaded configuration, yielding an empty string when
 * the integration or its number is missing, while load errors pass through the Single unchanged.
 */
package com.zendemex.features.legacy.ui.flows.main.settings.usecase

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class GetWhatsAppNumberUseCase(
    private val configurationRepository: ConfigurationRepository
) : UseCase<Unit, String> {
    override fun get(params: Unit): Single<String> =
        configurationRepository.loadConfiguration(false, false).map {
            it.features.whatsappIntegration?.phoneNumber ?: ""
        }
}
