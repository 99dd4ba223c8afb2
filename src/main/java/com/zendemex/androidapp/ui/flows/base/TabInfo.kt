/*
 * Pairs a tab's title with a factory that builds its page fragment.
 */
package com.zendemex.androidapp.ui.flows.base

import androidx.fragment.app.Fragment

class TabInfo(
        val instantiator: () -> Fragment,
        val title: String
)
