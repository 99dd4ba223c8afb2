/*
 * Hosts the Compose BannerCard inside a classic View layout. Callers pass a banner model and an
 * optional click handler to bind, and Content renders the card with them under MdcTheme.
 */
package com.zendemex.androidapp.ui.flows.subscription.megaaddons.ui

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import com.google.accompanist.themeadapter.material.MdcTheme
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.models.AddonWeeklyBannerUiModel

class BannerCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Held as Compose state, so a bind that writes a new model causes Content to recompose with
     * it.
     */
    private var model by mutableStateOf(AddonWeeklyBannerUiModel.empty)
    /**
     * A plain field rather than Compose state; Content passes on whatever value it holds when it
     * runs, and null is allowed.
     */
    private var clickListener: ((AddonWeeklyBannerUiModel) -> Unit)? = null

    fun bind(bannerUiModel: AddonWeeklyBannerUiModel, clickListener: ((AddonWeeklyBannerUiModel) -> Unit)?) {
        model = bannerUiModel
        this.clickListener = clickListener
    }

    @Composable
    override fun Content() {
        MdcTheme {
            BannerCard(model, clickListener)
        }
    }
}
