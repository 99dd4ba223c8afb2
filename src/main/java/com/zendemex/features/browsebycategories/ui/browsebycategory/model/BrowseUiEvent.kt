/*
 * Open base class for browse UI events, and a subtype of BrowseEvent.
 */
package com.zendemex.features.browsebycategories.ui.browsebycategory.model

open class BrowseUiEvent : BrowseEvent
