package com.zendemex.core.autosave.cart.infobanner.api;

public final class R$styleable {
  /**
   * Attribute IDs a ZestButton reads from a layout, in ascending ID order. Each ZestButton_*
   * constant below is an index into this array, not an attribute ID. Each element equals the
   * R$attr constant of the same name, for example 2130970131 is zestBtnIcon.
   */
  public static final int[] ZestButton = new int[] {
      2130970131,
      2130970132,
      2130970133,
      2130970134,
      2130970135,
      2130970136,
      2130970139,
      2130970141
  };

  /**
   * Position 0 of ZestButton. Reordering the array without changing these indices would make views
   * read the wrong attribute.
   */
  public static final int ZestButton_zestBtnIcon = 0;

  public static final int ZestButton_zestBtnIconGravity = 1;

  public static final int ZestButton_zestBtnSize = 2;

  public static final int ZestButton_zestBtnStyle = 3;

  public static final int ZestButton_zestBtnType = 4;

  public static final int ZestButton_zestBtnUnderlined = 5;

  /**
   * zestLoading is at index 6, right after zestBtnUnderlined, because the array follows ID order,
   * not the order of R$attr names. Its ID is 2130970139, while zestBtnUnderlined is 2130970136.
   */
  public static final int ZestButton_zestLoading = 6;

  /**
   * This is the last slot, so valid indices for ZestButton run from 0 to 7. An index of 8 or more
   * would fall outside the array.
   */
  public static final int ZestButton_zestText = 7;

  /**
   * This is a one-element array, so the only valid index is 0.
   */
  public static final int[] ZestCalendarIcon = new int[] {
      2130970140
  };

  public static final int ZestCalendarIcon_zestStyle = 0;

  /**
   * The first element is a platform attribute. Platform IDs are smaller than app IDs, so the
   * element the index constants name android_enabled sorts ahead of selectable and selected.
   */
  public static final int[] ZestCalendarIconView = new int[] {
      16842766,
      2130969757,
      2130969760
  };

  /**
   * This index is 0 because the platform attribute has the smallest ID in the array.
   */
  public static final int ZestCalendarIconView_android_enabled = 0;

  public static final int ZestCalendarIconView_selectable = 1;

  public static final int ZestCalendarIconView_selected = 2;

  /**
   * Attribute IDs read by ZestCheckboxView, in ascending order: checked, then enabled.
   */
  public static final int[] ZestCheckboxView = new int[] {
      2130968796,
      2130969082
  };

  public static final int ZestCheckboxView_checked = 0;

  public static final int ZestCheckboxView_enabled = 1;

  public static final int[] ZestDividerView = new int[] {
      2130970138
  };

  public static final int ZestDividerView_zestDividerStyle = 0;

  /**
   * Attribute IDs read by ZestHeroImage. The badge colors come before the variant attributes
   * because their IDs are lower.
   */
  public static final int[] ZestHeroImage = new int[] {
      2130970129,
      2130970130,
      2130970142,
      2130970143
  };

  public static final int ZestHeroImage_zestBadgeBackgroundColor = 0;

  public static final int ZestHeroImage_zestBadgeTextColor = 1;

  public static final int ZestHeroImage_zestVariant = 2;

  public static final int ZestHeroImage_zestVariantText = 3;

  /**
   * The order is icon, shape, then zestButtonSize, following their IDs 2130969232, 2130969764 and
   * 2130970137.
   */
  public static final int[] ZestIconButtonView = new int[] {
      2130969232,
      2130969764,
      2130970137
  };

  public static final int ZestIconButtonView_icon = 0;

  public static final int ZestIconButtonView_shape = 1;

  public static final int ZestIconButtonView_zestButtonSize = 2;

  /**
   * The platform text attribute comes first, then the app attributes in ascending ID order.
   */
  public static final int[] ZestInlineMessageView = new int[] {
      16843087,
      2130968843,
      2130968953,
      2130969783
  };

  public static final int ZestInlineMessageView_android_text = 0;

  public static final int ZestInlineMessageView_clickableText = 1;

  public static final int ZestInlineMessageView_contentAlignment = 2;

  public static final int ZestInlineMessageView_showCloseIcon = 3;

  /**
   * Three platform attributes come first, then readOnly and visualTransformation. The indices
   * below follow that order.
   */
  public static final int[] ZestInputFieldView = new int[] {
      16842766,
      16843091,
      16843101,
      2130969725,
      2130970100
  };

  public static final int ZestInputFieldView_android_enabled = 0;

  public static final int ZestInputFieldView_android_maxLines = 1;

  public static final int ZestInputFieldView_android_singleLine = 2;

  public static final int ZestInputFieldView_readOnly = 3;

  public static final int ZestInputFieldView_visualTransformation = 4;

  /**
   * The same two attributes as ZestStaticCardView, with identical indices.
   */
  public static final int[] ZestNavigationalCardView = new int[] {
      2130968768,
      2130968775
  };

  public static final int ZestNavigationalCardView_cardBackgroundColor = 0;

  public static final int ZestNavigationalCardView_cardStyle = 1;

  /**
   * ZestPrimaryButtonView, ZestSecondaryButtonView and ZestTertiaryButtonView hold the same IDs in
   * the same order, so their indices match.
   */
  public static final int[] ZestPrimaryButtonView = new int[] {
      16843087,
      2130970137
  };

  public static final int ZestPrimaryButtonView_android_text = 0;

  public static final int ZestPrimaryButtonView_zestButtonSize = 1;

  public static final int[] ZestProgressIndicatorView = new int[] {
      2130969707,
      2130969708
  };

  public static final int ZestProgressIndicatorView_progressColor = 0;

  public static final int ZestProgressIndicatorView_progressSize = 1;

  public static final int[] ZestProgressView = new int[] {
      2130968664,
      2130969707
  };

  public static final int ZestProgressView_backgroundColor = 0;

  public static final int ZestProgressView_progressColor = 1;

  /**
   * The ID order here is enabled, textAppearance, text, selected. The constants below are listed
   * by name, not by index.
   */
  public static final int[] ZestRadioButtonView = new int[] {
      16842766,
      16842804,
      16843087,
      2130969760
  };

  public static final int ZestRadioButtonView_android_enabled = 0;

  /**
   * text is at index 2, not 1. Its ID, 16843087, is larger than that of the textAppearance slot,
   * 16842804.
   */
  public static final int ZestRadioButtonView_android_text = 2;

  /**
   * textAppearance is at index 1 because its ID sorts between enabled and text.
   */
  public static final int ZestRadioButtonView_android_textAppearance = 1;

  public static final int ZestRadioButtonView_selected = 3;

  public static final int[] ZestSecondaryButtonView = new int[] {
      16843087,
      2130970137
  };

  public static final int ZestSecondaryButtonView_android_text = 0;

  public static final int ZestSecondaryButtonView_zestButtonSize = 1;

  /**
   * The attributes are sorted by ID: cardBackgroundColor, cardState, cardStyle,
   * showSelectedCheckmark.
   */
  public static final int[] ZestSelectableCardView = new int[] {
      2130968768,
      2130968774,
      2130968775,
      2130969792
  };

  public static final int ZestSelectableCardView_cardBackgroundColor = 0;

  public static final int ZestSelectableCardView_cardState = 1;

  public static final int ZestSelectableCardView_cardStyle = 2;

  public static final int ZestSelectableCardView_showSelectedCheckmark = 3;

  public static final int[] ZestStaticCardView = new int[] {
      2130968768,
      2130968775
  };

  public static final int ZestStaticCardView_cardBackgroundColor = 0;

  public static final int ZestStaticCardView_cardStyle = 1;

  /**
   * This array holds only platform attributes, sorted by ID. The named indices below are therefore
   * not in declaration order.
   */
  public static final int[] ZestSwitch = new int[] {
      16842766,
      16842804,
      16843014,
      16843087
  };

  /**
   * checked is at index 2. Its ID, 16843014, falls between textAppearance (16842804) and text
   * (16843087).
   */
  public static final int ZestSwitch_android_checked = 2;

  public static final int ZestSwitch_android_enabled = 0;

  /**
   * text has the largest ID in the array, so it is the last index, 3.
   */
  public static final int ZestSwitch_android_text = 3;

  public static final int ZestSwitch_android_textAppearance = 1;

  public static final int[] ZestTertiaryButtonView = new int[] {
      16843087,
      2130970137
  };

  public static final int ZestTertiaryButtonView_android_text = 0;

  public static final int ZestTertiaryButtonView_zestButtonSize = 1;

  /**
   * The private constructor stops instances; the class only holds static index values.
   */
  private R$styleable() {
  }
}
