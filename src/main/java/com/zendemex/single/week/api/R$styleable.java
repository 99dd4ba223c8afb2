package com.zendemex.single.week.api;

/**
 * Styleable arrays and indexes for reading attributes through obtainStyledAttributes. Each int
 * constant is a position in the array whose name it starts with.
 */
public final class R$styleable {
  /**
   * These ZestButton indexes must line up with the ZestButton array below. For example, index 7
   * reads 2130970141, which is R$attr.zestText.
   */
  public static final int ZestButton_zestBtnIcon = 0;

  public static final int ZestButton_zestBtnIconGravity = 1;

  public static final int ZestButton_zestBtnSize = 2;

  public static final int ZestButton_zestBtnStyle = 3;

  public static final int ZestButton_zestBtnType = 4;

  public static final int ZestButton_zestBtnUnderlined = 5;

  /**
   * ZestButton_zestLoading is index 6 even though its attr id falls between zestDividerStyle and
   * zestStyle. The index is the attr's position in the sorted array, not its rank among all attrs.
   */
  public static final int ZestButton_zestLoading = 6;

  public static final int ZestButton_zestText = 7;

  public static final int ZestCalendarIcon_zestStyle = 0;

  /**
   * In each array, entries prefixed android_ take the lowest indexes. Their platform ids are
   * smaller than this package's ids, and each array is kept in ascending id order.
   */
  public static final int ZestCalendarIconView_android_enabled = 0;

  public static final int ZestCalendarIconView_selectable = 1;

  public static final int ZestCalendarIconView_selected = 2;

  public static final int ZestCheckboxView_checked = 0;

  public static final int ZestCheckboxView_enabled = 1;

  public static final int ZestDividerView_zestDividerStyle = 0;

  public static final int ZestHeroImage_zestBadgeBackgroundColor = 0;

  public static final int ZestHeroImage_zestBadgeTextColor = 1;

  public static final int ZestHeroImage_zestVariant = 2;

  public static final int ZestHeroImage_zestVariantText = 3;

  public static final int ZestIconButtonView_icon = 0;

  public static final int ZestIconButtonView_shape = 1;

  public static final int ZestIconButtonView_zestButtonSize = 2;

  public static final int ZestInlineMessageView_android_text = 0;

  public static final int ZestInlineMessageView_clickableText = 1;

  public static final int ZestInlineMessageView_contentAlignment = 2;

  public static final int ZestInlineMessageView_showCloseIcon = 3;

  public static final int ZestInputFieldView_android_enabled = 0;

  public static final int ZestInputFieldView_android_maxLines = 1;

  public static final int ZestInputFieldView_android_singleLine = 2;

  public static final int ZestInputFieldView_readOnly = 3;

  public static final int ZestInputFieldView_visualTransformation = 4;

  public static final int ZestNavigationalCardView_cardBackgroundColor = 0;

  public static final int ZestNavigationalCardView_cardStyle = 1;

  public static final int ZestPrimaryButtonView_android_text = 0;

  public static final int ZestPrimaryButtonView_zestButtonSize = 1;

  public static final int ZestProgressIndicatorView_progressColor = 0;

  public static final int ZestProgressIndicatorView_progressSize = 1;

  public static final int ZestProgressView_backgroundColor = 0;

  public static final int ZestProgressView_progressColor = 1;

  /**
   * The ZestRadioButtonView indexes do not follow declaration order: text is 2 and textAppearance
   * is 1. This is because the array is sorted by attr id. Reading by guessed position would return
   * the wrong attribute.
   */
  public static final int ZestRadioButtonView_android_enabled = 0;

  public static final int ZestRadioButtonView_android_text = 2;

  public static final int ZestRadioButtonView_android_textAppearance = 1;

  public static final int ZestRadioButtonView_selected = 3;

  public static final int ZestSecondaryButtonView_android_text = 0;

  public static final int ZestSecondaryButtonView_zestButtonSize = 1;

  public static final int ZestSelectableCardView_cardBackgroundColor = 0;

  public static final int ZestSelectableCardView_cardState = 1;

  public static final int ZestSelectableCardView_cardStyle = 2;

  public static final int ZestSelectableCardView_showSelectedCheckmark = 3;

  public static final int ZestStaticCardView_cardBackgroundColor = 0;

  public static final int ZestStaticCardView_cardStyle = 1;

  /**
   * The ZestSwitch indexes also follow id order: enabled 0, textAppearance 1, checked 2, text 3.
   */
  public static final int ZestSwitch_android_checked = 2;

  public static final int ZestSwitch_android_enabled = 0;

  public static final int ZestSwitch_android_text = 3;

  public static final int ZestSwitch_android_textAppearance = 1;

  public static final int ZestTertiaryButtonView_android_text = 0;

  public static final int ZestTertiaryButtonView_zestButtonSize = 1;

  /**
   * The ids here ascend and match R$attr zestBtnIcon through zestText, skipping zestButtonSize,
   * zestDividerStyle and zestStyle. Adding an attr means re-sorting the array and renumbering
   * every ZestButton_ index.
   */
  public static final int[] ZestButton = new int[] {
    2130970131, 2130970132, 2130970133, 2130970134, 2130970135, 2130970136, 2130970139, 2130970141
  };

  public static final int[] ZestCalendarIcon = new int[] {
    2130970140
  };

  /**
   * 16842766 sits at index 0 in each array that declares android_enabled. That is why
   * ZestCalendarIconView_android_enabled, ZestInputFieldView_android_enabled and the others are
   * all 0.
   */
  public static final int[] ZestCalendarIconView = new int[] {
    16842766, 2130969757, 2130969760
  };

  public static final int[] ZestCheckboxView = new int[] {
    2130968796, 2130969082
  };

  public static final int[] ZestDividerView = new int[] {
    2130970138
  };

  public static final int[] ZestHeroImage = new int[] {
    2130970129, 2130970130, 2130970142, 2130970143
  };

  public static final int[] ZestIconButtonView = new int[] {
    2130969232, 2130969764, 2130970137
  };

  public static final int[] ZestInlineMessageView = new int[] {
    16843087, 2130968843, 2130968953, 2130969783
  };

  /**
   * This array has five entries, so valid ZestInputFieldView_ indexes are 0 to 4. An index outside
   * that range is not valid for the attributes obtained with this array.
   */
  public static final int[] ZestInputFieldView = new int[] {
    16842766, 16843091, 16843101, 2130969725, 2130970100
  };

  public static final int[] ZestNavigationalCardView = new int[] {
    2130968768, 2130968775
  };

  public static final int[] ZestPrimaryButtonView = new int[] {
    16843087, 2130970137
  };

  public static final int[] ZestProgressIndicatorView = new int[] {
    2130969707, 2130969708
  };

  public static final int[] ZestProgressView = new int[] {
    2130968664, 2130969707
  };

  /**
   * 16842804 ranks before 16843087, which gives textAppearance index 1 and text index 2.
   */
  public static final int[] ZestRadioButtonView = new int[] {
    16842766, 16842804, 16843087, 2130969760
  };

  public static final int[] ZestSecondaryButtonView = new int[] {
    16843087, 2130970137
  };

  public static final int[] ZestSelectableCardView = new int[] {
    2130968768, 2130968774, 2130968775, 2130969792
  };

  public static final int[] ZestStaticCardView = new int[] {
    2130968768, 2130968775
  };

  public static final int[] ZestSwitch = new int[] {
    16842766, 16842804, 16843014, 16843087
  };

  public static final int[] ZestTertiaryButtonView = new int[] {
    16843087, 2130970137
  };

  /**
   * The private constructor blocks instantiation.
   */
  private R$styleable() {
  }
}
