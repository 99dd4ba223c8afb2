/*
 * Passes TabLayout tab events to optional lambdas that start as null, so a callback does nothing
 * until a lambda is set. Only onTabSelected(func) assigns a lambda in this class.
 */
package com.zendemex.androidapp.presentation.extensions

import com.google.android.material.tabs.TabLayout

class TabLayoutListener : TabLayout.OnTabSelectedListener {

    private var onTabSelected: ((position: TabLayout.Tab) -> Unit)? = null
    private var onTabUnselected: ((position: TabLayout.Tab) -> Unit)? = null
    private var onTabReselected: ((position: TabLayout.Tab) -> Unit)? = null

    override fun onTabReselected(tab: TabLayout.Tab) {
        onTabReselected?.invoke(tab)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        onTabUnselected?.invoke(tab)
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        onTabSelected?.invoke(tab)
    }

    /**
     * A second call replaces the handler set by the first.
     */
    fun onTabSelected(func: (tab: TabLayout.Tab) -> Unit) {
        onTabSelected = func
    }
}
