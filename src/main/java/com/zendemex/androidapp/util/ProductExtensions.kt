/*
 * Reports whether a given tag is among a product family's tags.
 */
package com.zendemex.androidapp.util

import com.zendemex.androidapp.data.subscription.datasource.model.ProductFamily

internal fun ProductFamily.hasTag(tag: String): Boolean {
    return tags.contains(tag)
}
