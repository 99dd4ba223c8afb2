/*
 * Shows a Compose card inside a classic Android view hierarchy. Callers pass state through bind,
 * which writes two snapshot-state fields; because mutableStateOf backs both, the writes schedule
 * recomposition of Content. Content picks a card variant from the model's subtype. Until bind
 * runs, the model is Hide and nothing is drawn. bind accepts only Show subtypes, so this class
 * offers no way back to Hide.
 */
package com.zendemex.features.impossibletomiss.shared.ui.composable

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import com.google.accompanist.themeadapter.material.MdcTheme
import com.zendemex.core.impossibletomiss.domain.model.ImpossibleToMissEntryPoint
import com.zendemex.core.impossibletomiss.domain.model.ImpossibleToMissEntryPoint.IMPOSSIBLE_TO_MISS_DELIVERY
import com.zendemex.core.impossibletomiss.domain.model.ImpossibleToMissEntryPoint.IMPOSSIBLE_TO_MISS_MEALS
import com.zendemex.features.deliverycheckin.R
import com.zendemex.features.impossibletomiss.shared.ui.model.ImpossibleToMissDeliveryCheckInCardUiModel

class ImpossibleToMissDeliveryCheckInCardView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet, defStyle: Int = 0) : AbstractComposeView(context, attrs, defStyle) {

    private var model by mutableStateOf<ImpossibleToMissDeliveryCheckInCardUiModel>(
        ImpossibleToMissDeliveryCheckInCardUiModel.Hide,
    )

    // Defaults to a no-op so a tap before bind does nothing instead of failing.
    private var onClick by mutableStateOf<(ImpossibleToMissEntryPoint) -> Unit>({})

    @Composable
    override fun Content() {
        MdcTheme {
            // Copying the delegated property into a local val lets each branch smart-cast to its
            // subtype and read its fields.
            when (val currentModel = model) {
                is ImpossibleToMissDeliveryCheckInCardUiModel.Show.PositiveFeedback -> ImpossibleToMissDeliveryCheckInCard(
                    modifier = Modifier,
                    title = currentModel.title,
                    subtitle = currentModel.subtitle,
                    buttonTitle = "",
                    iconRes = com.zendemex.features.deliverycheckin.R.raw.anim_positive_feedback_impossible_to_miss,
                    showButton = false,
                    boldSubtitle = false,
                    showAnimation = true,
                    onClick = {},
                )

                is ImpossibleToMissDeliveryCheckInCardUiModel.Show.Seen -> {
                    // Seen passes the same flags as NegativeFeedback: no image, a button and a
                    // bold subtitle. Both report IMPOSSIBLE_TO_MISS_MEALS.
                    ImpossibleToMissDeliveryCheckInCard(
                        modifier = Modifier,
                        title = currentModel.title,
                        subtitle = currentModel.subtitle,
                        buttonTitle = currentModel.buttonCta,
                        iconRes = com.zendemex.features.deliverycheckin.R.drawable.ic_start_impossible_miss,
                        showImage = false,
                        showButton = true,
                        boldSubtitle = true,
                        onClick = { onClick(IMPOSSIBLE_TO_MISS_MEALS) },
                    )
                }

                is ImpossibleToMissDeliveryCheckInCardUiModel.Show.Default -> {
                    // Default is the only variant that sets showImage to true and reports
                    // IMPOSSIBLE_TO_MISS_DELIVERY on click.
                    ImpossibleToMissDeliveryCheckInCard(
                        modifier = Modifier,
                        title = currentModel.title,
                        subtitle = currentModel.subtitle,
                        buttonTitle = currentModel.buttonCta,
                        iconRes = R.drawable.ic_start_impossible_miss,
                        showImage = true,
                        showButton = true,
                        boldSubtitle = false,
                        onClick = { onClick(IMPOSSIBLE_TO_MISS_DELIVERY) },
                    )
                }

                is ImpossibleToMissDeliveryCheckInCardUiModel.Show.NegativeFeedback -> ImpossibleToMissDeliveryCheckInCard(
                    modifier = Modifier,
                    title = currentModel.title,
                    subtitle = currentModel.subtitle,
                    buttonTitle = currentModel.buttonCta,
                    iconRes = R.drawable.ic_start_impossible_miss,
                    showImage = false,
                    showButton = true,
                    boldSubtitle = true,
                    onClick = { onClick(IMPOSSIBLE_TO_MISS_MEALS) },
                )

                // Hide emits no composable, so the view draws no card.
                ImpossibleToMissDeliveryCheckInCardUiModel.Hide -> Unit
            }
        }
    }

    fun bind(
        impossibleToMissDeliveryCheckInCardUiModel: ImpossibleToMissDeliveryCheckInCardUiModel.Show,
        onClick: (ImpossibleToMissEntryPoint) -> Unit,
    ) {
        // Both assignments happen in the same call, so the recomposition that follows uses the new
        // model and the new callback together.
        this.model = impossibleToMissDeliveryCheckInCardUiModel
        this.onClick = onClick
    }
}
