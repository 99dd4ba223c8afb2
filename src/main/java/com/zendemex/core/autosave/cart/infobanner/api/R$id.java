package com.zendemex.core.autosave.cart.infobanner.api;

/**
 * Integer IDs used for views, tags and enum-like attribute values. Names that differ only in case,
 * such as Large and large, are distinct IDs.
 */
public final class R$id {
  public static final int ExtraSmall = 2131361806;

  public static final int Large = 2131361809;

  public static final int Medium = 2131361811;

  public static final int Small = 2131361818;

  public static final int accessibility_custom_action_0 = 2131361823;

  public static final int accessibility_custom_action_1 = 2131361824;

  public static final int accessibility_custom_action_10 = 2131361825;

  public static final int accessibility_custom_action_11 = 2131361826;

  public static final int accessibility_custom_action_12 = 2131361827;

  public static final int accessibility_custom_action_13 = 2131361828;

  public static final int accessibility_custom_action_14 = 2131361829;

  public static final int accessibility_custom_action_15 = 2131361830;

  public static final int accessibility_custom_action_16 = 2131361831;

  public static final int accessibility_custom_action_17 = 2131361832;

  public static final int accessibility_custom_action_18 = 2131361833;

  public static final int accessibility_custom_action_19 = 2131361834;

  public static final int accessibility_custom_action_2 = 2131361835;

  public static final int accessibility_custom_action_20 = 2131361836;

  public static final int accessibility_custom_action_21 = 2131361837;

  public static final int accessibility_custom_action_22 = 2131361838;

  public static final int accessibility_custom_action_23 = 2131361839;

  public static final int accessibility_custom_action_24 = 2131361840;

  public static final int accessibility_custom_action_25 = 2131361841;

  public static final int accessibility_custom_action_26 = 2131361842;

  public static final int accessibility_custom_action_27 = 2131361843;

  public static final int accessibility_custom_action_28 = 2131361844;

  public static final int accessibility_custom_action_29 = 2131361845;

  public static final int accessibility_custom_action_3 = 2131361846;

  public static final int accessibility_custom_action_30 = 2131361847;

  public static final int accessibility_custom_action_31 = 2131361848;

  public static final int accessibility_custom_action_4 = 2131361849;

  public static final int accessibility_custom_action_5 = 2131361850;

  public static final int accessibility_custom_action_6 = 2131361851;

  public static final int accessibility_custom_action_7 = 2131361852;

  public static final int accessibility_custom_action_8 = 2131361853;

  public static final int accessibility_custom_action_9 = 2131361854;

  public static final int androidx_compose_ui_view_composition_context = 2131361944;

  public static final int badge = 2131361999;

  public static final int center = 2131362154;

  public static final int circle = 2131362183;

  public static final int compose_view_saveable_id_tag = 2131362216;

  public static final int consume_window_insets_tag = 2131362231;

  public static final int disabled = 2131362345;

  public static final int elevated = 2131362424;

  public static final int enabled = 2131362438;

  public static final int end = 2131362439;

  public static final int filled = 2131362482;

  public static final int footnote = 2131362502;

  public static final int green = 2131362532;

  public static final int grey = 2131362533;

  public static final int hide_in_inspector_tag = 2131362554;

  public static final int horizontal = 2131362568;

  public static final int inline = 2131362647;

  public static final int inspection_slot_table_set = 2131362648;

  public static final int large = 2131362686;

  public static final int negative = 2131362862;

  public static final int neutral = 2131362866;

  public static final int noText = 2131362881;

  public static final int none = 2131362882;

  public static final int outlined = 2131362913;

  public static final int password = 2131362929;

  public static final int primary = 2131363010;

  public static final int radioGroupButtonGroupView = 2131363059;

  public static final int red = 2131363096;

  public static final int selected = 2131363179;

  public static final int small = 2131363247;

  public static final int square = 2131363276;

  public static final int start = 2131363283;

  public static final int text = 2131363348;

  public static final int textEnd = 2131363351;

  public static final int textStart = 2131363381;

  public static final int vertical = 2131363759;

  public static final int wrapped_composition_tag = 2131363833;

  public static final int yellow = 2131363837;

  /**
   * The private constructor prevents instances.
   */
  private R$id() {
  }
}
