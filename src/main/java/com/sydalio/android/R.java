package com.sydalio.android;

public final class R {
    private R() {}

    public static final class color {
        public static final int sydalio_blue = 2131100847;
    }

    public static final class drawable {
        public static final int sydalio_spinner_selector = 2131230963;
    }

    public static final class id {
        public static final int SYDALIO_HINT_STRINGID_KEY = 2131361795;
        public static final int SYDALIO_LOCALIZE = 2131361797;
        public static final int SYDALIO_RECYCLERVIEWITEM_LOCALIZED = 2131361800;
        public static final int SYDALIO_TEXT_STRINGID_KEY = 2131361801;
        public static final int draft_menu_branching_auto_complete_tv = 2131362369;
        public static final int draft_menu_branching_auto_complete_tv_text_input_layout = 2131362370;
        public static final int draft_mode_dialog_branch_section = 2131362371;
        public static final int enableDraftModeDialogConfirmationWillCloseInXSeconds = 2131362430;
        public static final int enable_draft_mode_confirmation_close_application_question = 2131362431;
        public static final int enable_draft_mode_dialog_action_abort = 2131362432;
        public static final int enable_draft_mode_dialog_action_ok = 2131362433;
        public static final int enable_draft_mode_dialog_confirmation_reopen_application = 2131362434;
        public static final int enable_draft_mode_dialog_desc = 2131362435;
        public static final int enable_draft_mode_dialog_note = 2131362436;
        public static final int enable_draft_mode_dialog_title = 2131362437;
        public static final int sydalio_button_abort = 2131361954;
        public static final int sydalio_button_cancel = 2131361955;
        public static final int sydalio_button_cancel_branch = 2131361956;
        public static final int sydalio_button_cancel_capture = 2131361957;
        public static final int sydalio_button_cancel_issue = 2131361958;
        public static final int sydalio_button_change_branch = 2131361959;
        public static final int sydalio_button_close = 2131361960;
        public static final int sydalio_button_confirm_branch = 2131361961;
        public static final int sydalio_button_confirm_capture = 2131361962;
        public static final int sydalio_button_confirm_issue = 2131361963;
        public static final int sydalio_button_create_issue = 2131361964;
        public static final int sydalio_button_exit = 2131361965;
        public static final int sydalio_button_open_capture_screen_menu = 2131361966;
        public static final int sydalio_button_select_screen_name = 2131361967;
        public static final int sydalio_button_strings_tag = 2131361968;
        public static final int sydalio_button_upload = 2131361969;
        public static final int sydalio_edit_text_description = 2131361971;
        public static final int sydalio_edit_text_tag = 2131361972;
        public static final int sydalio_edit_text_title = 2131361973;
        public static final int sydalio_password = 2131361975;
        public static final int sydalio_screen_name_edit_text = 2131361976;
        public static final int sydalio_spinner_branch_select = 2131361977;
        public static final int sydalio_spinner_screentag_select = 2131361978;
        public static final int text_input_layout = 2131363561;
    }

    public static final class layout {
        public static final int al_draft_mode_dialog_autocomplete_dropdown = 2131558489;
        public static final int al_enable_draft_mode_dialog = 2131558490;
        public static final int al_enable_draft_mode_dialog_confirmation = 2131558491;
        public static final int sydalio_issue_creation_overlay = 2131558494;
        public static final int sydalio_overlay_branch_menu = 2131558495;
        public static final int sydalio_overlay_capture_screenshot = 2131558496;
        public static final int sydalio_overlay_menu = 2131558497;
        public static final int sydalio_overlay_strings_tag = 2131558498;
        public static final int sydalio_spinner_dropdown_item = 2131558499;
        public static final int sydalio_spinner_item = 2131558500;
    }

    public static final class string {
        public static final int ID_SYDALIO_DRAFTMENU_BRANCH_DIALOG_BODY = 2131951616;
        public static final int ID_SYDALIO_DRAFTMENU_BRANCH_DIALOG_CONFIRMATION_WILL_CLOSE_IN_X_SECONDS = 2131951617;
        public static final int ID_SYDALIO_DRAFTMENU_BRANCH_DIALOG_TITLE = 2131951618;
        public static final int ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_ACTION_ENABLE_DRAFT_MODE = 2131951637;
        public static final int ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_CHANGE_BRANCH_ERROR_BRANCH_DOES_NOT_EXIST = 2131951638;
        public static final int ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_CLOSING_NOTE = 2131951641;
        public static final int ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_CONFIRMATION_CLOSE_APPLICATION_QUESTION = 2131951642;
        public static final int ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_CONFIRMATION_REOPEN_APPLICATION = 2131951644;
        public static final int ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_CONFIRMATION_WILL_CLOSE_IN_X_SECONDS = 2131951646;
        public static final int ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_DISABLE = 2131951647;
        public static final int ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_ENABLE = 2131951648;
        public static final int ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_PIN_EXPLANATION = 2131951650;
        public static final int ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_TITLE = 2131951651;
        public static final int ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_WRONG_PIN = 2131951652;
        public static final int ID_SYDALIO_SETTINGS_FILE_MEMORY_ERROR = 2131951655;
        public static final int ID_SYDALIO_SETTINGS_FILE_OUTDATED = 2131951656;
        public static final int ID_SYDALIO_TITLE_ERROR = 2131951657;
        public static final int ID_SYDALIO_TITLE_NOT_ENOUGH_SPACE = 2131951658;
    }
}
