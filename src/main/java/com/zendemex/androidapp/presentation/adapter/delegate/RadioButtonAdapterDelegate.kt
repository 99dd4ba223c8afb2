/*
 * Binds selectable items in a recycler list to rows holding a radio button, and reports the
 * adapter position the user picked to an optional listener. The delegate claims only
 * SelectableItemUiModel items, inflates the row layout for new holders and passes each bound item
 * to the holder's onBind. Touching the button or the row leads to checking the button, whose
 * change listener then calls the listener with the position.
 */
package com.zendemex.androidapp.presentation.adapter.delegate

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zendemex.androidapp.R
import com.zendemex.androidapp.presentation.adapter.model.SelectableItemUiModel
import com.zendemex.androidapp.presentation.extensions.inflate
import com.zendemex.androidapp.presentation.extensions.withSafeAdapterPosition
import com.zendemex.base.presentation.adapter.AdapterDelegate
import com.zendemex.base.presentation.model.UiModel

import kotlinx.android.extensions.LayoutContainer

class RadioButtonAdapterDelegate(
    private val listener: OnRadioButtonClickListener?
) : AdapterDelegate {
    override fun isForViewType(item: UiModel): Boolean = item is SelectableItemUiModel

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return RadioButtonViewHolder(
            parent.inflate(
                R.layout.view_recycler_item_radio_button
            ),
            listener
        )
    }

    override fun onBindViewHolder(
        item: UiModel,
        holder: RecyclerView.ViewHolder
    ) {
        (item as SelectableItemUiModel).let { (holder as RadioButtonViewHolder).onBind(item) }
    }

    class RadioButtonViewHolder(
        override val containerView: View,
        private val listener: OnRadioButtonClickListener?
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun onBind(model: SelectableItemUiModel) {
            radioButtonOption.let { btn ->
                btn.text = model.title
                // The old listener is removed before the checked state is restored, so binding a
                // recycled row does not fire a selection callback.
                btn.setOnCheckedChangeListener(null)
                btn.isChecked = model.isSelected
                btn.setOnCheckedChangeListener { _, _ ->
                    withSafeAdapterPosition {
                        listener?.onRadioButtonClick(it)
                    }
                }
                btn.setOnTouchListener { _, _ ->
                    itemView.performClick()
                }
            }
            itemView.setOnClickListener {
                // Checking a button that is already checked fires no change event, so picking the
                // current option again does not notify the listener.
                radioButtonOption.isChecked = true
            }
        }

    }
}

// Views formerly reached through kotlinx.android.synthetic.
private val kotlinx.android.extensions.LayoutContainer.radioButtonOption: android.widget.RadioButton get() = containerView!!.findViewById<android.widget.RadioButton>(R.id.radioButtonOption)!!
