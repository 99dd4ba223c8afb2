package com.zendemex.features.legacy.features.demandsteering.permanentswitch.ui

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.google.accompanist.themeadapter.material.MdcTheme
import com.zendemex.design.component.base.ZestAbstractComposeView
import com.zendemex.features.legacy.features.demandsteering.permanentswitch.ui.models.PermanentSwitchOptionUiModel
import com.zendemex.features.legacy.features.demandsteering.permanentswitch.ui.models.PermanentSwitchUiModel

class DemandSteeringPermanentSwitchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ZestAbstractComposeView(context, attrs, defStyle) {

    private var onCancelClicked: (() -> Unit)? = null
    private var onCtaClicked: (() -> Unit)? = null
    private var onSelectedChange: ((PermanentSwitchOptionUiModel) -> Unit)? = null

    /**
     * Backed by Compose state, so assigning a new model in bind recomposes Content; starting from
     * EMPTY lets Content render before bind is called.
     */
    private var model by mutableStateOf(PermanentSwitchUiModel.EMPTY)

    /**
     * Replaces the model and all three callbacks at once; calling it again overwrites the previous
     * ones.
     */
    fun bind(
        uiModel: PermanentSwitchUiModel,
        onSelectedChange: ((PermanentSwitchOptionUiModel) -> Unit),
        onCtaClicked: (() -> Unit),
        onCancelClicked: (() -> Unit)
    ) {
        this.model = uiModel
        this.onSelectedChange = onSelectedChange
        this.onCtaClicked = onCtaClicked
        this.onCancelClicked = onCancelClicked
    }

    @Composable
    override fun Content() {
        MdcTheme {
            DemandSteeringPermanentSwitch(
                uiModel = model,
                onSelectedChange = { onSelectedChange?.invoke(it) },
                onCtaClicked = { onCtaClicked?.invoke() },
                onCancelClicked = { onCancelClicked?.invoke() }
            )
        }
    }
}
