/*
 * Shows a full-width feedback bar with an optional icon, a message, an optional close icon and an
 * optional button under the message, colored by one of four styles. The init block adds the four
 * children and constrains them to each other, starting with the Success style. bindAndShow then
 * restyles the bar, fills in the content, makes the bar visible and may post an auto-hide
 * callback. Hiding, from the close icon or the five-second timer, runs a 250 ms animation that
 * shrinks the height and fades alpha together, then sets the bar GONE and calls hideEventListener.
 * viewHeight and the autoHide runnable carry state between showing and hiding.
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
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import com.zendemex.design.R
import com.zendemex.design.extensions.dp
import com.zendemex.design.extensions.increaseHitAreaForViews
import com.zendemex.design.extensions.toColor
import com.zendemex.design.extensions.withRandomId

class LegacyZestFeedbackBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Each style pairs a background color resource with one content color resource, which tints
     * both icons and colors the message text.
     */
    sealed class Style(
        @ColorRes
        val backgroundColor: Int,
        @ColorRes
        val contentColor: Int
    ) {
        object Success : Style(
            backgroundColor = R.color.primary_300,
            contentColor = R.color.primary_600
        )

        object Warning : Style(
            backgroundColor = R.color.warning_100,
            contentColor = R.color.neutral_800
        )

        object Error : Style(
            backgroundColor = R.color.error_200,
            contentColor = R.color.error_600
        )

        object Notification : Style(
            backgroundColor = R.color.neutral_800,
            contentColor = R.color.neutral_100
        )
    }

    /**
     * Hidden keeps the button gone; Shown supplies its label and click action, which setButton
     * wires up on each bind.
     */
    sealed class ButtonUiModel {
        object Hidden : ButtonUiModel()
        data class Shown(
            val text: String,
            val onClick: () -> Unit
        ) : ButtonUiModel()
    }

    /**
     * An icon of 0 means no icon, so setUp hides the icon view and viewAdjustments adds no left
     * padding. The defaults give a Notification-styled bar with no close icon, no button and no
     * auto-hide.
     */
    data class UiModel(
        val message: Spannable,
        val style: Style = Style.Notification,
        @DrawableRes
        val icon: Int = 0,
        val isCloseVisible: Boolean = false,
        val autoHide: Boolean = false,
        val closeIconAccessibility: String = "",
        val buttonUiModel: ButtonUiModel = ButtonUiModel.Hidden
    )

    private val icon: AppCompatImageView = AppCompatImageView(context).withRandomId()
    private val message: AppCompatTextView = AppCompatTextView(context).withRandomId()
    private val closeIcon: AppCompatImageView = AppCompatImageView(context).withRandomId()
    private val button: HXDButton = HXDButton(context).withRandomId()

    private var currentStyle: Style = Style.Success
    /**
     * Stays zero until the first hide. A positive value tells restoreView that hideAnimation has
     * collapsed the bar.
     */
    private var viewHeight: Int = 0
    /**
     * Posted by autoHideView. The visibility check keeps it from animating a bar that is already
     * gone or off screen.
     */
    private val autoHide = Runnable { if (isViewVisible()) hideAnimation() }

    private var closeIconClickEventListener: (() -> Unit)? = null
    private var hideEventListener: (() -> Unit)? = null

    init {
        val constraintLayoutParams =
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        foregroundGravity = Gravity.CENTER
        // Full width with wrap-content height. hideAnimation later writes layoutParams.height
        // directly, and restoreView puts WRAP_CONTENT back.
        layoutParams = constraintLayoutParams
        // The start padding is fixed at 24 dp, while top, end and bottom use the spacing_sm_2
        // dimension.
        resources.getDimensionPixelSize(R.dimen.spacing_sm_2).let { padding ->
            setPadding(24.dp, padding, padding, padding)
        }
        initViewBackground(currentStyle)
        addView(icon)
        initIcon(currentStyle)
        addView(message)
        initMessageText(currentStyle)
        addView(closeIcon)
        initCloseIcon(currentStyle)
        addView(button)
        initButton()
        increaseHitAreaForViews(closeIcon, button)
        // In the layout editor, binds sample Warning content so the preview shows every child.
        if (isInEditMode) showPreviewData()
    }

    private fun initViewBackground(style: Style) {
        setBackgroundColor(style.backgroundColor.toColor(context))
    }

    private fun initIcon(style: Style) {
        // The icon is pinned to the parent's start. Its top is tied to the parent's top and its
        // bottom to the message's bottom, so the 24 by 24 dp icon is centered between those two
        // edges.
        icon.layoutParams =
            LayoutParams(24.dp, 24.dp).apply {
                foregroundGravity = Gravity.CENTER
                startToStart = LayoutParams.PARENT_ID
                topToTop = LayoutParams.PARENT_ID
                bottomToBottom = message.id
            }

        icon.imageTintList = ColorStateList.valueOf(style.contentColor.toColor(context))
        icon.tag = "iconImageViewTag"
    }

    private fun initMessageText(style: Style) {
        message.layoutParams =
            LayoutParams(0, LayoutParams.WRAP_CONTENT).apply {
                foregroundGravity = Gravity.CENTER
                startToEnd = icon.id
                endToStart = closeIcon.id
                topToTop = LayoutParams.PARENT_ID
            }

        message.setTextAppearance(R.style.HFText_BodyMediumRegular)
        message.setTextColor(style.contentColor.toColor(context))
        message.tag = "messageTextViewTag"
    }

    private fun initCloseIcon(style: Style) {
        closeIcon.layoutParams =
            LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                foregroundGravity = Gravity.CENTER
                // The close icon is centered vertically in the whole bar, including the button row
                // when the button is shown.
                startToEnd = message.id
                endToEnd = LayoutParams.PARENT_ID
                topToTop = LayoutParams.PARENT_ID
                bottomToBottom = LayoutParams.PARENT_ID
            }
        closeIcon.setImageResource(R.drawable.ic_circle_close_outline_24)
        closeIcon.imageTintList = ColorStateList.valueOf(style.contentColor.toColor(context))
        closeIcon.isClickable = true
        closeIcon.isFocusable = true
        // hideView runs before the listener, so the listener fires just after the hide animation
        // has started.
        closeIcon.setOnClickListener {
            hideView()
            closeIconClickEventListener?.invoke()
        }
        closeIcon.tag = "closeIconImageViewTag"
    }

    private fun initButton() {
        button.layoutParams =
            LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                button.foregroundGravity = Gravity.CENTER
                startToStart = LayoutParams.PARENT_ID
                endToEnd = LayoutParams.PARENT_ID
                topToBottom = message.id
                setMargins(0, BUTTON_MARGIN_TOP, 0, 0)
            }
        button.tag = "buttonTag"
        button.isVisible = false
        button.btnSize = HXDButton.Size.LARGE
        button.btnType = HXDButton.Type.OUTLINED
        button.style = HXDButton.Style.NEUTRAL
    }

    /**
     * Rebuilds every child's layout params and colors, so it must run before any content is set.
     * Its call to initButton also hides the button again until setButton runs.
     */
    private fun setStyle(value: Style) {
        initViewBackground(value)
        initIcon(value)
        initMessageText(value)
        initCloseIcon(value)
        initButton()
        currentStyle = value
    }

    /**
     * Order matters. The style is applied first because it rebuilds the child layout params, the
     * padding is adjusted after the content is set, and restoreView must precede autoHide so the
     * timer sees a visible view. An earlier bind's timer is dropped, so it can't hide this one.
     */
    fun bindAndShow(uiModel: UiModel) {
        setStyle(uiModel.style)
        setUp(icon, uiModel.icon)
        message.text = uiModel.message
        closeIcon.isVisible = uiModel.isCloseVisible
        closeIcon.contentDescription = uiModel.closeIconAccessibility
        setButton(uiModel.buttonUiModel)
        viewAdjustments(uiModel)
        restoreView()
        removeCallbacks(autoHide)
        if (uiModel.autoHide) autoHideView()
    }

    private fun setButton(buttonUiModel: ButtonUiModel) {
        // The when covers every case of the sealed class, and its value becomes the button's
        // visibility. The click listener is replaced on each Shown bind.
        button.isVisible =
            when (buttonUiModel) {
                ButtonUiModel.Hidden -> false
                is ButtonUiModel.Shown -> {
                    button.text = buttonUiModel.text
                    button.setOnClickListener { buttonUiModel.onClick.invoke() }
                    true
                }
            }
    }

    private fun viewAdjustments(uiModel: UiModel) {
        // For example, with both an icon and the close icon shown, the message gets spacing_sm_2
        // padding on the left and on the right. With neither, this method leaves its padding
        // unchanged.
        if (uiModel.icon.isIconAvailable()) {
            message.updatePadding(left = resources.getDimensionPixelSize(R.dimen.spacing_sm_2))
        }
        if (uiModel.isCloseVisible) {
            message.updatePadding(right = resources.getDimensionPixelSize(R.dimen.spacing_sm_2))
        }
    }

    private fun hideView() = this.hideAnimation()

    /**
     * Runs hideAnimation 5000 ms after binding, but only if the bar is still visible on screen. A
     * bar already closed by the close icon, or not attached, is not hidden again. The next bind
     * removes the posted callback.
     */
    private fun autoHideView() = postDelayed(autoHide, 5000)

    /**
     * isShown also requires every ancestor to be visible and the view to be attached, so a bar
     * inside a hidden parent is not auto-hidden.
     */
    private fun isViewVisible() = isShown && visibility == VISIBLE

    private fun hideAnimation() {
        // Records the expanded height before the height animator drives layoutParams.height to
        // zero, so restoreView knows the bar was hidden. This must run first, or a later call would
        // record the collapsed height.
        setViewHeight()
        // For example, from a measured height of 120 px, the height steps down to 0 while alpha
        // goes from 1 to 0. Both run over 250 ms with the set's shared interpolator.
        val heightAnimator = ValueAnimator.ofInt(height, 0).setDuration(ANIMATION_DURATION)
        val alphaAnimator = ValueAnimator.ofFloat(1f, 0f).setDuration(ANIMATION_DURATION)
        heightAnimator.addUpdateListener {
            val value = it.animatedValue as Int
            layoutParams.height = value
            requestLayout()
        }
        alphaAnimator.addUpdateListener {
            this.alpha = it.animatedValue as Float
            requestLayout()
        }
        AnimatorSet().apply {
            interpolator = AccelerateDecelerateInterpolator()
            playTogether(heightAnimator, alphaAnimator)
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    // Only reached when the set ends. A cancelled set leaves the bar VISIBLE, with
                    // whatever partial height and alpha it had reached.
                    visibility = GONE
                    hideEventListener?.invoke()
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationStart(animation: Animator) {}
            })
            start()
        }
    }

    /**
     * A zero drawable id hides the view and skips setImageResource, so the previous image stays
     * set but unseen.
     */
    private fun setUp(imageView: AppCompatImageView, drawableId: Int) {
        imageView.isVisible = drawableId.isIconAvailable()
        if (imageView.isVisible) {
            imageView.setImageResource(drawableId)
        }
    }

    /**
     * Undoes hideAnimation: it makes the view visible again, resets alpha, and lets the height
     * wrap the new content again.
     */
    private fun restoreView() {
        visibility = VISIBLE
        // Before any hide, alpha and height have never been changed, so setting visibility is
        // enough.
        if (viewHeight <= 0) return
        alpha = 1f
        layoutParams.height = LayoutParams.WRAP_CONTENT
        invalidate()
    }

    private fun setViewHeight() {
        // Only the first measured height is kept. Once set, it is never overwritten; restoreView
        // reads it only to tell that the bar was hidden.
        if (viewHeight <= 0) viewHeight = height
    }

    /**
     * Binds with autoHide false, so the preview bar is never scheduled to hide.
     */
    private fun showPreviewData() {
        bindAndShow(
            UiModel(
                message = SpannableString("Hello World"),
                style = Style.Warning,
                icon = R.drawable.bg_calendar_icon_disabled,
                isCloseVisible = true,
                autoHide = false,
                buttonUiModel = ButtonUiModel.Shown("Button") {}
            )
        )
    }

    /**
     * Zero counts as no resource, which matches UiModel's default icon.
     */
    private fun Int.isIconAvailable(): Boolean = this != 0

    companion object {
        /**
         * Shared by the height and alpha animators in hideAnimation.
         */
        private const val ANIMATION_DURATION = 250L
        private val BUTTON_MARGIN_TOP = 8.dp
    }
}
