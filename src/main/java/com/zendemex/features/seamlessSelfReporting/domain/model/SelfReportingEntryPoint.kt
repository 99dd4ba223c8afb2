/*
 * Lists the points where self-reporting can start, each paired with the string used as its
 * tracking value.
 */
package com.zendemex.features.seamlessSelfReporting.domain.model

enum class SelfReportingEntryPoint(val trackingValue: String) {

    DCI("deliveryCheckin"),
    CONTACT_PAGE("contactPage")
}
