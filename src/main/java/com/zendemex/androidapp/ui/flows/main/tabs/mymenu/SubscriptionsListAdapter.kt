/*
 * Shows subscription models as rows in a RecyclerView. setSubscriptions replaces the backing list
 * and rebinds every row, then onBindViewHolder passes each model to the holder's onBind. onBind
 * sets the row's texts, visibility, colours, accessibility description and click handlers. Clicks
 * on the row and on the reactivate text go to the optional listener given at construction. When
 * that listener is null, rows still render but no click handler is attached.
 */
package com.zendemex.androidapp.ui.flows.main.tabs.mymenu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.androidapp.R
import com.zendemex.androidapp.databinding.ISubscriptionBinding
import com.zendemex.androidapp.ui.flows.subscription.OnSubscriptionClickListener
import com.zendemex.androidapp.presentation.extensions.color

class SubscriptionsListAdapter constructor(
    private val onSubscriptionClickListener: OnSubscriptionClickListener?
) : RecyclerView.Adapter<SubscriptionsListAdapter.ViewHolder>() {

    /**
     * Only setSubscriptions changes this list, so getItemCount and onBindViewHolder read the same
     * contents.
     */
    private val items = mutableListOf<SubscriptionUiModel>()

    inner class ViewHolder(
        private val binding: ISubscriptionBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun setOnClickListener(listener: (View) -> Unit) {
            binding.root.setOnClickListener(listener)
        }

        // Returns whatever product name the holder last bound, which helps when logging or
        // debugging holders.
        override fun toString(): String = binding.textViewProductName.text.toString()

        // Both branches set the click listener and isEnabled, because holders are recycled and a
        // disabled model could otherwise keep the previous row's listener and enabled state.
        fun onBind(subscriptionUiModel: SubscriptionUiModel) {
            val isEnabled = subscriptionUiModel.isCellEnabled
            if (isEnabled) {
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

            // Visibility is set in both branches because a recycled holder may carry a hidden or
            // shown state from an earlier row.
            if (subscriptionUiModel.isSeasonal) {
                binding.textViewProductSpecifications.visibility = View.GONE
            } else {
                binding.textViewProductSpecifications.visibility = View.VISIBLE
                binding.textViewProductSpecifications.text =
                    subscriptionUiModel.productDescription
            }
            // The description still appears here for seasonal rows, where its text view is hidden,
            // so screen readers hear it. For example, "Box A", "3 meals" and "Friday" become "Box
            // A 3 meals Friday".
            binding.linearLayoutItem.contentDescription =
                subscriptionUiModel.boxName + " " +
                        subscriptionUiModel.productDescription + " " +
                        subscriptionUiModel.deliveryInformation
            bindReactivateTextView(subscriptionUiModel)
            val resources = binding.root.resources
            // Text is bright if the cell is enabled or the subscription is active. A disabled but
            // active row still gets white and gray 1 text. Only rows that are both disabled and
            // inactive use gray 5.
            if (subscriptionUiModel.isCellEnabled || subscriptionUiModel.isActiveSubscription) {
                binding.textViewProductName.setTextColor(resources.color(R.color.material_white))
                binding.textViewProductSpecifications.setTextColor(resources.color(R.color.hf_gray_1))
                binding.textViewDeliveryInformation.setTextColor(resources.color(R.color.hf_gray_1))
            } else {
                binding.textViewProductName.setTextColor(resources.color(R.color.hf_gray_5))
                binding.textViewProductSpecifications.setTextColor(resources.color(R.color.hf_gray_5))
                binding.textViewDeliveryInformation.setTextColor(resources.color(R.color.hf_gray_5))
            }
        }

        // The reactivate listener passes only the model id, unlike the row click, which passes the
        // whole model.
        private fun bindReactivateTextView(model: SubscriptionUiModel) {
            if (model.isReactivateButtonEnabled) {
                binding.textViewReactivate.visibility = View.VISIBLE
                onSubscriptionClickListener?.let {
                    binding.textViewReactivate.setOnClickListener { v: View? ->
                        it.onReactivateButtonClick(model.id)
                    }
                }
                binding.textViewReactivate.text = model.reactivateButtonText
            } else {
                binding.textViewReactivate.visibility = View.GONE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ISubscriptionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(items[position])
    }

    override fun getItemCount(): Int = items.size

    /**
     * addAll copies the caller's elements into the adapter's own list, so later changes to the
     * caller's list do not show until the next call. notifyDataSetChanged rebinds every visible
     * row without item animations.
     */
    fun setSubscriptions(subscriptions: List<SubscriptionUiModel>) {
        items.clear()
        items.addAll(subscriptions)
        notifyDataSetChanged()
    }
}
