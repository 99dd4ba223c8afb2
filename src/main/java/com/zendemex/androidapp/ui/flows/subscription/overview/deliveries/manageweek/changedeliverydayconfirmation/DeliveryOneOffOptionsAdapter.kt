/*
 * Shows DeliveryOneOffChangeDayModel items as a list of radio-button rows and reports taps. The
 * adapter keeps the list and callback it was given. Each bind sets a row's text and checked state
 * from its model and sends that model to the callback on click. It never writes isSelected, so
 * rows show the flags as they stand when bound.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.manageweek.changedeliverydayconfirmation

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zendemex.androidapp.R
import com.zendemex.androidapp.presentation.extensions.inflate

import kotlinx.android.extensions.LayoutContainer

class DeliveryOneOffOptionsAdapter(
    private val items:List<DeliveryOneOffChangeDayModel>,
    private val listener: (DeliveryOneOffChangeDayModel) -> Unit
) : RecyclerView.Adapter<DeliveryOneOffOptionsAdapter.DeliveryDayOptionViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeliveryDayOptionViewHolder {
        return DeliveryDayOptionViewHolder(parent.inflate(R.layout.item_delivery_day_option))
    }

    override fun onBindViewHolder(holder: DeliveryDayOptionViewHolder, position: Int) {
        holder.bind(items[position], listener)
    }

    override fun getItemCount(): Int = items.size

    class DeliveryDayOptionViewHolder(override val containerView: View)
        : RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun bind(uiModel: DeliveryOneOffChangeDayModel,
            listener: (DeliveryOneOffChangeDayModel) -> Unit) {

            // Set on the whole row on every bind, replacing the earlier listener, so a recycled
            // holder reports the model it now shows.
            containerView.setOnClickListener { listener(uiModel) }
            radioButtonOption.text = uiModel.text
            // Set explicitly on each bind so a recycled row does not keep the previous item's
            // check.
            radioButtonOption.isChecked = uiModel.isSelected
        }

    }

}

// Views formerly reached through kotlinx.android.synthetic.
private val kotlinx.android.extensions.LayoutContainer.radioButtonOption: android.widget.RadioButton get() = containerView!!.findViewById<android.widget.RadioButton>(R.id.radioButtonOption)!!
