/*
 * A trace flow of type "save_menu_selection" that can tag its trace with the label of the endpoint
 * used for saving.
 */
package com.zendemex.food.saveselection.domain.performance

import com.zendemex.performance.flow.TraceFlow

class SaveMenuSelectionTraceFlow : TraceFlow(TYPE) {
    fun setEndpoint(endpoint: Endpoint) {
        // If trace is null, the attribute is silently not written.
        trace?.putAttribute(ENDPOINT_ATTRIBUTE, endpoint.label)
    }

    companion object {
        private const val TYPE: String = "save_menu_selection"
        private const val ENDPOINT_ATTRIBUTE: String = "endpoint"
    }

    enum class Endpoint(val label: String) {
        CART(label = "cart"),
        MY_DELIVERIES_BFF("my-deliveries-bff")
    }
}
