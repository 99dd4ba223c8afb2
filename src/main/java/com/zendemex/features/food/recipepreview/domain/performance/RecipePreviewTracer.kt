/*
 * Turns recipe preview screen events into a single load trace. Opening the screen starts a new
 * flow and tags its source, and a later load success or error tags the result and stops that flow.
 * The flow is looked up by its class, so the result callbacks only act after onScreenOpen has
 * started one. Without a running flow they return quietly and record nothing. Route sources are
 * converted to trace sources before being written.
 */
package com.zendemex.features.food.recipepreview.domain.performance

import com.zendemex.performance.Tracer
import com.zendemex.route.RecipePreviewFragmentRoute.Source

class RecipePreviewTracer(private val tracer: Tracer) {
    fun onScreenOpen(source: Source) {

        // The flow is handed to the tracer before its source is set, so the attribute goes on the
        // flow the tracer now holds.
        val traceFlow =
            RecipePreviewLoadTraceFlow().also {
                tracer.startTraceFlow(it)
            }

        traceFlow.setSource(source.toTraceSource())
    }

    fun onRecipeLoaded() {
        // If the tracer returns no flow of this class, the success is dropped and nothing is
        // stopped.
        val traceFlow = tracer.getTraceFlow(RecipePreviewLoadTraceFlow::class)
            ?: return

        // The result is set before stopping, so it is attached to the trace that is about to end.
        traceFlow.setResult(RecipePreviewLoadTraceFlow.Result.SUCCESS)
        tracer.stopTraceFlow(RecipePreviewLoadTraceFlow::class)
    }

    fun onErrorLoadingRecipe() {
        // This uses the same lookup and early return as onRecipeLoaded and differs only in the
        // result label written.
        val traceFlow = tracer.getTraceFlow(RecipePreviewLoadTraceFlow::class)
            ?: return

        traceFlow.setResult(RecipePreviewLoadTraceFlow.Result.ERROR)
        tracer.stopTraceFlow(RecipePreviewLoadTraceFlow::class)
    }

    /**
     * This maps route sources one-to-one onto trace sources of the same name. Because the when has
     * no else branch, a new route source will not compile until it is mapped here.
     */
    private fun Source.toTraceSource(): RecipePreviewLoadTraceFlow.Source =
        when (this) {
            Source.RATE_IT -> RecipePreviewLoadTraceFlow.Source.RATE_IT
            Source.HOME -> RecipePreviewLoadTraceFlow.Source.HOME
            Source.ULTIMATE_UNPAUSE -> RecipePreviewLoadTraceFlow.Source.ULTIMATE_UNPAUSE
            Source.ADDONS -> RecipePreviewLoadTraceFlow.Source.ADDONS
            Source.COOK_IT -> RecipePreviewLoadTraceFlow.Source.COOK_IT
            Source.MENU -> RecipePreviewLoadTraceFlow.Source.MENU
            Source.NO_DELIVERY -> RecipePreviewLoadTraceFlow.Source.NO_DELIVERY
            Source.PCBD -> RecipePreviewLoadTraceFlow.Source.PCBD
            Source.EDITABLE_ORDER_SUMMARY -> RecipePreviewLoadTraceFlow.Source.EDITABLE_ORDER_SUMMARY
            Source.PAST_DELIVERIES -> RecipePreviewLoadTraceFlow.Source.PAST_DELIVERIES
            Source.CUSTOMIZATION_DRAWER -> RecipePreviewLoadTraceFlow.Source.CUSTOMIZATION_DRAWER
            Source.BROWSE_BY_CATEGORIES_ROOT -> RecipePreviewLoadTraceFlow.Source.BROWSE_BY_CATEGORIES_ROOT
            Source.BROWSE_BY_CATEGORIES_CATEGORY -> RecipePreviewLoadTraceFlow.Source.BROWSE_BY_CATEGORIES_CATEGORY
            Source.MVI -> RecipePreviewLoadTraceFlow.Source.MVI
            Source.PRODUCT_DETAILS -> RecipePreviewLoadTraceFlow.Source.PRODUCT_DETAILS
            Source.COOKBOOK -> RecipePreviewLoadTraceFlow.Source.COOKBOOK
            Source.COOKBOOK_SEARCH -> RecipePreviewLoadTraceFlow.Source.COOKBOOK_SEARCH
            Source.FAVORITE -> RecipePreviewLoadTraceFlow.Source.FAVORITE
            Source.SEASONAL_MENUS -> RecipePreviewLoadTraceFlow.Source.SEASONAL_MENUS
            Source.DEEPLINK -> RecipePreviewLoadTraceFlow.Source.DEEPLINK
            Source.REACTIVATION_HOME -> RecipePreviewLoadTraceFlow.Source.REACTIVATION_HOME
            Source.NONE -> RecipePreviewLoadTraceFlow.Source.NONE
        }
}
