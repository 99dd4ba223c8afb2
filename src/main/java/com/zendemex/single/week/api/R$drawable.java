package com.zendemex.single.week.api;

/**
 * Drawable resource ids. Values are inlined into callers at compile time.
 */
public final class R$drawable {
  /**
   * The entries are sorted by name, and the ids rise with that order, with gaps. A gap does not
   * mean an entry is missing from the resource set.
   */
  public static final int bg_button_group_view_stroke_green = 2131230973;

  public static final int bg_calendar_icon_disabled = 2131230974;

  public static final int bg_calendar_icon_unavailable = 2131230975;

  public static final int bg_hero_image_label = 2131230984;

  public static final int button_group_view_center_radio_button_selector = 2131231067;

  public static final int button_group_view_left_radio_button_selector = 2131231068;

  public static final int button_group_view_right_radio_button_selector = 2131231069;

  public static final int button_group_view_single_radio_button_selector = 2131231070;

  public static final int gradient_loading_state_image = 2131231184;

  /**
   * The trailing number in many icon names, such as 16, 24, 32, 40 or 48, is part of the resource
   * name only. Each size is its own resource with its own id, so switching size means choosing a
   * different constant.
   */
  public static final int ic_amex_filled_40 = 2131231188;

  public static final int ic_apple_gauge_outline_24 = 2131231189;

  public static final int ic_apple_gauge_outline_40 = 2131231190;

  public static final int ic_apple_outline_24 = 2131231191;

  public static final int ic_apple_pay_filled_40 = 2131231192;

  public static final int ic_apple_slice_outline_24 = 2131231193;

  /**
   * Filled and outline variants of the same icon are separate ids. Toggling between them needs
   * both constants, not an offset.
   */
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

  /**
   * This entry has no size suffix, unlike most of its neighbours. Code that builds names by adding
   * a size will not find it.
   */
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

  /**
   * This entry's name is kept exactly as written. Lookups by name must match it character for
   * character.
   */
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

  /**
   * The placeholder icons come in five sizes, each as its own id.
   */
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

  /**
   * Each social logo comes in a full-color variant and a white variant, and each variant has its
   * own id.
   */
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

  /**
   * The test image entries are ordinary drawables in this table. Nothing in this class limits them
   * to test builds.
   */
  public static final int test_image = 2131232410;

  public static final int test_recipe_image = 2131232412;

  /**
   * The private constructor blocks instantiation.
   */
  private R$drawable() {
  }
}
