/*
 * Closed set of change delivery date titles: two plain objects plus a nested ultimate unpause
 * group, letting a when cover every case.
 */
package com.zendemex.features.legacy.features.ultimateunpause.changedeliverydate.domain.models

sealed class UltimateUnpauseChangeDeliveryDateTitle {

    object Fallback : UltimateUnpauseChangeDeliveryDateTitle()
    object MissingDeliveryAfterPlanSettingsReschedule : UltimateUnpauseChangeDeliveryDateTitle()

    sealed class UltimateUnpause : UltimateUnpauseChangeDeliveryDateTitle() {
        object HomeBannerEntryPoint : UltimateUnpause()
        /**
         * Only variant with data; both dates are strings.
         */
        data class Default(
            val missedWeekDate: String,
            val firstAvailableDeliveryDate: String,
        ) : UltimateUnpause()
    }
}
