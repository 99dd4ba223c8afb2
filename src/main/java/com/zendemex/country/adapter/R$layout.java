package com.zendemex.country.adapter;

/**
 * Layout IDs share the 0x7F0D prefix, e.g. i_country_spinner_dropdown = 2131558643 = 0x7F0D00F3.
 */
public final class R$layout {
    public static final int i_country_spinner_dropdown = 2131558643;

    public static final int i_country_spinner_view = 2131558644;

    public static final int i_country_spinner_view_bright_text = 2131558645;

    public static final int i_country_spinner_with_country_code_black = 2131558646;

    public static final int v_button_group_view = 2131558922;

    public static final int v_button_group_view_radio_button_center = 2131558923;

    public static final int v_button_group_view_radio_button_left = 2131558924;

    public static final int v_button_group_view_radio_button_right = 2131558925;

    public static final int v_button_group_view_radio_button_single = 2131558926;

    public static final int v_design_preview = 2131558937;

    public static final int v_dialog_preview = 2131558938;

    /**
     * Private so the class cannot be instantiated.
     */
    private R$layout() {
    }
}
