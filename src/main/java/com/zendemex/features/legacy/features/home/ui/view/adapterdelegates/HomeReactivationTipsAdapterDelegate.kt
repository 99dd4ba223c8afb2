/*
 * Shows the reactivation tips carousel as one row of a RecyclerView list that is built from
 * adapter delegates. The delegate claims ReactivationTipsUiModel items and creates a
 * Compose-backed HomeReactivationTipsView for each holder. On bind it shows or collapses the row,
 * then gives the view the model and the scroll callback that was passed into the constructor.
 */
package com.zendemex.features.legacy.features.home.ui.view.adapterdelegates

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.base.presentation.adapter.AdapterDelegate
import com.zendemex.base.presentation.model.UiModel
import com.zendemex.core.reactivationtipcarousel.ui.model.ReactivationTipsUiModel
import com.zendemex.features.legacy.features.home.ui.view.component.HomeReactivationTipsView

internal class HomeReactivationTipsAdapterDelegate(
    private val onScroll: () -> Unit,
) : AdapterDelegate {
    override fun isForViewType(item: UiModel): Boolean = item is ReactivationTipsUiModel

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = HomeReactivationTipsView(parent.context)
        return ReactivationTipsViewHolder(view)
    }

    override fun onBindViewHolder(
        item: UiModel,
        holder: RecyclerView.ViewHolder,
    ) {
        // These unchecked casts depend on isForViewType having routed only tips models here.
        val reactivationTipsUiModel = item as ReactivationTipsUiModel
        val viewHolder = holder as ReactivationTipsViewHolder

        with(viewHolder) {
            // The EMPTY model hides the row at 0×0, and any other model fills the width with
            // wrapped height. Params are reset on every bind, so recycled holders cannot keep a
            // stale size.
            tipsView.isVisible = reactivationTipsUiModel != ReactivationTipsUiModel.EMPTY

            if (reactivationTipsUiModel == ReactivationTipsUiModel.EMPTY) {
                tipsView.layoutParams = ViewGroup.LayoutParams(0, 0)
            } else {
                tipsView.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                )
            }

            // onScroll is forwarded unchanged. The view calls it for every analytics event from
            // the carousel.
            tipsView.bind(
                model = reactivationTipsUiModel,
                onScroll = onScroll,
            )
        }
    }

    inner class ReactivationTipsViewHolder(
        val tipsView: HomeReactivationTipsView,
    ) : RecyclerView.ViewHolder(tipsView)
}
