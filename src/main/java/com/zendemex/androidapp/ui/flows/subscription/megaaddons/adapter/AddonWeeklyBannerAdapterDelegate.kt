/*
 * Renders one weekly banner as a BannerCardView. The delegate accepts AddonWeeklyBannerUiModel
 * items and gives each new holder its card width, image loader and click callback. The holder
 * binds the card once right away and again whenever an image finishes loading.
 */
package com.zendemex.androidapp.ui.flows.subscription.megaaddons.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.androidapp.image.loader.ImageLoader
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.models.AddonWeeklyBannerUiModel
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.ui.BannerCardView
import com.zendemex.base.presentation.adapter.AdapterDelegate
import com.zendemex.base.presentation.model.UiModel

class AddonWeeklyBannerAdapterDelegate(
    private val cardWidth: Int,
    private val imageLoader: ImageLoader,
    private val onBannerActionClickListener: (AddonWeeklyBannerUiModel) -> Unit
) : AdapterDelegate {

    override fun isForViewType(item: UiModel) = item is AddonWeeklyBannerUiModel

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return AddonBannerViewHolder(
            defaultCardWidth = cardWidth,
            imageLoader = imageLoader,
            view = BannerCardView(parent.context),
            onBannerActionClickListener = onBannerActionClickListener
        )
    }

    override fun onBindViewHolder(item: UiModel, holder: RecyclerView.ViewHolder) =
        (holder as AddonBannerViewHolder).onBind(item as AddonWeeklyBannerUiModel)

    class AddonBannerViewHolder(
        private val defaultCardWidth: Int,
        private val imageLoader: ImageLoader,
        val view: BannerCardView,
        private val onBannerActionClickListener: (AddonWeeklyBannerUiModel) -> Unit
    ) : RecyclerView.ViewHolder(view.rootView) {
        fun onBind(model: AddonWeeklyBannerUiModel) {
            // The model's own cardWidth is always overridden by the width this delegate was
            // created with.
            var updatedModel = model.copy(cardWidth = defaultCardWidth)
            // Each callback writes its bitmap into the shared updatedModel and rebinds. Because of
            // this, whichever load finishes second still keeps the first one's bitmap. A null
            // image field starts no load.
            model.backgroundImage?.let {
                imageLoader.loadImageAsBitmap(it) { drawable ->
                    updatedModel = updatedModel.copy(backgroundBitmap = drawable)
                    view.bind(updatedModel, onBannerActionClickListener)
                }
            }
            model.leftImage?.let {
                imageLoader.loadImageAsBitmap(it) { drawable ->
                    updatedModel = updatedModel.copy(leftBitmap = drawable)
                    view.bind(updatedModel, onBannerActionClickListener)
                }
            }
            // This first bind shows the card before any bitmap arrives. Because updatedModel is a
            // captured var, a loader that calls back synchronously has already filled it in by
            // this point.
            view.bind(updatedModel, onBannerActionClickListener)
        }
    }
}
