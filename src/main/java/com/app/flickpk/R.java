package com.app.flickpk;

public final class R {
    private R() {}

    public static final class array {
        private array() {}

        public static int com_google_android_gms_fonts_certs = 0x7f030000;
        public static int com_google_android_gms_fonts_certs_dev = 0x7f030001;
        public static int com_google_android_gms_fonts_certs_prod = 0x7f030002;
        public static int preloaded_fonts = 0x7f030003;
    }

    public static final class color {
        private color() {}

        public static int black = 0x7f060021;
        public static int blue = 0x7f060022;
        public static int blue_light = 0x7f060023;
        public static int blue_light_2 = 0x7f060024;
        public static int bynow = 0x7f06002d;
        public static int ic_launcher_background = 0x7f060065;
        public static int red = 0x7f0602fc;
        public static int shimmer_color = 0x7f06031c;
        public static int transparent_color = 0x7f060325;
        public static int white = 0x7f060326;
    }

    public static final class drawable {
        private drawable() {}

        public static int app_icon = 0x7f080078;
        public static int back_arrow = 0x7f08007b;
        public static int back_icon = 0x7f08007c;
        public static int banner = 0x7f08007d;
        public static int baseline_category_24 = 0x7f08007e;
        public static int blue_menu_account = 0x7f08007f;
        public static int bn1 = 0x7f080080;
        public static int bn2 = 0x7f080081;
        public static int border_background = 0x7f080082;
        public static int border_background_bynow = 0x7f080083;
        public static int bytesize_downloads = 0x7f08008d;
        public static int cart_icon = 0x7f08008f;
        public static int chat_background = 0x7f080090;
        public static int chat_bg = 0x7f080091;
        public static int combined_background_border_ripple = 0x7f080092;
        public static int contact = 0x7f080093;
        public static int delivery = 0x7f080094;
        public static int delivery_truck = 0x7f080095;
        public static int emty_cart = 0x7f08009b;
        public static int flick_con_logo = 0x7f08009c;
        public static int fluent_cube_20 = 0x7f08009d;
        public static int fluent_delete = 0x7f08009e;
        public static int ic_launcher_background = 0x7f0800ab;
        public static int ic_launcher_foreground = 0x7f0800ac;
        public static int iconflickpk_splash = 0x7f0800ba;
        public static int iconlock = 0x7f0800bb;
        public static int iconlog = 0x7f0800bc;
        public static int iconoir_delivery_trucks = 0x7f0800bd;
        public static int item_click_effect = 0x7f0800be;
        public static int latestsplash = 0x7f0800bf;
        public static int logo_new = 0x7f0800c0;
        public static int material = 0x7f0800cc;
        public static int material_symbol = 0x7f0800d7;
        public static int medium_cart = 0x7f0800d8;
        public static int menu_account = 0x7f0800d9;
        public static int menu_cart = 0x7f0800da;
        public static int menu_home = 0x7f0800db;
        public static int menu_message = 0x7f0800dc;
        public static int minus = 0x7f0800dd;
        public static int online = 0x7f080110;
        public static int payment_method = 0x7f080111;
        public static int payment_methodi = 0x7f080112;
        public static int ph_browsers = 0x7f080113;
        public static int ph_browsers_simple_light = 0x7f080114;
        public static int phone = 0x7f080115;
        public static int placeholder = 0x7f080116;
        public static int plus = 0x7f080117;
        public static int profile_image = 0x7f080118;
        public static int quickmar = 0x7f080119;
        public static int receiver_message_layout = 0x7f08011a;
        public static int search_icon = 0x7f08011c;
        public static int seller = 0x7f08011d;
        public static int send_files = 0x7f08011e;
        public static int send_message = 0x7f08011f;
        public static int sender_message_layout = 0x7f080120;
        public static int ship_address = 0x7f080121;
        public static int shopping_cart = 0x7f080122;
        public static int shopping_cart20 = 0x7f080123;
        public static int small_cart = 0x7f080124;
        public static int splash_bg = 0x7f080125;
        public static int splash_icon = 0x7f080126;
        public static int splash_screen = 0x7f080127;
        public static int splashflickpk = 0x7f080128;
        public static int splashv1 = 0x7f080129;
        public static int splashversion1 = 0x7f08012a;
        public static int tag = 0x7f08012b;
        public static int track_order = 0x7f080130;
        public static int trash = 0x7f080131;
        public static int trash_icons = 0x7f080132;
        public static int truck = 0x7f080133;
    }

    public static final class font {
        private font() {}

        public static int roboto_bold = 0x7f090000;
        public static int roboto_thin = 0x7f090001;
    }

    public static final class id {
        private id() {}

        public static int AddToCart = 0x7f0a0001;
        public static int CheckoutContinue = 0x7f0a0007;
        public static int NewArrivalProductList = 0x7f0a000b;
        public static int Subtotal = 0x7f0a0013;
        public static int SubtotalLabel = 0x7f0a0014;
        public static int TotalLayout = 0x7f0a0017;
        public static int address = 0x7f0a0052;
        public static int allDigital = 0x7f0a0056;
        public static int allcategoryList = 0x7f0a0058;
        public static int alltextView = 0x7f0a0059;
        public static int alltextView2 = 0x7f0a005a;
        public static int autoCompleteCity = 0x7f0a0065;
        public static int autoCompleteCountry = 0x7f0a0066;
        public static int autoCompleteState = 0x7f0a0067;
        public static int backBtn = 0x7f0a006a;
        public static int bottomNavigationView = 0x7f0a0072;
        public static int buyNowBtn = 0x7f0a007b;
        public static int cardView = 0x7f0a0080;
        public static int carousel = 0x7f0a0081;
        public static int carousel2 = 0x7f0a0082;
        public static int cartCardView = 0x7f0a0084;
        public static int cartList = 0x7f0a0085;
        public static int cart_header = 0x7f0a0086;
        public static int categoriesList = 0x7f0a0087;
        public static int category_list = 0x7f0a0088;
        public static int category_sell_all = 0x7f0a0089;
        public static int chantName = 0x7f0a0092;
        public static int chatBtn = 0x7f0a0093;
        public static int chat_linear_layout = 0x7f0a0094;
        public static int chat_toolbar = 0x7f0a0095;
        public static int chatsRV = 0x7f0a0096;
        public static int city = 0x7f0a009b;
        public static int code = 0x7f0a00a2;
        public static int codeInputLayout = 0x7f0a00a3;
        public static int condition = 0x7f0a00a6;
        public static int country = 0x7f0a00b1;
        public static int deleteAccountLY = 0x7f0a00bc;
        public static int delete_btn = 0x7f0a00bd;
        public static int deliveryStatusTv = 0x7f0a00be;
        public static int detail_text = 0x7f0a00c6;
        public static int email = 0x7f0a00df;
        public static int email_btn = 0x7f0a00e0;
        public static int featureproductList = 0x7f0a00eb;
        public static int featuretextView = 0x7f0a00ec;
        public static int featuretextView2 = 0x7f0a00ed;
        public static int fname = 0x7f0a00fa;
        public static int forgetPassword = 0x7f0a00fc;
        public static int guideline2 = 0x7f0a0109;
        public static int header = 0x7f0a010a;
        public static int headerLY = 0x7f0a010b;
        public static int idTVCourseName = 0x7f0a0115;
        public static int image = 0x7f0a0119;
        public static int imageView = 0x7f0a011a;
        public static int input_messages = 0x7f0a0122;
        public static int is_empty_cart = 0x7f0a0125;
        public static int label = 0x7f0a012b;
        public static int lastMessage = 0x7f0a012e;
        public static int layout1 = 0x7f0a0130;
        public static int layout10 = 0x7f0a0131;
        public static int layout11 = 0x7f0a0132;
        public static int layout2 = 0x7f0a0133;
        public static int layout3 = 0x7f0a0134;
        public static int layout4 = 0x7f0a0135;
        public static int layout5 = 0x7f0a0136;
        public static int layout6 = 0x7f0a0137;
        public static int layout7 = 0x7f0a0138;
        public static int layout8 = 0x7f0a0139;
        public static int layout9 = 0x7f0a013a;
        public static int lname = 0x7f0a0144;
        public static int loginLink = 0x7f0a0145;
        public static int login_btn = 0x7f0a0146;
        public static int logout = 0x7f0a0147;
        public static int main = 0x7f0a0149;
        public static int message_profile_image = 0x7f0a0165;
        public static int message_receiver_image_view = 0x7f0a0166;
        public static int message_sender_image_view = 0x7f0a0167;
        public static int minus_quantity = 0x7f0a016a;
        public static int name = 0x7f0a0195;
        public static int navAccount = 0x7f0a0196;
        public static int navCart = 0x7f0a0197;
        public static int navCategory = 0x7f0a0198;
        public static int navHome = 0x7f0a0199;
        public static int navMessage = 0x7f0a019a;
        public static int nestedscroll = 0x7f0a01a2;
        public static int newArrive = 0x7f0a01a6;
        public static int newArriveAll = 0x7f0a01a7;
        public static int optionTv = 0x7f0a01c2;
        public static int orderAmount = 0x7f0a01c3;
        public static int orderDate = 0x7f0a01c4;
        public static int orderNumber = 0x7f0a01c5;
        public static int orderPayment = 0x7f0a01c6;
        public static int password = 0x7f0a01d0;
        public static int passwordInputLayout = 0x7f0a01d1;
        public static int phone = 0x7f0a01d7;
        public static int phoneIcon = 0x7f0a01d8;
        public static int phoneNumber = 0x7f0a01d9;
        public static int place_order = 0x7f0a01db;
        public static int plusQuantity = 0x7f0a01dc;
        public static int price = 0x7f0a01e1;
        public static int private_message_list_of_users = 0x7f0a01e2;
        public static int productList = 0x7f0a01e3;
        public static int productName = 0x7f0a01e4;
        public static int product_name = 0x7f0a01e5;
        public static int productbanner = 0x7f0a01e6;
        public static int progressText = 0x7f0a01e7;
        public static int progressbar = 0x7f0a01ea;
        public static int province = 0x7f0a01eb;
        public static int quntity = 0x7f0a01ec;
        public static int ratingBar = 0x7f0a01ef;
        public static int receiver_message_text = 0x7f0a01f1;
        public static int registerLink = 0x7f0a01f4;
        public static int register_btn = 0x7f0a01f5;
        public static int request_accept_button = 0x7f0a01f9;
        public static int request_cancel_button = 0x7f0a01fa;
        public static int reset_btn = 0x7f0a01fb;
        public static int returnLY = 0x7f0a01fd;
        public static int return_shop = 0x7f0a01fe;
        public static int reviews = 0x7f0a0201;
        public static int saveAddressCB = 0x7f0a020a;
        public static int saving_zone = 0x7f0a020d;
        public static int searchBar = 0x7f0a0216;
        public static int searchBarLayout = 0x7f0a0217;
        public static int searchRV = 0x7f0a0218;
        public static int seller = 0x7f0a0226;
        public static int sellerLY = 0x7f0a0227;
        public static int sellerProductsRV = 0x7f0a0228;
        public static int send_files_btn = 0x7f0a0229;
        public static int send_message_btn = 0x7f0a022a;
        public static int sender_message_text = 0x7f0a022b;
        public static int shimmer_all_categories_item = 0x7f0a022e;
        public static int shimmer_classified_ads = 0x7f0a022f;
        public static int shimmer_feature_categories = 0x7f0a0230;
        public static int shimmer_feature_product = 0x7f0a0231;
        public static int shimmer_item_products = 0x7f0a0232;
        public static int shimmer_loadmore_products = 0x7f0a0233;
        public static int shimmer_new_arrival_product = 0x7f0a0234;
        public static int shimmer_top_selling_product = 0x7f0a0235;
        public static int stock = 0x7f0a0256;
        public static int strokedPrice = 0x7f0a0259;
        public static int supportLY = 0x7f0a025c;
        public static int textView = 0x7f0a0273;
        public static int textView2 = 0x7f0a0274;
        public static int toSellingProductList = 0x7f0a0282;
        public static int topClassifiedProductList = 0x7f0a0285;
        public static int topSelling = 0x7f0a0287;
        public static int trackOrder = 0x7f0a028a;
        public static int trackOrdersRV = 0x7f0a028b;
        public static int tvAddedBy = 0x7f0a0294;
        public static int usernameInputLayout = 0x7f0a029b;
        public static int users_online_status = 0x7f0a029c;
        public static int users_profile_image = 0x7f0a029d;
        public static int users_profile_name = 0x7f0a029e;
        public static int webView = 0x7f0a02ab;
    }

    public static final class layout {
        private layout() {}

        public static int activity_account = 0x7f0d001c;
        public static int activity_all_category = 0x7f0d001d;
        public static int activity_cart = 0x7f0d001e;
        public static int activity_category_product = 0x7f0d001f;
        public static int activity_chat = 0x7f0d0020;
        public static int activity_chats = 0x7f0d0021;
        public static int activity_checkout = 0x7f0d0022;
        public static int activity_forget_password = 0x7f0d0023;
        public static int activity_login = 0x7f0d0024;
        public static int activity_main = 0x7f0d0025;
        public static int activity_policy = 0x7f0d0026;
        public static int activity_product_detail = 0x7f0d0027;
        public static int activity_profile = 0x7f0d0028;
        public static int activity_register = 0x7f0d0029;
        public static int activity_reset_password = 0x7f0d002a;
        public static int activity_search = 0x7f0d002b;
        public static int activity_seller_profile = 0x7f0d002c;
        public static int activity_splash = 0x7f0d002d;
        public static int activity_thankyou = 0x7f0d002e;
        public static int activity_track_order = 0x7f0d002f;
        public static int activity_track_order_detail = 0x7f0d0030;
        public static int all_categories_item = 0x7f0d0031;
        public static int category_product_item = 0x7f0d0032;
        public static int choise_option_item = 0x7f0d0033;
        public static int classified_products = 0x7f0d0034;
        public static int country_list = 0x7f0d0035;
        public static int custom_messages_layout = 0x7f0d0037;
        public static int feature_products = 0x7f0d0047;
        public static int fragment_account = 0x7f0d0048;
        public static int fragment_home = 0x7f0d0049;
        public static int header_layout = 0x7f0d004a;
        public static int item_cart = 0x7f0d004d;
        public static int item_categories = 0x7f0d004e;
        public static int item_products = 0x7f0d0050;
        public static int search_rv_item = 0x7f0d0095;
        public static int shimmer_all_categories_item = 0x7f0d009a;
        public static int shimmer_classifiedads = 0x7f0d009b;
        public static int shimmer_feature_categories = 0x7f0d009c;
        public static int shimmer_feature_product = 0x7f0d009d;
        public static int shimmer_item_products = 0x7f0d009e;
        public static int shimmer_loadmore_products = 0x7f0d009f;
        public static int states_list = 0x7f0d00a0;
        public static int trackorder_item_layout = 0x7f0d00a2;
        public static int users_display_layout = 0x7f0d00a3;
    }

    public static final class menu {
        private menu() {}

        public static int bottom_nav_menu = 0x7f0f0000;
        public static int cart = 0x7f0f0001;
    }

    public static final class mipmap {
        private mipmap() {}

        public static int app_icon_new = 0x7f100000;
        public static int app_logo = 0x7f100001;
        public static int ic_launcher = 0x7f100002;
        public static int ic_launcher_foreground = 0x7f100003;
        public static int ic_launcher_round = 0x7f100004;
        public static int new_app_icon = 0x7f100005;
    }

    public static final class string {
        private string() {}

        public static int app_name = 0x7f12001d;
        public static int hello_blank_fragment = 0x7f120030;
    }

    public static final class style {
        private style() {}

        public static int Base_Theme_Flickpk = 0x7f13005a;
        public static int Base_Theme_Flickpk_ActionBar = 0x7f13005b;
        public static int Theme_Flickpk = 0x7f130231;
    }

    public static final class xml {
        private xml() {}

        public static int backup_rules = 0x7f150000;
        public static int data_extraction_rules = 0x7f150001;
    }
}
