package com.zendemex.design.foundation

import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.googlefonts.Font
import androidx.compose.ui.text.googlefonts.GoogleFont
import com.zendemex.design.R

/**
 * Defines font families used in the Zest design system.
 * Source Sans is fetched from the Google Fonts provider at runtime; Agrandir is bundled as a resource.
 */
@OptIn(ExperimentalTextApi::class)
object ZestFontFamily {
    /**
     * The name must match a family offered by the Google Fonts provider, or the download fails and
     * text falls back to the platform default font.
     */
    private val SourceSansGoogleFont = GoogleFont(name = "Source Sans Pro")

    /**
     * The certificates array lets the platform verify the provider package before accepting fonts
     * from it.
     */
    private val provider = GoogleFont.Provider(
        providerAuthority = "com.google.android.gms.fonts",
        providerPackage = "com.google.android.gms",
        certificates = R.array.com_google_android_gms_fonts_certs
    )

    /**
     * Source Sans font family for body text.
     * Supports Bold and Normal weights.
     */
    val SourceSans: FontFamily = FontFamily(
        Font(googleFont = SourceSansGoogleFont, fontProvider = provider, weight = FontWeight.Bold),
        Font(googleFont = SourceSansGoogleFont, fontProvider = provider, weight = FontWeight.Normal)
    )

    /**
     * Agrandir font family for headlines.
     * Supports the Medium weight.
     */
    val Agrandir: FontFamily = FontFamily(
        Font(R.font.agrandir_medium, weight = FontWeight.Medium),

    )
}
