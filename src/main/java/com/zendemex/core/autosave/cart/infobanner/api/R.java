package com.zendemex.core.autosave.cart.infobanner.api;

public final class R {
    private R() {}

    /**
     * Integer IDs of array resources, used wherever a resource ID is expected. The gaps between
     * values, such as 2130903043 to 2130903049, are resources not listed in this class.
     */
    public static final class array {
      public static final int com_google_android_gms_fonts_certs = 2130903041;

      public static final int com_google_android_gms_fonts_certs_dev = 2130903042;

      public static final int com_google_android_gms_fonts_certs_prod = 2130903043;

      public static final int preloaded_fonts = 2130903049;

      /**
       * The private constructor prevents instantiation; callers read only the static IDs.
       */
      private array() {
      }
    }

    /**
     * Integer IDs of theme and view attributes. R.styleable arrays repeat these values, so the two
     * classes must agree.
     */
    public static final class attr {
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
       * This ID and the ones that follow appear in the ZestHeroImage and ZestButton arrays in
       * R.styleable.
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
       * The private constructor keeps this class a constant holder only.
       */
      private attr() {
      }
    }

    /**
     * Integer IDs of color resources. Names ending in a second number, such as error_600_40, are
     * separate resources with their own IDs.
     */
    public static final class color {
      public static final int blue_100 = 2131099704;

      public static final int blue_1000 = 2131099705;

      public static final int blue_1100 = 2131099706;

      public static final int blue_200 = 2131099707;

      public static final int blue_300 = 2131099708;

      public static final int blue_400 = 2131099709;

      public static final int blue_500 = 2131099710;

      public static final int blue_600 = 2131099711;

      public static final int blue_700 = 2131099712;

      public static final int blue_800 = 2131099713;

      public static final int blue_900 = 2131099714;

      public static final int brown_100 = 2131099721;

      public static final int brown_1000 = 2131099722;

      public static final int brown_1100 = 2131099723;

      public static final int brown_200 = 2131099724;

      public static final int brown_300 = 2131099725;

      public static final int brown_400 = 2131099726;

      public static final int brown_500 = 2131099727;

      public static final int brown_600 = 2131099728;

      public static final int brown_700 = 2131099729;

      public static final int brown_800 = 2131099730;

      public static final int brown_900 = 2131099731;

      public static final int button_group_view_text_color_selector = 2131099752;

      public static final int cherry_100 = 2131099769;

      public static final int cherry_1000 = 2131099770;

      public static final int cherry_1100 = 2131099771;

      public static final int cherry_200 = 2131099772;

      public static final int cherry_300 = 2131099773;

      public static final int cherry_400 = 2131099774;

      public static final int cherry_500 = 2131099775;

      public static final int cherry_600 = 2131099776;

      public static final int cherry_700 = 2131099777;

      public static final int cherry_800 = 2131099778;

      public static final int cherry_900 = 2131099779;

      public static final int error_100 = 2131099855;

      public static final int error_200 = 2131099856;

      public static final int error_300 = 2131099857;

      public static final int error_400 = 2131099858;

      public static final int error_500 = 2131099859;

      public static final int error_600 = 2131099860;

      public static final int error_600_40 = 2131099861;

      public static final int error_600_60 = 2131099862;

      public static final int error_700 = 2131099863;

      public static final int error_800 = 2131099864;

      public static final int grey_100 = 2131099871;

      public static final int grey_1000 = 2131099872;

      public static final int grey_1100 = 2131099873;

      public static final int grey_1200 = 2131099874;

      public static final int grey_1300 = 2131099875;

      public static final int grey_200 = 2131099876;

      public static final int grey_300 = 2131099877;

      public static final int grey_400 = 2131099878;

      public static final int grey_500 = 2131099879;

      public static final int grey_600 = 2131099880;

      public static final int grey_700 = 2131099881;

      public static final int grey_800 = 2131099882;

      public static final int grey_900 = 2131099883;

      public static final int information_100 = 2131099887;

      public static final int information_200 = 2131099888;

      public static final int information_300 = 2131099889;

      public static final int information_400 = 2131099890;

      public static final int information_500 = 2131099891;

      public static final int information_600 = 2131099892;

      public static final int information_700 = 2131099893;

      public static final int information_800 = 2131099894;

      public static final int lemon_100 = 2131099899;

      public static final int lemon_1000 = 2131099900;

      public static final int lemon_1100 = 2131099901;

      public static final int lemon_200 = 2131099902;

      public static final int lemon_300 = 2131099903;

      public static final int lemon_400 = 2131099904;

      public static final int lemon_500 = 2131099905;

      public static final int lemon_600 = 2131099906;

      public static final int lemon_700 = 2131099907;

      public static final int lemon_800 = 2131099908;

      public static final int lemon_900 = 2131099909;

      public static final int lime_100 = 2131099911;

      public static final int lime_1000 = 2131099912;

      public static final int lime_1100 = 2131099913;

      public static final int lime_200 = 2131099914;

      public static final int lime_300 = 2131099915;

      public static final int lime_400 = 2131099916;

      public static final int lime_500 = 2131099917;

      public static final int lime_600 = 2131099918;

      public static final int lime_700 = 2131099919;

      public static final int lime_800 = 2131099920;

      public static final int lime_900 = 2131099921;

      public static final int mint_100 = 2131100496;

      public static final int mint_1000 = 2131100497;

      public static final int mint_1100 = 2131100498;

      public static final int mint_200 = 2131100499;

      public static final int mint_300 = 2131100500;

      public static final int mint_400 = 2131100501;

      public static final int mint_500 = 2131100502;

      public static final int mint_600 = 2131100503;

      public static final int mint_700 = 2131100504;

      public static final int mint_800 = 2131100505;

      public static final int mint_900 = 2131100506;

      public static final int neutral_100 = 2131100563;

      public static final int neutral_100_00 = 2131100564;

      public static final int neutral_100_40 = 2131100565;

      public static final int neutral_100_60 = 2131100566;

      public static final int neutral_200 = 2131100567;

      public static final int neutral_300 = 2131100568;

      public static final int neutral_400 = 2131100569;

      public static final int neutral_500 = 2131100570;

      public static final int neutral_500_50 = 2131100571;

      public static final int neutral_600 = 2131100572;

      public static final int neutral_700 = 2131100573;

      public static final int neutral_700_40 = 2131100574;

      public static final int neutral_800 = 2131100575;

      public static final int neutral_800_15 = 2131100576;

      public static final int neutral_800_40 = 2131100577;

      public static final int neutral_800_50 = 2131100578;

      public static final int neutral_800_80 = 2131100579;

      public static final int orange_100 = 2131100584;

      public static final int orange_1000 = 2131100585;

      public static final int orange_1100 = 2131100586;

      public static final int orange_200 = 2131100587;

      public static final int orange_300 = 2131100588;

      public static final int orange_400 = 2131100589;

      public static final int orange_500 = 2131100590;

      public static final int orange_600 = 2131100591;

      public static final int orange_700 = 2131100592;

      public static final int orange_800 = 2131100593;

      public static final int orange_900 = 2131100594;

      public static final int pink_100 = 2131100661;

      public static final int pink_1000 = 2131100662;

      public static final int pink_1100 = 2131100663;

      public static final int pink_200 = 2131100664;

      public static final int pink_300 = 2131100665;

      public static final int pink_400 = 2131100666;

      public static final int pink_500 = 2131100667;

      public static final int pink_600 = 2131100668;

      public static final int pink_700 = 2131100669;

      public static final int pink_800 = 2131100670;

      public static final int pink_900 = 2131100671;

      public static final int primary_100 = 2131100674;

      public static final int primary_200 = 2131100675;

      public static final int primary_300 = 2131100676;

      public static final int primary_400 = 2131100677;

      public static final int primary_500 = 2131100678;

      public static final int primary_600 = 2131100679;

      public static final int primary_600_30 = 2131100680;

      public static final int primary_600_40 = 2131100681;

      public static final int primary_700 = 2131100682;

      public static final int primary_800 = 2131100683;

      public static final int reward_100 = 2131100699;

      public static final int reward_200 = 2131100700;

      public static final int reward_300 = 2131100701;

      public static final int reward_400 = 2131100702;

      public static final int reward_500 = 2131100703;

      public static final int reward_600 = 2131100704;

      public static final int reward_700 = 2131100705;

      public static final int reward_800 = 2131100706;

      public static final int secondary_100 = 2131100709;

      public static final int secondary_200 = 2131100710;

      public static final int secondary_300 = 2131100711;

      public static final int secondary_400 = 2131100712;

      public static final int secondary_500 = 2131100713;

      public static final int secondary_600 = 2131100714;

      public static final int secondary_700 = 2131100715;

      public static final int secondary_800 = 2131100716;

      public static final int success_100 = 2131100731;

      public static final int success_200 = 2131100732;

      public static final int success_300 = 2131100733;

      public static final int success_400 = 2131100734;

      public static final int success_500 = 2131100735;

      public static final int success_600 = 2131100736;

      public static final int success_700 = 2131100737;

      public static final int success_800 = 2131100738;

      public static final int vector_tint_color = 2131100766;

      public static final int vector_tint_theme_color = 2131100767;

      public static final int warning_100 = 2131100781;

      public static final int warning_200 = 2131100782;

      public static final int warning_300 = 2131100783;

      public static final int warning_400 = 2131100784;

      public static final int warning_500 = 2131100785;

      public static final int warning_600 = 2131100786;

      public static final int warning_700 = 2131100787;

      public static final int warning_800 = 2131100788;

      /**
       * The private constructor prevents instances.
       */
      private color() {
      }
    }

    /**
     * Integer IDs of dimension resources. Resolve them through the platform resource APIs rather than
     * using the integers as sizes.
     */
    public static final class dimen {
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
       * The private constructor prevents instances.
       */
      private dimen() {
      }
    }

    /**
     * Integer IDs of drawable resources. A trailing number such as _24 or _40 is part of the name, and
     * each size has its own ID.
     */
    public static final class drawable {
      public static final int bg_button_group_view_stroke_green = 2131230973;

      public static final int bg_calendar_icon_disabled = 2131230974;

      public static final int bg_calendar_icon_unavailable = 2131230975;

      public static final int bg_hero_image_label = 2131230984;

      public static final int button_group_view_center_radio_button_selector = 2131231067;

      public static final int button_group_view_left_radio_button_selector = 2131231068;

      public static final int button_group_view_right_radio_button_selector = 2131231069;

      public static final int button_group_view_single_radio_button_selector = 2131231070;

      public static final int gradient_loading_state_image = 2131231184;

      public static final int ic_amex_filled_40 = 2131231188;

      public static final int ic_apple_gauge_outline_24 = 2131231189;

      public static final int ic_apple_gauge_outline_40 = 2131231190;

      public static final int ic_apple_outline_24 = 2131231191;

      public static final int ic_apple_pay_filled_40 = 2131231192;

      public static final int ic_apple_slice_outline_24 = 2131231193;

      public static final int ic_arrow_curved_right_filled_24 = 2131231197;

      public static final int ic_arrow_curved_right_outline_24 = 2131231198;

      public static final int ic_arrow_down_line_outline_24 = 2131231201;

      public static final int ic_arrow_down_outline_24 = 2131231203;

      public static final int ic_arrow_left_outline_24 = 2131231204;

      public static final int ic_arrow_open_detail_outline_24 = 2131231205;

      public static final int ic_arrow_right_outline_24 = 2131231207;

      public static final int ic_arrow_up_outline_24 = 2131231209;

      public static final int ic_arrows_triangle_outline_24 = 2131231210;

      public static final int ic_arrows_up_down_45_outline_16 = 2131231211;

      public static final int ic_bag_filled_24 = 2131231215;

      public static final int ic_bag_outline_24 = 2131231216;

      public static final int ic_bag_outline_48 = 2131231217;

      public static final int ic_bars_signal_magic_outline_16 = 2131231218;

      public static final int ic_bars_signal_outline_16 = 2131231219;

      public static final int ic_bell_filled_24 = 2131231222;

      public static final int ic_bell_outline_24 = 2131231223;

      public static final int ic_book_fork_knife_filled_24 = 2131231227;

      public static final int ic_book_fork_knife_filled_40 = 2131231228;

      public static final int ic_book_fork_knife_outline_24 = 2131231229;

      public static final int ic_book_fork_knife_outline_40 = 2131231230;

      public static final int ic_box_closed_arrow_right_outline_40 = 2131231233;

      public static final int ic_box_closed_arrows_circling_outline_40 = 2131231234;

      public static final int ic_box_closed_arrows_circling_outline_48 = 2131231235;

      public static final int ic_box_closed_arrows_outline_24 = 2131231236;

      public static final int ic_box_closed_arrows_outline_40 = 2131231237;

      public static final int ic_box_closed_checkmark_outline_24 = 2131231238;

      public static final int ic_box_closed_checkmark_outline_32 = 2131231239;

      public static final int ic_box_closed_checkmark_outline_40 = 2131231240;

      public static final int ic_box_closed_circular_arrow_40 = 2131231241;

      public static final int ic_box_closed_circular_arrow_48 = 2131231242;

      public static final int ic_box_closed_clock_outline_40 = 2131231243;

      public static final int ic_box_closed_crossed_outline_24 = 2131231244;

      public static final int ic_box_closed_crossed_outline_40 = 2131231245;

      public static final int ic_box_closed_exclamation_outline_40 = 2131231246;

      public static final int ic_box_closed_outline_24 = 2131231247;

      public static final int ic_box_closed_outline_32 = 2131231248;

      public static final int ic_box_closed_outline_40 = 2131231249;

      public static final int ic_box_closed_percentage_outline_32 = 2131231250;

      public static final int ic_box_closed_right_arrow_outline_24 = 2131231251;

      public static final int ic_box_door_outline_40 = 2131231253;

      public static final int ic_box_door_outline_48 = 2131231254;

      public static final int ic_box_open_checkmark_outline_24 = 2131231257;

      public static final int ic_box_open_checkmark_outline_32 = 2131231258;

      public static final int ic_box_open_checkmark_outline_40 = 2131231259;

      public static final int ic_box_open_outline_24 = 2131231260;

      public static final int ic_box_open_outline_40 = 2131231261;

      public static final int ic_box_open_star_outline_40 = 2131231262;

      public static final int ic_box_open_star_outline_48 = 2131231263;

      public static final int ic_bread_slice_filled_16 = 2131231269;

      public static final int ic_calendar_arrow_left_outline_32 = 2131231271;

      public static final int ic_calendar_arrow_right_outline_40 = 2131231272;

      public static final int ic_calendar_outline_24 = 2131231275;

      public static final int ic_calendar_outline_32 = 2131231276;

      public static final int ic_camera_filled_24 = 2131231283;

      public static final int ic_camera_outline_24 = 2131231284;

      public static final int ic_card_back_outline_24 = 2131231286;

      public static final int ic_card_dollar_outline_40 = 2131231287;

      public static final int ic_card_dollar_outline_48 = 2131231288;

      public static final int ic_card_fast_outline_24 = 2131231289;

      public static final int ic_card_front_outline_24 = 2131231290;

      public static final int ic_card_stack_filled_24 = 2131231291;

      public static final int ic_card_stack_outline_24 = 2131231292;

      public static final int ic_cards_fast_outline_24 = 2131231293;

      public static final int ic_cards_outline_24 = 2131231294;

      public static final int ic_cards_outline_40 = 2131231295;

      public static final int ic_carrot_fish_outline_40 = 2131231296;

      public static final int ic_cart_filled_24 = 2131231297;

      public static final int ic_cart_outline_16 = 2131231298;

      public static final int ic_cart_outline_24 = 2131231299;

      public static final int ic_category_outline_24 = 2131231300;

      public static final int ic_chain_outline_16 = 2131231307;

      public static final int ic_chain_outline_24 = 2131231308;

      public static final int ic_chain_outline_32 = 2131231309;

      public static final int ic_chart_line_up_outline_24 = 2131231313;

      public static final int ic_chart_line_up_outline_40 = 2131231314;

      public static final int ic_checkmark_filled_16 = 2131231323;

      public static final int ic_checkmark_outline_16 = 2131231325;

      public static final int ic_checkmark_outline_24 = 2131231326;

      public static final int ic_chevron_down_filled_16 = 2131231328;

      public static final int ic_chevron_down_filled_24 = 2131231329;

      public static final int ic_chevron_down_outline_16 = 2131231330;

      public static final int ic_chevron_down_outline_24 = 2131231331;

      public static final int ic_chevron_left_outline_16 = 2131231332;

      public static final int ic_chevron_left_outline_24 = 2131231333;

      public static final int ic_chevron_right_outline_16 = 2131231335;

      public static final int ic_chevron_right_outline_24 = 2131231336;

      public static final int ic_chevron_up_filled_16 = 2131231337;

      public static final int ic_chevron_up_filled_24 = 2131231338;

      public static final int ic_chevron_up_outline_16 = 2131231339;

      public static final int ic_chevron_up_outline_24 = 2131231340;

      public static final int ic_chicken_head_outline_24 = 2131231341;

      public static final int ic_circle_arrow_down_filled_24 = 2131231342;

      public static final int ic_circle_arrow_down_outline_24 = 2131231343;

      public static final int ic_circle_arrow_left_filled_24 = 2131231345;

      public static final int ic_circle_arrow_left_outline_24 = 2131231346;

      public static final int ic_circle_arrow_right_filled_24 = 2131231347;

      public static final int ic_circle_arrow_right_outline_24 = 2131231348;

      public static final int ic_circle_arrow_turn_outline_24 = 2131231349;

      public static final int ic_circle_arrow_up_filled_24 = 2131231350;

      public static final int ic_circle_arrow_up_outline_24 = 2131231351;

      public static final int ic_circle_bell_filled_16 = 2131231352;

      public static final int ic_circle_bell_filled_24 = 2131231353;

      public static final int ic_circle_checkmark_empty = 2131231354;

      public static final int ic_circle_checkmark_filled_24 = 2131231355;

      public static final int ic_circle_checkmark_outline_16 = 2131231356;

      public static final int ic_circle_checkmark_outline_24 = 2131231357;

      public static final int ic_circle_checkmark_outline_48 = 2131231358;

      public static final int ic_circle_clock_filled_24 = 2131231359;

      public static final int ic_circle_clock_outline_24 = 2131231360;

      public static final int ic_circle_close_filled_16 = 2131231361;

      public static final int ic_circle_close_filled_24 = 2131231362;

      public static final int ic_circle_close_outline_24 = 2131231363;

      public static final int ic_circle_ellipses_outline_40 = 2131231364;

      public static final int ic_circle_exclamation_mark_filled_24 = 2131231365;

      public static final int ic_circle_exclamation_mark_outline_24 = 2131231366;

      public static final int ic_circle_exclamation_mark_outline_48 = 2131231367;

      public static final int ic_circle_info_filled_16 = 2131231368;

      public static final int ic_circle_info_filled_24 = 2131231369;

      public static final int ic_circle_info_outline_16 = 2131231370;

      public static final int ic_circle_info_outline_24 = 2131231371;

      public static final int ic_circle_minus_outline_24 = 2131231372;

      public static final int ic_circle_percentage_filled_16 = 2131231373;

      public static final int ic_circle_percentage_filled_24 = 2131231374;

      public static final int ic_circle_percentage_outline_24 = 2131231375;

      public static final int ic_circle_plus_outline_24 = 2131231376;

      public static final int ic_circle_question_mark_outline_16 = 2131231377;

      public static final int ic_circle_question_mark_outline_24 = 2131231378;

      public static final int ic_circle_repeat_filled_16 = 2131231379;

      public static final int ic_circle_repeat_filled_24 = 2131231380;

      public static final int ic_circle_repeat_outline_16 = 2131231381;

      public static final int ic_circle_repeat_outline_24 = 2131231382;

      public static final int ic_clipboard_checkmark_outline_24 = 2131231385;

      public static final int ic_cloche_clock_mid_outline_40 = 2131231387;

      public static final int ic_cloche_clock_outline_24 = 2131231388;

      public static final int ic_cloche_clock_right_outline_40 = 2131231389;

      public static final int ic_cloche_closed_outline_24 = 2131231390;

      public static final int ic_cloche_open_outline_24 = 2131231391;

      public static final int ic_cloche_smell_outline_24 = 2131231392;

      public static final int ic_cloche_smell_outline_32 = 2131231393;

      public static final int ic_cloche_stars_outline_40 = 2131231394;

      public static final int ic_cloches_outline_40 = 2131231395;

      public static final int ic_clock_fast_outline_16 = 2131231399;

      public static final int ic_clock_fast_outline_40 = 2131231400;

      public static final int ic_clock_outline_16 = 2131231401;

      public static final int ic_close_circle_primary_600_bg_neutrall_100 = 2131231405;

      public static final int ic_close_outline_16 = 2131231406;

      public static final int ic_close_outline_24 = 2131231407;

      public static final int ic_cogwheel_filled_24 = 2131231414;

      public static final int ic_cogwheel_outline_24 = 2131231415;

      public static final int ic_cogwheel_outline_40 = 2131231416;

      public static final int ic_coin_dollar_filled_24 = 2131231417;

      public static final int ic_coin_dollar_outline_24 = 2131231418;

      public static final int ic_coin_dollar_stack_outline_24 = 2131231419;

      public static final int ic_coin_euro_filled_24 = 2131231420;

      public static final int ic_coin_euro_outline_24 = 2131231421;

      public static final int ic_coin_euro_stack_outline_24 = 2131231422;

      public static final int ic_coin_pound_filled_24 = 2131231423;

      public static final int ic_coin_pound_outline_24 = 2131231424;

      public static final int ic_coin_pound_stack_outline_24 = 2131231425;

      public static final int ic_coins_dollar_outline_24 = 2131231426;

      public static final int ic_coins_euro_outline_24 = 2131231427;

      public static final int ic_coins_pound_outline_24 = 2131231428;

      public static final int ic_confetti_outline_24 = 2131231432;

      public static final int ic_controls_filled_40 = 2131231433;

      public static final int ic_controls_outline_24 = 2131231434;

      public static final int ic_controls_outline_40 = 2131231435;

      public static final int ic_cooking_done_header_filled = 2131231437;

      public static final int ic_cow_head_filled_24 = 2131231439;

      public static final int ic_cow_head_outline_24 = 2131231440;

      public static final int ic_dashboard_outline_24 = 2131231445;

      public static final int ic_discover_filled_40 = 2131231471;

      public static final int ic_dish_wine_glass_40 = 2131231472;

      public static final int ic_document_copy_outline_24 = 2131231473;

      public static final int ic_document_filled_24 = 2131231474;

      public static final int ic_document_outline_24 = 2131231475;

      public static final int ic_document_outline_32 = 2131231476;

      public static final int ic_document_outline_40 = 2131231477;

      public static final int ic_dog_head_filled_24 = 2131231478;

      public static final int ic_dog_head_filled_40 = 2131231479;

      public static final int ic_dog_head_outline_24 = 2131231480;

      public static final int ic_dog_head_outline_40 = 2131231481;

      public static final int ic_door_arrow_right_filled_24 = 2131231482;

      public static final int ic_door_arrow_right_outline_24 = 2131231483;

      public static final int ic_double_checkmark_outline_24 = 2131231485;

      public static final int ic_dummy_placeholder_outline_16 = 2131231487;

      public static final int ic_dummy_placeholder_outline_24 = 2131231488;

      public static final int ic_dummy_placeholder_outline_32 = 2131231489;

      public static final int ic_dummy_placeholder_outline_40 = 2131231490;

      public static final int ic_dummy_placeholder_outline_48 = 2131231491;

      public static final int ic_ellipses_outline_24 = 2131231492;

      public static final int ic_ellipses_outline_40 = 2131231493;

      public static final int ic_email_outline_16 = 2131231494;

      public static final int ic_email_outline_24 = 2131231495;

      public static final int ic_email_outline_32 = 2131231496;

      public static final int ic_eye_crossed_outline_24 = 2131231504;

      public static final int ic_eye_outline_24 = 2131231505;

      public static final int ic_family_outline_40 = 2131231507;

      public static final int ic_feather_filled_16 = 2131231510;

      public static final int ic_filter_outline_24 = 2131231514;

      public static final int ic_fish_ice_pack_outline_24 = 2131231515;

      public static final int ic_fish_ice_pack_outline_32 = 2131231516;

      public static final int ic_fish_ice_pack_outline_40 = 2131231517;

      public static final int ic_fish_outline_24 = 2131231518;

      public static final int ic_flame_filled_16 = 2131231537;

      public static final int ic_flame_filled_40 = 2131231538;

      public static final int ic_flame_magic_outline_16 = 2131231539;

      public static final int ic_flame_outline_16 = 2131231540;

      public static final int ic_flame_outline_40 = 2131231541;

      public static final int ic_fork_knife_filled_24 = 2131231542;

      public static final int ic_fork_knife_outline_24 = 2131231543;

      public static final int ic_fork_knife_outline_32 = 2131231544;

      public static final int ic_fork_knife_outline_48 = 2131231545;

      public static final int ic_gift_filled_24 = 2131231549;

      public static final int ic_gift_outline_24 = 2131231550;

      public static final int ic_girl_outline_24 = 2131231551;

      public static final int ic_glass_juice_outline_24 = 2131231552;

      public static final int ic_globe_filled_40 = 2131231553;

      public static final int ic_globe_outline_40 = 2131231554;

      public static final int ic_globe_outline_48 = 2131231555;

      public static final int ic_google_pay_filled_40 = 2131231557;

      public static final int ic_half_circle_outline_16 = 2131231560;

      public static final int ic_half_circle_outline_24 = 2131231561;

      public static final int ic_hand_check_outline_40 = 2131231562;

      public static final int ic_hand_check_outline_48 = 2131231563;

      public static final int ic_hand_heart_outline_24 = 2131231564;

      public static final int ic_hand_heart_outline_40 = 2131231565;

      public static final int ic_happy_face_filled_16 = 2131231567;

      public static final int ic_heart_filled_24 = 2131231572;

      public static final int ic_heart_hand_64 = 2131231573;

      public static final int ic_heart_hand_outline_48 = 2131231574;

      public static final int ic_heart_outline_24 = 2131231575;

      public static final int ic_heart_outline_48 = 2131231576;

      public static final int ic_heat_cooking_outline_16 = 2131231577;

      public static final int ic_home_filled_24 = 2131231593;

      public static final int ic_home_happy_filled_40 = 2131231594;

      public static final int ic_home_happy_outline_24 = 2131231595;

      public static final int ic_home_happy_outline_40 = 2131231596;

      public static final int ic_home_happy_outline_48 = 2131231597;

      public static final int ic_home_heart_outline_24 = 2131231598;

      public static final int ic_home_heart_outline_32 = 2131231599;

      public static final int ic_home_outline_24 = 2131231600;

      public static final int ic_ice_pack_outline_24 = 2131231603;

      public static final int ic_ice_pack_outline_32 = 2131231604;

      public static final int ic_ice_pack_outline_40 = 2131231605;

      public static final int ic_ideal_filled_40 = 2131231616;

      public static final int ic_image_filled_24 = 2131231618;

      public static final int ic_image_outline_24 = 2131231619;

      public static final int ic_inventory_crossed_outline_16 = 2131231622;

      public static final int ic_inventory_crossed_outline_24 = 2131231623;

      public static final int ic_inventory_crossed_outline_40 = 2131231624;

      public static final int ic_inventory_outline_16 = 2131231625;

      public static final int ic_inventory_outline_24 = 2131231626;

      public static final int ic_inventory_outline_40 = 2131231627;

      public static final int ic_kitchen_scale_24 = 2131231631;

      public static final int ic_kitchen_scale_outline_24 = 2131231632;

      public static final int ic_klarna_filled_40 = 2131231633;

      public static final int ic_laptop_smartphone_outline_40 = 2131231634;

      public static final int ic_leaf_drumstick_filled_40 = 2131231636;

      public static final int ic_leaf_drumstick_outline_40 = 2131231637;

      public static final int ic_leaf_drumstick_outline_48 = 2131231638;

      public static final int ic_leaf_filled_16 = 2131231639;

      public static final int ic_leaf_outline_24 = 2131231640;

      public static final int ic_leaf_vegan_filled_16 = 2131231641;

      public static final int ic_leaf_veggie_filled_16 = 2131231642;

      public static final int ic_lemon_filled_24 = 2131231644;

      public static final int ic_lemon_outline_24 = 2131231645;

      public static final int ic_light_bulb_outline_24 = 2131231646;

      public static final int ic_light_bulb_outline_32 = 2131231647;

      public static final int ic_light_bulb_outline_48 = 2131231648;

      public static final int ic_lightning_bolt_filled_16 = 2131231649;

      public static final int ic_lock_off_outline_16 = 2131231651;

      public static final int ic_lock_off_outline_24 = 2131231652;

      public static final int ic_lock_on_outline_16 = 2131231653;

      public static final int ic_lock_on_outline_24 = 2131231654;

      public static final int ic_magnifying_glass_filled_24 = 2131231660;

      public static final int ic_magnifying_glass_outline_24 = 2131231661;

      public static final int ic_mastercard_filled_40 = 2131231662;

      public static final int ic_meal_bowl_outline_24 = 2131231664;

      public static final int ic_medal_star_outline_40 = 2131231666;

      public static final int ic_medal_star_outline_48 = 2131231667;

      public static final int ic_menu_filled_24 = 2131231668;

      public static final int ic_menu_outline_24 = 2131231669;

      public static final int ic_menu_outline_40 = 2131231670;

      public static final int ic_menu_outline_48 = 2131231671;

      public static final int ic_mic_crossed_outline_24 = 2131231674;

      public static final int ic_mic_outline_24 = 2131231676;

      public static final int ic_minimum_order_value_confirm_pause = 2131231677;

      public static final int ic_minus_outline_16 = 2131231678;

      public static final int ic_minus_outline_24 = 2131231679;

      public static final int ic_minus_outline_40 = 2131231680;

      public static final int ic_mobile_filled_24 = 2131231681;

      public static final int ic_mobile_outline_24 = 2131231682;

      public static final int ic_money_fast_outline_24 = 2131231683;

      public static final int ic_money_outline_24 = 2131231684;

      public static final int ic_money_stack_dollar_outline_48 = 2131231686;

      public static final int ic_money_stack_outline_24 = 2131231687;

      public static final int ic_moon_filled_16 = 2131231688;

      public static final int ic_moon_filled_24 = 2131231689;

      public static final int ic_navigation_menu_outline_24 = 2131231694;

      public static final int ic_navigation_menu_outline_48 = 2131231695;

      public static final int ic_page_indicator_active = 2131231701;

      public static final int ic_page_indicator_inactive = 2131231702;

      public static final int ic_pan_cooking_outline_24 = 2131231703;

      public static final int ic_pan_cooking_outline_32 = 2131231704;

      public static final int ic_paper_bag_outline_24 = 2131231705;

      public static final int ic_paper_bag_outline_32 = 2131231706;

      public static final int ic_paper_bag_outline_40 = 2131231707;

      public static final int ic_paper_bag_outline_48 = 2131231708;

      public static final int ic_pause_filled_16 = 2131231710;

      public static final int ic_pause_filled_24 = 2131231711;

      public static final int ic_pause_outline_24 = 2131231712;

      public static final int ic_paypal_horizontal_filled_40 = 2131231714;

      public static final int ic_paypal_vertical_filled_40 = 2131231716;

      public static final int ic_pencil_line_outline_24 = 2131231717;

      public static final int ic_people_outline_24 = 2131231718;

      public static final int ic_pepper_filled_16 = 2131231719;

      public static final int ic_percentage_outline_16 = 2131231722;

      public static final int ic_percentage_outline_24 = 2131231723;

      public static final int ic_phone_call_outline_24 = 2131231725;

      public static final int ic_phone_call_outline_40 = 2131231726;

      public static final int ic_pig_head_outline_24 = 2131231730;

      public static final int ic_plate_fork_knife_clock_outline_40 = 2131231732;

      public static final int ic_plate_placeholder = 2131231733;

      public static final int ic_play_outline_32 = 2131231734;

      public static final int ic_play_pause_outline_40 = 2131231735;

      public static final int ic_plus_outline_16 = 2131231736;

      public static final int ic_plus_outline_24 = 2131231737;

      public static final int ic_plus_outline_40 = 2131231738;

      public static final int ic_profile_filled_24 = 2131231742;

      public static final int ic_profile_outline_24 = 2131231743;

      public static final int ic_puzzles_outline_48 = 2131231744;

      public static final int ic_recipe_camera = 2131231749;

      public static final int ic_recipe_card_arrow_down_outline_40 = 2131231750;

      public static final int ic_recipe_card_arrow_up_outline_40 = 2131231751;

      public static final int ic_recipe_card_filled_24 = 2131231752;

      public static final int ic_recipe_card_outline_24 = 2131231753;

      public static final int ic_recipe_card_outline_32 = 2131231754;

      public static final int ic_repeat_outline_16 = 2131231758;

      public static final int ic_repeat_outline_24 = 2131231759;

      public static final int ic_sepa_filled_40 = 2131231766;

      public static final int ic_skip_left_previous_filled_16 = 2131231773;

      public static final int ic_skip_left_previous_filled_24 = 2131231774;

      public static final int ic_skip_left_previous_outline_16 = 2131231775;

      public static final int ic_skip_left_previous_outline_24 = 2131231776;

      public static final int ic_skip_right_next_filled_16 = 2131231777;

      public static final int ic_skip_right_next_filled_24 = 2131231778;

      public static final int ic_skip_right_next_outline_16 = 2131231779;

      public static final int ic_skip_right_next_outline_24 = 2131231780;

      public static final int ic_smartphone_card_filled_24 = 2131231781;

      public static final int ic_smartphone_card_outline_24 = 2131231782;

      public static final int ic_smartphone_gauge_outline_40 = 2131231783;

      public static final int ic_smile_outline_48 = 2131231784;

      public static final int ic_snowflake_outline_16 = 2131231785;

      public static final int ic_social_logos_apple_full_color_32 = 2131231790;

      public static final int ic_social_logos_apple_messages_full_color_32 = 2131231791;

      public static final int ic_social_logos_apple_messages_white_32 = 2131231792;

      public static final int ic_social_logos_apple_white_32 = 2131231793;

      public static final int ic_social_logos_facebook_full_color_32 = 2131231794;

      public static final int ic_social_logos_facebook_white_32 = 2131231795;

      public static final int ic_social_logos_google_full_color_32 = 2131231796;

      public static final int ic_social_logos_google_messages_full_color_32 = 2131231797;

      public static final int ic_social_logos_google_messages_white_32 = 2131231798;

      public static final int ic_social_logos_google_white_32 = 2131231799;

      public static final int ic_social_logos_instagram_full_color_32 = 2131231800;

      public static final int ic_social_logos_instagram_white_32 = 2131231801;

      public static final int ic_social_logos_messenger_full_color_32 = 2131231802;

      public static final int ic_social_logos_messenger_white_32 = 2131231803;

      public static final int ic_social_logos_pinterest_full_color_32 = 2131231804;

      public static final int ic_social_logos_pinterest_white_32 = 2131231805;

      public static final int ic_social_logos_twitter_full_color_32 = 2131231806;

      public static final int ic_social_logos_twitter_white_32 = 2131231807;

      public static final int ic_social_logos_whatsapp_full_color_32 = 2131231808;

      public static final int ic_social_logos_whatsapp_white_32 = 2131231809;

      public static final int ic_speech_bubble_double_outline_40 = 2131231818;

      public static final int ic_speech_bubble_filled_32 = 2131231819;

      public static final int ic_speech_bubble_outline_24 = 2131231820;

      public static final int ic_speech_bubble_outline_32 = 2131231821;

      public static final int ic_speech_bubble_outline_40 = 2131231822;

      public static final int ic_spoon_fork_menu_outline_48 = 2131231824;

      public static final int ic_spoon_fork_outline_24 = 2131231825;

      public static final int ic_square_heart_outline_24 = 2131231826;

      public static final int ic_star_filled_16 = 2131231827;

      public static final int ic_star_filled_24 = 2131231828;

      public static final int ic_star_filled_32 = 2131231829;

      public static final int ic_star_filled_40 = 2131231830;

      public static final int ic_star_filled_48 = 2131231831;

      public static final int ic_star_outline_16 = 2131231832;

      public static final int ic_star_outline_24 = 2131231833;

      public static final int ic_star_outline_32 = 2131231834;

      public static final int ic_star_outline_40 = 2131231835;

      public static final int ic_star_outline_48 = 2131231836;

      public static final int ic_suitcase_outline_24 = 2131231842;

      public static final int ic_tag_filled_16 = 2131231846;

      public static final int ic_tag_filled_24 = 2131231847;

      public static final int ic_tag_outline_16 = 2131231849;

      public static final int ic_tag_outline_24 = 2131231850;

      public static final int ic_thermomix_filled_16 = 2131231859;

      public static final int ic_thumbs_down_outline_24 = 2131231860;

      public static final int ic_thumbs_down_outline_32 = 2131231861;

      public static final int ic_thumbs_up_outline_24 = 2131231862;

      public static final int ic_thumbs_up_outline_32 = 2131231863;

      public static final int ic_ticket_ellipses_outline_24 = 2131231864;

      public static final int ic_ticket_percentage_outline_24 = 2131231865;

      public static final int ic_timer_filled_40 = 2131231867;

      public static final int ic_timer_outline_24 = 2131231868;

      public static final int ic_timer_outline_32 = 2131231869;

      public static final int ic_timer_outline_40 = 2131231870;

      public static final int ic_tomato_outline_24 = 2131231871;

      public static final int ic_tomato_outline_40 = 2131231872;

      public static final int ic_tomato_steak_outline_24 = 2131231873;

      public static final int ic_tomato_steak_outline_32 = 2131231874;

      public static final int ic_tomato_steak_outline_40 = 2131231875;

      public static final int ic_tractor_outline_40 = 2131231878;

      public static final int ic_trash_can_outline_24 = 2131231880;

      public static final int ic_triangle_exclamation_mark_filled_16 = 2131231881;

      public static final int ic_triangle_exclamation_mark_filled_24 = 2131231882;

      public static final int ic_trophy_check_outline_24 = 2131231884;

      public static final int ic_trophy_dollar_outline_24 = 2131231885;

      public static final int ic_trophy_outline_16 = 2131231888;

      public static final int ic_trophy_outline_24 = 2131231889;

      public static final int ic_trophy_outline_40 = 2131231890;

      public static final int ic_trophy_star_outline_40 = 2131231892;

      public static final int ic_truck_clock_outline_40 = 2131231894;

      public static final int ic_truck_moving_filled_24 = 2131231896;

      public static final int ic_truck_moving_outline_24 = 2131231897;

      public static final int ic_truck_moving_outline_40 = 2131231899;

      public static final int ic_truck_moving_outline_48 = 2131231900;

      public static final int ic_truck_outline_24 = 2131231902;

      public static final int ic_upload_photo = 2131231908;

      public static final int ic_vegetable_bowl_outline_40 = 2131231909;

      public static final int ic_visa_filled_40 = 2131231910;

      public static final int ic_wallet_outline_24 = 2131231913;

      public static final int ic_warehouse_outline_24 = 2131231915;

      public static final int ic_warehouse_outline_32 = 2131231916;

      public static final int ic_warehouse_outline_40 = 2131231917;

      public static final int ic_wheat_crossed_filled_16 = 2131231922;

      public static final int ic_whisk_fast_outline_16 = 2131231923;

      public static final int ic_whisk_outline_16 = 2131231924;

      public static final int ic_whole_chicken_outline_40 = 2131231925;

      public static final int ic_wifi_crossed_outline_24 = 2131231926;

      public static final int ic_wifi_outline_24 = 2131231927;

      public static final int ic_wine_glasses_outline_24 = 2131231929;

      public static final int ic_wine_glasses_outline_48 = 2131231930;

      public static final int multiple_up_promo_card_cook_with_friends = 2131232034;

      public static final int multiple_up_promo_card_extend_the_joy = 2131232035;

      public static final int multiple_up_promo_card_save_time = 2131232036;

      public static final int multiple_up_promo_card_treat_yourself = 2131232037;

      public static final int test_image = 2131232410;

      public static final int test_recipe_image = 2131232412;

      /**
       * The private constructor prevents instances.
       */
      private drawable() {
      }
    }

    /**
     * Integer IDs of font resources.
     */
    public static final class font {
      public static final int agrandir_medium = 2131296256;

      public static final int source_sans_pro_bold = 2131296259;

      public static final int source_sans_pro_regular = 2131296260;

      /**
       * The private constructor prevents instances.
       */
      private font() {
      }
    }

    /**
     * Integer IDs used for views, tags and enum-like attribute values. Names that differ only in case,
     * such as Large and large, are distinct IDs.
     */
    public static final class id {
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
      private id() {
      }
    }

    /**
     * Integer IDs of layout resources.
     */
    public static final class layout {
      public static final int v_button_group_view = 2131558922;

      public static final int v_button_group_view_radio_button_center = 2131558923;

      public static final int v_button_group_view_radio_button_left = 2131558924;

      public static final int v_button_group_view_radio_button_right = 2131558925;

      public static final int v_button_group_view_radio_button_single = 2131558926;

      public static final int v_design_preview = 2131558937;

      public static final int v_dialog_preview = 2131558938;

      /**
       * The private constructor prevents instances.
       */
      private layout() {
      }
    }

    /**
     * Integer IDs of string resources. Both R.id and this class contain a constant named selected,
     * with different values.
     */
    public static final class string {
      public static final int accessibility_rating_button_description = 2131951694;

      public static final int close_drawer = 2131951876;

      public static final int close_sheet = 2131951877;

      public static final int default_error_message = 2131951930;

      public static final int default_popup_window_title = 2131951932;

      public static final int dropdown_menu = 2131951935;

      public static final int in_progress = 2131951976;

      public static final int indeterminate = 2131951977;

      public static final int navigation_menu = 2131952091;

      public static final int not_selected = 2131952095;

      public static final int off = 2131952097;

      public static final int on = 2131952098;

      public static final int range_end = 2131952607;

      public static final int range_start = 2131952608;

      public static final int selected = 2131952619;

      public static final int switch_role = 2131952636;

      public static final int tab = 2131952637;

      public static final int template_percent = 2131952641;

      /**
       * The private constructor prevents instances.
       */
      private string() {
      }
    }

    /**
     * Integer IDs of style resources. Underscores in the names stand for the dots in the style
     * hierarchy.
     */
    public static final class style {
      public static final int Base_Theme_ZendeMex = 2132017353;

      public static final int DialogWindowTheme = 2132017593;

      public static final int FloatingDialogTheme = 2132017601;

      public static final int FloatingDialogWindowTheme = 2132017602;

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
       * The private constructor prevents instances.
       */
      private style() {
      }
    }

    public static final class styleable {
      /**
       * Attribute IDs a ZestButton reads from a layout, in ascending ID order. Each ZestButton_*
       * constant below is an index into this array, not an attribute ID. Each element equals the
       * R.attr constant of the same name, for example 2130970131 is zestBtnIcon.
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
       * not the order of R.attr names. Its ID is 2130970139, while zestBtnUnderlined is 2130970136.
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
      private styleable() {
      }
    }
}
