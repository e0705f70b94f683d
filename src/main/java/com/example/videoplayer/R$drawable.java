/*
 * Maps drawable resource names to fixed int IDs that Android resource APIs accept, such as
 * Resources.getDrawable or View.setBackgroundResource. The class holds only public static final
 * int fields and no methods, so it has no mutable state and no call order to respect. Every value
 * shares the high 16 bits 0x7f07 and differs only in the low 16 bits, which run from 0x0006 to
 * 0x00ec with no gap. Callers should refer to a field by name. The number only has to match the
 * packaged resource table that the IDs index.
 */
package com.example.videoplayer;

/**
 * Each field is a compile-time constant because it is static, final, primitive and initialised
 * with a literal. javac therefore copies the value into any class that reads it, and the fields
 * can serve as switch case labels. If a value here changes, classes compiled against the old value
 * keep the old number until they are recompiled as well.
 */
public final class R$drawable {
    /**
     * Under the standard Android resource ID layout, 0x7f070006 splits into the package byte 0x7f,
     * the type byte 0x07 and the entry 0x0006. The package and type bytes are the same on every
     * field, so only the low 16-bit entry tells one drawable from another.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070006;
    /**
     * Entries rise by exactly one per field, so an entry equals the field's position in the list
     * plus five. This second field holds entry 0x0007, which is 2 + 5.
     */
    public static final int abc_action_bar_item_background_material = 0x7f070007;
    public static final int abc_btn_borderless_material = 0x7f070008;
    public static final int abc_btn_check_material = 0x7f070009;
    public static final int abc_btn_check_material_anim = 0x7f07000a;
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07000b;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f07000c;
    public static final int abc_btn_colored_material = 0x7f07000d;
    public static final int abc_btn_default_mtrl_shape = 0x7f07000e;
    public static final int abc_btn_radio_material = 0x7f07000f;
    public static final int abc_btn_radio_material_anim = 0x7f070010;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f070011;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070012;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f070013;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070014;
    /**
     * Name order and value order agree throughout the class. abc_btn_switch_to_on_mtrl_00012
     * (0x0014) precedes abc_cab_background_internal_bg (0x0015) because 'b' sorts before 'c' at
     * the first differing character.
     */
    public static final int abc_cab_background_internal_bg = 0x7f070015;
    public static final int abc_cab_background_top_material = 0x7f070016;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f070017;
    public static final int abc_control_background_material = 0x7f070018;
    public static final int abc_dialog_material_background = 0x7f070019;
    public static final int abc_edit_text_material = 0x7f07001a;
    public static final int abc_ic_ab_back_material = 0x7f07001b;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f07001c;
    public static final int abc_ic_clear_material = 0x7f07001d;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f07001e;
    public static final int abc_ic_go_search_api_material = 0x7f07001f;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f070020;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f070021;
    public static final int abc_ic_menu_overflow_material = 0x7f070022;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070023;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f070024;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f070025;
    public static final int abc_ic_search_api_material = 0x7f070026;
    public static final int abc_ic_star_black_16dp = 0x7f070027;
    public static final int abc_ic_star_black_36dp = 0x7f070028;
    public static final int abc_ic_star_black_48dp = 0x7f070029;
    public static final int abc_ic_star_half_black_16dp = 0x7f07002a;
    public static final int abc_ic_star_half_black_36dp = 0x7f07002b;
    public static final int abc_ic_star_half_black_48dp = 0x7f07002c;
    public static final int abc_ic_voice_search_api_material = 0x7f07002d;
    public static final int abc_item_background_holo_dark = 0x7f07002e;
    public static final int abc_item_background_holo_light = 0x7f07002f;
    public static final int abc_list_divider_material = 0x7f070030;
    public static final int abc_list_divider_mtrl_alpha = 0x7f070031;
    public static final int abc_list_focused_holo = 0x7f070032;
    public static final int abc_list_longpressed_holo = 0x7f070033;
    public static final int abc_list_pressed_holo_dark = 0x7f070034;
    public static final int abc_list_pressed_holo_light = 0x7f070035;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f070036;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f070037;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f070038;
    public static final int abc_list_selector_disabled_holo_light = 0x7f070039;
    public static final int abc_list_selector_holo_dark = 0x7f07003a;
    public static final int abc_list_selector_holo_light = 0x7f07003b;
    /**
     * Fields sharing a prefix occupy one contiguous block of entries, because sorting groups them
     * together. The abc_list_ fields, for example, fill 0x0030 through 0x003b, which is twelve
     * consecutive values.
     */
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f07003c;
    public static final int abc_popup_background_mtrl_mult = 0x7f07003d;
    public static final int abc_ratingbar_indicator_material = 0x7f07003e;
    public static final int abc_ratingbar_material = 0x7f07003f;
    public static final int abc_ratingbar_small_material = 0x7f070040;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f070041;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f070042;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f070043;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f070044;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f070045;
    public static final int abc_seekbar_thumb_material = 0x7f070046;
    public static final int abc_seekbar_tick_mark_material = 0x7f070047;
    public static final int abc_seekbar_track_material = 0x7f070048;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f070049;
    public static final int abc_spinner_textfield_background_material = 0x7f07004a;
    public static final int abc_switch_thumb_material = 0x7f07004b;
    public static final int abc_switch_track_mtrl_alpha = 0x7f07004c;
    public static final int abc_tab_indicator_material = 0x7f07004d;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f07004e;
    public static final int abc_text_cursor_material = 0x7f07004f;
    public static final int abc_text_select_handle_left_mtrl_dark = 0x7f070050;
    public static final int abc_text_select_handle_left_mtrl_light = 0x7f070051;
    public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f070052;
    public static final int abc_text_select_handle_middle_mtrl_light = 0x7f070053;
    public static final int abc_text_select_handle_right_mtrl_dark = 0x7f070054;
    public static final int abc_text_select_handle_right_mtrl_light = 0x7f070055;
    /**
     * abc_textfield_activated_mtrl_alpha comes after the abc_text_select_handle_ fields because
     * the names compare character by character in ASCII. At the first difference, '_' (0x5F)
     * precedes 'f' (0x66), so the entries follow in the same order: 0x0055, then 0x0056.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f070056;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f070057;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f070058;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f070059;
    public static final int abc_textfield_search_material = 0x7f07005a;
    /**
     * This is the last of the 86 abc_ fields, which hold entries 0x0006 through 0x005b (0x5b −
     * 0x06 + 1 = 86). "abc" sorts before "applovin" because 'b' precedes 'p', so the next field
     * continues at 0x005c.
     */
    public static final int abc_vector_test = 0x7f07005b;
    public static final int applovin_ic_check_mark = 0x7f07005c;
    public static final int applovin_ic_disclosure_arrow = 0x7f07005d;
    public static final int applovin_ic_x_mark = 0x7f07005e;
    public static final int avd_hide_password = 0x7f07005f;
    public static final int avd_show_password = 0x7f070060;
    /**
     * bg_circle_overlay is 0x7f070061: entry 0x61, which is 97, matching its 92nd position plus
     * five. Android treats an ID of 0 as meaning no resource. Every value here is at least
     * 0x7f070006, so each one is nonzero. Each is also positive as a Java int, because the top bit
     * of 0x7f is clear.
     */
    public static final int bg_circle_overlay = 0x7f070061;
    public static final int bg_gray = 0x7f070062;
    public static final int bg_green = 0x7f070063;
    public static final int bg_green_medium = 0x7f070064;
    public static final int bg_text_overlay = 0x7f070065;
    /**
     * The eight btn_ fields take 0x0066 through 0x006d. Each _checked_mtrl or _off_mtrl name sits
     * directly before its longer _to_ variant, because a shorter prefix segment that matches sorts
     * first.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f070066;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f070067;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f070068;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f070069;
    public static final int btn_radio_off_mtrl = 0x7f07006a;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f07006b;
    public static final int btn_radio_on_mtrl = 0x7f07006c;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f07006d;
    public static final int common_full_open_on_phone = 0x7f07006e;
    /**
     * The eighteen fields from here through common_google_signin_btn_text_light_normal_background
     * span 0x006f to 0x0080 (0x80 − 0x6f + 1 = 18). A bare name such as ..._icon_dark comes
     * immediately before ..._icon_dark_focused, because a name that is a prefix of another sorts
     * first.
     */
    public static final int common_google_signin_btn_icon_dark = 0x7f07006f;
    public static final int common_google_signin_btn_icon_dark_focused = 0x7f070070;
    public static final int common_google_signin_btn_icon_dark_normal = 0x7f070071;
    public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f070072;
    public static final int common_google_signin_btn_icon_disabled = 0x7f070073;
    public static final int common_google_signin_btn_icon_light = 0x7f070074;
    public static final int common_google_signin_btn_icon_light_focused = 0x7f070075;
    public static final int common_google_signin_btn_icon_light_normal = 0x7f070076;
    public static final int common_google_signin_btn_icon_light_normal_background = 0x7f070077;
    public static final int common_google_signin_btn_text_dark = 0x7f070078;
    public static final int common_google_signin_btn_text_dark_focused = 0x7f070079;
    public static final int common_google_signin_btn_text_dark_normal = 0x7f07007a;
    public static final int common_google_signin_btn_text_dark_normal_background = 0x7f07007b;
    public static final int common_google_signin_btn_text_disabled = 0x7f07007c;
    public static final int common_google_signin_btn_text_light = 0x7f07007d;
    public static final int common_google_signin_btn_text_light_focused = 0x7f07007e;
    public static final int common_google_signin_btn_text_light_normal = 0x7f07007f;
    public static final int common_google_signin_btn_text_light_normal_background = 0x7f070080;
    /**
     * The six design_ fields hold 0x0081 through 0x0086, between the common_ block ending at
     * 0x0080 and the fb_ block starting at 0x0087.
     */
    public static final int design_bottom_navigation_item_background = 0x7f070081;
    public static final int design_fab_background = 0x7f070082;
    public static final int design_ic_visibility = 0x7f070083;
    public static final int design_ic_visibility_off = 0x7f070084;
    public static final int design_password_eye = 0x7f070085;
    public static final int design_snackbar_background = 0x7f070086;
    /**
     * The 33 fb_ fields span 0x0087 to 0x00a7. A _failure suffix sorts before the matching
     * _success because 'f' precedes 's'. Each such pair therefore takes adjacent entries, as
     * 0x0087 and 0x0088 do here.
     */
    public static final int fb_ic_activities_failure = 0x7f070087;
    public static final int fb_ic_activities_success = 0x7f070088;
    public static final int fb_ic_arrow_back = 0x7f070089;
    public static final int fb_ic_banner = 0x7f07008a;
    public static final int fb_ic_close_black = 0x7f07008b;
    public static final int fb_ic_close_white = 0x7f07008c;
    public static final int fb_ic_configured_failure = 0x7f07008d;
    public static final int fb_ic_configured_success = 0x7f07008e;
    public static final int fb_ic_credentials_failure = 0x7f07008f;
    public static final int fb_ic_credentials_success = 0x7f070090;
    public static final int fb_ic_interstitial = 0x7f070091;
    public static final int fb_ic_network_adcolony = 0x7f070092;
    public static final int fb_ic_network_admob = 0x7f070093;
    public static final int fb_ic_network_applovin = 0x7f070094;
    public static final int fb_ic_network_chartboost = 0x7f070095;
    /**
     * fb_ic_network_default (0x0096) sits between the ..._chartboost and ..._facebook fields
     * because the name order is plain character order, not grouping by meaning. Here 'c' < 'd' <
     * 'f'.
     */
    public static final int fb_ic_network_default = 0x7f070096;
    public static final int fb_ic_network_facebook = 0x7f070097;
    public static final int fb_ic_network_hyprmx = 0x7f070098;
    public static final int fb_ic_network_inmobi = 0x7f070099;
    public static final int fb_ic_network_ironsource = 0x7f07009a;
    public static final int fb_ic_network_tapjoy = 0x7f07009b;
    public static final int fb_ic_network_unityads = 0x7f07009c;
    public static final int fb_ic_network_vungle = 0x7f07009d;
    public static final int fb_ic_permissions_failure = 0x7f07009e;
    public static final int fb_ic_permissions_success = 0x7f07009f;
    public static final int fb_ic_rewarded = 0x7f0700a0;
    public static final int fb_ic_sdk_integrated_failure = 0x7f0700a1;
    public static final int fb_ic_sdk_integrated_success = 0x7f0700a2;
    public static final int fb_ic_smiley_happy = 0x7f0700a3;
    public static final int fb_ic_smiley_sad = 0x7f0700a4;
    public static final int fb_ic_warning = 0x7f0700a5;
    public static final int fb_ts_button_background_default = 0x7f0700a6;
    public static final int fb_ts_button_background_disabled = 0x7f0700a7;
    /**
     * fyber_logo follows the fb_ block at 0x00a8 because "fb" < "fy". googleg_ then continues at
     * 0x00a9 and 0x00aa.
     */
    public static final int fyber_logo = 0x7f0700a8;
    public static final int googleg_disabled_color_18 = 0x7f0700a9;
    public static final int googleg_standard_color_18 = 0x7f0700aa;
    /**
     * The nineteen ia_ fields run 0x00ab through 0x00bd. ia_ic_error (0x00b6) follows every ia_ib_
     * field because 'b' precedes 'c'.
     */
    public static final int ia_close = 0x7f0700ab;
    public static final int ia_collapse = 0x7f0700ac;
    public static final int ia_expand = 0x7f0700ad;
    public static final int ia_heart = 0x7f0700ae;
    public static final int ia_ib_background = 0x7f0700af;
    public static final int ia_ib_close = 0x7f0700b0;
    public static final int ia_ib_left_arrow = 0x7f0700b1;
    public static final int ia_ib_refresh = 0x7f0700b2;
    public static final int ia_ib_right_arrow = 0x7f0700b3;
    public static final int ia_ib_unleft_arrow = 0x7f0700b4;
    public static final int ia_ib_unright_arrow = 0x7f0700b5;
    public static final int ia_ic_error = 0x7f0700b6;
    public static final int ia_mute = 0x7f0700b7;
    public static final int ia_play = 0x7f0700b8;
    public static final int ia_progress_bar_drawable = 0x7f0700b9;
    public static final int ia_round_overlay_bg = 0x7f0700ba;
    public static final int ia_sel_expand_collapse = 0x7f0700bb;
    public static final int ia_sel_mute = 0x7f0700bc;
    public static final int ia_unmute = 0x7f0700bd;
    /**
     * The sixteen ic_ fields take 0x00be through 0x00cd (0xcd − 0xbe + 1 = 16), starting right
     * after ia_unmute at 0x00bd.
     */
    public static final int ic_calendar_black_24dp = 0x7f0700be;
    public static final int ic_clear_black_24dp = 0x7f0700bf;
    public static final int ic_close = 0x7f0700c0;
    public static final int ic_edit_black_24dp = 0x7f0700c1;
    public static final int ic_keyboard_arrow_left_black_24dp = 0x7f0700c2;
    public static final int ic_keyboard_arrow_right_black_24dp = 0x7f0700c3;
    public static final int ic_launcher_background = 0x7f0700c4;
    public static final int ic_menu_arrow_down_black_24dp = 0x7f0700c5;
    public static final int ic_menu_arrow_up_black_24dp = 0x7f0700c6;
    public static final int ic_minus = 0x7f0700c7;
    public static final int ic_mtrl_checked_circle = 0x7f0700c8;
    public static final int ic_mtrl_chip_checked_black = 0x7f0700c9;
    public static final int ic_mtrl_chip_checked_circle = 0x7f0700ca;
    public static final int ic_mtrl_chip_close_circle = 0x7f0700cb;
    public static final int ic_plus = 0x7f0700cc;
    public static final int ic_retry = 0x7f0700cd;
    /**
     * media_bg_minus_plus is 0x00ce. It falls between ic_retry and the mtrl_ block because "ic" <
     * "me" < "mt".
     */
    public static final int media_bg_minus_plus = 0x7f0700ce;
    public static final int mtrl_dialog_background = 0x7f0700cf;
    public static final int mtrl_dropdown_arrow = 0x7f0700d0;
    public static final int mtrl_ic_arrow_drop_down = 0x7f0700d1;
    public static final int mtrl_ic_arrow_drop_up = 0x7f0700d2;
    public static final int mtrl_ic_cancel = 0x7f0700d3;
    public static final int mtrl_ic_error = 0x7f0700d4;
    public static final int mtrl_popupmenu_background = 0x7f0700d5;
    public static final int mtrl_popupmenu_background_dark = 0x7f0700d6;
    public static final int mtrl_slider_label = 0x7f0700d7;
    public static final int mtrl_tabs_default_indicator = 0x7f0700d8;
    public static final int navigation_empty_icon = 0x7f0700d9;
    /**
     * The eleven notification_ fields hold 0x00da through 0x00e4.
     * notify_panel_notification_icon_bg follows at 0x00e5 because "notifi" sorts before "notify",
     * since 'i' precedes 'y'.
     */
    public static final int notification_action_background = 0x7f0700da;
    public static final int notification_bg = 0x7f0700db;
    public static final int notification_bg_low = 0x7f0700dc;
    public static final int notification_bg_low_normal = 0x7f0700dd;
    public static final int notification_bg_low_pressed = 0x7f0700de;
    public static final int notification_bg_normal = 0x7f0700df;
    public static final int notification_bg_normal_pressed = 0x7f0700e0;
    public static final int notification_icon_background = 0x7f0700e1;
    public static final int notification_template_icon_bg = 0x7f0700e2;
    public static final int notification_template_icon_low_bg = 0x7f0700e3;
    public static final int notification_tile_bg = 0x7f0700e4;
    public static final int notify_panel_notification_icon_bg = 0x7f0700e5;
    public static final int permission_shape_wait_background = 0x7f0700e6;
    /**
     * test_custom_background is 0x00e7, which is 231. That matches its 226th position plus five,
     * so no entry is skipped or repeated between the first field and this one.
     */
    public static final int test_custom_background = 0x7f0700e7;
    public static final int tooltip_frame_dark = 0x7f0700e8;
    public static final int tooltip_frame_light = 0x7f0700e9;
    /**
     * video_cropleft (0x00ea) precedes video_cropright (0x00eb) because 'l' sorts before 'r' at
     * the first character where they differ.
     */
    public static final int video_cropleft = 0x7f0700ea;
    public static final int video_cropright = 0x7f0700eb;
    /**
     * video_icon carries the largest entry, 0x00ec. The range 0x00ec − 0x0006 + 1 = 231 equals the
     * number of fields, which confirms the values are consecutive with no gaps or duplicates.
     */
    public static final int video_icon = 0x7f0700ec;
}
