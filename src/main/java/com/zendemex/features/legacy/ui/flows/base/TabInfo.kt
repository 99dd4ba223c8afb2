/*
 * Pairs a tab title with a factory that creates its fragment on demand.
 */
package com.zendemex.features.legacy.ui.flows.base

import androidx.fragment.app.Fragment

class TabInfo(
    val instantiator: () -> Fragment,
    val title: String,
)
