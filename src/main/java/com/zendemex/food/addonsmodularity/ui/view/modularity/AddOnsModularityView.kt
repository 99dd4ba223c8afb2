/*
 * Hosts the AddOnsModularity composable inside a classic Android View, so view-based layouts can
 * show it under MdcTheme. The model, the checked-change listener and the test tags are kept in
 * Compose snapshot state, so changing any of them from outside recomposes Content. Callers feed it
 * through bind, setSelection, setOnCheckedChangeListener and setTestTagSuffix. bind also sets the
 * view's own top padding to match the model's variant.
 */
package com.zendemex.food.addonsmodularity.ui.view.modularity

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.google.accompanist.themeadapter.material.MdcTheme
import com.zendemex.food.addonsmodularity.R
import com.zendemex.food.addonsmodularity.ui.model.AddOnsModularitySelectionState
import com.zendemex.food.addonsmodularity.ui.model.AddOnsModularityUiModel

class AddOnsModularityView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Backed by mutableStateOf, so assigning these outside composition schedules a recomposition
     * of Content; the listener stays null until one is set.
     */
    private var onCheckedChanged: ((AddOnsModularitySelectionState) -> Unit)? by mutableStateOf(null)
    /**
     * Starts as Hidden so Content can render before the first bind.
     */
    private var model: AddOnsModularityUiModel by mutableStateOf(AddOnsModularityUiModel.Hidden)
    private var testTags by mutableStateOf(AddOnsModularityTestTags())

    init {
        // Ties disposal to the view tree's lifecycle owner rather than to window detach, so the
        // composition survives detach and reattach.
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
    }

    @Composable
    override fun Content() {
        MdcTheme {
            AddOnsModularity(model = model, tags = testTags, onCheckedChange = onCheckedChanged)
        }
    }

    fun bind(model: AddOnsModularityUiModel) {
        this.model = model
        updateTopPadding()
    }

    /**
     * Only the top padding changes (spacing_sm_2 for AddOn, spacing_none for Hidden); left, right
     * and bottom keep their current values.
     */
    private fun updateTopPadding() {
        when (model) {
            is AddOnsModularityUiModel.AddOn -> {
                val topPadding = context.resources.getDimensionPixelSize(R.dimen.spacing_sm_2)
                setPadding(paddingLeft, topPadding, paddingRight, paddingBottom)
            }
            AddOnsModularityUiModel.Hidden -> {
                val topPadding = context.resources.getDimensionPixelSize(R.dimen.spacing_none)
                setPadding(paddingLeft, topPadding, paddingRight, paddingBottom)
            }
        }
    }

    /**
     * Acts only when the current model is AddOn; for Hidden the safe cast yields null and nothing
     * happens. Going through bind also reapplies the padding.
     */
    fun setSelection(selected: Boolean) {
        (model as? AddOnsModularityUiModel.AddOn)
            ?.copy(selected = selected)
            ?.run {
                model = this
                bind(this)
            }
    }

    fun setOnCheckedChangeListener(onCheckedChanged: (AddOnsModularitySelectionState) -> Unit) {
        this.onCheckedChanged = onCheckedChanged
    }

    fun setTestTagSuffix(suffix: String) {
        // Replaces the whole tags object, which triggers recomposition with the new suffix.
        testTags = AddOnsModularityTestTags(suffix = suffix)
    }
}
