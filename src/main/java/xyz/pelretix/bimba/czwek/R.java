package xyz.pelretix.bimba.czwek;

public final class R {
    private R() {}

    public static final class array {
        private array() {}

        public static int announce_steps = 0x7f030000;

        public static int announce_steps_values = 0x7f030001;

        public static int announce_stops = 0x7f030002;

        public static int announce_stops_values = 0x7f030003;

        public static int dozenal_digits = 0x7f030004;

        public static int dozenal_multipliers = 0x7f030005;

        public static int line_decorations = 0x7f030006;

        public static int line_decorations_values = 0x7f030007;

        public static int terminus_arrival_showing = 0x7f030008;

        public static int terminus_arrival_showing_values = 0x7f030009;

        public static int unit_entries = 0x7f03000a;

        public static int unit_values = 0x7f03000b;
    }

    public static final class attr {
        private attr() {}

        public static int lightStatusBar = 0x7f040338;

        public static int randomColourLightness = 0x7f040455;
    }

    public static final class color {
        private color() {}

        public static int bimba_green = 0x7f060021;

        public static int bimba_grey = 0x7f060022;

        public static int black = 0x7f060023;

        public static int ic_launcher_background = 0x7f060066;

        public static int link = 0x7f060067;

        public static int md_theme_dark_background = 0x7f06036d;

        public static int md_theme_dark_error = 0x7f06036e;

        public static int md_theme_dark_errorContainer = 0x7f06036f;

        public static int md_theme_dark_inverseOnSurface = 0x7f060370;

        public static int md_theme_dark_inversePrimary = 0x7f060371;

        public static int md_theme_dark_inverseSurface = 0x7f060372;

        public static int md_theme_dark_onBackground = 0x7f060373;

        public static int md_theme_dark_onError = 0x7f060374;

        public static int md_theme_dark_onErrorContainer = 0x7f060375;

        public static int md_theme_dark_onPrimary = 0x7f060376;

        public static int md_theme_dark_onPrimaryContainer = 0x7f060377;

        public static int md_theme_dark_onSecondary = 0x7f060378;

        public static int md_theme_dark_onSecondaryContainer = 0x7f060379;

        public static int md_theme_dark_onSurface = 0x7f06037a;

        public static int md_theme_dark_onSurfaceVariant = 0x7f06037b;

        public static int md_theme_dark_onTertiary = 0x7f06037c;

        public static int md_theme_dark_onTertiaryContainer = 0x7f06037d;

        public static int md_theme_dark_outline = 0x7f06037e;

        public static int md_theme_dark_primary = 0x7f06037f;

        public static int md_theme_dark_primaryContainer = 0x7f060380;

        public static int md_theme_dark_secondary = 0x7f060381;

        public static int md_theme_dark_secondaryContainer = 0x7f060382;

        public static int md_theme_dark_surface = 0x7f060383;

        public static int md_theme_dark_surfaceVariant = 0x7f060384;

        public static int md_theme_dark_tertiary = 0x7f060385;

        public static int md_theme_dark_tertiaryContainer = 0x7f060386;

        public static int md_theme_light_background = 0x7f060387;

        public static int md_theme_light_error = 0x7f060388;

        public static int md_theme_light_errorContainer = 0x7f060389;

        public static int md_theme_light_inverseOnSurface = 0x7f06038a;

        public static int md_theme_light_inversePrimary = 0x7f06038b;

        public static int md_theme_light_inverseSurface = 0x7f06038c;

        public static int md_theme_light_onBackground = 0x7f06038d;

        public static int md_theme_light_onError = 0x7f06038e;

        public static int md_theme_light_onErrorContainer = 0x7f06038f;

        public static int md_theme_light_onPrimary = 0x7f060390;

        public static int md_theme_light_onPrimaryContainer = 0x7f060391;

        public static int md_theme_light_onSecondary = 0x7f060392;

        public static int md_theme_light_onSecondaryContainer = 0x7f060393;

        public static int md_theme_light_onSurface = 0x7f060394;

        public static int md_theme_light_onSurfaceVariant = 0x7f060395;

        public static int md_theme_light_onTertiary = 0x7f060396;

        public static int md_theme_light_onTertiaryContainer = 0x7f060397;

        public static int md_theme_light_outline = 0x7f060398;

        public static int md_theme_light_primary = 0x7f060399;

        public static int md_theme_light_primaryContainer = 0x7f06039a;

        public static int md_theme_light_secondary = 0x7f06039b;

        public static int md_theme_light_secondaryContainer = 0x7f06039c;

        public static int md_theme_light_surface = 0x7f06039d;

        public static int md_theme_light_surfaceVariant = 0x7f06039e;

        public static int md_theme_light_tertiary = 0x7f06039f;

        public static int md_theme_light_tertiaryContainer = 0x7f0603a0;

        public static int safety = 0x7f0603e6;

        public static int white = 0x7f0603f3;
    }

    public static final class drawable {
        private drawable() {}

        public static int ac = 0x7f080077;

        public static int aerial_lift_black = 0x7f080078;

        public static int aerial_rail_black = 0x7f080079;

        public static int arrow = 0x7f08007a;

        public static int avatar_anonymous = 0x7f08007b;

        public static int avatar_back = 0x7f08007c;

        public static int avatar_driver = 0x7f08007d;

        public static int avatar_front = 0x7f08007e;

        public static int avatar_garage = 0x7f08007f;

        public static int avatar_pilot = 0x7f080080;

        public static int avatar_window = 0x7f080081;

        public static int bike = 0x7f080084;

        public static int bus_black = 0x7f08008f;

        public static int bus_night_black = 0x7f080090;

        public static int bus_school_black = 0x7f080091;

        public static int cable_tram_black = 0x7f080092;

        public static int calendar = 0x7f080093;

        public static int cancel = 0x7f080094;

        public static int chairlift_black = 0x7f080096;

        public static int coach_black = 0x7f080097;

        public static int code = 0x7f080098;

        public static int comment = 0x7f080099;

        public static int crowd = 0x7f08009c;

        public static int departure = 0x7f08009d;

        public static int destination = 0x7f0800a3;

        public static int done = 0x7f0800a4;

        public static int download = 0x7f0800a5;

        public static int dropdown = 0x7f0800a6;

        public static int edit = 0x7f0800a7;

        public static int email = 0x7f0800a8;

        public static int error_accept = 0x7f0800a9;

        public static int error_app = 0x7f0800aa;

        public static int error_datasource_missing = 0x7f0800ab;

        public static int error_departures = 0x7f0800ac;

        public static int error_feeds = 0x7f0800ad;

        public static int error_gps = 0x7f0800ae;

        public static int error_journeys = 0x7f0800af;

        public static int error_limit = 0x7f0800b0;

        public static int error_locality = 0x7f0800b1;

        public static int error_net = 0x7f0800b2;

        public static int error_other = 0x7f0800b3;

        public static int error_search = 0x7f0800b4;

        public static int error_sec = 0x7f0800b5;

        public static int error_server = 0x7f0800b6;

        public static int error_url = 0x7f0800b7;

        public static int favourite_empty = 0x7f0800b8;

        public static int favourite_full = 0x7f0800b9;

        public static int feeds_cities = 0x7f0800ba;

        public static int feeds_servers = 0x7f0800bb;

        public static int ferry_black = 0x7f0800bc;

        public static int filter = 0x7f0800bd;

        public static int fn_next = 0x7f0800be;

        public static int fn_next_leg = 0x7f0800bf;

        public static int fn_previous = 0x7f0800c0;

        public static int funicular_black = 0x7f0800c1;

        public static int geocoding = 0x7f0800c2;

        public static int gps = 0x7f0800c3;

        public static int gps_black = 0x7f0800c4;

        public static int home_black = 0x7f0800c5;

        public static int home_outline = 0x7f0800c6;

        public static int ic_launcher_foreground = 0x7f0800d4;

        public static int ic_launcher_foreground_mono = 0x7f0800d5;

        public static int il_additional_service = 0x7f0800e4;

        public static int il_appearance = 0x7f0800e5;

        public static int il_bench = 0x7f0800e6;

        public static int il_companion = 0x7f0800e7;

        public static int il_continue = 0x7f0800e8;

        public static int il_left = 0x7f0800e9;

        public static int il_lift = 0x7f0800ea;

        public static int il_lift_down = 0x7f0800eb;

        public static int il_lift_up = 0x7f0800ec;

        public static int il_position_send = 0x7f0800ed;

        public static int il_position_send_off = 0x7f0800ee;

        public static int il_right = 0x7f0800ef;

        public static int il_rtid = 0x7f0800f0;

        public static int il_shelter = 0x7f0800f1;

        public static int il_stairs = 0x7f0800f2;

        public static int il_stairs_down = 0x7f0800f3;

        public static int il_stairs_up = 0x7f0800f4;

        public static int il_timetable = 0x7f0800f5;

        public static int il_transitous = 0x7f0800f6;

        public static int il_u_left = 0x7f0800f7;

        public static int il_u_right = 0x7f0800f8;

        public static int il_units = 0x7f0800f9;

        public static int il_wait_at_stop = 0x7f0800fa;

        public static int il_wastebasket = 0x7f0800fb;

        public static int inari = 0x7f0800fc;

        public static int info = 0x7f0800fd;

        public static int journey_black = 0x7f0800fe;

        public static int journey_outline = 0x7f0800ff;

        public static int line_bottom = 0x7f080100;

        public static int line_end = 0x7f080101;

        public static int line_middle = 0x7f080102;

        public static int line_start = 0x7f080103;

        public static int line_top = 0x7f080104;

        public static int logout = 0x7f080105;

        public static int map_black = 0x7f080115;

        public static int map_outline = 0x7f080116;

        public static int mastodon = 0x7f080119;

        public static int matrix = 0x7f080124;

        public static int menu = 0x7f080125;

        public static int metro_black = 0x7f080126;

        public static int monorail_black = 0x7f080127;

        public static int navigation_arrow = 0x7f08014f;

        public static int navigation_circle = 0x7f080150;

        public static int no_companion = 0x7f080154;

        public static int open_outside = 0x7f080162;

        public static int origin = 0x7f080163;

        public static int pin = 0x7f080169;

        public static int plane_black = 0x7f08016a;

        public static int poi = 0x7f08016b;

        public static int position = 0x7f08016c;

        public static int radar = 0x7f08016f;

        public static int save = 0x7f080171;

        public static int search = 0x7f080172;

        public static int send = 0x7f080173;

        public static int settings = 0x7f080174;

        public static int speed = 0x7f080177;

        public static int stop = 0x7f080178;

        public static int swap = 0x7f080179;

        public static int taxi_black = 0x7f08017a;

        public static int terminus = 0x7f08017b;

        public static int ticket = 0x7f08017d;

        public static int traffic = 0x7f080180;

        public static int train_black = 0x7f080181;

        public static int train_distance_black = 0x7f080182;

        public static int train_light_black = 0x7f080183;

        public static int train_night_black = 0x7f080184;

        public static int train_rapid_black = 0x7f080185;

        public static int tram_black = 0x7f080186;

        public static int transfer = 0x7f080187;

        public static int translate = 0x7f080188;

        public static int trolleybus_black = 0x7f080189;

        public static int ui_circle = 0x7f08018b;

        public static int underground_black = 0x7f08018c;

        public static int urban_black = 0x7f08018d;

        public static int usb = 0x7f08018e;

        public static int vehicle_black = 0x7f08018f;

        public static int verified = 0x7f080190;

        public static int voice = 0x7f080191;

        public static int walk_black = 0x7f080192;

        public static int warning = 0x7f080193;

        public static int water_vehicle_black = 0x7f080194;

        public static int website = 0x7f080195;

        public static int wheelchair = 0x7f080196;
    }

    public static final class font {
        private font() {}

        public static int yellowcircle8 = 0x7f090000;
    }

    public static final class id {
        private id() {}

        public static int ac = 0x7f0a000f;

        public static int accompany = 0x7f0a0032;

        public static int account_button = 0x7f0a0033;

        public static int active_companion = 0x7f0a004a;

        public static int additional_service_image = 0x7f0a004d;

        public static int alerts = 0x7f0a0050;

        public static int alerts_text = 0x7f0a0051;

        public static int anonymous_button = 0x7f0a0059;

        public static int app_bar_layout = 0x7f0a005c;

        public static int app_name = 0x7f0a005d;

        public static int arrival_full_time = 0x7f0a005f;

        public static int arrival_status = 0x7f0a0060;

        public static int arrival_time = 0x7f0a0061;

        public static int arrow = 0x7f0a0062;

        public static int attribution = 0x7f0a0065;

        public static int autoUpdateSwitch = 0x7f0a006c;

        public static int autoUpdateSwitchLabel = 0x7f0a006d;

        public static int avatar = 0x7f0a006f;

        public static int bench_broken = 0x7f0a0076;

        public static int bench_buttons = 0x7f0a0077;

        public static int bench_icon = 0x7f0a0078;

        public static int bench_label = 0x7f0a0079;

        public static int bench_last_update = 0x7f0a007a;

        public static int bike = 0x7f0a007c;

        public static int boarding = 0x7f0a007e;

        public static int boarding_icon = 0x7f0a007f;

        public static int boarding_text = 0x7f0a0080;

        public static int bottom_navigation = 0x7f0a0082;

        public static int button_reset = 0x7f0a0093;

        public static int button_save = 0x7f0a0094;

        public static int button_sknow = 0x7f0a0096;

        public static int capabilities = 0x7f0a009b;

        public static int change_options = 0x7f0a00a5;

        public static int chip_bike = 0x7f0a00a8;

        public static int chip_date = 0x7f0a00a9;

        public static int chip_time = 0x7f0a00aa;

        public static int chip_time_reference = 0x7f0a00ab;

        public static int chip_wheelchair = 0x7f0a00ac;

        public static int chips_params_accessible = 0x7f0a00ad;

        public static int chips_params_time = 0x7f0a00ae;

        public static int code = 0x7f0a00b6;

        public static int collapsing_layout = 0x7f0a00b8;

        public static int congestion = 0x7f0a00bb;

        public static int congestion_icon = 0x7f0a00bc;

        public static int congestion_text = 0x7f0a00bd;

        public static int container = 0x7f0a00bf;

        public static int content = 0x7f0a00c0;

        public static int continue_button = 0x7f0a00c3;

        public static int coordinates = 0x7f0a00c5;

        public static int credits = 0x7f0a00ca;

        public static int crowdsourcing_icon = 0x7f0a00cb;

        public static int defaultServerSwitch = 0x7f0a00d4;

        public static int defaultServerSwitchLabel = 0x7f0a00d5;

        public static int departure = 0x7f0a00d8;

        public static int departure_full_time = 0x7f0a00d9;

        public static int departure_headsign = 0x7f0a00da;

        public static int departure_line = 0x7f0a00db;

        public static int departure_status = 0x7f0a00dc;

        public static int departure_time = 0x7f0a00dd;

        public static int departures_app_bar = 0x7f0a00de;

        public static int departures_button = 0x7f0a00df;

        public static int departures_calendar = 0x7f0a00e0;

        public static int departures_filter = 0x7f0a00e1;

        public static int departures_filter_byline = 0x7f0a00e2;

        public static int departures_filter_bytime = 0x7f0a00e3;

        public static int departures_overlay = 0x7f0a00e4;

        public static int departures_recycler = 0x7f0a00e5;

        public static int departures_updates_progress = 0x7f0a00e6;

        public static int description = 0x7f0a00e8;

        public static int destination = 0x7f0a00ee;

        public static int destination_input = 0x7f0a00ef;

        public static int destination_suggestions = 0x7f0a00f0;

        public static int directions = 0x7f0a00f4;

        public static int display_name = 0x7f0a00fa;

        public static int distance = 0x7f0a00fb;

        public static int divider = 0x7f0a00fc;

        public static int drag_handle = 0x7f0a0105;

        public static int drawer_about = 0x7f0a0106;

        public static int drawer_cities = 0x7f0a0107;

        public static int drawer_settings = 0x7f0a0108;

        public static int duration = 0x7f0a010a;

        public static int edit_profile_button = 0x7f0a0110;

        public static int email = 0x7f0a0114;

        public static int email_label = 0x7f0a0115;

        public static int email_verified = 0x7f0a0116;

        public static int empty_image = 0x7f0a0118;

        public static int empty_text = 0x7f0a0119;

        public static int end_time = 0x7f0a011d;

        public static int errorText = 0x7f0a0121;

        public static int error_image = 0x7f0a0122;

        public static int error_text = 0x7f0a0123;

        public static int event_status = 0x7f0a0125;

        public static int expand = 0x7f0a0127;

        public static int favourite = 0x7f0a012b;

        public static int favourites = 0x7f0a012c;

        public static int feed = 0x7f0a012d;

        public static int feed_name = 0x7f0a012e;

        public static int feed_switch = 0x7f0a012f;

        public static int feed_switch_container = 0x7f0a0130;

        public static int feeds_overlay = 0x7f0a0131;

        public static int filter = 0x7f0a0136;

        public static int filter_input = 0x7f0a0137;

        public static int final_stop = 0x7f0a0138;

        public static int final_stop_label = 0x7f0a0139;

        public static int floating_action_button = 0x7f0a0142;

        public static int fragment_root = 0x7f0a0145;

        public static int front_navigation = 0x7f0a0146;

        public static int goButton = 0x7f0a014b;

        public static int guide = 0x7f0a0152;

        public static int guideline = 0x7f0a0153;

        public static int guideline40 = 0x7f0a0154;

        public static int guideline75 = 0x7f0a0155;

        public static int icon = 0x7f0a015f;

        public static int imageView = 0x7f0a0166;

        public static int inari = 0x7f0a0168;

        public static int info = 0x7f0a016b;

        public static int info_icons = 0x7f0a016c;

        public static int infra_works_divider = 0x7f0a016d;

        public static int intermediate_stops = 0x7f0a016e;

        public static int intermediate_stops_number = 0x7f0a016f;

        public static int intermediate_stops_number_label = 0x7f0a0170;

        public static int intermediate_stops_scroll = 0x7f0a0171;

        public static int journey = 0x7f0a0176;

        public static int journeys = 0x7f0a0177;

        public static int journeys_bottom_sheet = 0x7f0a0178;

        public static int journeys_side_sheet = 0x7f0a0179;

        public static int lastDownload = 0x7f0a017d;

        public static int leg_destination = 0x7f0a0181;

        public static int leg_destination_bg = 0x7f0a0182;

        public static int leg_destination_image = 0x7f0a0183;

        public static int leg_destination_platform = 0x7f0a0184;

        public static int leg_destination_platform_scheduled = 0x7f0a0185;

        public static int leg_destination_time = 0x7f0a0186;

        public static int leg_destination_time_date = 0x7f0a0187;

        public static int leg_destination_time_date_scheduled = 0x7f0a0188;

        public static int leg_destination_time_scheduled = 0x7f0a0189;

        public static int leg_distance = 0x7f0a018a;

        public static int leg_headsign = 0x7f0a018b;

        public static int leg_intermediate_stops = 0x7f0a018c;

        public static int leg_line = 0x7f0a018d;

        public static int leg_line_bg = 0x7f0a018e;

        public static int leg_line_bg2 = 0x7f0a018f;

        public static int leg_line_image = 0x7f0a0190;

        public static int leg_line_image2 = 0x7f0a0191;

        public static int leg_mode_group = 0x7f0a0192;

        public static int leg_mode_image = 0x7f0a0193;

        public static int leg_origin = 0x7f0a0194;

        public static int leg_origin_bg = 0x7f0a0195;

        public static int leg_origin_image = 0x7f0a0196;

        public static int leg_origin_platform = 0x7f0a0197;

        public static int leg_origin_platform_scheduled = 0x7f0a0198;

        public static int leg_origin_time = 0x7f0a0199;

        public static int leg_origin_time_date = 0x7f0a019a;

        public static int leg_origin_time_date_scheduled = 0x7f0a019b;

        public static int leg_origin_time_scheduled = 0x7f0a019c;

        public static int leg_stop_number = 0x7f0a019d;

        public static int legs = 0x7f0a019f;

        public static int line = 0x7f0a01a0;

        public static int line_icon = 0x7f0a01a3;

        public static int line_overlay = 0x7f0a01a4;

        public static int line_plate = 0x7f0a01a5;

        public static int lines = 0x7f0a01a7;

        public static int links = 0x7f0a01a8;

        public static int loading = 0x7f0a01ab;

        public static int loading_small = 0x7f0a01ac;

        public static int local_time = 0x7f0a01ad;

        public static int logo = 0x7f0a01af;

        public static int logout_button = 0x7f0a01b0;

        public static int map = 0x7f0a01b3;

        public static int map_card = 0x7f0a01b4;

        public static int map_fragment_root = 0x7f0a01b5;

        public static int mastodon = 0x7f0a01b8;

        public static int materialDivider = 0x7f0a01bb;

        public static int matrix = 0x7f0a01d0;

        public static int matrix_label = 0x7f0a01d1;

        public static int matrix_verified = 0x7f0a01d2;

        public static int middle = 0x7f0a01d6;

        public static int more_button = 0x7f0a01de;

        public static int nav_buttons = 0x7f0a01fa;

        public static int nav_host_fragment_activity_main = 0x7f0a01fc;

        public static int navigation_button = 0x7f0a0206;

        public static int navigation_drawer = 0x7f0a0207;

        public static int navigation_home = 0x7f0a0209;

        public static int navigation_journey = 0x7f0a020a;

        public static int navigation_map = 0x7f0a020b;

        public static int next = 0x7f0a0210;

        public static int next_leg = 0x7f0a0211;

        public static int next_leg_headsign = 0x7f0a0212;

        public static int next_leg_label = 0x7f0a0213;

        public static int next_leg_line = 0x7f0a0214;

        public static int next_leg_platform = 0x7f0a0215;

        public static int next_leg_stop = 0x7f0a0216;

        public static int next_leg_time = 0x7f0a0217;

        public static int next_leg_time_schedule = 0x7f0a0218;

        public static int occupancy = 0x7f0a0223;

        public static int occupancy_icon = 0x7f0a0224;

        public static int occupancy_text = 0x7f0a0225;

        public static int offlineInfoDivider = 0x7f0a0227;

        public static int offlineSwitch = 0x7f0a0228;

        public static int offlineSwitchLabel = 0x7f0a0229;

        public static int offset = 0x7f0a022a;

        public static int onlineOfflineDivider = 0x7f0a022d;

        public static int onlineSwitch = 0x7f0a022e;

        public static int onlineSwitchLabel = 0x7f0a022f;

        public static int origin = 0x7f0a0241;

        public static int origin_input = 0x7f0a0242;

        public static int origin_suggestions = 0x7f0a0243;

        public static int outdated_info_warning = 0x7f0a0244;

        public static int over_intermediate = 0x7f0a0247;

        public static int previous = 0x7f0a025c;

        public static int realtime_image = 0x7f0a0263;

        public static int recycler = 0x7f0a0265;

        public static int reportButton = 0x7f0a0267;

        public static int results_overlay = 0x7f0a0269;

        public static int results_recycler = 0x7f0a026a;

        public static int reverse = 0x7f0a026c;

        public static int root = 0x7f0a0272;

        public static int rt_icon = 0x7f0a0275;

        public static int rtid_broken = 0x7f0a0276;

        public static int rtid_buttons = 0x7f0a0277;

        public static int rtid_icon = 0x7f0a0278;

        public static int rtid_label = 0x7f0a0279;

        public static int rtid_last_update = 0x7f0a027a;

        public static int schedule_time = 0x7f0a0280;

        public static int search_bar = 0x7f0a0288;

        public static int search_view = 0x7f0a0290;

        public static int seat = 0x7f0a0292;

        public static int seat_label = 0x7f0a0293;

        public static int seatbelts = 0x7f0a0294;

        public static int server = 0x7f0a029a;

        public static int server_info_button = 0x7f0a029b;

        public static int service_cancelled = 0x7f0a029c;

        public static int settings = 0x7f0a029d;

        public static int shelter_broken = 0x7f0a02a0;

        public static int shelter_buttons = 0x7f0a02a1;

        public static int shelter_icon = 0x7f0a02a2;

        public static int shelter_label = 0x7f0a02a3;

        public static int shelter_last_update = 0x7f0a02a4;

        public static int skip = 0x7f0a02aa;

        public static int speed = 0x7f0a02b7;

        public static int speed_icon = 0x7f0a02b8;

        public static int speed_text = 0x7f0a02b9;

        public static int start_time = 0x7f0a02cb;

        public static int stop = 0x7f0a02cf;

        public static int stop_description = 0x7f0a02d0;

        public static int stop_icon = 0x7f0a02d1;

        public static int stop_icon_bg = 0x7f0a02d2;

        public static int stop_level = 0x7f0a02d3;

        public static int stop_name = 0x7f0a02d4;

        public static int stops_expand = 0x7f0a02d5;

        public static int sub_header = 0x7f0a02d7;

        public static int suggestion = 0x7f0a02da;

        public static int suggestion_change_options = 0x7f0a02db;

        public static int suggestion_description = 0x7f0a02dc;

        public static int suggestion_image = 0x7f0a02dd;

        public static int suggestion_title = 0x7f0a02de;

        public static int suggestions_recycler = 0x7f0a02df;

        public static int switchWidget = 0x7f0a02e1;

        public static int tabs = 0x7f0a02e3;

        public static int terminus_arrival_showing = 0x7f0a02f3;

        public static int third = 0x7f0a0304;

        public static int this_stop = 0x7f0a0305;

        public static int this_stop_label = 0x7f0a0306;

        public static int ticket = 0x7f0a0307;

        public static int timetable_broken = 0x7f0a0309;

        public static int timetable_buttons = 0x7f0a030a;

        public static int timetable_icon = 0x7f0a030b;

        public static int timetable_label = 0x7f0a030c;

        public static int timetable_last_update = 0x7f0a030d;

        public static int timetable_missing = 0x7f0a030e;

        public static int timetable_validity = 0x7f0a030f;

        public static int title = 0x7f0a0310;

        public static int topAppBar = 0x7f0a0315;

        public static int top_app_bar = 0x7f0a0317;

        public static int translate = 0x7f0a0324;

        public static int updateButton = 0x7f0a032a;

        public static int updateButtonLabel = 0x7f0a032b;

        public static int update_time = 0x7f0a032c;

        public static int usb = 0x7f0a032d;

        public static int use_as_destination = 0x7f0a032f;

        public static int use_as_origin = 0x7f0a0330;

        public static int version = 0x7f0a0331;

        public static int view_pager = 0x7f0a0335;

        public static int voice = 0x7f0a033e;

        public static int wastebasket_broken = 0x7f0a033f;

        public static int wastebasket_buttons = 0x7f0a0340;

        public static int wastebasket_full = 0x7f0a0341;

        public static int wastebasket_icon = 0x7f0a0342;

        public static int wastebasket_label = 0x7f0a0343;

        public static int wastebasket_last_update = 0x7f0a0344;

        public static int website = 0x7f0a0345;

        public static int wheelchair_icon = 0x7f0a0347;
    }

    public static final class layout {
        private layout() {}

        public static int activity_about = 0x7f0d001c;

        public static int activity_account = 0x7f0d001d;

        public static int activity_companion = 0x7f0d001e;

        public static int activity_departures = 0x7f0d001f;

        public static int activity_feed_chooser = 0x7f0d0020;

        public static int activity_journeys = 0x7f0d0021;

        public static int activity_line_graph = 0x7f0d0022;

        public static int activity_main = 0x7f0d0023;

        public static int activity_results = 0x7f0d0024;

        public static int alert = 0x7f0d0025;

        public static int chip_suggestion = 0x7f0d0029;

        public static int departure = 0x7f0d002b;

        public static int departure_bottom_sheet = 0x7f0d002c;

        public static int favourite = 0x7f0d003d;

        public static int feed_bottom_sheet = 0x7f0d003e;

        public static int feedinfo = 0x7f0d003f;

        public static int fragment_account = 0x7f0d0040;

        public static int fragment_active_companion = 0x7f0d0041;

        public static int fragment_home = 0x7f0d0042;

        public static int fragment_journey = 0x7f0d0043;

        public static int fragment_line_graph = 0x7f0d0044;

        public static int fragment_login = 0x7f0d0045;

        public static int fragment_map = 0x7f0d0046;

        public static int fragment_transit_companion = 0x7f0d0047;

        public static int intermediate_row = 0x7f0d004b;

        public static int journey = 0x7f0d004c;

        public static int journey_leg_active = 0x7f0d004d;

        public static int journey_leg_transit = 0x7f0d004e;

        public static int loading = 0x7f0d004f;

        public static int loading_small = 0x7f0d0050;

        public static int navigation_bar_header = 0x7f0d008a;

        public static int place_bottom_sheet = 0x7f0d009c;

        public static int preferences_switch_material = 0x7f0d00ad;

        public static int result = 0x7f0d00ae;

        public static int settings_activity = 0x7f0d00b2;

        public static int sheet_sknow_stop = 0x7f0d00b3;

        public static int stop_bottom_sheet = 0x7f0d00b5;
    }

    public static final class menu {
        private menu() {}

        public static int bottom_nav_menu = 0x7f0f0000;

        public static int departures_menu = 0x7f0f0001;

        public static int drawer = 0x7f0f0002;

        public static int feeds_menu = 0x7f0f0003;
    }

    public static final class mipmap {
        private mipmap() {}

        public static int ic_launcher = 0x7f100000;

        public static int ic_launcher_round = 0x7f100001;
    }

    public static final class navigation {
        private navigation() {}

        public static int front_navigation = 0x7f110000;
    }

    public static final class plurals {
        private plurals() {}

        public static int distance_in_3gf_12_cd = 0x7f120000;

        public static int distance_in_ft_cd = 0x7f120001;

        public static int distance_in_gf_cd = 0x7f120002;

        public static int distance_in_km_cd = 0x7f120003;

        public static int distance_in_m_cd = 0x7f120004;

        public static int distance_in_mi_cd = 0x7f120005;

        public static int distance_in_yd_cd = 0x7f120006;

        public static int number_stops = 0x7f120008;

        public static int speed_in_km_per_h_cd = 0x7f120009;

        public static int speed_in_m_per_s_cd = 0x7f12000a;

        public static int speed_in_mi_per_h_cd = 0x7f12000b;

        public static int speed_in_vl_cd = 0x7f12000c;

        public static int time_in_10tm_cd = 0x7f12000d;

        public static int time_in_10tm_future_cd = 0x7f12000e;

        public static int time_in_10tm_past_cd = 0x7f12000f;

        public static int time_in_dtm_cd = 0x7f120010;

        public static int time_in_dtm_future_cd = 0x7f120011;

        public static int time_in_hours = 0x7f120012;

        public static int time_in_min_future_cd = 0x7f120013;

        public static int time_in_min_past_cd = 0x7f120014;

        public static int time_in_minutes = 0x7f120015;

        public static int time_in_qtm_cd = 0x7f120016;

        public static int time_in_qtm_future_cd = 0x7f120017;

        public static int time_in_qtm_past_cd = 0x7f120018;

        public static int time_in_s_cd = 0x7f120019;
    }

    public static final class raw {
        private raw() {}

        public static int isrgrootx1 = 0x7f130000;

        public static int isrgrootx2 = 0x7f130001;
    }

    public static final class string {
        private string() {}

        public static int about_time_string = 0x7f14001d;

        public static int acra_notification_channel = 0x7f14001e;

        public static int acra_notification_channel_description = 0x7f14001f;

        public static int acra_notification_comment = 0x7f140020;

        public static int acra_notification_text = 0x7f140021;

        public static int acra_notification_title = 0x7f140022;

        public static int additional_service = 0x7f140023;

        public static int air_condition_content_description = 0x7f140024;

        public static int ak = 0x7f140025;

        public static int alert_header = 0x7f140026;

        public static int alerts = 0x7f140027;

        public static int alight_at_destination_at = 0x7f140028;

        public static int alight_at_next_stop = 0x7f140029;

        public static int alight_at_stop = 0x7f14002a;

        public static int alight_at_this_stop = 0x7f14002b;

        public static int announce_every_step = 0x7f14002d;

        public static int announce_every_stop = 0x7f14002e;

        public static int announce_last_one_stop = 0x7f14002f;

        public static int announce_last_two_stops = 0x7f140030;

        public static int announce_major_step = 0x7f140031;

        public static int announce_no_step = 0x7f140032;

        public static int announce_no_stop = 0x7f140033;

        public static int anonymous_display_name = 0x7f140034;

        public static int anonymous_sub_header = 0x7f140035;

        public static int app_description = 0x7f140036;

        public static int app_name = 0x7f140037;

        public static int appearance = 0x7f140039;

        public static int applicationId = 0x7f14003a;

        public static int approaching_final_stop = 0x7f14003b;

        public static int approaching_penultimate_stop = 0x7f14003c;

        public static int approaching_stop = 0x7f14003d;

        public static int approaching_stop_then_stops = 0x7f14003e;

        public static int approximately = 0x7f14003f;

        public static int arrival = 0x7f140040;

        public static int arrival_approximate = 0x7f140041;

        public static int arrive_at_your_destination_at = 0x7f140042;

        public static int arrive_by = 0x7f140043;

        public static int arriving_in = 0x7f140044;

        public static int arrow = 0x7f140045;

        public static int at_time_string = 0x7f140046;

        public static int auto_update_offline_feed = 0x7f140047;

        public static int bench = 0x7f14004a;

        public static int bench_broken = 0x7f14004b;

        public static int bicycles_allowed_content_description = 0x7f14004c;

        public static int bike_transport = 0x7f14004d;

        public static int bimba_server_address_hint = 0x7f14004e;

        public static int board_towards = 0x7f140050;

        public static int board_towards_at_stop_at = 0x7f140051;

        public static int board_towards_at_stop_at_no_platform = 0x7f140052;

        public static int boarding = 0x7f140053;

        public static int cancel = 0x7f140070;

        public static int cannot_save_favourite = 0x7f140071;

        public static int cities_channel_description = 0x7f140075;

        public static int cities_channel_name = 0x7f140076;

        public static int cities_list_uptodate = 0x7f140077;

        public static int clear_date_selection = 0x7f140078;

        public static int code_button_description = 0x7f14007a;

        public static int companion_next_leg_no_platform = 0x7f14007b;

        public static int companion_next_leg_platform = 0x7f14007c;

        public static int companion_transit_start = 0x7f14007d;

        public static int companion_wait = 0x7f14007e;

        public static int congestion_congestion = 0x7f140080;

        public static int congestion_jams = 0x7f140081;

        public static int congestion_smooth = 0x7f140082;

        public static int congestion_stop_and_go = 0x7f140083;

        public static int congestion_unknown = 0x7f140084;

        public static int continue_ = 0x7f140085;

        public static int continue_without_account = 0x7f140086;

        public static int credits = 0x7f140089;

        public static int current_stop = 0x7f14008a;

        public static int current_timetable_validity = 0x7f14008b;

        public static int depart_after = 0x7f14008d;

        public static int departure = 0x7f14008e;

        public static int departure_approximate = 0x7f14008f;

        public static int departure_arrived = 0x7f140090;

        public static int departure_departed = 0x7f140091;

        public static int departure_headsign_content_description = 0x7f140092;

        public static int departure_momentarily = 0x7f140093;

        public static int departure_now = 0x7f140094;

        public static int destination_input_hint = 0x7f140096;

        public static int dex = 0x7f140097;

        public static int discard = 0x7f140098;

        public static int distance_in_ft = 0x7f140099;

        public static int distance_in_gf = 0x7f14009a;

        public static int distance_in_km = 0x7f14009b;

        public static int distance_in_m = 0x7f14009c;

        public static int distance_in_mi = 0x7f14009d;

        public static int distance_in_two_units_cd = 0x7f14009e;

        public static int distance_in_yd = 0x7f14009f;

        public static int done = 0x7f1400a0;

        public static int downloading_cities_list = 0x7f1400a1;

        public static int duna = 0x7f1400a2;

        public static int edit_profile = 0x7f1400a3;

        public static int eight = 0x7f1400a4;

        public static int elv = 0x7f1400a5;

        public static int email_address_label = 0x7f1400a6;

        public static int email_button_description = 0x7f1400a7;

        public static int email_verified = 0x7f1400a8;

        public static int error = 0x7f1400a9;

        public static int error_400 = 0x7f1400aa;

        public static int error_401 = 0x7f1400ab;

        public static int error_403 = 0x7f1400ac;

        public static int error_404 = 0x7f1400ad;

        public static int error_406 = 0x7f1400ae;

        public static int error_41 = 0x7f1400af;

        public static int error_429 = 0x7f1400b0;

        public static int error_44 = 0x7f1400b1;

        public static int error_50x = 0x7f1400b2;

        public static int error_connecting = 0x7f1400b4;

        public static int error_geocoding = 0x7f1400b5;

        public static int error_gps = 0x7f1400b6;

        public static int error_multiple = 0x7f1400b8;

        public static int error_offline = 0x7f1400b9;

        public static int error_sending_update = 0x7f1400ba;

        public static int error_unknown = 0x7f1400bb;

        public static int error_url = 0x7f1400bc;

        public static int error_while_logging_in = 0x7f1400bd;

        public static int expand_intermediate_stops = 0x7f1400bf;

        public static int favourite = 0x7f1400c6;

        public static int favourite_content_description = 0x7f1400c7;

        public static int favourite_deleted = 0x7f1400c8;

        public static int filter_feeds = 0x7f1400ca;

        public static int filtered = 0x7f1400cb;

        public static int filtered_departures = 0x7f1400cc;

        public static int filtered_stop_question = 0x7f1400cd;

        public static int finished_updating_geocoding_data = 0x7f1400ce;

        public static int five = 0x7f1400d0;

        public static int forbidden = 0x7f1400d1;

        public static int forbidden_server_message = 0x7f1400d2;

        public static int foreground_service_not_allowed = 0x7f1400d3;

        public static int four = 0x7f1400df;

        public static int geocoding = 0x7f1400e0;

        public static int geocoding_attribution = 0x7f1400e1;

        public static int geocoding_description = 0x7f1400e2;

        public static int go = 0x7f1400e3;

        public static int greeting = 0x7f1400e4;

        public static int grey_out = 0x7f1400e5;

        public static int here = 0x7f1400e6;

        public static int hes = 0x7f1400e7;

        public static int hide = 0x7f1400e8;

        public static int home_fab_description = 0x7f1400eb;

        public static int icu_format_for_ordinal_stop = 0x7f1400ed;

        public static int information_may_be_outdated = 0x7f1400ee;

        public static int italics = 0x7f1400ef;

        public static int journey_companion_channel = 0x7f1400f1;

        public static int journey_companion_channel_description = 0x7f1400f2;

        public static int last_update = 0x7f1400f3;

        public static int lef = 0x7f1400f4;

        public static int leg_is_not_rt = 0x7f1400f5;

        public static int level = 0x7f1400f6;

        public static int line_decorations = 0x7f1400f7;

        public static int line_headsign = 0x7f1400f8;

        public static int line_headsign_content_description = 0x7f1400f9;

        public static int line_headsigns = 0x7f1400fa;

        public static int line_headsigns_content_description = 0x7f1400fb;

        public static int loading = 0x7f1400fc;

        public static int loading_additional_results = 0x7f1400fd;

        public static int loading_results = 0x7f1400fe;

        public static int local_time = 0x7f1400ff;

        public static int log_in_or_sign_up = 0x7f140100;

        public static int log_out = 0x7f140101;

        public static int map_attribution = 0x7f140115;

        public static int mastodon_button_description = 0x7f14011b;

        public static int matrix_button_description = 0x7f140137;

        public static int matrix_id_label = 0x7f140138;

        public static int matrix_verified = 0x7f140139;

        public static int missing_data_source = 0x7f14013a;

        public static int more = 0x7f14013b;

        public static int more_info = 0x7f14013c;

        public static int neen = 0x7f140185;

        public static int never = 0x7f140186;

        public static int next_leg = 0x7f140187;

        public static int next_step = 0x7f140188;

        public static int nine = 0x7f140189;

        public static int no_boarding = 0x7f14018a;

        public static int no_departures = 0x7f14018b;

        public static int no_description = 0x7f14018c;

        public static int no_email_app = 0x7f14018d;

        public static int no_feeds_selected = 0x7f14018e;

        public static int no_geocoding_data = 0x7f14018f;

        public static int no_geocoding_data_description = 0x7f140190;

        public static int no_journeys_found = 0x7f140191;

        public static int no_location_access = 0x7f140192;

        public static int no_location_message = 0x7f140193;

        public static int no_location_message_journey = 0x7f140194;

        public static int no_map_app = 0x7f140195;

        public static int none = 0x7f140196;

        public static int now = 0x7f140198;

        public static int occupancy_crowded = 0x7f140199;

        public static int occupancy_empty = 0x7f14019a;

        public static int occupancy_few_seats = 0x7f14019b;

        public static int occupancy_full = 0x7f14019c;

        public static int occupancy_many_seats = 0x7f14019d;

        public static int occupancy_standing_only = 0x7f14019e;

        public static int occupancy_unknown = 0x7f14019f;

        public static int occupancy_wont_let = 0x7f1401a0;

        public static int off_boarding = 0x7f1401a1;

        public static int ok = 0x7f1401a3;

        public static int on_boarding = 0x7f1401a4;

        public static int on_demand = 0x7f1401a5;

        public static int one = 0x7f1401a6;

        public static int open_in_maps_app = 0x7f1401a7;

        public static int origin_input_hint = 0x7f1401a8;

        public static int platform = 0x7f1401ae;

        public static int point_of_interest = 0x7f1401af;

        public static int previous_step = 0x7f1401b1;

        public static int quedra = 0x7f1401b3;

        public static int quen = 0x7f1401b4;

        public static int realtime_content_description = 0x7f1401b5;

        public static int realtime_information_display = 0x7f1401b6;

        public static int report_sent = 0x7f1401b7;

        public static int reset_changes = 0x7f1401b8;

        public static int results_for = 0x7f1401b9;

        public static int rtid_out_of_order = 0x7f1401bb;

        public static int save = 0x7f1401bd;

        public static int saving_cities_list = 0x7f1401be;

        public static int schedule_content_description = 0x7f1401bf;

        public static int search_placeholder = 0x7f1401c1;

        public static int seat = 0x7f1401c5;

        public static int seatbelts_everyone = 0x7f1401c6;

        public static int send = 0x7f1401c7;

        public static int send_a_report = 0x7f1401c8;

        public static int send_with_comment = 0x7f1401c9;

        public static int server_info = 0x7f1401ca;

        public static int service_cancelled = 0x7f1401cb;

        public static int sev = 0x7f1401d0;

        public static int seven = 0x7f1401d1;

        public static int shelter = 0x7f1401d2;

        public static int shelter_broken = 0x7f1401d3;

        public static int show = 0x7f1401d4;

        public static int show_alerts_for_this_leg = 0x7f1401d5;

        public static int show_departures = 0x7f1401d6;

        public static int six = 0x7f1401d9;

        public static int skip_to_next_leg = 0x7f1401da;

        public static int sknow_alerts = 0x7f1401db;

        public static int speed_in_km_per_h = 0x7f1401dd;

        public static int speed_in_m_per_s = 0x7f1401de;

        public static int speed_in_mi_per_h = 0x7f1401df;

        public static int speed_in_vl = 0x7f1401e0;

        public static int start_journey_companion = 0x7f1401e1;

        public static int step_circle_clockwise = 0x7f1401e4;

        public static int step_circle_clockwise_onto = 0x7f1401e5;

        public static int step_circle_counterclockwise = 0x7f1401e6;

        public static int step_circle_counterclockwise_onto = 0x7f1401e7;

        public static int step_continue = 0x7f1401e8;

        public static int step_continue_onto = 0x7f1401e9;

        public static int step_depart = 0x7f1401ea;

        public static int step_hard_left = 0x7f1401eb;

        public static int step_hard_left_onto = 0x7f1401ec;

        public static int step_hard_right = 0x7f1401ed;

        public static int step_hard_right_onto = 0x7f1401ee;

        public static int step_left = 0x7f1401ef;

        public static int step_left_onto = 0x7f1401f0;

        public static int step_lift = 0x7f1401f1;

        public static int step_lift_down = 0x7f1401f2;

        public static int step_lift_up = 0x7f1401f3;

        public static int step_right = 0x7f1401f4;

        public static int step_right_onto = 0x7f1401f5;

        public static int step_slightly_left = 0x7f1401f6;

        public static int step_slightly_left_onto = 0x7f1401f7;

        public static int step_slightly_right = 0x7f1401f8;

        public static int step_slightly_right_onto = 0x7f1401f9;

        public static int step_stairs = 0x7f1401fa;

        public static int step_stairs_down = 0x7f1401fb;

        public static int step_stairs_up = 0x7f1401fc;

        public static int step_uturn_left = 0x7f1401fd;

        public static int step_uturn_right = 0x7f1401fe;

        public static int step_wait = 0x7f1401ff;

        public static int step_wait_no_time = 0x7f140200;

        public static int stop_content_description = 0x7f140201;

        public static int stop_from_qr_code = 0x7f140202;

        public static int stop_information = 0x7f140203;

        public static int stop_journey = 0x7f140204;

        public static int stop_stub_in_zone = 0x7f140205;

        public static int stop_stub_on_demand = 0x7f140206;

        public static int stop_stub_on_demand_in_zone = 0x7f140207;

        public static int stops_near_code = 0x7f140208;

        public static int stops_nearby = 0x7f140209;

        public static int switch_origin_and_destination = 0x7f14020b;

        public static int ten = 0x7f14020c;

        public static int terminus_arrival_showing = 0x7f14020d;

        public static int then = 0x7f14020e;

        public static int then_at = 0x7f14020f;

        public static int this_will_be_penultimate_stop = 0x7f140210;

        public static int three = 0x7f140211;

        public static int tickets_sold_content_description = 0x7f140212;

        public static int time_in_h_min = 0x7f140213;

        public static int time_in_h_min_cd = 0x7f140214;

        public static int time_in_h_min_future = 0x7f140215;

        public static int time_in_h_min_future_cd = 0x7f140216;

        public static int time_in_h_min_past = 0x7f140217;

        public static int time_in_h_min_past_cd = 0x7f140218;

        public static int time_in_min = 0x7f140219;

        public static int time_in_min_future = 0x7f14021a;

        public static int time_in_min_future_less_than_one = 0x7f14021b;

        public static int time_in_min_future_less_than_one_cd = 0x7f14021c;

        public static int time_in_min_past = 0x7f14021d;

        public static int time_in_s = 0x7f14021e;

        public static int time_in_tm = 0x7f14021f;

        public static int time_in_tm_duration = 0x7f140220;

        public static int time_in_tm_past = 0x7f140221;

        public static int timetable = 0x7f140222;

        public static int timetable_broken = 0x7f140223;

        public static int timetable_missing = 0x7f140224;

        public static int title_about = 0x7f140225;

        public static int title_activity_results = 0x7f140226;

        public static int title_cities = 0x7f140227;

        public static int title_filter = 0x7f140228;

        public static int title_filter_byline = 0x7f140229;

        public static int title_filter_bytime = 0x7f14022a;

        public static int title_home = 0x7f14022b;

        public static int title_journey = 0x7f14022c;

        public static int title_map = 0x7f14022d;

        public static int title_select_date = 0x7f14022e;

        public static int title_select_date_journey = 0x7f14022f;

        public static int title_select_line = 0x7f140230;

        public static int title_select_server_flavour = 0x7f140231;

        public static int title_select_time_end = 0x7f140232;

        public static int title_select_time_journey = 0x7f140233;

        public static int title_select_time_start = 0x7f140234;

        public static int title_servers = 0x7f140235;

        public static int title_settings = 0x7f140236;

        public static int today = 0x7f140237;

        public static int transitous = 0x7f140239;

        public static int transitous_address = 0x7f14023a;

        public static int transitous_attribution = 0x7f14023b;

        public static int transitous_description = 0x7f14023c;

        public static int translation_button_description = 0x7f14023d;

        public static int trin = 0x7f14023e;

        public static int two = 0x7f14023f;

        public static int undo = 0x7f140240;

        public static int unfiltered = 0x7f140241;

        public static int units = 0x7f140242;

        public static int units_customary = 0x7f140243;

        public static int units_imperial = 0x7f140244;

        public static int units_locale_based = 0x7f140245;

        public static int units_metric = 0x7f140246;

        public static int units_tgm10 = 0x7f140247;

        public static int units_tgm12 = 0x7f140248;

        public static int units_title = 0x7f140249;

        public static int update_now = 0x7f14024b;

        public static int update_sent = 0x7f14024c;

        public static int updating_geocoding_data = 0x7f14024d;

        public static int updating_geocoding_data_failed = 0x7f14024e;

        public static int usb_charging_content_description = 0x7f14024f;

        public static int use_as_destination = 0x7f140250;

        public static int use_as_origin = 0x7f140251;

        public static int use_default_server = 0x7f140252;

        public static int use_offline_feed = 0x7f140253;

        public static int use_online_feed = 0x7f140254;

        public static int vehicle_headsign = 0x7f140257;

        public static int vehicle_headsign_content_description = 0x7f140258;

        public static int vehicle_headsign_content_description_no_headsign = 0x7f140259;

        public static int vehicle_headsign_no_headsign = 0x7f14025a;

        public static int versionName = 0x7f14025b;

        public static int voice_announcements_content_description = 0x7f14025c;

        public static int waiting_position = 0x7f14025d;

        public static int wastebasket = 0x7f14025e;

        public static int wastebasket_broken = 0x7f14025f;

        public static int wastebasket_full = 0x7f140260;

        public static int website_button_description = 0x7f140261;

        public static int what_is_a_traffic_server = 0x7f140262;

        public static int wheelchair_accessible = 0x7f140263;

        public static int wheelchair_content_description = 0x7f140264;

        public static int zen = 0x7f140265;

        public static int zero = 0x7f140266;
    }

    public static final class style {
        private style() {}

        public static int Preference_SwitchPreferenceCompat = 0x7f150177;

        public static int Theme_Bimba = 0x7f1502cd;

        public static int Theme_Bimba_Chip_Filter = 0x7f1502ce;

        public static int Theme_Bimba_Chip_Input = 0x7f1502cf;

        public static int Theme_Bimba_Chip_Suggestion = 0x7f1502d0;

        public static int Theme_Bimba_Chip_Text = 0x7f1502d1;

        public static int Theme_Bimba_SearchResult_Description = 0x7f1502d2;

        public static int Theme_Bimba_SearchResult_Title = 0x7f1502d3;

        public static int Theme_Bimba_Splash = 0x7f1502d4;

        public static int Theme_Bimba_Style = 0x7f1502d5;

        public static int Theme_Bimba_Style_NoActionBar = 0x7f1502d6;

        public static int roundedImageView = 0x7f1505b4;
    }

    public static final class styleable {
        private styleable() {}

        public static int[] Theme_Bimba = {
                0x7f040338, 0x7f040455
        };

        public static int Theme_Bimba_lightStatusBar = 0;

        public static int Theme_Bimba_randomColourLightness = 1;
    }

    public static final class xml {
        private xml() {}

        public static int backup_rules = 0x7f170000;

        public static int data_extraction_rules = 0x7f170001;

        public static int journey_chip = 0x7f170003;

        public static int locales_config = 0x7f170004;

        public static int network_security_configuration = 0x7f17000a;

        public static int root_preferences = 0x7f17000b;
    }
}
