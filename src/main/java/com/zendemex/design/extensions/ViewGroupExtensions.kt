package com.zendemex.design.extensions

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.ColorInt
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat

/**
 * Inflate a View layout from [layoutRes],
 * @param layoutRes layout resource that should be inflated.
 * @param attachToRoot true then result will be inflated into ViewGroup.
 */
fun ViewGroup.inflate(
  @LayoutRes layoutRes: Int,
  attachToRoot: Boolean = false
): View = LayoutInflater.from(context).inflate(layoutRes, this, attachToRoot)

/**
 * Creates a [GradientDrawable] with the specified corner [cornerRadius], [fillColor] and [stroke]
 *
 * @param cornerRadius Rounded corners define the rounded curvature of the edges of the GradientDrawable element
 * @param fillColor Fill background color of the GradientDrawable, -1 leaves it without fill
 * @param stroke The stroke of the GradientDrawable with its [width], [dashWidth], [color] and [dashGap]
 */
internal fun createShape(
  cornerRadius: Int,
  fillColor: Int = -1,
  stroke: Stroke = Stroke(0, 0)
) = GradientDrawable().apply {
  // GradientDrawable takes its corner radius in pixels, so callers must pass a pixel value, not
  // dp.
  this.cornerRadius = cornerRadius.toFloat()

  // -1 means "no fill". As an ARGB int, -1 is 0xFFFFFFFF (opaque white), so passing opaque white
  // here also leaves the shape unfilled.
  if (fillColor != -1) {
    this.setColor(fillColor)
  }

  // A stroke width of 0, as in the default Stroke(0, 0), skips setStroke entirely, so the color
  // and dash values are ignored.
  if (stroke.width != 0) {
    this.setStroke(
      stroke.width,
      stroke.color,
      stroke.dashWidth.toFloat(),
      stroke.dashGap.toFloat()
    )
  }
}

/**
 * Creates a [RippleDrawable] with the specified [pressedColor]
 *
 * @param defaultDrawable - Drawable which can represents the background of the ripple drawable
 * @param pressedColor - The pressed color for ripple drawable
 * @param maskDrawable - Drawable which can represents the mask of the ripple drawable
 */
internal fun createRippleBackground(
  defaultDrawable: () -> Drawable,
  @ColorInt pressedColor: Int,
  maskDrawable: (() -> Drawable)? = null
): Drawable = RippleDrawable(
  ColorStateList.valueOf(pressedColor),
  defaultDrawable(),
  maskDrawable?.invoke()
)

/**
 * Makes the view clickable and adds an [android.R.attr.selectableItemBackground] foreground.
 */
internal fun View.makeClickable() {
  context.obtainStyledAttributes(
    intArrayOf(
      android.R.attr.selectableItemBackground
    )
  ).apply {
    // Read the resource id before recycle(), because the TypedArray must not be touched after it
    // is returned to the pool. The id is 0 if the theme does not resolve the attribute.
    val rid = getResourceId(0, 0)
    // Recycle right after the single read so the array is not leaked while the drawable is being
    // loaded.
    recycle()
    foreground = ContextCompat.getDrawable(context, rid)
  }
  // Set clickable so the view receives presses and the selectable foreground shows its pressed
  // state.
  isClickable = true
}

/**
 * Set the top margin safely, checking layoutParams type to be MarginLayoutParams
 */
internal fun View.safeTopMargin(value: Int) {
  (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = value
}

/**
 * Set the bottom margin safely, checking layoutParams type to be MarginLayoutParams
 */
internal fun View.safeBottomMargin(value: Int) {
  (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin = value
}

/**
 * Set the start margin safely, checking layoutParams type to be MarginLayoutParams
 */
internal fun View.safeStartMargin(value: Int) {
  (layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart = value
}

/**
 * Set the end margin safely, checking layoutParams type to be MarginLayoutParams
 */
internal fun View.safeEndMargin(value: Int) {
  (layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd = value
}

/**
 * Assigns a generated view ID to this view and returns it.
 */
internal fun <T : View> T.withRandomId() = apply { id = View.generateViewId() }
