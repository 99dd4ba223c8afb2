package com.zendemex.design;

/**
 * Layout IDs are passed to an inflater. The button group has separate left, center, right and
 * single layouts, one per position.
 */
public final class R$layout {
    public static final int v_button_group_view = 2131558922;
    public static final int v_button_group_view_radio_button_center = 2131558923;
    public static final int v_button_group_view_radio_button_left = 2131558924;
    public static final int v_button_group_view_radio_button_right = 2131558925;
    public static final int v_button_group_view_radio_button_single = 2131558926;
    public static final int v_design_preview = 2131558937;
    public static final int v_dialog_preview = 2131558938;

    /**
     * The private constructor keeps this holder of constants from being instantiated.
     */
    private R$layout() {
    }
}
