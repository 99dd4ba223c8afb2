/*
 * Limits progress indicator sizes to four preset Dp values through a private constructor. Equality
 * compares only the Dp, which the indicator's stroke-width check against Large depends on.
 */
package com.zendemex.design.component.progress

import androidx.compose.ui.unit.Dp

class ProgressSize private constructor(val value: Dp) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProgressSize) return false
        if (value != other.value) return false
        return true
    }

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = "ProgressSize(value=$value)"

    companion object {
        val extraSmall = ProgressSize(SizeExtraSmall)
        val small = ProgressSize(SizeSmall)
        val Medium = ProgressSize(SizeMedium)
        val Large = ProgressSize(SizeLarge)
        /**
         * The JvmName keeps this getter from clashing with Large's JVM getter, getLarge.
         */
        @get:JvmName("getLargeAlias")
        val large get() = Large
    }
}
