/*
 * Returns the support action bar's height for an AppCompatActivity, and 0 for any other Context or
 * when there is no action bar.
 */
package com.zendemex.sharedui.utils

import android.content.Context
import androidx.appcompat.app.AppCompatActivity

class DefaultActionBarHeightProvider : ActionBarHeightProvider {
    override fun get(context: Context): Int =
        if (context is AppCompatActivity) {
            context.supportActionBar?.height ?: 0
        } else {
            0
        }
}
