/*
 * Supplies region codes to a spinner, hides the last region in the list and maps area names to
 * spinner positions.
 */
package com.zendemex.androidapp.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.zendemex.androidapp.R
import com.zendemex.androidapp.data.customer.model.Region
import com.zendemex.androidapp.presentation.extensions.inflate

class RegionAdapter(context: Context,
                    private val regions: List<Region>,
                    private val areaNames: Map<String, Int>) : ArrayAdapter<Region>(context, 0, regions) {

    /**
     * Returns the position stored for the area, or regions.lastIndex when the area is absent; with
     * five regions that is 4, the entry getCount leaves out.
     */
    fun getSelection(area: String) = areaNames[area] ?: regions.lastIndex

    /**
     * Reporting one fewer than the list size keeps the final region out of both the closed view
     * and the drop-down.
     */
    override fun getCount(): Int {
        // disable a last item
        return super.getCount() - 1
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View
        val textView: TextView
        if (convertView == null) {
            view = parent.inflate(R.layout.view_spinner_region_toolbar)
            textView = view.findViewById(R.id.textViewRegion)
            view.tag = textView
            view.setBackgroundColor(0xFFF)
        } else {
            view = convertView
            textView = convertView.tag as TextView
        }

        textView.text = regions[position].code

        return view
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Unlike getView, this looks up the TextView on each call instead of caching it in the
        // tag.
        val view: View = convertView ?: parent.inflate(R.layout.view_spinner_region)
        val textView: TextView = view.findViewById(R.id.textViewRegion)
        textView.text = regions[position].code
        return view
    }
}
