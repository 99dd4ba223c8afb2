/*
 * Test tag strings for the curated cross-selling screen's component and meals.
 */
package com.zendemex.features.browsebycategories.ui.screen.crossselling.curated

internal data class CrossSellingScreenTestTags(
    val component: String = "TAG_BROWSE_CROSS_SELLING_COMPONENT",
    val meals: String = "TAG_BROWSE_CROSS_MEALS",
)
