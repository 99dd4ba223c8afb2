/*
 * Supplies selectable plan-size rows. isForViewType matches only PlanSizeOption items,
 * onCreateViewHolder inflates row_settings_selectabled_option and passes the stored selectListener
 * to each new PlanSizeOptionViewHolder, and onBindViewHolder hands the item to that holder.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.androidapp.R
import com.zendemex.androidapp.presentation.extensions.inflate
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.models.ReactivationUiModel
import com.zendemex.base.presentation.adapter.AdapterDelegate
import com.zendemex.base.presentation.model.UiModel

/**
 * All holders created here share this selectListener, which receives a tapped option only when
 * that option is not yet selected.
 */
class PlanSizeOptionAdapterDelegate(private val selectListener: (ReactivationUiModel.PlanSizeOption) -> Unit) :
        AdapterDelegate {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
            PlanSizeOptionViewHolder(parent.inflate(R.layout.row_settings_selectabled_option), selectListener)

    /**
     * The casts rely on the holder having been built by onCreateViewHolder above; a mismatched
     * holder or item throws ClassCastException.
     */
    override fun onBindViewHolder(item: UiModel, holder: RecyclerView.ViewHolder) =
            (holder as PlanSizeOptionViewHolder).onBind(item as ReactivationUiModel.PlanSizeOption)

    override fun isForViewType(item: UiModel): Boolean = item is ReactivationUiModel.PlanSizeOption
}
