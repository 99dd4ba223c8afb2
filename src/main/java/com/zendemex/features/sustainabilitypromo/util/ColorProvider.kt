package com.zendemex.features.sustainabilitypromo.util

/**
 * Provides color resources based on their identifier.
 */
internal interface ColorProvider {
    /**
     * Retrieves the color associated with the given resource identifier.
     *
     * @param resId The color's resource ID.
     * @return The color as an integer.
     */
    fun getColor(resId: Int): Int
}
