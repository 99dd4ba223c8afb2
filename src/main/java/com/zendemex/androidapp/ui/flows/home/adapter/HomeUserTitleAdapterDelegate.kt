/*
 * Adapter delegate for the home user title row. It builds an HXDUserTitle in code, not from a
 * layout, and applies a top margin. On bind it shows the title and sends action clicks to the
 * callback with the bound item.
 */
package com.zendemex.androidapp.ui.flows.home.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.androidapp.R
import com.zendemex.androidapp.ui.flows.home.models.HomeUserTitleUiModel
import com.zendemex.base.presentation.adapter.AdapterDelegate
import com.zendemex.base.presentation.model.UiModel
import com.zendemex.design.component.HXDUserTitle
import com.zendemex.design.extensions.safeTopMargin

class HomeUserTitleAdapterDelegate(
    private val actionListener: (HomeUserTitleUiModel) -> Unit
) : AdapterDelegate {

    override fun isForViewType(item: UiModel): Boolean = item is HomeUserTitleUiModel

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return UserTitleViewHolder(
            HXDUserTitle(
                context = parent.context,
            ).apply {
                // getDimension returns pixels as a float, and toInt truncates them, so 23.7
                // becomes 23.
                safeTopMargin(resources.getDimension(R.dimen.home_user_title_top_margin).toInt())
            }
        )
    }

    override fun onBindViewHolder(item: UiModel, holder: RecyclerView.ViewHolder) {
        (item as HomeUserTitleUiModel).run {
            val vh = holder as UserTitleViewHolder
            vh.userTitle.bind(title)
            // The listener is replaced on every bind, so a recycled view reports its current item.
            vh.userTitle.setOnActionClickListener {
                actionListener.invoke(item)
            }
        }
    }

    /**
     * As an inner class, the holder keeps a reference to its delegate, and the title view is also
     * the item view.
     */
    inner class UserTitleViewHolder(
        val userTitle: HXDUserTitle,
    ) : RecyclerView.ViewHolder(userTitle)
}
