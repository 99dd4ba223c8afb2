/*
 * Shows a price-drop message as a closable pill for PriceDropCommunicationPillUiModel items. The
 * delegate takes the close callback once and hands it to every holder it creates. Each bind
 * rebuilds the pill's model from the item and registers that callback again.
 */
package com.zendemex.features.legacy.ui.flows.subscription.megaaddons.adapter

import android.view.ViewGroup
import androidx.compose.ui.text.AnnotatedString
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.design.component.pill.PillUiModel
import com.zendemex.design.component.pill.Size
import com.zendemex.design.component.pill.ZestPillView
import com.zendemex.design.foundation.ZestColor
import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.models.AddonUiModel
import com.zendemex.base.presentation.adapter.AdapterDelegate
import com.zendemex.base.presentation.model.UiModel

class AddonPriceDropCommunicationPillAdapterDelegate(
    private val onCloseCommunicationPillClickListener: () -> Unit
) : AdapterDelegate {

    override fun isForViewType(item: UiModel): Boolean = item is AddonUiModel.PriceDropCommunicationPillUiModel

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // The same spacing_sm_2 value is used for the left, top and right margins. The bottom
        // margin is 0, so no space is added below the pill.
        val margin = parent.context.resources.getDimensionPixelSize(R.dimen.spacing_sm_2)
        val pillView = ZestPillView(parent.context).apply {
            layoutParams = ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(margin, margin, margin, 0)
            }
        }

        return AddonPriceDropCommunicationPillViewHolder(pillView, onCloseCommunicationPillClickListener)
    }

    override fun onBindViewHolder(item: UiModel, holder: RecyclerView.ViewHolder) {
        val model = item as AddonUiModel.PriceDropCommunicationPillUiModel
        (holder as AddonPriceDropCommunicationPillViewHolder).bind(model)
    }

    private class AddonPriceDropCommunicationPillViewHolder(
        private val pillView: ZestPillView,
        private val closeClickListener: () -> Unit
    ) : RecyclerView.ViewHolder(pillView) {

        fun bind(item: AddonUiModel.PriceDropCommunicationPillUiModel) {
            // Only the message and icon come from the item. The reward background and default size
            // are fixed, so pills of this type differ only in text and trailing icon.
            val pillUiModel = PillUiModel(
                firstLine = AnnotatedString(item.message),
                backgroundColor = ZestColor.Functional.reward200,
                trailingIcon = item.icon,
                size = Size.Default
            )
            pillView.bind(
                model = pillUiModel
            )
            // Setting the listener on each bind replaces the previous one. The callback gets no
            // argument, so the caller learns only that a pill was closed, not which item it was.
            pillView.setOnCloseClickListener({
                closeClickListener()
            })
        }
    }
}
