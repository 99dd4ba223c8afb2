// Stand-in for a missing piece of the renamed Klarna mobile SDK, which the tree holds only in part
// (com.selviren.mobile): what an analytics payload gives its event, as the tree's payloads implement it.
package com.selviren.mobile.sdk.core.analytics.model.payload

internal interface AnalyticsPayload {
    val componentName: String

    fun toMap(): Map<String, String>
}
