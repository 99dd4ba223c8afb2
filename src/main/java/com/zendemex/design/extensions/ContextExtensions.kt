/*
 * Resolves a theme attribute to the resource id it refers to, following references; resourceId
 * stays 0 if nothing is resolved.
 */
package com.zendemex.design.extensions

import android.content.Context
import android.util.TypedValue

fun Context.getResourceFromAttribute(attrId: Int): Int {
    val typedValue = TypedValue()
    theme.resolveAttribute(attrId, typedValue, true)
    return typedValue.resourceId
}
