/*
 * Open base for internal browse events, with a singleton Ignored case.
 */
package com.zendemex.features.browsebycategories.ui.browsebycategory.model

open class BrowseInternalEvent : BrowseEvent {
    object Ignored : BrowseInternalEvent()
}
