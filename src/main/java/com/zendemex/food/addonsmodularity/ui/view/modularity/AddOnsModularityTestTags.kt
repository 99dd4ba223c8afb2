/*
 * Gives the add-on row a test tag ending in the suffix.
 */
package com.zendemex.food.addonsmodularity.ui.view.modularity

data class AddOnsModularityTestTags(private val suffix: String = "") {
    val component: String get() = "TAG_ADDONS_MODULARITY_COMPONENT_$suffix"
}
