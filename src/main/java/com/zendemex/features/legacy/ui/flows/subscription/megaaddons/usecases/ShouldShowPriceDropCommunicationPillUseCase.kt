/*
 * Decides whether to show the price-drop communication pill for a given week. The configured
 * toggle must be enabled, the user must not have closed the pill, and the week's id must appear in
 * the toggle's weeks list. Only the first value of the closed flag is used, so the Single gives
 * one answer.
 */
package com.zendemex.features.legacy.ui.flows.subscription.megaaddons.usecases

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.feature.AddOnsPriceDropCommunicationToggle
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.flag.WasPriceDropCommunicationPillClosedFlag
import com.zendemex.food.menu.api.WeekId
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class ShouldShowPriceDropCommunicationPillUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle,
    private val wasPriceDropCommunicationPillClosedFlag: WasPriceDropCommunicationPillClosedFlag
) : UseCase<WeekId, Boolean> {

    override fun get(params: WeekId): Single<Boolean> {
        val featureToggle = getFeatureToggle()
        if (!universalToggle.isFeatureEnabled(featureToggle)) {
            return Single.just(false)
        }
        // first(false) takes the first flag value and yields false if the flag stream completes
        // without emitting.
        return wasPriceDropCommunicationPillClosedFlag.observe().map { wasPillClosed ->
            !wasPillClosed && isWeekOnTheList(params.id, featureToggle?.weeks)
        }.first(false)
    }

    private fun getFeatureToggle(): AddOnsPriceDropCommunicationToggle? {
        return configurationRepository.configuration.features.addOnsPriceDropCommunication
    }

    /**
     * A null or empty weeks list gives false; ids must match exactly as strings.
     */
    private fun isWeekOnTheList(week: String, weeks: List<String>?) = weeks?.any { it == week } ?: false
}
