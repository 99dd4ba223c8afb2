/*
 * Connects the data tracking switch to DataTrackingManager and reports changes through
 * DataTrackingTrackingHelper. On attach it sends the manager's current state to the view; each
 * later toggle updates the manager and sends an opt-in or opt-out event.
 */
package com.zendemex.features.legacy.ui.flows.main.settings.datatracking

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.features.legacy.util.Constants
import com.zendemex.legacy.mvp.BasePresenter
import com.zendemex.tracking.DataTrackingTrackingHelper
import com.zendemex.tracking.datatracking.DataTrackingManager
import javax.inject.Inject

class DataTrackingPresenter
@Inject constructor(
    private val dataTrackingManager: DataTrackingManager,
    private val trackingHelper: DataTrackingTrackingHelper,
    private val configurationRepository: ConfigurationRepository
) : BasePresenter<DataTrackingContract.View>() {

    override fun onPostAttach() {
        super.onPostAttach()

        val isTrackingEnabled = dataTrackingManager.isDataTrackingEnabled
        view?.setSwitchEnabled(isTrackingEnabled)

        // The open-screen event is sent only when the locale-derived country code equals an entry
        // of EEA_COUNTRY_CODES.
        if (Constants.EEA_COUNTRY_CODES.any { it == configurationRepository.country.codeFromLocale }) {
            trackingHelper.sendOpenScreenEvent("Data Tracking")
        }
    }

    fun onDataTrackingChange(enabled: Boolean) {
        // Opt-in is sent after enabling and opt-out before disabling, so each event goes out while
        // tracking is on.
        if (enabled) {
            dataTrackingManager.toggleTracking(enabled)
            trackingHelper.sendDataTrackingOptIn()
        } else {
            trackingHelper.sendDataTrackingOptOut()
            dataTrackingManager.toggleTracking(enabled)
        }
    }

    companion object
}
