/*
 * Defines fixed Compose text styles in two groups: headlines pair the Agrandir family with Medium
 * weight, and body styles pair Source Sans with Normal or Bold at four sizes. Each weight asked
 * for is one that ZestFontFamily declares for that family, so every style resolves to a listed
 * font. dateNumber stands apart as a larger bold Source Sans style.
 */
package com.zendemex.design.foundation

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Defines the text styles used in the Zest design system.
 * Organized by size and purpose, following a consistent scale system.
 */
object ZestTextStyle {
    /**
     * Line height here is 8 sp above the font size, 40 over 32, a 1.25 ratio; headlineLarge keeps
     * the 8 sp gap and the two smaller headlines narrow it to 4 sp.
     */
    val headlineExtraLarge = TextStyle(
        fontFamily = ZestFontFamily.Agrandir,
        fontSize = 32.sp,
        fontWeight = FontWeight.Medium,
        lineHeight = 40.sp
    )

    val headlineLarge = TextStyle(
        fontFamily = ZestFontFamily.Agrandir,
        fontSize = 24.sp,
        fontWeight = FontWeight.Medium,
        lineHeight = 32.sp
    )

    val headlineMedium = TextStyle(
        fontFamily = ZestFontFamily.Agrandir,
        fontSize = 20.sp,
        fontWeight = FontWeight.Medium,
        lineHeight = 24.sp
    )

    val headlineSmall = TextStyle(
        fontFamily = ZestFontFamily.Agrandir,
        fontSize = 16.sp,
        fontWeight = FontWeight.Medium,
        lineHeight = 20.sp
    )

    /**
     * Regular and Bold body variants at each size share the same size and line height, so
     * switching weight leaves line spacing unchanged.
     */
    val bodyLargeRegular = TextStyle(
        fontFamily = ZestFontFamily.SourceSans,
        fontSize = 20.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 32.sp
    )

    val bodyLargeBold = TextStyle(
        fontFamily = ZestFontFamily.SourceSans,
        fontSize = 20.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 32.sp
    )

    val bodyMediumRegular = TextStyle(
        fontFamily = ZestFontFamily.SourceSans,
        fontSize = 16.sp,
        fontWeight = FontWeight. Normal,
        lineHeight = 24.sp
    )

    val bodyMediumBold = TextStyle(
        fontFamily = ZestFontFamily.SourceSans,
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 24.sp
    )

    val bodySmallRegular = TextStyle(
        fontFamily = ZestFontFamily.SourceSans,
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 20.sp
    )

    val bodySmallBold = TextStyle(
        fontFamily = ZestFontFamily.SourceSans,
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 20.sp
    )

    val bodyExtraSmallRegular = TextStyle(
    fontFamily = ZestFontFamily.SourceSans,
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 16.sp
    )

    val bodyExtraSmallBold = TextStyle(
        fontFamily = ZestFontFamily.SourceSans,
        fontSize = 12.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 16.sp
    )

    /**
     * At 28 sp with a 32 sp line height, leading is tighter than bodyLargeRegular, which gives 20
     * sp text the same 32 sp line.
     */
    val dateNumber = TextStyle(
        fontFamily = ZestFontFamily.SourceSans,
        fontSize = 28.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 32.sp
    )
}
