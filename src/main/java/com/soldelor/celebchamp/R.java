package com.soldelor.celebchamp;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static final int fade_in = 0x7f040020;

    public static final int fade_out = 0x7f040021;

    public static final int slide_down_enter = 0x7f040037;

    public static final int slide_down_exit = 0x7f040038;

    public static final int slide_left_enter = 0x7f040039;

    public static final int slide_left_exit = 0x7f04003a;

    public static final int slide_right_enter = 0x7f04003b;

    public static final int slide_right_exit = 0x7f04003c;

    public static final int slide_up_enter = 0x7f04003d;

    public static final int slide_up_exit = 0x7f04003e;
  }

  public static final class animator {
    private animator() {}

    public static final int flutter_animation = 0x7f020005;
  }

  public static final class attr {
    private attr() {}

    public static final int adUnitId = 0x7f01002e;
  }

  public static final class color {
    private color() {}

    public static final int alert_green = 0x7f06001b;

    public static final int alert_red = 0x7f06001c;

    public static final int all_clr_blue_btn_text = 0x7f06001d;

    public static final int all_clr_title_action_text = 0x7f06001e;

    public static final int all_clr_title_primary_action_text = 0x7f06001f;

    public static final int all_clr_white_btn_text = 0x7f060020;

    public static final int black = 0x7f06003d;

    public static final int black_opc_80 = 0x7f06003e;

    public static final int blue_purple_30 = 0x7f06003f;

    public static final int blue_purple_40 = 0x7f060040;

    public static final int bluegray_010 = 0x7f060041;

    public static final int bluegray_015 = 0x7f060042;

    public static final int bluegray_020 = 0x7f060043;

    public static final int bluegray_030 = 0x7f060044;

    public static final int bluegray_040 = 0x7f060045;

    public static final int bluegray_045 = 0x7f060046;

    public static final int bluegray_050 = 0x7f060047;

    public static final int bluegray_055 = 0x7f060048;

    public static final int bluegray_060 = 0x7f060049;

    public static final int bluegray_070 = 0x7f06004a;

    public static final int bluegray_080 = 0x7f06004b;

    public static final int bluegray_090 = 0x7f06004c;

    public static final int bluegray_095 = 0x7f06004d;

    public static final int certification_01 = 0x7f060068;

    public static final int certification_02 = 0x7f060069;

    public static final int certification_03 = 0x7f06006a;

    public static final int certification_04 = 0x7f06006b;

    public static final int certification_05 = 0x7f06006c;

    public static final int chart_calendar_prev_next_text_color = 0x7f06006d;

    public static final int chart_gradient_default = 0x7f06006e;

    public static final int chart_gradient_end = 0x7f06006f;

    public static final int chart_gradient_start = 0x7f060070;

    public static final int chart_tooltip = 0x7f060071;

    public static final int default_status_bar_bg = 0x7f0600a6;

    public static final int gray_010 = 0x7f0600fb;

    public static final int gray_020 = 0x7f0600fc;

    public static final int gray_030 = 0x7f0600fd;

    public static final int gray_035 = 0x7f0600fe;

    public static final int gray_040 = 0x7f0600ff;

    public static final int gray_045 = 0x7f060100;

    public static final int gray_050 = 0x7f060101;

    public static final int gray_055 = 0x7f060102;

    public static final int gray_060 = 0x7f060103;

    public static final int gray_065 = 0x7f060104;

    public static final int gray_070 = 0x7f060105;

    public static final int gray_080 = 0x7f060106;

    public static final int gray_090 = 0x7f060107;

    public static final int grey_000_opc_50 = 0x7f060108;

    public static final int grey_020_opc_70 = 0x7f060109;

    public static final int guide_gray_color1 = 0x7f06010a;

    public static final int guide_gray_color2 = 0x7f06010b;

    public static final int notification = 0x7f0604b9;

    public static final int pale_grey = 0x7f0605b0;

    public static final int primary_010 = 0x7f0605b2;

    public static final int primary_015 = 0x7f0605b3;

    public static final int primary_020 = 0x7f0605b4;

    public static final int primary_025 = 0x7f0605b5;

    public static final int primary_030 = 0x7f0605b6;

    public static final int primary_040 = 0x7f0605b7;

    public static final int primary_045 = 0x7f0605b8;

    public static final int primary_050 = 0x7f0605b9;

    public static final int primary_060 = 0x7f0605ba;

    public static final int primary_070 = 0x7f0605bb;

    public static final int primary_080 = 0x7f0605bc;

    public static final int primary_085 = 0x7f0605bd;

    public static final int primary_090 = 0x7f0605be;

    public static final int primary_095 = 0x7f0605bf;

    public static final int purple_200 = 0x7f0605c8;

    public static final int purple_500 = 0x7f0605c9;

    public static final int purple_700 = 0x7f0605ca;

    public static final int red_050 = 0x7f0605cb;

    public static final int red_060 = 0x7f0605cc;

    public static final int rose_040 = 0x7f0605cf;

    public static final int secondary_050 = 0x7f0605d0;

    public static final int setceleb_clr_radio_btn_text = 0x7f0605d5;

    public static final int setnickname_clr_ok_text = 0x7f0605d6;

    public static final int teal_200 = 0x7f0605e6;

    public static final int teal_700 = 0x7f0605e7;

    public static final int theme = 0x7f06063a;

    public static final int white = 0x7f060639;
  }

  public static final class dimen {
    private dimen() {}

    public static final int list_item_interval = 0x7f07016b;

    public static final int list_item_interval_10 = 0x7f07016c;

    public static final int list_item_interval_4 = 0x7f07016d;

    public static final int list_padding_bottom = 0x7f07016e;

    public static final int page_title_height = 0x7f070565;
  }

  public static final class drawable {
    private drawable() {}

    public static final int aab_bg_sample_gradient = 0x7f080401;

    public static final int aab_bg_sample_shape = 0x7f080402;

    public static final int aab_bg_sample_status_btn = 0x7f080403;

    public static final int all_bg_blue_status_btn_15 = 0x7f080456;

    public static final int all_bg_dialog = 0x7f080457;

    public static final int all_bg_image_bottom_layer_12 = 0x7f080458;

    public static final int all_bg_selector_blue_btn_12 = 0x7f080459;

    public static final int all_bg_selector_checkbox_40 = 0x7f08045a;

    public static final int all_bg_selector_white_btn_12 = 0x7f08045b;

    public static final int all_bg_unlimite_dialog = 0x7f08045c;

    public static final int all_bg_view_rose_status = 0x7f08045d;

    public static final int all_default_iv_bg_rr_12 = 0x7f08045e;

    public static final int all_ic_arrow_right_24 = 0x7f08045f;

    public static final int all_ic_back_arrow_24 = 0x7f080460;

    public static final int all_ic_check_off_40 = 0x7f080461;

    public static final int all_ic_check_on_40 = 0x7f080462;

    public static final int all_ic_crown_logo_39 = 0x7f080463;

    public static final int all_ic_crown_symbol_24 = 0x7f080464;

    public static final int all_ic_delete_24 = 0x7f080465;

    public static final int all_ic_down_arrow_24 = 0x7f080466;

    public static final int all_ic_empty_face_50 = 0x7f080467;

    public static final int all_ic_rose_14 = 0x7f080468;

    public static final int all_ic_rose_16 = 0x7f080469;

    public static final int all_ic_rose_18 = 0x7f08046a;

    public static final int all_ic_rose_24 = 0x7f08046b;

    public static final int all_ic_star_24 = 0x7f080a18;

    public static final int all_image_error = 0x7f08046c;

    public static final int all_indicator_dot = 0x7f08046d;

    public static final int attendance_bg_bottom = 0x7f0804a0;

    public static final int attendance_bg_dialog_line_btn = 0x7f0804a1;

    public static final int attendance_bg_item_coming = 0x7f0804a2;

    public static final int attendance_bg_item_off = 0x7f0804a3;

    public static final int attendance_bg_item_on = 0x7f0804a4;

    public static final int attendance_bg_item_rose = 0x7f0804a5;

    public static final int attendance_bg_item_today = 0x7f0804a6;

    public static final int attendance_bg_item_today_bottom = 0x7f0804a7;

    public static final int attendance_bg_share = 0x7f0804a8;

    public static final int attendance_ic_rose_coming = 0x7f0804a9;

    public static final int attendance_ic_rose_off = 0x7f0804aa;

    public static final int attendance_ic_rose_on = 0x7f0804ab;

    public static final int attendance_pop_bg_share = 0x7f0804ac;

    public static final int bg_imgrewarded = 0x7f0804af;

    public static final int bg_mission_1 = 0x7f0804b0;

    public static final int bg_mission_10 = 0x7f0804b1;

    public static final int bg_mission_11 = 0x7f0804b2;

    public static final int bg_mission_12 = 0x7f0804b3;

    public static final int bg_mission_2 = 0x7f0804b4;

    public static final int bg_mission_3 = 0x7f0804b5;

    public static final int bg_mission_4 = 0x7f0804b6;

    public static final int bg_mission_5 = 0x7f0804b7;

    public static final int bg_mission_6 = 0x7f0804b8;

    public static final int bg_mission_7 = 0x7f0804b9;

    public static final int bg_mission_8 = 0x7f0804ba;

    public static final int bg_mission_9 = 0x7f0804bb;

    public static final int bg_shop_free_grid_1 = 0x7f0804bc;

    public static final int bg_shop_free_grid_2 = 0x7f0804bd;

    public static final int bg_withdraw = 0x7f0804be;

    public static final int btn_checkbox_off_darkgray_60_22 = 0x7f0804c6;

    public static final int btn_checkbox_on_darkgray_60_22 = 0x7f0804c7;

    public static final int btn_home_floating_sample_60 = 0x7f0804ca;

    public static final int btn_roulette_surprise_popup_close = 0x7f0804d0;

    public static final int chart_awardwinner_top_img = 0x7f0804d3;

    public static final int chart_bg_celeb_item_1 = 0x7f0804d4;

    public static final int chart_bg_celeb_item_2 = 0x7f0804d5;

    public static final int chart_bg_celeb_item_3 = 0x7f0804d6;

    public static final int chart_bg_certification = 0x7f0804d7;

    public static final int chart_bg_certification_body_below = 0x7f0804d8;

    public static final int chart_bg_certification_main_celeb = 0x7f0804d9;

    public static final int chart_bg_certification_main_partner = 0x7f0804da;

    public static final int chart_bg_certification_save = 0x7f0804db;

    public static final int chart_bg_certification_share = 0x7f0804dc;

    public static final int chart_bg_certification_top = 0x7f0804dd;

    public static final int chart_bg_first_open_popup = 0x7f0804de;

    public static final int chart_bg_goto_notification = 0x7f0804df;

    public static final int chart_bg_graph_tooltip = 0x7f0804e0;

    public static final int chart_bg_item_my_celeb = 0x7f0804e1;

    public static final int chart_bg_list_top = 0x7f0804e2;

    public static final int chart_bg_my_celeb_symbol = 0x7f0804e3;

    public static final int chart_bg_new_tag = 0x7f0804e4;

    public static final int chart_bg_profile_image = 0x7f0804e5;

    public static final int chart_bg_sector_active = 0x7f0804e6;

    public static final int chart_bg_sector_normal = 0x7f0804e7;

    public static final int chart_bg_top_calendar = 0x7f0804e8;

    public static final int chart_bg_winner_profile_image = 0x7f0804e9;

    public static final int chart_certification_indicator_dot = 0x7f0804ea;

    public static final int chart_certification_logo = 0x7f0804eb;

    public static final int chart_detail_bg_graph_tab = 0x7f0804ec;

    public static final int chart_detail_bg_top_middle = 0x7f0804ed;

    public static final int chart_detail_ic_desc1_24 = 0x7f0804ee;

    public static final int chart_detail_ic_desc2_24 = 0x7f0804ef;

    public static final int chart_detail_ic_desc3_24 = 0x7f0804f0;

    public static final int chart_detail_ic_right_arrow_25 = 0x7f0804f1;

    public static final int chart_ic_goto_top_48 = 0x7f0804f2;

    public static final int chart_ic_graph_triangle = 0x7f0804f3;

    public static final int chart_ic_guide_btn_right_arrow = 0x7f0804f4;

    public static final int chart_ic_item_ranking_1_40 = 0x7f0804f5;

    public static final int chart_ic_item_ranking_2_40 = 0x7f0804f6;

    public static final int chart_ic_item_ranking_3_40 = 0x7f0804f7;

    public static final int chart_ic_my_celeb_graph_24 = 0x7f0804f8;

    public static final int chart_ic_my_celeb_heart_24 = 0x7f0804f9;

    public static final int chart_ic_ongoing_vote_empty_40 = 0x7f0804fa;

    public static final int chart_ic_prepare_50 = 0x7f0804fb;

    public static final int chart_ic_subtab_refresh = 0x7f0804fc;

    public static final int chart_ic_top_arrow_left_disable = 0x7f0804fd;

    public static final int chart_ic_top_arrow_left_enable = 0x7f0804fe;

    public static final int chart_ic_top_arrow_right_disable = 0x7f0804ff;

    public static final int chart_ic_top_arrow_right_enable = 0x7f080500;

    public static final int chart_ic_top_calendar1 = 0x7f080501;

    public static final int chart_ic_top_calendar2 = 0x7f080502;

    public static final int chart_ic_top_link_earch_16 = 0x7f080503;

    public static final int chart_ic_top_link_right_arrow = 0x7f080504;

    public static final int chart_ic_top_link_trophy_16 = 0x7f080505;

    public static final int chart_medal_gold_28 = 0x7f080506;

    public static final int chart_open_img = 0x7f080507;

    public static final int chart_preparing_img_360x380 = 0x7f080508;

    public static final int chart_ranking_dash = 0x7f080509;

    public static final int chart_ranking_triangle_down = 0x7f08050a;

    public static final int chart_ranking_triangle_up = 0x7f08050b;

    public static final int chart_tab_active = 0x7f08050c;

    public static final int chart_topbar_back = 0x7f08050d;

    public static final int chart_vote_bg_charge = 0x7f08050e;

    public static final int chart_vote_bg_dialog_input = 0x7f08050f;

    public static final int clock_grey = 0x7f080511;

    public static final int drawable_ic_rose_16 = 0x7f0805be;

    public static final int drawable_ic_subtab_refresh = 0x7f0805bf;

    public static final int drawable_ic_vote_result_crown = 0x7f0805c0;

    public static final int home_ic_ranking_arrow_right_24 = 0x7f08065c;

    public static final int home_ranking_bg = 0x7f08065d;

    public static final int home_ranking_bg_goto_chart = 0x7f08065e;

    public static final int ic_btn_rose_outline = 0x7f080a19;

    public static final int ic_certification_24 = 0x7f080682;

    public static final int ic_certification_24_active = 0x7f080683;

    public static final int ic_certification_24_inactive = 0x7f080684;

    public static final int ic_chevron_updown_24 = 0x7f080685;

    public static final int ic_close_24 = 0x7f080a1a;

    public static final int ic_copy_20 = 0x7f080688;

    public static final int ic_copy_done_20 = 0x7f080689;

    public static final int ic_delete_28 = 0x7f08068a;

    public static final int ic_dropdown_menu_check_24 = 0x7f08068b;

    public static final int ic_fan_ranking_medal_bronze_32 = 0x7f08068e;

    public static final int ic_fan_ranking_medal_gold_32 = 0x7f08068f;

    public static final int ic_fan_ranking_medal_silver_32 = 0x7f080690;

    public static final int ic_fanranking_24 = 0x7f080691;

    public static final int ic_fanranking_24_active = 0x7f080692;

    public static final int ic_fanranking_24_inactive = 0x7f080693;

    public static final int ic_fanranking_clap_20 = 0x7f080694;

    public static final int ic_fanranking_congrats_20 = 0x7f080695;

    public static final int ic_filter_chevron_down_24 = 0x7f080696;

    public static final int ic_filter_chevron_up_24 = 0x7f080697;

    public static final int ic_free_rose_s = 0x7f080a1b;

    public static final int ic_freerose_global_16 = 0x7f080698;

    public static final int ic_invite_code_copy_24 = 0x7f080699;

    public static final int ic_invite_friend_small_24 = 0x7f08069a;

    public static final int ic_launcher_background = 0x7f08069d;

    public static final int ic_launcher_foreground = 0x7f08069e;

    public static final int ic_limited_bonus_rose_check_1750 = 0x7f08069f;

    public static final int ic_limited_bonus_rose_check_9800 = 0x7f0806a0;

    public static final int ic_limited_bonus_rose_dash_1750 = 0x7f0806a1;

    public static final int ic_limited_bonus_rose_dash_9800 = 0x7f0806a2;

    public static final int ic_limited_label_22 = 0x7f0806a3;

    public static final int ic_limited_label_28 = 0x7f0806a4;

    public static final int ic_limited_right_arrow = 0x7f0806a5;

    public static final int ic_limited_rose_purchase_1750 = 0x7f0806a6;

    public static final int ic_limited_rose_purchase_500 = 0x7f0806a7;

    public static final int ic_limited_rose_purchase_9800 = 0x7f0806a8;

    public static final int ic_limited_rose_purchased_1750_1 = 0x7f0806a9;

    public static final int ic_limited_rose_purchased_1750_2 = 0x7f0806aa;

    public static final int ic_limited_rose_purchased_9800_1 = 0x7f0806ab;

    public static final int ic_limited_rose_purchased_9800_2 = 0x7f0806ac;

    public static final int ic_limited_rose_today_purchased_1750 = 0x7f0806ad;

    public static final int ic_limited_rose_today_purchased_9800 = 0x7f0806ae;

    public static final int ic_limited_txt = 0x7f0806af;

    public static final int ic_mission_ad_engagement = 0x7f0806b3;

    public static final int ic_mission_ad_purchase = 0x7f0806b4;

    public static final int ic_mission_attendance = 0x7f0806b5;

    public static final int ic_mission_banner_1 = 0x7f0806b6;

    public static final int ic_mission_banner_10 = 0x7f0806b7;

    public static final int ic_mission_banner_11 = 0x7f0806b8;

    public static final int ic_mission_banner_12 = 0x7f0806b9;

    public static final int ic_mission_banner_2 = 0x7f0806ba;

    public static final int ic_mission_banner_3 = 0x7f0806bb;

    public static final int ic_mission_banner_4 = 0x7f0806bc;

    public static final int ic_mission_banner_5 = 0x7f0806bd;

    public static final int ic_mission_banner_6 = 0x7f0806be;

    public static final int ic_mission_banner_7 = 0x7f0806bf;

    public static final int ic_mission_banner_8 = 0x7f0806c0;

    public static final int ic_mission_banner_9 = 0x7f0806c1;

    public static final int ic_mission_chart = 0x7f0806c2;

    public static final int ic_mission_done = 0x7f0806c3;

    public static final int ic_mission_invite = 0x7f0806c4;

    public static final int ic_mission_rv_home = 0x7f0806c5;

    public static final int ic_mission_rv_shop = 0x7f0806c6;

    public static final int ic_mission_vote = 0x7f0806c7;

    public static final int ic_my_fan_ranking_medal_bronze_24 = 0x7f0806ce;

    public static final int ic_my_fan_ranking_medal_bronze_32 = 0x7f0806cf;

    public static final int ic_my_fan_ranking_medal_gold_24 = 0x7f0806d0;

    public static final int ic_my_fan_ranking_medal_gold_32 = 0x7f0806d1;

    public static final int ic_my_fan_ranking_medal_silver_24 = 0x7f0806d2;

    public static final int ic_my_fan_ranking_medal_silver_32 = 0x7f0806d3;

    public static final int ic_notification = 0x7f0806d4;

    public static final int ic_reply_24 = 0x7f0806d8;

    public static final int ic_reply_24_active = 0x7f0806d9;

    public static final int ic_reply_24_inactive = 0x7f0806da;

    public static final int ic_right_arrow_12 = 0x7f0806db;

    public static final int ic_right_arrow_16 = 0x7f0806dc;

    public static final int ic_rose_average_48 = 0x7f080a1c;

    public static final int ic_roulette_background = 0x7f0806dd;

    public static final int ic_roulette_center_40 = 0x7f0806de;

    public static final int ic_roulette_light = 0x7f0806df;

    public static final int ic_roulette_needle_40 = 0x7f0806e0;

    public static final int ic_roulette_reward_rose_10 = 0x7f0806e1;

    public static final int ic_roulette_reward_rose_100 = 0x7f0806e2;

    public static final int ic_roulette_reward_rose_2 = 0x7f0806e3;

    public static final int ic_roulette_reward_rose_30 = 0x7f0806e4;

    public static final int ic_roulette_reward_rose_4 = 0x7f0806e5;

    public static final int ic_roulette_reward_rose_50 = 0x7f0806e6;

    public static final int ic_roulette_reward_rose_6 = 0x7f0806e7;

    public static final int ic_roulette_reward_rose_8 = 0x7f0806e8;

    public static final int ic_share_24 = 0x7f0806ef;

    public static final int ic_share_24_active = 0x7f0806f0;

    public static final int ic_share_24_inactive = 0x7f0806f1;

    public static final int ic_store_24 = 0x7f080a1d;

    public static final int ic_title_guide_30 = 0x7f0806f2;

    public static final int ic_titlebar_back = 0x7f080a1e;

    public static final int ic_top_close_24 = 0x7f080a1f;

    public static final int image_zoom_bg_lower_region = 0x7f0806fe;

    public static final int image_zoom_bg_upper_region = 0x7f0806ff;

    public static final int image_zoom_ic_close_32 = 0x7f080700;

    public static final int image_zoom_ic_download_32 = 0x7f080701;

    public static final int img_btn = 0x7f080702;

    public static final int img_fanranking_cert_texture = 0x7f080703;

    public static final int img_invite = 0x7f080704;

    public static final int img_roulette_coupon_banner = 0x7f080705;

    public static final int img_roulette_home_banner = 0x7f080706;

    public static final int img_roulette_rose_left = 0x7f080707;

    public static final int img_roulette_rose_right = 0x7f080708;

    public static final int img_roulette_rosedeco = 0x7f080709;

    public static final int img_roulette_surprise_popup_content = 0x7f08070a;

    public static final int img_roulette_surprise_popup_title = 0x7f08070b;

    public static final int img_shop_free_charge_fyber_68 = 0x7f08070c;

    public static final int img_shop_free_charge_tap_joy_68 = 0x7f08070d;

    public static final int img_shop_free_charge_yo_quiz_68 = 0x7f08070e;

    public static final int img_vote_not_enough_banner = 0x7f08070f;

    public static final int intro_rose = 0x7f080a20;

    public static final int item_celeb_chart_item = 0x7f080711;

    public static final int item_chart_group_active_bg = 0x7f080712;

    public static final int kakao_btn = 0x7f080713;

    public static final int login_bg_facebook_btn = 0x7f080714;

    public static final int login_bg_google_btn = 0x7f080715;

    public static final int login_bg_kakao_btn = 0x7f080716;

    public static final int login_ic_facebook_btn = 0x7f080717;

    public static final int login_ic_google_btn = 0x7f080718;

    public static final int login_ic_kakao_btn = 0x7f080719;

    public static final int main_bg_selector_bottom_chart_checkbox = 0x7f080726;

    public static final int main_bg_selector_bottom_home_checkbox = 0x7f080727;

    public static final int main_bg_selector_bottom_shop_checkbox = 0x7f080728;

    public static final int main_bg_selector_bottom_tv_checkbox = 0x7f080729;

    public static final int main_bg_selector_bottom_vote_checkbox = 0x7f08072a;

    public static final int main_chart_horizontal_normal_sector = 0x7f080a21;

    public static final int main_chart_horizontal_selected_sector = 0x7f080a22;

    public static final int main_home_ic_menu = 0x7f08072b;

    public static final int main_home_ic_menu_badge = 0x7f08072c;

    public static final int main_home_logo_celeb = 0x7f08072d;

    public static final int main_ic_chart_tab_off = 0x7f08072e;

    public static final int main_ic_chart_tab_on = 0x7f08072f;

    public static final int main_ic_home_tab_off = 0x7f080730;

    public static final int main_ic_home_tab_on = 0x7f080731;

    public static final int main_ic_shop_tab_off = 0x7f080732;

    public static final int main_ic_shop_tab_on = 0x7f080733;

    public static final int main_ic_tv_tab_off = 0x7f080734;

    public static final int main_ic_tv_tab_on = 0x7f080735;

    public static final int main_ic_vote_tab_off = 0x7f080736;

    public static final int main_ic_vote_tab_on = 0x7f080737;

    public static final int main_tab_chart_new_triangle = 0x7f080738;

    public static final int medal = 0x7f0807dd;

    public static final int my_history_bg_dday = 0x7f08086f;

    public static final int my_history_icon_vote_new = 0x7f080870;

    public static final int my_ic_logout_facebook_btn = 0x7f080871;

    public static final int my_ic_logout_google_btn = 0x7f080872;

    public static final int my_ic_logout_kakao_btn = 0x7f080873;

    public static final int my_info_bg_nickname_change = 0x7f080874;

    public static final int my_info_bg_point = 0x7f080875;

    public static final int my_info_ic_arrow = 0x7f080876;

    public static final int my_info_ic_plus = 0x7f080877;

    public static final int popup_bg_dlg = 0x7f08090b;

    public static final int ripple_btn_0 = 0x7f08090d;

    public static final int ripple_btn_10 = 0x7f08090e;

    public static final int ripple_btn_100 = 0x7f08090f;

    public static final int ripple_btn_12 = 0x7f080910;

    public static final int ripple_btn_15 = 0x7f080911;

    public static final int ripple_btn_16 = 0x7f080912;

    public static final int ripple_btn_22 = 0x7f080913;

    public static final int ripple_btn_8 = 0x7f080914;

    public static final int ripple_btn_oval = 0x7f080915;

    public static final int ripple_chart_top_link = 0x7f080916;

    public static final int ripple_rectangle = 0x7f080917;

    public static final int setceleb_bg_item_profile = 0x7f080918;

    public static final int setceleb_bg_item_select = 0x7f080919;

    public static final int setceleb_bg_search = 0x7f08091a;

    public static final int setceleb_bg_search_focus = 0x7f08091b;

    public static final int setceleb_bg_selected_item = 0x7f08091c;

    public static final int setceleb_bg_selector_radio_btn = 0x7f08091d;

    public static final int setceleb_ic_magnifying_glass_24 = 0x7f08091e;

    public static final int setceleb_selected_item_divider = 0x7f08091f;

    public static final int setnickname_bg_nickname_edit = 0x7f080920;

    public static final int setnickname_bg_nickname_edit_focus = 0x7f080921;

    public static final int setnickname_bg_ok = 0x7f080922;

    public static final int shop_bg_common = 0x7f080923;

    public static final int shop_bg_free_charge_new = 0x7f080924;

    public static final int shop_bg_free_charge_participate_ad = 0x7f080925;

    public static final int shop_bg_purchase_price_btn = 0x7f080926;

    public static final int shop_ic_free_charge_participate_ad = 0x7f080927;

    public static final int shop_ic_free_charge_view_ad = 0x7f080928;

    public static final int shop_ic_free_charge_view_ad_rose = 0x7f080929;

    public static final int shop_ic_purchase_arrow_right_24 = 0x7f08092a;

    public static final int shop_ic_purchase_list_rose_1 = 0x7f08092b;

    public static final int shop_ic_purchase_list_rose_2 = 0x7f08092c;

    public static final int shop_ic_purchase_list_rose_3 = 0x7f08092d;

    public static final int shop_ic_purchase_list_rose_4 = 0x7f08092e;

    public static final int shop_ic_purchase_list_rose_5 = 0x7f08092f;

    public static final int shop_ic_purchase_list_rose_6 = 0x7f080930;

    public static final int shop_ic_purchase_plus = 0x7f080931;

    public static final int shop_ic_purchase_rose = 0x7f080932;

    public static final int sidebar_ic_attendance_24 = 0x7f080933;

    public static final int sidebar_ic_event_24 = 0x7f080934;

    public static final int sidebar_ic_inquiry_24 = 0x7f080935;

    public static final int sidebar_ic_invite_24 = 0x7f080936;

    public static final int sidebar_ic_my_celeb_setting_24 = 0x7f080937;

    public static final int sidebar_ic_notice_24 = 0x7f080938;

    public static final int sidebar_ic_profile_24 = 0x7f080939;

    public static final int sidebar_ic_push_setting_24 = 0x7f08093a;

    public static final int sidebar_ic_terms_24 = 0x7f08093b;

    public static final int snackbar_bg_round_18 = 0x7f080955;

    public static final int sss_ic_icn_24_search_star = 0x7f080956;

    public static final int terms_bg_selector_bottom_btn = 0x7f080957;

    public static final int terms_bg_selector_checkbox_24 = 0x7f080958;

    public static final int terms_ic_check_off_btn = 0x7f080959;

    public static final int terms_ic_check_on_btn = 0x7f08095a;

    public static final int test_divider = 0x7f08095b;

    public static final int today = 0x7f080992;

    public static final int tutorial_bg = 0x7f0809ec;

    public static final int tutorial_bg_start_btn = 0x7f0809ed;

    public static final int tutorial_image_01 = 0x7f0809ee;

    public static final int tutorial_image_02 = 0x7f0809ef;

    public static final int tutorial_image_03 = 0x7f0809f0;

    public static final int tutorial_image_04 = 0x7f0809f1;

    public static final int tv_bg_slide = 0x7f0809f2;

    public static final int tv_ic_like_count_18 = 0x7f0809f3;

    public static final int tv_ic_view_count_18 = 0x7f0809f4;

    public static final int tv_slide_dot_selector = 0x7f0809f5;

    public static final int url_btn = 0x7f0809f6;

    public static final int vote_bg_celeb_item_1 = 0x7f0809f7;

    public static final int vote_bg_celeb_item_2 = 0x7f0809f8;

    public static final int vote_bg_celeb_item_3 = 0x7f0809f9;

    public static final int vote_bg_certification_dialog_date = 0x7f0809fa;

    public static final int vote_bg_comment_button = 0x7f0809fb;

    public static final int vote_bg_comment_report = 0x7f0809fc;

    public static final int vote_bg_detail_comment = 0x7f0809fd;

    public static final int vote_bg_detail_indicator = 0x7f0809fe;

    public static final int vote_bg_detail_item = 0x7f0809ff;

    public static final int vote_bg_dialog_input = 0x7f080a00;

    public static final int vote_bg_dialog_line_btn = 0x7f080a01;

    public static final int vote_bg_result_item = 0x7f080a02;

    public static final int vote_bg_selector_detail_btn = 0x7f080a03;

    public static final int vote_bg_selector_dialog_fill_btn = 0x7f080a04;

    public static final int vote_ic_certification_dialog_logo = 0x7f080a05;

    public static final int vote_ic_comment_more = 0x7f080a06;

    public static final int vote_ic_comment_report = 0x7f080a07;

    public static final int vote_ic_detail_certification = 0x7f080a08;

    public static final int vote_ic_detail_comment_bubble = 0x7f080a09;

    public static final int vote_ic_detail_item_divider = 0x7f080a0a;

    public static final int vote_ic_detail_link = 0x7f080a0b;

    public static final int vote_ic_dialog_check_off = 0x7f080a0c;

    public static final int vote_ic_dialog_check_on = 0x7f080a0d;

    public static final int vote_ic_image_zoom_24 = 0x7f080a0e;

    public static final int vote_ic_result_crown = 0x7f080a0f;

    public static final int vote_ic_review_excellent_off = 0x7f080a10;

    public static final int vote_ic_review_excellent_on = 0x7f080a11;

    public static final int vote_ic_review_good_off = 0x7f080a12;

    public static final int vote_ic_review_good_on = 0x7f080a13;

    public static final int vote_ic_review_not_bad_off = 0x7f080a14;

    public static final int vote_ic_review_not_bad_on = 0x7f080a15;

    public static final int vote_ic_review_worse_off = 0x7f080a16;

    public static final int vote_ic_review_worse_on = 0x7f080a17;
  }

  public static final class font {
    private font() {}

    public static final int spoqa_han_sans_neo_bold = 0x7f09000a;

    public static final int spoqa_han_sans_neo_font = 0x7f09000b;

    public static final int spoqa_han_sans_neo_medium = 0x7f09000c;

    public static final int spoqa_han_sans_neo_regular = 0x7f09000d;
  }

  public static final class id {
    private id() {}

    public static final int adView = 0x7f0a005d;

    public static final int adViewBenefit = 0x7f0a005e;

    public static final int adViewContainer = 0x7f0a005f;

    public static final int addTestBarWidth = 0x7f0a0067;

    public static final int addTestBarWidthButton = 0x7f0a0068;

    public static final int addTestBarWidthEditText = 0x7f0a0069;

    public static final int addTestDailyData = 0x7f0a006a;

    public static final int addTestMonthData = 0x7f0a006b;

    public static final int appbar = 0x7f0a0089;

    public static final int barChart = 0x7f0a00b5;

    public static final int barrier = 0x7f0a00b6;

    public static final int barrierFirst = 0x7f0a00b7;

    public static final int barrierSecond = 0x7f0a00b8;

    public static final int bottomBtn1 = 0x7f0a00c9;

    public static final int bottomBtn2 = 0x7f0a00ca;

    public static final int bottomBtn3 = 0x7f0a00cb;

    public static final int bottomBtn4 = 0x7f0a00cc;

    public static final int btn1 = 0x7f0a00d8;

    public static final int btnAttendance = 0x7f0a00d9;

    public static final int btnBanner = 0x7f0a00db;

    public static final int btnCancel = 0x7f0a00dc;

    public static final int btnClose = 0x7f0a00dd;

    public static final int btnGoAttendance = 0x7f0a00df;

    public static final int btnGoRoulette = 0x7f0a00e0;

    public static final int btnImgShare = 0x7f0a00e1;

    public static final int btnKakaoShare = 0x7f0a00e2;

    public static final int btnNotWithDraw = 0x7f0a00e5;

    public static final int btnOk = 0x7f0a00e6;

    public static final int btnSave = 0x7f0a00e9;

    public static final int btnShare = 0x7f0a00ea;

    public static final int btnUrlShare = 0x7f0a00eb;

    public static final int btnVote = 0x7f0a00ec;

    public static final int btnVoteSelector = 0x7f0a00ed;

    public static final int btnWithDraw = 0x7f0a00ee;

    public static final int btnWithdrawal = 0x7f0a00ef;

    public static final int cardThumbnail = 0x7f0a0102;

    public static final int cardView = 0x7f0a0103;

    public static final int chart_graph_fragment_container_view = 0x7f0a010e;

    public static final int chart_vote_list_fragment_container_view = 0x7f0a010f;

    public static final int check14Age = 0x7f0a0110;

    public static final int checkAdmin = 0x7f0a0111;

    public static final int checkAll = 0x7f0a0112;

    public static final int checkCeleb = 0x7f0a0113;

    public static final int checkIcon = 0x7f0a0114;

    public static final int checkMarketing = 0x7f0a0115;

    public static final int checkPrivacy = 0x7f0a0116;

    public static final int checkService = 0x7f0a0117;

    public static final int collapsingToolbarLayout = 0x7f0a012a;

    public static final int composeView = 0x7f0a022c;

    public static final int core = 0x7f0a0241;

    public static final int debugTextView = 0x7f0a024c;

    public static final int editNickname = 0x7f0a0289;

    public static final int editSearch = 0x7f0a028a;

    public static final int etComment = 0x7f0a02a3;

    public static final int etVoteCount = 0x7f0a02a4;

    public static final int flexbox = 0x7f0a02fa;

    public static final int flexboxSelectedItem = 0x7f0a02fb;

    public static final int fragMain = 0x7f0a02ff;

    public static final int guideLine = 0x7f0a030d;

    public static final int guideLine2 = 0x7f0a030e;

    public static final int guideLine3 = 0x7f0a030f;

    public static final int guideLine4 = 0x7f0a0310;

    public static final int guideline = 0x7f0a0311;

    public static final int guideline2 = 0x7f0a0312;

    public static final int imageView = 0x7f0a08ac;

    public static final int indicator = 0x7f0a035b;

    public static final int innerLayoutHomeBanner = 0x7f0a0363;

    public static final int ivAction = 0x7f0a0396;

    public static final int ivActive = 0x7f0a0397;

    public static final int ivBackArrow = 0x7f0a0398;

    public static final int ivBanner = 0x7f0a0399;

    public static final int ivBubble = 0x7f0a039a;

    public static final int ivCandidate = 0x7f0a039b;

    public static final int ivCeleb = 0x7f0a039c;

    public static final int ivCertificate = 0x7f0a039d;

    public static final int ivCheck = 0x7f0a039e;

    public static final int ivClose = 0x7f0a039f;

    public static final int ivCommentMenu = 0x7f0a03a0;

    public static final int ivDownload = 0x7f0a03a1;

    public static final int ivEvent = 0x7f0a03a2;

    public static final int ivFaceBook = 0x7f0a03a3;

    public static final int ivFanRanking = 0x7f0a03a4;

    public static final int ivFinishedDash = 0x7f0a03a5;

    public static final int ivFinishedRewardImg = 0x7f0a03a6;

    public static final int ivFinishedUpDown = 0x7f0a03a7;

    public static final int ivGoogle = 0x7f0a03a8;

    public static final int ivGotoMy = 0x7f0a03a9;

    public static final int ivGotoPrivacy = 0x7f0a03aa;

    public static final int ivGotoService = 0x7f0a03ab;

    public static final int ivGotoSetCeleb = 0x7f0a03ac;

    public static final int ivGotoTop = 0x7f0a03ad;

    public static final int ivGuideArrow = 0x7f0a03ae;

    public static final int ivHomeFloating = 0x7f0a03af;

    public static final int ivHomeRouletteBanner = 0x7f0a03b0;

    public static final int ivImage = 0x7f0a03b1;

    public static final int ivImageZoom = 0x7f0a03b2;

    public static final int ivKakao = 0x7f0a03b3;

    public static final int ivKeywordDelete = 0x7f0a03b4;

    public static final int ivLogo = 0x7f0a03b5;

    public static final int ivMenu = 0x7f0a03b6;

    public static final int ivMenuIcon = 0x7f0a03b7;

    public static final int ivMissionBannerIcon = 0x7f0a03b8;

    public static final int ivMissionIcon = 0x7f0a03b9;

    public static final int ivName = 0x7f0a03ba;

    public static final int ivNew = 0x7f0a03bb;

    public static final int ivOngoingRanking = 0x7f0a03bc;

    public static final int ivOngoingSymbol = 0x7f0a03bd;

    public static final int ivOpacityLayer = 0x7f0a03be;

    public static final int ivProfile = 0x7f0a03bf;

    public static final int ivProfileImage = 0x7f0a03c0;

    public static final int ivRanking1ProfileImage = 0x7f0a03c1;

    public static final int ivRanking2ProfileImage = 0x7f0a03c2;

    public static final int ivRanking3ProfileImage = 0x7f0a03c3;

    public static final int ivRightArrow = 0x7f0a03c4;

    public static final int ivRose = 0x7f0a03c5;

    public static final int ivRoseNumberDelete = 0x7f0a03c6;

    public static final int ivSearch = 0x7f0a03c7;

    public static final int ivShare = 0x7f0a03c8;

    public static final int ivSymbol = 0x7f0a03c9;

    public static final int ivTempFacebook = 0x7f0a03ca;

    public static final int ivTempGoogle = 0x7f0a03cb;

    public static final int ivTempKakao = 0x7f0a03cc;

    public static final int ivThumbnail = 0x7f0a03cd;

    public static final int ivTopFinishedProfileImage = 0x7f0a03ce;

    public static final int ivTopImage = 0x7f0a03cf;

    public static final int ivTopLinkIcon = 0x7f0a03d0;

    public static final int ivTutorialImage = 0x7f0a03d1;

    public static final int ivVoteMainImage = 0x7f0a03d2;

    public static final int ivWinner = 0x7f0a03d3;

    public static final int ivWinnerCrown = 0x7f0a03d4;

    public static final int layout = 0x7f0a03ec;

    public static final int layoutAdditionalDesc3 = 0x7f0a03ed;

    public static final int layoutAdvertisement = 0x7f0a03ee;

    public static final int layoutAllianceChartDesc = 0x7f0a03ef;

    public static final int layoutBarChart = 0x7f0a03f0;

    public static final int layoutBarDataInfo = 0x7f0a03f1;

    public static final int layoutBottom = 0x7f0a03f2;

    public static final int layoutBottomAggregating = 0x7f0a03f3;

    public static final int layoutBottomComment = 0x7f0a03f4;

    public static final int layoutBottomPrepare = 0x7f0a03f5;

    public static final int layoutBroadcast = 0x7f0a03f6;

    public static final int layoutCalendar = 0x7f0a03f7;

    public static final int layoutCalendarBottom = 0x7f0a03f8;

    public static final int layoutCalendarRegion = 0x7f0a03f9;

    public static final int layoutCandidateInfo = 0x7f0a03fa;

    public static final int layoutCandidateName = 0x7f0a03fb;

    public static final int layoutCaptureRegion = 0x7f0a03fc;

    public static final int layoutCaptureRegion2 = 0x7f0a03fd;

    public static final int layoutCelebChartDesc = 0x7f0a03fe;

    public static final int layoutCelebDesc2 = 0x7f0a03ff;

    public static final int layoutCelebDesc3 = 0x7f0a0400;

    public static final int layoutCertificate = 0x7f0a0401;

    public static final int layoutCertification = 0x7f0a0402;

    public static final int layoutChargeEmptyRose = 0x7f0a0403;

    public static final int layoutChartDesc = 0x7f0a0404;

    public static final int layoutChartDetailChart = 0x7f0a0405;

    public static final int layoutChartDetailGraphClickData = 0x7f0a0406;

    public static final int layoutChartDetailGraphClickDate = 0x7f0a0407;

    public static final int layoutChartDetailTop = 0x7f0a0408;

    public static final int layoutChartSectorItem = 0x7f0a0409;

    public static final int layoutComment = 0x7f0a040a;

    public static final int layoutCommentButton = 0x7f0a040b;

    public static final int layoutCommentLength = 0x7f0a040c;

    public static final int layoutContent = 0x7f0a040d;

    public static final int layoutDate = 0x7f0a040e;

    public static final int layoutDescription = 0x7f0a040f;

    public static final int layoutDialog = 0x7f0a0410;

    public static final int layoutDonation = 0x7f0a0411;

    public static final int layoutEmpty = 0x7f0a0412;

    public static final int layoutEvaluationReview = 0x7f0a0413;

    public static final int layoutEvent = 0x7f0a0414;

    public static final int layoutExistCeleb = 0x7f0a0415;

    public static final int layoutFinishedPercent = 0x7f0a0416;

    public static final int layoutFullScreenView = 0x7f0a0417;

    public static final int layoutGap = 0x7f0a0418;

    public static final int layoutGoCharge = 0x7f0a0419;

    public static final int layoutGotoRanking = 0x7f0a041a;

    public static final int layoutGuide = 0x7f0a041b;

    public static final int layoutGuideExcess = 0x7f0a041c;

    public static final int layoutHomeAppbar = 0x7f0a041d;

    public static final int layoutHomeBanner = 0x7f0a041e;

    public static final int layoutHomeBottom = 0x7f0a041f;

    public static final int layoutImage = 0x7f0a0420;

    public static final int layoutIndicator = 0x7f0a0421;

    public static final int layoutItem = 0x7f0a0422;

    public static final int layoutLineDataInfo = 0x7f0a0423;

    public static final int layoutLink = 0x7f0a0424;

    public static final int layoutLowerLayer = 0x7f0a0425;

    public static final int layoutMainContent = 0x7f0a0426;

    public static final int layoutMax = 0x7f0a0427;

    public static final int layoutMiddle = 0x7f0a0428;

    public static final int layoutMission = 0x7f0a0429;

    public static final int layoutMyCelebsBottom = 0x7f0a042a;

    public static final int layoutMyInfoEmptyRose = 0x7f0a042b;

    public static final int layoutNickname = 0x7f0a042c;

    public static final int layoutNoExistCeleb = 0x7f0a042d;

    public static final int layoutNotEmptyRose = 0x7f0a042e;

    public static final int layoutOneLine = 0x7f0a042f;

    public static final int layoutOngoing = 0x7f0a0430;

    public static final int layoutOngoingPercent = 0x7f0a0431;

    public static final int layoutPagerWithIndicator = 0x7f0a0432;

    public static final int layoutPastBenefit = 0x7f0a0433;

    public static final int layoutPercent = 0x7f0a0434;

    public static final int layoutPointBottom = 0x7f0a0435;

    public static final int layoutPointTop = 0x7f0a0436;

    public static final int layoutProfile = 0x7f0a0437;

    public static final int layoutRanking = 0x7f0a0438;

    public static final int layoutRankingTopSpace = 0x7f0a0439;

    public static final int layoutRemain = 0x7f0a043a;

    public static final int layoutReward = 0x7f0a043b;

    public static final int layoutRoot = 0x7f0a043c;

    public static final int layoutRoseStatus = 0x7f0a043d;

    public static final int layoutRouletteBanner = 0x7f0a043e;

    public static final int layoutSearch = 0x7f0a043f;

    public static final int layoutSector = 0x7f0a0440;

    public static final int layoutSetPush = 0x7f0a0441;

    public static final int layoutSetSystem = 0x7f0a0442;

    public static final int layoutShare = 0x7f0a0443;

    public static final int layoutShareHomeChartRanking = 0x7f0a0444;

    public static final int layoutSingleCard = 0x7f0a0445;

    public static final int layoutTab = 0x7f0a0446;

    public static final int layoutTitle = 0x7f0a0447;

    public static final int layoutTop = 0x7f0a0448;

    public static final int layoutTopAggregating = 0x7f0a0449;

    public static final int layoutTopFinished = 0x7f0a044a;

    public static final int layoutTopFinishedPercent = 0x7f0a044b;

    public static final int layoutTopLink = 0x7f0a044c;

    public static final int layoutTopOngoing = 0x7f0a044d;

    public static final int layoutTopPrepare = 0x7f0a044e;

    public static final int layoutTvAppbar = 0x7f0a044f;

    public static final int layoutTwoLine = 0x7f0a0450;

    public static final int layoutUnLimitVoteStatus = 0x7f0a0451;

    public static final int layoutUnlimitHeader = 0x7f0a0452;

    public static final int layoutUpperLayer = 0x7f0a0453;

    public static final int layoutUpperViewPager = 0x7f0a0454;

    public static final int layoutViewAll = 0x7f0a0455;

    public static final int layoutViewComment = 0x7f0a0456;

    public static final int layoutViewPager = 0x7f0a0457;

    public static final int layoutViewShare = 0x7f0a0458;

    public static final int layoutVoteAppbar = 0x7f0a0459;

    public static final int layoutVoteContent = 0x7f0a045a;

    public static final int layoutVoteCounting = 0x7f0a045b;

    public static final int layoutVoteDetail = 0x7f0a045c;

    public static final int layoutVoteInfo = 0x7f0a045d;

    public static final int layoutVoteNumber = 0x7f0a045e;

    public static final int layoutVoteNumberLimit = 0x7f0a045f;

    public static final int layoutVoteOnGoing = 0x7f0a0460;

    public static final int layoutVoteStatus = 0x7f0a0461;

    public static final int layoutVoteTerminate = 0x7f0a0462;

    public static final int layout_ad_container = 0x7f0a0464;

    public static final int limitedItemTag = 0x7f0a0481;

    public static final int lineChart = 0x7f0a0484;

    public static final int lottieFinishedRanking = 0x7f0a0491;

    public static final int lottieImage = 0x7f0a0492;

    public static final int lottieReview = 0x7f0a0493;

    public static final int lottieView = 0x7f0a0494;

    public static final int lottieWinnerBg = 0x7f0a0495;

    public static final int mainTabChart = 0x7f0a0499;

    public static final int mainTabHome = 0x7f0a049a;

    public static final int mainTabShop = 0x7f0a049b;

    public static final int mainTabTv = 0x7f0a049c;

    public static final int mainTabVote = 0x7f0a049d;

    public static final int missionCardView = 0x7f0a057a;

    public static final int moreSectorButton = 0x7f0a0582;

    public static final int myCelebsLayout = 0x7f0a05a0;

    public static final int nsvHome = 0x7f0a062c;

    public static final int numberPicker = 0x7f0a062d;

    public static final int pageTitle = 0x7f0a0650;

    public static final int parentConstraintLayout = 0x7f0a0653;

    public static final int progress = 0x7f0a0672;

    public static final int radio1 = 0x7f0a067d;

    public static final int radio2 = 0x7f0a067e;

    public static final int radio3 = 0x7f0a067f;

    public static final int radioSort = 0x7f0a0680;

    public static final int recyclerBottomMyCeleb = 0x7f0a068b;

    public static final int recyclerCommentContent = 0x7f0a068c;

    public static final int recyclerContent = 0x7f0a068d;

    public static final int recyclerEvaluationContent = 0x7f0a068e;

    public static final int recyclerGroupChart = 0x7f0a068f;

    public static final int recyclerHomeFloatingContent = 0x7f0a0690;

    public static final int recyclerMenu = 0x7f0a0691;

    public static final int recyclerMyCeleb = 0x7f0a0692;

    public static final int recyclerResultContent = 0x7f0a0693;

    public static final int recyclerTvContent = 0x7f0a0694;

    public static final int recyclerVoteContent = 0x7f0a0695;

    public static final int rootLayout = 0x7f0a06ae;

    public static final int rvBenefitAdvertisement = 0x7f0a06b6;

    public static final int rvBenefitBroadcase = 0x7f0a06b7;

    public static final int rvBenefitDonation = 0x7f0a06b8;

    public static final int rvBenefitEtc = 0x7f0a06b9;

    public static final int scrollView = 0x7f0a06c2;

    public static final int scroll_view = 0x7f0a06c3;

    public static final int sectorRecyclerView = 0x7f0a06d1;

    public static final int shareButton = 0x7f0a06d7;

    public static final int spaceLayout = 0x7f0a06ff;

    public static final int swipeRefreshLayout = 0x7f0a0725;

    public static final int switcherEnd = 0x7f0a0727;

    public static final int switcherStart = 0x7f0a0728;

    public static final int tabContent = 0x7f0a0729;

    public static final int tabLayoutBanner = 0x7f0a072a;

    public static final int tabLayoutCard = 0x7f0a072b;

    public static final int tabLayoutTutorial = 0x7f0a072c;

    public static final int testButton = 0x7f0a0741;

    public static final int testView = 0x7f0a0742;

    public static final int tvAction = 0x7f0a0781;

    public static final int tvAdditionalDesc1 = 0x7f0a0782;

    public static final int tvAdditionalDesc2 = 0x7f0a0783;

    public static final int tvAdditionalDesc3 = 0x7f0a0784;

    public static final int tvAgree = 0x7f0a0785;

    public static final int tvAllianceDesc1 = 0x7f0a0786;

    public static final int tvAllianceDesc2 = 0x7f0a0787;

    public static final int tvAttendCount = 0x7f0a0788;

    public static final int tvAttendRose = 0x7f0a0789;

    public static final int tvBannerPeriod = 0x7f0a078a;

    public static final int tvBarDataRankAndPercent = 0x7f0a078b;

    public static final int tvBarDataVoteCount = 0x7f0a078c;

    public static final int tvBaseAmount = 0x7f0a078d;

    public static final int tvBenefitTitle = 0x7f0a078e;

    public static final int tvBody = 0x7f0a078f;

    public static final int tvBottomBtn = 0x7f0a0790;

    public static final int tvCalendarNext = 0x7f0a0791;

    public static final int tvCalendarPrev = 0x7f0a0792;

    public static final int tvCandidateName = 0x7f0a0793;

    public static final int tvCeleb = 0x7f0a0794;

    public static final int tvCelebDesc1 = 0x7f0a0795;

    public static final int tvCelebDesc2 = 0x7f0a0796;

    public static final int tvCelebDesc3 = 0x7f0a0797;

    public static final int tvCelebName = 0x7f0a0798;

    public static final int tvCertification = 0x7f0a0799;

    public static final int tvCharge = 0x7f0a079a;

    public static final int tvChartDetailGraphDate = 0x7f0a079b;

    public static final int tvChartDetailGraphPercent = 0x7f0a079c;

    public static final int tvChartDetailGraphRanking = 0x7f0a079d;

    public static final int tvChartDetailGraphRoseCount = 0x7f0a079e;

    public static final int tvChartDetailGraphTitle = 0x7f0a079f;

    public static final int tvChartTitle = 0x7f0a07a0;

    public static final int tvChooseCandidate = 0x7f0a07a1;

    public static final int tvClose = 0x7f0a07a2;

    public static final int tvComment = 0x7f0a07a3;

    public static final int tvCommentLength = 0x7f0a07a4;

    public static final int tvCommentNum = 0x7f0a07a5;

    public static final int tvCommentRegister = 0x7f0a07a6;

    public static final int tvCommentReport = 0x7f0a07a7;

    public static final int tvCommentTextWithNum = 0x7f0a07a8;

    public static final int tvContentTitle = 0x7f0a07a9;

    public static final int tvCount = 0x7f0a07aa;

    public static final int tvCurrent = 0x7f0a07ab;

    public static final int tvCurrentAppVersion = 0x7f0a07ac;

    public static final int tvDaily = 0x7f0a07ad;

    public static final int tvDate = 0x7f0a07ae;

    public static final int tvDateTime = 0x7f0a07af;

    public static final int tvDay = 0x7f0a07b0;

    public static final int tvDday = 0x7f0a07b1;

    public static final int tvDesc = 0x7f0a07b2;

    public static final int tvDesc1 = 0x7f0a07b3;

    public static final int tvDesc2 = 0x7f0a07b4;

    public static final int tvDuration = 0x7f0a07b5;

    public static final int tvEmpty = 0x7f0a07b6;

    public static final int tvEmptyMsg = 0x7f0a07b7;

    public static final int tvEnd = 0x7f0a07b8;

    public static final int tvEventTitle = 0x7f0a07b9;

    public static final int tvFanRanking = 0x7f0a07ba;

    public static final int tvFinish = 0x7f0a07bb;

    public static final int tvFinishedDiffer = 0x7f0a07bc;

    public static final int tvFinishedPercent = 0x7f0a07bd;

    public static final int tvFinishedPercentSymbol = 0x7f0a07be;

    public static final int tvFinishedRanking = 0x7f0a07bf;

    public static final int tvFinishedRewardDesc = 0x7f0a07c0;

    public static final int tvFreeRose = 0x7f0a07c1;

    public static final int tvFreeRose2 = 0x7f0a07c2;

    public static final int tvGapNumber = 0x7f0a07c3;

    public static final int tvGetRose = 0x7f0a07c4;

    public static final int tvGotoNotification = 0x7f0a07c5;

    public static final int tvGotoPolicy = 0x7f0a07c6;

    public static final int tvGotoSetCeleb = 0x7f0a07c7;

    public static final int tvGotoShop = 0x7f0a07c8;

    public static final int tvGuide = 0x7f0a07c9;

    public static final int tvGuideLack = 0x7f0a07ca;

    public static final int tvHashTag = 0x7f0a07cb;

    public static final int tvHaveValidVote = 0x7f0a07cc;

    public static final int tvHistory = 0x7f0a07cd;

    public static final int tvLeft = 0x7f0a08ad;

    public static final int tvLikeCount = 0x7f0a07cf;

    public static final int tvLineDataDate = 0x7f0a07d0;

    public static final int tvLineDataRankAndPercent = 0x7f0a07d1;

    public static final int tvLineDataVoteCount = 0x7f0a07d2;

    public static final int tvLink = 0x7f0a07d3;

    public static final int tvMax = 0x7f0a07d4;

    public static final int tvMissionDesc = 0x7f0a07d5;

    public static final int tvMissionTitle = 0x7f0a07d6;

    public static final int tvMonth = 0x7f0a07d7;

    public static final int tvMsg = 0x7f0a07d8;

    public static final int tvName = 0x7f0a07d9;

    public static final int tvNeedRose = 0x7f0a07da;

    public static final int tvNew = 0x7f0a07db;

    public static final int tvNewAppVersion = 0x7f0a07dc;

    public static final int tvNickname = 0x7f0a07dd;

    public static final int tvNicknameChange = 0x7f0a07de;

    public static final int tvNim = 0x7f0a07df;

    public static final int tvNormal = 0x7f0a07e0;

    public static final int tvNormalCandidateName = 0x7f0a07e1;

    public static final int tvOk = 0x7f0a07e2;

    public static final int tvOngoingPercent = 0x7f0a07e3;

    public static final int tvOngoingRanking = 0x7f0a07e4;

    public static final int tvPaidRose = 0x7f0a07e5;

    public static final int tvPaidRose2 = 0x7f0a07e6;

    public static final int tvPerDayNumber = 0x7f0a07e7;

    public static final int tvPerVoteNumber = 0x7f0a07e8;

    public static final int tvPercent = 0x7f0a07e9;

    public static final int tvPercentNumber = 0x7f0a07ea;

    public static final int tvPeriod = 0x7f0a07eb;

    public static final int tvPoint = 0x7f0a07ec;

    public static final int tvPrepareDesc = 0x7f0a07ed;

    public static final int tvRanking = 0x7f0a07ee;

    public static final int tvRanking1Count = 0x7f0a07ef;

    public static final int tvRanking1Name = 0x7f0a07f0;

    public static final int tvRanking2Count = 0x7f0a07f1;

    public static final int tvRanking2Name = 0x7f0a07f2;

    public static final int tvRanking3Count = 0x7f0a07f3;

    public static final int tvRanking3Name = 0x7f0a07f4;

    public static final int tvRefresh = 0x7f0a07f5;

    public static final int tvRegister = 0x7f0a07f6;

    public static final int tvRemainNumber = 0x7f0a07f7;

    public static final int tvRemainStatus = 0x7f0a07f8;

    public static final int tvReview = 0x7f0a07f9;

    public static final int tvReviewNumber = 0x7f0a07fa;

    public static final int tvRewardTitle = 0x7f0a07fb;

    public static final int tvRight = 0x7f0a08ae;

    public static final int tvRose = 0x7f0a07fc;

    public static final int tvRoseDesc = 0x7f0a07fd;

    public static final int tvRoseTotal = 0x7f0a07fe;

    public static final int tvSave = 0x7f0a07ff;

    public static final int tvSector = 0x7f0a0800;

    public static final int tvSectorCount = 0x7f0a0801;

    public static final int tvSectorName = 0x7f0a08af;

    public static final int tvSelectCount = 0x7f0a0802;

    public static final int tvShare = 0x7f0a0803;

    public static final int tvSkip = 0x7f0a0804;

    public static final int tvSpannableCandidateName = 0x7f0a0805;

    public static final int tvStart = 0x7f0a0806;

    public static final int tvStatus = 0x7f0a0807;

    public static final int tvTag = 0x7f0a0808;

    public static final int tvText = 0x7f0a0809;

    public static final int tvThisMonth = 0x7f0a080a;

    public static final int tvTime = 0x7f0a080b;

    public static final int tvTitle = 0x7f0a080c;

    public static final int tvTitleBig = 0x7f0a080d;

    public static final int tvTitleSmall = 0x7f0a080e;

    public static final int tvToday = 0x7f0a080f;

    public static final int tvTodayNotShow = 0x7f0a0810;

    public static final int tvTooltipCount = 0x7f0a0811;

    public static final int tvTooltipDate = 0x7f0a0812;

    public static final int tvTooltipPercent = 0x7f0a0813;

    public static final int tvTooltipRanking = 0x7f0a0814;

    public static final int tvTopAggregatingDesc = 0x7f0a0815;

    public static final int tvTopFinishedCount = 0x7f0a0816;

    public static final int tvTopFinishedLottieCrownSymbol = 0x7f0a0817;

    public static final int tvTopFinishedName = 0x7f0a0818;

    public static final int tvTopFinishedPercent = 0x7f0a0819;

    public static final int tvTopFinishedPercentSymbol = 0x7f0a081a;

    public static final int tvTopLink = 0x7f0a081b;

    public static final int tvTopOngoingDesc = 0x7f0a081c;

    public static final int tvTopOngoingRemainDate = 0x7f0a081d;

    public static final int tvTopPrepareDesc = 0x7f0a081e;

    public static final int tvTopPrepareOpenDate = 0x7f0a081f;

    public static final int tvTotalAmount = 0x7f0a0820;

    public static final int tvTotalNumber = 0x7f0a0821;

    public static final int tvTotalRose = 0x7f0a0822;

    public static final int tvUnlimit = 0x7f0a0823;

    public static final int tvUpdateTime = 0x7f0a0824;

    public static final int tvUse = 0x7f0a0825;

    public static final int tvUseAmount = 0x7f0a0826;

    public static final int tvViewCount = 0x7f0a0827;

    public static final int tvVote = 0x7f0a0828;

    public static final int tvVoteContent = 0x7f0a0829;

    public static final int tvVoteCount = 0x7f0a082a;

    public static final int tvVoteDetailDesc = 0x7f0a082b;

    public static final int tvVoteFinal = 0x7f0a082c;

    public static final int tvVoteNumberUnlimit = 0x7f0a082d;

    public static final int tvVoteText = 0x7f0a082e;

    public static final int tvVoteTitle = 0x7f0a082f;

    public static final int tvVoteTotalCount = 0x7f0a0830;

    public static final int tvWarn = 0x7f0a0831;

    public static final int tvWarning = 0x7f0a0832;

    public static final int tvWinnerName = 0x7f0a0833;

    public static final int tvWithDraw = 0x7f0a0834;

    public static final int tvWithdrawalCautionBody = 0x7f0a0835;

    public static final int tvWithdrawalCautionBody2 = 0x7f0a0836;

    public static final int tvWithdrawalCautionBody2En = 0x7f0a0837;

    public static final int tvWithdrawalCautionBodyEn = 0x7f0a0838;

    public static final int tvYearMonth = 0x7f0a0839;

    public static final int tv_name = 0x7f0a0859;

    public static final int view1 = 0x7f0a08b0;

    public static final int viewBottom = 0x7f0a0877;

    public static final int viewContent = 0x7f0a0878;

    public static final int viewFacebookBtn = 0x7f0a0879;

    public static final int viewFacebookSdkBtn = 0x7f0a087a;

    public static final int viewGoogleBtn = 0x7f0a087b;

    public static final int viewKakaoBtn = 0x7f0a087c;

    public static final int viewLine = 0x7f0a087d;

    public static final int viewPageTitle = 0x7f0a087e;

    public static final int viewPager = 0x7f0a087f;

    public static final int viewPagerCard = 0x7f0a0880;

    public static final int viewPagerContent = 0x7f0a0881;

    public static final int viewPagerImage = 0x7f0a0882;

    public static final int viewPagerSlide = 0x7f0a0883;

    public static final int viewPagerTutorial = 0x7f0a0884;

    public static final int viewPagerTvContent = 0x7f0a0885;

    public static final int viewPagerVoteContent = 0x7f0a0886;

    public static final int viewReviewLine = 0x7f0a0887;

    public static final int viewTopGap = 0x7f0a0888;

    public static final int view_bottom_sep = 0x7f0a0889;

    public static final int view_top_sep = 0x7f0a0891;

    public static final int webView = 0x7f0a089c;

    public static final int youtubePlayerView = 0x7f0a08ab;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_accept_terms = 0x7f0d001c;

    public static final int activity_alliance_chart_detail = 0x7f0d001d;

    public static final int activity_attendance = 0x7f0d001e;

    public static final int activity_celeb_chart_detail = 0x7f0d001f;

    public static final int activity_celeb_winner_history = 0x7f0d0020;

    public static final int activity_chart_certification = 0x7f0d0021;

    public static final int activity_chart_detail = 0x7f0d0022;

    public static final int activity_chart_guide = 0x7f0d0023;

    public static final int activity_event = 0x7f0d0025;

    public static final int activity_history_content = 0x7f0d0026;

    public static final int activity_history_rose = 0x7f0d0027;

    public static final int activity_image_zoom = 0x7f0d0028;

    public static final int activity_intro = 0x7f0d0029;

    public static final int activity_main = 0x7f0d002a;

    public static final int activity_my = 0x7f0d002b;

    public static final int activity_notice = 0x7f0d002c;

    public static final int activity_re_accept_terms = 0x7f0d002d;

    public static final int activity_set_celeb = 0x7f0d002e;

    public static final int activity_set_nickname = 0x7f0d002f;

    public static final int activity_set_push = 0x7f0d0030;

    public static final int activity_sidebar = 0x7f0d0031;

    public static final int activity_sns_login = 0x7f0d0032;

    public static final int activity_terms = 0x7f0d0034;

    public static final int activity_test_activity = 0x7f0d0035;

    public static final int activity_tutorial = 0x7f0d0036;

    public static final int activity_tv_detail = 0x7f0d0037;

    public static final int activity_vote_comment = 0x7f0d0038;

    public static final int activity_vote_detail = 0x7f0d0039;

    public static final int activity_web = 0x7f0d003a;

    public static final int activity_withdraw = 0x7f0d003b;

    public static final int activity_yoquiz = 0x7f0d003c;

    public static final int fragment_chart_detail_graph = 0x7f0d0106;

    public static final int fragment_chart_detail_vote_list = 0x7f0d0107;

    public static final int fragment_chart_guide = 0x7f0d0108;

    public static final int fragment_event = 0x7f0d0109;

    public static final int fragment_guide = 0x7f0d010a;

    public static final int fragment_history_rose = 0x7f0d010b;

    public static final int fragment_image_zoom = 0x7f0d010c;

    public static final int fragment_logo = 0x7f0d010d;

    public static final int fragment_main = 0x7f0d010e;

    public static final int fragment_main_chart = 0x7f0d010f;

    public static final int fragment_main_content = 0x7f0d0110;

    public static final int fragment_main_home = 0x7f0d0111;

    public static final int fragment_main_shop_compose = 0x7f0d0112;

    public static final int fragment_main_tv = 0x7f0d0113;

    public static final int fragment_main_vote = 0x7f0d0114;

    public static final int fragment_main_vote_compose = 0x7f0d0115;

    public static final int fragment_popup_attendance = 0x7f0d0116;

    public static final int fragment_popup_attendance_policy = 0x7f0d0117;

    public static final int fragment_popup_attendance_surprise = 0x7f0d0118;

    public static final int fragment_popup_chart_first_open = 0x7f0d0119;

    public static final int fragment_popup_chart_sector = 0x7f0d011a;

    public static final int fragment_popup_chart_vote = 0x7f0d011b;

    public static final int fragment_popup_chart_year_month_select = 0x7f0d011c;

    public static final int fragment_popup_duplicate_vote = 0x7f0d011d;

    public static final int fragment_popup_home_attendance = 0x7f0d011e;

    public static final int fragment_popup_home_banner = 0x7f0d011f;

    public static final int fragment_popup_lottie_msg = 0x7f0d0120;

    public static final int fragment_popup_msg = 0x7f0d0121;

    public static final int fragment_popup_msg_no_btn = 0x7f0d0122;

    public static final int fragment_popup_msg_updown = 0x7f0d0123;

    public static final int fragment_popup_purchase_policy = 0x7f0d0124;

    public static final int fragment_popup_rose_loading = 0x7f0d0125;

    public static final int fragment_popup_rv_charge_sucess = 0x7f0d0126;

    public static final int fragment_popup_share = 0x7f0d0127;

    public static final int fragment_popup_vote = 0x7f0d0128;

    public static final int fragment_popup_vote_certification = 0x7f0d0129;

    public static final int fragment_popup_vote_confirm = 0x7f0d012a;

    public static final int fragment_popup_withdraw_step_1 = 0x7f0d012b;

    public static final int fragment_popup_withdraw_step_2 = 0x7f0d012c;

    public static final int fragment_terms = 0x7f0d012d;

    public static final int fragment_tutorial = 0x7f0d012e;

    public static final int fragment_tv_popular = 0x7f0d012f;

    public static final int fragment_tv_recommendation = 0x7f0d0130;

    public static final int fragment_vote_content = 0x7f0d0131;

    public static final int item_ad_banner = 0x7f0d0141;

    public static final int item_attendance = 0x7f0d0142;

    public static final int item_bottom_chart_my_celeb = 0x7f0d0143;

    public static final int item_celeb_winner_history_item = 0x7f0d0144;

    public static final int item_celeb_winner_history_month = 0x7f0d0145;

    public static final int item_celeb_winner_history_top_image = 0x7f0d0146;

    public static final int item_chart_banner = 0x7f0d0147;

    public static final int item_chart_detail_additional = 0x7f0d0148;

    public static final int item_chart_detail_graph = 0x7f0d0149;

    public static final int item_chart_detail_votecandidate = 0x7f0d014a;

    public static final int item_chart_my_celeb = 0x7f0d014b;

    public static final int item_chart_normal = 0x7f0d014c;

    public static final int item_chart_reward = 0x7f0d014d;

    public static final int item_chart_sector_item = 0x7f0d014e;

    public static final int item_chart_sectors = 0x7f0d014f;

    public static final int item_chart_top_ranking = 0x7f0d0150;

    public static final int item_dialog_duplicate_vote = 0x7f0d0151;

    public static final int item_event = 0x7f0d0152;

    public static final int item_group_chart = 0x7f0d0153;

    public static final int item_history_rose = 0x7f0d0154;

    public static final int item_history_rose_core = 0x7f0d0155;

    public static final int item_history_rose_header = 0x7f0d0156;

    public static final int item_history_rose_last = 0x7f0d0157;

    public static final int item_history_rose_middle = 0x7f0d0158;

    public static final int item_home_floating = 0x7f0d0159;

    public static final int item_main_chart_horizontal_sector = 0x7f0d027c;

    public static final int item_main_vote_content = 0x7f0d015a;

    public static final int item_main_vote_content_horizontal = 0x7f0d015b;

    public static final int item_main_vote_tag = 0x7f0d015c;

    public static final int item_middle_chart_my_celeb = 0x7f0d015d;

    public static final int item_my_menu = 0x7f0d015e;

    public static final int item_notice = 0x7f0d015f;

    public static final int item_notice_core = 0x7f0d0160;

    public static final int item_notice_last = 0x7f0d0161;

    public static final int item_notice_middle = 0x7f0d0162;

    public static final int item_popup_chart_sector_item = 0x7f0d0163;

    public static final int item_setceleb = 0x7f0d0164;

    public static final int item_setceleb_header = 0x7f0d0165;

    public static final int item_sidebar_menu = 0x7f0d0166;

    public static final int item_sidebar_my_celeb = 0x7f0d0167;

    public static final int item_tv_popular = 0x7f0d0168;

    public static final int item_tv_rec_banner = 0x7f0d0169;

    public static final int item_tv_rec_item = 0x7f0d016a;

    public static final int item_tv_rec_title = 0x7f0d016b;

    public static final int item_tv_rec_top_slide = 0x7f0d016c;

    public static final int item_tv_rec_top_slide_item = 0x7f0d016d;

    public static final int item_vote_comment = 0x7f0d016e;

    public static final int item_vote_content = 0x7f0d016f;

    public static final int item_vote_detail = 0x7f0d0170;

    public static final int item_vote_detail_footer = 0x7f0d0171;

    public static final int item_vote_detail_header = 0x7f0d0172;

    public static final int item_vote_evaluation = 0x7f0d0173;

    public static final int item_vote_result = 0x7f0d0174;

    public static final int sample_activity = 0x7f0d0257;

    public static final int sample_activity_list = 0x7f0d0258;

    public static final int sample_item = 0x7f0d0259;

    public static final int sample_view = 0x7f0d025a;

    public static final int view_chart_certification_card = 0x7f0d0267;

    public static final int view_chart_detail_graph = 0x7f0d0268;

    public static final int view_chart_detail_top = 0x7f0d0269;

    public static final int view_chart_graph_bar_tooltip = 0x7f0d026a;

    public static final int view_chart_graph_line_tooltip = 0x7f0d026b;

    public static final int view_home_chart_new_tag = 0x7f0d026c;

    public static final int view_list_empty = 0x7f0d026d;

    public static final int view_main_home_roulette_banner = 0x7f0d026e;

    public static final int view_main_ranking = 0x7f0d026f;

    public static final int view_main_tab_appbar = 0x7f0d0270;

    public static final int view_main_tab_button = 0x7f0d0271;

    public static final int view_main_vote = 0x7f0d0272;

    public static final int view_page_title = 0x7f0d0273;

    public static final int view_pager_image = 0x7f0d0274;

    public static final int view_pager_with_indicator = 0x7f0d0275;

    public static final int view_progress = 0x7f0d0276;

    public static final int view_setceleb_selected_item = 0x7f0d0277;

    public static final int view_shop_rose_status = 0x7f0d0278;

    public static final int view_vote_detail_adview = 0x7f0d0279;

    public static final int view_vote_detail_desc = 0x7f0d027a;

    public static final int view_vote_detail_image = 0x7f0d027b;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int ic_launcher = 0x7f100000;

    public static final int ic_launcher_round = 0x7f100001;
  }

  public static final class raw {
    private raw() {}

    public static final int ani_chart_crown = 0x7f120000;

    public static final int bonus_home_label_aos = 0x7f120003;

    public static final int bonus_rose_1540_notyet = 0x7f120004;

    public static final int bonus_rose_1540_ready = 0x7f120005;

    public static final int bonus_rose_1540_received = 0x7f120006;

    public static final int bonus_rose_1540_received_bg1 = 0x7f120007;

    public static final int bonus_rose_1540_received_bg2 = 0x7f120008;

    public static final int bonus_rose_400_received_bg2 = 0x7f120009;

    public static final int bonus_rose_8400_notyet = 0x7f12000a;

    public static final int bonus_rose_8400_ready = 0x7f12000b;

    public static final int bonus_rose_8400_received = 0x7f12000c;

    public static final int bonus_rose_8400_received_bg1 = 0x7f12000d;

    public static final int chart_candidate_medal_bronze = 0x7f12000e;

    public static final int chart_candidate_medal_gold = 0x7f12000f;

    public static final int chart_candidate_medal_silver = 0x7f120010;

    public static final int chart_congratulation = 0x7f120011;

    public static final int chart_counting = 0x7f120012;

    public static final int chart_home_end = 0x7f120013;

    public static final int home_attendance_rose = 0x7f120018;

    public static final int invite_copy_done = 0x7f12001a;

    public static final int limited_item_1540_detail_1 = 0x7f12001c;

    public static final int limited_item_1540_detail_2 = 0x7f12001d;

    public static final int limited_item_1540_detail_3 = 0x7f12001e;

    public static final int limited_item_8400_detail_1 = 0x7f12001f;

    public static final int limited_item_8400_detail_2 = 0x7f120020;

    public static final int limited_item_8400_detail_3 = 0x7f120021;

    public static final int mission_popup_1st = 0x7f120022;

    public static final int mission_popup_2nd = 0x7f120023;

    public static final int mission_popup_etc = 0x7f120024;

    public static final int roulette_emoji_crying = 0x7f12002b;

    public static final int roulette_prize = 0x7f12002c;

    public static final int roulette_rose_loading = 0x7f12002d;

    public static final int shop_free_charge_adiscope = 0x7f12002e;

    public static final int shop_free_charge_roulette = 0x7f12002f;

    public static final int shop_free_charge_tnk = 0x7f120030;

    public static final int vote_counting = 0x7f120031;

    public static final int vote_paging_loading = 0x7f120032;

    public static final int vote_review_excellent = 0x7f120033;

    public static final int vote_review_good = 0x7f120034;

    public static final int vote_review_not_bad = 0x7f120035;

    public static final int vote_review_worse = 0x7f120036;

    public static final int vote_reward_crown = 0x7f120037;

    public static final int vote_reward_winner = 0x7f120038;
  }

  public static final class string {
    private string() {}

    public static final int abusing_ad_popup_desc = 0x7f13001c;

    public static final int abusing_ad_popup_title = 0x7f13001d;

    public static final int ad_banner_id = 0x7f13001e;

    public static final int ad_banner_id_2 = 0x7f13001f;

    public static final int adjust_app_token = 0x7f130021;

    public static final int adjust_rev_token = 0x7f130022;

    public static final int admob_id = 0x7f130023;

    public static final int agree_privacy_serviceterm_body = 0x7f130027;

    public static final int agree_privacy_serviceterm_gnb_title = 0x7f130028;

    public static final int alarm_celeb_news_body = 0x7f130029;

    public static final int alarm_celeb_news_title = 0x7f13002a;

    public static final int alarm_event_body = 0x7f13002b;

    public static final int alarm_event_title = 0x7f13002c;

    public static final int alarm_fail = 0x7f13002d;

    public static final int alarm_fail_button = 0x7f13002e;

    public static final int alarm_gnb_title = 0x7f13002f;

    public static final int alarm_marketing_subtitle = 0x7f130030;

    public static final int alarm_marketing_subtitle_desc = 0x7f130031;

    public static final int alarm_marketing_title = 0x7f130032;

    public static final int alarm_night_body = 0x7f130033;

    public static final int alarm_night_title = 0x7f130034;

    public static final int alarm_night_toast_n = 0x7f130035;

    public static final int alarm_night_toast_y = 0x7f130036;

    public static final int alarm_noti_body = 0x7f130037;

    public static final int alarm_noti_title = 0x7f130038;

    public static final int alarm_service_bonus_desc_1 = 0x7f130039;

    public static final int alarm_service_bonus_desc_2 = 0x7f13003a;

    public static final int alarm_service_bonus_title = 0x7f13003b;

    public static final int alarm_service_free_desc = 0x7f13003c;

    public static final int alarm_service_free_title = 0x7f13003d;

    public static final int alarm_service_title = 0x7f13003e;

    public static final int alarm_snack_bar = 0x7f1306f0;

    public static final int alarm_system_alarm = 0x7f13003f;

    public static final int alarm_system_off_desc = 0x7f130040;

    public static final int alarm_system_off_title = 0x7f130041;

    public static final int alert_cancel = 0x7f130042;

    public static final int alert_confirm = 0x7f130043;

    public static final int app_name = 0x7f130048;

    public static final int app_nav_charge = 0x7f130049;

    public static final int app_nav_chart = 0x7f13004a;

    public static final int app_nav_home = 0x7f13004b;

    public static final int app_nav_new = 0x7f13004c;

    public static final int app_nav_tv = 0x7f13004d;

    public static final int app_nav_vote = 0x7f13004e;

    public static final int attendance_abusing_alert_body_down = 0x7f13005f;

    public static final int attendance_abusing_alert_body_up = 0x7f130060;

    public static final int attendance_abusing_alert_body_up_2 = 0x7f130061;

    public static final int attendance_abusing_alert_body_up_3 = 0x7f130062;

    public static final int attendance_abusing_alert_title = 0x7f130063;

    public static final int attendance_button = 0x7f130064;

    public static final int attendance_button_alert_back_home = 0x7f130065;

    public static final int attendance_button_alert_body = 0x7f130066;

    public static final int attendance_button_alert_title = 0x7f130067;

    public static final int attendance_popup_button = 0x7f130068;

    public static final int attendance_popup_day = 0x7f130069;

    public static final int attendance_popup_month = 0x7f13006a;

    public static final int attendance_popup_share = 0x7f13006b;

    public static final int attendance_popup_title = 0x7f13006c;

    public static final int attendance_popup_today = 0x7f13006d;

    public static final int attendance_share = 0x7f13006e;

    public static final int attendance_share_kakao_button = 0x7f13006f;

    public static final int attendance_share_og_kakao_title = 0x7f130070;

    public static final int attendance_share_og_kako_desc = 0x7f130071;

    public static final int attendance_share_og_msg = 0x7f130072;

    public static final int attendance_share_ostitle = 0x7f130073;

    public static final int bizchart_certificate_gnb_title = 0x7f130076;

    public static final int bizchart_certificate_share_ostitle = 0x7f130077;

    public static final int bizchart_now_ranking = 0x7f130078;

    public static final int bizchart_share_ostitle = 0x7f130079;

    public static final int bizchart_stats_chartwin = 0x7f13007a;

    public static final int bizchart_stats_refresh_text = 0x7f13007b;

    public static final int bizchart_stats_select = 0x7f13007c;

    public static final int celeb_body = 0x7f13008d;

    public static final int celeb_change_confirm_popup = 0x7f13008e;

    public static final int celeb_excess_popup = 0x7f13008f;

    public static final int celeb_filter_name = 0x7f130090;

    public static final int celeb_filter_new = 0x7f130091;

    public static final int celeb_filter_popularity = 0x7f130092;

    public static final int celeb_gnd_title = 0x7f130093;

    public static final int celeb_not_exist_popup_body = 0x7f130094;

    public static final int celeb_not_exist_popup_title = 0x7f130095;

    public static final int celeb_not_exist_selected_celeb = 0x7f130096;

    public static final int celeb_refresh_text = 0x7f130097;

    public static final int celeb_search = 0x7f130098;

    public static final int celeb_search_no_result = 0x7f130099;

    public static final int celeb_share_ostitle = 0x7f13009a;

    public static final int celebchart_certificate_gnb_title = 0x7f13009b;

    public static final int celebchart_certificate_nickname = 0x7f13009c;

    public static final int celebchart_certificate_rank = 0x7f13009d;

    public static final int celebchart_certificate_save = 0x7f13009e;

    public static final int celebchart_certificate_share = 0x7f13009f;

    public static final int celebchart_certificate_share_ostitle = 0x7f1300a0;

    public static final int celebchart_end_myceleb = 0x7f1300a1;

    public static final int celebchart_history_winner = 0x7f1300a2;

    public static final int celebchart_myceleb_none = 0x7f1300a3;

    public static final int celebchart_myceleb_rank = 0x7f1300a4;

    public static final int celebchart_myceleb_rank_place = 0x7f1300a5;

    public static final int celebchart_myceleb_setting = 0x7f1300a6;

    public static final int celebchart_now_myceleb = 0x7f1300a7;

    public static final int celebchart_now_ranking = 0x7f1300a8;

    public static final int celebchart_now_refresh = 0x7f1300a9;

    public static final int celebchart_ready_1 = 0x7f1300aa;

    public static final int celebchart_ready_2 = 0x7f1300ab;

    public static final int celebchart_round_next = 0x7f1300ac;

    public static final int celebchart_round_prev = 0x7f1300ad;

    public static final int celebchart_select_now = 0x7f1300ae;

    public static final int celebchart_share_ostitle = 0x7f1300af;

    public static final int celebchart_stats_chart = 0x7f1300b0;

    public static final int celebchart_stats_chart_more = 0x7f1300b1;

    public static final int celebchart_stats_chartwin = 0x7f1300b2;

    public static final int celebchart_stats_daily = 0x7f1300b3;

    public static final int celebchart_stats_monthly = 0x7f1300b4;

    public static final int celebchart_stats_select = 0x7f1300b5;

    public static final int celebchart_stats_votewin = 0x7f1300b6;

    public static final int celebchart_stats_voting = 0x7f1300b7;

    public static final int celebchart_stats_voting_empty = 0x7f1300b8;

    public static final int celebchart_stats_winners = 0x7f1300b9;

    public static final int celebchart_voting_count = 0x7f1300ba;

    public static final int celebchart_voting_count_times = 0x7f1300bb;

    public static final int certificate_chartdetail_og_desc = 0x7f1300bc;

    public static final int certificate_chartdetail_share_kakao_button = 0x7f1300bd;

    public static final int certificate_expired = 0x7f1300be;

    public static final int certificate_share_og_msg = 0x7f1300bf;

    public static final int certification_save = 0x7f1306f1;

    public static final int certification_share = 0x7f1306f2;

    public static final int channel_name = 0x7f1300c0;

    public static final int charge_free_offerwall_adiscope_subtitle = 0x7f1300c4;

    public static final int charge_free_offerwall_adiscope_title = 0x7f1300c5;

    public static final int charge_free_offerwall_fyber_subtitle = 0x7f1300c6;

    public static final int charge_free_offerwall_fyber_title = 0x7f1300c7;

    public static final int charge_free_offerwall_new = 0x7f1300c8;

    public static final int charge_free_offerwall_tapjoy_subtitle = 0x7f1300c9;

    public static final int charge_free_offerwall_tapjoy_title = 0x7f1300ca;

    public static final int charge_free_offerwall_tnk_subtitle = 0x7f1300cb;

    public static final int charge_free_offerwall_tnk_title = 0x7f1300cc;

    public static final int charge_free_rv_etc = 0x7f1300cd;

    public static final int charge_free_rv_facetime = 0x7f1300ce;

    public static final int charge_free_rv_network = 0x7f1300cf;

    public static final int charge_free_rv_no_ad = 0x7f1300d0;

    public static final int charge_free_rv_subtitle = 0x7f1300d1;

    public static final int charge_free_rv_success = 0x7f1300d2;

    public static final int charge_free_rv_success_earned = 0x7f1300d3;

    public static final int charge_free_rv_title = 0x7f1300d4;

    public static final int charge_free_rv_today_limit = 0x7f1300d5;

    public static final int charge_free_title = 0x7f1300d6;

    public static final int charge_free_yoquiz_subtitle = 0x7f1300d7;

    public static final int charge_free_yoquiz_title = 0x7f1300d8;

    public static final int charge_gnb_title = 0x7f1300d9;

    public static final int charge_purchase_bonus = 0x7f1300da;

    public static final int charge_purchase_bonus_used = 0x7f1300db;

    public static final int charge_purchase_business_info_body = 0x7f1300dc;

    public static final int charge_purchase_business_info_title = 0x7f1300dd;

    public static final int charge_purchase_fail = 0x7f1300de;

    public static final int charge_purchase_no_product = 0x7f1300df;

    public static final int charge_purchase_success = 0x7f1300e0;

    public static final int charge_purchase_title = 0x7f1300e1;

    public static final int charge_purchase_vat = 0x7f1300e2;

    public static final int charge_purchase_withdrawal_subscription_body = 0x7f1300e3;

    public static final int charge_purchase_withdrawal_subscription_body_2 = 0x7f1300e4;

    public static final int charge_purchase_withdrawal_subscription_body_3 = 0x7f1300e5;

    public static final int charge_purchase_withdrawal_subscription_body_4 = 0x7f1300e6;

    public static final int charge_purchase_withdrawal_subscription_term = 0x7f1300e7;

    public static final int charge_purchase_withdrawal_subscription_title = 0x7f1300e8;

    public static final int chart_chartdetail_share_og_kakao_title = 0x7f1300e9;

    public static final int chart_chartdetail_share_og_text = 0x7f1306f3;

    public static final int chart_chartdetail_share_ostitle = 0x7f1306f4;

    public static final int chart_confirm_main = 0x7f1300ea;

    public static final int chart_confirm_y = 0x7f1300eb;

    public static final int chart_detailshare_og_desc = 0x7f1306f5;

    public static final int chart_end_counting = 0x7f1300ec;

    public static final int chart_fan_certi_share_og_kakao_title = 0x7f1300ed;

    public static final int chart_fanranking_certificate_colum_type = 0x7f1300ee;

    public static final int chart_fanranking_certificate_type_high = 0x7f1300ef;

    public static final int chart_fanranking_certificate_type_low = 0x7f1300f0;

    public static final int chart_fanranking_nodata_text = 0x7f1300f1;

    public static final int chart_gnb_title = 0x7f1300f2;

    public static final int chart_guide = 0x7f1300f3;

    public static final int chart_info_bizchart = 0x7f1300f4;

    public static final int chart_info_celebchart = 0x7f1300f5;

    public static final int chart_info_title = 0x7f1300f6;

    public static final int chart_popup_new_1 = 0x7f1300f7;

    public static final int chart_popup_new_2 = 0x7f1300f8;

    public static final int chart_popup_new_button = 0x7f1300f9;

    public static final int chart_sector_num = 0x7f1300fa;

    public static final int chart_share_kakao_button = 0x7f1300fb;

    public static final int chart_share_og_msg = 0x7f1300fc;

    public static final int chart_stats_date = 0x7f1300fd;

    public static final int chart_stats_month = 0x7f1300fe;

    public static final int chart_stats_year = 0x7f1300ff;

    public static final int chart_vote_charge = 0x7f130100;

    public static final int chart_vote_event_share_kakao_desc = 0x7f130101;

    public static final int chart_vote_notice = 0x7f130102;

    public static final int chart_vote_rose_count = 0x7f130103;

    public static final int chart_vote_send_rose = 0x7f130104;

    public static final int chart_vote_send_rose_fail = 0x7f130105;

    public static final int chart_vote_share_og_desc = 0x7f130106;

    public static final int chartdetail_share_kakao_desc_otherrank = 0x7f130107;

    public static final int chartdetail_share_kakao_desc_rank1 = 0x7f130108;

    public static final int chartdetail_share_og_msg_otherrank = 0x7f130109;

    public static final int chartdetail_share_og_msg_rank1 = 0x7f13010a;

    public static final int childyn_back_desc1 = 0x7f13010b;

    public static final int childyn_back_desc2 = 0x7f13010c;

    public static final int childyn_back_desc3 = 0x7f13010d;

    public static final int childyn_back_desc4 = 0x7f13010e;

    public static final int childyn_back_desc5 = 0x7f13010f;

    public static final int childyn_back_popup_yes = 0x7f130110;

    public static final int childyn_back_title = 0x7f130111;

    public static final int childyn_birthdate_d = 0x7f130112;

    public static final int childyn_birthdate_m = 0x7f130113;

    public static final int childyn_birthdate_y = 0x7f130114;

    public static final int childyn_desc1 = 0x7f130115;

    public static final int childyn_desc2 = 0x7f130116;

    public static final int childyn_desc3 = 0x7f130117;

    public static final int childyn_desc4 = 0x7f130118;

    public static final int childyn_no = 0x7f130119;

    public static final int childyn_title = 0x7f13011a;

    public static final int childyn_y_null_popup = 0x7f13011b;

    public static final int childyn_y_null_popup_go = 0x7f13011c;

    public static final int closed = 0x7f130120;

    public static final int com_google_firebase_crashlytics_mapping_file_id = 0x7f130121;

    public static final int com_google_firebase_crashlytics_version_control_info = 0x7f130122;

    public static final int comment_all = 0x7f13013d;

    public static final int comment_blank = 0x7f13013e;

    public static final int comment_block = 0x7f13013f;

    public static final int comment_characters = 0x7f130140;

    public static final int comment_del_btn = 0x7f130141;

    public static final int comment_delete_popup = 0x7f130142;

    public static final int comment_disable = 0x7f130143;

    public static final int comment_header = 0x7f130144;

    public static final int comment_none = 0x7f130145;

    public static final int comment_register = 0x7f130146;

    public static final int comment_register_btn = 0x7f130147;

    public static final int comment_report_btn = 0x7f130148;

    public static final int comment_report_popup = 0x7f130149;

    public static final int comment_report_popup2 = 0x7f13014a;

    public static final int comment_title = 0x7f13014b;

    public static final int comment_word = 0x7f13014c;

    public static final int coupon_code_title = 0x7f130163;

    public static final int coupon_gnb_title = 0x7f130164;

    public static final int coupon_info_done = 0x7f130165;

    public static final int coupon_info_none = 0x7f130166;

    public static final int coupon_info_notice_1 = 0x7f130167;

    public static final int coupon_info_notice_2 = 0x7f130168;

    public static final int coupon_info_notice_3 = 0x7f130169;

    public static final int coupon_info_pause = 0x7f13016a;

    public static final int coupon_info_used = 0x7f13016b;

    public static final int coupon_input_btn = 0x7f13016c;

    public static final int coupon_input_default = 0x7f13016d;

    public static final int coupon_input_hint = 0x7f1306f6;

    public static final int coupon_path_title = 0x7f13016e;

    public static final int coupon_rose_earned = 0x7f13016f;

    public static final int coupon_success = 0x7f1306f7;

    public static final int default_web_client_id = 0x7f130177;

    public static final int dev_tnk_app_id = 0x7f130179;

    public static final int email_inquiry = 0x7f130190;

    public static final int error_network = 0x7f130195;

    public static final int error_not_define = 0x7f130196;

    public static final int error_yoquiz_not_found_browser = 0x7f130197;

    public static final int event_close = 0x7f130198;

    public static final int event_detail_share = 0x7f130199;

    public static final int event_gnd_title = 0x7f13019a;

    public static final int event_notification_no_contents = 0x7f13019b;

    public static final int event_ongoing = 0x7f13019c;

    public static final int event_share_kakao_button = 0x7f13019d;

    public static final int event_share_og_desc = 0x7f13019e;

    public static final int event_share_og_kakao_title = 0x7f13019f;

    public static final int event_share_og_msg = 0x7f1301a0;

    public static final int event_share_og_text = 0x7f1306f8;

    public static final int event_share_ostitle = 0x7f1301a1;

    public static final int facebook_app_id = 0x7f1301dc;

    public static final int facebook_client_token = 0x7f1301dd;

    public static final int fan_certi_share_kakao_button = 0x7f1301e4;

    public static final int fanranking_button = 0x7f1301e5;

    public static final int fb_login_protocol_scheme = 0x7f1301e6;

    public static final int game_btn_buy = 0x7f1306f9;

    public static final int gcm_defaultSenderId = 0x7f13024d;

    public static final int google_api_key = 0x7f130252;

    public static final int google_app_id = 0x7f130253;

    public static final int google_client_id = 0x7f130254;

    public static final int google_crash_reporting_api_key = 0x7f130255;

    public static final int google_storage_bucket = 0x7f130256;

    public static final int guideDate1 = 0x7f130257;

    public static final int guideDatePeriod1 = 0x7f130258;

    public static final int guideDatePeriod2 = 0x7f130259;

    public static final int guideDateTime = 0x7f13025a;

    public static final int guideDoubleNumber = 0x7f13025b;

    public static final int guideLong = 0x7f13025c;

    public static final int guideLongLong = 0x7f13025d;

    public static final int guideNormal = 0x7f13025e;

    public static final int guideNumber = 0x7f13025f;

    public static final int guideNumberLong = 0x7f130260;

    public static final int guidePercent = 0x7f130261;

    public static final int guideSampleImage = 0x7f130262;

    public static final int guideSampleWeb = 0x7f130263;

    public static final int guideShort = 0x7f130264;

    public static final int guideTime = 0x7f130265;

    public static final int guideWon = 0x7f130266;

    public static final int home_back_endnoti = 0x7f13026a;

    public static final int home_banner_today_not_show = 0x7f13070d;

    public static final int home_chart = 0x7f13026b;

    public static final int home_error_retry = 0x7f1306fa;

    public static final int home_title_celeb = 0x7f13026c;

    public static final int home_title_chart = 0x7f13026d;

    public static final int home_title_donation = 0x7f13026e;

    public static final int home_title_myceleb = 0x7f13026f;

    public static final int home_title_reward = 0x7f130270;

    public static final int home_title_trotchampion = 0x7f130271;

    public static final int home_title_vote = 0x7f130272;

    public static final int img_save_toast_popup = 0x7f13027f;

    public static final int install_push_body = 0x7f130282;

    public static final int install_push_body_no = 0x7f130283;

    public static final int install_push_body_yes = 0x7f130284;

    public static final int install_push_title = 0x7f130285;

    public static final int invi_button_click = 0x7f13028b;

    public static final int invi_code_copy = 0x7f13028c;

    public static final int invi_code_copy_done = 0x7f13028d;

    public static final int invi_code_copy_toast = 0x7f13028e;

    public static final int invi_code_desc_1 = 0x7f13028f;

    public static final int invi_code_desc_1_1 = 0x7f130290;

    public static final int invi_code_desc_2 = 0x7f130291;

    public static final int invi_code_desc_2_1 = 0x7f130292;

    public static final int invi_code_desc_3 = 0x7f130293;

    public static final int invi_code_desc_3_1 = 0x7f130294;

    public static final int invi_code_title = 0x7f130295;

    public static final int invi_desc = 0x7f130296;

    public static final int invi_dialog_kakao = 0x7f1306fb;

    public static final int invi_friends_numbers = 0x7f130297;

    public static final int invi_friends_title = 0x7f130298;

    public static final int invi_get_reward = 0x7f130299;

    public static final int invi_get_reward_desc = 0x7f13029a;

    public static final int invi_noti_desc_1 = 0x7f13029b;

    public static final int invi_noti_desc_2_1 = 0x7f13029c;

    public static final int invi_noti_desc_2_2 = 0x7f13029d;

    public static final int invi_noti_desc_2_3 = 0x7f13029e;

    public static final int invi_noti_desc_2_4 = 0x7f13029f;

    public static final int invi_noti_desc_2_5 = 0x7f1302a0;

    public static final int invi_noti_desc_3 = 0x7f1302a1;

    public static final int invi_noti_desc_4_1 = 0x7f1302a2;

    public static final int invi_noti_desc_4_2 = 0x7f1302a3;

    public static final int invi_noti_desc_4_3 = 0x7f1302a4;

    public static final int invi_noti_desc_4_4 = 0x7f1302a5;

    public static final int invi_noti_desc_4_5 = 0x7f1302a6;

    public static final int invi_noti_desc_4_6 = 0x7f1302a7;

    public static final int invi_noti_desc_4_7 = 0x7f1302a8;

    public static final int invi_noti_desc_4_8 = 0x7f1302a9;

    public static final int invi_noti_desc_5 = 0x7f1302aa;

    public static final int invi_noti_desc_6 = 0x7f1302ab;

    public static final int invi_noti_desc_7 = 0x7f1302ac;

    public static final int invi_noti_title = 0x7f1302ad;

    public static final int invi_share = 0x7f1306fc;

    public static final int invi_share_og_kakao_button = 0x7f1302ae;

    public static final int invi_share_og_kakao_desc = 0x7f1302af;

    public static final int invi_share_og_kakao_title = 0x7f1302b0;

    public static final int invi_share_og_msg = 0x7f1302b1;

    public static final int invi_title = 0x7f1302b2;

    public static final int kakao_app_key = 0x7f1302b5;

    public static final int kakao_scheme = 0x7f1302b6;

    public static final int kakao_share_error_browser = 0x7f1302b7;

    public static final int limit_detail_desc_1 = 0x7f1302b8;

    public static final int limit_detail_desc_2_1 = 0x7f1302b9;

    public static final int limit_detail_desc_2_2 = 0x7f1302ba;

    public static final int limit_detail_desc_2_3 = 0x7f1302bb;

    public static final int limit_detail_desc_3_1 = 0x7f1302bc;

    public static final int limit_detail_desc_3_2 = 0x7f1302bd;

    public static final int limit_detail_desc_4_1 = 0x7f1302be;

    public static final int limit_detail_desc_4_2 = 0x7f1302bf;

    public static final int limit_detail_title = 0x7f1302c0;

    public static final int limit_detail_y = 0x7f1302c1;

    public static final int limit_done_detail_able_button = 0x7f1302c2;

    public static final int limit_done_detail_able_desc_1_1 = 0x7f1302c3;

    public static final int limit_done_detail_alarm_desc = 0x7f1302c4;

    public static final int limit_done_detail_alarm_desc_system_off = 0x7f1302c5;

    public static final int limit_done_detail_alarm_title = 0x7f1302c6;

    public static final int limit_done_detail_buy_button_1_1 = 0x7f1306fd;

    public static final int limit_done_detail_dday_desc = 0x7f1302c7;

    public static final int limit_done_detail_desc = 0x7f1302c8;

    public static final int limit_done_detail_desc_2 = 0x7f1302c9;

    public static final int limit_done_detail_desc_times = 0x7f1302ca;

    public static final int limit_done_detail_title = 0x7f1302cb;

    public static final int limit_done_list_detail_desc_3 = 0x7f1302cc;

    public static final int limit_done_popup_alarm_y = 0x7f1302cd;

    public static final int limit_done_popup_desc_1 = 0x7f1302ce;

    public static final int limit_done_popup_desc_2 = 0x7f1302cf;

    public static final int limit_done_popup_desc_3 = 0x7f1302d0;

    public static final int limit_done_popup_rose_1 = 0x7f1306fe;

    public static final int limit_done_popup_rose_2 = 0x7f1306ff;

    public static final int limit_done_popup_title = 0x7f1302d1;

    public static final int limited_bonus_earn_title = 0x7f1302d2;

    public static final int limited_bonus_expired = 0x7f1302d3;

    public static final int limited_bonus_get_rose = 0x7f130700;

    public static final int limited_bonus_refund = 0x7f1302d4;

    public static final int list_limit_bonus = 0x7f1302d5;

    public static final int list_limit_done_button_able = 0x7f1302d6;

    public static final int list_limit_done_button_able_desc = 0x7f1302d7;

    public static final int list_limit_done_button_dday = 0x7f1302d8;

    public static final int list_limit_done_button_dday_desc = 0x7f1302d9;

    public static final int list_limit_done_button_disable = 0x7f1302da;

    public static final int list_limit_done_title = 0x7f1302db;

    public static final int live_tnk_app_id = 0x7f1302dc;

    public static final int login_body = 0x7f1302e0;

    public static final int login_facebook = 0x7f1302e1;

    public static final int login_google = 0x7f1302e2;

    public static final int login_kakao = 0x7f1302e3;

    public static final int login_withdrawal = 0x7f1302e4;

    public static final int login_withdrawal_2 = 0x7f1302e5;

    public static final int logout_alert_body = 0x7f1302e6;

    public static final int logout_toast_alert = 0x7f1302e7;

    public static final int marketing_agree = 0x7f130339;

    public static final int marketing_disagree = 0x7f13033a;

    public static final int marketing_popup_agree = 0x7f13033b;

    public static final int marketing_popup_desc = 0x7f13033c;

    public static final int marketing_popup_disagree = 0x7f13033d;

    public static final int marketing_popup_off = 0x7f13033e;

    public static final int marketing_popup_title_1 = 0x7f13033f;

    public static final int mission = 0x7f130701;

    public static final int mission_attend_desc_todo = 0x7f130383;

    public static final int mission_attend_title = 0x7f130384;

    public static final int mission_chargerv_title = 0x7f130385;

    public static final int mission_chart_title = 0x7f130386;

    public static final int mission_chart_vote_desc_todo = 0x7f130387;

    public static final int mission_cpa_title = 0x7f130388;

    public static final int mission_cps_title = 0x7f130389;

    public static final int mission_desc_1 = 0x7f13038a;

    public static final int mission_desc_2 = 0x7f13038b;

    public static final int mission_desc_3 = 0x7f13038c;

    public static final int mission_desc_desc_done = 0x7f13038d;

    public static final int mission_desc_done = 0x7f13038e;

    public static final int mission_homerv_title = 0x7f13038f;

    public static final int mission_invi_desc_todo = 0x7f130390;

    public static final int mission_invi_title = 0x7f130391;

    public static final int mission_noti_desc_1 = 0x7f130392;

    public static final int mission_noti_desc_2 = 0x7f130393;

    public static final int mission_noti_desc_3 = 0x7f130394;

    public static final int mission_noti_desc_4 = 0x7f130395;

    public static final int mission_noti_desc_5 = 0x7f130396;

    public static final int mission_noti_title = 0x7f130397;

    public static final int mission_offerwall_desc_todo = 0x7f130398;

    public static final int mission_popup_2nd_desc = 0x7f130399;

    public static final int mission_popup_2nd_title = 0x7f13039a;

    public static final int mission_popup_etc_desc = 0x7f13039b;

    public static final int mission_popup_etc_title = 0x7f13039c;

    public static final int mission_popup_winner_desc = 0x7f13039d;

    public static final int mission_popup_winner_title = 0x7f13039e;

    public static final int mission_rta_test_kakao = 0x7f130702;

    public static final int mission_rv_desc_todo = 0x7f13039f;

    public static final int mission_title = 0x7f1303a0;

    public static final int mission_vote_title = 0x7f1303a1;

    public static final int my_contents_gnb_title = 0x7f130403;

    public static final int my_fan_certi_share_og_kakao_title = 0x7f130404;

    public static final int my_fan_certi_share_ostitle = 0x7f130703;

    public static final int myfanranking_celeb_title = 0x7f130405;

    public static final int myfanranking_certificate_column_fanranking = 0x7f130406;

    public static final int myfanranking_certificate_column_nickname = 0x7f130407;

    public static final int myfanranking_certificate_column_rose = 0x7f130408;

    public static final int myfanranking_certificate_column_vote_chart = 0x7f130409;

    public static final int myfanranking_certificate_date = 0x7f13040a;

    public static final int myfanranking_certificate_share_kakao_desc = 0x7f13040b;

    public static final int myfanranking_certificate_share_og_msg = 0x7f13040c;

    public static final int myfanranking_certificate_type = 0x7f13040d;

    public static final int myfanranking_certificate_value_fanranking_high = 0x7f13040e;

    public static final int myfanranking_certificate_value_fanranking_low_1 = 0x7f13040f;

    public static final int myfanranking_certificate_value_fanranking_low_2 = 0x7f130410;

    public static final int myfanranking_certificate_value_vote_chart = 0x7f130411;

    public static final int myfanranking_guide_1 = 0x7f130412;

    public static final int myfanranking_guide_2 = 0x7f130413;

    public static final int myfanranking_nodata_text = 0x7f130414;

    public static final int myfanranking_rose = 0x7f130415;

    public static final int myfanranking_title = 0x7f130416;

    public static final int myfanranking_vote_chart_number = 0x7f130417;

    public static final int myprofile_edit_nickname = 0x7f130704;

    public static final int myprofile_gnb_title = 0x7f130418;

    public static final int myprofile_logout = 0x7f130419;

    public static final int myprofile_marketing = 0x7f13041a;

    public static final int myprofile_my_contents = 0x7f13041b;

    public static final int myprofile_nickname_change = 0x7f13041c;

    public static final int myprofile_nickname_change_toast_popup = 0x7f13041d;

    public static final int myprofile_rose = 0x7f13041e;

    public static final int myprofile_rose_charge = 0x7f13041f;

    public static final int myprofile_rose_none = 0x7f130420;

    public static final int myprofile_withdrawal = 0x7f130421;

    public static final int nickname_confirm = 0x7f130429;

    public static final int nickname_error_blank = 0x7f13042a;

    public static final int nickname_error_character = 0x7f13042b;

    public static final int nickname_error_duplication = 0x7f13042c;

    public static final int nickname_error_exceeding = 0x7f13042d;

    public static final int nickname_error_forbidden = 0x7f13042e;

    public static final int nickname_error_shortage = 0x7f13042f;

    public static final int nickname_gnb_title = 0x7f130430;

    public static final int nickname_insert_blank = 0x7f130431;

    public static final int nickname_success = 0x7f130432;

    public static final int nickname_top_description = 0x7f130433;

    public static final int notification_gnd_title = 0x7f130439;

    public static final int privacy_serviceterm_gnb_title = 0x7f13053b;

    public static final int privacy_serviceterm_privacy = 0x7f13053c;

    public static final int privacy_serviceterm_serviceterm = 0x7f13053d;

    public static final int project_id = 0x7f13053e;

    public static final int r_detail_button_able = 0x7f130543;

    public static final int r_detail_button_disable = 0x7f130544;

    public static final int r_detail_button_term_disable = 0x7f130545;

    public static final int r_detail_cap_info_attend = 0x7f130546;

    public static final int r_detail_cap_info_charge = 0x7f130547;

    public static final int r_detail_cap_info_coupon = 0x7f130548;

    public static final int r_detail_cap_info_home = 0x7f130549;

    public static final int r_detail_cap_info_status = 0x7f13054a;

    public static final int r_detail_cap_info_unlimited = 0x7f13054b;

    public static final int r_detail_guide_2 = 0x7f13054c;

    public static final int r_detail_guide_3 = 0x7f13054d;

    public static final int r_detail_guide_4 = 0x7f13054e;

    public static final int r_detail_guide_cap_able_1 = 0x7f13054f;

    public static final int r_detail_guide_cap_able_2 = 0x7f130550;

    public static final int r_detail_guide_cap_disable = 0x7f130551;

    public static final int r_detail_instructions_title = 0x7f130552;

    public static final int r_detail_instructions_title_2 = 0x7f130553;

    public static final int r_detail_instructions_title_2_1 = 0x7f130554;

    public static final int r_detail_instructions_title_2_2 = 0x7f130555;

    public static final int r_detail_instructions_title_2_3 = 0x7f130556;

    public static final int r_detail_sub1 = 0x7f130557;

    public static final int r_detail_title = 0x7f130558;

    public static final int r_earned_sub = 0x7f130559;

    public static final int r_earned_sub_winner_1st = 0x7f13055a;

    public static final int r_earned_title = 0x7f13055b;

    public static final int r_earned_title_1st = 0x7f13055c;

    public static final int registration_confirm = 0x7f130560;

    public static final int registration_facebook_fail = 0x7f130561;

    public static final int registration_invi_code_desc_1 = 0x7f130562;

    public static final int registration_invi_code_desc_2 = 0x7f130563;

    public static final int registration_invi_code_desc_2_1 = 0x7f130564;

    public static final int registration_invi_code_guide_1 = 0x7f130565;

    public static final int registration_invi_code_guide_1_1 = 0x7f130566;

    public static final int registration_invi_code_guide_2 = 0x7f130567;

    public static final int registration_invi_code_guide_3 = 0x7f130568;

    public static final int registration_invi_code_guide_4 = 0x7f130569;

    public static final int registration_invi_code_save = 0x7f13056a;

    public static final int registration_invi_code_skip = 0x7f13056b;

    public static final int registration_invi_code_title = 0x7f13056c;

    public static final int registration_privacy_serviceterm_14years = 0x7f13056d;

    public static final int registration_privacy_serviceterm_body = 0x7f13056e;

    public static final int registration_privacy_serviceterm_confrim = 0x7f13056f;

    public static final int registration_privacy_serviceterm_gnb_title = 0x7f130570;

    public static final int registration_privacy_serviceterm_marketing = 0x7f130571;

    public static final int registration_privacy_serviceterm_marketing_body = 0x7f130572;

    public static final int registration_privacy_serviceterm_privacy = 0x7f130573;

    public static final int registration_privacy_serviceterm_serviceterm = 0x7f130574;

    public static final int registration_saved = 0x7f130575;

    public static final int registration_success_body1 = 0x7f130576;

    public static final int registration_success_body2 = 0x7f130577;

    public static final int registration_success_body3 = 0x7f130578;

    public static final int registration_success_title = 0x7f130579;

    public static final int rose_earn = 0x7f13057d;

    public static final int rose_earn_info = 0x7f13057e;

    public static final int rose_earn_no_contents = 0x7f13057f;

    public static final int rose_gnd_title = 0x7f130580;

    public static final int rose_infinite = 0x7f130581;

    public static final int rose_limit = 0x7f130582;

    public static final int rose_total = 0x7f130583;

    public static final int rose_used = 0x7f130584;

    public static final int rose_used_info = 0x7f130585;

    public static final int rose_used_no_contents = 0x7f130586;

    public static final int rv_load_waiting = 0x7f130587;

    public static final int rv_timeout_desc = 0x7f130588;

    public static final int rv_timeout_title = 0x7f130589;

    public static final int share_popup_cancel = 0x7f13059b;

    public static final int share_popup_img = 0x7f13059c;

    public static final int share_popup_kakao = 0x7f13059d;

    public static final int share_popup_title = 0x7f13059e;

    public static final int share_popup_url = 0x7f13059f;

    public static final int shop_tab_normal_item = 0x7f130705;

    public static final int sidebar_alarm = 0x7f1305a2;

    public static final int sidebar_attendance = 0x7f1305a3;

    public static final int sidebar_current_version = 0x7f1305a4;

    public static final int sidebar_event = 0x7f1305a5;

    public static final int sidebar_invi_title = 0x7f1305a6;

    public static final int sidebar_mission_attend_desc = 0x7f1305a7;

    public static final int sidebar_mission_attend_error_desc = 0x7f1305a8;

    public static final int sidebar_mission_attend_error_title = 0x7f1305a9;

    public static final int sidebar_mission_attend_title = 0x7f1305aa;

    public static final int sidebar_myfanranking = 0x7f1305ab;

    public static final int sidebar_new_version = 0x7f1305ac;

    public static final int sidebar_notification = 0x7f1305ad;

    public static final int sidebar_privacy_serviceterm = 0x7f1305ae;

    public static final int sidebar_quest = 0x7f1305af;

    public static final int store_purchase_fail = 0x7f1305c7;

    public static final int test_banner_id = 0x7f1305cf;

    public static final int tutorial_skip = 0x7f13064d;

    public static final int tv_gnb_title = 0x7f13064e;

    public static final int tv_popularity = 0x7f13064f;

    public static final int tv_recommend = 0x7f130650;

    public static final int update_app_popup = 0x7f130651;

    public static final int vote_1st_2nd = 0x7f130656;

    public static final int vote_1st_2nd_num = 0x7f130657;

    public static final int vote_1st_2nd_num_count = 0x7f130658;

    public static final int vote_1st_2nd_num_count_2 = 0x7f130659;

    public static final int vote_button = 0x7f13065a;

    public static final int vote_certificate = 0x7f13065b;

    public static final int vote_certificate_gnb_title = 0x7f13065c;

    public static final int vote_certificate_rank = 0x7f13065d;

    public static final int vote_certificate_rank_num = 0x7f13065e;

    public static final int vote_certificate_rank_place = 0x7f13065f;

    public static final int vote_certificate_share = 0x7f130660;

    public static final int vote_certificate_share_ostitle = 0x7f130661;

    public static final int vote_chart_confirm_title = 0x7f130662;

    public static final int vote_chart_fanranking_appeal = 0x7f130706;

    public static final int vote_chart_fanranking_certificate_column_contribution = 0x7f130663;

    public static final int vote_chart_fanranking_certificate_column_nickname = 0x7f130664;

    public static final int vote_chart_fanranking_certificate_column_number = 0x7f130665;

    public static final int vote_chart_fanranking_certificate_date = 0x7f130666;

    public static final int vote_chart_fanranking_certificate_title_biz = 0x7f130667;

    public static final int vote_chart_fanranking_certificate_title_chart = 0x7f130668;

    public static final int vote_chart_fanranking_certificate_type_value = 0x7f130669;

    public static final int vote_chart_fanranking_certificate_value_contribution = 0x7f13066a;

    public static final int vote_chart_fanranking_certificate_value_number = 0x7f13066b;

    public static final int vote_chart_fanranking_column_contribution = 0x7f13066c;

    public static final int vote_chart_fanranking_column_lanking = 0x7f13066d;

    public static final int vote_chart_fanranking_column_nickname = 0x7f13066e;

    public static final int vote_chart_fanranking_column_rose = 0x7f13066f;

    public static final int vote_chart_fanranking_guide = 0x7f130670;

    public static final int vote_chart_fanranking_name_biz = 0x7f130671;

    public static final int vote_chart_fanranking_name_chart = 0x7f130672;

    public static final int vote_chart_fanranking_path = 0x7f130673;

    public static final int vote_chart_fanranking_ranknum = 0x7f130707;

    public static final int vote_chart_fanranking_title = 0x7f130674;

    public static final int vote_chart_fanranking_type_bizchart = 0x7f130675;

    public static final int vote_chart_fanranking_type_chart = 0x7f130676;

    public static final int vote_chart_fanranking_type_vote = 0x7f130677;

    public static final int vote_chart_fanranking_value_contribution = 0x7f130678;

    public static final int vote_closed = 0x7f130679;

    public static final int vote_closed_no_contents = 0x7f13067a;

    public static final int vote_confirm_main = 0x7f13067b;

    public static final int vote_confirm_y = 0x7f13067c;

    public static final int vote_count_number = 0x7f13067d;

    public static final int vote_count_number_limit = 0x7f13067e;

    public static final int vote_count_number_unlimit = 0x7f13067f;

    public static final int vote_count_oneday = 0x7f130680;

    public static final int vote_detail_unlimited = 0x7f130681;

    public static final int vote_end_counting = 0x7f130682;

    public static final int vote_end_filter_reward = 0x7f130683;

    public static final int vote_fail_popup = 0x7f130684;

    public static final int vote_fan_certi_share_og_kakao_title = 0x7f130685;

    public static final int vote_fanranking_certificate_colum_type = 0x7f130686;

    public static final int vote_fanranking_certificate_type_high = 0x7f130687;

    public static final int vote_fanranking_certificate_type_low = 0x7f130688;

    public static final int vote_fanranking_nodata_text = 0x7f130689;

    public static final int vote_gnb_title = 0x7f13068a;

    public static final int vote_left_count_left = 0x7f13068b;

    public static final int vote_left_count_today = 0x7f13068c;

    public static final int vote_left_count_total = 0x7f13068d;

    public static final int vote_list_empty_2 = 0x7f130708;

    public static final int vote_list_empty_result_1 = 0x7f130709;

    public static final int vote_list_empty_result_2 = 0x7f13070a;

    public static final int vote_list_fail = 0x7f13068e;

    public static final int vote_need_rose_count = 0x7f13068f;

    public static final int vote_need_rose_lack = 0x7f13070e;

    public static final int vote_need_rose_number = 0x7f130690;

    public static final int vote_need_rose_use = 0x7f130691;

    public static final int vote_nickname_back = 0x7f130692;

    public static final int vote_nickname_sir = 0x7f130693;

    public static final int vote_no_contents = 0x7f130694;

    public static final int vote_no_left = 0x7f130695;

    public static final int vote_nominee = 0x7f130696;

    public static final int vote_ongoing = 0x7f130697;

    public static final int vote_ongoing_filter_sorting_deadline = 0x7f130698;

    public static final int vote_ongoing_filter_sorting_newest = 0x7f130699;

    public static final int vote_ongoing_no_contents = 0x7f13069a;

    public static final int vote_reward_1st = 0x7f13069b;

    public static final int vote_reward_1st_celeb = 0x7f13069c;

    public static final int vote_reward_1st_num = 0x7f13069d;

    public static final int vote_reward_1st_vote = 0x7f13069e;

    public static final int vote_reward_1st_win = 0x7f13069f;

    public static final int vote_reward_detail = 0x7f1306a0;

    public static final int vote_reward_evaluation_excellent = 0x7f1306a1;

    public static final int vote_reward_evaluation_good = 0x7f1306a2;

    public static final int vote_reward_evaluation_not_bad = 0x7f1306a3;

    public static final int vote_reward_evaluation_title = 0x7f1306a4;

    public static final int vote_reward_evaluation_worse = 0x7f1306a5;

    public static final int vote_share = 0x7f1306a6;

    public static final int vote_share_kakao_button = 0x7f1306a7;

    public static final int vote_share_og_msg = 0x7f1306a8;

    public static final int vote_share_ostitle = 0x7f1306a9;

    public static final int vote_share_popup = 0x7f1306aa;

    public static final int vote_success_toast_popup = 0x7f1306ab;

    public static final int vote_total_rose = 0x7f1306ac;

    public static final int vote_votecertificate_share_og_kakao_title = 0x7f1306ad;

    public static final int vote_votecertificate_share_og_text = 0x7f13070b;

    public static final int vote_votecertificate_share_ostitle = 0x7f13070c;

    public static final int vote_voting_count = 0x7f1306ae;

    public static final int voting_button = 0x7f1306af;

    public static final int voting_close = 0x7f1306b0;

    public static final int voting_close_count = 0x7f1306b1;

    public static final int voting_close_percent = 0x7f1306b2;

    public static final int voting_confirm_no_roses_left = 0x7f1306b3;

    public static final int voting_count_number = 0x7f1306b4;

    public static final int voting_count_rose = 0x7f1306b5;

    public static final int voting_count_rose_use = 0x7f1306b6;

    public static final int voting_max = 0x7f1306b7;

    public static final int voting_need_rose = 0x7f1306b8;

    public static final int voting_over_count = 0x7f1306b9;

    public static final int voting_over_count_full = 0x7f1306ba;

    public static final int voting_over_count_left = 0x7f1306bb;

    public static final int voting_over_count_num = 0x7f1306bc;

    public static final int voting_over_count_rate = 0x7f1306bd;

    public static final int voting_rose_charge = 0x7f1306be;

    public static final int voting_unlimited = 0x7f1306bf;

    public static final int voting_used = 0x7f1306c0;

    public static final int withdrawal_agree = 0x7f1306c3;

    public static final int withdrawal_agree_en = 0x7f1306c4;

    public static final int withdrawal_caution_body = 0x7f1306c5;

    public static final int withdrawal_caution_body_1 = 0x7f1306c6;

    public static final int withdrawal_caution_body_2 = 0x7f1306c7;

    public static final int withdrawal_caution_body_2_1 = 0x7f1306c8;

    public static final int withdrawal_caution_body_2_en = 0x7f1306c9;

    public static final int withdrawal_caution_body_2_en_1 = 0x7f1306ca;

    public static final int withdrawal_caution_body_en = 0x7f1306cb;

    public static final int withdrawal_caution_body_en_1 = 0x7f1306cc;

    public static final int withdrawal_caution_title = 0x7f1306cd;

    public static final int withdrawal_caution_title_en = 0x7f1306ce;

    public static final int withdrawal_continue = 0x7f1306cf;

    public static final int withdrawal_continue_en = 0x7f1306d0;

    public static final int withdrawal_delete = 0x7f1306d1;

    public static final int withdrawal_delete_confirm = 0x7f1306d2;

    public static final int withdrawal_delete_confirm_button = 0x7f1306d3;

    public static final int withdrawal_delete_confirm_en = 0x7f1306d4;

    public static final int withdrawal_delete_en = 0x7f1306d5;

    public static final int withdrawal_delete_info_body = 0x7f1306d6;

    public static final int withdrawal_delete_info_body_1 = 0x7f1306d7;

    public static final int withdrawal_delete_info_body_1_en = 0x7f1306d8;

    public static final int withdrawal_delete_info_body_2 = 0x7f1306d9;

    public static final int withdrawal_delete_info_body_2_en = 0x7f1306da;

    public static final int withdrawal_delete_info_body_3 = 0x7f1306db;

    public static final int withdrawal_delete_info_body_3_en = 0x7f1306dc;

    public static final int withdrawal_delete_info_body_4 = 0x7f1306dd;

    public static final int withdrawal_delete_info_body_4_en = 0x7f1306de;

    public static final int withdrawal_delete_info_body_en = 0x7f1306df;

    public static final int withdrawal_delete_info_title = 0x7f1306e0;

    public static final int withdrawal_delete_info_title_en = 0x7f1306e1;

    public static final int withdrawal_final_confirm_body_1 = 0x7f1306e2;

    public static final int withdrawal_final_confirm_body_1_en = 0x7f1306e3;

    public static final int withdrawal_final_confirm_body_2 = 0x7f1306e4;

    public static final int withdrawal_final_confirm_body_2_en = 0x7f1306e5;

    public static final int withdrawal_final_confirm_title = 0x7f1306e6;

    public static final int withdrawal_final_confirm_title_en = 0x7f1306e7;

    public static final int withdrawal_gnb_title = 0x7f1306e8;

    public static final int withdrawal_gnb_title_en = 0x7f1306e9;

    public static final int withdrawal_request = 0x7f1306ea;

    public static final int withdrawal_request_en = 0x7f1306eb;

    public static final int withdrawal_rose_confirm_rose_free = 0x7f1306ec;

    public static final int withdrawal_rose_confirm_rose_paid = 0x7f1306ed;

    public static final int withdrawal_rose_confirm_rose_title_en = 0x7f1306ee;

    public static final int withdrawal_rose_confirm_title = 0x7f1306ef;
  }

  public static final class style {
    private style() {}

    public static final int CardShapeAppearance = 0x7f140127;

    public static final int NoMarginsDialog = 0x7f14059f;

    public static final int NumberPickerText = 0x7f1405ba;

    public static final int SpoqaButtonStyle = 0x7f140657;

    public static final int SpoqaCheckboxStyle = 0x7f140658;

    public static final int SpoqaEditTextStyle = 0x7f140659;

    public static final int SpoqaRadioButtonStyle = 0x7f14065a;

    public static final int SpoqaTextViewStyle = 0x7f14065b;

    public static final int Theme_Celebchampaos = 0x7f14070d;

    public static final int acceptTerms = 0x7f14097d;

    public static final int line020 = 0x7f1409b5;

    public static final int line020_margin = 0x7f1409b6;

    public static final int modalDimProgress = 0x7f1409bb;

    public static final int modalProgress = 0x7f1409bc;

    public static final int myDialogAnimation = 0x7f1409be;

    public static final int myMenuLayout = 0x7f1409bf;

    public static final int myMenuTitle = 0x7f1409c0;

    public static final int rippleButton = 0x7f1409c5;

    public static final int rippleButton_12 = 0x7f1409c6;

    public static final int setCelebRadio = 0x7f1409c7;
  }

  public static final class styleable {
    private styleable() {}

    public static final int[] AdBanner = { 0x7f01002e };

    public static final int AdBanner_adUnitId = 0;
  }

  public static final class xml {
    private xml() {}

    public static final int data_extraction_rules = 0x7f160002;

    public static final int provider_path = 0x7f16000a;
  }
}
