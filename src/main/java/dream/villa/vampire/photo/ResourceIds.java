/*
 * Final class of public int constants, one per name, in a single run of consecutive values from
 * 2131623936 to 2131624068.
 */
package dream.villa.vampire.photo;

/**
 * Being final, it cannot be subclassed; all 133 members are compile-time constants.
 */
public final class ResourceIds {

	/**
	 * Each constant is one greater than the one before, for example BANNER_ID 2131623936 and
	 * BANNER_TYPE 2131623937.
	 */
	public static final int BANNER_ID = 2131623936;
	public static final int BANNER_TYPE = 2131623937;
	public static final int INTERSTIAL_ID = 2131623938;
	/**
	 * Names are in character-code order, so uppercase names come first, then this underscore-led
	 * name, then the lowercase ones.
	 */
	public static final int _1_7 = 2131623939;
	/**
	 * The abc_ run has 31 entries, from 2131623940 to 2131623970, and a new name inserted here
	 * would shift every later value.
	 */
	public static final int abc_action_bar_home_description = 2131623940;
	public static final int abc_action_bar_home_description_format = 2131623941;
	public static final int abc_action_bar_home_subtitle_description_format = 2131623942;
	public static final int abc_action_bar_up_description = 2131623943;
	public static final int abc_action_menu_overflow_description = 2131623944;
	public static final int abc_action_mode_done = 2131623945;
	public static final int abc_activity_chooser_view_see_all = 2131623946;
	public static final int abc_activitychooserview_choose_application = 2131623947;
	public static final int abc_capital_off = 2131623948;
	public static final int abc_capital_on = 2131623949;
	public static final int abc_font_family_body_1_material = 2131623950;
	public static final int abc_font_family_body_2_material = 2131623951;
	public static final int abc_font_family_button_material = 2131623952;
	public static final int abc_font_family_caption_material = 2131623953;
	public static final int abc_font_family_display_1_material = 2131623954;
	public static final int abc_font_family_display_2_material = 2131623955;
	public static final int abc_font_family_display_3_material = 2131623956;
	public static final int abc_font_family_display_4_material = 2131623957;
	public static final int abc_font_family_headline_material = 2131623958;
	public static final int abc_font_family_menu_material = 2131623959;
	public static final int abc_font_family_subhead_material = 2131623960;
	public static final int abc_font_family_title_material = 2131623961;
	public static final int abc_search_hint = 2131623962;
	public static final int abc_searchview_description_clear = 2131623963;
	public static final int abc_searchview_description_query = 2131623964;
	public static final int abc_searchview_description_search = 2131623965;
	public static final int abc_searchview_description_submit = 2131623966;
	public static final int abc_searchview_description_voice = 2131623967;
	public static final int abc_shareactionprovider_share_with = 2131623968;
	public static final int abc_shareactionprovider_share_with_application = 2131623969;
	public static final int abc_toolbar_collapse_description = 2131623970;
	/**
	 * Constants of this kind are inlined into the code that reads them, so changing a value
	 * requires recompiling those callers.
	 */
	public static final int accept = 2131623971;
	public static final int action = 2131623972;
	public static final int animal = 2131623973;
	public static final int app_name = 2131623974;
	public static final int appbar_scrolling_view_behavior = 2131623975;
	public static final int bird = 2131623976;
	public static final int bottom_sheet_behavior = 2131623977;
	public static final int camera = 2131623978;
	public static final int cancelled = 2131623979;
	public static final int character_counter_pattern = 2131623980;
	public static final int color = 2131623981;
	/**
	 * Fourteen common_google_play_services entries, from 2131623982 to 2131623995, come next,
	 * followed by three more common_ names.
	 */
	public static final int common_google_play_services_enable_button = 2131623982;
	public static final int common_google_play_services_enable_text = 2131623983;
	public static final int common_google_play_services_enable_title = 2131623984;
	public static final int common_google_play_services_install_button = 2131623985;
	public static final int common_google_play_services_install_text = 2131623986;
	public static final int common_google_play_services_install_title = 2131623987;
	public static final int common_google_play_services_notification_ticker = 2131623988;
	public static final int common_google_play_services_unknown_issue = 2131623989;
	public static final int common_google_play_services_unsupported_text = 2131623990;
	public static final int common_google_play_services_update_button = 2131623991;
	public static final int common_google_play_services_update_text = 2131623992;
	public static final int common_google_play_services_update_title = 2131623993;
	public static final int common_google_play_services_updating_text = 2131623994;
	public static final int common_google_play_services_wear_update_text = 2131623995;
	public static final int common_open_on_phone = 2131623996;
	public static final int common_signin_button_text = 2131623997;
	public static final int common_signin_button_text_long = 2131623998;
	/**
	 * Values are plain ints with no wrapper type, so the compiler cannot catch one constant being
	 * passed where another was meant.
	 */
	public static final int create_calendar_message = 2131623999;
	public static final int create_calendar_title = 2131624000;
	public static final int creation = 2131624001;
	/**
	 * Four crop_image entries, 2131624002 to 2131624005, are followed by four debug_menu entries,
	 * 2131624006 to 2131624009.
	 */
	public static final int crop_image_activity_title = 2131624002;
	public static final int crop_image_menu_crop = 2131624003;
	public static final int crop_image_menu_rotate_left = 2131624004;
	public static final int crop_image_menu_rotate_right = 2131624005;
	public static final int debug_menu_ad_information = 2131624006;
	public static final int debug_menu_creative_preview = 2131624007;
	public static final int debug_menu_title = 2131624008;
	public static final int debug_menu_troubleshooting = 2131624009;
	public static final int decline = 2131624010;
	public static final int do_not_show_again = 2131624011;
	public static final int ears = 2131624012;
	public static final int effect = 2131624013;
	public static final int effect_parameter_bundle_name = 2131624014;
	/**
	 * Five error entries run from 2131624015 to 2131624019.
	 */
	public static final int error = 2131624015;
	public static final int error_img_not_found = 2131624016;
	public static final int error_not_applied = 2131624017;
	public static final int error_space = 2131624018;
	public static final int error_went_wrong = 2131624019;
	public static final int eyes = 2131624020;
	public static final int face = 2131624021;
	public static final int gallery = 2131624022;
	public static final int hint_addtext = 2131624023;
	public static final int horn = 2131624024;
	public static final int mask = 2131624025;
	public static final int more_apps = 2131624026;
	public static final int mouth = 2131624027;
	public static final int movie = 2131624028;
	/**
	 * Five msg_ entries run from 2131624029 to 2131624033, and my_creation follows at 2131624034.
	 */
	public static final int msg_not_saved = 2131624029;
	public static final int msg_not_setwallpaper = 2131624030;
	public static final int msg_not_shared = 2131624031;
	public static final int msg_save_image = 2131624032;
	public static final int msg_set_wallpaper = 2131624033;
	public static final int my_creation = 2131624034;
	/**
	 * Five native_ entries run from 2131624035 to 2131624039.
	 */
	public static final int native_confirmationtitle = 2131624035;
	public static final int native_confirmmessage = 2131624036;
	public static final int native_deletemessage = 2131624037;
	public static final int native_savemessage = 2131624038;
	public static final int native_wallpapermessage = 2131624039;
	public static final int no_image_saved = 2131624040;
	public static final int password_toggle_content_description = 2131624041;
	/**
	 * Four path_password entries run from 2131624042 to 2131624045, just before pattern at
	 * 2131624046.
	 */
	public static final int path_password_eye = 2131624042;
	public static final int path_password_eye_mask_strike_through = 2131624043;
	public static final int path_password_eye_mask_visible = 2131624044;
	public static final int path_password_strike_through = 2131624045;
	public static final int pattern = 2131624046;
	public static final int permission_not_granted = 2131624047;
	public static final int pick_image_intent_chooser_title = 2131624048;
	public static final int privacy_policy = 2131624049;
	public static final int privacy_url = 2131624050;
	public static final int rate_now = 2131624051;
	public static final int runtime_permission_msg = 2131624052;
	/**
	 * All values sit well below the int maximum of 2147483647, so none overflow.
	 */
	public static final int save = 2131624053;
	public static final int scary = 2131624054;
	public static final int search_menu_title = 2131624055;
	public static final int selected_count = 2131624056;
	public static final int setting = 2131624057;
	public static final int share = 2131624058;
	public static final int status_bar_notification_info_overflow = 2131624059;
	public static final int sticker = 2131624060;
	public static final int store_picture_message = 2131624061;
	public static final int store_picture_title = 2131624062;
	public static final int style = 2131624063;
	public static final int success = 2131624064;
	public static final int tattoo = 2131624065;
	public static final int teeth = 2131624066;
	public static final int text = 2131624067;
	/**
	 * Last constant and highest value in the run; 2131624068 minus 2131623936 is 132, which fits
	 * 133 consecutive entries.
	 */
	public static final int wallpaper = 2131624068;
}
