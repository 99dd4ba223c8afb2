/*
 * Supplies a status bar height read from the given Resources.
 */
package com.zendemex.sharedui.utils

import android.content.res.Resources

interface StatusBarHeightProvider {
    fun get(resources: Resources): Int
}
