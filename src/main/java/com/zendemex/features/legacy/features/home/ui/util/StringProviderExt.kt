/*
 * Looks up a string by key, passing only the non-null args as format arguments; null or empty args
 * use the plain lookup.
 */
package com.zendemex.features.legacy.features.home.ui.util

import com.zendemex.localisation.StringProvider

internal fun StringProvider.getStringWithArgs(key: String, args: List<Any?>?): String {
    return if (args.isNullOrEmpty()) {
        getString(key)
    } else {
        getString(
            key,
            *args.filterNotNull().toTypedArray()
        )
    }
}
