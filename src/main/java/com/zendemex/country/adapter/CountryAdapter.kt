/*
 * Binds country models to a spinner. The closed row uses the selector type's layout and shows
 * either the name or the locale code, with a flag. Dropdown rows always show the name and flag in
 * a small body text style.
 */
package com.zendemex.country.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.zendemex.design.extensions.inflate

internal class CountryAdapter(
    context: Context,
    private val uiModels: List<CountryAdapterUiModel>,
    private val countrySelectorUiType: CountrySelectorUiType = CountrySelectorUiType.WITH_COUNTRY_NAME,
    private val onCountrySelectorClickListener: (() -> Unit)? = null
) : ArrayAdapter<CountryAdapterUiModel>(context, R.layout.i_country_spinner_view, uiModels) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View
        val textViewCountry: TextView
        if (convertView == null) {
            view = parent.inflate(countrySelectorUiType.layoutId)
            textViewCountry = view.findViewById(R.id.textViewCountry)
            with(view) {
                // Calls the optional callback on every touch event it receives, not only taps,
                // then returns performClick's result as the consumed flag.
                setOnTouchListener { touchedView, _ ->
                    onCountrySelectorClickListener?.invoke()
                    touchedView.performClick()
                }
                // Storing the TextView in the tag lets the recycled-view branch skip findViewById.
                tag = textViewCountry
            }
        } else {
            view = convertView
            textViewCountry = convertView.tag as TextView
        }
        with(uiModels[position]) {
            // Only WITH_COUNTRY_NAME shows the name, and both code types show codeFromLocale, such
            // as "DE". The content description always keeps the full name.
            val text = when (countrySelectorUiType) {
                CountrySelectorUiType.WITH_COUNTRY_NAME -> name
                else -> codeFromLocale
            }
            textViewCountry.text = text
            textViewCountry.contentDescription = name
            textViewCountry.setCompoundDrawablesWithIntrinsicBounds(flag.resId, 0, 0, 0)
        }
        return view
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View
        val textViewCountry: TextView
        if (convertView == null) {
            view = parent.inflate(R.layout.i_country_spinner_dropdown)
            textViewCountry = view.findViewById(R.id.textViewCountry)
            view.tag = textViewCountry
        } else {
            view = convertView
            textViewCountry = convertView.tag as TextView
        }
        // The current width is read before the text appearance changes and then set again
        // afterwards, so the TextView keeps the width it had before this row was bound.
        val tempWidth = textViewCountry.width
        with(uiModels[position]) {
            textViewCountry.text = name
            textViewCountry.setCompoundDrawablesWithIntrinsicBounds(flag.resId, 0, 0, 0)
        }
        textViewCountry.setTextAppearance(R.style.HFText_BodySmallRegular)
        textViewCountry.width = tempWidth
        return view
    }
}
