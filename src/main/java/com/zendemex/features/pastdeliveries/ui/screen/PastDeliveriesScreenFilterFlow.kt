/*
 * A Boolean flow that re-emits only the true values of its upstream, by collecting the upstream
 * through the filtering collector.
 */
package com.zendemex.features.pastdeliveries.ui.screen

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PastDeliveriesScreenFilterFlow(
    private val upstream: Flow<Boolean>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(PastDeliveriesScreenFilterCollector(collector))
    }
}
