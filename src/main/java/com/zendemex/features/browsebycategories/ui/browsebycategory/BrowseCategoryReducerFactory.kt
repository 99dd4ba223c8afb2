/*
 * Chooses the reducer component that should handle a given event.
 */
package com.zendemex.features.browsebycategories.ui.browsebycategory

internal interface BrowseCategoryReducerFactory<Event, State, Command> {
    fun create(event: Event): BrowseCategoryReducerComponent<Event, State, Command>
}
