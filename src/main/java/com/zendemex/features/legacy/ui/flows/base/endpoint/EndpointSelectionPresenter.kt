/*
 * Backs the endpoint picker. It lists the configured endpoints plus a trailing "Other" entry. A
 * picked endpoint is applied and the view is asked to restart. A free-text base URL is normalised,
 * checked, stored, and the user is logged out. Positions 0 to size-1 are configured endpoints, and
 * position size means "Other".
 */
package com.zendemex.features.legacy.ui.flows.base.endpoint

import com.zendemex.auth.LogoutNotifier
import com.zendemex.auth.endpoint.CurrentEndpointHelper
import com.zendemex.auth.endpoint.EndpointSelectionHelper
import com.zendemex.legacy.mvp.BasePresenter

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class EndpointSelectionPresenter(
    private val currentEndpointHelper: CurrentEndpointHelper,
    private val endpointSelectionHelper: EndpointSelectionHelper,
    private val logoutNotifier: LogoutNotifier,
) : BasePresenter<EndpointSelectionContract.View>() {

    val selectedEndpointIndex: Int
        get() {
            val index = endpointSelectionHelper.currentEndpointIndex
            // A negative index means an alternative URL is active, so "Other" is checked; e.g.
            // three endpoints and index -1 give 3.
            return if (index < 0) endpointSelectionHelper.endpoints.size else index
        }

    val endpointNames: List<String>
        get() {
            val endpoints = endpointSelectionHelper.endpoints.map { it.name }
            return endpoints + "Other"
        }

    fun onEndpointSelected(index: Int) {
        if (index < endpointSelectionHelper.endpoints.size) {
            endpointSelectionHelper.setCurrentEndpointByIndex(index)
            view?.restartApp()
        } else {
            val currentSelectedEndpoint = currentEndpointHelper.currentSelectedEndpoint
            // Prefills the alternative URL only while one is in use; otherwise the field starts
            // empty.
            val currentUrl = if (endpointSelectionHelper.currentEndpointIndex >= 0) "" else currentSelectedEndpoint.endpointApiV2
            view?.showFreeTextDialog(currentUrl)
        }
    }

    fun onFreeTextDone(baseUrl: String) {
        val schemaEndedBaseUrl = if (!baseUrl.endsWith("/")) "$baseUrl/" else baseUrl
        val validUrl = changeToGatewayIfNeeded(schemaEndedBaseUrl)

        if (validUrl.toHttpUrlOrNull() == null) {
            view?.showError("Invalid URL")
            return
        }

        endpointSelectionHelper.setAlternativeEndpoint(validUrl)
        logoutNotifier.logout(isUserAction = true)
    }

    private fun changeToGatewayIfNeeded(url: String): String =
        if (url.startsWith("https://www-")) {
            url.replace("www-", "gw-")
        } else {
            url
        }
}
