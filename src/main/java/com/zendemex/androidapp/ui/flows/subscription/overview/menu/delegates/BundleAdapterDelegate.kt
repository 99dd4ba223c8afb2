/*
 * Supplies bundle banner rows to a list adapter. isForViewType claims only BundleBannerUiModel
 * items. onCreateViewHolder inflates the banner layout, makes it full width and raised, and wires
 * its close icon to the optional listener. onBindViewHolder then passes each item to the row view.
 * The row view is cast to BundleBanner on every bind, so the root of the inflated layout must be
 * that type.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.delegates

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.androidapp.R
import com.zendemex.androidapp.presentation.extensions.inflate
import com.zendemex.androidapp.presentation.model.UiModel
import com.zendemex.androidapp.ui.flows.bundle.BundleBanner
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.MyMenuAdapter
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.BundleBannerUiModel
import com.zendemex.androidapp.util.AdapterDelegate
import kotlinx.android.extensions.LayoutContainer

class BundleAdapterDelegate(
    private val onFreeShippingCloseListener: MyMenuAdapter.OnFreeShippingCloseListener?
) : AdapterDelegate {

    override fun isForViewType(item: UiModel): Boolean {
        return item is BundleBannerUiModel
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val holder = BundleViewHolder(parent.inflate(R.layout.layout_history_fragment_free_shipping))

        holder.containerView.apply {
            // Replaces the root's layout params so the banner spans the list width and takes its
            // height from its content.
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            ViewCompat.setElevation(this, 8f)
        }

        holder.containerView.findViewById<ImageView>(R.id.imageViewShippingClose)
            .setOnClickListener {
               // adapterPosition is read when the click happens, not when the holder is created,
               // so a recycled holder reports its current row; it can be RecyclerView.NO_POSITION
               // while the row is being removed.
               onFreeShippingCloseListener?.onCloseFreeshippingClick(holder.adapterPosition)
            }

        return holder
    }

    override fun onBindViewHolder(item: UiModel, holder: RecyclerView.ViewHolder) {
        // Both casts rely on isForViewType having matched this item; any other item or holder type
        // throws ClassCastException.
        val model = item as BundleBannerUiModel
        (holder as BundleViewHolder).onBind(model)
    }

    class BundleViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun onBind(bundleBannerUiModel: BundleBannerUiModel) {
            (containerView as BundleBanner).showModel(bundleBannerUiModel)
        }
    }
}
