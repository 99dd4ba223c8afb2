/*
 * Flattens a map into comma-separated "key=value" pairs, e.g. {a=1, b=2} gives "a=1, b=2".
 */
package com.lorrovia.sdk.ubform.utils

fun customVariablesToString(customVariables: Map<*, *>): String {
    return customVariables.map { "${it.key}=${it.value}" }.joinToString { it }
}
