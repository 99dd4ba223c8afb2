/*
 * Shows SubscriptionUiModel rows in a RecyclerView and forwards taps to an optional click
 * listener. setSubscriptions replaces the whole backing list and redraws it; each ViewHolder then
 * binds one model, setting texts, visibility, click handling and text colours from the model's
 * flags. With a null listener the rows are still shown but taps are not forwarded.
 */
package com.zendemex.features.legacy.ui.flows.main.tabs.mymenu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.databinding.ISubscriptionBinding
import com.zendemex.features.legacy.ui.flows.subscription.OnSubscriptionClickListener
import com.zendemex.androidapp.presentation.extensions.color

class SubscriptionsListAdapter(
    private val onSubscriptionClickListener: OnSubscriptionClickListener?
) : RecyclerView.Adapter<SubscriptionsListAdapter.ViewHolder>() {

    /**
     * Backing list read by position in onBindViewHolder and getItemCount.
     */
    private val items: MutableList<SubscriptionUiModel> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ISubscriptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(items[position])
    }

    override fun getItemCount(): Int = items.size

    /**
     * Copies the given models into the adapter's own list, so later changes to the caller's list
     * do not show; notifyDataSetChanged then rebinds every visible row without item diffing.
     */
    fun setSubscriptions(subscriptions: List<SubscriptionUiModel>) {
        items.clear()
        items.addAll(subscriptions)
        notifyDataSetChanged()
    }

    inner class ViewHolder(private val binding: ISubscriptionBinding) : RecyclerView.ViewHolder(binding.root) {

        fun setOnClickListener(listener: (View) -> Unit) {
            // Wraps the lambda so that a tap anywhere on the row view triggers it.
            binding.root.setOnClickListener { listener(it) }
        }

        override fun toString(): String {
            // Returns the text currently in the product name view, which after onBind is the bound
            // box name.
            return binding.textViewProductName.text.toString()
        }

        fun onBind(subscriptionUiModel: SubscriptionUiModel) {

            // Disabled cells get their listener cleared and are disabled, so a recycled holder does
            // not keep the listener and enabled state from an earlier enabled item.
            if (subscriptionUiModel.isCellEnabled) {
                onSubscriptionClickListener?.let { listener ->
                    setOnClickListener {
                        listener.onSubscriptionClick(subscriptionUiModel)
                    }
                }
                itemView.isEnabled = true
            } else {
                binding.root.setOnClickListener(null)
                itemView.isEnabled = false
            }
            binding.textViewDeliveryInformation.text = subscriptionUiModel.deliveryInformation
            binding.textViewProductName.text = subscriptionUiModel.boxName

            // The else branch must restore visibility, because a recycled holder may still have
            // the line hidden from an earlier seasonal row.
            if (subscriptionUiModel.isSeasonal) {
                binding.textViewProductSpecifications.visibility = View.GONE
            } else {
                binding.textViewProductSpecifications.visibility = View.VISIBLE
                binding.textViewProductSpecifications.text = subscriptionUiModel.productDescription
            }
            // The accessibility description always includes the product description, even for
            // seasonal rows where that line is hidden on screen.
            binding.linearLayoutItem.contentDescription =
                "${subscriptionUiModel.boxName} ${subscriptionUiModel.productDescription} ${subscriptionUiModel.deliveryInformation}"

            bindReactivateTextView(subscriptionUiModel)

            with(binding.root.resources) {
                // Text is dark when the cell is tappable or belongs to an active subscription, and
                // greyed only when neither holds, e.g. isCellEnabled false with
                // isActiveSubscription true still uses the dark colours.
                if (subscriptionUiModel.isCellEnabled || subscriptionUiModel.isActiveSubscription) {
                    binding.textViewProductName.setTextColor(color(R.color.neutral_800))
                    binding.textViewProductSpecifications.setTextColor(color(R.color.neutral_700))
                    binding.textViewDeliveryInformation.setTextColor(color(R.color.neutral_700))
                } else {
                    binding.textViewProductName.setTextColor(color(R.color.neutral_500))
                    binding.textViewProductSpecifications.setTextColor(color(R.color.neutral_500))
                    binding.textViewDeliveryInformation.setTextColor(color(R.color.neutral_500))
                }
            }
        }

        private fun bindReactivateTextView(subscription: SubscriptionUiModel) {
            // The reactivate view is shown and given a handler only when the model enables it; its
            // tap passes just the subscription id, whereas a row tap passes the whole model.
            if (subscription.isReactivateButtonEnabled) {
                binding.textViewReactivate.visibility = View.VISIBLE
                onSubscriptionClickListener?.let { listener ->
                    binding.textViewReactivate.setOnClickListener {
                        listener.onReactivateButtonClick(subscription.id)
                    }
                }
                binding.textViewReactivate.text = subscription.reactivateButtonText
            } else {
                binding.textViewReactivate.visibility = View.GONE
            }
        }
    }
}
