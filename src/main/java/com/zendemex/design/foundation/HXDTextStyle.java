package com.zendemex.design.foundation;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.TextUnitKt;

/**
 * Shared text styles. Each getter returns the same TextStyle instance every time, and TextStyle is
 * immutable, so callers restyle with copy() rather than changing it.
 */
public final class HXDTextStyle {
    /**
     * This is created before the static block runs. That is safe only because the constructor
     * reads none of the style fields.
     */
    public static final HXDTextStyle INSTANCE = new HXDTextStyle();
    private static final TextStyle Headline2;
    private static final TextStyle Headline4;
    private static final TextStyle BodyShort;
    private static final TextStyle BodyLong;
    private static final TextStyle SmallStrong;
    private static final TextStyle SmallRegular;
    private static final TextStyle MicroText;

    private HXDTextStyle() {
    }

    static {
        // Default-argument mask of the Kotlin TextStyle constructor
        int defaultMask = 196569;
        FontWeight fontWeightBold = FontWeight.Companion.getBold();
        // TextUnitKt.getSp packs the size and its unit into one long. These longs go straight into
        // the TextStyle constructor's fontSize and lineHeight slots.
        long fontSize1 = TextUnitKt.getSp(32);
        long lineHeight1 = TextUnitKt.getSp(40);
        // The slots are positional: the 2nd is fontSize, the 3rd fontWeight, the 6th fontFamily
        // and the 17th lineHeight. Adding or moving an argument breaks the mask below.
        new TextStyle(0L, fontSize1, fontWeightBold, null, null, HXDFontFamily.INSTANCE.getAgrandir(), null, 0L, null, null, null, 0L, null, null, null, null, lineHeight1, null, defaultMask, null);
        FontWeight fontWeightBold2 = FontWeight.Companion.getBold();
        long fontSize2 = TextUnitKt.getSp(28);
        long lineHeight2 = TextUnitKt.getSp(32);
        new TextStyle(0L, fontSize2, fontWeightBold2, null, null, HXDFontFamily.INSTANCE.getAgrandir(), null, 0L, null, null, null, 0L, null, null, null, null, lineHeight2, null, defaultMask, null);
        FontWeight fontWeightBold3 = FontWeight.Companion.getBold();
        long fontSize3 = TextUnitKt.getSp(20);
        long lineHeight3 = TextUnitKt.getSp(24);
        // Headline2 is bold Agrandir at 20sp on a 24sp line.
        Headline2 = new TextStyle(0L, fontSize3, fontWeightBold3, null, null, HXDFontFamily.INSTANCE.getAgrandir(), null, 0L, null, null, null, 0L, null, null, null, null, lineHeight3, null, defaultMask, null);
        FontWeight fontWeightBold4 = FontWeight.Companion.getBold();
        long fontSize4 = TextUnitKt.getSp(18);
        long lineHeight4 = TextUnitKt.getSp(20);
        new TextStyle(0L, fontSize4, fontWeightBold4, null, null, HXDFontFamily.INSTANCE.getAgrandir(), null, 0L, null, null, null, 0L, null, null, null, null, lineHeight4, null, defaultMask, null);
        FontWeight fontWeightBold5 = FontWeight.Companion.getBold();
        long fontSize5 = TextUnitKt.getSp(16);
        long lineHeight5 = TextUnitKt.getSp(20);
        // Headline4 is bold Agrandir at 16sp on a 20sp line.
        Headline4 = new TextStyle(0L, fontSize5, fontWeightBold5, null, null, HXDFontFamily.INSTANCE.getAgrandir(), null, 0L, null, null, null, 0L, null, null, null, null, lineHeight5, null, defaultMask, null);
        FontWeight fontWeightBold6 = FontWeight.Companion.getBold();
        long fontSize6 = TextUnitKt.getSp(28);
        long lineHeight6 = TextUnitKt.getSp(32);
        new TextStyle(0L, fontSize6, fontWeightBold6, null, null, HXDFontFamily.INSTANCE.getSourceSans(), null, 0L, null, null, null, 0L, null, null, null, null, lineHeight6, null, defaultMask, null);
        FontWeight fontWeightSemiBold = FontWeight.Companion.getSemiBold();
        long fontSize7 = TextUnitKt.getSp(20);
        long lineHeight7 = TextUnitKt.getSp(24);
        new TextStyle(0L, fontSize7, fontWeightSemiBold, null, null, HXDFontFamily.INSTANCE.getSourceSans(), null, 0L, null, null, null, 0L, null, null, null, null, lineHeight7, null, defaultMask, null);
        FontWeight fontWeightNormal = FontWeight.Companion.getNormal();
        long fontSize8 = TextUnitKt.getSp(18);
        long lineHeight8 = TextUnitKt.getSp(28);
        new TextStyle(0L, fontSize8, fontWeightNormal, null, null, HXDFontFamily.INSTANCE.getSourceSans(), null, 0L, null, null, null, 0L, null, null, null, null, lineHeight8, null, defaultMask, null);
        FontWeight fontWeightNormal2 = FontWeight.Companion.getNormal();
        long fontSize9 = TextUnitKt.getSp(16);
        long lineHeight9 = TextUnitKt.getSp(20);
        new TextStyle(0L, fontSize9, fontWeightNormal2, null, null, HXDFontFamily.INSTANCE.getSourceSans(), null, 0L, null, null, null, 0L, null, null, null, null, lineHeight9, null, defaultMask, null);
        FontWeight fontWeightSemiBold2 = FontWeight.Companion.getSemiBold();
        long fontSize10 = TextUnitKt.getSp(16);
        long lineHeight10 = TextUnitKt.getSp(24);
        new TextStyle(0L, fontSize10, fontWeightSemiBold2, null, null, HXDFontFamily.INSTANCE.getSourceSans(), null, 0L, null, null, null, 0L, null, null, null, null, lineHeight10, null, defaultMask, null);
        FontWeight fontWeightNormal3 = FontWeight.Companion.getNormal();
        long fontSize11 = TextUnitKt.getSp(16);
        long lineHeight11 = TextUnitKt.getSp(20);
        // BodyShort is normal Source Sans at 16sp on a 20sp line. It differs from BodyLong only in
        // line height.
        BodyShort = new TextStyle(0L, fontSize11, fontWeightNormal3, null, null, HXDFontFamily.INSTANCE.getSourceSans(), null, 0L, null, null, null, 0L, null, null, null, null, lineHeight11, null, defaultMask, null);
        FontWeight fontWeightNormal4 = FontWeight.Companion.getNormal();
        long fontSize12 = TextUnitKt.getSp(16);
        long lineHeight12 = TextUnitKt.getSp(24);
        // BodyLong uses the same 16sp size as BodyShort but a 24sp line height, for multi-line
        // paragraphs.
        BodyLong = new TextStyle(0L, fontSize12, fontWeightNormal4, null, null, HXDFontFamily.INSTANCE.getSourceSans(), null, 0L, null, null, null, 0L, null, null, null, null, lineHeight12, null, defaultMask, null);
        FontWeight fontWeightSemiBold3 = FontWeight.Companion.getSemiBold();
        long fontSize13 = TextUnitKt.getSp(14);
        long lineHeight13 = TextUnitKt.getSp(18);
        // SmallStrong is semi-bold Source Sans at 14sp on an 18sp line. It is SmallRegular with a
        // heavier weight.
        SmallStrong = new TextStyle(0L, fontSize13, fontWeightSemiBold3, null, null, HXDFontFamily.INSTANCE.getSourceSans(), null, 0L, null, null, null, 0L, null, null, null, null, lineHeight13, null, defaultMask, null);
        FontWeight fontWeightNormal5 = FontWeight.Companion.getNormal();
        long fontSize14 = TextUnitKt.getSp(14);
        long lineHeight14 = TextUnitKt.getSp(18);
        // SmallRegular is normal Source Sans at 14sp on an 18sp line.
        SmallRegular = new TextStyle(0L, fontSize14, fontWeightNormal5, null, null, HXDFontFamily.INSTANCE.getSourceSans(), null, 0L, null, null, null, 0L, null, null, null, null, lineHeight14, null, defaultMask, null);
        FontWeight fontWeightBold7 = FontWeight.Companion.getBold();
        long fontSize15 = TextUnitKt.getSp(16);
        long lineHeight15 = TextUnitKt.getSp(24);
        new TextStyle(0L, fontSize15, fontWeightBold7, null, null, HXDFontFamily.INSTANCE.getAgrandir(), null, 0L, null, null, null, 0L, null, null, TextAlign.box_impl(TextAlign.Companion.getCenter_e0LSkKk()), null, lineHeight15, null, 180185, null);
        FontWeight fontWeightBold8 = FontWeight.Companion.getBold();
        long fontSize16 = TextUnitKt.getSp(12);
        long lineHeight16 = TextUnitKt.getSp(16);
        new TextStyle(0L, fontSize16, fontWeightBold8, null, null, HXDFontFamily.INSTANCE.getAgrandir(), null, 0L, null, null, null, 0L, null, null, TextAlign.box_impl(TextAlign.Companion.getCenter_e0LSkKk()), null, lineHeight16, null, 180185, null);
        FontWeight fontWeightNormal6 = FontWeight.Companion.getNormal();
        long fontSize17 = TextUnitKt.getSp(12);
        long lineHeight17 = TextUnitKt.getSp(18);
        // MicroText is normal Source Sans at 12sp on an 18sp line, the smallest style exposed.
        MicroText = new TextStyle(0L, fontSize17, fontWeightNormal6, null, null, HXDFontFamily.INSTANCE.getSourceSans(), null, 0L, null, null, null, 0L, null, null, null, null, lineHeight17, null, defaultMask, null);
        FontWeight fontWeightSemiBold4 = FontWeight.Companion.getSemiBold();
        long fontSize18 = TextUnitKt.getSp(12);
        long lineHeight18 = TextUnitKt.getSp(18);
        new TextStyle(0L, fontSize18, fontWeightSemiBold4, null, null, HXDFontFamily.INSTANCE.getSourceSans(), null, 0L, null, null, null, 0L, null, null, null, null, lineHeight18, null, defaultMask, null);
        FontWeight fontWeightSemiBold5 = FontWeight.Companion.getSemiBold();
        long fontSize19 = TextUnitKt.getSp(12);
        long lineHeight19 = TextUnitKt.getSp(12);
        new TextStyle(0L, fontSize19, fontWeightSemiBold5, null, null, HXDFontFamily.INSTANCE.getSourceSans(), null, 0L, null, null, null, 0L, null, null, null, null, lineHeight19, null, defaultMask, null);
    }

    public final TextStyle getHeadline2() {
        return Headline2;
    }

    public final TextStyle getHeadline4() {
        return Headline4;
    }

    public final TextStyle getBodyShort() {
        return BodyShort;
    }

    public final TextStyle getBodyLong() {
        return BodyLong;
    }

    public final TextStyle getSmallStrong() {
        return SmallStrong;
    }

    public final TextStyle getSmallRegular() {
        return SmallRegular;
    }

    public final TextStyle getMicroText() {
        return MicroText;
    }
}
