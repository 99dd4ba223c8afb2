/*
 * Hosts the RecipePairing composable inside a classic Android View under MdcTheme. One bind call
 * stores the UI model and both click callbacks in snapshot state, so Content recomposes with all
 * three together.
 */
package com.zendemex.food.addonsmodularity.ui.view.pairing

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import com.google.accompanist.themeadapter.material.MdcTheme
import com.zendemex.food.addonsmodularity.ui.model.AddOnsModularitySelectionState
import com.zendemex.food.addonsmodularity.ui.model.RecipeParingUiModel

class RecipePairingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * The EMPTY model and no-op lambdas let Content render safely before bind is called.
     */
    private var uiModel: RecipeParingUiModel by mutableStateOf(RecipeParingUiModel.EMPTY)
    private var onCardClicked: (id: String) -> Unit by mutableStateOf({})
    private var onCheckBoxClicked: (AddOnsModularitySelectionState) -> Unit by mutableStateOf({})

    @Composable
    override fun Content() {
        MdcTheme {
            RecipePairing(uiModel, onCardClicked, onCheckBoxClicked)
        }
    }

    /**
     * Replacing the callbacks here changes which handlers Content passes on when it next
     * recomposes.
     */
    fun bind(
        uiModel: RecipeParingUiModel,
        onCardClicked: (id: String) -> Unit,
        onCheckBoxClicked: (AddOnsModularitySelectionState) -> Unit
    ) {
        this.uiModel = uiModel
        this.onCardClicked = onCardClicked
        this.onCheckBoxClicked = onCheckBoxClicked
    }
}
