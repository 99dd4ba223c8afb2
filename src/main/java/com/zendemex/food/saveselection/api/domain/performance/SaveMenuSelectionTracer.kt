/*
 * Two tracing callbacks: one at saving start, one after view mode renders.
 */
package com.zendemex.food.saveselection.api.domain.performance

interface SaveMenuSelectionTracer {

    fun onStartSaving()

    fun onViewModeRendered()
}
