// Stand-in for a missing internal of the Usercentrics consent SDK (the tree holds only
// v2/consent/api/SaveConsentsLegacyApi.kt of it), written from that file with only what it uses.
package com.usercentrics.sdk.v2.consent.data

/** What one save-consents request carries. */
internal class SaveConsentsData(val dataTransferObject: DataTransferObject)

/** The consent decision to store: the app, the settings it was taken under, and one entry per service. */
internal class DataTransferObject(
    val applicationVersion: String,
    val consent: DataTransferObjectConsent,
    val settings: DataTransferObjectSettings,
    val services: List<DataTransferObjectService>
)

/** How the decision was taken; each is sent as its text. */
internal class DataTransferObjectConsent(val action: ConsentLabel, val type: ConsentLabel)

internal class ConsentLabel(val text: String)

internal class DataTransferObjectSettings(
    val id: String,
    val controllerId: String,
    val language: String,
    val version: String
)

internal class DataTransferObjectService(
    val id: String,
    val processorId: String,
    val status: Boolean,
    val version: String
)
