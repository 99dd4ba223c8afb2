/*
 * Holds the header's click callback; by default the view-all click does nothing.
 */
package com.zendemex.core.browsebycategories.widgets.sectionsHeader.model

data class SectionHeaderActions(
    val onViewAllClick: () -> Unit = {}
)
