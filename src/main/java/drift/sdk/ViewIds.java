/*
 * Gives names to int identifiers through public static final constants with constant initializers,
 * so each is a compile-time constant that javac inlines into the classes that use it, and editing
 * a value means recompiling those classes as well. The constants come in two blocks. The first is
 * a run of drift_sdk_ names whose values form one unbroken sequence. The second is a larger
 * alphabetical run that starts at lower numbers and has gaps. All values are distinct, so any of
 * them can share a switch statement as case labels, and each value maps back to at most one name.
 */
package drift.sdk;

/**
 * Only static members are declared and there is no constructor, so the compiler supplies a public
 * no-argument one, and all use goes through the static fields.
 */
public final class ViewIds {

    /**
     * This block holds 71 constants whose values run without a break from 2131296877 to
     * 2131296947, one per entry in alphabetical order of the names. An entry's value is therefore
     * 2131296877 plus its zero-based position; for example,
     * drift_sdk_attachment_view_icon_image_view is at position 3 and equals 2131296880.
     */
    public static final int drift_sdk_attachment_view_extension_text_view = 2131296877;
    public static final int drift_sdk_attachment_view_file_name_text_view = 2131296878;
    public static final int drift_sdk_attachment_view_file_size_text_view = 2131296879;
    public static final int drift_sdk_attachment_view_icon_image_view = 2131296880;
    public static final int drift_sdk_conversation_activity_drift_brand_text_view = 2131296881;
    public static final int drift_sdk_conversation_activity_edit_text = 2131296882;
    public static final int drift_sdk_conversation_activity_plus_button = 2131296883;
    public static final int drift_sdk_conversation_activity_progress_view = 2131296884;
    public static final int drift_sdk_conversation_activity_recycler_activity = 2131296885;
    public static final int drift_sdk_conversation_activity_send_button = 2131296886;
    public static final int drift_sdk_conversation_activity_status_view = 2131296887;
    public static final int drift_sdk_conversation_activity_welcome_image_view = 2131296888;
    public static final int drift_sdk_conversation_activity_welcome_linear_layout = 2131296889;
    public static final int drift_sdk_conversation_activity_welcome_text_view = 2131296890;
    /**
     * The conversation cell names continue the same sequence:
     * drift_sdk_conversation_cell_image_view is 2131296891, fourteen after the first entry,
     * matching its position.
     */
    public static final int drift_sdk_conversation_cell_image_view = 2131296891;
    public static final int drift_sdk_conversation_cell_preview_text_view = 2131296892;
    public static final int drift_sdk_conversation_cell_time_text_view = 2131296893;
    public static final int drift_sdk_conversation_cell_unread_text_view = 2131296894;
    public static final int drift_sdk_conversation_cell_user_name_text_view = 2131296895;
    /**
     * Names are sorted by plain character order, so drift_sdk_conversation_day_divider_text_view
     * (2131296896) falls between the cell entries and the list entries, because "d" sorts after
     * "c" and before "l".
     */
    public static final int drift_sdk_conversation_day_divider_text_view = 2131296896;
    public static final int drift_sdk_conversation_list_empty_linear_layout = 2131296897;
    public static final int drift_sdk_conversation_list_empty_state_create_button = 2131296898;
    public static final int drift_sdk_conversation_list_load_page_text_view = 2131296899;
    public static final int drift_sdk_conversation_list_progress_bar = 2131296900;
    public static final int drift_sdk_conversation_list_recycler_view = 2131296901;
    /**
     * The meeting cell and message cell groups follow one another with no gap, from 2131296902
     * through 2131296919, because "meeting" sorts before "message".
     */
    public static final int drift_sdk_conversation_meeting_cell_date_text_view = 2131296902;
    public static final int drift_sdk_conversation_meeting_cell_day_header = 2131296903;
    public static final int drift_sdk_conversation_meeting_cell_time_text_view = 2131296904;
    public static final int drift_sdk_conversation_meeting_cell_timezone_text_view = 2131296905;
    public static final int drift_sdk_conversation_meeting_cell_title_text_view = 2131296906;
    public static final int drift_sdk_conversation_meeting_cell_user_image_view = 2131296907;
    public static final int drift_sdk_conversation_message_cell_attachment_image_view = 2131296908;
    public static final int drift_sdk_conversation_message_cell_attachments_linear_layout = 2131296909;
    public static final int drift_sdk_conversation_message_cell_attachments_nested_scroll_view = 2131296910;
    public static final int drift_sdk_conversation_message_cell_day_header = 2131296911;
    public static final int drift_sdk_conversation_message_cell_main_text_view = 2131296912;
    public static final int drift_sdk_conversation_message_cell_meeting_button = 2131296913;
    public static final int drift_sdk_conversation_message_cell_meeting_view_text_view = 2131296914;
    public static final int drift_sdk_conversation_message_cell_meeting_view_user_image_view = 2131296915;
    public static final int drift_sdk_conversation_message_cell_schedule_meeting_relative_layout = 2131296916;
    public static final int drift_sdk_conversation_message_cell_time_text_view = 2131296917;
    public static final int drift_sdk_conversation_message_cell_user_image_view = 2131296918;
    public static final int drift_sdk_conversation_message_cell_user_text_view = 2131296919;
    public static final int drift_sdk_conversation_message_content_linear_layout = 2131296920;
    /**
     * drift_sdk_create_conversation_action comes after every drift_sdk_conversation_ name because
     * "cr" sorts after "co", and its value 2131296921 is one past
     * drift_sdk_conversation_message_content_linear_layout.
     */
    public static final int drift_sdk_create_conversation_action = 2131296921;
    public static final int drift_sdk_image_attachment_download = 2131296922;
    public static final int drift_sdk_image_viewer_image_view = 2131296923;
    public static final int drift_sdk_image_viewer_progress_view = 2131296924;
    /**
     * The new_message entries fill 2131296925 to 2131296932, so
     * drift_sdk_new_message_linear_layout (2131296927) falls between close_button and open_button
     * by character order rather than standing first as the group's base name.
     */
    public static final int drift_sdk_new_message_bottom_linear_layout = 2131296925;
    public static final int drift_sdk_new_message_close_button = 2131296926;
    public static final int drift_sdk_new_message_linear_layout = 2131296927;
    public static final int drift_sdk_new_message_open_button = 2131296928;
    public static final int drift_sdk_new_message_subtitle_text_view = 2131296929;
    public static final int drift_sdk_new_message_title_text_view = 2131296930;
    public static final int drift_sdk_new_message_unread_text_view = 2131296931;
    public static final int drift_sdk_new_message_user_image_view = 2131296932;
    public static final int drift_sdk_schedule_meeting_cell_title = 2131296933;
    /**
     * The schedule_meeting_fragment entries close the unbroken run at 2131296947, and the block's
     * last value is exactly 70 above its first, which confirms there are no holes inside it.
     */
    public static final int drift_sdk_schedule_meeting_fragment_back_chevron = 2131296934;
    public static final int drift_sdk_schedule_meeting_fragment_confirmation_button = 2131296935;
    public static final int drift_sdk_schedule_meeting_fragment_confirmation_date_text_view = 2131296936;
    public static final int drift_sdk_schedule_meeting_fragment_confirmation_scroll_view = 2131296937;
    public static final int drift_sdk_schedule_meeting_fragment_confirmation_time_text_view = 2131296938;
    public static final int drift_sdk_schedule_meeting_fragment_confirmation_timezone_text_view = 2131296939;
    public static final int drift_sdk_schedule_meeting_fragment_duration_text_view = 2131296940;
    public static final int drift_sdk_schedule_meeting_fragment_header_relative_layout = 2131296941;
    public static final int drift_sdk_schedule_meeting_fragment_header_title_text_view = 2131296942;
    public static final int drift_sdk_schedule_meeting_fragment_progress_bar = 2131296943;
    public static final int drift_sdk_schedule_meeting_fragment_recycler_view = 2131296944;
    public static final int drift_sdk_schedule_meeting_fragment_title_text_view = 2131296945;
    public static final int drift_sdk_schedule_meeting_fragment_user_image_view = 2131296946;
    public static final int drift_sdk_schedule_meeting_fragment_user_text_view = 2131296947;

    /**
     * Although listed after the drift_sdk_ block, these values start lower, at 2131296267. The
     * drift_sdk_ values fit between dialog_button (2131296838) and edit_query (2131296970), so
     * sorting both blocks by value merges them into one list in character order of all the names.
     */
    public static final int accessibility_action_clickable_span = 2131296267;
    /**
     * The numbered custom actions follow character order, not numeric order.
     * accessibility_custom_action_10 (2131296270) comes right after _1, and _2 (2131296280) comes
     * after _19, so the value for suffix n cannot be found by adding n to the value of _0.
     */
    public static final int accessibility_custom_action_0 = 2131296268;
    public static final int accessibility_custom_action_1 = 2131296269;
    public static final int accessibility_custom_action_10 = 2131296270;
    public static final int accessibility_custom_action_11 = 2131296271;
    public static final int accessibility_custom_action_12 = 2131296272;
    public static final int accessibility_custom_action_13 = 2131296273;
    public static final int accessibility_custom_action_14 = 2131296274;
    public static final int accessibility_custom_action_15 = 2131296275;
    public static final int accessibility_custom_action_16 = 2131296276;
    public static final int accessibility_custom_action_17 = 2131296277;
    public static final int accessibility_custom_action_18 = 2131296278;
    public static final int accessibility_custom_action_19 = 2131296279;
    public static final int accessibility_custom_action_2 = 2131296280;
    public static final int accessibility_custom_action_20 = 2131296281;
    public static final int accessibility_custom_action_21 = 2131296282;
    public static final int accessibility_custom_action_22 = 2131296283;
    public static final int accessibility_custom_action_23 = 2131296284;
    public static final int accessibility_custom_action_24 = 2131296285;
    public static final int accessibility_custom_action_25 = 2131296286;
    public static final int accessibility_custom_action_26 = 2131296287;
    public static final int accessibility_custom_action_27 = 2131296288;
    public static final int accessibility_custom_action_28 = 2131296289;
    public static final int accessibility_custom_action_29 = 2131296290;
    public static final int accessibility_custom_action_3 = 2131296291;
    public static final int accessibility_custom_action_30 = 2131296292;
    public static final int accessibility_custom_action_31 = 2131296293;
    public static final int accessibility_custom_action_4 = 2131296294;
    public static final int accessibility_custom_action_5 = 2131296295;
    public static final int accessibility_custom_action_6 = 2131296296;
    public static final int accessibility_custom_action_7 = 2131296297;
    public static final int accessibility_custom_action_8 = 2131296298;
    public static final int accessibility_custom_action_9 = 2131296299;
    /**
     * Gaps appear from here on; for example, action_context_bar is 2131296318 and action_divider
     * is 2131296321. Neighbouring names therefore need not differ by one, and no value should be
     * derived from another.
     */
    public static final int action_bar = 2131296310;
    public static final int action_bar_activity_content = 2131296311;
    public static final int action_bar_container = 2131296312;
    public static final int action_bar_root = 2131296313;
    public static final int action_bar_spinner = 2131296314;
    public static final int action_bar_subtitle = 2131296315;
    public static final int action_bar_title = 2131296316;
    public static final int action_container = 2131296317;
    public static final int action_context_bar = 2131296318;
    public static final int action_divider = 2131296321;
    public static final int action_image = 2131296325;
    public static final int action_menu_divider = 2131296327;
    public static final int action_menu_presenter = 2131296328;
    public static final int action_mode_bar = 2131296329;
    public static final int action_mode_bar_stub = 2131296330;
    public static final int action_mode_close_button = 2131296331;
    public static final int action_text = 2131296335;
    public static final int actions = 2131296337;
    public static final int activity_chooser_view_content = 2131296340;
    public static final int add = 2131296345;
    public static final int alertTitle = 2131296380;
    /**
     * Single-word names are placed by the same character order as compound ones: async
     * (2131296448) precedes blocking (2131296475), and the 27 values between them are not used
     * here.
     */
    public static final int async = 2131296448;
    public static final int blocking = 2131296475;
    public static final int bottom = 2131296476;
    public static final int buttonPanel = 2131296509;
    public static final int checkbox = 2131296585;
    public static final int checked = 2131296587;
    public static final int chronometer = 2131296589;
    public static final int content = 2131296704;
    public static final int contentPanel = 2131296705;
    public static final int custom = 2131296746;
    public static final int customPanel = 2131296747;
    public static final int decor_content_parent = 2131296810;
    public static final int default_activity_button = 2131296811;
    public static final int dialog_button = 2131296838;
    public static final int edit_query = 2131296970;
    public static final int end = 2131296979;
    public static final int expand_activities_button = 2131297001;
    public static final int expanded_menu = 2131297002;
    public static final int forever = 2131297102;
    public static final int glide_custom_view_target_tag = 2131297133;
    public static final int group_divider = 2131297144;
    public static final int home = 2131297179;
    public static final int icon = 2131297189;
    public static final int icon_group = 2131297190;
    public static final int image = 2131297193;
    public static final int info = 2131297198;
    public static final int italic = 2131297258;
    public static final int item_touch_helper_previous_elevation = 2131297263;
    public static final int left = 2131297293;
    public static final int line1 = 2131297295;
    public static final int line3 = 2131297296;
    /**
     * Ordering compares raw characters, so uppercase letters sort before the underscore: listMode
     * (2131297312) precedes list_item (2131297315), and scrollIndicatorDown likewise precedes
     * scrollView.
     */
    public static final int listMode = 2131297312;
    public static final int list_item = 2131297315;
    public static final int message = 2131297366;
    public static final int multiply = 2131297397;
    public static final int none = 2131297463;
    public static final int normal = 2131297465;
    /**
     * notification_background is 2131297482, but notification_main_column is 2131297484, so the
     * two entries are not adjacent even though no name between them appears here.
     */
    public static final int notification_background = 2131297482;
    public static final int notification_main_column = 2131297484;
    public static final int notification_main_column_container = 2131297485;
    public static final int off = 2131297490;
    public static final int on = 2131297502;
    public static final int parentPanel = 2131297540;
    public static final int progress_circular = 2131297611;
    public static final int progress_horizontal = 2131297612;
    public static final int radio = 2131297644;
    public static final int right = 2131297724;
    public static final int right_icon = 2131297725;
    public static final int right_side = 2131297726;
    public static final int screen = 2131297753;
    public static final int scrollIndicatorDown = 2131297755;
    public static final int scrollIndicatorUp = 2131297756;
    public static final int scrollView = 2131297757;
    /**
     * The search_ entries spread from 2131297763 to 2131297788 with uneven steps, such as
     * search_button at 2131297766 and search_close_btn at 2131297770, so the holes between them
     * have no name in this class.
     */
    public static final int search_badge = 2131297763;
    public static final int search_bar = 2131297764;
    public static final int search_button = 2131297766;
    public static final int search_close_btn = 2131297770;
    public static final int search_edit_frame = 2131297772;
    public static final int search_go_btn = 2131297774;
    public static final int search_mag_icon = 2131297778;
    public static final int search_plate = 2131297779;
    public static final int search_src_text = 2131297782;
    public static final int search_voice_btn = 2131297788;
    public static final int select_dialog_listview = 2131297803;
    public static final int shortcut = 2131297836;
    public static final int spacer = 2131297865;
    public static final int split_action_bar = 2131297869;
    public static final int src_atop = 2131297873;
    public static final int src_in = 2131297874;
    public static final int src_over = 2131297875;
    public static final int start = 2131297879;
    public static final int submenuarrow = 2131297908;
    public static final int submit_area = 2131297910;
    public static final int tabMode = 2131297920;
    /**
     * The tag_ entries form one unbroken stretch, 2131297925 through 2131297932, ordered by the
     * text after the prefix.
     */
    public static final int tag_accessibility_actions = 2131297925;
    public static final int tag_accessibility_clickable_spans = 2131297926;
    public static final int tag_accessibility_heading = 2131297927;
    public static final int tag_accessibility_pane_title = 2131297928;
    public static final int tag_screen_reader_focusable = 2131297929;
    public static final int tag_transition_group = 2131297930;
    public static final int tag_unhandled_key_event_manager = 2131297931;
    public static final int tag_unhandled_key_listeners = 2131297932;
    /**
     * Digits and capitals also sort before the underscore: text, text2 and textSpacerNoButtons
     * hold 2131297969, 2131297970 and 2131297971 in that order.
     */
    public static final int text = 2131297969;
    public static final int text2 = 2131297970;
    public static final int textSpacerNoButtons = 2131297971;
    public static final int textSpacerNoTitle = 2131297972;
    public static final int time = 2131297983;
    /**
     * title (2131298004) comes before titleDividerNoCustom and title_template, because a shorter
     * prefix sorts first and "D" sorts before "_".
     */
    public static final int title = 2131298004;
    public static final int titleDividerNoCustom = 2131298005;
    public static final int title_template = 2131298007;
    public static final int top = 2131298070;
    public static final int topPanel = 2131298071;
    public static final int unchecked = 2131298122;
    public static final int uniform = 2131298123;
    public static final int up = 2131298130;
    /**
     * wrap_content holds the largest value in the class, 2131298198, and the smallest is
     * accessibility_action_clickable_span at 2131296267.
     */
    public static final int wrap_content = 2131298198;

}
