/*
 * Feeds a spinner from a list of SpinnerUiModel, showing each label as a text row in its own
 * color. setValues replaces the list and refreshes the spinner, and the closed spinner uses the
 * same row builder as the dropdown.
 */
package com.zendemex.androidapp.view.debug

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.appcompat.widget.AppCompatTextView

class StateSpinnerAdapter(
    private val context: Context
) : BaseAdapter() {

    private var currentValues: List<SpinnerUiModel> = listOf()

    override fun getCount(): Int = currentValues.size

    override fun getItem(position: Int): Any = currentValues[position]

    /**
     * An item's id is its position, so ids follow the list order and do not stay with an item when
     * setValues changes the list.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View =
        getDropDownView(position, convertView, parent)

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = getItemView(convertView, parent)
        // This destructures in declaration order, so text is state and color is colorId.
        val (text, color) = currentValues[position]

        view.text = text
        // colorId must be a color resource id, because it is resolved through the row's own
        // context.
        view.setTextColor(view.context.getColor(color))

        return view
    }

    private fun getItemView(convertView: View?, parent: ViewGroup?): AppCompatTextView {
        // A recycled row is reused as it is, and only the text and color are overwritten.
        val view = convertView ?: LayoutInflater.from(context).inflate(
            androidx.appcompat.R.layout.support_simple_spinner_dropdown_item,
            parent,
            false
        )

        // The cast requires the inflated row's root view to be an AppCompatTextView.
        return view as AppCompatTextView
    }

    fun setValues(values: List<SpinnerUiModel>) {
        // The list is replaced rather than copied, and the notify call is what makes the spinner
        // redraw with the new rows.
        currentValues = values
        notifyDataSetChanged()
    }
}
