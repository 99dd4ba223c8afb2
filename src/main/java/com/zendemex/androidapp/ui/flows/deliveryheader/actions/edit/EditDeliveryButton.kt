/*
 * Renders one of three action buttons (unskip, manage week, delivery check-in) picked by an
 * EditDeliveryButtonUiModel, plus an animated badge on the manage-week button. Callers register
 * the click callbacks through setOnClickListener, then call bind for each model. Each bind first
 * cancels any pending delayed badge show, then makes one button visible and wires its click to the
 * stored callback, or hides the whole view for NoButton. A WithBadge bind shows the badge after
 * one second by growing the manage-week button's top and end margins from zero while fading the
 * badge in. A Normal bind while the badge is visible runs the reverse.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.zendemex.androidapp.R
import com.zendemex.androidapp.databinding.VEditDeliveryButtonBinding
import com.zendemex.androidapp.util.AnimationConstants

class EditDeliveryButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * The layout is inflated into this view the first time binding is read.
     * LazyThreadSafetyMode.NONE does no locking, so that first read must come from a single
     * thread.
     */
    private val binding: VEditDeliveryButtonBinding by lazy(LazyThreadSafetyMode.NONE) {
        VEditDeliveryButtonBinding.inflate(
            LayoutInflater.from(context),
            this
        )
    }

    /**
     * These are lateinit, so a tap before setOnClickListener has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onUnskipListener: () -> Unit
    private lateinit var onManageWeekListener: () -> Unit
    private lateinit var onDeliveryCheckInListener: () -> Unit
    /**
     * Holds the last posted badge-show runnable so that a later bind can remove it from the
     * badge's message queue.
     */
    private var pendingBadgeShow: Runnable? = null

    init {
        // These params size the view to its buttons when it is created in code. When it is
        // inflated from XML, the parent's params replace them.
        layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
    }

    fun bind(model: EditDeliveryButtonUiModel) {
        // The view is made visible up front so that every WithButton branch shows it; only the
        // else branch hides it again.
        this.isVisible = true
        // Removing the pending runnable means that rebinding within the one-second delay never
        // shows a badge for a model that no longer wants one.
        pendingBadgeShow?.let { binding.textViewBadge.removeCallbacks(it) }
        // NoButton is the only model that reaches else.
        when (model) {
            is EditDeliveryButtonUiModel.WithButton.Unskip -> showUnskip(model)
            is EditDeliveryButtonUiModel.WithButton.ManageWeek.Normal -> showManageWeek(model)
            is EditDeliveryButtonUiModel.WithButton.ManageWeek.WithBadge -> showManageWithBadge(model)
            is EditDeliveryButtonUiModel.WithButton.DeliveryCheckIn -> showDeliveryCheckIn(model)
            else -> this.isVisible = false
        }
    }

    /**
     * Each show method makes exactly one of the three buttons visible. This method leaves the
     * badge's state as it is.
     */
    private fun showUnskip(unskip: EditDeliveryButtonUiModel.WithButton.Unskip) {
        with(binding) {
            buttonUnskip.text = unskip.title
            buttonUnskip.contentDescription = unskip.accessibility
            buttonUnskip.isVisible = true
            buttonManageWeek.isVisible = false
            buttonDeliverySupport.isVisible = false
            buttonUnskip.setOnClickListener { onUnskipListener() }
        }
    }

    private fun showManageWeek(normal: EditDeliveryButtonUiModel.WithButton.ManageWeek.Normal) {
        with(binding) {
            buttonManageWeek.text = normal.title
            buttonManageWeek.contentDescription = normal.accessibility
            buttonUnskip.isVisible = false
            buttonManageWeek.isVisible = true
            buttonDeliverySupport.isVisible = false
            buttonManageWeek.setOnClickListener { onManageWeekListener() }
        }
        // Only the Normal variant retracts a badge that is already visible.
        if (binding.textViewBadge.isVisible) animateHideBadge()
    }

    private fun showManageWithBadge(badge: EditDeliveryButtonUiModel.WithButton.ManageWeek.WithBadge) {
        with(binding) {
            buttonManageWeek.text = badge.title
            buttonManageWeek.contentDescription = badge.accessibility
            buttonUnskip.isVisible = false
            buttonManageWeek.isVisible = true
            buttonDeliverySupport.isVisible = false
        }
        // Show the badge with a short delay, only if it is not shown yet
        if (!binding.textViewBadge.isVisible) {
            // If the badge is already visible, nothing is posted, and its text keeps its earlier
            // value.
            binding.textViewBadge.postDelayed(Runnable {
                binding.textViewBadge?.text = badge.badgeText
                animateShowBadge()
            }.also { pendingBadgeShow = it }, 1000L)
        }
        binding.buttonManageWeek.setOnClickListener { onManageWeekListener() }
    }

    private fun showDeliveryCheckIn(deliveryCheckIn: EditDeliveryButtonUiModel.WithButton.DeliveryCheckIn) {
        with(binding) {
            buttonDeliverySupport.text = deliveryCheckIn.title
            buttonDeliverySupport.contentDescription = deliveryCheckIn.accessibility
            buttonUnskip.isVisible = false
            buttonManageWeek.isVisible = false
            buttonDeliverySupport.isVisible = true
            buttonDeliverySupport.setOnClickListener { onDeliveryCheckInListener() }
        }
    }

    /**
     * The animator changes no view property itself. Its update listener passes each animated
     * fraction to updateBadgeOnShow over 225 ms.
     */
    private fun animateShowBadge() {
        with(binding) {
            buttonManageWeek?.apply {
                animate()
                    .setUpdateListener { updateBadgeOnShow(it.animatedFraction) }
                    .setDuration(SHOW_ANIMATION_DURATION)
                    .setInterpolator(AnimationConstants.ANIMATE_ENTER_INTERPOLATOR)
                    .withStartAction {
                        // The badge becomes visible at alpha 0 so that it fades in instead of
                        // appearing at full opacity.
                        binding.textViewBadge?.alpha = 0f
                        binding.textViewBadge?.isVisible = true
                    }
                    .withEndAction {
                        // The end action sets the final state explicitly, whatever fraction the
                        // last update received.
                        binding.textViewBadge?.alpha = 1f
                        binding.textViewBadge?.isVisible = true
                    }
                    .start()
            }
        }
    }

    /**
     * Margins scale linearly with the fraction, and toInt truncates. For example, a 16 px
     * dimension gives 8 px at fraction 0.5 and 15 px at 0.99.
     */
    private fun updateBadgeOnShow(animationFraction: Float) {
        with(binding) {
            buttonManageWeek?.apply {
                val params = (layoutParams as LayoutParams)
                params.topMargin = (context.resources.getDimensionPixelSize(
                    R.dimen.spacing_xxs
                ) * animationFraction).toInt()
                params.marginEnd = (context.resources.getDimensionPixelSize(
                    R.dimen.spacing_m
                ) * animationFraction).toInt()
                // Reassigning layoutParams requests a new layout, so the margin change appears on
                // every frame.
                layoutParams = params
            }
            textViewBadge?.alpha = animationFraction
        }
    }

    /**
     * Runs over 195 ms with the exit interpolator. The end action sets the badge to GONE, so a
     * later WithBadge bind will schedule it again.
     */
    private fun animateHideBadge() {
        binding.buttonManageWeek.animate()
            .setUpdateListener { updateBadgeOnHide(it.animatedFraction) }
            .setDuration(HIDE_ANIMATION_DURATION)
            .setInterpolator(AnimationConstants.ANIMATE_EXIT_INTERPOLATOR)
            .withStartAction {
                binding.textViewBadge?.alpha = 1f
                binding.textViewBadge?.isVisible = true
            }
            .withEndAction {
                binding.textViewBadge?.alpha = 0f
                binding.textViewBadge?.isVisible = false
            }
            .start()
    }

    /**
     * This mirrors updateBadgeOnShow. At fraction 0.25, the margins are at 75% of their dimensions
     * and the badge alpha is 0.75; both reach zero at 1.
     */
    private fun updateBadgeOnHide(animationFraction: Float) {
        with(binding) {
            buttonManageWeek.apply {
                val params = (layoutParams as LayoutParams)
                params.topMargin = (context.resources.getDimensionPixelSize(
                    R.dimen.spacing_xxs
                ) * (1 - animationFraction)).toInt()
                params.marginEnd = (context.resources.getDimensionPixelSize(
                    R.dimen.spacing_m
                ) * (1 - animationFraction)).toInt()
                layoutParams = params
            }
            textViewBadge.alpha = 1 - animationFraction
        }
    }

    /**
     * The button click lambdas read these fields at click time, so calling this again replaces the
     * callbacks without rebinding. The delivery check-in callback defaults to doing nothing.
     */
    fun setOnClickListener(
        onUnskipListener: () -> Unit,
        onManageWeekListener: () -> Unit,
        onDeliveryCheckInListener: () -> Unit = {}
    ) {
        this.onUnskipListener = onUnskipListener
        this.onManageWeekListener = onManageWeekListener
        this.onDeliveryCheckInListener = onDeliveryCheckInListener
    }

    companion object {
        /**
         * Both durations are in milliseconds.
         */
        private const val SHOW_ANIMATION_DURATION = 225L
        private const val HIDE_ANIMATION_DURATION = 195L
    }
}
