/*
 * Binds HomeBannerUiModel.Cookbook items into HXDNavigationRow rows. Each row is filled from
 * navigationRowUiModel, and its icon component gets the image at imageURL through ImageLoader when
 * a URL is present. A tap anywhere on the row calls the injected listener with the model.
 */
package com.zendemex.androidapp.ui.flows.home.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.androidapp.image.loader.ImageLoader
import com.zendemex.androidapp.ui.flows.home.models.HomeBannerUiModel
import com.zendemex.base.presentation.adapter.AdapterDelegate
import com.zendemex.base.presentation.model.UiModel
import com.zendemex.design.component.HXDNavigationRow

class HomeCookbookAdapterDelegate(
    private val imageLoader: ImageLoader,
    private val segmentActionListener: (HomeBannerUiModel.Cookbook) -> Unit
) : AdapterDelegate {

    inner class CookbookViewHolder(val navigationRow: HXDNavigationRow) : RecyclerView.ViewHolder(navigationRow)

    override fun isForViewType(item: UiModel): Boolean {
        return item is HomeBannerUiModel.Cookbook
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val navigationRow = HXDNavigationRow(parent.context)
        return CookbookViewHolder(navigationRow)
    }

    override fun onBindViewHolder(item: UiModel, holder: RecyclerView.ViewHolder) {
        item as HomeBannerUiModel.Cookbook
        val cookbook = item.navigationRowUiModel

        (holder as CookbookViewHolder).navigationRow.bind(cookbook)

        // When no URL is present, nothing is loaded here. Otherwise the request is tagged with
        // this class's simple name.
        item.imageURL.applyIfPresent { imageUrl ->
            imageLoader.loadImageByViewSize(
                view = holder.navigationRow.iconImageComponent,
                url = imageUrl,
                tag = HomeCookbookAdapterDelegate::class.java.simpleName
            )
        }

        // itemView is the navigation row itself, so the whole row is clickable, and each bind
        // replaces the listener set for the previous item.
        holder.itemView.setOnClickListener {
            segmentActionListener(item)
        }
    }
}
