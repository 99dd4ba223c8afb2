/*
 * Plugs the promo code row into a delegating RecyclerView adapter. isForViewType claims PromoCode
 * items, and onCreateViewHolder inflates the row and passes PromocodeViewHolder three callbacks:
 * one reveals the code fields, and the other two receive a code string for applying and for
 * editing. onBindViewHolder forwards the cast model to the holder.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.androidapp.presentation.extensions.inflate
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.models.ReactivationUiModel
import com.zendemex.base.presentation.adapter.AdapterDelegate
import com.zendemex.base.presentation.model.UiModel

class PromocodeAdapterDelegate(
    private val displayPromoCodeFieldsListener: () -> Unit,
    private val applyPromoCodeListener: (String) -> Unit,
    private val editPromoCodeListener: (String) -> Unit
) : AdapterDelegate {
    // 2131558632: promo code item layout
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        PromocodeViewHolder(
            parent.inflate(2131558632),
            displayPromoCodeFieldsListener,
            applyPromoCodeListener,
            editPromoCodeListener
        )

    override fun onBindViewHolder(item: UiModel, holder: RecyclerView.ViewHolder) {
        // The cast fails with ClassCastException if this is called for an item that isForViewType
        // rejected.
        val uiModel = item as ReactivationUiModel.PromoCode
        (holder as PromocodeViewHolder).onBind(uiModel)
    }

    override fun isForViewType(item: UiModel): Boolean = item is ReactivationUiModel.PromoCode
}
