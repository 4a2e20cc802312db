package com.linkedin.android.mobilesdk;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int font = 2130968896;
        public static final int fontProviderAuthority = 2130968898;
        public static final int fontProviderCerts = 2130968899;
        public static final int fontProviderFetchStrategy = 2130968900;
        public static final int fontProviderFetchTimeout = 2130968901;
        public static final int fontProviderPackage = 2130968902;
        public static final int fontProviderQuery = 2130968903;
        public static final int fontStyle = 2130968904;
        public static final int fontWeight = 2130968905;

        private attr() {
        }
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2131034112;

        private bool() {
        }
    }

    public static final class color {
        public static final int notification_action_color_filter = 2131099769;
        public static final int notification_icon_bg_color = 2131099770;
        public static final int notification_material_background_media_default_color = 2131099771;
        public static final int primary_text_default_material_dark = 2131099777;
        public static final int ripple_material_light = 2131099784;
        public static final int secondary_text_default_material_dark = 2131099786;
        public static final int secondary_text_default_material_light = 2131099787;

        private color() {
        }
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131165956;
        public static final int compat_button_inset_vertical_material = 2131165957;
        public static final int compat_button_padding_horizontal_material = 2131165958;
        public static final int compat_button_padding_vertical_material = 2131165959;
        public static final int compat_control_corner_material = 2131165960;
        public static final int notification_action_icon_size = 2131166034;
        public static final int notification_action_text_size = 2131166035;
        public static final int notification_big_circle_margin = 2131166036;
        public static final int notification_content_margin_start = 2131166037;
        public static final int notification_large_icon_height = 2131166038;
        public static final int notification_large_icon_width = 2131166039;
        public static final int notification_main_column_padding_top = 2131166040;
        public static final int notification_media_narrow_margin = 2131166041;
        public static final int notification_right_icon_size = 2131166042;
        public static final int notification_right_side_padding_top = 2131166043;
        public static final int notification_small_icon_background_padding = 2131166044;
        public static final int notification_small_icon_size_as_large = 2131166045;
        public static final int notification_subtext_size = 2131166046;
        public static final int notification_top_pad = 2131166048;
        public static final int notification_top_pad_large_text = 2131166049;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int ic_launcher = 2131230942;
        public static final int notification_action_background = 2131230987;
        public static final int notification_bg = 2131230988;
        public static final int notification_bg_low = 2131230989;
        public static final int notification_bg_low_normal = 2131230990;
        public static final int notification_bg_low_pressed = 2131230991;
        public static final int notification_bg_normal = 2131230992;
        public static final int notification_bg_normal_pressed = 2131230993;
        public static final int notification_icon_background = 2131230994;
        public static final int notification_template_icon_bg = 2131230995;
        public static final int notification_template_icon_low_bg = 2131230996;
        public static final int notification_tile_bg = 2131230997;
        public static final int notify_panel_notification_icon_bg = 2131230998;

        private drawable() {
        }
    }

    public static final class id {
        public static final int action0 = 2131361905;
        public static final int action_container = 2131361913;
        public static final int action_divider = 2131361915;
        public static final int action_image = 2131361921;
        public static final int action_text = 2131361928;
        public static final int actions = 2131361929;
        public static final int async = 2131361942;
        public static final int blocking = 2131361949;
        public static final int cancel_action = 2131361962;
        public static final int chronometer = 2131361976;
        public static final int end_padder = 2131362028;
        public static final int forever = 2131362056;
        public static final int icon = 2131362141;
        public static final int icon_group = 2131362142;
        public static final int info = 2131362146;
        public static final int italic = 2131362149;
        public static final int line1 = 2131362156;
        public static final int line3 = 2131362157;
        public static final int media_actions = 2131362174;
        public static final int normal = 2131362188;
        public static final int notification_background = 2131362189;
        public static final int notification_main_column = 2131362190;
        public static final int notification_main_column_container = 2131362191;
        public static final int right_icon = 2131362220;
        public static final int right_side = 2131362221;
        public static final int status_bar_latest_event_content = 2131362324;
        public static final int tag_transition_group = 2131362329;
        public static final int text = 2131362330;
        public static final int text2 = 2131362331;
        public static final int time = 2131362338;
        public static final int title = 2131362339;

        private id() {
        }
    }

    public static final class integer {
        public static final int cancel_button_image_alpha = 2131427332;
        public static final int status_bar_notification_info_maxnum = 2131427340;

        private integer() {
        }
    }

    public static final class layout {
        public static final int notification_action = 2131492980;
        public static final int notification_action_tombstone = 2131492981;
        public static final int notification_media_action = 2131492982;
        public static final int notification_media_cancel_action = 2131492983;
        public static final int notification_template_big_media = 2131492984;
        public static final int notification_template_big_media_custom = 2131492985;
        public static final int notification_template_big_media_narrow = 2131492986;
        public static final int notification_template_big_media_narrow_custom = 2131492987;
        public static final int notification_template_custom_big = 2131492988;
        public static final int notification_template_icon_group = 2131492989;
        public static final int notification_template_lines_media = 2131492990;
        public static final int notification_template_media = 2131492991;
        public static final int notification_template_media_custom = 2131492992;
        public static final int notification_template_part_chronometer = 2131492993;
        public static final int notification_template_part_time = 2131492994;

        private layout() {
        }
    }

    public static final class string {
        public static final int status_bar_notification_info_overflow = 2131755223;
        public static final int update_linkedin_app_cancel = 2131755231;
        public static final int update_linkedin_app_download = 2131755232;
        public static final int update_linkedin_app_message = 2131755233;
        public static final int update_linkedin_app_title = 2131755234;

        private string() {
        }
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2131820880;
        public static final int TextAppearance_Compat_Notification_Info = 2131820881;
        public static final int TextAppearance_Compat_Notification_Info_Media = 2131820882;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131820883;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 2131820884;
        public static final int TextAppearance_Compat_Notification_Media = 2131820885;
        public static final int TextAppearance_Compat_Notification_Time = 2131820886;
        public static final int TextAppearance_Compat_Notification_Time_Media = 2131820887;
        public static final int TextAppearance_Compat_Notification_Title = 2131820888;
        public static final int TextAppearance_Compat_Notification_Title_Media = 2131820889;
        public static final int Widget_Compat_NotificationActionContainer = 2131821011;
        public static final int Widget_Compat_NotificationActionText = 2131821012;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] FontFamily = new int[]{R.attr.fontProviderAuthority, R.attr.fontProviderCerts, R.attr.fontProviderFetchStrategy, R.attr.fontProviderFetchTimeout, R.attr.fontProviderPackage, R.attr.fontProviderQuery};
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int[] FontFamilyFont = new int[]{16844082, 16844083, 16844095, R.attr.font, R.attr.fontStyle, R.attr.fontWeight};
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_font = 3;
        public static final int FontFamilyFont_fontStyle = 4;
        public static final int FontFamilyFont_fontWeight = 5;

        private styleable() {
        }
    }
}
