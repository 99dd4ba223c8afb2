package com.zendemex.home.greetings.api;

public final class R {
    private R() {}

    /**
     * Resource ids are fixed at build time; code reads them as constants and never derives them by
     * arithmetic.
     */
    public static final class color {
      public static final int vector_tint_color = 0x7f06045e;

      public static final int vector_tint_theme_color = 0x7f06045f;

      private color() {
      }
    }

    /**
     * Ids share the 0x7f0a type prefix. The accessibility action ids follow string order (0, 1, 10, 11
     * …), not numeric order, so action_2 is not action_1 plus one. Index into them by name or by an
     * explicit table, never by adding an offset.
     */
    public static final class id {
      public static final int accessibility_custom_action_0 = 0x7f0a001f;

      public static final int accessibility_custom_action_1 = 0x7f0a0020;

      public static final int accessibility_custom_action_10 = 0x7f0a0021;

      public static final int accessibility_custom_action_11 = 0x7f0a0022;

      public static final int accessibility_custom_action_12 = 0x7f0a0023;

      public static final int accessibility_custom_action_13 = 0x7f0a0024;

      public static final int accessibility_custom_action_14 = 0x7f0a0025;

      public static final int accessibility_custom_action_15 = 0x7f0a0026;

      public static final int accessibility_custom_action_16 = 0x7f0a0027;

      public static final int accessibility_custom_action_17 = 0x7f0a0028;

      public static final int accessibility_custom_action_18 = 0x7f0a0029;

      public static final int accessibility_custom_action_19 = 0x7f0a002a;

      public static final int accessibility_custom_action_2 = 0x7f0a002b;

      public static final int accessibility_custom_action_20 = 0x7f0a002c;

      public static final int accessibility_custom_action_21 = 0x7f0a002d;

      public static final int accessibility_custom_action_22 = 0x7f0a002e;

      public static final int accessibility_custom_action_23 = 0x7f0a002f;

      public static final int accessibility_custom_action_24 = 0x7f0a0030;

      public static final int accessibility_custom_action_25 = 0x7f0a0031;

      public static final int accessibility_custom_action_26 = 0x7f0a0032;

      public static final int accessibility_custom_action_27 = 0x7f0a0033;

      public static final int accessibility_custom_action_28 = 0x7f0a0034;

      public static final int accessibility_custom_action_29 = 0x7f0a0035;

      public static final int accessibility_custom_action_3 = 0x7f0a0036;

      public static final int accessibility_custom_action_30 = 0x7f0a0037;

      public static final int accessibility_custom_action_31 = 0x7f0a0038;

      public static final int accessibility_custom_action_4 = 0x7f0a0039;

      public static final int accessibility_custom_action_5 = 0x7f0a003a;

      public static final int accessibility_custom_action_6 = 0x7f0a003b;

      public static final int accessibility_custom_action_7 = 0x7f0a003c;

      public static final int accessibility_custom_action_8 = 0x7f0a003d;

      public static final int accessibility_custom_action_9 = 0x7f0a003e;

      /**
       * These tag ids are used as view-tag keys; each one must stay unique within the id type.
       */
      public static final int androidx_compose_ui_view_composition_context = 0x7f0a0098;

      public static final int compose_view_saveable_id_tag = 0x7f0a01a8;

      public static final int consume_window_insets_tag = 0x7f0a01b7;

      public static final int hide_in_inspector_tag = 0x7f0a02fa;

      public static final int inspection_slot_table_set = 0x7f0a0358;

      public static final int wrapped_composition_tag = 0x7f0a07f9;

      private id() {
      }
    }

    /**
     * String ids are constants of the 0x7f12 type. Load the text through resources at runtime, since
     * the value here is only a key.
     */
    public static final class string {
      public static final int close_drawer = 0x7f120104;

      public static final int close_sheet = 0x7f120105;

      public static final int default_error_message = 0x7f12013a;

      public static final int default_popup_window_title = 0x7f12013c;

      public static final int dropdown_menu = 0x7f12013f;

      public static final int in_progress = 0x7f120168;

      public static final int indeterminate = 0x7f120169;

      public static final int navigation_menu = 0x7f1201db;

      public static final int not_selected = 0x7f1201df;

      public static final int off = 0x7f1201e1;

      public static final int on = 0x7f1201e2;

      public static final int range_end = 0x7f1203df;

      public static final int range_start = 0x7f1203e0;

      public static final int selected = 0x7f1203eb;

      public static final int switch_role = 0x7f1203fc;

      public static final int tab = 0x7f1203fd;

      /**
       * The text is a template. Format it with a value before display, not after.
       */
      public static final int template_percent = 0x7f120401;

      private string() {
      }
    }

    /**
     * Style ids are theme references. Apply them as themes, not as plain values.
     */
    public static final class style {
      public static final int DialogWindowTheme = 0x7f1301b9;

      public static final int FloatingDialogTheme = 0x7f1301c1;

      public static final int FloatingDialogWindowTheme = 0x7f1301c2;

      private style() {
      }
    }
}
