/*
 * Names resource ids as int fields, one public static final field per name. Most fields carry
 * their value in the declaration; the rest are blank finals that the static block fills in when
 * the class is initialized. Fields are listed in ASCII order of name, so capitals sort before the
 * underscore and the underscore before lower case (listMode before list_item). Their values all
 * lie between 2131689472 and 2131689694, but they do not follow name order.
 */
package com.dallero.widget;

/**
 * Resource ids used to look up views and layout options in this package. Each value must equal the
 * id generated for the matching resource, or a lookup by this id returns null or the wrong view. A
 * new entry needs a value not already used here, or two resources would answer to the same lookup.
 */
public final class ResourceIds {
    /**
     * Fields with an initializer are compile-time constants, so classes that read them copy the
     * number in when they compile. After changing one of these values, every user has to be
     * recompiled to see it.
     */
    public static final int action0 = 2131689655;
    /**
     * By value the order is action_bar_root, action_mode_bar_stub, action_mode_bar,
     * decor_content_parent, action_bar_container, action_bar, action_context_bar, filling
     * 2131689576 to 2131689582. A neighbour by value is therefore not the neighbour by name.
     */
    public static final int action_bar = 2131689581;
    /**
     * At 2131689472 this is the smallest value here. It opens a run up to view_offset_helper
     * (2131689490) whose members ascend in the same order as their names.
     */
    public static final int action_bar_activity_content = 2131689472;
    public static final int action_bar_container = 2131689580;
    public static final int action_bar_root = 2131689576;
    public static final int action_bar_spinner = 2131689473;
    public static final int action_bar_subtitle = 2131689550;
    public static final int action_bar_title = 2131689549;
    public static final int action_context_bar = 2131689582;
    public static final int action_divider = 2131689659;
    public static final int action_menu_divider = 2131689474;
    public static final int action_menu_presenter = 2131689475;
    public static final int action_mode_bar = 2131689578;
    public static final int action_mode_bar_stub = 2131689577;
    public static final int action_mode_close_button = 2131689551;
    public static final int activity_chooser_view_content = 2131689552;
    public static final int adjust_height = 2131689533;
    public static final int adjust_width = 2131689534;
    /**
     * Lies in the run 2131689559 to 2131689571: buttonPanel, spacer, parentPanel, topPanel,
     * title_template, alertTitle, contentPanel, scrollIndicatorUp, scrollView,
     * textSpacerNoButtons, scrollIndicatorDown, customPanel, custom.
     */
    public static final int alertTitle = 2131689564;
    public static final int all_text = 2131689476;
    /**
     * always, collapseActionView, ifRoom, never and withText hold the unbroken run 2131689535 to
     * 2131689539 in name order.
     */
    public static final int always = 2131689535;
    /**
     * This field is declared without a value and assigned in the static block below, so it is not
     * a compile-time constant. Readers get the value at run time, but it cannot be used as a
     * switch case label.
     */
    public static final int background;
    /**
     * Set by the static block to 2131689677, two above background (2131689675), with
     * widget_bottom_gradient (2131689676) between them.
     */
    public static final int background_selection;
    public static final int beginning = 2131689531;
    /**
     * bottom, center_horizontal, center_vertical, end, fill_vertical, start and top fill
     * 2131689514 to 2131689520 in name order. center, left and right sit below them at 2131689506
     * to 2131689508.
     */
    public static final int bottom = 2131689514;
    /**
     * The bottomDialog ids run from 2131689637 to 2131689642.
     */
    public static final int bottomDialog_cancel = 2131689641;
    /**
     * By value the bottomDialog ids go icon, title, content, custom_view, cancel, ok, not in name
     * order.
     */
    public static final int bottomDialog_content = 2131689639;
    public static final int bottomDialog_custom_view = 2131689640;
    public static final int bottomDialog_icon = 2131689637;
    public static final int bottomDialog_ok = 2131689642;
    public static final int bottomDialog_title = 2131689638;
    public static final int bound_observable = 2131689477;
    public static final int buttonPanel = 2131689559;
    public static final int calligraphy_tag_id = 2131689478;
    public static final int cancel_action = 2131689656;
    /**
     * category, text and rating are blank finals set to 2131689615, 2131689617 and 2131689619.
     * rating_title just after them (2131689620) is a constant, and of these four only rating_title
     * can label a switch case.
     */
    public static final int category;
    public static final int category_layout = 2131689680;
    public static final int center = 2131689506;
    public static final int center_horizontal = 2131689515;
    public static final int center_vertical = 2131689516;
    public static final int checkbox = 2131689573;
    public static final int chronometer = 2131689662;
    public static final int clip_horizontal = 2131689526;
    public static final int clip_vertical = 2131689527;
    public static final int collapseActionView = 2131689536;
    public static final int contentPanel = 2131689565;
    public static final int custom = 2131689571;
    public static final int customPanel = 2131689570;
    public static final int dataBinding = 2131689479;
    public static final int decor_content_parent = 2131689579;
    public static final int default_activity_button = 2131689555;
    /**
     * These ids fall as the names rise: design_menu_item_action_area is 2131689633, its _stub
     * 2131689632, design_menu_item_text 2131689631, design_navigation_view 2131689630 and
     * navigation_header_container 2131689629.
     */
    public static final int design_menu_item_action_area = 2131689633;
    public static final int design_menu_item_action_area_stub = 2131689632;
    public static final int design_menu_item_text = 2131689631;
    public static final int design_navigation_view = 2131689630;
    public static final int disableHome = 2131689494;
    public static final int edit_query = 2131689583;
    public static final int end = 2131689517;
    public static final int end_padder = 2131689666;
    public static final int enterAlways = 2131689501;
    public static final int enterAlwaysCollapsed = 2131689502;
    /**
     * swipe_refresh, recycler, fallback_layout, error_layout, loading_layout and
     * single_fragment_root take 2131689686 to 2131689691 in that order.
     */
    public static final int error_layout = 2131689689;
    public static final int exitUntilCollapsed = 2131689503;
    public static final int expand_activities_button = 2131689553;
    public static final int expanded_menu = 2131689572;
    public static final int fallback_layout = 2131689688;
    public static final int fill = 2131689528;
    public static final int fill_horizontal = 2131689529;
    public static final int fill_vertical = 2131689518;
    public static final int first_letter = 2131689480;
    public static final int fixed = 2131689546;
    public static final int home = 2131689481;
    public static final int homeAsUp = 2131689495;
    public static final int icon = 2131689557;
    public static final int ifRoom = 2131689537;
    public static final int image = 2131689554;
    public static final int info = 2131689665;
    public static final int inside = 2131689509;
    public static final int install;
    public static final int item_touch_helper_previous_elevation = 2131689482;
    public static final int left = 2131689507;
    /**
     * line1, time, chronometer, text2, line3, info and end_padder take 2131689660 to 2131689666 in
     * that order, so line1 + 1 is time.
     */
    public static final int line1 = 2131689660;
    public static final int line3 = 2131689664;
    public static final int listMode = 2131689491;
    public static final int list_item = 2131689556;
    public static final int loading_layout = 2131689690;
    public static final int logo_1;
    public static final int logo_2;
    public static final int logo_3;
    public static final int logo_4;
    public static final int logo_5;
    public static final int logo_selected;
    /**
     * action0, cancel_action, status_bar_latest_event_content, media_actions and action_divider
     * fill 2131689655 to 2131689659 in that order.
     */
    public static final int media_actions = 2131689658;
    public static final int middle = 2131689532;
    public static final int mini = 2131689530;
    /**
     * The more_* ids run from 2131689681 to 2131689685.
     */
    public static final int more_layout = 2131689681;
    /**
     * By value the order is more_layout, more_progress_layout, more_progress,
     * more_progress_error_layout, more_progress_error.
     */
    public static final int more_progress = 2131689683;
    public static final int more_progress_error = 2131689685;
    public static final int more_progress_error_layout = 2131689684;
    public static final int more_progress_layout = 2131689682;
    public static final int multiply = 2131689521;
    public static final int navigation_header_container = 2131689629;
    public static final int never = 2131689538;
    public static final int none = 2131689496;
    public static final int normal = 2131689492;
    public static final int onAttachStateChangeListener = 2131689483;
    public static final int onDateChanged = 2131689484;
    public static final int outside = 2131689510;
    public static final int page_bottom_layout = 2131689667;
    public static final int page_flipper;
    public static final int parallax = 2131689512;
    public static final int parentPanel = 2131689561;
    public static final int pin = 2131689513;
    public static final int progress_circular = 2131689485;
    public static final int progress_horizontal = 2131689486;
    public static final int radio = 2131689575;
    public static final int rating;
    public static final int rating_layout;
    public static final int rating_title = 2131689620;
    public static final int recycler = 2131689687;
    public static final int right = 2131689508;
    public static final int screen = 2131689522;
    public static final int scroll = 2131689504;
    public static final int scrollIndicatorDown = 2131689569;
    public static final int scrollIndicatorUp = 2131689566;
    public static final int scrollView = 2131689567;
    public static final int scrollable = 2131689547;
    /**
     * The search ids run from search_bar (2131689584) to search_voice_btn (2131689594), with
     * submit_area at 2131689592 among them. search_bar comes before search_badge by value, the
     * reverse of name order.
     */
    public static final int search_badge = 2131689585;
    public static final int search_bar = 2131689584;
    public static final int search_button = 2131689586;
    public static final int search_close_btn = 2131689591;
    public static final int search_edit_frame = 2131689587;
    public static final int search_go_btn = 2131689593;
    public static final int search_mag_icon = 2131689588;
    public static final int search_plate = 2131689589;
    public static final int search_src_text = 2131689590;
    public static final int search_voice_btn = 2131689594;
    public static final int select_dialog_listview = 2131689595;
    public static final int selected_icon_margin;
    public static final int shadow = 2131689610;
    public static final int shortcut = 2131689574;
    public static final int showCustom = 2131689497;
    public static final int showHome = 2131689498;
    public static final int showTitle = 2131689499;
    public static final int single_fragment_root = 2131689691;
    public static final int snackbar_action = 2131689628;
    public static final int snackbar_text = 2131689627;
    public static final int snap = 2131689505;
    public static final int solo = 2131689511;
    public static final int spacer = 2131689560;
    public static final int split_action_bar = 2131689487;
    public static final int src_atop = 2131689523;
    public static final int src_in = 2131689524;
    public static final int src_over = 2131689525;
    public static final int start = 2131689519;
    public static final int status_bar_latest_event_content = 2131689657;
    public static final int submit_area = 2131689592;
    public static final int swipe_refresh = 2131689686;
    public static final int tabMode = 2131689493;
    public static final int text;
    public static final int text2 = 2131689663;
    public static final int textSpacerNoButtons = 2131689568;
    public static final int textWatcher = 2131689488;
    public static final int time = 2131689661;
    public static final int title = 2131689558;
    public static final int title_template = 2131689563;
    public static final int top = 2131689520;
    public static final int topPanel = 2131689562;
    public static final int up = 2131689489;
    public static final int useLogo = 2131689500;
    public static final int view_offset_helper = 2131689490;
    public static final int webview;
    public static final int widget_bottom_gradient;
    /**
     * At 2131689694 this is the largest value here; no field holds 2131689692 or 2131689693.
     */
    public static final int widget_error_body = 2131689694;
    public static final int withText = 2131689539;
    public static final int wrap_content = 2131689548;

    static {
        // Each blank final field must be assigned exactly once in this block. Leaving one out or
        // assigning it twice is a compile error.
        background = 2131689675;
        background_selection = 2131689677;
        category = 2131689615;
        install = 2131689679;
        // logo_1 to logo_5 hold the consecutive values 2131689668 to 2131689672.
        // selected_icon_margin takes 2131689673, so logo_selected (2131689674) does not directly
        // follow logo_5. Code that steps from one logo id to the next by adding one depends on
        // this order.
        logo_1 = 2131689668;
        logo_2 = 2131689669;
        logo_3 = 2131689670;
        logo_4 = 2131689671;
        logo_5 = 2131689672;
        logo_selected = 2131689674;
        // page_flipper (2131689601) is the smallest value among the blank finals; every other one
        // is 2131689615 or above.
        page_flipper = 2131689601;
        rating = 2131689619;
        rating_layout = 2131689678;
        selected_icon_margin = 2131689673;
        text = 2131689617;
        webview = 2131689636;
        widget_bottom_gradient = 2131689676;
    }
}
