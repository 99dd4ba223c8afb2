/*
 * Holds shared defaults for the rating bar: a maximum of four ratings and a star icon set whose
 * colors come from RatingButtonColor.
 */
package com.zendemex.design.component.rating

import com.zendemex.design.R
import com.zendemex.design.foundation.component.ratingbutton.RatingButtonColor

object ZestRatingBarDefaults {

    val maxRatingCount: Int = 4

    /**
     * Outline and highlighted use the same drawable and differ only in color, while highlighted
     * and filled share the selected color and differ only in drawable.
     */
    val starRatingColors = RatingIconColors(
        outline = RatingIconState(
            iconResId = R.drawable.ic_star_outline_40,
            color = RatingButtonColor.unselected
        ),
        highlighted = RatingIconState(
            iconResId = R.drawable.ic_star_outline_40,
            color = RatingButtonColor.selected
        ),
        filled = RatingIconState(
            iconResId = R.drawable.ic_star_filled_40,
            color = RatingButtonColor.selected
        )
    )
}
