/*
 * Int constants naming view IDs; TextResultFragment passes toolbar, date_time, textResult1,
 * textResult2, button_search and button_share to findViewById. Every value shares the 0x7f09 high
 * half, and the values rise strictly in the listed order, which is the ASCII order of the names,
 * so no two are equal.
 */
package unnamed;

/**
 * As static final ints with constant initialisers, these are inlined at compile time into each
 * class that reads them, so a changed value only takes effect in classes that are recompiled.
 */
public final class ViewIds {
    public static final int action_clear = 0x7f09003a;
    public static final int action_light = 0x7f09003f;
    /**
     * These ten ad_ names run from 0x7f090048 to 0x7f090051 in steps of one; code should still
     * refer to each by name rather than add offsets to ad_advertiser.
     */
    public static final int ad_advertiser = 0x7f090048;
    public static final int ad_app_icon = 0x7f090049;
    public static final int ad_attribution = 0x7f09004a;
    public static final int ad_body = 0x7f09004b;
    public static final int ad_call_to_action = 0x7f09004c;
    public static final int ad_headline = 0x7f09004d;
    public static final int ad_media = 0x7f09004e;
    public static final int ad_price = 0x7f09004f;
    public static final int ad_stars = 0x7f090050;
    public static final int ad_store = 0x7f090051;
    /**
     * The jump from ad_store at 0x7f090051 to 0x7f090055 leaves 0x7f090052 to 0x7f090054 without a
     * name here; findViewById returns null for a value that matches no view in the searched
     * hierarchy.
     */
    public static final int ads_view_pager = 0x7f090055;
    public static final int barcode_scanner = 0x7f090067;
    public static final int barecodeiv = 0x7f090068;
    public static final int btn_back = 0x7f090079;
    /**
     * Nine consecutive values, 0x7f09007a to 0x7f090082, in name order.
     */
    public static final int btn_generate = 0x7f09007a;
    public static final int btn_generate_calendar = 0x7f09007b;
    public static final int btn_generate_email = 0x7f09007c;
    public static final int btn_generate_geo = 0x7f09007d;
    public static final int btn_generate_link = 0x7f09007e;
    public static final int btn_generate_phone = 0x7f09007f;
    public static final int btn_generate_sms = 0x7f090080;
    public static final int btn_generate_text = 0x7f090081;
    public static final int btn_generate_wifi = 0x7f090082;
    public static final int btn_next = 0x7f090083;
    /**
     * btn_share (0x7f090084) and button_share (0x7f090093) are different IDs; TextResultFragment
     * looks up button_share, so swapping them would give it another view or null.
     */
    public static final int btn_share = 0x7f090084;
    public static final int btn_skip = 0x7f090085;
    public static final int button = 0x7f090086;
    public static final int button_add_contact = 0x7f090088;
    public static final int button_add_event = 0x7f090089;
    public static final int button_book_search = 0x7f09008a;
    public static final int button_call = 0x7f09008b;
    public static final int button_open = 0x7f09008c;
    public static final int button_open_map = 0x7f09008d;
    public static final int button_product_search = 0x7f09008e;
    /**
     * The web search button that TextResultFragment finds in its inflated layout.
     */
    public static final int button_search = 0x7f09008f;
    public static final int button_send_email = 0x7f090090;
    public static final int button_send_mms = 0x7f090091;
    public static final int button_send_sms = 0x7f090092;
    public static final int button_share = 0x7f090093;
    public static final int cancel = 0x7f090096;
    public static final int confirm = 0x7f0900ae;
    public static final int constraintLayout = 0x7f0900b1;
    public static final int constraintLayout2 = 0x7f0900b2;
    public static final int container = 0x7f0900b3;
    /**
     * Looked up in the fragment view; it receives either the new timestamp or the date from the
     * fragment arguments.
     */
    public static final int date_time = 0x7f0900c3;
    public static final int dd_delete = 0x7f0900c4;
    public static final int dd_share = 0x7f0900c5;
    public static final int drawer_layout = 0x7f0900e2;
    public static final int editText3 = 0x7f0900e9;
    /**
     * Eighteen edt_ names take the consecutive values 0x7f0900ec to 0x7f0900fd, and eea_privacy
     * follows at 0x7f0900fe; the txt_count_ names further down use the same eighteen suffixes.
     */
    public static final int edt_address = 0x7f0900ec;
    public static final int edt_body = 0x7f0900ed;
    public static final int edt_company = 0x7f0900ee;
    public static final int edt_description = 0x7f0900ef;
    public static final int edt_email = 0x7f0900f0;
    public static final int edt_event = 0x7f0900f1;
    public static final int edt_job = 0x7f0900f2;
    public static final int edt_lat = 0x7f0900f3;
    public static final int edt_link = 0x7f0900f4;
    public static final int edt_lng = 0x7f0900f5;
    public static final int edt_location = 0x7f0900f6;
    public static final int edt_message = 0x7f0900f7;
    public static final int edt_name = 0x7f0900f8;
    public static final int edt_network_name = 0x7f0900f9;
    public static final int edt_password = 0x7f0900fa;
    public static final int edt_phone = 0x7f0900fb;
    public static final int edt_phone_contact = 0x7f0900fc;
    public static final int edt_text = 0x7f0900fd;
    public static final int eea_privacy = 0x7f0900fe;
    public static final int exit_dialogMessage = 0x7f090108;
    public static final int exit_dialogTitle = 0x7f090109;
    public static final int fab_generate = 0x7f09010c;
    public static final int fab_purchase = 0x7f09010d;
    public static final int graphicOverlay = 0x7f09012b;
    public static final int help = 0x7f090131;
    public static final int ic_edit = 0x7f090139;
    public static final int icon = 0x7f09013a;
    /**
     * imageView (0x7f090141) precedes imageView0 (0x7f090142) because a name sorts before any
     * longer name it prefixes.
     */
    public static final int imageView = 0x7f090141;
    public static final int imageView0 = 0x7f090142;
    public static final int imageView2 = 0x7f090143;
    public static final int imageView3 = 0x7f090144;
    public static final int imageView4 = 0x7f090145;
    public static final int imageView5 = 0x7f090146;
    public static final int img_back = 0x7f090147;
    public static final int img_more = 0x7f090148;
    public static final int img_no_generate = 0x7f090149;
    public static final int img_qr = 0x7f09014a;
    public static final int img_qr_type = 0x7f09014b;
    public static final int img_type = 0x7f09014c;
    public static final int inc_call = 0x7f09014e;
    public static final int inc_open_map = 0x7f09014f;
    public static final int inc_send_mail = 0x7f090150;
    /**
     * layoutDots (0x7f09015d) sorts before layout_field_1 because uppercase D comes before the
     * underscore in ASCII.
     */
    public static final int layoutDots = 0x7f09015d;
    /**
     * layout_field_1 to _6 (0x7f09015e to 0x7f090163) and layout_input_1 to _6 (0x7f09016f to
     * 0x7f090174) are separate runs, with the layout_gen_ names, layout_generate and
     * layout_generated between them.
     */
    public static final int layout_field_1 = 0x7f09015e;
    public static final int layout_field_2 = 0x7f09015f;
    public static final int layout_field_3 = 0x7f090160;
    public static final int layout_field_4 = 0x7f090161;
    public static final int layout_field_5 = 0x7f090162;
    public static final int layout_field_6 = 0x7f090163;
    public static final int layout_gen_calendar = 0x7f090164;
    public static final int layout_gen_contact = 0x7f090165;
    public static final int layout_gen_email = 0x7f090166;
    public static final int layout_gen_geo = 0x7f090167;
    public static final int layout_gen_phone = 0x7f090168;
    public static final int layout_gen_sms = 0x7f090169;
    public static final int layout_gen_text = 0x7f09016a;
    public static final int layout_gen_url = 0x7f09016b;
    public static final int layout_gen_wifi = 0x7f09016c;
    public static final int layout_generate = 0x7f09016d;
    public static final int layout_generated = 0x7f09016e;
    public static final int layout_input_1 = 0x7f09016f;
    public static final int layout_input_2 = 0x7f090170;
    public static final int layout_input_3 = 0x7f090171;
    public static final int layout_input_4 = 0x7f090172;
    public static final int layout_input_5 = 0x7f090173;
    public static final int layout_input_6 = 0x7f090174;
    public static final int layout_item_history = 0x7f090175;
    public static final int linearLayout = 0x7f09017d;
    public static final int lottie_scanning_line = 0x7f090181;
    public static final int mainLayout = 0x7f090183;
    public static final int main_content = 0x7f090184;
    /**
     * Ten nav_ names take the consecutive values 0x7f0901c0 to 0x7f0901c9.
     */
    public static final int nav_email = 0x7f0901c0;
    public static final int nav_exit = 0x7f0901c1;
    public static final int nav_generate = 0x7f0901c2;
    public static final int nav_history = 0x7f0901c3;
    public static final int nav_more_apps = 0x7f0901c4;
    public static final int nav_rate = 0x7f0901c5;
    public static final int nav_scan = 0x7f0901c6;
    public static final int nav_settings = 0x7f0901c7;
    public static final int nav_share = 0x7f0901c8;
    public static final int nav_view = 0x7f0901c9;
    public static final int parentdotsLayout = 0x7f0901f7;
    public static final int preview = 0x7f090204;
    public static final int previousScanned = 0x7f090205;
    public static final int progress_bar = 0x7f090206;
    public static final int rc_generate = 0x7f09020b;
    public static final int result_field_text = 0x7f09020f;
    public static final int scrollView = 0x7f090222;
    public static final int secondLine = 0x7f09022f;
    public static final int spn_network_type = 0x7f09024b;
    public static final int spn_security = 0x7f09024c;
    /**
     * TextResultFragment finds and hides textResult1 (0x7f090271), while textResult2 (0x7f090272)
     * shows the trimmed text.
     */
    public static final int textResult1 = 0x7f090271;
    public static final int textResult2 = 0x7f090272;
    /**
     * TextResultFragment looks this up in the activity, not in its own view; toolbar2 at
     * 0x7f090286 is a separate ID.
     */
    public static final int toolbar = 0x7f090285;
    public static final int toolbar2 = 0x7f090286;
    public static final int topLayout = 0x7f090288;
    public static final int tv_title_welcome_Activity = 0x7f090296;
    /**
     * From here every txt_ name takes one step more than the last, 58 values in all from
     * 0x7f090297 to 0x7f0902d0, directly after tv_title_welcome_Activity at 0x7f090296.
     */
    public static final int txt_address = 0x7f090297;
    public static final int txt_body = 0x7f090298;
    public static final int txt_company = 0x7f090299;
    public static final int txt_content = 0x7f09029a;
    public static final int txt_count_address = 0x7f09029b;
    public static final int txt_count_body = 0x7f09029c;
    public static final int txt_count_company = 0x7f09029d;
    public static final int txt_count_description = 0x7f09029e;
    public static final int txt_count_email = 0x7f09029f;
    public static final int txt_count_event = 0x7f0902a0;
    public static final int txt_count_job = 0x7f0902a1;
    public static final int txt_count_lat = 0x7f0902a2;
    public static final int txt_count_link = 0x7f0902a3;
    public static final int txt_count_lng = 0x7f0902a4;
    public static final int txt_count_location = 0x7f0902a5;
    public static final int txt_count_message = 0x7f0902a6;
    public static final int txt_count_name = 0x7f0902a7;
    public static final int txt_count_network_name = 0x7f0902a8;
    public static final int txt_count_password = 0x7f0902a9;
    public static final int txt_count_phone = 0x7f0902aa;
    public static final int txt_count_phone_contact = 0x7f0902ab;
    public static final int txt_count_text = 0x7f0902ac;
    /**
     * txt_date_end precedes txt_date_end_1 and txt_date_start precedes txt_date_start_1, each pair
     * one apart; both start names sort after both end names because e comes before s.
     */
    public static final int txt_date_end = 0x7f0902ad;
    public static final int txt_date_end_1 = 0x7f0902ae;
    public static final int txt_date_start = 0x7f0902af;
    public static final int txt_date_start_1 = 0x7f0902b0;
    public static final int txt_description = 0x7f0902b1;
    public static final int txt_email = 0x7f0902b2;
    public static final int txt_event = 0x7f0902b3;
    /**
     * txt_field_1 to _6 and txt_info_1 to _6 form twelve consecutive values, 0x7f0902b4 to
     * 0x7f0902bf.
     */
    public static final int txt_field_1 = 0x7f0902b4;
    public static final int txt_field_2 = 0x7f0902b5;
    public static final int txt_field_3 = 0x7f0902b6;
    public static final int txt_field_4 = 0x7f0902b7;
    public static final int txt_field_5 = 0x7f0902b8;
    public static final int txt_field_6 = 0x7f0902b9;
    public static final int txt_info_1 = 0x7f0902ba;
    public static final int txt_info_2 = 0x7f0902bb;
    public static final int txt_info_3 = 0x7f0902bc;
    public static final int txt_info_4 = 0x7f0902bd;
    public static final int txt_info_5 = 0x7f0902be;
    public static final int txt_info_6 = 0x7f0902bf;
    public static final int txt_job = 0x7f0902c0;
    public static final int txt_lat = 0x7f0902c1;
    public static final int txt_link = 0x7f0902c2;
    public static final int txt_lng = 0x7f0902c3;
    public static final int txt_location = 0x7f0902c4;
    public static final int txt_message = 0x7f0902c5;
    public static final int txt_name = 0x7f0902c6;
    public static final int txt_network_name = 0x7f0902c7;
    public static final int txt_password = 0x7f0902c8;
    public static final int txt_phone = 0x7f0902c9;
    public static final int txt_phone_contact = 0x7f0902ca;
    /**
     * txt_qr_type (0x7f0902cb) and txt_type_qr (0x7f0902d0) are distinct IDs even though they
     * share both words.
     */
    public static final int txt_qr_type = 0x7f0902cb;
    public static final int txt_save_qr = 0x7f0902cc;
    public static final int txt_text = 0x7f0902cd;
    public static final int txt_title = 0x7f0902ce;
    public static final int txt_type = 0x7f0902cf;
    public static final int txt_type_qr = 0x7f0902d0;
    /**
     * A different ID from ads_view_pager (0x7f090055), although one name ends with the other.
     */
    public static final int view_pager = 0x7f0902d8;
    public static final int welcome_createQR = 0x7f0902e0;
    public static final int welcome_scan_feature = 0x7f0902e1;
    public static final int welcome_scan_feature_barcode = 0x7f0902e2;
    /**
     * wifi_connect and wifi_share, at 0x7f0902e5 and 0x7f0902e6, hold the highest values; any new
     * constant keeps the ascending pattern only if its value also falls between its neighbours.
     */
    public static final int wifi_connect = 0x7f0902e5;
    public static final int wifi_share = 0x7f0902e6;
}
