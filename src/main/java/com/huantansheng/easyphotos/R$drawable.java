/*
 * Holds named int constants for drawables, one public static final field per name, with no
 * behavior beyond storing them. Most fields get their value from their own initializer, while
 * seven are blank finals that the static block fills in once, when the class is initialized. Every
 * value shares the 0x7f08 upper half, and the values rise in the same order as the alphabetically
 * sorted names, though with gaps. Other code only reads these fields, and the private constructor
 * means no instance is ever created.
 */
package com.huantansheng.easyphotos;

/**
 * Declared final so that no subclass can add or shadow names; together with the private
 * constructor, this leaves the class as a plain namespace of constants.
 */
public final class R$drawable {
  /**
   * A field with an initializer like this is a compile-time constant, so javac copies its value
   * into every class that reads it; changing a value here has no effect on those readers until
   * they are recompiled too.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;
  public static final int abc_action_bar_item_background_material = 0x7f080008;
  public static final int abc_btn_borderless_material = 0x7f080009;
  public static final int abc_btn_check_material = 0x7f08000a;
  public static final int abc_btn_check_material_anim = 0x7f08000b;
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;
  public static final int abc_btn_colored_material = 0x7f08000e;
  public static final int abc_btn_default_mtrl_shape = 0x7f08000f;
  public static final int abc_btn_radio_material = 0x7f080010;
  public static final int abc_btn_radio_material_anim = 0x7f080011;
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;
  public static final int abc_cab_background_internal_bg = 0x7f080016;
  public static final int abc_cab_background_top_material = 0x7f080017;
  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080018;
  public static final int abc_control_background_material = 0x7f080019;
  public static final int abc_dialog_material_background = 0x7f08001a;
  public static final int abc_edit_text_material = 0x7f08001b;
  public static final int abc_ic_ab_back_material = 0x7f08001c;
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001d;
  public static final int abc_ic_clear_material = 0x7f08001e;
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001f;
  public static final int abc_ic_go_search_api_material = 0x7f080020;
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080021;
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080022;
  public static final int abc_ic_menu_overflow_material = 0x7f080023;
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080024;
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080025;
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080026;
  public static final int abc_ic_search_api_material = 0x7f080027;
  public static final int abc_ic_voice_search_api_material = 0x7f080028;
  public static final int abc_item_background_holo_dark = 0x7f080029;
  public static final int abc_item_background_holo_light = 0x7f08002a;
  public static final int abc_list_divider_material = 0x7f08002b;
  public static final int abc_list_divider_mtrl_alpha = 0x7f08002c;
  public static final int abc_list_focused_holo = 0x7f08002d;
  public static final int abc_list_longpressed_holo = 0x7f08002e;
  public static final int abc_list_pressed_holo_dark = 0x7f08002f;
  public static final int abc_list_pressed_holo_light = 0x7f080030;
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080031;
  public static final int abc_list_selector_background_transition_holo_light = 0x7f080032;
  public static final int abc_list_selector_disabled_holo_dark = 0x7f080033;
  public static final int abc_list_selector_disabled_holo_light = 0x7f080034;
  public static final int abc_list_selector_holo_dark = 0x7f080035;
  public static final int abc_list_selector_holo_light = 0x7f080036;
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080037;
  public static final int abc_popup_background_mtrl_mult = 0x7f080038;
  public static final int abc_ratingbar_indicator_material = 0x7f080039;
  public static final int abc_ratingbar_material = 0x7f08003a;
  public static final int abc_ratingbar_small_material = 0x7f08003b;
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003c;
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003d;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08003e;
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08003f;
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080040;
  public static final int abc_seekbar_thumb_material = 0x7f080041;
  public static final int abc_seekbar_tick_mark_material = 0x7f080042;
  public static final int abc_seekbar_track_material = 0x7f080043;
  public static final int abc_spinner_mtrl_am_alpha = 0x7f080044;
  public static final int abc_spinner_textfield_background_material = 0x7f080045;
  /**
   * No field here holds 0x7f080046 or 0x7f080047, because the values jump from 0x7f080045 to
   * 0x7f080048, so code must not derive one ID from its neighbour by adding 1 or assume the values
   * are consecutive.
   */
  public static final int abc_switch_thumb_material = 0x7f080048;
  public static final int abc_switch_track_mtrl_alpha = 0x7f080049;
  public static final int abc_tab_indicator_material = 0x7f08004a;
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004b;
  public static final int abc_text_cursor_material = 0x7f08004c;
  /**
   * Another gap: abc_text_cursor_material is 0x7f08004c, and 0x7f08004d to 0x7f08004f are unused
   * before this field's 0x7f080050.
   */
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080050;
  public static final int abc_textfield_default_mtrl_alpha = 0x7f080051;
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080052;
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080053;
  public static final int abc_textfield_search_material = 0x7f080054;
  public static final int abc_vector_test = 0x7f080055;
  public static final int avd_hide_password = 0x7f080057;
  public static final int avd_show_password = 0x7f080058;
  /**
   * Names ending in _easy_photos are sorted in with the others rather than grouped apart, so their
   * values are interleaved too; for example, bg_menu_done_easy_photos at 0x7f08005f is followed by
   * a jump to 0x7f080062.
   */
  public static final int bg_dialog_album_items_background_easy_photos = 0x7f08005d;
  public static final int bg_dialog_loading_easy_photos = 0x7f08005e;
  public static final int bg_menu_done_easy_photos = 0x7f08005f;
  public static final int bg_second_level_menu_easy_photos = 0x7f080062;
  public static final int bg_seek_bar_alpha_easy_photos = 0x7f080063;
  /**
   * Blank final: with no initializer, Java requires exactly one assignment, which the static block
   * supplies. Because the field is not a constant expression, readers load it from this class at
   * run time instead of inlining it, and it cannot be used as a case label in a switch or as an
   * annotation value.
   */
  public static final int bg_select_false_easy_photos;
  public static final int bg_select_false_unable_easy_photos;
  public static final int bg_select_true_easy_photos;
  public static final int bg_selected_frame_easy_photos = 0x7f080067;
  public static final int bg_selected_frame_puzzle_easy_photos = 0x7f080068;
  public static final int bg_text_sticker_editor_easy_photos = 0x7f080069;
  public static final int btn_checkbox_checked_mtrl = 0x7f08006c;
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08006d;
  public static final int btn_checkbox_unchecked_mtrl = 0x7f08006e;
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08006f;
  public static final int btn_radio_off_mtrl = 0x7f080070;
  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080071;
  public static final int btn_radio_on_mtrl = 0x7f080072;
  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080073;
  public static final int design_fab_background = 0x7f080077;
  public static final int design_ic_visibility = 0x7f080078;
  public static final int design_ic_visibility_off = 0x7f080079;
  public static final int design_password_eye = 0x7f08007a;
  public static final int design_snackbar_background = 0x7f08007b;
  public static final int ic_album_item_choose_easy_photos = 0x7f080090;
  public static final int ic_album_items_name_easy_photos = 0x7f080091;
  public static final int ic_arrow_back_easy_photos = 0x7f080093;
  /**
   * Another pair of blank finals, set in the static block to 0x7f080095 and 0x7f080097; the value
   * 0x7f080096 between them belongs to no field here.
   */
  public static final int ic_arrow_down_easy_photos;
  public static final int ic_arrow_up_easy_photos;
  public static final int ic_black_easy_photos = 0x7f0800a4;
  public static final int ic_blue_easy_photos = 0x7f0800a5;
  public static final int ic_camera_easy_photos = 0x7f0800a8;
  public static final int ic_clear_easy_photos = 0x7f0800aa;
  public static final int ic_cyan_easy_photos = 0x7f0800b0;
  public static final int ic_delete_easyy_photos = 0x7f0800b2;
  public static final int ic_edit_easy_photos = 0x7f0800b5;
  public static final int ic_gray_easy_photos = 0x7f0800bd;
  public static final int ic_green_easy_photos = 0x7f0800be;
  /**
   * The ic_mtrl_ names sort between ic_green_easy_photos and ic_notifications_easy_photos, so they
   * take the values 0x7f0800cf to 0x7f0800d2 within that stretch.
   */
  public static final int ic_mtrl_checked_circle = 0x7f0800cf;
  public static final int ic_mtrl_chip_checked_black = 0x7f0800d0;
  public static final int ic_mtrl_chip_checked_circle = 0x7f0800d1;
  public static final int ic_mtrl_chip_close_circle = 0x7f0800d2;
  public static final int ic_notifications_easy_photos = 0x7f0800d3;
  public static final int ic_orange_easy_photos = 0x7f0800d4;
  public static final int ic_play_easy_photos = 0x7f0800d8;
  public static final int ic_purple_easy_photos = 0x7f0800de;
  public static final int ic_puzzle_corner_easy_photos = 0x7f0800df;
  public static final int ic_puzzle_flip_easy_photos = 0x7f0800e0;
  public static final int ic_puzzle_mirror_easy_photos = 0x7f0800e1;
  public static final int ic_puzzle_padding_easy_photos = 0x7f0800e2;
  public static final int ic_puzzle_replace_easy_photos = 0x7f0800e3;
  public static final int ic_puzzle_rotate_easy_photos = 0x7f0800e4;
  public static final int ic_red_easy_photos = 0x7f0800e5;
  /**
   * Blank finals set to 0x7f0800e7 and 0x7f0800e8, which fall between ic_red_easy_photos at
   * 0x7f0800e5 and ic_settings_easy_photos at 0x7f0800ea, so the ascending order also holds for
   * fields assigned late.
   */
  public static final int ic_selector_easy_photos;
  public static final int ic_selector_true_easy_photos;
  public static final int ic_settings_easy_photos = 0x7f0800ea;
  public static final int ic_white_easy_photos = 0x7f0800f6;
  public static final int ic_yelow_easy_photos = 0x7f0800f7;
  /**
   * The values jump here from 0x7f0800f7 to 0x7f0801e3, the widest gap in the class; no field in
   * this class uses any value in between.
   */
  public static final int mtrl_dialog_background = 0x7f0801e3;
  public static final int mtrl_dropdown_arrow = 0x7f0801e4;
  public static final int mtrl_ic_arrow_drop_down = 0x7f0801e5;
  public static final int mtrl_ic_arrow_drop_up = 0x7f0801e6;
  public static final int mtrl_ic_cancel = 0x7f0801e7;
  public static final int mtrl_ic_error = 0x7f0801e8;
  public static final int mtrl_popupmenu_background = 0x7f0801ea;
  public static final int mtrl_popupmenu_background_dark = 0x7f0801eb;
  public static final int mtrl_tabs_default_indicator = 0x7f0801ec;
  public static final int navigation_empty_icon = 0x7f0801ed;
  public static final int notification_action_background = 0x7f0801ee;
  public static final int notification_bg = 0x7f0801ef;
  public static final int notification_bg_low = 0x7f0801f0;
  public static final int notification_bg_low_normal = 0x7f0801f1;
  public static final int notification_bg_low_pressed = 0x7f0801f2;
  public static final int notification_bg_normal = 0x7f0801f3;
  public static final int notification_bg_normal_pressed = 0x7f0801f4;
  public static final int notification_icon_background = 0x7f0801f5;
  public static final int notification_template_icon_bg = 0x7f0801f6;
  public static final int notification_template_icon_low_bg = 0x7f0801f7;
  public static final int notification_tile_bg = 0x7f0801f8;
  public static final int notify_panel_notification_icon_bg = 0x7f0801f9;
  public static final int progress_bar_easy_photos = 0x7f0801ff;
  public static final int test_custom_background = 0x7f080234;
  public static final int thumb_seek_bar_alpha_easy_photos = 0x7f080237;
  public static final int tooltip_frame_dark = 0x7f080238;
  /**
   * This is the highest value in the class, and every other constant here is smaller.
   */
  public static final int tooltip_frame_light = 0x7f080239;

  static {
    // Runs once, during class initialization, and the first read of any of these seven fields
    // triggers it, unlike reads of the inlined constants above. Each assignment must stay here
    // exactly once, because leaving a blank final unassigned, or assigning it twice, is a compile
    // error.
    bg_select_false_easy_photos = 0x7f080064;
    bg_select_false_unable_easy_photos = 0x7f080065;
    bg_select_true_easy_photos = 0x7f080066;
    ic_arrow_down_easy_photos = 0x7f080095;
    ic_arrow_up_easy_photos = 0x7f080097;
    ic_selector_easy_photos = 0x7f0800e7;
    ic_selector_true_easy_photos = 0x7f0800e8;
  }

  /**
   * Private and empty, so no instance can be created from outside; every member is static, so an
   * instance would hold nothing anyway.
   */
  private R$drawable() {}
}
