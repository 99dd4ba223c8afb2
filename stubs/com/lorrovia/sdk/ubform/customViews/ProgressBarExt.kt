// Stand-in for a missing piece of the Lorrovia feedback-form SDK, which the tree holds only in part
// (com.lorrovia.sdk.ubform): the tiled-drawable properties that UbRatingBar sets, handed on to the
// platform's ProgressBar setters.
package com.lorrovia.sdk.ubform.customViews

import android.graphics.drawable.Drawable
import android.widget.ProgressBar

internal var ProgressBar.progressDrawableTiled: Drawable?
    get() = progressDrawable
    set(value) = setProgressDrawableTiled(value)

internal var ProgressBar.indeterminateDrawableTiled: Drawable?
    get() = indeterminateDrawable
    set(value) = setIndeterminateDrawableTiled(value)
