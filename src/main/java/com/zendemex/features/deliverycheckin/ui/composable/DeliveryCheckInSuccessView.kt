/*
 * Shows the delivery check-in success bottom sheet body, with one button, inside a classic Android
 * view. bind stores the model and the button callback. Content maps them into a single-button body
 * model when it composes, so bind has to come first or reading the lateinit model throws.
 */
package com.zendemex.features.deliverycheckin.ui.composable

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import com.zendemex.design.component.base.ZestAbstractComposeView
import com.zendemex.features.deliverycheckin.ui.model.DeliveryCheckInBottomSheetBodyUiModel
import com.zendemex.features.deliverycheckin.ui.model.DeliveryCheckInBottomSheetButtonUiModel
import com.zendemex.features.deliverycheckin.ui.model.DeliveryCheckInUiModel
import com.zendemex.presentation.annotatedstring.toAnnotatedString

internal class DeliveryCheckInSuccessView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ZestAbstractComposeView(context, attrs, defStyle) {

    /**
     * Its image becomes the icon resource id, and its description is converted with
     * toAnnotatedString before display.
     */
    private lateinit var model: DeliveryCheckInUiModel.Success
    private var onInvokeActionButtonClickListener: () -> Unit = {}

    @Composable
    @Suppress("LongMethod")
    override fun Content() {
        // Each composition builds a new ui model from whatever the fields hold at that moment.
        DeliveryCheckInBottomSheetBody(
            uiModel = DeliveryCheckInBottomSheetBodyUiModel.SingleButtonUiModel(
                iconResourceId = model.image,
                title = model.title,
                description = model.description.toAnnotatedString(),
                buttonUiModel = DeliveryCheckInBottomSheetButtonUiModel(
                    title = model.buttonText,
                    onClick = onInvokeActionButtonClickListener
                )
            )
        )
    }

    fun bind(
        model: DeliveryCheckInUiModel.Success,
        onInvokeActionButtonClickListener: () -> Unit
    ) {
        // Plain field assignments, not Compose state, so rebinding does not by itself cause
        // recomposition.
        this.model = model
        this.onInvokeActionButtonClickListener = onInvokeActionButtonClickListener
    }
}
