/*
 * Bundles the design system's typefaces as Compose font families, mapping each font resource to
 * the weight Compose selects it by: three weights for SourceSans and two for Agrandir.
 */
package com.zendemex.design.foundation

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.zendemex.design.R

object HXDFontFamily {

    val SourceSans =
        FontFamily(
            Font(R.font.source_sans_pro_bold, FontWeight.Bold),
            Font(R.font.source_sans_pro_regular, FontWeight.Normal),
            Font(R.font.source_sans_pro_semibold, FontWeight.SemiBold)
        )

    /**
     * Text requesting Bold in this family renders with the medium font file.
     */
    val Agrandir =
        FontFamily(
            Font(R.font.agrandir_medium, FontWeight.Bold),
            Font(R.font.agrandir_regular, FontWeight.Normal)
        )
}
