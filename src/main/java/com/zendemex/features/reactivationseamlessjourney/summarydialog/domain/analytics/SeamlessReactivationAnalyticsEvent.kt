/*
 * Defines analytics events for the seamless reactivation popup as ReactivationEvent instances with
 * fixed name, action and category or label strings.
 */
package com.zendemex.features.reactivationseamlessjourney.summarydialog.domain.analytics

import com.zendemex.domain.reactivation.tracking.ReactivationEvent

/**
 * map defaults to a new empty HashMap, so a subclass that passes no map carries no extra
 * parameters.
 */
internal sealed class SeamlessReactivationAnalyticsEvent(
    name: String,
    category: String,
    action: String,
    map: HashMap<String, String> = hashMapOf()
) : ReactivationEvent(name, category, action, map) {

    object CloseBottomSheet : ReactivationEvent(
        name = "Reactivate_SeamlessReactivationPopup",
        action = "SeamlessReactivationPopup",
        label = "close"
    )

    object UpdateDetailsButtonClick : SeamlessReactivationAnalyticsEvent(
        name = "Reactivate_CTAclick",
        category = "CTAclick",
        action = "update-details"
    )

    companion object
}
