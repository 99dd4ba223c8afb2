/*
 * Records performance traces for auto-saved menu selections, but only while the auto-save flag is
 * enabled. onStartAction opens a meal selector flow and remembers the action name. onStartSaving
 * opens an auto-save flow tagged with that remembered action. onSavingActionProcessed stamps the
 * lowercase result on both flows and stops them, while cancel drops only the meal selector flow.
 */
package com.zendemex.food.saveselection.domain.performance

import com.zendemex.food.analytics.ScreenSourceProvider
import com.zendemex.food.autosave.api.domain.usecase.AutoSaveFeatureFlagState
import com.zendemex.food.saveselection.api.domain.performance.AutoSaveMenuSelectionTracer
import com.zendemex.performance.Tracer
import com.zendemex.performance.flow.AutoSaveMenuSelectionTraceFlow
import com.zendemex.performance.flow.MealSelectorTraceFlow

class DefaultAutoSaveMenuSelectionTracer(
    private val autoSaveFeatureFlagState: AutoSaveFeatureFlagState,
    private val screenSourceProvider: ScreenSourceProvider,
    private val tracer: Tracer
) : AutoSaveMenuSelectionTracer {

    /**
     * Carries the lowercased action from onStartAction to onStartSaving. It stays "uninitialized"
     * if saving starts without a prior action.
     */
    private var action: String = "uninitialized"

    override fun onStartAction(action: AutoSaveMenuSelectionTracer.Action) {
        if (autoSaveFeatureFlagState.isEnabled()) {
            MealSelectorTraceFlow().also { flow ->
                tracer.startTraceFlow(flow)

                flow.setScreenSource(screenSourceProvider.screenSource().label)
                flow.setAction(action.name.lowercase())
                this.action = action.name.lowercase()
            }
        }
    }

    override fun onStartSaving() {
        if (autoSaveFeatureFlagState.isEnabled()) {
            AutoSaveMenuSelectionTraceFlow().also { flow ->
                tracer.startTraceFlow(flow)

                flow.setScreenSource(screenSourceProvider.screenSource().label)
                flow.setAction(action)
            }
        }
    }

    override fun onSavingActionProcessed(result: AutoSaveMenuSelectionTracer.Result) {
        if (autoSaveFeatureFlagState.isEnabled()) {
            result.stopAutoSaveMenuSelectionTracer()
            result.stopAutoSaveMenuMealSelectorTraceFlow()
        }
        // Reset whether or not the flag is on, so the next save starts from the placeholder.
        action = "uninitialized"
    }

    /**
     * If no flow of this class is running, the cast yields null and setResult is skipped, but
     * stopTraceFlow is still called.
     */
    private fun AutoSaveMenuSelectionTracer.Result.stopAutoSaveMenuSelectionTracer() {
        (tracer.getTraceFlow(AutoSaveMenuSelectionTraceFlow::class) as AutoSaveMenuSelectionTraceFlow?)?.apply {
            setResult(this@stopAutoSaveMenuSelectionTracer.name.lowercase())
        }
        tracer.stopTraceFlow(AutoSaveMenuSelectionTraceFlow::class)
    }

    private fun AutoSaveMenuSelectionTracer.Result.stopAutoSaveMenuMealSelectorTraceFlow() {
        (tracer.getTraceFlow(MealSelectorTraceFlow::class) as MealSelectorTraceFlow?)?.apply {
            setResult(this@stopAutoSaveMenuMealSelectorTraceFlow.name.lowercase())
        }
        tracer.stopTraceFlow(MealSelectorTraceFlow::class)
    }

    override fun cancel() {
        if (autoSaveFeatureFlagState.isEnabled()) {
            tracer.cancelTraceFlow(MealSelectorTraceFlow::class)
        }
        action = "uninitialized"
    }
}
