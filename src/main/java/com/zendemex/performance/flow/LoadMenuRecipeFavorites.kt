/*
 * Trace flow that only supplies a name and sets no attributes.
 */
package com.zendemex.performance.flow

class LoadMenuRecipeFavorites : TraceFlow(TRACE_NAME) {

    companion object {
        const val TRACE_NAME = "menu_recipe_favorites_load"
    }
}
