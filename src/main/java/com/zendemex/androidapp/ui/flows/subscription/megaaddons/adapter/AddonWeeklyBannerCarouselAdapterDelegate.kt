/*
 * Shows the weekly banners as a page-snapping carousel inside one row of the addon list. The
 * delegate accepts AddonWeeklyBannerCarouselUiModel items and inflates a layout holding a nested
 * RecyclerView. On every bind, the holder builds a fresh AddonWeeklyBannerAdapter around an
 * AddonWeeklyBannerAdapterDelegate and feeds it the model's banners. isSingleBannerMode only
 * decides the card width: the screen width less padding in single mode, and a fixed 340 otherwise.
 */
package com.zendemex.androidapp.ui.flows.subscription.megaaddons.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.androidapp.databinding.IAddonWeeklyBannerCarouselBinding
import com.zendemex.androidapp.image.loader.ImageLoader
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.models.AddonUiModel
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.models.AddonWeeklyBannerUiModel
import com.zendemex.base.presentation.adapter.AdapterDelegate
import com.zendemex.base.presentation.model.UiModel

class AddonWeeklyBannerCarouselAdapterDelegate(
    private val imageLoader: ImageLoader,
    private val onBannerActionClickListener: (AddonWeeklyBannerUiModel) -> Unit
) : AdapterDelegate {
    override fun isForViewType(item: UiModel) =
        item is AddonUiModel.AddonWeeklyBannerCarouselUiModel

    override fun onCreateViewHolder(parent: ViewGroup): AddonBannerCarouselViewHolder {
        return AddonBannerCarouselViewHolder(
            binding = IAddonWeeklyBannerCarouselBinding
                .inflate(LayoutInflater.from(parent.context), parent, false),
            imageLoader = imageLoader,
            onBannerActionClickListener = onBannerActionClickListener
        )
    }

    override fun onBindViewHolder(item: UiModel, holder: RecyclerView.ViewHolder) =
        (holder as AddonBannerCarouselViewHolder).onBind(item as AddonUiModel.AddonWeeklyBannerCarouselUiModel)

    class AddonBannerCarouselViewHolder(
        private val binding: IAddonWeeklyBannerCarouselBinding,
        private val imageLoader: ImageLoader,
        private val onBannerActionClickListener: (AddonWeeklyBannerUiModel) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        // The snap helper is attached once per holder, in init rather than on bind. Attaching
        // another snap helper to a RecyclerView that already has a fling listener throws
        // IllegalStateException.
        init {
            PagerSnapHelper().attachToRecyclerView(binding.addonWeeklyBannerCarousel)
        }

        // Both branches pass the same banners list; only the width given to the item delegate
        // differs.
        fun onBind(model: AddonUiModel.AddonWeeklyBannerCarouselUiModel) {
            if (model.isSingleBannerMode()) {
                bindForSingleElement(model.banners)
            } else {
                bindForMultipleElements(model.banners)
            }
        }

        // A new adapter replaces the nested list's previous one on each bind, so a recycled holder
        // never keeps banners from an earlier model. Its empty item list means setModels always
        // refreshes unless banners is empty.
        private fun bindForSingleElement(list: List<UiModel>) {
            val adapter = AddonWeeklyBannerAdapter(
                AddonWeeklyBannerAdapterDelegate(
                    cardWidth = getSingleBannerWidth(),
                    imageLoader = imageLoader,
                    onBannerActionClickListener = onBannerActionClickListener
                )
            )
            binding.addonWeeklyBannerCarousel.adapter = adapter
            adapter.setModels(list)
        }

        // This matches the single-banner setup except that every card gets the fixed width 340.
        private fun bindForMultipleElements(list: List<AddonWeeklyBannerUiModel>) {
            val adapter = AddonWeeklyBannerAdapter(
                AddonWeeklyBannerAdapterDelegate(
                    cardWidth = 340,
                    imageLoader = imageLoader,
                    onBannerActionClickListener = onBannerActionClickListener
                )
            )
            binding.addonWeeklyBannerCarousel.adapter = adapter
            adapter.setModels(list)
        }

        // Returns the screen width in dp minus 12 dp. For example, 1080 px at density 2.625 gives
        // 411.4 dp; the result is (411.4 - 12).toInt() = 399.
        private fun getSingleBannerWidth(): Int {
            val padding = 12
            val displayMetrics = binding.root.context.resources.displayMetrics
            // This subtracts the 12 dp padding from the dp width; the result is
            // truncated toward zero.
            return ((displayMetrics.widthPixels / displayMetrics.density) - padding).toInt()
        }
    }
}
