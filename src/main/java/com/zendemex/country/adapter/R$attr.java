package com.zendemex.country.adapter;

/**
 * Attribute IDs all share the 0x7F04 prefix, e.g. 2130968664 = 0x7F040058. The same numbers appear
 * inside the R$styleable arrays, so each pair must stay in step.
 */
public final class R$attr {

    public static final int backgroundColor = 2130968664;

    public static final int cardBackgroundColor = 2130968768;

    public static final int cardState = 2130968774;

    public static final int cardStyle = 2130968775;

    public static final int checked = 2130968796;

    public static final int clickableText = 2130968843;

    public static final int contentAlignment = 2130968953;

    public static final int enabled = 2130969082;

    public static final int icon = 2130969232;

    public static final int progressColor = 2130969707;

    public static final int progressSize = 2130969708;

    public static final int readOnly = 2130969725;

    public static final int selectable = 2130969757;

    public static final int selected = 2130969760;

    public static final int shape = 2130969764;

    public static final int showCloseIcon = 2130969783;

    public static final int showSelectedCheckmark = 2130969792;

    public static final int visualTransformation = 2130970100;

    /**
     * The zest* attributes run in one contiguous block from 2130970129 to 2130970143, one ID apart
     * each.
     */
    public static final int zestBadgeBackgroundColor = 2130970129;

    public static final int zestBadgeTextColor = 2130970130;

    public static final int zestBtnIcon = 2130970131;

    public static final int zestBtnIconGravity = 2130970132;

    public static final int zestBtnSize = 2130970133;

    public static final int zestBtnStyle = 2130970134;

    public static final int zestBtnType = 2130970135;

    public static final int zestBtnUnderlined = 2130970136;

    public static final int zestButtonSize = 2130970137;

    public static final int zestDividerStyle = 2130970138;

    public static final int zestLoading = 2130970139;

    public static final int zestStyle = 2130970140;

    public static final int zestText = 2130970141;

    public static final int zestVariant = 2130970142;

    public static final int zestVariantText = 2130970143;

    /**
     * Private so the class cannot be instantiated.
     */
    private R$attr() {
    }
}
