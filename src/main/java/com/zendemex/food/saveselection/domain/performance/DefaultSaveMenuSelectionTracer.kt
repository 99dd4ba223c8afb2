/*
 * Traces menu selection saves only while the auto-save flag is off. The trace starts when saving
 * begins and stops when the view mode is rendered. At start, the flow is tagged with the endpoint
 * chosen by the cart save endpoint flag.
 */
package com.zendemex.food.saveselection.domain.performance

import com.zendemex.food.autosave.api.domain.usecase.AutoSaveFeatureFlagState
import com.zendemex.food.saveselection.api.domain.featureflag.CartSaveEndPointFeatureFlagState
import com.zendemex.food.saveselection.api.domain.performance.SaveMenuSelectionTracer
import com.zendemex.performance.Tracer

class DefaultSaveMenuSelectionTracer(
    private val autoSaveFeatureFlagState: AutoSaveFeatureFlagState,
    private val tracer: Tracer,
    private val cartSaveEndPointFeatureFlagState: CartSaveEndPointFeatureFlagState
) : SaveMenuSelectionTracer {

    override fun onStartSaving() {
        if (autoSaveFeatureFlagState.isEnabled().not()) {
            SaveMenuSelectionTraceFlow().also { flow ->
                tracer.startTraceFlow(flow)

                flow.setEndpoint()
            }
        }
    }

    override fun onViewModeRendered() {
        if (autoSaveFeatureFlagState.isEnabled().not()) {
            tracer.stopTraceFlow(SaveMenuSelectionTraceFlow::class)
        }
    }

    /**
     * Picks CART when the cart save endpoint flag is on, otherwise MY_DELIVERIES_BFF. The flag is
     * read when saving starts, not when the trace stops.
     */
    private fun SaveMenuSelectionTraceFlow.setEndpoint() {
        setEndpoint(
            if (cartSaveEndPointFeatureFlagState.isEnabled()) {
                SaveMenuSelectionTraceFlow.Endpoint.CART
            } else {
                SaveMenuSelectionTraceFlow.Endpoint.MY_DELIVERIES_BFF
            }
        )
    }
}
