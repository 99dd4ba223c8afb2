/*
 * Renders a WeekDay model as a plain title row using the shared header binding. It takes no
 * listener, so these rows only show text.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.deliverywindow.adapter.delegate

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zendemex.androidapp.databinding.IHeaderBinding
import com.zendemex.androidapp.ui.flows.subscription.settings.deliverywindow.adapter.model.DeliveryWindowUiModel
import com.zendemex.base.presentation.adapter.AdapterDelegate
import com.zendemex.base.presentation.model.UiModel

class WeekdayAdapterDelegate : AdapterDelegate {

    override fun isForViewType(item: UiModel): Boolean = item is DeliveryWindowUiModel.WeekDay

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        WeekDayViewHolder(
            IHeaderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    /**
     * The casts assume the manager paired this item and this holder through isForViewType and
     * onCreateViewHolder above.
     */
    override fun onBindViewHolder(item: UiModel, holder: RecyclerView.ViewHolder) =
        (holder as WeekDayViewHolder).onBind(item as DeliveryWindowUiModel.WeekDay)

    class WeekDayViewHolder(private val binding: IHeaderBinding) : RecyclerView.ViewHolder(binding.root) {

        // Only the title text is set, so a recycled holder carries no other state over from its
        // previous row.
        fun onBind(model: DeliveryWindowUiModel.WeekDay) {
            binding.textViewTitle.text = model.text
        }
    }
}
