package com.zendemex.food.recipecard.ui.mapper

/**
 * The component responsible for image transparency alpha calculation based on recipe and selection state
 */
class ImageAlphaMapper {

    /**
     * @param isSoldOut - can/cannot be switched to status of recipe
     * @param isSelected - can/cannot be switched to whether recipe is added or trashed
     * @return alpha value
     */
    fun map(isSoldOut: Boolean, isSelected: Boolean): Float {
        // A selected recipe stays fully opaque even when sold out, so items already chosen never
        // look disabled.
        return if (isSoldOut && !isSelected) {
            DISABLED_IMAGE
        } else {
            ENABLED_IMAGE
        }
    }

    companion object {
        /**
         * Half transparency marks a sold out recipe that the user has not chosen.
         */
        private const val DISABLED_IMAGE = 0.5f
        private const val ENABLED_IMAGE = 1f
    }
}
