/*
 * Supplies an action bar height for a given Context.
 */
package com.zendemex.sharedui.utils

import android.content.Context

interface ActionBarHeightProvider {
    fun get(context: Context): Int
}
