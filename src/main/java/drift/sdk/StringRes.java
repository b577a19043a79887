/*
 * Maps names to int identifiers through public static final constants, so code can refer to each
 * one by name instead of by number. Every field has a constant initializer. That makes it a
 * compile-time constant that javac copies into any class using it, so a changed value reaches
 * other classes only once they are recompiled too. The constants fall into blocks whose values
 * climb in step with the alphabetical order of their names, with gaps between the blocks.
 */
package drift.sdk;

public final class StringRes {
    /**
     * Values in this run rise by exactly one per entry, from 2131820544 up to 2131820570 for
     * abc_toolbar_collapse_description, so each name sorts into its own slot with no gaps.
     */
    public static final int abc_action_bar_home_description = 2131820544;
    public static final int abc_action_bar_up_description = 2131820545;
    public static final int abc_action_menu_overflow_description = 2131820546;
    public static final int abc_action_mode_done = 2131820547;
    public static final int abc_activity_chooser_view_see_all = 2131820548;
    public static final int abc_activitychooserview_choose_application = 2131820549;
    public static final int abc_capital_off = 2131820550;
    public static final int abc_capital_on = 2131820551;
    public static final int abc_menu_alt_shortcut_label = 2131820552;
    public static final int abc_menu_ctrl_shortcut_label = 2131820553;
    public static final int abc_menu_delete_shortcut_label = 2131820554;
    public static final int abc_menu_enter_shortcut_label = 2131820555;
    public static final int abc_menu_function_shortcut_label = 2131820556;
    public static final int abc_menu_meta_shortcut_label = 2131820557;
    public static final int abc_menu_shift_shortcut_label = 2131820558;
    public static final int abc_menu_space_shortcut_label = 2131820559;
    public static final int abc_menu_sym_shortcut_label = 2131820560;
    public static final int abc_prepend_shortcut_label = 2131820561;
    public static final int abc_search_hint = 2131820562;
    public static final int abc_searchview_description_clear = 2131820563;
    public static final int abc_searchview_description_query = 2131820564;
    public static final int abc_searchview_description_search = 2131820565;
    public static final int abc_searchview_description_submit = 2131820566;
    public static final int abc_searchview_description_voice = 2131820567;
    public static final int abc_shareactionprovider_share_with = 2131820568;
    public static final int abc_shareactionprovider_share_with_application = 2131820569;
    public static final int abc_toolbar_collapse_description = 2131820570;
    /**
     * app_name is 22 above the previous constant (2131820570 to 2131820592), so the numbers do not
     * count continuously across blocks and no value can be computed from a neighbour.
     */
    public static final int app_name = 2131820592;

    /**
     * These 25 entries are consecutive, 2131820650 through 2131820674, and they are ordered by
     * name just as their values rise.
     */
    public static final int drift_sdk_99_plus = 2131820650;
    public static final int drift_sdk_connection_error = 2131820651;
    public static final int drift_sdk_create = 2131820652;
    public static final int drift_sdk_dash_divided_strings = 2131820653;
    public static final int drift_sdk_dismiss = 2131820654;
    public static final int drift_sdk_download = 2131820655;
    public static final int drift_sdk_meeting_powered_by_drift = 2131820656;
    public static final int drift_sdk_new_conversation = 2131820657;
    public static final int drift_sdk_no_network_connection = 2131820658;
    public static final int drift_sdk_open = 2131820659;
    public static final int drift_sdk_reply = 2131820660;
    public static final int drift_sdk_schedule = 2131820661;
    public static final int drift_sdk_schedule_a_meeting = 2131820662;
    public static final int drift_sdk_schedule_meeting_minutes = 2131820663;
    public static final int drift_sdk_scheduled_meeting = 2131820664;
    public static final int drift_sdk_scheduled_meeting_with = 2131820665;
    public static final int drift_sdk_scheduling_meeting = 2131820666;
    public static final int drift_sdk_scheduling_meeting_with = 2131820667;
    public static final int drift_sdk_select_a_day = 2131820668;
    public static final int drift_sdk_select_a_time = 2131820669;
    public static final int drift_sdk_today = 2131820670;
    public static final int drift_sdk_unknown_user = 2131820671;
    public static final int drift_sdk_were_powered_by_drift = 2131820672;
    public static final int drift_sdk_you = 2131820673;
    public static final int drift_sdk_you_have_no_conversations_lets_talk = 2131820674;

    /**
     * Gaps start again here: error_title is two past
     * drift_sdk_you_have_no_conversations_lets_talk, and failed_to_load_conversations is three
     * past error_title.
     */
    public static final int error_title = 2131820676;
    public static final int failed_to_load_conversations = 2131820679;
    /**
     * These four entries are consecutive, 2131820723 to 2131820726.
     */
    public static final int joda_time_android_date_time = 2131820723;
    public static final int joda_time_android_preposition_for_date = 2131820724;
    public static final int joda_time_android_preposition_for_time = 2131820725;
    public static final int joda_time_android_relative_time = 2131820726;
    public static final int no_conversations_found = 2131820770;
    public static final int retry = 2131820795;

    /**
     * Every value in the class is distinct, so any two of them can serve as case labels in one
     * switch statement without a duplicate-label compile error.
     */
    public static final int search_menu_title = 2131820799;

    public static final int status_bar_notification_info_overflow = 2131820802;

}
