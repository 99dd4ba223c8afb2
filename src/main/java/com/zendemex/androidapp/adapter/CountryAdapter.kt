/*
 * Feeds country rows to a spinner: the closed view shows a flag plus either the country name or
 * its code depending on CountrySelectorUiType, while the drop-down list shows the flag plus the
 * name. Both views reuse convertView and cache the TextView in the view tag. Both also apply the
 * optional padding stored by setPadding when they bind a row.
 */
package com.zendemex.androidapp.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import com.zendemex.androidapp.R
import com.zendemex.androidapp.presentation.extensions.inflate
import com.zendemex.data.configuration.model.Country

class CountryAdapter(context: Context,
                     private val countries: List<Country>,
                     private val countrySelectorUiType: CountrySelectorUiType = CountrySelectorUiType.WITH_COUNTRY_NAME,
                     private val onCountrySelectorClickListener: (() -> Unit)? = null) :
    ArrayAdapter<Country>(context, R.layout.view_spinner_country_full_with_flag, countries) {

    /**
     * Holds left, top, right and bottom padding in that order; while any entry is zero, the
     * layout's own padding is left untouched.
     */
    private val padding = intArrayOf(0, 0, 0, 0)

    fun setPadding(paddingLeft: Int, paddingTop: Int, paddingRight: Int, paddingBottom: Int) {
        padding[0] = paddingLeft
        padding[1] = paddingTop
        padding[2] = paddingRight
        padding[3] = paddingBottom
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View
        val textView: TextView

        // A new view gets the layout chosen by countrySelectorUiType and a touch listener that
        // calls the optional callback and then performClick, returning its result as the touch
        // outcome.
        if (convertView == null) {
            view = parent.inflate(countrySelectorUiType.layoutId)
            textView = view.findViewById(R.id.textViewCountry)
            view.setOnTouchListener { v, _ ->
                onCountrySelectorClickListener?.invoke()
                v.performClick()
            }
            view.tag = textView
        } else {
            view = convertView
            textView = convertView.tag as TextView
        }

        val country = countries[position]
        // Only WITH_COUNTRY_NAME shows the name; both code types show the code, e.g. DE, while the
        // content description stays the full name for screen readers.
        textView.text = when (countrySelectorUiType) {
            CountrySelectorUiType.WITH_COUNTRY_NAME -> country.name
            else -> country.code
        }
        textView.contentDescription = country.name
        textView.setCompoundDrawablesWithIntrinsicBounds(getFlagDrawable(country.code), 0, 0, 0)
        // Padding is applied only when all four values are non-zero, so setPadding(16, 0, 16, 0)
        // has no effect here.
        if (padding.all { it != 0 }) {
            textView.setPadding(padding[0], padding[1], padding[2], padding[3])
        }

        return view
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View
        val textView: TextView
        if (convertView == null) {
            view = parent.inflate(R.layout.view_spinner)
            textView = view.findViewById(R.id.textViewCountry)
            view.tag = textView
        } else {
            view = convertView
            textView = convertView.tag as TextView
        }

        // The width is read before the new text and text appearance are set and written back
        // afterwards, so changing the content does not resize the row.
        val width = textView.width
        val country = countries[position]
        textView.text = country.name
        textView.setCompoundDrawablesWithIntrinsicBounds(getFlagDrawable(country.code), 0, 0, 0)
        textView.setTextAppearance(R.style.TextAppearance_CountryDropDown)

        if (padding.all { it != 0 }) {
            textView.setPadding(padding[0], padding[1], padding[2], padding[3])
        }
        textView.setWidth(width)

        return view
    }

    @DrawableRes
    private fun getFlagDrawable(code: String): Int {
        return when (code) {
            "AT" -> R.drawable.ic_flag_at
            "AU" -> R.drawable.ic_flag_au
            "BE" -> R.drawable.ic_flag_be
            "CA" -> R.drawable.ic_flag_ca
            "CH" -> R.drawable.ic_flag_ch
            "DE" -> R.drawable.ic_flag_de
            "DK" -> R.drawable.ic_flag_dk
            "FR" -> R.drawable.ic_flag_fr
            "GB" -> R.drawable.ic_flag_gb
            "LU" -> R.drawable.ic_flag_lu
            "NL" -> R.drawable.ic_flag_nl
            "NZ" -> R.drawable.ic_flag_nz
            "SE" -> R.drawable.ic_flag_se
            "US" -> R.drawable.ic_flag_us
            else -> 0
        }
    }

    enum class CountrySelectorUiType(@LayoutRes val layoutId: Int) {
        WITH_COUNTRY_CODE_BRIGHT(R.layout.view_spinner_country_bright_with_flag),
        WITH_COUNTRY_CODE_BLACK(R.layout.view_spinner_country_with_flag),
        WITH_COUNTRY_NAME(R.layout.view_spinner_country_full_with_flag)
    }
}
