/*
 * Maps names to fixed int numbers as public static final constants, with no methods or state.
 * These are compile-time constants, so the values are copied into each class that reads them when
 * that class is compiled. A changed number therefore takes effect elsewhere only after those
 * classes are recompiled. The values rise strictly in declaration order but with gaps, so the next
 * free number can't be found by adding one to a neighbour.
 */
package unnamed;

public final class StringResources {
    public static final int AdmobID = 2131886080;
    /**
     * The gaps start here: App_Sharing is 2131886081 and Developer_Name jumps to 2131886083, so no
     * constant holds 2131886082.
     */
    public static final int App_Sharing = 2131886081;
    public static final int Developer_Name = 2131886083;
    public static final int Save_successfully = 2131886084;
    /**
     * From Save_successfully at 2131886084 to action_clear at 2131886112, 27 numbers go unused.
     */
    public static final int action_clear = 2131886112;
    public static final int action_exit = 2131886113;
    public static final int action_more_apps = 2131886114;
    public static final int action_send_email = 2131886115;
    public static final int action_send_mms = 2131886116;
    public static final int action_send_sms = 2131886117;
    public static final int action_settings = 2131886118;
    public static final int action_share = 2131886119;
    public static final int ad_attribution = 2131886120;
    public static final int add_event = 2131886121;
    public static final int add_number = 2131886122;
    public static final int address = 2131886123;
    public static final int address_optional = 2131886124;
    public static final int app_feature = 2131886126;
    public static final int app_name = 2131886127;
    public static final int automatic_clipboard = 2131886130;
    public static final int automatic_open_url = 2131886131;
    public static final int barcode = 2131886132;
    public static final int bookmark = 2131886133;
    public static final int button_book_search = 2131886140;
    public static final int button_ok = 2131886141;
    public static final int button_product_search = 2131886142;
    public static final int button_web_search = 2131886143;
    public static final int calendar = 2131886144;
    /**
     * calendar and calender are separate constants, 2131886144 and 2131886145, so the two
     * spellings give callers different numbers.
     */
    public static final int calender = 2131886145;
    public static final int call = 2131886146;
    public static final int camera = 2131886154;
    public static final int cancel = 2131886155;
    public static final int cannot_clear = 2131886156;
    public static final int change_scanning_line = 2131886157;
    /**
     * Like every entry, this holds only an int number and not the string its name suggests.
     */
    public static final int com_google_firebase_crashlytics_mapping_file_id = 2131886163;
    public static final int company = 2131886182;
    public static final int compay_optional = 2131886183;
    /**
     * Spellings such as compay_optional, net_mame, shaing and wrong_lat_valude are the identifiers
     * callers compile against. Renaming one breaks every reference to it, while its number stays
     * the same.
     */
    public static final int connect = 2131886184;
    public static final int contact = 2131886185;
    public static final int contact_us = 2131886186;
    public static final int content = 2131886187;
    public static final int copied_to_clipboard = 2131886188;
    public static final int copy_to_clipboard = 2131886189;
    public static final int createdBy = 2131886191;
    public static final int default_web_client_id = 2131886192;
    public static final int delete = 2131886194;
    public static final int delete_history = 2131886195;
    public static final int description_optional = 2131886196;
    public static final int description_phone = 2131886197;
    public static final int description_text1 = 2131886198;
    public static final int element_removed = 2131886200;
    public static final int email = 2131886201;
    public static final int email_body = 2131886202;
    public static final int email_intro = 2131886203;
    public static final int email_message = 2131886204;
    public static final int email_optional = 2131886205;
    public static final int encryption = 2131886206;
    public static final int end_date = 2131886207;
    public static final int enter_message = 2131886208;
    public static final int event = 2131886211;
    public static final int firebase_database_url = 2131886218;
    public static final int gcm_defaultSenderId = 2131886219;
    public static final int generate = 2131886220;
    public static final int geo = 2131886221;
    public static final int google_api_key = 2131886222;
    public static final int google_app_id = 2131886223;
    public static final int google_crash_reporting_api_key = 2131886224;
    public static final int google_storage_bucket = 2131886225;
    public static final int grant_access = 2131886226;
    public static final int help = 2131886227;
    public static final int history = 2131886229;
    public static final int history_disabled = 2131886230;
    public static final int isbn = 2131886232;
    public static final int job = 2131886234;
    public static final int job_title_optional = 2131886235;
    public static final int kid_party = 2131886236;
    public static final int latitude = 2131886237;
    public static final int link2 = 2131886247;
    public static final int location_optional = 2131886248;
    public static final int longitude = 2131886249;
    public static final int low_storage_error = 2131886250;
    /**
     * message at 2131886289 follows low_storage_error at 2131886250, which leaves 38 unused
     * numbers in between.
     */
    public static final int message = 2131886289;
    /**
     * msg_camera_framework_bug (2131886296) and zxing_msg_camera_framework_bug (2131886467) are
     * distinct values despite the similar names.
     */
    public static final int msg_camera_framework_bug = 2131886296;
    public static final int msg_default_mms_subject = 2131886297;
    public static final int msg_error = 2131886298;
    public static final int msg_intent_failed = 2131886299;
    public static final int msg_invalid_value = 2131886300;
    /**
     * name at 2131886363 follows msg_invalid_value at 2131886300, which leaves 62 numbers unused.
     */
    public static final int name = 2131886363;
    public static final int navigation_drawer_close = 2131886367;
    public static final int navigation_drawer_open = 2131886368;
    public static final int net_mame = 2131886369;
    public static final int net_type = 2131886370;
    public static final int next = 2131886371;
    public static final int noname = 2131886372;
    public static final int not_valid_email = 2131886373;
    /**
     * ok, button_ok and zxing_button_ok are three distinct values: 2131886374, 2131886141 and
     * 2131886466. Choosing the wrong one silently points at a different entry.
     */
    public static final int ok = 2131886374;
    public static final int open = 2131886375;
    public static final int open_url = 2131886376;
    public static final int option_button = 2131886377;
    public static final int password = 2131886378;
    public static final int password_optional = 2131886379;
    /**
     * From permission_camera_rationale through save, the values run without a gap from 2131886385
     * to 2131886416, 32 numbers for 32 constants.
     */
    public static final int permission_camera_rationale = 2131886385;
    public static final int phone_number = 2131886386;
    public static final int pick_start_date = 2131886387;
    public static final int pref_description_enable_history = 2131886388;
    public static final int pref_keep_duplicates = 2131886389;
    public static final int pref_keep_duplicates_explanation = 2131886390;
    public static final int pref_title_beep = 2131886391;
    public static final int pref_title_enable_history = 2131886392;
    public static final int preferences_actions_title = 2131886393;
    public static final int preferences_auto_open_web_title = 2131886394;
    public static final int preferences_copy_to_clipboard_title = 2131886395;
    public static final int preferences_front_light_auto = 2131886396;
    public static final int preferences_front_light_off = 2131886397;
    public static final int preferences_front_light_on = 2131886398;
    public static final int preferences_front_light_summary = 2131886399;
    public static final int preferences_front_light_title = 2131886400;
    public static final int preferences_general_title = 2131886401;
    public static final int preferences_history_summary = 2131886402;
    public static final int preferences_history_title = 2131886403;
    public static final int preferences_invert_scan_summary = 2131886404;
    public static final int preferences_invert_scan_title = 2131886405;
    public static final int preferences_play_beep_title = 2131886406;
    public static final int preferences_remember_duplicates_summary = 2131886407;
    public static final int preferences_remember_duplicates_title = 2131886408;
    public static final int preferences_vibrate_title = 2131886409;
    public static final int product = 2131886410;
    public static final int project_id = 2131886411;
    public static final int rate = 2131886412;
    public static final int rating = 2131886413;
    public static final int rejected_permissions = 2131886414;
    public static final int request_enable_wifi = 2131886415;
    public static final int save = 2131886416;
    public static final int scanning_line = 2131886417;
    public static final int security = 2131886422;
    public static final int select_email = 2131886423;
    public static final int send_email = 2131886424;
    public static final int shaing = 2131886425;
    public static final int show_map = 2131886426;
    public static final int skip = 2131886429;
    public static final int sms = 2131886430;
    public static final int start_date = 2131886431;
    public static final int subject = 2131886433;
    /**
     * From text_content at 2131886435 to the last entry at 2131886467, the values are consecutive:
     * 33 numbers for 33 constants. An entry added between them would need a number outside this
     * run or would shift the rest.
     */
    public static final int text_content = 2131886435;
    public static final int title_activity_result_wifi = 2131886436;
    public static final int title_activity_settings = 2131886437;
    public static final int title_welcome = 2131886438;
    public static final int title_welcome_msge = 2131886439;
    public static final int to = 2131886440;
    public static final int twitter = 2131886441;
    public static final int txtNo = 2131886442;
    public static final int txt_privacy_setting = 2131886443;
    public static final int url = 2131886444;
    public static final int user_not_within_eea_msg = 2131886445;
    public static final int welcome_contact = 2131886446;
    public static final int welcome_createQR = 2131886447;
    public static final int welcome_createQR_description = 2131886448;
    public static final int welcome_more_apps = 2131886449;
    public static final int welcome_rate = 2131886450;
    public static final int welcome_records = 2131886451;
    public static final int welcome_scan_feature = 2131886452;
    public static final int welcome_scan_feature_barcode = 2131886453;
    public static final int welcome_scan_feature_barcode_description = 2131886454;
    public static final int welcome_scan_feature_description = 2131886455;
    public static final int welcome_setting = 2131886456;
    public static final int welcome_share = 2131886457;
    public static final int welcome_text = 2131886458;
    public static final int welcome_tone = 2131886459;
    public static final int wifi_enable = 2131886460;
    public static final int wifi_request = 2131886461;
    public static final int wifi_steps = 2131886462;
    public static final int wrong_email_format = 2131886463;
    public static final int wrong_lat_valude = 2131886464;
    public static final int zxing_app_name = 2131886465;
    public static final int zxing_button_ok = 2131886466;
    public static final int zxing_msg_camera_framework_bug = 2131886467;
}
