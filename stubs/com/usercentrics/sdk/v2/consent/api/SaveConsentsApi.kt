// Stand-in for a missing internal of the Usercentrics consent SDK (the tree holds only
// v2/consent/api/SaveConsentsLegacyApi.kt of it), written from that file with only what it uses.
package com.usercentrics.sdk.v2.consent.api

import com.usercentrics.sdk.v2.consent.data.SaveConsentsData
import kotlinx.serialization.Serializable

/** Stores a consent decision on the server. */
internal interface SaveConsentsApi {
    fun saveConsents(
        consentsData: SaveConsentsData,
        analyticsFlag: Boolean,
        xdeviceFlag: Boolean,
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit
    )
}

/** A GraphQL request body: operation name, query text and its variables. */
@Serializable
internal data class GraphQLQueryMutation(
    val operationName: String,
    val query: String,
    val variables: SaveConsentsVariables
)

@Serializable
internal data class SaveConsentsVariables(
    val consents: List<GraphQLConsent>,
    val consentString: ConsentString
)

@Serializable
internal data class ConsentString(val value: String?, val version: String?)

@Serializable
internal data class GraphQLConsent(
    val action: String,
    val appVersion: String,
    val controllerId: String,
    val serviceConsent: String,
    val serviceId: String,
    val serviceVersion: String,
    val settingsLanguage: String,
    val settingsProcessorId: String,
    val settingsTcf2String: String,
    val settingsId: String,
    val settingsVersion: String,
    val type: String
)
