/*
 * Defines the "recipe_preview_load" trace flow, whose trace can be tagged with where the preview
 * was opened from and whether loading succeeded. Each setter writes a string attribute through a
 * safe call, so it does nothing while the inherited trace is null. Both setters can be called at
 * any point while the flow exists, and calling one again writes the same attribute key again.
 */
package com.zendemex.features.food.recipepreview.domain.performance

import com.zendemex.performance.flow.TraceFlow

class RecipePreviewLoadTraceFlow : TraceFlow(TRACE_FLOW_NAME) {
    enum class Source(internal val label: String) {
        HOME("home"),
        ULTIMATE_UNPAUSE("ultimate_unpause"),
        ADDONS("addons"),
        COOK_IT("cook_it"),
        MENU("menu"),
        NO_DELIVERY("no_delivery"),
        PCBD("pcbd"),
        RATE_IT("rate_it"),
        EDITABLE_ORDER_SUMMARY("editable_order_summary"),
        PAST_DELIVERIES("past_deliveries"),
        CUSTOMIZATION_DRAWER("customization_drawer"),
        BROWSE_BY_CATEGORIES_ROOT("browse_by_categories_root"),
        BROWSE_BY_CATEGORIES_CATEGORY("browse_by_categories_category"),
        /**
         * MVI is recorded as "single_week", not as its own name, so searches on the source
         * attribute must use that label.
         */
        MVI("single_week"),
        PRODUCT_DETAILS("product_details"),
        COOKBOOK("cookbook"),
        COOKBOOK_SEARCH("cookbook_search"),
        FAVORITE("favorite"),
        SEASONAL_MENUS("seasonal_menus"),
        DEEPLINK("deeplink"),
        REACTIVATION_HOME("reactivation_home"),
        NONE("");
    }

    enum class Result(internal val label: String) {
        SUCCESS("success"),
        ERROR("error")
    }

    /**
     * The label, not the enum name, becomes the attribute value. For example, COOK_IT is stored as
     * "cook_it" under the "source" key.
     */
    fun setSource(source: Source) {
        trace?.putAttribute(ATTRIBUTE_SOURCE, source.label)
    }

    fun setResult(result: Result) {
        trace?.putAttribute(ATTRIBUTE_RESULT, result.label)
    }

    private companion object {
        const val TRACE_FLOW_NAME = "recipe_preview_load"
        const val ATTRIBUTE_SOURCE = "source"
        const val ATTRIBUTE_RESULT = "result"
    }
}
