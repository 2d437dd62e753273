package pl.tajchert.nammu;

public final class R {
    public static final class string {
        public static final int status_bar_notification_info_overflow=0x7f0d0049;
    }
    public static final class attr {
        public static final int font=0x7f0300a5;
        public static final int fontProviderAuthority=0x7f0300a7;
        public static final int fontProviderCerts=0x7f0300a8;
        public static final int fontProviderFetchStrategy=0x7f0300a9;
        public static final int fontProviderFetchTimeout=0x7f0300aa;
        public static final int fontProviderPackage=0x7f0300ab;
        public static final int fontProviderQuery=0x7f0300ac;
        public static final int fontStyle=0x7f0300ad;
        public static final int fontWeight=0x7f0300ae;
    }
    public static final class dimen {
        public static final int compat_button_inset_horizontal_material=0x7f060061;
        public static final int compat_button_inset_vertical_material=0x7f060062;
        public static final int compat_button_padding_horizontal_material=0x7f060063;
        public static final int compat_button_padding_vertical_material=0x7f060064;
        public static final int compat_control_corner_material=0x7f060065;
        public static final int notification_action_icon_size=0x7f0600ab;
        public static final int notification_action_text_size=0x7f0600ac;
        public static final int notification_big_circle_margin=0x7f0600ad;
        public static final int notification_content_margin_start=0x7f0600ae;
        public static final int notification_large_icon_height=0x7f0600af;
        public static final int notification_large_icon_width=0x7f0600b0;
        public static final int notification_main_column_padding_top=0x7f0600b1;
        public static final int notification_media_narrow_margin=0x7f0600b2;
        public static final int notification_right_icon_size=0x7f0600b3;
        public static final int notification_right_side_padding_top=0x7f0600b4;
        public static final int notification_small_icon_background_padding=0x7f0600b5;
        public static final int notification_small_icon_size_as_large=0x7f0600b6;
        public static final int notification_subtext_size=0x7f0600b7;
        public static final int notification_top_pad=0x7f0600b8;
        public static final int notification_top_pad_large_text=0x7f0600b9;
    }
    public static final class id {
        public static final int action0=0x7f08000a;
        public static final int action_container=0x7f080012;
        public static final int action_divider=0x7f080014;
        public static final int action_image=0x7f080015;
        public static final int action_text=0x7f08001b;
        public static final int actions=0x7f08001c;
        public static final int async=0x7f080024;
        public static final int blocking=0x7f080028;
        public static final int cancel_action=0x7f08002b;
        public static final int chronometer=0x7f080031;
        public static final int end_padder=0x7f080049;
        public static final int forever=0x7f080055;
        public static final int icon=0x7f08005b;
        public static final int icon_group=0x7f08005c;
        public static final int info=0x7f080063;
        public static final int italic=0x7f080064;
        public static final int line1=0x7f08006a;
        public static final int line3=0x7f08006b;
        public static final int media_actions=0x7f080076;
        public static final int normal=0x7f080080;
        public static final int notification_background=0x7f080081;
        public static final int notification_main_column=0x7f080082;
        public static final int notification_main_column_container=0x7f080083;
        public static final int right_icon=0x7f08009a;
        public static final int right_side=0x7f08009b;
        public static final int status_bar_latest_event_content=0x7f0800c6;
        public static final int text=0x7f0800d0;
        public static final int text2=0x7f0800d1;
        public static final int time=0x7f0800d9;
        public static final int title=0x7f0800da;
    }
    public static final class layout {
        public static final int notification_action=0x7f0a002f;
        public static final int notification_action_tombstone=0x7f0a0030;
        public static final int notification_media_action=0x7f0a0031;
        public static final int notification_media_cancel_action=0x7f0a0032;
        public static final int notification_template_big_media=0x7f0a0033;
        public static final int notification_template_big_media_custom=0x7f0a0034;
        public static final int notification_template_big_media_narrow=0x7f0a0035;
        public static final int notification_template_big_media_narrow_custom=0x7f0a0036;
        public static final int notification_template_custom_big=0x7f0a0037;
        public static final int notification_template_icon_group=0x7f0a0038;
        public static final int notification_template_lines_media=0x7f0a0039;
        public static final int notification_template_media=0x7f0a003a;
        public static final int notification_template_media_custom=0x7f0a003b;
        public static final int notification_template_part_chronometer=0x7f0a003c;
        public static final int notification_template_part_time=0x7f0a003d;
    }
    public static final class drawable {
        public static final int notification_action_background=0x7f07009c;
        public static final int notification_bg=0x7f07009d;
        public static final int notification_bg_low=0x7f07009e;
        public static final int notification_bg_low_normal=0x7f07009f;
        public static final int notification_bg_low_pressed=0x7f0700a0;
        public static final int notification_bg_normal=0x7f0700a1;
        public static final int notification_bg_normal_pressed=0x7f0700a2;
        public static final int notification_icon_background=0x7f0700a3;
        public static final int notification_template_icon_bg=0x7f0700a4;
        public static final int notification_template_icon_low_bg=0x7f0700a5;
        public static final int notification_tile_bg=0x7f0700a6;
        public static final int notify_panel_notification_icon_bg=0x7f0700a7;
    }
    public static final class color {
        public static final int notification_action_color_filter=0x7f050060;
        public static final int notification_icon_bg_color=0x7f050061;
        public static final int notification_material_background_media_default_color=0x7f050062;
        public static final int primary_text_default_material_dark=0x7f050068;
        public static final int ripple_material_light=0x7f05006d;
        public static final int secondary_text_default_material_dark=0x7f05006e;
        public static final int secondary_text_default_material_light=0x7f05006f;
    }
    public static final class integer {
        public static final int cancel_button_image_alpha=0x7f090004;
        public static final int status_bar_notification_info_maxnum=0x7f09000a;
    }
    public static final class bool {
        public static final int abc_action_bar_embed_tabs=0x7f040000;
    }
    public static final class style {
        public static final int TextAppearance_Compat_Notification=0x7f0e00fb;
        public static final int TextAppearance_Compat_Notification_Info=0x7f0e00fc;
        public static final int TextAppearance_Compat_Notification_Info_Media=0x7f0e00fd;
        public static final int TextAppearance_Compat_Notification_Line2=0x7f0e00fe;
        public static final int TextAppearance_Compat_Notification_Line2_Media=0x7f0e00ff;
        public static final int TextAppearance_Compat_Notification_Media=0x7f0e0100;
        public static final int TextAppearance_Compat_Notification_Time=0x7f0e0101;
        public static final int TextAppearance_Compat_Notification_Time_Media=0x7f0e0102;
        public static final int TextAppearance_Compat_Notification_Title=0x7f0e0103;
        public static final int TextAppearance_Compat_Notification_Title_Media=0x7f0e0104;
        public static final int Widget_Compat_NotificationActionContainer=0x7f0e017a;
        public static final int Widget_Compat_NotificationActionText=0x7f0e017b;
    }
    public static final class styleable {
        public static final int[] FontFamily={0x7f0300a7, 0x7f0300a8, 0x7f0300a9, 0x7f0300aa, 0x7f0300ab, 0x7f0300ac};
        public static final int[] FontFamilyFont={0x1010532, 0x1010533, 0x101053f, 0x7f0300a5, 0x7f0300ad, 0x7f0300ae};
        public static final int FontFamilyFont_android_font=0;
        public static final int FontFamilyFont_android_fontStyle=2;
        public static final int FontFamilyFont_android_fontWeight=1;
        public static final int FontFamilyFont_font=3;
        public static final int FontFamilyFont_fontStyle=4;
        public static final int FontFamilyFont_fontWeight=5;
        public static final int FontFamily_fontProviderAuthority=0;
        public static final int FontFamily_fontProviderCerts=1;
        public static final int FontFamily_fontProviderFetchStrategy=2;
        public static final int FontFamily_fontProviderFetchTimeout=3;
        public static final int FontFamily_fontProviderPackage=4;
        public static final int FontFamily_fontProviderQuery=5;
    }
}
