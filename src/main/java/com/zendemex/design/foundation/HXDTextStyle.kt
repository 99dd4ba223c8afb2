/*
 * Holds the design system's text styles as Compose TextStyle values, built once when the companion
 * initializes and shared through the single INSTANCE. The private constructor leaves INSTANCE as
 * the only instance. Each public getter reads a companion field, so every caller gets the same
 * style object. Headings use the Agrandir family; body, small and micro styles use SourceSans.
 */
package com.zendemex.design.foundation

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

class HXDTextStyle private constructor() {
    /**
     * The private style fields below have no initializers, so Kotlin requires the init block to
     * assign each exactly once before any getter can read it. Companion members initialize in
     * textual order, so INSTANCE exists before any style is set.
     */
    companion object {
        /**
         * This is created before the init block runs. That is safe only because the constructor
         * reads none of the style fields.
         */
        @JvmField
        val INSTANCE = HXDTextStyle()
        private val Headline2: TextStyle
        private val Headline4: TextStyle
        private val BodyShort: TextStyle
        private val BodyLong: TextStyle
        private val SmallStrong: TextStyle
        private val SmallRegular: TextStyle
        private val MicroText: TextStyle

        /**
         * Runs once, when the companion initializes. Each style is built from a local weight, size
         * and line height, then passed to the TextStyle constructor with a font family from
         * HXDFontFamily.
         */
        init {
            val fontWeightBold = FontWeight.Bold
            val fontSize1 = 32.sp
            val lineHeight1 = 40.sp
            TextStyle(fontSize = fontSize1, fontWeight = fontWeightBold, fontFamily = HXDFontFamily.Agrandir, lineHeight = lineHeight1)
            val fontWeightBold2 = FontWeight.Bold
            val fontSize2 = 28.sp
            val lineHeight2 = 32.sp
            TextStyle(fontSize = fontSize2, fontWeight = fontWeightBold2, fontFamily = HXDFontFamily.Agrandir, lineHeight = lineHeight2)
            val fontWeightBold3 = FontWeight.Bold
            val fontSize3 = 20.sp
            val lineHeight3 = 24.sp
            // Headline2 is 20sp bold Agrandir on a 24sp line, so the line is 24 / 20 = 1.2 times
            // the font size.
            Headline2 = TextStyle(fontSize = fontSize3, fontWeight = fontWeightBold3, fontFamily = HXDFontFamily.Agrandir, lineHeight = lineHeight3)
            val fontWeightBold4 = FontWeight.Bold
            val fontSize4 = 18.sp
            val lineHeight4 = 20.sp
            TextStyle(fontSize = fontSize4, fontWeight = fontWeightBold4, fontFamily = HXDFontFamily.Agrandir, lineHeight = lineHeight4)
            val fontWeightBold5 = FontWeight.Bold
            val fontSize5 = 16.sp
            val lineHeight5 = 20.sp
            // Headline4 is 16sp bold Agrandir on a 20sp line (ratio 1.25). It is the smallest of
            // the two stored headings.
            Headline4 = TextStyle(fontSize = fontSize5, fontWeight = fontWeightBold5, fontFamily = HXDFontFamily.Agrandir, lineHeight = lineHeight5)
            val fontWeightBold6 = FontWeight.Bold
            val fontSize6 = 28.sp
            val lineHeight6 = 32.sp
            TextStyle(fontSize = fontSize6, fontWeight = fontWeightBold6, fontFamily = HXDFontFamily.SourceSans, lineHeight = lineHeight6)
            val fontWeightSemiBold = FontWeight.SemiBold
            val fontSize7 = 20.sp
            val lineHeight7 = 24.sp
            TextStyle(fontSize = fontSize7, fontWeight = fontWeightSemiBold, fontFamily = HXDFontFamily.SourceSans, lineHeight = lineHeight7)
            val fontWeightNormal = FontWeight.Normal
            val fontSize8 = 18.sp
            val lineHeight8 = 28.sp
            TextStyle(fontSize = fontSize8, fontWeight = fontWeightNormal, fontFamily = HXDFontFamily.SourceSans, lineHeight = lineHeight8)
            val fontWeightNormal2 = FontWeight.Normal
            val fontSize9 = 16.sp
            val lineHeight9 = 20.sp
            TextStyle(fontSize = fontSize9, fontWeight = fontWeightNormal2, fontFamily = HXDFontFamily.SourceSans, lineHeight = lineHeight9)
            val fontWeightSemiBold2 = FontWeight.SemiBold
            val fontSize10 = 16.sp
            val lineHeight10 = 24.sp
            TextStyle(fontSize = fontSize10, fontWeight = fontWeightSemiBold2, fontFamily = HXDFontFamily.SourceSans, lineHeight = lineHeight10)
            val fontWeightNormal3 = FontWeight.Normal
            val fontSize11 = 16.sp
            val lineHeight11 = 20.sp
            BodyShort = TextStyle(fontSize = fontSize11, fontWeight = fontWeightNormal3, fontFamily = HXDFontFamily.SourceSans, lineHeight = lineHeight11)
            val fontWeightNormal4 = FontWeight.Normal
            val fontSize12 = 16.sp
            val lineHeight12 = 24.sp
            BodyLong = TextStyle(fontSize = fontSize12, fontWeight = fontWeightNormal4, fontFamily = HXDFontFamily.SourceSans, lineHeight = lineHeight12)
            val fontWeightSemiBold3 = FontWeight.SemiBold
            val fontSize13 = 14.sp
            val lineHeight13 = 18.sp
            SmallStrong = TextStyle(fontSize = fontSize13, fontWeight = fontWeightSemiBold3, fontFamily = HXDFontFamily.SourceSans, lineHeight = lineHeight13)
            val fontWeightNormal5 = FontWeight.Normal
            val fontSize14 = 14.sp
            val lineHeight14 = 18.sp
            SmallRegular = TextStyle(fontSize = fontSize14, fontWeight = fontWeightNormal5, fontFamily = HXDFontFamily.SourceSans, lineHeight = lineHeight14)
            val fontWeightBold7 = FontWeight.Bold
            val fontSize15 = 16.sp
            val lineHeight15 = 24.sp
            TextStyle(fontSize = fontSize15, fontWeight = fontWeightBold7, fontFamily = HXDFontFamily.Agrandir, lineHeight = lineHeight15, textAlign = TextAlign.Center)
            val fontWeightBold8 = FontWeight.Bold
            val fontSize16 = 12.sp
            val lineHeight16 = 16.sp
            TextStyle(fontSize = fontSize16, fontWeight = fontWeightBold8, fontFamily = HXDFontFamily.Agrandir, lineHeight = lineHeight16, textAlign = TextAlign.Center)
            val fontWeightNormal6 = FontWeight.Normal
            val fontSize17 = 12.sp
            val lineHeight17 = 18.sp
            // MicroText is 12sp on an 18sp line, a ratio of 1.5. That is the loosest spacing of
            // the stored styles.
            MicroText = TextStyle(fontSize = fontSize17, fontWeight = fontWeightNormal6, fontFamily = HXDFontFamily.SourceSans, lineHeight = lineHeight17)
            val fontWeightSemiBold4 = FontWeight.SemiBold
            val fontSize18 = 12.sp
            val lineHeight18 = 18.sp
            TextStyle(fontSize = fontSize18, fontWeight = fontWeightSemiBold4, fontFamily = HXDFontFamily.SourceSans, lineHeight = lineHeight18)
            val fontWeightSemiBold5 = FontWeight.SemiBold
            val fontSize19 = 12.sp
            val lineHeight19 = 12.sp
            TextStyle(fontSize = fontSize19, fontWeight = fontWeightSemiBold5, fontFamily = HXDFontFamily.SourceSans, lineHeight = lineHeight19)
        }
    }

    /**
     * Returns the shared companion value rather than a new object, so repeated reads give the same
     * instance. TextStyle is immutable, so a variant has to be made with copy().
     */
    val headline2: TextStyle
        get() = Headline2

    val headline4: TextStyle
        get() = Headline4

    val bodyShort: TextStyle
        get() = BodyShort

    val bodyLong: TextStyle
        get() = BodyLong

    val smallStrong: TextStyle
        get() = SmallStrong

    val smallRegular: TextStyle
        get() = SmallRegular

    /**
     * Like the other getters, this only reads a companion field. Adding a style needs a new
     * private field, its assignment in init, and a getter like this one.
     */
    val microText: TextStyle
        get() = MicroText
}
