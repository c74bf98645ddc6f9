/*
 * Maps drawable resource names to int identifiers that code hands to Android resource APIs such as
 * Resources.getDrawable, ContextCompat.getDrawable or ImageView.setImageResource, which then look
 * up the actual drawable. The class keeps no state and has no methods. Every member is a public
 * static final int with a constant initializer, so javac copies the number into each class that
 * reads it rather than reading this class at run time, and a changed value takes effect only in
 * callers recompiled against it. The 197 constants run without gaps from 0x7f080006 to 0x7f0800ca,
 * in ASCII order of their names.
 */
package cn.taltatra.elearns;

/**
 * Declared final, so it cannot be subclassed; its fields are read statically, and an instance
 * would carry no data.
 */
public final class R$drawable {
    /**
     * Every identifier here shares the upper 16 bits 0x7f08, so (id >>> 16) == 0x7f08 tells
     * whether an int falls in this table's range; the lower 16 bits are a running index, 0x0006
     * for this first entry.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080006;
    public static final int abc_action_bar_item_background_material = 0x7f080007;
    public static final int abc_btn_borderless_material = 0x7f080008;
    public static final int abc_btn_check_material = 0x7f080009;
    /**
     * Values rise by exactly one per constant in name order: abc_btn_check_material is 0x7f080009
     * and the next name gets 0x7f08000a, so stepping id + 1 walks this list in the order shown.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000a;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000b;
    public static final int abc_btn_colored_material = 0x7f08000c;
    public static final int abc_btn_default_mtrl_shape = 0x7f08000d;
    public static final int abc_btn_radio_material = 0x7f08000e;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08000f;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080010;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080011;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080012;
    public static final int abc_cab_background_internal_bg = 0x7f080013;
    public static final int abc_cab_background_top_material = 0x7f080014;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f080015;
    public static final int abc_control_background_material = 0x7f080016;
    public static final int abc_dialog_material_background = 0x7f080017;
    public static final int abc_edit_text_material = 0x7f080018;
    /**
     * Worked index: 0x7f080019 & 0xffff gives 0x19, which is 25, and 25 - 6 places this constant
     * nineteen entries after abc_ab_share_pack_mtrl_alpha.
     */
    public static final int abc_ic_ab_back_material = 0x7f080019;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001a;
    public static final int abc_ic_clear_material = 0x7f08001b;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001c;
    public static final int abc_ic_go_search_api_material = 0x7f08001d;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08001e;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f08001f;
    public static final int abc_ic_menu_overflow_material = 0x7f080020;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080021;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080022;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080023;
    public static final int abc_ic_search_api_material = 0x7f080024;
    /**
     * The three sizes get consecutive values 0x7f080025, 0x7f080026 and 0x7f080027 because the
     * names differ only in the size suffix, and '1' < '3' < '4' keeps them together in that order.
     */
    public static final int abc_ic_star_black_16dp = 0x7f080025;
    public static final int abc_ic_star_black_36dp = 0x7f080026;
    public static final int abc_ic_star_black_48dp = 0x7f080027;
    public static final int abc_ic_star_half_black_16dp = 0x7f080028;
    public static final int abc_ic_star_half_black_36dp = 0x7f080029;
    public static final int abc_ic_star_half_black_48dp = 0x7f08002a;
    public static final int abc_ic_voice_search_api_material = 0x7f08002b;
    /**
     * The dark and light variants are separate identifiers one apart; nothing in this table links
     * them, so choosing one for the current theme is left to the caller.
     */
    public static final int abc_item_background_holo_dark = 0x7f08002c;
    public static final int abc_item_background_holo_light = 0x7f08002d;
    public static final int abc_list_divider_material = 0x7f08002e;
    public static final int abc_list_divider_mtrl_alpha = 0x7f08002f;
    public static final int abc_list_focused_holo = 0x7f080030;
    public static final int abc_list_longpressed_holo = 0x7f080031;
    public static final int abc_list_pressed_holo_dark = 0x7f080032;
    public static final int abc_list_pressed_holo_light = 0x7f080033;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f080034;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f080035;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f080036;
    public static final int abc_list_selector_disabled_holo_light = 0x7f080037;
    public static final int abc_list_selector_holo_dark = 0x7f080038;
    public static final int abc_list_selector_holo_light = 0x7f080039;
    /**
     * Since all values are compile-time constants they may serve as case labels in a switch over a
     * drawable id, and because no two fields here share a value, such a switch gets no duplicate
     * labels from this table.
     */
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003a;
    public static final int abc_popup_background_mtrl_mult = 0x7f08003b;
    public static final int abc_ratingbar_indicator_material = 0x7f08003c;
    public static final int abc_ratingbar_material = 0x7f08003d;
    public static final int abc_ratingbar_small_material = 0x7f08003e;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003f;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080040;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080041;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080042;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f080043;
    public static final int abc_seekbar_thumb_material = 0x7f080044;
    public static final int abc_seekbar_tick_mark_material = 0x7f080045;
    public static final int abc_seekbar_track_material = 0x7f080046;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f080047;
    public static final int abc_spinner_textfield_background_material = 0x7f080048;
    public static final int abc_switch_thumb_material = 0x7f080049;
    public static final int abc_switch_track_mtrl_alpha = 0x7f08004a;
    public static final int abc_tab_indicator_material = 0x7f08004b;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004c;
    public static final int abc_text_cursor_material = 0x7f08004d;
    public static final int abc_text_select_handle_left_mtrl_dark = 0x7f08004e;
    public static final int abc_text_select_handle_left_mtrl_light = 0x7f08004f;
    public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080050;
    public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080051;
    public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080052;
    public static final int abc_text_select_handle_right_mtrl_light = 0x7f080053;
    /**
     * Sorting is by character code, and '_' (0x5F) comes before lowercase letters, which is why
     * abc_text_cursor_material and the abc_text_select_handle_* entries (0x7f08004d to 0x7f080053)
     * precede the abc_textfield_* entries.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f080054;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f080055;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080056;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080057;
    public static final int abc_textfield_search_material = 0x7f080058;
    /**
     * Every value is positive as an int because the top byte 0x7f leaves the sign bit clear;
     * 0x7f080059, for example, is 2131230809.
     */
    public static final int abc_vector_test = 0x7f080059;
    /**
     * The value carries no information about what kind of drawable it names; the class of the
     * object returned is decided when the resource is loaded.
     */
    public static final int avd_hide_password = 0x7f08005a;
    public static final int avd_show_password = 0x7f08005b;
    /**
     * The count continues without a break across name prefixes: banner_holder_selector is
     * 0x7f08005c, directly after avd_show_password at 0x7f08005b.
     */
    public static final int banner_holder_selector = 0x7f08005c;
    /**
     * base_button_bt sorts before base_button_bt2 because it is a prefix of it, giving 0x7f08005d
     * and 0x7f08005e; the same rule places base_button_selector before base_button_selector1.
     */
    public static final int base_button_bt = 0x7f08005d;
    public static final int base_button_bt2 = 0x7f08005e;
    public static final int base_button_flex_selector = 0x7f08005f;
    public static final int base_button_learning_selector = 0x7f080060;
    public static final int base_button_selector = 0x7f080061;
    public static final int base_button_selector1 = 0x7f080062;
    public static final int base_classify_discipline_selector = 0x7f080063;
    public static final int base_classify_grade_selector = 0x7f080064;
    public static final int base_classify_learning_ll_selector = 0x7f080065;
    public static final int base_classify_learning_selector = 0x7f080066;
    public static final int base_registe_selector = 0x7f080067;
    public static final int base_search_shape = 0x7f080068;
    public static final int bg_fast_forward = 0x7f080069;
    public static final int btn_download_shape = 0x7f08006a;
    public static final int btn_gray_rectangle_shape = 0x7f08006b;
    public static final int btn_green_rectangle_selector = 0x7f08006c;
    public static final int btn_green_rectangle_shape = 0x7f08006d;
    public static final int btn_purple_rectangle_selector = 0x7f08006e;
    public static final int btn_purple_rectangle_shape = 0x7f08006f;
    /**
     * The four red rectangle names sort as nor_shape, sel_shape, selector, shape ('_' before 'e',
     * 'e' before 'h'), so their identifiers run 0x7f080070 to 0x7f080073 in that order.
     */
    public static final int btn_red_rectangle_nor_shape = 0x7f080070;
    public static final int btn_red_rectangle_sel_shape = 0x7f080071;
    public static final int btn_red_rectangle_selector = 0x7f080072;
    public static final int btn_red_rectangle_shape = 0x7f080073;
    public static final int course_collection_selector = 0x7f080074;
    /**
     * Passing an int that is not in the application's resource table to Resources.getDrawable
     * throws Resources.NotFoundException rather than returning null, so only these constants, or
     * ids read back from resources, should be used.
     */
    public static final int design_bottom_navigation_item_background = 0x7f080075;
    public static final int design_fab_background = 0x7f080076;
    public static final int design_ic_visibility = 0x7f080077;
    public static final int design_ic_visibility_off = 0x7f080078;
    public static final int design_password_eye = 0x7f080079;
    public static final int design_snackbar_background = 0x7f08007a;
    public static final int dialog_bg_shape = 0x7f08007b;
    public static final int divider_line = 0x7f08007c;
    public static final int ic_album = 0x7f08007d;
    public static final int ic_back = 0x7f08007e;
    public static final int ic_checked = 0x7f08007f;
    public static final int ic_default_image = 0x7f080080;
    public static final int ic_folder_selected = 0x7f080081;
    public static final int ic_mtrl_chip_checked_black = 0x7f080082;
    public static final int ic_mtrl_chip_checked_circle = 0x7f080083;
    public static final int ic_mtrl_chip_close_circle = 0x7f080084;
    public static final int ic_take_photo = 0x7f080085;
    public static final int ic_uncheck = 0x7f080086;
    /**
     * ic_* entries come before icon_* because '_' sorts before 'o', so ic_uncheck at 0x7f080086 is
     * directly followed by this entry at 0x7f080087.
     */
    public static final int icon_index_classify_default = 0x7f080087;
    public static final int icon_pay_selected = 0x7f080088;
    public static final int icon_pay_un_selected = 0x7f080089;
    public static final int icon_type_file = 0x7f08008a;
    public static final int icon_type_video = 0x7f08008b;
    /**
     * Because each field is a plain int, the compiler does not stop one from being passed where a
     * color value, a dimension or a resource of another type is expected; such a mix-up shows only
     * at run time.
     */
    public static final int md_btn_selected = 0x7f08008c;
    public static final int md_btn_selected_dark = 0x7f08008d;
    public static final int md_btn_selector = 0x7f08008e;
    public static final int md_btn_selector_dark = 0x7f08008f;
    public static final int md_btn_selector_ripple = 0x7f080090;
    public static final int md_btn_selector_ripple_dark = 0x7f080091;
    public static final int md_btn_shape = 0x7f080092;
    public static final int md_item_selected = 0x7f080093;
    public static final int md_item_selected_dark = 0x7f080094;
    public static final int md_nav_back = 0x7f080095;
    public static final int md_selector = 0x7f080096;
    public static final int md_selector_dark = 0x7f080097;
    public static final int md_transparent = 0x7f080098;
    public static final int mtrl_snackbar_background = 0x7f080099;
    public static final int mtrl_tabs_default_indicator = 0x7f08009a;
    public static final int navigation_empty_icon = 0x7f08009b;
    /**
     * Eleven names beginning with notification_ sort together and occupy 0x7f08009c to 0x7f0800a6;
     * notify_panel_notification_icon_bg follows them at 0x7f0800a7 because 'c' sorts before 'y'.
     */
    public static final int notification_action_background = 0x7f08009c;
    public static final int notification_bg = 0x7f08009d;
    public static final int notification_bg_low = 0x7f08009e;
    public static final int notification_bg_low_normal = 0x7f08009f;
    public static final int notification_bg_low_pressed = 0x7f0800a0;
    public static final int notification_bg_normal = 0x7f0800a1;
    public static final int notification_bg_normal_pressed = 0x7f0800a2;
    public static final int notification_icon_background = 0x7f0800a3;
    public static final int notification_template_icon_bg = 0x7f0800a4;
    public static final int notification_template_icon_low_bg = 0x7f0800a5;
    public static final int notification_tile_bg = 0x7f0800a6;
    public static final int notify_panel_notification_icon_bg = 0x7f0800a7;
    /**
     * progress_seekbar_play (0x7f0800a8) precedes progressbar (0x7f0800a9) because '_' is 0x5F and
     * 'b' is 0x62.
     */
    public static final int progress_seekbar_play = 0x7f0800a8;
    public static final int progressbar = 0x7f0800a9;
    public static final int sample_footer_loading = 0x7f0800aa;
    public static final int sample_footer_loading_progress = 0x7f0800ab;
    public static final int search_bg_shape = 0x7f0800ac;
    public static final int search_key_shape = 0x7f0800ad;
    public static final int shape_list_divider_line = 0x7f0800ae;
    public static final int shopping_cart_selector = 0x7f0800af;
    public static final int spinner_pop_shape = 0x7f0800b0;
    /**
     * The comment variant sorts directly after the shorter name it extends, so the two identifiers
     * are adjacent: 0x7f0800b1 and 0x7f0800b2.
     */
    public static final int star_rating_bar_full = 0x7f0800b1;
    public static final int star_rating_bar_full_comment = 0x7f0800b2;
    public static final int sub_title_excellent_shape = 0x7f0800b3;
    public static final int sub_title_free_shape = 0x7f0800b4;
    public static final int sub_title_selling_shape = 0x7f0800b5;
    /**
     * The five tab_icon_* selectors take 0x7f0800b6 to 0x7f0800ba, and tag_selector follows at
     * 0x7f0800bb because "tab" sorts before "tag".
     */
    public static final int tab_icon_classification_selector = 0x7f0800b6;
    public static final int tab_icon_classify_selector = 0x7f0800b7;
    public static final int tab_icon_index_selector = 0x7f0800b8;
    public static final int tab_icon_mine_selector = 0x7f0800b9;
    public static final int tab_icon_shopping_cart_selector = 0x7f0800ba;
    public static final int tag_selector = 0x7f0800bb;
    public static final int toast_custom_shape = 0x7f0800bc;
    public static final int tooltip_frame_dark = 0x7f0800bd;
    public static final int tooltip_frame_light = 0x7f0800be;
    /**
     * Eleven umeng_socialize_* entries occupy 0x7f0800bf to 0x7f0800c9; unread_red_circle_shape
     * comes after them because 'm' sorts before 'n'.
     */
    public static final int umeng_socialize_back_icon = 0x7f0800bf;
    public static final int umeng_socialize_btn_bg = 0x7f0800c0;
    public static final int umeng_socialize_copy = 0x7f0800c1;
    public static final int umeng_socialize_copyurl = 0x7f0800c2;
    public static final int umeng_socialize_delete = 0x7f0800c3;
    public static final int umeng_socialize_edit_bg = 0x7f0800c4;
    public static final int umeng_socialize_menu_default = 0x7f0800c5;
    public static final int umeng_socialize_more = 0x7f0800c6;
    public static final int umeng_socialize_share_music = 0x7f0800c7;
    public static final int umeng_socialize_share_video = 0x7f0800c8;
    public static final int umeng_socialize_share_web = 0x7f0800c9;
    /**
     * Last entry: 0x7f0800ca & 0xffff is 0xca, which is 202, and 202 - 6 + 1 gives the 197
     * constants in this table.
     */
    public static final int unread_red_circle_shape = 0x7f0800ca;
}
