/*
 * Backs a region spinner in which each row shows the code of the region at that position; the
 * collapsed view and the drop-down rows are inflated from separate layouts.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.address.edit.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.zendemex.androidapp.R
import com.zendemex.design.extensions.inflate
import com.zendemex.domain.subscription.repository.model.Region

class RegionAdapter(context: Context, private val regions: List<Region>, private val areaNames: Map<String, Int>) :
    ArrayAdapter<Region>(context, 0, regions) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View
        val textView: TextView
        if (convertView == null) {
            view = parent.inflate(R.layout.a_item_region)
            textView = view.findViewById(R.id.textViewRegion)
            // The TextView is kept in the tag so that a recycled convertView reaches it through
            // the cast below without another findViewById; any view passed back here must have
            // come from this branch.
            view.tag = textView
            view.setBackgroundColor(4095)
        } else {
            view = convertView
            textView = convertView.tag as TextView
        }
        textView.text = regions[position].code
        return view
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: parent.inflate(R.layout.a_item_region_dropdown)
        // Unlike getView, no holder is stored, so the label is looked up on every call, whether
        // the view is recycled or not.
        val textView: TextView = view.findViewById(R.id.textViewRegion)
        textView.text = regions[position].code
        return view
    }

    // The last region is left out of the list
    override fun getCount(): Int {
        return super.getCount() - 1
    }
}
