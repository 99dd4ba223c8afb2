package com.zendemex.country.adapter;

/**
 * Each int[] lists attribute IDs in ascending order, the order obtainStyledAttributes expects.
 * Each Name_attr constant is an index into that array, used with TypedArray getters, not an
 * attribute ID. Reordering an array without renumbering its indices makes reads return the wrong
 * attribute.
 */
public final class R$styleable {

    /**
     * The indices 0..7 follow the ascending IDs, and 2130970137 and 2130970138 are skipped. That
     * puts zestLoading (2130970139) at 6 and zestText (2130970141) at 7.
     */
    public static final int[] ZestButton = {2130970131, 2130970132, 2130970133, 2130970134, 2130970135, 2130970136, 2130970139, 2130970141};

    public static final int ZestButton_zestBtnIcon = 0;

    public static final int ZestButton_zestBtnIconGravity = 1;

    public static final int ZestButton_zestBtnSize = 2;

    public static final int ZestButton_zestBtnStyle = 3;

    public static final int ZestButton_zestBtnType = 4;

    public static final int ZestButton_zestBtnUnderlined = 5;

    public static final int ZestButton_zestLoading = 6;

    public static final int ZestButton_zestText = 7;

    public static final int[] ZestCalendarIcon = {2130970140};

    public static final int ZestCalendarIcon_zestStyle = 0;

    /**
     * Platform attributes (0x0101xxxx, e.g. 16842766) are numerically lower than app attributes
     * (0x7Fxxxxxx), so any android_* entry always comes first.
     */
    public static final int[] ZestCalendarIconView = {16842766, 2130969757, 2130969760};

    public static final int ZestCalendarIconView_android_enabled = 0;

    public static final int ZestCalendarIconView_selectable = 1;

    public static final int ZestCalendarIconView_selected = 2;

    public static final int[] ZestCheckboxView = {2130968796, 2130969082};

    public static final int ZestCheckboxView_checked = 0;

    public static final int ZestCheckboxView_enabled = 1;

    public static final int[] ZestDividerView = {2130970138};

    public static final int ZestDividerView_zestDividerStyle = 0;

    public static final int[] ZestHeroImage = {2130970129, 2130970130, 2130970142, 2130970143};

    public static final int ZestHeroImage_zestBadgeBackgroundColor = 0;

    public static final int ZestHeroImage_zestBadgeTextColor = 1;

    public static final int ZestHeroImage_zestVariant = 2;

    public static final int ZestHeroImage_zestVariantText = 3;

    public static final int[] ZestIconButtonView = {2130969232, 2130969764, 2130970137};

    public static final int ZestIconButtonView_icon = 0;

    public static final int ZestIconButtonView_shape = 1;

    public static final int ZestIconButtonView_zestButtonSize = 2;

    public static final int[] ZestInlineMessageView = {16843087, 2130968843, 2130968953, 2130969783};

    public static final int ZestInlineMessageView_android_text = 0;

    public static final int ZestInlineMessageView_clickableText = 1;

    public static final int ZestInlineMessageView_contentAlignment = 2;

    public static final int ZestInlineMessageView_showCloseIcon = 3;

    /**
     * Three platform attributes come first, 16842766 < 16843091 < 16843101, which puts readOnly at
     * index 3 and visualTransformation at 4.
     */
    public static final int[] ZestInputFieldView = {16842766, 16843091, 16843101, 2130969725, 2130970100};

    public static final int ZestInputFieldView_android_enabled = 0;

    public static final int ZestInputFieldView_android_maxLines = 1;

    public static final int ZestInputFieldView_android_singleLine = 2;

    public static final int ZestInputFieldView_readOnly = 3;

    public static final int ZestInputFieldView_visualTransformation = 4;

    public static final int[] ZestNavigationalCardView = {2130968768, 2130968775};

    public static final int ZestNavigationalCardView_cardBackgroundColor = 0;

    public static final int ZestNavigationalCardView_cardStyle = 1;

    public static final int[] ZestPrimaryButtonView = {16843087, 2130970137};

    public static final int ZestPrimaryButtonView_android_text = 0;

    public static final int ZestPrimaryButtonView_zestButtonSize = 1;

    public static final int[] ZestProgressIndicatorView = {2130969707, 2130969708};

    public static final int ZestProgressIndicatorView_progressColor = 0;

    public static final int ZestProgressIndicatorView_progressSize = 1;

    public static final int[] ZestProgressView = {2130968664, 2130969707};

    public static final int ZestProgressView_backgroundColor = 0;

    public static final int ZestProgressView_progressColor = 1;

    /**
     * Sorting by ID puts textAppearance (16842804) at index 1, ahead of text (16843087) at 2. The
     * constant order below does not follow index order.
     */
    public static final int[] ZestRadioButtonView = {16842766, 16842804, 16843087, 2130969760};

    public static final int ZestRadioButtonView_android_enabled = 0;

    public static final int ZestRadioButtonView_android_text = 2;

    public static final int ZestRadioButtonView_android_textAppearance = 1;

    public static final int ZestRadioButtonView_selected = 3;

    public static final int[] ZestSecondaryButtonView = {16843087, 2130970137};

    public static final int ZestSecondaryButtonView_android_text = 0;

    public static final int ZestSecondaryButtonView_zestButtonSize = 1;

    public static final int[] ZestSelectableCardView = {2130968768, 2130968774, 2130968775, 2130969792};

    public static final int ZestSelectableCardView_cardBackgroundColor = 0;

    public static final int ZestSelectableCardView_cardState = 1;

    public static final int ZestSelectableCardView_cardStyle = 2;

    public static final int ZestSelectableCardView_showSelectedCheckmark = 3;

    public static final int[] ZestStaticCardView = {2130968768, 2130968775};

    public static final int ZestStaticCardView_cardBackgroundColor = 0;

    public static final int ZestStaticCardView_cardStyle = 1;

    /**
     * Sorted order is enabled 16842766 (0), textAppearance 16842804 (1), checked 16843014 (2),
     * text 16843087 (3), which is why checked is index 2 and text is index 3.
     */
    public static final int[] ZestSwitch = {16842766, 16842804, 16843014, 16843087};

    public static final int ZestSwitch_android_checked = 2;

    public static final int ZestSwitch_android_enabled = 0;

    public static final int ZestSwitch_android_text = 3;

    public static final int ZestSwitch_android_textAppearance = 1;

    public static final int[] ZestTertiaryButtonView = {16843087, 2130970137};

    public static final int ZestTertiaryButtonView_android_text = 0;

    public static final int ZestTertiaryButtonView_zestButtonSize = 1;

    /**
     * Private so the class cannot be instantiated.
     */
    private R$styleable() {
    }
}
