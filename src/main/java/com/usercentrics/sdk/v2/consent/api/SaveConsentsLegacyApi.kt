/*
 * Sends a user's service consents to a legacy GraphQL endpoint. saveConsents turns the
 * SaveConsentsData into a JSON saveConsents mutation, whose variables hold one consent entry per
 * service, then posts it with freshly built headers to the legacy base URL. The caller's onSuccess
 * takes no arguments, and failures go to onError unchanged.
 */
package com.usercentrics.sdk.v2.consent.api

import com.usercentrics.sdk.core.hash.UUID
import com.usercentrics.sdk.core.json.JsonParser
import com.usercentrics.sdk.core.json.json
import com.usercentrics.sdk.domain.api.http.HttpRequests
import com.usercentrics.sdk.services.api.NetworkResolver
import com.usercentrics.sdk.v2.consent.data.DataTransferObject
import com.usercentrics.sdk.v2.consent.data.SaveConsentsData

internal class SaveConsentsLegacyApi(
    private val requests: HttpRequests,
    private val networkResolver: NetworkResolver,
    private val jsonParser: JsonParser
) : SaveConsentsApi {

    override fun saveConsents(
        consentsData: SaveConsentsData,
        analyticsFlag: Boolean,
        xdeviceFlag: Boolean,
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit
    ) {
        val queryJson = consentsData.createSaveConsentsQueryJson()
        val options = createGraphQLOptions()

        // The response body is dropped, so a successful post only signals completion and returns
        // no consentId.
        requests.post(
            url = networkResolver.saveConsentsLegacyBaseUrl(),
            body = queryJson,
            options = options,
            onSuccess = { _ -> onSuccess() },
            onFailure = onError
        )
    }

    /**
     * The headers are rebuilt on every call, so each request carries its own random X-Request-ID.
     */
    private fun createGraphQLOptions(): Map<String, String> = mapOf(
        "Accept" to "application/json",
        "Access-Control-Allow-Origin" to "*",
        "X-Request-ID" to UUID.random()
    )

    // Queries
    private fun SaveConsentsData.createSaveConsentsQueryJson() =
        json.encodeToString(
            GraphQLQueryMutation.serializer(),
            this.createSaveConsentsQuery()
        )

    /**
     * The backslashes keep Kotlin from interpolating the GraphQL $-variables. Both consentString
     * fields are sent as null.
     */
    private fun SaveConsentsData.createSaveConsentsQuery() = GraphQLQueryMutation(
        operationName = "saveConsents",
        query = "mutation saveConsents(\$consents: [NewCreateConsentInput], \$consentString: ConsentString) " +
            "{ saveConsents(consents: \$consents, consentString: \$consentString) { data { consentId } } }",
        variables = SaveConsentsVariables(
            consents = this.dataTransferObject.mapGraphQLConsents(),
            consentString = ConsentString(null, null)
        )
    )

    /**
     * Action, type, app version and settings come from the shared object and repeat in every
     * entry. Per-service status maps true to "1" and false to "0". An empty service list yields an
     * empty consents array.
     */
    private fun DataTransferObject.mapGraphQLConsents(): List<GraphQLConsent> =
        services.map {
            GraphQLConsent(
                action = this.consent.action.text,
                appVersion = applicationVersion,
                controllerId = settings.controllerId,
                serviceConsent = if (it.status) "1" else "0",
                serviceId = it.id,
                serviceVersion = it.version,
                settingsLanguage = this.settings.language,
                settingsProcessorId = it.processorId,
                settingsTcf2String = "",
                settingsId = this.settings.id,
                settingsVersion = this.settings.version,
                type = this.consent.type.text,
            )
        }
}
