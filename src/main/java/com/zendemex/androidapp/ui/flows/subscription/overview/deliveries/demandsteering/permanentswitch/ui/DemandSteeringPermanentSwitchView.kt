package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.permanentswitch.ui

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import com.google.android.material.composethemeadapter.MdcTheme

class DemandSteeringPermanentSwitchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Null until bind is first called; Content ignores events until then.
     */
    private var onSelectedChange: ((PermanentSwitchOptionUiModel) -> Unit)? = null
    private var onCtaClicked: (() -> Unit)? = null
    private var onCancelClicked: (() -> Unit)? = null

    /**
     * Compose state, so assigning a new model in bind recomposes the content.
     */
    private var model by mutableStateOf(PermanentSwitchUiModel.EMPTY)

    fun bind(
        uiModel: PermanentSwitchUiModel,
        onSelectedChange: (PermanentSwitchOptionUiModel) -> Unit,
        onCtaClicked: () -> Unit,
        onCancelClicked: () -> Unit
    ) {
        // Only the model is Compose state; the callbacks are plain fields read when an event
        // fires, so replacing them causes no recomposition.
        model = uiModel
        this.onSelectedChange = onSelectedChange
        this.onCtaClicked = onCtaClicked
        this.onCancelClicked = onCancelClicked
    }

    @Composable
    override  fun Content() {
        // MdcTheme carries the Material theme of the hosting view into Compose.
        MdcTheme {
            DemandSteeringPermanentSwitch(
                model = model,
                onSelectedChange = { onSelectedChange?.invoke(it) },
                onCtaClicked = { onCtaClicked?.invoke() },
                onCancelClicked = { onCancelClicked?.invoke() }
            )
        }
    }
}
