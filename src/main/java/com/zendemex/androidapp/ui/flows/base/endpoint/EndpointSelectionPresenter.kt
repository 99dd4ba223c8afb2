/*
 * Backs the endpoint picker by listing the configured endpoints plus a final "Other" row, mapping
 * the current endpoint to a row index and applying a pick. A listed endpoint is stored by its
 * index. "Other" sends the view to free-text input, and that text is normalised and parsed before
 * it is stored as an alternative endpoint. Each successful change ends with
 * logoutNotifier.logout(true).
 */
package com.zendemex.androidapp.ui.flows.base.endpoint

import com.zendemex.auth.LogoutNotifier
import com.zendemex.auth.endpoint.CurrentEndpointHelper
import com.zendemex.auth.endpoint.EndpointSelectionHelper
import com.zendemex.legacy.presentation.BasePresenter
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class EndpointSelectionPresenter(
    private val currentEndpointHelper: CurrentEndpointHelper,
    private val endpointSelectionHelper: EndpointSelectionHelper,
    private val logoutNotifier: LogoutNotifier
) : BasePresenter<EndpointSelectionContract.View>() {

    /**
     * A negative current index means an alternative endpoint is in use, so the "Other" row is
     * checked; with three endpoints that row is index 3.
     */
    fun getSelectedEndpointIndex(): Int {
        val currentEndpointIndex = endpointSelectionHelper.getCurrentEndpointIndex()
        return if (currentEndpointIndex < 0) endpointSelectionHelper.getEndpoints().size else currentEndpointIndex
    }

    /**
     * "Other" is appended last, so its index equals the endpoint count, which
     * getSelectedEndpointIndex and onEndpointSelected both rely on.
     */
    fun getEndpointNames() = endpointSelectionHelper.getEndpoints().map { it.name } + "Other"

    fun onEndpointSelected(which: Int) {
        if (which >= endpointSelectionHelper.getEndpoints().size) {
            val currentEndpoint = currentEndpointHelper.getCurrentSelectedEndpoint()
            // The input is prefilled with the current API v2 URL only when an alternative endpoint
            // is already active; otherwise it starts empty.
            val baseUrl = if (endpointSelectionHelper.getCurrentEndpointIndex() >= 0) "" else currentEndpoint.endpointApiV2
            view?.showFreeTextDialog(baseUrl)
        } else {
            endpointSelectionHelper.setCurrentEndpointByIndex(which)
            logoutNotifier.logout(true)
        }
    }

    fun onFreeTextDone(baseUrl: String) {
        val alternativeEndpoint = baseUrl.appendTrailingSlickIfMissing().changeToGatewayIfNeeded()
        val urlParsed = alternativeEndpoint.toHttpUrlOrNull()
        // toHttpUrlOrNull gives null for text that is not a valid http or https URL, so invalid
        // input stores nothing and triggers no logout.
        if (urlParsed != null) {
            endpointSelectionHelper.setAlternativeEndpoint(alternativeEndpoint)
            logoutNotifier.logout(true)
        } else {
            view?.showError("Invalid URL")
        }
    }

    private fun String.appendTrailingSlickIfMissing() = when {
        endsWith("/") -> this
        else -> "$this/"
    }

    private fun String.changeToGatewayIfNeeded() = when {
        this.startsWith("https://www-") -> replace("www-", "gw-")
        else -> this
    }
}
