/*
 * Renders a footer row in a rolling cutoff message layout. isForViewType claims only Footer
 * models, onCreateViewHolder inflates the row binding, and onBindViewHolder copies the model's
 * text into the message view.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.deliverywindow.adapter.delegate

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zendemex.androidapp.databinding.IRollingCutoffMessageRowBinding
import com.zendemex.androidapp.ui.flows.subscription.settings.deliverywindow.adapter.model.DeliveryWindowUiModel
import com.zendemex.base.presentation.adapter.AdapterDelegate
import com.zendemex.base.presentation.model.UiModel

class FooterCutoffAdapterDelegate : AdapterDelegate {

    override fun isForViewType(item: UiModel): Boolean = item is DeliveryWindowUiModel.Footer

    /**
     * attachToRoot is false because RecyclerView adds the holder's view to the list itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        FooterCutoffViewHolder(
            IRollingCutoffMessageRowBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    /**
     * Both casts rely on the item having passed isForViewType above and on the holder having come
     * from onCreateViewHolder in this delegate.
     */
    override fun onBindViewHolder(item: UiModel, holder: RecyclerView.ViewHolder) =
        (holder as FooterCutoffViewHolder).onBind(item as DeliveryWindowUiModel.Footer)

    class FooterCutoffViewHolder(private val binding: IRollingCutoffMessageRowBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBind(model: DeliveryWindowUiModel.Footer) {
            binding.textViewRollingCutOffMessage.text = model.text
        }
    }
}
