// Stand-in for the xtooltip library, which no registry serves: a small tooltip that shows its text
// in a PopupWindow beside an anchor view or point, and hides after its duration or on a touch.
package it.sephiroth.android.library.xtooltip

import android.content.Context
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.view.Gravity as AndroidGravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

/**
 * Shows the builder's text in an unfocusable PopupWindow placed beside an anchor view or screen
 * point, and hides it on a touch or after showDuration; in this stub, ClosePolicy decides only
 * whether that touch is consumed.
 */
enum class ClosePolicy(val consumes: Boolean) {
    TOUCH_ANYWHERE_CONSUME(true),
    TOUCH_ANYWHERE_NO_CONSUME(false),
}

class Tooltip private constructor(private val context: Context, private val builder: Builder) {
    enum class Gravity { LEFT, RIGHT, TOP, BOTTOM, CENTER }

    private val handler = Handler(Looper.getMainLooper())
    private var popup: PopupWindow? = null
    private var onHidden: ((Tooltip) -> Unit)? = null

    val isShowing: Boolean get() = popup?.isShowing == true

    fun doOnHidden(action: (Tooltip) -> Unit): Tooltip = apply { onHidden = action }

    fun show(parent: View, gravity: Gravity, fitToScreen: Boolean): Tooltip = apply {
        if (!parent.isAttachedToWindow) return@apply
        val text = TextView(context, null, 0, builder.styleId).apply {
            this.text = builder.text
            if (builder.maxWidth > 0) maxWidth = builder.maxWidth
        }
        val window = PopupWindow(text, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false)
        window.isOutsideTouchable = true
        window.setTouchInterceptor { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_OUTSIDE) {
                hide()
                builder.closePolicy.consumes
            } else {
                false
            }
        }
        window.setOnDismissListener { onHidden?.invoke(this) }
        text.measure(
            View.MeasureSpec.makeMeasureSpec(if (builder.maxWidth > 0) builder.maxWidth else parent.width, View.MeasureSpec.AT_MOST),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
        )
        val (x, y) = position(gravity, text.measuredWidth, text.measuredHeight)
        var left = x
        if (fitToScreen) {
            val screen = Rect().also { parent.getWindowVisibleDisplayFrame(it) }
            left = left.coerceIn(screen.left, maxOf(screen.left, screen.right - text.measuredWidth))
        }
        window.showAtLocation(parent, AndroidGravity.NO_GRAVITY, left, y)
        popup = window
        if (builder.showDuration > 0) handler.postDelayed({ hide() }, builder.showDuration)
    }

    fun hide() {
        handler.removeCallbacksAndMessages(null)
        popup?.takeIf { it.isShowing }?.dismiss()
        popup = null
    }

    fun dismiss() = hide()

    private fun position(gravity: Gravity, width: Int, height: Int): Pair<Int, Int> {
        val anchor = builder.anchorView
        val (ax, ay, aw, ah) = if (anchor != null) {
            val loc = IntArray(2).also { anchor.getLocationOnScreen(it) }
            listOf(loc[0], loc[1], anchor.width, anchor.height)
        } else {
            listOf(builder.anchorX, builder.anchorY, 0, 0)
        }
        val cx = ax + aw / 2 + builder.offsetX
        val cy = ay + ah / 2 + builder.offsetY
        return when (gravity) {
            Gravity.TOP -> (cx - width / 2) to (ay + builder.offsetY - height)
            Gravity.BOTTOM -> (cx - width / 2) to (ay + ah + builder.offsetY)
            Gravity.LEFT -> (ax + builder.offsetX - width) to (cy - height / 2)
            Gravity.RIGHT -> (ax + aw + builder.offsetX) to (cy - height / 2)
            Gravity.CENTER -> (cx - width / 2) to (cy - height / 2)
        }
    }

    class Builder(private val context: Context) {
        internal var anchorView: View? = null
        internal var anchorX = 0
        internal var anchorY = 0
        internal var offsetX = 0
        internal var offsetY = 0
        /**
         * followAnchor, arrow and overlay are stored here but never read, so this stub draws no
         * arrow and no overlay and never tracks the anchor, unlike the xtooltip library, which can
         * draw both and follow the anchor.
         */
        internal var followAnchor = false
        internal var text: CharSequence = ""
        internal var maxWidth = 0
        internal var arrow = true
        internal var styleId = 0
        internal var showDuration = 0L
        internal var closePolicy = ClosePolicy.TOUCH_ANYWHERE_CONSUME
        internal var overlay = true

        fun anchor(x: Int, y: Int) = apply { anchorView = null; anchorX = x; anchorY = y }
        fun anchor(view: View, xOffset: Int = 0, yOffset: Int = 0, follow: Boolean = false) = apply {
            anchorView = view; offsetX = xOffset; offsetY = yOffset; followAnchor = follow
        }
        fun text(text: CharSequence) = apply { this.text = text }
        fun maxWidth(width: Int) = apply { maxWidth = width }
        fun arrow(value: Boolean) = apply { arrow = value }
        fun styleId(styleId: Int?) = apply { this.styleId = styleId ?: 0 }
        fun showDuration(duration: Long) = apply { showDuration = duration }
        fun closePolicy(policy: ClosePolicy) = apply { closePolicy = policy }
        fun overlay(value: Boolean) = apply { overlay = value }
        fun create(): Tooltip = Tooltip(context, this)
    }
}
