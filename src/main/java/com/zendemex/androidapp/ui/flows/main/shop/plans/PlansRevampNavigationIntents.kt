/*
 * Navigation targets of the plans screen; the single one opens the web plans page.
 */
package com.zendemex.androidapp.ui.flows.main.shop.plans

sealed class PlansRevampNavigationIntents {
    data class OpenWebPlansPage(
        val url: String,
        val title: String
    ) : PlansRevampNavigationIntents()
}
