// Stand-in for a missing piece of the renamed feedback-form SDK (com.lorrovia.sdk.ubform), written from
// LorroviaDI.kt and the tree's RequestBuilderInterface: builds the SDK's requests on the helper's base
// URL and headers (plus the platform version). The paths name what is asked for; the service itself
// is not in the tree (see HttpRequestHelper).
package com.lorrovia.sdk.ubform.net

import com.lorrovia.sdk.ubform.BuildVersionAccessor
import com.lorrovia.sdk.ubform.net.http.HttpRequestHelper
import com.lorrovia.sdk.ubform.net.http.LorroviaHttpRequest
import org.json.JSONObject

class RequestBuilder(
    private val buildVersionAccessor: BuildVersionAccessor,
    private val httpRequestHelper: HttpRequestHelper
) : RequestBuilderInterface {

    override fun requestGetPassiveForm(formId: String): LorroviaHttpRequest =
        request("GET", "forms/$formId", null)

    override fun requestPostPassiveFormResult(payload: JSONObject): LorroviaHttpRequest =
        request("POST", "feedback", payload.toString())

    override fun requestGetAllTargetingOptions(appIds: List<String>): LorroviaHttpRequest =
        request("GET", "targeting-options?app_ids=" + appIds.joinToString(","), null)

    override fun requestGetCampaigns(appId: String): LorroviaHttpRequest =
        request("GET", "campaigns?app_id=$appId", null)

    override fun requestGetFeatures(): LorroviaHttpRequest =
        request("GET", "features", null)

    private fun request(method: String, path: String, body: String?): LorroviaHttpRequest {
        val requestUrl = httpRequestHelper.baseUrl + path
        val requestHeaders = httpRequestHelper.headers() + ("os-version" to buildVersionAccessor.sdkInt.toString())
        return object : LorroviaHttpRequest {
            override val method = method
            override val url = requestUrl
            override val headers: Map<String, String>? = requestHeaders
            override val body = body
        }
    }
}
