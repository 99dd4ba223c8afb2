/*
 * Embeds Compose UI in a classic Android view hierarchy, showing two full-width primary buttons
 * separated by a divider. Nothing is drawn until bind is called. bind stores both click callbacks
 * in Compose state and sets the bound flag, which recomposes Content. Calling bind again swaps the
 * callbacks without rebuilding the view.
 */
package com.zendemex.core.food.skippedstore.api.ui.entrypoints

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import com.zendemex.design.component.button.ButtonTestTags
import com.zendemex.design.component.button.ZestButtonDefaults
import com.zendemex.design.component.button.ZestButtonSize
import com.zendemex.design.component.button.ZestPrimaryButton
import com.zendemex.design.component.divider.ZestDivider
import com.zendemex.design.foundation.ZestSpacing

class SkippedStoreView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : AbstractComposeView(context, attrs, defStyle) {

    /**
     * Held in Compose state so that setting it in bind triggers recomposition; it starts false, so
     * the view first renders nothing.
     */
    private var isBound by mutableStateOf(false)
    /**
     * The default no-op lambdas make a click before bind do nothing; being state, a newly bound
     * callback reaches the button on recomposition.
     */
    private var onExploreMenuClick by mutableStateOf<() -> Unit>({})
    private var onExploreAddOnsClick by mutableStateOf<() -> Unit>({})

    @Composable
    override fun Content() {
        // The early return leaves the view blank, for example when it has been inflated from XML
        // but bind has not yet run.
        if (!isBound) {
            return
        }
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Each button has its own test tag root, so UI tests can tell the meals button apart
            // from the addons button.
            ZestPrimaryButton(
                text = "Explore meals",
                onClick = onExploreMenuClick,
                colors = ZestButtonDefaults.ColorPresets.primaryNegative,
                contentPadding = PaddingValues(vertical = ZestSpacing.extraSmall),
                size = ZestButtonSize.Large,
                modifier = Modifier.fillMaxWidth(),
                testTags = ButtonTestTags(root = "TAG_SKIPPED_STORE")
            )
            ZestDivider()
            ZestPrimaryButton(
                text = "Explore addons",
                onClick = onExploreAddOnsClick,
                colors = ZestButtonDefaults.ColorPresets.primaryNegative,
                contentPadding = PaddingValues(vertical = ZestSpacing.extraSmall),
                size = ZestButtonSize.Large,
                modifier = Modifier.fillMaxWidth(),
                testTags = ButtonTestTags(root = "TAG_SKIPPED_MARKET")
            )
        }
    }

    /**
     * May be called more than once; each call replaces both callbacks.
     */
    fun bind(
        onExploreMenuClick: () -> Unit,
        onExploreAddOnsClick: () -> Unit
    ) {
        isBound = true
        this.onExploreMenuClick = onExploreMenuClick
        this.onExploreAddOnsClick = onExploreAddOnsClick
    }
}
