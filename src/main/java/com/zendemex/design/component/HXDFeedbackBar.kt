/*
 * Shows a ConstraintLayout feedback banner with an optional icon, a message, an optional close
 * icon and an optional outlined button, all colored from one Style. Callers pass a UiModel to
 * bindAndShow, which restyles every child, fills in the content, makes a hidden bar visible again
 * and can schedule a hide after 5 seconds. A hide plays a 250 ms height and alpha animation down
 * to zero, then sets the bar GONE and calls the hide listener. Tapping the close icon starts that
 * hide and calls the close listener right away, so the close listener runs before the hide
 * listener. In the layout editor the bar binds fixed preview data.
 */
package com.zendemex.design.component

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.text.Spannable
import android.text.SpannableString
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
import androidx.core.view.isVisible
import com.zendemex.design.R
import com.zendemex.design.extensions.dp
import com.zendemex.design.extensions.toColor
import com.zendemex.design.extensions.withRandomId

class HXDFeedbackBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Called only when a hide animation ends, whether the hide came from the close icon or from
     * the auto-hide; registering again replaces the earlier listener.
     */
    private var hideEventListener: (() -> Unit)? = null
    private var closeIconClickEventListener: (() -> Unit)? = null

    /**
     * Success is used only by init until the first bind; UiModel itself defaults to Notification.
     */
    private var style: Style = Style.Success

    /**
     * The constraint setup in the init methods reads these ids, so each child has its id before
     * any init method runs.
     */
    private val icon = AppCompatImageView(context).withRandomId()
    private val message = AppCompatTextView(context).withRandomId()
    private val closeIcon = AppCompatImageView(context).withRandomId()
    private val button = HXDButton(context).withRandomId()

    /**
     * Stays 0 until the first hide; restoreView treats a positive value as "has been hidden
     * before".
     */
    private var viewHeight = 0
    /**
     * The visibility check stops a bar that is already hidden or detached from being animated
     * again.
     */
    private val autoHide = Runnable { if (isViewVisible()) hideAnimation() }

    init {
//        Initialise main layout
        layoutParams = LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
            foregroundGravity = Gravity.CENTER
        }
        // The start padding is 24dp and the other sides are 16dp.
        setPadding(24.dp, 16.dp, 16.dp, 16.dp)
        initViewBackground(style = style)

        addView(icon)
        initIcon(style = style)

        addView(message)
        initMessageText(style = style)

        addView(closeIcon)
        initCloseIcon(style = style)

        addView(button)
        initButton()

        if (isInEditMode) {
            showPreviewData()
        }
    }

    /**
     * Builds new layout params for every child on each call, and initButton hides the button
     * again.
     */
    private fun setStyle(style: Style) {
        this.style = style
        initViewBackground(style = style)
        initIcon(style = style)
        initMessageText(style = style)
        initCloseIcon(style = style)
        initButton()
    }

    /**
     * setStyle must run before setButton, because initButton hides the button and would otherwise
     * undo what setButton shows. An earlier bind's auto-hide is dropped, so it can't hide this one.
     */
    fun bindAndShow(uiModel: UiModel) {
        setStyle(style = uiModel.style)
        setUp(iconImageView = icon, iconResId = uiModel.icon)
        message.text = uiModel.message
        closeIcon.isVisible = uiModel.isCloseVisible
        closeIcon.contentDescription = uiModel.closeIconAccessibility
        setButton(uiModel.buttonUiModel)
        // Runs after setUp, so the icon padding follows the icon this bind uses.
        viewAdjustments(uiModel = uiModel)
        restoreView()
        removeCallbacks(autoHide)
        if (uiModel.autoHide) autoHideView()
    }

    /**
     * With Hidden, the button's old click listener is kept, but the button is not visible.
     */
    private fun setButton(model: ButtonUiModel) {
        button.isVisible = model !is ButtonUiModel.Hidden
        if (model is ButtonUiModel.Shown) {
            button.text = model.text
            button.setOnClickListener { model.onClick() }
        }
    }

    /**
     * Only padding is changed here; the top and bottom, and whichever side is not set, keep their
     * current values.
     */
    private fun viewAdjustments(uiModel: UiModel) {
        if (uiModel.icon.isIconAvailable()) {
            message.setPadding(16.dp, message.paddingTop, message.paddingRight, message.paddingBottom)
        }
        if (uiModel.isCloseVisible) {
            message.setPadding(message.paddingLeft, message.paddingTop, 16.dp, message.paddingBottom)
        }
    }

    /**
     * The color resource is resolved against the current context each time the style is applied.
     */
    private fun initViewBackground(style: Style) = setBackgroundColor(style.backgroundColor.toColor(context))

    private fun initIcon(style: Style) = icon.apply {
        // The 24dp square sits at the parent's top start, and its bottom is tied to the message's
        // bottom, so with a tall message it stays between the top and the message's last line.
        layoutParams = LayoutParams(24.dp, 24.dp).apply {
            this@HXDFeedbackBar.foregroundGravity = Gravity.CENTER
            startToStart = PARENT_ID
            topToTop = PARENT_ID
            bottomToBottom = message.id
        }

        imageTintList = ColorStateList.valueOf(style.contentColor.toColor(context))

        tag = "iconImageViewTag"
    }

    private fun initMessageText(style: Style) = message.apply {
        // MATCH_CONSTRAINT makes the message fill the width between the icon and the close icon; a
        // GONE neighbour collapses to zero size in ConstraintLayout.
        layoutParams = LayoutParams(MATCH_CONSTRAINT, WRAP_CONTENT).apply {
            this@HXDFeedbackBar.foregroundGravity = Gravity.CENTER
            startToEnd = icon.id
            endToStart = closeIcon.id
            topToTop = PARENT_ID
        }

        // The text appearance is applied first, so the style's content color set next overrides
        // any color it brings.
        setTextAppearance(R.style.HFText_BodyLong)

        setTextColor(style.contentColor.toColor(context))

        tag = "messageTextViewTag"
    }

    /**
     * Only the message text gets this listener, not the whole bar; a new call replaces the old
     * one.
     */
    fun onFeedbackBannerClick(listener: (v: View) -> Unit) {
        message.setOnClickListener { listener(it) }
    }

    fun onCloseIconClickEvent(listener: () -> Unit) {
        closeIconClickEventListener = listener
    }

    fun onHideEventListener(listener: () -> Unit) {
        hideEventListener = listener
    }

    private fun initCloseIcon(style: Style) = closeIcon.apply {
        layoutParams = LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
            this@HXDFeedbackBar.foregroundGravity = Gravity.CENTER
            startToEnd = message.id
            endToEnd = PARENT_ID
            topToTop = PARENT_ID
            bottomToBottom = PARENT_ID
        }

        setImageResource(R.drawable.ic_close_circle)

        imageTintList = ColorStateList.valueOf(style.contentColor.toColor(context))

        isClickable = true
        isFocusable = true
        // The hide animation only starts here, so the close listener runs before the bar reaches
        // GONE and before the hide listener fires.
        setOnClickListener {
            hideView()
            closeIconClickEventListener?.invoke()
        }
        tag = "closeIconImageViewTag"
    }

    private fun initButton() = button.apply {
        // The button is centered under the message, BUTTON_MARGIN_TOP below it.
        layoutParams = LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
            foregroundGravity = Gravity.CENTER
            startToStart = PARENT_ID
            endToEnd = PARENT_ID
            topToBottom = message.id
            setMargins(0, BUTTON_MARGIN_TOP, 0, 0)
        }
        tag = "buttonTag"
        isVisible = false
        btnSize = HXDButton.Size.LARGE
        btnType = HXDButton.Type.OUTLINED
        style = HXDButton.Style.NEUTRAL
    }

    private fun hideView() = hideAnimation()

    private fun autoHideView() {
        // Queued on the view's handler; bindAndShow removes it before queuing a new one.
        postDelayed(autoHide, 5000L)
    }

    /**
     * isShown also requires the bar to be attached and every ancestor visible.
     */
    private fun isViewVisible() = isShown && isVisible

    private fun hideAnimation() {
        val ANIMATION_DURATION = 250L
        setViewHeight()
        // Runs from the current height; for example, a 120px bar drops to 0 over 250 ms while
        // alpha goes from 1 to 0.
        val heightAnimation = ValueAnimator.ofInt(height, 0).setDuration(ANIMATION_DURATION)
        val alphaAnimation = ValueAnimator.ofFloat(1f, 0f).setDuration(ANIMATION_DURATION)

        heightAnimation.addUpdateListener {
            val value = it.animatedValue as Int
            // A fixed height on each frame overrides WRAP_CONTENT; restoreView sets WRAP_CONTENT
            // back.
            layoutParams.height = value
            requestLayout()
        }
        alphaAnimation.addUpdateListener {
            alpha = it.animatedValue as Float
            requestLayout()
        }
        AnimatorSet().apply {
            // Set on the AnimatorSet, so the interpolator applies to both child animations.
            interpolator = AccelerateDecelerateInterpolator()
            playTogether(heightAnimation, alphaAnimation)
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    // GONE takes the bar out of layout once it has shrunk; the hide listener runs
                    // only after that.
                    visibility = GONE
                    hideEventListener?.invoke()
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
        }.start()
    }

    private fun setUp(iconImageView: AppCompatImageView, iconResId: Int) {
        // With a zero id the icon is GONE and no image is loaded.
        iconImageView.isVisible = iconResId.isIconAvailable()
        if (iconImageView.isVisible) iconImageView.setImageResource(iconResId)
    }

    /**
     * Must run on every bind, because a previous hide left the bar GONE, at height 0 and
     * transparent. Before any hide viewHeight is 0, so only visibility changes; after one the bar
     * wraps its new content again.
     */
    private fun restoreView() {
        visibility = VISIBLE
        if (viewHeight > 0) {
            alpha = 1f
            // Undoes the fixed zero height that the hide animation left behind.
            layoutParams.height = WRAP_CONTENT
            invalidate()
        }
    }

    /**
     * Records the height only once, on the first hide; restoreView reads it only to tell that the
     * bar was hidden.
     */
    private fun setViewHeight() {
        if (viewHeight <= 0)
            viewHeight = height
    }

    /**
     * Binds fixed sample data so the editor preview shows an icon, the close icon and the button.
     */
    private fun showPreviewData() {
        bindAndShow(
            UiModel(
                message = SpannableString("Hello World"),
                style = Style.Warning,
                icon = R.drawable.vector_bg_red,
                isCloseVisible = true,
                autoHide = false,
                buttonUiModel = ButtonUiModel.Shown(text = "Button") { }
            )
        )
    }

    /**
     * Resource id 0 means "no resource", so 0 is treated as "no icon".
     */
    private fun Int.isIconAvailable() = this != 0

    /**
     * By default the bar has the Notification style, no icon, no close icon, no auto-hide, an
     * empty close description and no button.
     */
    data class UiModel(
        val message: Spannable,
        val style: Style = Style.Notification,
        @DrawableRes val icon: Int = 0,
        val isCloseVisible: Boolean = false,
        val autoHide: Boolean = false,
        val closeIconAccessibility: String = "",
        val buttonUiModel: ButtonUiModel = ButtonUiModel.Hidden
    )

    sealed class ButtonUiModel {
        object Hidden : ButtonUiModel()
        /**
         * onClick is called from the button's click listener that setButton installs.
         */
        data class Shown(val text: String, val onClick: () -> Unit) : ButtonUiModel()
    }

    /**
     * Holds color resource ids, not color values; toColor resolves them when a style is applied.
     */
    sealed class Style(@ColorRes val backgroundColor: Int, @ColorRes val contentColor: Int) {
        object Success : Style(
            backgroundColor = R.color.primary_300,
            contentColor = R.color.primary_600
        )

        object Error : Style(
            backgroundColor = R.color.negative_200,
            contentColor = R.color.negative_600
        )

        object Notification : Style(
            backgroundColor = R.color.neutral_800,
            contentColor = R.color.neutral_100
        )

        object Warning : Style(
            backgroundColor = R.color.warning_100,
            contentColor = R.color.neutral_800
        )
    }

    companion object {
        private val BUTTON_MARGIN_TOP = 8.dp
    }
}
