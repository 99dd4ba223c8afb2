/*
 * Hosts a Compose card inside a classic Android View hierarchy, so XML layouts can place it and
 * callers can update it through bind. The model and the click callback are held in Compose
 * snapshot state, so each bind makes Content recompose with the new values. Content wraps
 * everything in MdcTheme and picks one of four card setups by the model's Show subtype. While the
 * model is Hide, which is its starting state until bind is first called, it draws nothing.
 */
package com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.shared.ui.composable

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import com.google.accompanist.themeadapter.material.MdcTheme
import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.shared.ui.model.ImpossibleToMissDeliveryCheckInCardUiModel

class ImpossibleToMissDeliveryCheckInCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Starts as Hide so the view renders nothing until the first bind; mutableStateOf lets Content
     * track reads of this value.
     */
    private var model: ImpossibleToMissDeliveryCheckInCardUiModel by mutableStateOf(
        ImpossibleToMissDeliveryCheckInCardUiModel.Hide,
    )

    /**
     * The default is a no-op lambda, so a click before bind has no effect.
     */
    private var onClick: () -> Unit by mutableStateOf({})

    /**
     * Only Show variants are accepted, so bind can never set the model back to Hide; once shown,
     * the card stays in some Show state.
     */
    fun bind(
        impossibleToMissDeliveryCheckInCardUiModel: ImpossibleToMissDeliveryCheckInCardUiModel.Show,
        onClick: () -> Unit
    ) {
        this.model = impossibleToMissDeliveryCheckInCardUiModel
        this.onClick = onClick
    }

    @Composable
    override fun Content() {
        MdcTheme {
            with(model) {
                when (this) {
                    is ImpossibleToMissDeliveryCheckInCardUiModel.Show.Default -> {
                        // remember is keyed on this view instance, so the same lambda survives
                        // recompositions. It reads onClick only when clicked, so a callback
                        // swapped in by a later bind is still the one invoked.
                        val onCardClick = remember(this@ImpossibleToMissDeliveryCheckInCardView) { { onClick() } }
                        ImpossibleToMissDeliveryCheckInCard(
                            modifier = Modifier,
                            title = title,
                            subtitle = subtitle,
                            buttonText = buttonCta,
                            iconResourceId = R.drawable.ic_start_impossible_miss,
                            isReadOnly = true,
                            isSunFlower = true,
                            showBtn = false,
                            onClick = onCardClick
                        )
                    }

                    is ImpossibleToMissDeliveryCheckInCardUiModel.Show.Seen -> {
                        // Seen differs from Default only by being interactive: isReadOnly is false
                        // and showBtn is true.
                        val onCardClick = remember(this@ImpossibleToMissDeliveryCheckInCardView) { { onClick() } }
                        ImpossibleToMissDeliveryCheckInCard(
                            modifier = Modifier,
                            title = title,
                            subtitle = subtitle,
                            buttonText = buttonCta,
                            iconResourceId = R.drawable.ic_start_impossible_miss,
                            isReadOnly = false,
                            isSunFlower = true,
                            showBtn = true,
                            onClick = onCardClick
                        )
                    }

                    is ImpossibleToMissDeliveryCheckInCardUiModel.Show.PositiveFeedback -> {
                        // PositiveFeedback passes empty button text, hides the button and turns
                        // off sunflower styling, so buttonCta is not used here.
                        val onCardClick = remember(this@ImpossibleToMissDeliveryCheckInCardView) { { onClick() } }
                        ImpossibleToMissDeliveryCheckInCard(
                            modifier = Modifier,
                            title = title,
                            subtitle = subtitle,
                            buttonText = "",
                            iconResourceId = R.drawable.ic_start_impossible_miss,
                            isReadOnly = true,
                            isSunFlower = false,
                            showBtn = false,
                            onClick = onCardClick
                        )
                    }

                    is ImpossibleToMissDeliveryCheckInCardUiModel.Show.NegativeFeedback -> {
                        // NegativeFeedback uses the same flags as Seen, so both render an
                        // interactive card with a button.
                        val onCardClick = remember(this@ImpossibleToMissDeliveryCheckInCardView) { { onClick() } }
                        ImpossibleToMissDeliveryCheckInCard(
                            modifier = Modifier,
                            title = title,
                            subtitle = subtitle,
                            buttonText = buttonCta,
                            iconResourceId = R.drawable.ic_start_impossible_miss,
                            isReadOnly = false,
                            isSunFlower = true,
                            showBtn = true,
                            onClick = onCardClick
                        )
                    }

                    // Hide emits no UI, so the view composes empty content.
                    ImpossibleToMissDeliveryCheckInCardUiModel.Hide -> {}
                }
            }
        }
    }
}
