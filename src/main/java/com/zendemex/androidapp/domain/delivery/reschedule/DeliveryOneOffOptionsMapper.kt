package com.zendemex.androidapp.domain.delivery.reschedule

import com.zendemex.androidapp.domain.deliveryoptions.models.DeliveryDateOptionsInfo
import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.changedeliveryday.DeliveryOneOffChangeDayOption
import org.threeten.bp.ZoneId

/**
 * Maps a list of DeliveryDateOptionsInfo objects into a list of DeliveryOneOffChangeDayOption
 * objects covering every weekday of the given week. Days without available options are added
 * as disabled days.
 */
class DeliveryOneOffOptionsMapper constructor(
    private val disabledOneOffDeliveryDaysDecorator: DisabledOneOffDeliveryDaysDecorator,
    private val enabledOneOffDeliveryDaysMapper: EnabledOneOffDeliveryDaysMapper
) {

    /**
     * Maps a list of DeliveryDateOptionsInfo objects into a list of DeliveryOneOffChangeDayOption objects.
     *
     * @param options A list of DeliveryDateOptionsInfo objects to be mapped.
     * @param selectedHandle The handle which is selected.
     * @param week The week.
     * @param zoneId The zone id.
     * @param isFromHmt Flag to determine if the delivery is from HMT.
     * @param skipUtilizationFactorFilter Flag to determine if the utilization factor filter should be skipped.
     * @return A list of DeliveryOneOffChangeDayOption objects sorted by date.
     */
    fun toList(
        options: List<DeliveryDateOptionsInfo>,
        selectedHandle: String,
        week: String,
        zoneId: ZoneId,
        isFromHmt: Boolean,
        skipUtilizationFactorFilter: Boolean
    ): List<DeliveryOneOffChangeDayOption> {
        // Only regular delivery dates with at least one window left after filtering come back
        // here; every other weekday is rebuilt below as a disabled entry.
        val enabledMaps = enabledOneOffDeliveryDaysMapper.toList(
            isFromHmt = isFromHmt,
            skipUtilizationFactorFilter = skipUtilizationFactorFilter,
            selectedHandle = selectedHandle,
            options = options
        )
        // The decorator fills the gaps up to exactly seven days and re-sorts by date, so the
        // enabled list's own key order does not carry through to the result.
        return disabledOneOffDeliveryDaysDecorator.apply(
            week = week,
            availableOptions = enabledMaps,
            zoneId = zoneId
        )
    }
}
