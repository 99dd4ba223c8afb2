/*
 * Image view whose drawable follows a checked flag, swapping images only when the flag actually
 * changes.
 */
package com.zendemex.sharedui.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.zendemex.sharedui.R

class ToggleImageView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

  /**
   * Starts false with no image set, so a first setChecked(false) does nothing.
   */
  private var isChecked = false

  fun setChecked(checked: Boolean) {
    if (isChecked != checked) {
      isChecked = checked
      setImageResource(if (checked) R.drawable.ic_check_on else R.drawable.ic_check_off)
    }
  }
}
