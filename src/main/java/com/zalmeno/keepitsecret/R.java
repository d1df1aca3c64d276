package com.zalmeno.keepitsecret;

public final class R {

    public static final class array {
        public static final int shareType = 2131492864;
        public static final int shareTypeValues = 2131492865;
    }

    public static final class attr {
        public static final int adSize = 2130771968;
        public static final int adSizes = 2130771969;
        public static final int adUnitId = 2130771970;
        public static final int cameraBearing = 2130771972;
        public static final int cameraTargetLat = 2130771973;
        public static final int cameraTargetLng = 2130771974;
        public static final int cameraTilt = 2130771975;
        public static final int cameraZoom = 2130771976;
        public static final int mapType = 2130771971;
        public static final int uiCompass = 2130771977;
        public static final int uiRotateGestures = 2130771978;
        public static final int uiScrollGestures = 2130771979;
        public static final int uiTiltGestures = 2130771980;
        public static final int uiZoomControls = 2130771981;
        public static final int uiZoomGestures = 2130771982;
        public static final int useViewLifecycle = 2130771983;
        public static final int zOrderOnTop = 2130771984;
    }

    public static final class bool {
        public static final int ga_autoActivityTracking = 2131296258;
        public static final int ga_reportUncaughtExceptions = 2131296259;
        public static final int use_activity = 2131296256;
        public static final int use_provider = 2131296257;
    }

    public static final class color {
        public static final int common_action_bar_splitter = 2131034121;
        public static final int common_signin_btn_dark_text_default = 2131034112;
        public static final int common_signin_btn_dark_text_disabled = 2131034114;
        public static final int common_signin_btn_dark_text_focused = 2131034115;
        public static final int common_signin_btn_dark_text_pressed = 2131034113;
        public static final int common_signin_btn_default_background = 2131034120;
        public static final int common_signin_btn_light_text_default = 2131034116;
        public static final int common_signin_btn_light_text_disabled = 2131034118;
        public static final int common_signin_btn_light_text_focused = 2131034119;
        public static final int common_signin_btn_light_text_pressed = 2131034117;
        public static final int common_signin_btn_text_dark = 2131034122;
        public static final int common_signin_btn_text_light = 2131034123;
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131361794;
        public static final int activity_vertical_margin = 2131361795;
        public static final int list_item_padding = 2131361793;
        public static final int list_padding = 2131361792;
    }

    public static final class drawable {
        public static final int cell_shape = 2130837504;
        public static final int clear_button = 2130837505;
        public static final int common_signin_btn_icon_dark = 2130837506;
        public static final int common_signin_btn_icon_disabled_dark = 2130837507;
        public static final int common_signin_btn_icon_disabled_focus_dark = 2130837508;
        public static final int common_signin_btn_icon_disabled_focus_light = 2130837509;
        public static final int common_signin_btn_icon_disabled_light = 2130837510;
        public static final int common_signin_btn_icon_focus_dark = 2130837511;
        public static final int common_signin_btn_icon_focus_light = 2130837512;
        public static final int common_signin_btn_icon_light = 2130837513;
        public static final int common_signin_btn_icon_normal_dark = 2130837514;
        public static final int common_signin_btn_icon_normal_light = 2130837515;
        public static final int common_signin_btn_icon_pressed_dark = 2130837516;
        public static final int common_signin_btn_icon_pressed_light = 2130837517;
        public static final int common_signin_btn_text_dark = 2130837518;
        public static final int common_signin_btn_text_disabled_dark = 2130837519;
        public static final int common_signin_btn_text_disabled_focus_dark = 2130837520;
        public static final int common_signin_btn_text_disabled_focus_light = 2130837521;
        public static final int common_signin_btn_text_disabled_light = 2130837522;
        public static final int common_signin_btn_text_focus_dark = 2130837523;
        public static final int common_signin_btn_text_focus_light = 2130837524;
        public static final int common_signin_btn_text_light = 2130837525;
        public static final int common_signin_btn_text_normal_dark = 2130837526;
        public static final int common_signin_btn_text_normal_light = 2130837527;
        public static final int common_signin_btn_text_pressed_dark = 2130837528;
        public static final int common_signin_btn_text_pressed_light = 2130837529;
        public static final int decrypt_button = 2130837530;
        public static final int decrypt_file = 2130837531;
        public static final int decrypt_file_button = 2130837532;
        public static final int decrypt_file_pressed = 2130837533;
        public static final int encrypt_button = 2130837534;
        public static final int encrypt_file = 2130837535;
        public static final int encrypt_file_button = 2130837536;
        public static final int encrypt_file_pressed = 2130837537;
        public static final int ic_chooser = 2130837538;
        public static final int ic_clear = 2130837539;
        public static final int ic_clear_pressed = 2130837540;
        public static final int ic_decrypt = 2130837541;
        public static final int ic_decrypt_pressed = 2130837542;
        public static final int ic_encrypt = 2130837543;
        public static final int ic_encrypt_pressed = 2130837544;
        public static final int ic_file = 2130837545;
        public static final int ic_folder = 2130837546;
        public static final int ic_launcher = 2130837547;
        public static final int ic_menu_share_holo_light = 2130837548;
        public static final int ic_plusone_medium_off_client = 2130837549;
        public static final int ic_plusone_small_off_client = 2130837550;
        public static final int ic_plusone_standard_off_client = 2130837551;
        public static final int ic_plusone_tall_off_client = 2130837552;
        public static final int ic_provider = 2130837553;
        public static final int toolbar_button_shape = 2130837554;
    }

    public static final class id {
        public static final int TextView01 = 2131099660;
        public static final int about_version = 2131099653;
        public static final int action_about = 2131099671;
        public static final int action_gopro = 2131099672;
        public static final int action_help = 2131099669;
        public static final int action_settings = 2131099670;
        public static final int action_share = 2131099668;
        public static final int adView = 2131099665;
        public static final int hybrid = 2131099652;
        public static final int ic_button_decrypt = 2131099657;
        public static final int ic_button_decrypt_file = 2131099659;
        public static final int ic_button_encrypt = 2131099656;
        public static final int ic_button_encrypt_file = 2131099658;
        public static final int map_my_location = 2131099661;
        public static final int message = 2131099667;
        public static final int none = 2131099648;
        public static final int normal = 2131099649;
        public static final int password = 2131099666;
        public static final int satellite = 2131099650;
        public static final int tableLayout1 = 2131099654;
        public static final int tableRow1 = 2131099655;
        public static final int tableRow4 = 2131099662;
        public static final int tableRow5 = 2131099664;
        public static final int terrain = 2131099651;
        public static final int text_content = 2131099663;
    }

    public static final class integer {
        public static final int google_play_services_version = 2131230720;
    }

    public static final class layout {
        public static final int about = 2130903040;
        public static final int activity_main = 2130903041;
        public static final int dialog_password = 2130903042;
        public static final int file = 2130903043;
        public static final int info = 2130903044;
    }

    public static final class menu {
        public static final int main = 2131558400;
    }

    public static final class string {
        public static final int about_acknowledgements = 2131165249;
        public static final int about_copyright_notice = 2131165246;
        public static final int about_license = 2131165251;
        public static final int about_support = 2131165248;
        public static final int about_version = 2131165247;
        public static final int ack_list = 2131165217;
        public static final int action_about = 2131165222;
        public static final int action_gopro = 2131165220;
        public static final int action_help = 2131165223;
        public static final int action_settings = 2131165219;
        public static final int action_share = 2131165221;
        public static final int app_name = 2131165218;
        public static final int auth_client_needs_enabling_title = 2131165205;
        public static final int auth_client_needs_installation_title = 2131165206;
        public static final int auth_client_needs_update_title = 2131165207;
        public static final int auth_client_play_services_err_notification_msg = 2131165208;
        public static final int auth_client_requested_by_msg = 2131165209;
        public static final int auth_client_using_bad_version_title = 2131165204;
        public static final int buttonClearAllContentDescription = 2131165240;
        public static final int buttonDecryptDescription = 2131165237;
        public static final int buttonDecryptFileDescription = 2131165239;
        public static final int buttonEncryptDescription = 2131165236;
        public static final int buttonEncryptFileDescription = 2131165238;
        public static final int cancel = 2131165226;
        public static final int choose_file = 2131165212;
        public static final int common_google_play_services_enable_button = 2131165190;
        public static final int common_google_play_services_enable_text = 2131165189;
        public static final int common_google_play_services_enable_title = 2131165188;
        public static final int common_google_play_services_install_button = 2131165187;
        public static final int common_google_play_services_install_text_phone = 2131165185;
        public static final int common_google_play_services_install_text_tablet = 2131165186;
        public static final int common_google_play_services_install_title = 2131165184;
        public static final int common_google_play_services_invalid_account_text = 2131165196;
        public static final int common_google_play_services_invalid_account_title = 2131165195;
        public static final int common_google_play_services_network_error_text = 2131165194;
        public static final int common_google_play_services_network_error_title = 2131165193;
        public static final int common_google_play_services_unknown_issue = 2131165197;
        public static final int common_google_play_services_unsupported_date_text = 2131165200;
        public static final int common_google_play_services_unsupported_text = 2131165199;
        public static final int common_google_play_services_unsupported_title = 2131165198;
        public static final int common_google_play_services_update_button = 2131165201;
        public static final int common_google_play_services_update_text = 2131165192;
        public static final int common_google_play_services_update_title = 2131165191;
        public static final int common_signin_button_text = 2131165202;
        public static final int common_signin_button_text_long = 2131165203;
        public static final int contentHint = 2131165224;
        public static final int cryptMarkerBegin = 2131165255;
        public static final int cryptMarkerEnd = 2131165256;
        public static final int email_footer_text = 2131165262;
        public static final int empty_directory = 2131165210;
        public static final int errorInvalidPasswordEntered = 2131165254;
        public static final int error_during_decryption = 2131165260;
        public static final int error_invalid_message = 2131165259;
        public static final int error_message_not_encrypted = 2131165261;
        public static final int error_selecting_file = 2131165213;
        public static final int ga_trackingId = 2131165215;
        public static final int help_about = 2131165250;
        public static final int internal_storage = 2131165214;
        public static final int keepitsecret_support_url = 2131165216;
        public static final int ok = 2131165225;
        public static final int password_hint = 2131165227;
        public static final int password_title_decrypt = 2131165243;
        public static final int password_title_encrypt = 2131165242;
        public static final int pref_append_download_location = 2131165253;
        public static final int pref_append_download_location_summary = 2131165252;
        public static final int pref_clear_password = 2131165228;
        public static final int pref_clear_password_summary = 2131165229;
        public static final int pref_email_default_subject = 2131165245;
        public static final int pref_email_subject = 2131165232;
        public static final int pref_email_subject_summary = 2131165233;
        public static final int pref_monitor_sms = 2131165234;
        public static final int pref_monitor_sms_summary = 2131165235;
        public static final int pref_security = 2131165244;
        public static final int pref_share_type = 2131165258;
        public static final int pref_share_type_summary = 2131165257;
        public static final int pref_sharing = 2131165241;
        public static final int pref_sync_frequency = 2131165230;
        public static final int pref_sync_frequency_summary = 2131165231;
        public static final int storage_removed = 2131165211;
        public static final int whats_new = 2131165263;
    }

    public static final class style {
        public static final int AboutValue = 2131427337;
        public static final int AppBaseTheme = 2131427329;
        public static final int AppTheme = 2131427330;
        public static final int ScrollView = 2131427332;
        public static final int Text = 2131427333;
        public static final int TextLarge = 2131427336;
        public static final int TextMedium = 2131427334;
        public static final int TextMedium_WithIcon = 2131427335;
        public static final int ToolbarButton = 2131427331;
        public static final int fileChooserName = 2131427328;
    }

    public static final class styleable {
        public static final int[] AdsAttrs = {R.attr.adSize, R.attr.adSizes, R.attr.adUnitId};
        public static final int[] MapAttrs = {R.attr.mapType, R.attr.cameraBearing, R.attr.cameraTargetLat, R.attr.cameraTargetLng, R.attr.cameraTilt, R.attr.cameraZoom, R.attr.uiCompass, R.attr.uiRotateGestures, R.attr.uiScrollGestures, R.attr.uiTiltGestures, R.attr.uiZoomControls, R.attr.uiZoomGestures, R.attr.useViewLifecycle, R.attr.zOrderOnTop};
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
        public static final int MapAttrs_cameraBearing = 1;
        public static final int MapAttrs_cameraTargetLat = 2;
        public static final int MapAttrs_cameraTargetLng = 3;
        public static final int MapAttrs_cameraTilt = 4;
        public static final int MapAttrs_cameraZoom = 5;
        public static final int MapAttrs_mapType = 0;
        public static final int MapAttrs_uiCompass = 6;
        public static final int MapAttrs_uiRotateGestures = 7;
        public static final int MapAttrs_uiScrollGestures = 8;
        public static final int MapAttrs_uiTiltGestures = 9;
        public static final int MapAttrs_uiZoomControls = 10;
        public static final int MapAttrs_uiZoomGestures = 11;
        public static final int MapAttrs_useViewLifecycle = 12;
        public static final int MapAttrs_zOrderOnTop = 13;
    }

    public static final class xml {
        public static final int mimetypes = 2130968576;
        public static final int settings = 2130968577;
    }
}
