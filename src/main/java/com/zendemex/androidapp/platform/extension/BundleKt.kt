/*
 * Copies a Bundle's entries into a map, dropping keys whose value is null.
 */
package com.zendemex.androidapp.platform.extension

import android.os.Bundle

fun Bundle.toMap(): Map<String, Any> {
    val map: MutableMap<String, Any> = HashMap(size())
    keySet().forEach { key ->
        get(key)?.let { value ->
            map[key] = value
        }
    }
    return map
}
