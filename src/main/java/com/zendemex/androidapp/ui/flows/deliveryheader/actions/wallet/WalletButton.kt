/*
 * A FrameLayout that shows or hides a wallet button according to the UI model it is bound to,
 * drawn over a rounded, 1dp-stroked ripple background built from its Style colors. bind sets
 * visibility and routes taps on the inner button to whatever listener setActionListener stored.
 * The listener is read at tap time, so it may be registered before or after bind. The child layout
 * is inflated lazily, on the first bind.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions.wallet

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import com.zendemex.androidapp.R
import com.zendemex.androidapp.databinding.VWalletButtonBinding
import com.zendemex.design.extensions.Stroke
import com.zendemex.design.extensions.createRippleBackground
import com.zendemex.design.extensions.createShape
import com.zendemex.design.extensions.dp
import com.zendemex.design.extensions.toColor

class WalletButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var style: Style = Style.PRIMARY

    private var onClickAction: ((WalletButtonUiModel) -> Unit)? = null
    /**
     * Shared by the background shape and the ripple mask, so both get the same rounded corners.
     */
    private val staticRadius = resources.getDimensionPixelSize(R.dimen.radius_medium)

    private val rippleMask: GradientDrawable = createShape(
        radius = staticRadius,
        fillColor = android.R.color.black.toColor(context)
    )

    /**
     * Inflated into this view on first access, which happens in bind. NONE skips locking, so it is
     * meant to be reached only from the UI thread.
     */
    private val binding: VWalletButtonBinding by lazy(LazyThreadSafetyMode.NONE) {
        VWalletButtonBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * Built once at construction from the style's initial value, PRIMARY.
     */
    init {
        val states = setBackgroundShape(
            style.colorNeutral,
            style.colorPressedLight,
            style.colorMain
        )
        background = states
    }

    /**
     * NoButton uses GONE, so the view takes no layout space, while VARIANT shows it. Each call
     * replaces the click listener, so taps pass on the model from the latest bind.
     */
    fun bind(model: WalletButtonUiModel) {
        this.visibility = when (model) {
            is WalletButtonUiModel.NoButton -> View.GONE
            is WalletButtonUiModel.VARIANT -> View.VISIBLE
        }

        binding.buttonWallet.setOnClickListener {
            onClickAction?.invoke(model)
        }
    }

    fun setActionListener(action: (WalletButtonUiModel) -> Unit) {
        onClickAction = action
    }

    /**
     * The fill color fills the shape, the stroke color draws a 1dp outline and the pressed color
     * feeds the ripple. The same mask instance is reused for every background.
     */
    private fun setBackgroundShape(
        @ColorRes fillColor: Int,
        @ColorRes pressedColor: Int,
        @ColorRes strokeColor: Int
    ) = createRippleBackground(
        createBackgroundShape = {
            createShape(
                staticRadius,
                fillColor.toColor(context),
                Stroke(1.dp, strokeColor.toColor(context))
            )
        },
        pressedColor = pressedColor.toColor(context),
        createMaskShape = { rippleMask }
    )

    /**
     * Color resource ids for one look of the button; init passes colorNeutral as the fill,
     * colorPressedLight as the pressed color and colorMain as the stroke.
     */
    enum class Style(
        @ColorRes internal val colorMain: Int,
        @ColorRes internal val colorNeutral: Int,
        @ColorRes internal val colorDisabled: Int,
        @ColorRes internal val colorPressedDark: Int,
        @ColorRes internal val colorPressedLight: Int
    ) {
        PRIMARY(
            colorMain = 2131100030,
            colorNeutral = 2131099975,
            colorDisabled = 2131100030,
            colorPressedDark = 2131100034,
            colorPressedLight = 2131100027
        )
    }
}
