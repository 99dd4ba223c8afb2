/*
 * Shows product options as radio-button rows. At bind time, only a row whose handle equals the
 * selected handle is checked. When a row is checked, the adapter stores the old selection, selects
 * the new handle, redraws every row and tells the listener. Each setter redraws the whole list.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.boxtype

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zendemex.androidapp.data.subscription.datasource.model.ProductOptions
import com.zendemex.androidapp.presentation.extensions.inflate
import com.zendemex.androidapp.util.ProductUtil

import kotlinx.android.extensions.LayoutContainer

class BoxTypeAdapter(
    private val userActionListener: BoxTypeContract.UserActionListener,
    private val productUtil: ProductUtil
) : RecyclerView.Adapter<BoxTypeAdapter.ViewHolder>() {

    private var items: List<ProductOptions> = mutableListOf()
    private var selectedHandle: String? = null
    /**
     * Holds the selection from before the last row check, so resetCurrentBoxType can restore it.
     */
    private var previousHandle: String? = null
    private var enabled = true

    fun setItems(productOptionsList: List<ProductOptions>) {
        this.items = productOptionsList
        notifyDataSetChanged()
    }

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
        notifyDataSetChanged()
    }

    fun setSelectedHandle(selectedHandle: String?) {
        this.selectedHandle = selectedHandle
        notifyDataSetChanged()
    }

    /**
     * Restores the earlier selection once. A second call with no check in between selects null, so
     * every row is unchecked.
     */
    fun resetCurrentBoxType() {
        setSelectedHandle(previousHandle)
        previousHandle = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(parent.inflate(2131558593))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(items[position])
    }

    override fun getItemCount() = items.size

    inner class ViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun onBind(productOptions: ProductOptions) {
            val handle = productOptions.handle
            radioButtonOption.text = productUtil.getProductName(handle)
            // The old listener is removed first, so setting the checked state while binding a
            // recycled row does not report a choice the user never made.
            radioButtonOption.setOnCheckedChangeListener(null)
            radioButtonOption.isChecked = handle == selectedHandle
            radioButtonOption.setOnCheckedChangeListener { _, _ ->
                previousHandle = selectedHandle
                // This redraws every row, which unchecks the row that was checked before.
                setSelectedHandle(productOptions.handle)
                userActionListener.onBoxTypeChecked(productOptions)
            }
            // A click on the button goes to the row's click listener, which checks the button.
            radioButtonOption.setOnClickListener { itemView.performClick() }
            radioButtonOption.isEnabled = enabled
            // Checking a row that is already checked changes nothing, so the listener is not
            // called again.
            itemView.setOnClickListener { radioButtonOption.isChecked = true }
        }

    }
}

// Views formerly reached through kotlinx.android.synthetic.
private val kotlinx.android.extensions.LayoutContainer.radioButtonOption: android.widget.RadioButton get() = containerView!!.findViewById<android.widget.RadioButton>(com.zendemex.androidapp.R.id.radioButtonOption)!!
