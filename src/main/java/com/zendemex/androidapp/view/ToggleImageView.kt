/*
 * An image that swaps between active and inactive heart drawables whenever isChecked changes,
 * either directly or through toggle().
 */
package com.zendemex.androidapp.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.zendemex.androidapp.R

class ToggleImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatImageView(context, attrs, defStyle) {

    var isChecked = false
        set(value) {
            // Only an actual change updates the image, so the initial false state never sets the
            // inactive drawable; that image has to come from elsewhere.
            if (field != value) {
                field = value
                setImageResource(if (value) R.drawable.heart_active else R.drawable.heart_inactive)
            }
        }

    fun toggle() {
        isChecked = !isChecked
    }
}
