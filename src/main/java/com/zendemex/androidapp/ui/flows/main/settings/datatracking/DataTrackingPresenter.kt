/*
 * Reads and changes the data tracking setting. On attach it puts the stored state into the view's
 * switch and sends an open-screen event only when the configured country code is in the EEA list.
 */
package com.zendemex.androidapp.ui.flows.main.settings.datatracking

import com.zendemex.androidapp.tracking.DataTrackingManager
import com.zendemex.androidapp.util.Constants
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.legacy.presentation.BasePresenter
import com.zendemex.tracking.DataTrackingTrackingHelper

class DataTrackingPresenter(
    private val dataTrackingManager: DataTrackingManager,
    private val trackingHelper: DataTrackingTrackingHelper,
    private val configurationRepository: ConfigurationRepository
) : BasePresenter<DataTrackingContract.View>() {

    override fun onPostAttach() {
        super.onPostAttach()

        view?.setSwitchEnabled(dataTrackingManager.isDataTrackingEnabled())
        if (configurationRepository.country.code in Constants.EEA_COUNTRY_CODES) {
            trackingHelper.sendOpenScreenEvent("Data Tracking")
        }
    }

    /**
     * The order depends on the direction: opt-in is sent after tracking is switched on, and
     * opt-out is sent before it is switched off, so both events are sent while the setting is on.
     */
    fun onDataTrackingChange(enabled: Boolean) {
        if (enabled) {
            dataTrackingManager.toggleTracking(enabled)
            trackingHelper.sendDataTrackingOptIn()
        } else {
            trackingHelper.sendDataTrackingOptOut()
            dataTrackingManager.toggleTracking(enabled)
        }
    }
}
