package com.zendemex.country.adapter;

/**
 * Style IDs share the 0x7F14 prefix, e.g. Base_Theme_ZendeMex = 2132017353 = 0x7F1400C9. An
 * underscore in a field name stands for a dot in the style name, so HFText_BodyLargeBold is the
 * child style HFText.BodyLargeBold.
 */
public final class R$style {

    public static final int Base_Theme_ZendeMex = 2132017353;

    public static final int HFText = 2132017604;

    public static final int HFText_BodyExtraSmallBold = 2132017605;

    public static final int HFText_BodyExtraSmallRegular = 2132017606;

    public static final int HFText_BodyLargeBold = 2132017607;

    public static final int HFText_BodyLargeRegular = 2132017608;

    public static final int HFText_BodyMediumBold = 2132017609;

    public static final int HFText_BodyMediumRegular = 2132017610;

    public static final int HFText_BodySmallBold = 2132017611;

    public static final int HFText_BodySmallRegular = 2132017612;

    public static final int HFText_DateNumber = 2132017613;

    public static final int HFText_HeadlineExtraLarge = 2132017614;

    public static final int HFText_HeadlineLarge = 2132017615;

    public static final int HFText_HeadlineMedium = 2132017616;

    public static final int HFText_HeadlineSmall = 2132017617;

    public static final int HFText_ToolbarTitle_TextStyle = 2132017618;

    public static final int Theme_ZendeMex = 2132018074;

    public static final int Theme_ZendeMex_BottomSheetDialog = 2132018076;

    public static final int Theme_ZendeMex_Button = 2132018077;

    public static final int Theme_ZendeMex_Button_ButtonGroupViewRadioButton = 2132018078;

    public static final int Widget_ZendeMex_ActionMode = 2132018452;

    public static final int Widget_ZendeMex_ActionMode_CloseButton = 2132018453;

    public static final int Widget_ZendeMex_BottomSheet_Modal = 2132018454;

    public static final int Widget_ZendeMex_SearchView = 2132018455;

    /**
     * Private so the class cannot be instantiated.
     */
    private R$style() {
    }
}
