package com.zendemex.single.week.api;

/**
 * Dimension resource ids, used as inlined constants.
 */
public final class R$dimen {
  /**
   * Names such as base_level5_2_5 are separate keys, not computed values. Sizes must be looked up
   * through the resource system by id.
   */
  public static final int base_level1 = 2131165295;

  public static final int base_level2 = 2131165296;

  public static final int base_level2_5 = 2131165297;

  public static final int base_level3 = 2131165298;

  public static final int base_level3_2_5 = 2131165299;

  public static final int base_level3_5 = 2131165300;

  public static final int base_level4 = 2131165301;

  public static final int base_level4_2_5 = 2131165302;

  public static final int base_level4_5 = 2131165303;

  public static final int base_level5 = 2131165304;

  public static final int base_level5_2 = 2131165305;

  public static final int base_level5_2_5 = 2131165306;

  public static final int base_level5_5 = 2131165307;

  public static final int base_level5_5_5 = 2131165308;

  public static final int base_level6 = 2131165309;

  public static final int base_level6_2_5 = 2131165310;

  public static final int base_level6_5 = 2131165311;

  public static final int base_level7 = 2131165312;

  public static final int base_level8 = 2131165313;

  public static final int base_level9 = 2131165314;

  public static final int base_lineSpacingExtra0 = 2131165315;

  public static final int base_lineSpacingExtra2 = 2131165316;

  /**
   * The corner radius, elevation, outline and spacing groups each sort by name. For example,
   * spacing_lg_1 has a lower id than spacing_xs, so id order never implies size order.
   */
  public static final int corner_radius_extra_large = 2131165381;

  public static final int corner_radius_full = 2131165382;

  public static final int corner_radius_large = 2131165383;

  public static final int corner_radius_medium = 2131165384;

  public static final int corner_radius_none = 2131165385;

  public static final int corner_radius_small = 2131165386;

  public static final int elevation_lg = 2131165448;

  public static final int elevation_md = 2131165449;

  public static final int elevation_none = 2131165450;

  public static final int elevation_sm = 2131165451;

  public static final int elevation_xl = 2131165452;

  public static final int outline_border_medium = 2131166235;

  public static final int outline_border_none = 2131166236;

  public static final int outline_border_small = 2131166237;

  public static final int spacing_lg_1 = 2131166449;

  public static final int spacing_lg_2 = 2131166450;

  public static final int spacing_lg_3 = 2131166451;

  public static final int spacing_md_1 = 2131166452;

  public static final int spacing_md_2 = 2131166453;

  public static final int spacing_md_3 = 2131166454;

  public static final int spacing_none = 2131166455;

  public static final int spacing_sm_1 = 2131166456;

  public static final int spacing_sm_2 = 2131166457;

  public static final int spacing_xl_1 = 2131166458;

  public static final int spacing_xl_2 = 2131166459;

  public static final int spacing_xs = 2131166460;

  public static final int spacing_xxl = 2131166461;

  public static final int spacing_xxs = 2131166462;

  /**
   * text_level10 sits between text_level1 and text_level1_5 because names sort as strings. Never
   * derive a level's id from its number.
   */
  public static final int text_level0 = 2131166479;

  public static final int text_level1 = 2131166480;

  public static final int text_level10 = 2131166481;

  public static final int text_level11 = 2131166482;

  public static final int text_level12 = 2131166483;

  public static final int text_level13 = 2131166484;

  public static final int text_level14 = 2131166485;

  public static final int text_level15 = 2131166486;

  public static final int text_level16 = 2131166487;

  public static final int text_level17 = 2131166488;

  public static final int text_level18 = 2131166489;

  public static final int text_level19 = 2131166490;

  public static final int text_level1_5 = 2131166491;

  public static final int text_level2 = 2131166492;

  public static final int text_level20 = 2131166493;

  public static final int text_level3 = 2131166494;

  public static final int text_level4 = 2131166495;

  public static final int text_level5 = 2131166496;

  public static final int text_level6 = 2131166497;

  public static final int text_level7 = 2131166498;

  public static final int text_level8 = 2131166499;

  public static final int text_level9 = 2131166500;

  public static final int touch_target_size = 2131166530;

  /**
   * The private constructor blocks instantiation.
   */
  private R$dimen() {
  }
}
