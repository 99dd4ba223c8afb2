/*
 * Shows a scrollable list of licenses read from an XML resource. setLicenses parses the resource
 * and inflates one row per entry into a vertical container. Each name becomes a tappable link to
 * its URL, and a divider follows every row except the last. Rows are appended, so calling
 * setLicenses twice shows the list twice.
 */
package com.zendemex.features.legacy.view

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.annotation.XmlRes
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import com.zendemex.features.legacy.databinding.VLicenseBinding
import com.zendemex.features.legacy.util.license.ParseLicenseXml

class LicenseView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ScrollView(context, attrs, defStyle) {

    private val container: LinearLayout = LinearLayout(context).apply {
        layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        orientation = LinearLayout.VERTICAL
    }

    init {
        // A ScrollView takes a single direct child, so every row goes into this container.
        addView(container)
    }

    fun setLicenses(@XmlRes licenses: Int) {
        val licenseList = ParseLicenseXml.parse(resources.getXml(licenses))
        licenseList.forEachIndexed { index, license ->
            VLicenseBinding.inflate(LayoutInflater.from(context))
                .apply {
                    // Without this movement method, the anchor built below would show as a link
                    // but would not respond to taps.
                    textViewName.movementMethod = LinkMovementMethod.getInstance()
                    textViewName.text = HtmlCompat.fromHtml(
                        String.format("<a href=\"%s\">%s</a>", license.url, license.name),
                        HtmlCompat.FROM_HTML_MODE_LEGACY,
                    )
                    textViewLicence.text = license.license.trim()
                    // With three licenses, rows 0 and 1 show a divider and row 2 hides it.
                    viewDivider.root.isVisible = index != licenseList.lastIndex
                }
                .also { container.addView(it.root) }
        }
    }
}
