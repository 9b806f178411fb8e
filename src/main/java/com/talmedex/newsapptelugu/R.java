package com.talmedex.newsapptelugu;

public final class R {
    private R() {
    }

    public static final class array {
        public static int category = 2130903040;
        public static int districts = 2130903041;

        private array() {
        }
    }

    public static final class color {
        public static int AliceBlue = 2131099648;
        public static int AntiqueWhite = 2131099649;
        public static int Aqua = 2131099650;
        public static int Aquamarine = 2131099651;
        public static int Azure = 2131099652;
        public static int Beige = 2131099653;
        public static int Bisque = 2131099654;
        public static int Black = 2131099655;
        public static int BlanchedAlmond = 2131099656;
        public static int Blue = 2131099657;
        public static int BlueViolet = 2131099658;
        public static int Brown = 2131099659;
        public static int BurlyWood = 2131099660;
        public static int CadetBlue = 2131099661;
        public static int Chartreuse = 2131099662;
        public static int Chocolate = 2131099663;
        public static int Coral = 2131099664;
        public static int CornflowerBlue = 2131099665;
        public static int Cornsilk = 2131099666;
        public static int Crimson = 2131099667;
        public static int Cyan = 2131099668;
        public static int DarkBlue = 2131099669;
        public static int DarkCyan = 2131099670;
        public static int DarkGoldenrod = 2131099671;
        public static int DarkGray = 2131099672;
        public static int DarkGreen = 2131099673;
        public static int DarkKhaki = 2131099674;
        public static int DarkMagenta = 2131099675;
        public static int DarkOliveGreen = 2131099676;
        public static int DarkOrange = 2131099677;
        public static int DarkOrchid = 2131099678;
        public static int DarkRed = 2131099679;
        public static int DarkSalmon = 2131099680;
        public static int DarkSeaGreen = 2131099681;
        public static int DarkSlateBlue = 2131099682;
        public static int DarkSlateGray = 2131099683;
        public static int DarkTurquoise = 2131099684;
        public static int DarkViolet = 2131099685;
        public static int DeepPink = 2131099686;
        public static int DeepSkyBlue = 2131099687;
        public static int DimGray = 2131099688;
        public static int DodgerBlue = 2131099689;
        public static int FireBrick = 2131099690;
        public static int FloralWhite = 2131099691;
        public static int ForestGreen = 2131099692;
        public static int Fuchsia = 2131099693;
        public static int Gainsboro = 2131099694;
        public static int GhostWhite = 2131099695;
        public static int Gold = 2131099696;
        public static int Goldenrod = 2131099697;
        public static int Gray = 2131099698;
        public static int Green = 2131099699;
        public static int GreenYellow = 2131099700;
        public static int Honeydew = 2131099701;
        public static int HotPink = 2131099702;
        public static int IndianRed = 2131099703;
        public static int Indigo = 2131099704;
        public static int Ivory = 2131099705;
        public static int Khaki = 2131099706;
        public static int Lavender = 2131099707;
        public static int LavenderBlush = 2131099708;
        public static int LawnGreen = 2131099709;
        public static int LemonChiffon = 2131099710;
        public static int LightBlue = 2131099711;
        public static int LightCoral = 2131099712;
        public static int LightCyan = 2131099713;
        public static int LightGoldenrodYellow = 2131099714;
        public static int LightGreen = 2131099715;
        public static int LightGrey = 2131099716;
        public static int LightPink = 2131099717;
        public static int LightSalmon = 2131099718;
        public static int LightSeaGreen = 2131099719;
        public static int LightSkyBlue = 2131099720;
        public static int LightSlateGray = 2131099721;
        public static int LightSteelBlue = 2131099722;
        public static int LightYellow = 2131099723;
        public static int Lime = 2131099724;
        public static int LimeGreen = 2131099725;
        public static int Linen = 2131099726;
        public static int Magenta = 2131099727;
        public static int Maroon = 2131099728;
        public static int MediumAquamarine = 2131099729;
        public static int MediumBlue = 2131099730;
        public static int MediumOrchid = 2131099731;
        public static int MediumPurple = 2131099732;
        public static int MediumSeaGreen = 2131099733;
        public static int MediumSlateBlue = 2131099734;
        public static int MediumSpringGreen = 2131099735;
        public static int MediumTurquoise = 2131099736;
        public static int MediumVioletRed = 2131099737;
        public static int MidnightBlue = 2131099738;
        public static int MintCream = 2131099739;
        public static int MistyRose = 2131099740;
        public static int Moccasin = 2131099741;
        public static int NavajoWhite = 2131099742;
        public static int Navy = 2131099743;
        public static int OldLace = 2131099744;
        public static int Olive = 2131099745;
        public static int OliveDrab = 2131099746;
        public static int Orange = 2131099747;
        public static int OrangeRed = 2131099748;
        public static int Orchid = 2131099749;
        public static int PaleGoldenrod = 2131099750;
        public static int PaleGreen = 2131099751;
        public static int PaleTurquoise = 2131099752;
        public static int PaleVioletRed = 2131099753;
        public static int PapayaWhip = 2131099754;
        public static int PeachPuff = 2131099755;
        public static int Peru = 2131099756;
        public static int Pink = 2131099757;
        public static int Plum = 2131099758;
        public static int PowderBlue = 2131099759;
        public static int Purple = 2131099760;
        public static int Red = 2131099761;
        public static int RosyBrown = 2131099762;
        public static int RoyalBlue = 2131099763;
        public static int SaddleBrown = 2131099764;
        public static int Salmon = 2131099765;
        public static int SandyBrown = 2131099766;
        public static int SeaGreen = 2131099767;
        public static int Seashell = 2131099768;
        public static int Sienna = 2131099769;
        public static int Silver = 2131099770;
        public static int SkyBlue = 2131099771;
        public static int SlateBlue = 2131099772;
        public static int SlateGray = 2131099773;
        public static int Snow = 2131099774;
        public static int SpringGreen = 2131099775;
        public static int SteelBlue = 2131099776;
        public static int Tan = 2131099777;
        public static int Teal = 2131099778;
        public static int Thistle = 2131099779;
        public static int Tomato = 2131099780;
        public static int Turquoise = 2131099781;
        public static int Violet = 2131099782;
        public static int Wheat = 2131099783;
        public static int White = 2131099784;
        public static int WhiteSmoke = 2131099785;
        public static int Yellow = 2131099786;
        public static int YellowGreen = 2131099787;
        public static int ash = 2131099817;
        public static int black = 2131099822;
        public static int colorLocalCard = 2131099837;
        public static int colorPrimary = 2131099838;
        public static int colorPrimaryDark = 2131099839;
        public static int ic_launcher_background = 2131099907;
        public static int white = 2131100556;

        private color() {
        }
    }

    public static final class dimen {
        public static int item_initial_translation = 2131165373;
        public static int item_spacing = 2131165374;
        public static int your_bottom_padding = 2131165997;
        public static int your_left_padding = 2131165998;
        public static int your_right_padding = 2131165999;
        public static int your_stroke_width = 2131166000;
        public static int your_top_padding = 2131166001;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int accc = 2131230840;
        public static int add_video = 2131230841;
        public static int addd_image = 2131230842;
        public static int all = 2131230843;
        public static int ap = 2131230844;
        public static int ap_new = 2131230845;
        public static int app_logo_new = 2131230846;
        public static int app_logo_new_round = 2131230847;
        public static int app_logo_new_xx = 2131230848;
        public static int app_square_logo = 2131230849;
        public static int art = 2131230850;
        public static int asss = 2131230851;
        public static int astro = 2131230852;
        public static int baseline_arrow_upward_24 = 2131230855;
        public static int baseline_bookmark_border_24 = 2131230856;
        public static int baseline_keyboard_double_arrow_right_24 = 2131230857;
        public static int baseline_lock_24 = 2131230858;
        public static int baseline_mail_24 = 2131230859;
        public static int baseline_outlined_flag_24 = 2131230860;
        public static int baseline_play_circle_24 = 2131230861;
        public static int baseline_search_24 = 2131230862;
        public static int baseline_volume_off_24 = 2131230863;
        public static int baseline_volume_up_24 = 2131230864;
        public static int bb22 = 2131230865;
        public static int bbmrk = 2131230866;
        public static int bookmark = 2131230867;
        public static int brand_logo = 2131230868;
        public static int broken = 2131230869;
        public static int buis = 2131230878;
        public static int business = 2131230879;
        public static int business_new = 2131230880;
        public static int car = 2131230881;
        public static int category = 2131230882;
        public static int check = 2131230883;
        public static int check_light_color = 2131230884;
        public static int cinema = 2131230885;
        public static int cinema_new = 2131230886;
        public static int circular_bg = 2131230887;
        public static int crime = 2131230907;
        public static int crime_new = 2131230908;
        public static int devo = 2131230914;
        public static int devotional = 2131230915;
        public static int downlo = 2131230916;
        public static int download_btn = 2131230917;
        public static int download_n = 2131230918;
        public static int education = 2131230919;
        public static int educational = 2131230920;
        public static int entertainment = 2131230921;
        public static int event_button_bg = 2131230922;
        public static int global_new = 2131231016;
        public static int health = 2131231019;
        public static int health_new = 2131231020;
        public static int home = 2131231021;
        public static int home_n = 2131231022;
        public static int homex = 2131231023;
        public static int ic_baseline_arrow_right_24 = 2131231025;
        public static int ic_fullscreen = 2131231034;
        public static int ic_launcher_background = 2131231036;
        public static int ic_launcher_foreground = 2131231037;
        public static int ic_pause = 2131231045;
        public static int ic_play = 2131231046;
        public static int ic_share = 2131231048;
        public static int india = 2131231049;
        public static int international = 2131231050;
        public static int lifestyle_new = 2131231051;
        public static int load_image = 2131231052;
        public static int loading_person = 2131231053;
        public static int local_location = 2131231054;
        public static int logo_circular = 2131231055;
        public static int main_page_logo_final = 2131231067;
        public static int main_screen_logo = 2131231068;
        public static int mausam = 2131231079;
        public static int national = 2131231117;
        public static int national_new = 2131231118;
        public static int nav_button_gradient = 2131231119;
        public static int nav_item_color_state = 2131231120;
        public static int news_logo_no_bg = 2131231122;
        public static int newslogo = 2131231123;
        public static int outlined_square_bg = 2131231136;
        public static int person = 2131231137;
        public static int play_button = 2131231138;
        public static int political_new = 2131231139;
        public static int politics = 2131231140;
        public static int pray = 2131231141;
        public static int progress_custom = 2131231142;
        public static int red_check = 2131231143;
        public static int reload = 2131231144;
        public static int reload_nn = 2131231145;
        public static int rounded_square_bg = 2131231146;
        public static int save_n = 2131231147;
        public static int saveme = 2131231148;
        public static int science = 2131231149;
        public static int search = 2131231150;
        public static int searching = 2131231151;
        public static int sebi = 2131231152;
        public static int sebialt = 2131231153;
        public static int selector_terms_click = 2131231154;
        public static int share_btn = 2131231155;
        public static int share_n = 2131231156;
        public static int shareme = 2131231157;
        public static int spinner_bg = 2131231158;
        public static int sports = 2131231159;
        public static int sports_new = 2131231160;
        public static int study_new = 2131231161;
        public static int tech = 2131231162;
        public static int telangana_new = 2131231163;
        public static int travel = 2131231167;
        public static int userpic = 2131231168;
        public static int vehicles = 2131231169;
        public static int viral = 2131231170;
        public static int weather = 2131231171;
        public static int whats = 2131231172;
        public static int world = 2131231173;
        public static int xxxt = 2131231174;

        private drawable() {
        }
    }

    public static final class font {
        public static int mandali = 2131296256;
        public static int noto_sherif_thin = 2131296257;
        public static int notto = 2131296258;
        public static int nunito = 2131296259;
        public static int nunito_medium = 2131296260;
        public static int ramabhadra = 2131296261;
        public static int telugu_extra_light = 2131296263;

        private font() {
        }
    }

    public static final class id {
        public static int addImage = 2131361883;
        public static int addVideo = 2131361884;
        public static int adilabad = 2131361885;
        public static int adminPanel = 2131361888;
        public static int advertisementLL = 2131361889;
        public static int advertisement_title = 2131361890;
        public static int ap_cv = 2131361901;
        public static int asifabad = 2131361904;
        public static int astro_cv = 2131361905;
        public static int author = 2131361907;
        public static int bhupalapalli = 2131361918;
        public static int bhuvanagiri = 2131361919;
        public static int bottomBar = 2131361922;
        public static int bottomLayout = 2131361923;
        public static int bottomLayoutBr = 2131361924;
        public static int bottomNavigation = 2131361925;
        public static int business_cv = 2131361930;
        public static int button = 2131361931;
        public static int buttonsContainer = 2131361933;
        public static int cardV = 2131361938;
        public static int cat = 2131361940;
        public static int category = 2131361941;
        public static int categoryAdvertisementLL = 2131361942;
        public static int charCounter = 2131361951;
        public static int chip = 2131361954;
        public static int chipGroup = 2131361955;
        public static int cinema_cv = 2131361957;
        public static int closeBtn = 2131361963;
        public static int contact = 2131361969;
        public static int contactDeveloper = 2131361970;
        public static int contact_developer_text = 2131361971;
        public static int content = 2131361973;
        public static int copyTxt = 2131361978;
        public static int createAccountBtn = 2131361982;
        public static int crime_cv = 2131361983;
        public static int des = 2131361997;
        public static int description = 2131361998;
        public static int devotional_cv = 2131362004;
        public static int district = 2131362014;
        public static int downloadBtn = 2131362015;
        public static int email = 2131362032;
        public static int emailTextView = 2131362033;
        public static int emptyText = 2131362035;
        public static int empty_animation = 2131362036;
        public static int etSearch = 2131362043;
        public static int event_image = 2131362044;
        public static int exo_play_pause = 2131362075;
        public static int fabMoveToTop = 2131362097;
        public static int fragment_account = 2131362115;
        public static int fragment_breaking_news = 2131362116;
        public static int fragment_category = 2131362117;
        public static int fragment_saved = 2131362119;
        public static int fullBtn = 2131362121;
        public static int fullScreenVideo = 2131362122;
        public static int gadwala = 2131362124;
        public static int global_cv = 2131362128;
        public static int guide = 2131362135;
        public static int hanmakonda = 2131362136;
        public static int health_cv = 2131362139;
        public static int home = 2131362141;
        public static int homeBtn = 2131362143;
        public static int hyderabad = 2131362146;
        public static int image = 2131362153;
        public static int imageView = 2131362154;
        public static int imageView2 = 2131362155;
        public static int imageView4 = 2131362156;
        public static int item_video_exoplayer = 2131362166;
        public static int item_video_exoplayer_adv = 2131362167;
        public static int jagityal = 2131362168;
        public static int janagama = 2131362169;
        public static int kamareddy = 2131362172;
        public static int karimnagar = 2131362173;
        public static int keyword = 2131362174;
        public static int khammam = 2131362175;
        public static int kothagudem = 2131362176;
        public static int lifestyle_cv = 2131362182;
        public static int localNews = 2131362189;
        public static int localNewsPref = 2131362190;
        public static int logOutBtn = 2131362192;
        public static int loginBtn = 2131362193;
        public static int mahabubabad = 2131362197;
        public static int mahbubnagar = 2131362198;
        public static int mancherial = 2131362199;
        public static int materialCardView = 2131362204;
        public static int medak = 2131362226;
        public static int medchal = 2131362227;
        public static int mulugu = 2131362264;
        public static int myDistrictNews = 2131362265;
        public static int nagarkurnool = 2131362266;
        public static int nalgonda = 2131362267;
        public static int name = 2131362268;
        public static int nameTextView = 2131362269;
        public static int narayanapet = 2131362270;
        public static int national_cv = 2131362271;
        public static int newsDes = 2131362284;
        public static int newsTitle = 2131362285;
        public static int nirmal = 2131362286;
        public static int nizamabad = 2131362287;
        public static int noDataAvailable = 2131362288;
        public static int notDes = 2131362294;
        public static int notTit = 2131362295;
        public static int openEditor = 2131362305;
        public static int paginationProgressBar = 2131362310;
        public static int parentLL = 2131362313;
        public static int parentLL2 = 2131362314;
        public static int parentX = 2131362317;
        public static int password = 2131362319;
        public static int password_cnf = 2131362320;
        public static int pb = 2131362324;
        public static int pbSplash = 2131362325;
        public static int peddapally = 2131362326;
        public static int place = 2131362330;
        public static int placeDetails = 2131362331;
        public static int political_cv = 2131362332;
        public static int popupImageView = 2131362334;
        public static int postedAt = 2131362337;
        public static int privacy = 2131362339;
        public static int profileImageView = 2131362340;
        public static int progress = 2131362341;
        public static int progressBar = 2131362342;
        public static int progressBar22 = 2131362343;
        public static int promo = 2131362346;
        public static int promoBr = 2131362347;
        public static int publishedAt = 2131362348;
        public static int rangareddy = 2131362350;
        public static int rateApp = 2131362351;
        public static int reload = 2131362354;
        public static int reporterName = 2131362355;
        public static int reporterPost = 2131362356;
        public static int rv = 2131362367;
        public static int rvBreakingNews = 2131362368;
        public static int rvEvents = 2131362369;
        public static int rv_container = 2131362370;
        public static int sangareddy = 2131362371;
        public static int saveBtn = 2131362372;
        public static int savedRV = 2131362375;
        public static int searchIcon = 2131362384;
        public static int sendBtn = 2131362412;
        public static int sendNot = 2131362413;
        public static int sendNotificationBtn = 2131362414;
        public static int shareAdvertisement = 2131362415;
        public static int shareApp = 2131362416;
        public static int shareBtn = 2131362417;
        public static int siddipet = 2131362424;
        public static int signInButton = 2131362425;
        public static int signUpButton = 2131362426;
        public static int sircilla = 2131362428;
        public static int source = 2131362439;
        public static int spin_kit = 2131362444;
        public static int spinner = 2131362445;
        public static int spinner2 = 2131362446;
        public static int sports_cv = 2131362449;
        public static int study_cv = 2131362467;
        public static int submitBtn = 2131362469;
        public static int submitPref = 2131362470;
        public static int suryapet = 2131362474;
        public static int swipeRefresh = 2131362475;
        public static int swipeRefreshLayout = 2131362476;
        public static int tabLayout = 2131362477;
        public static int telangana_cv = 2131362492;
        public static int terms = 2131362493;
        public static int textView = 2131362501;
        public static int textView10 = 2131362502;
        public static int textView2 = 2131362503;
        public static int textView3 = 2131362504;
        public static int textView4 = 2131362505;
        public static int textView5 = 2131362506;
        public static int textView6 = 2131362507;
        public static int textView7 = 2131362508;
        public static int textView8 = 2131362509;
        public static int textView9 = 2131362510;
        public static int thumbnail = 2131362522;
        public static int timer_animation = 2131362524;
        public static int title = 2131362525;
        public static int topLL = 2131362530;
        public static int tvDescription = 2131362541;
        public static int tvSource = 2131362542;
        public static int urls = 2131362547;
        public static int userId = 2131362549;
        public static int vanaparthi = 2131362550;
        public static int vdTxt = 2131362551;
        public static int video_view = 2131362554;
        public static int view = 2131362555;
        public static int viewPager = 2131362556;
        public static int viewShown = 2131362557;
        public static int viewpagerF = 2131362564;
        public static int vikarabad = 2131362565;
        public static int warangal = 2131362568;
        public static int weather_cv = 2131362569;
        public static int webView = 2131362570;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_contact_us = 2131558428;
        public static int activity_district_preference = 2131558429;
        public static int activity_full_screen_video = 2131558430;
        public static int activity_local_news_selection = 2131558431;
        public static int activity_loginx = 2131558432;
        public static int activity_main = 2131558433;
        public static int activity_merupu_dashboard = 2131558434;
        public static int activity_my_category = 2131558435;
        public static int activity_my_news_details = 2131558436;
        public static int activity_news_details = 2131558437;
        public static int activity_post_news = 2131558438;
        public static int activity_privacy_policy = 2131558439;
        public static int activity_push_notifications = 2131558440;
        public static int activity_search = 2131558441;
        public static int activity_signup = 2131558442;
        public static int activity_splash = 2131558443;
        public static int activity_terms_and_conditions = 2131558444;
        public static int advertisement_li = 2131558445;
        public static int advertisement_new_li = 2131558446;
        public static int breaking_news_li = 2131558447;
        public static int category_advetisement_li = 2131558448;
        public static int chip_item = 2131558449;
        public static int custom_exo_controller_view = 2131558451;
        public static int custom_image_popup = 2131558452;
        public static int event_li = 2131558468;
        public static int fragment_account = 2131558483;
        public static int fragment_blank = 2131558484;
        public static int fragment_breaking_news = 2131558485;
        public static int fragment_home = 2131558486;
        public static int fragment_main_news = 2131558487;
        public static int fragment_news_category = 2131558488;
        public static int fragment_news_d_ = 2131558489;
        public static int fragment_only_category = 2131558490;
        public static int fragment_saved_news = 2131558491;
        public static int fragment_search_news = 2131558492;
        public static int main_news_new_li = 2131558498;

        private layout() {
        }

        public static int my_bottom_sheet = 2131558545;
        public static int my_news_li = 2131558546;
        public static int other_news_li = 2131558562;
        public static int progress_layout = 2131558563;
        public static int saved_news_li = 2131558564;
        public static int temp_layout = 2131558569;
    }

    public static final class menu {
        public static int navigation_menu = 2131689472;

        private menu() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131755008;
        public static int ic_launcher_foreground = 2131755009;
        public static int ic_launcher_round = 2131755010;

        private mipmap() {
        }
    }

    public static final class raw {
        public static int animation_left_right_new = 2131886080;
        public static int animation_scroll_new = 2131886081;
        public static int empty_list = 2131886082;
        public static int location_animation = 2131886084;
        public static int man_reading_news_animation = 2131886085;
        public static int search_anim = 2131886086;
        public static int swipe_left_right = 2131886087;
        public static int swipe_up = 2131886088;
        public static int timer = 2131886089;
        public static int waiting = 2131886090;

        private raw() {
        }
    }

    public static final class string {
        public static int app_name = 2131951644;
        public static int app_quote = 2131951645;
        public static int contact_us_intro = 2131951682;
        public static int contact_us_last = 2131951683;
        public static int contact_us_middle = 2131951684;
        public static int default_web_client_id = 2131951685;
        public static int dummy_des_text = 2131951687;
        public static int gcm_defaultSenderId = 2131951747;
        public static int google_api_key = 2131951748;
        public static int google_app_id = 2131951749;
        public static int google_crash_reporting_api_key = 2131951750;
        public static int google_storage_bucket = 2131951751;
        public static int hello_blank_fragment = 2131951752;
        public static int home = 2131951754;
        public static int info_post = 2131951756;
        public static int local_news = 2131951758;
        public static int merupu = 2131951796;
        public static int merupu_short_news_ndownload_from_playstore = 2131951797;
        public static int news_app = 2131951862;
        public static int privacy = 2131951868;
        public static int project_id = 2131951869;
        public static int reload = 2131951870;
        public static int rough = 2131951871;
        public static int save = 2131951872;
        public static int selected_item = 2131951877;
        public static int share = 2131951878;
        public static int short_x = 2131951879;
        public static int t1 = 2131951883;
        public static int t17 = 2131951884;
        public static int t2 = 2131951885;
        public static int t3 = 2131951886;
        public static int t4 = 2131951887;
        public static int t5 = 2131951888;
        public static int t6 = 2131951889;
        public static int t8 = 2131951890;
        public static int t9 = 2131951891;
        public static int version = 2131951892;

        private string() {
        }
    }

    public static final class style {
        public static int AppCompatAlertDialogStyle = 2132017161;
        public static int AppTheme = 2132017162;
        public static int Base_Theme_NewsAppTelugu = 2132017268;
        public static int CircleImageStyle = 2132017439;
        public static int HostTabSelectedText = 2132017472;
        public static int HostTabUnSelectedText = 2132017473;
        public static int HubTabText = 2132017474;
        public static int MineCustomTabText = 2132017495;
        public static int MyActionBarTheme = 2132017496;
        public static int RoundedSquareChip = 2132017511;
        public static int SearchViewStyle = 2132017529;
        public static int SmallRatingBar = 2132017589;
        public static int Switch = 2132017638;
        public static int TabSelectedText = 2132017639;
        public static int TabUnSelectedText = 2132017640;
        public static int Theme_NewsAppTelugu = 2132017868;
        public static int buttonStyleV2 = 2132018355;
        public static int fabtheme = 2132018356;
        public static int full_screen_dialog = 2132018357;
        public static int merchantButtonStyle = 2132018358;
        public static int mySpinnerItemStyle = 2132018359;
        public static int pinStyle = 2132018360;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2132148224;
        public static int data_extraction_rules = 2132148225;

        private xml() {
        }
    }
}
