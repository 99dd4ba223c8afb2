/*
 * Supplies the list item for cookbook call-to-action banners: the adapter routes
 * HomeBannerUiModel.Cookbook items here, each gets its own CookbookCtaItemView holder, and bind
 * passes the nested cookbook model and one shared click callback to that view. The delegate keeps
 * no per-item state.
 */
package com.zendemex.features.legacy.features.home.ui.view.adapterdelegates

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.core.cookbookcta.domain.model.CookbookClickParams
import com.zendemex.core.cookbookcta.ui.view.CookbookCtaItemView
import com.zendemex.features.legacy.features.home.ui.models.HomeBannerUiModel
import com.zendemex.base.presentation.adapter.AdapterDelegate
import com.zendemex.base.presentation.model.UiModel

class HomeCookbookAdapterDelegate(
    private val onClickListener: (CookbookClickParams) -> Unit
) : AdapterDelegate {

    override fun isForViewType(item: UiModel): Boolean {
        return item is HomeBannerUiModel.Cookbook
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return CookbookViewHolder(CookbookCtaItemView(parent.context))
    }

    override fun onBindViewHolder(item: UiModel, holder: RecyclerView.ViewHolder) {
        val uiModel = item as HomeBannerUiModel.Cookbook
        (holder as CookbookViewHolder).run {
            // The same delegate-level callback is handed to every bound item, and the view decides
            // what CookbookClickParams to report.
            cookbookCtaItemView.bind(
                uiModel = uiModel.cookbookCtaUiModel,
                onClickListener = onClickListener
            )
        }
    }

    inner class CookbookViewHolder(val cookbookCtaItemView: CookbookCtaItemView) :
        RecyclerView.ViewHolder(cookbookCtaItemView)
}
