/*
 * Binds selectable items to a row with a radio button and reports the picked adapter position to
 * an optional listener. Touches on the radio are routed to the row's click, which checks the
 * radio. The checked-change callback then forwards the position.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.servingamount

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zendemex.androidapp.databinding.ICheckableListItemBinding
import com.zendemex.base.presentation.adapter.AdapterDelegate
import com.zendemex.base.presentation.model.UiModel
import com.zendemex.androidapp.presentation.extensions.withSafeAdapterPosition

class RadioButtonAdapterDelegate(
    private val listener: OnRadioButtonClickListener?,
) : AdapterDelegate {

    /**
     * Accepts any SelectableItemUiModel, whatever its concrete type.
     */
    override fun isForViewType(item: UiModel): Boolean = item is SelectableItemUiModel

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return RadioButtonViewHolder(
            binding = ICheckableListItemBinding.inflate(
                LayoutInflater.from(
                    parent.context,
                ),
                parent,
                false,
            ),
            listener = listener,
        )
    }

    override fun onBindViewHolder(item: UiModel, holder: RecyclerView.ViewHolder) {
        (holder as RadioButtonViewHolder).onBind(item as SelectableItemUiModel)
    }

    class RadioButtonViewHolder(
        private val binding: ICheckableListItemBinding,
        val listener: OnRadioButtonClickListener?,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun onBind(model: SelectableItemUiModel) {
            binding.radioButtonOption.apply {
                text = model.title
                // Cleared before setting isChecked so that restoring a recycled row's state does
                // not fire the old callback and report a click the user never made.
                setOnCheckedChangeListener(null)
                isChecked = model.isSelected
                // Fires only on an actual state change, so tapping an already checked row reports
                // nothing.
                setOnCheckedChangeListener { _, _ ->
                    withSafeAdapterPosition {
                        listener?.onRadioButtonClick(it)
                    }
                }
                // Every touch event on the radio is forwarded to the row's click. When
                // performClick returns true, the touch is consumed and the radio's own handling is
                // skipped.
                setOnTouchListener { _, _ ->
                    itemView.performClick()
                }
            }
            itemView.setOnClickListener {
                binding.radioButtonOption.isChecked = true
            }
        }
    }
}
