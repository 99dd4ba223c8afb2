/*
 * A frame layout that inflates its own button layout, shows or hides itself from a UI model, can
 * play a short pulse on bind, and forwards taps on its inner button to a separately set action.
 * Calls to bind and setActionListener may come in either order, because the click listener reads
 * the stored action only when the button is tapped.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions.ordersummary

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.google.android.material.button.MaterialButton
import com.zendemex.androidapp.databinding.VOrderSummaryButtonBinding
import com.zendemex.androidapp.util.AnimationConstants

class OrderSummaryButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflates into this view on first access, normally the first bind; the NONE mode skips
     * locking, so access assumes a single thread.
     */
    private val binding: VOrderSummaryButtonBinding by lazy(LazyThreadSafetyMode.NONE) {
        VOrderSummaryButtonBinding.inflate(LayoutInflater.from(context), this)
    }
    private var onClickAction: (() -> Unit)? = null

    init {
        // The background is set once at construction, not on each bind.
        setBackgroundResource(2131230826)
    }

    fun bind(model: OrderSummaryButtonUiModel) {
        visibility = if (model.show) View.VISIBLE else View.GONE
        contentDescription = model.accessibility

        if (model.animate) {
            // Runs on every bind whose model has animate set, even when show is false.
            animateButton(binding.buttonOrderSummary)
        }

        // Set again on each bind; a tap with no action set does nothing.
        binding.buttonOrderSummary.setOnClickListener { onClickAction?.invoke() }
    }

    private fun animateButton(button: MaterialButton) {
        // Scales up to 1.3 over 300 ms, then the end action scales back to 1 over another 300 ms,
        // 600 ms in all.
        button.animate().scaleX(1.3f).scaleY(1.3f).setDuration(300L)
            .setInterpolator(AnimationConstants.ANIMATE_EXIT_INTERPOLATOR)
            .withEndAction {
                binding.buttonOrderSummary.animate().scaleX(1f).scaleY(1f)
                    .setDuration(300L)
                    .setInterpolator(AnimationConstants.ANIMATE_EXIT_INTERPOLATOR)
                    .start()
            }.start()
    }

    fun setActionListener(action: () -> Unit) {
        this.onClickAction = action
    }
}
