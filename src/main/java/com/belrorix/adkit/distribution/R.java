package com.belrorix.adkit.distribution;

public final class R {

	public static final class attr {
		public static final int layout_constraintBottom_toBottomOf = 2130903246;
		public static final int layout_constraintBottom_toTopOf = 2130903247;
		public static final int layout_constraintEnd_toEndOf = 2130903248;
		public static final int layout_constraintEnd_toStartOf = 2130903249;
		public static final int layout_constraintStart_toEndOf = 2130903250;
		public static final int layout_constraintStart_toStartOf = 2130903251;
		public static final int layout_constraintTop_toBottomOf = 2130903252;
		public static final int layout_constraintTop_toTopOf = 2130903253;
		public static final int layout_constraintVertical_chainStyle = 2130903254;

		private attr() {
		}
	}

	public static final class color {
		public static final int adkit_color_black = 2131034138;
		public static final int adkit_color_blue = 2131034139;
		public static final int adkit_color_green = 2131034140;
		public static final int adkit_color_white = 2131034141;
		public static final int black = 2131034162;
		public static final int black_fifty_opacity = 2131034163;
		public static final int black_seventy_five_opacity = 2131034165;
		public static final int chrome_view_icon_circle_border_color = 2131034184;
		public static final int chrome_view_subtitle_text_color = 2131034185;
		public static final int chrome_view_title_text_color = 2131034186;
		public static final int grey = 2131034226;
		public static final int light_charcoal = 2131034250;
		public static final int light_grey = 2131034251;
		public static final int loading_gradient_color1 = 2131034252;
		public static final int loading_gradient_color2 = 2131034253;
		public static final int loading_gradient_color3 = 2131034254;
		public static final int page_address_text_color = 2131034300;
		public static final int page_title_text_color = 2131034301;
		public static final int progress_bar_color = 2131034310;
		public static final int progress_bar_treatment1_color = 2131034311;
		public static final int progress_bar_treatment2_color = 2131034312;
		public static final int white = 2131034386;
		public static final int white_seventy_opacity = 2131034388;

		private color() {
		}
	}

	public static final class dimen {
		public static final int action_button_margin_right = 2131099732;
		public static final int action_button_padding_left = 2131099733;
		public static final int adkit_ad_icon_end_margin = 2131099734;
		public static final int adkit_ad_info_gap_start_end = 2131099735;
		public static final int adkit_ad_text_icon_size = 2131099736;
		public static final int adkit_ad_text_size = 2131099737;
		public static final int adkit_ad_text_size_small = 2131099738;
		public static final int adkit_app_install_end_card_icon_size = 2131099739;
		public static final int adkit_app_install_end_card_install_button_padding = 2131099740;
		public static final int adkit_app_install_end_card_install_button_top_margin = 2131099741;
		public static final int adkit_app_install_end_card_install_icon_bottom_margin = 2131099742;
		public static final int adkit_bottom_card_button_height = 2131099743;
		public static final int adkit_bottom_card_button_width = 2131099744;
		public static final int adkit_bottom_card_height = 2131099745;
		public static final int adkit_bottom_card_icon_size = 2131099746;
		public static final int adkit_bottom_card_name_top_margin = 2131099747;
		public static final int adkit_close_icon_padding_start = 2131099748;
		public static final int adkit_close_icon_size = 2131099749;
		public static final int adkit_close_icon_top_margin = 2131099750;
		public static final int adkit_default_gap = 2131099751;
		public static final int adkit_default_gap_2x = 2131099752;
		public static final int adkit_empty_gap = 2131099753;
		public static final int adkit_end_card_gap = 2131099754;
		public static final int adkit_end_card_install_button_end_margin = 2131099755;
		public static final int adkit_end_card_vertical_margin = 2131099756;
		public static final int adkit_grey_ad_text_icon_bottom_margin = 2131099757;
		public static final int adkit_grey_ad_text_icon_end_margin = 2131099758;
		public static final int adkit_grey_ad_text_icon_size = 2131099759;
		public static final int adkit_grey_close_icon_end_margin = 2131099760;
		public static final int adkit_grey_close_icon_padding = 2131099761;
		public static final int adkit_grey_close_icon_padding_start = 2131099762;
		public static final int adkit_grey_close_icon_size = 2131099763;
		public static final int adkit_grey_close_icon_top_margin = 2131099764;
		public static final int adkit_grey_info_icon_bottom_margin = 2131099765;
		public static final int adkit_grey_info_icon_size = 2131099766;
		public static final int adkit_grey_info_icon_start_margin = 2131099767;
		public static final int adkit_info_button_bottom_margin = 2131099768;
		public static final int adkit_info_icon_size = 2131099769;
		public static final int adkit_url_bar_title_padding_end = 2131099770;
		public static final int adkit_web_url_text_max_width = 2131099771;
		public static final int adkit_webview_title_text_max_width_without_action_button = 2131099772;
		public static final int alert_dialog_button_height = 2131099773;
		public static final int alert_dialog_button_min_width = 2131099774;
		public static final int arrow_margin_top = 2131099783;
		public static final int bottom_navigation_control_bottom_margin = 2131099784;
		public static final int bottom_navigation_control_height = 2131099785;
		public static final int button_margin_top = 2131099788;
		public static final int chrome_gap_between_icon_and_title = 2131099792;
		public static final int chrome_gap_between_title_and_subtitle = 2131099793;
		public static final int chrome_icon_circle_border_width = 2131099794;
		public static final int chrome_icon_size = 2131099795;
		public static final int chrome_left_margin = 2131099796;
		public static final int chrome_subtitle_text_size = 2131099797;
		public static final int chrome_title_text_size = 2131099798;
		public static final int chrome_top_margin = 2131099799;
		public static final int circular_progress_bar_text_view_size = 2131099800;
		public static final int default_gap = 2131099826;
		public static final int default_gap_2x = 2131099827;
		public static final int default_gap_3x = 2131099828;
		public static final int exit_arrow_width = 2131099831;
		public static final int exit_button_width = 2131099832;
		public static final int favicon_size = 2131099838;
		public static final int https_icon_divider_height = 2131099846;
		public static final int https_icon_divider_width = 2131099847;
		public static final int https_icon_size = 2131099848;
		public static final int loading_screen_error_button_text_size = 2131099894;
		public static final int loading_screen_error_header_text_size = 2131099895;
		public static final int loading_screen_error_sub_text_size = 2131099896;
		public static final int loading_screen_horizontal_padding = 2131099897;
		public static final int loading_spinner_size = 2131099898;
		public static final int navigation_back_button_margin_left = 2131099928;
		public static final int navigation_button_size = 2131099929;
		public static final int navigation_forward_button_margin_left = 2131099930;
		public static final int progress_bar_height = 2131099946;
		public static final int progress_bar_treatment1_height = 2131099947;
		public static final int text_size_default = 2131099957;
		public static final int text_size_small = 2131099958;
		public static final int title_text_max_width = 2131099959;
		public static final int url_bar_title_height = 2131099972;
		public static final int url_bar_title_y = 2131099973;
		public static final int url_bar_url_height = 2131099974;
		public static final int url_text_left_margin = 2131099975;
		public static final int url_title = 2131099976;
		public static final int url_title_top_margin = 2131099977;
		public static final int url_title_top_new_margin = 2131099978;
		public static final int v11_caption_text_size = 2131099979;
		public static final int web_action_button_size = 2131099991;
		public static final int web_page_url_bar_height = 2131099992;
		public static final int web_page_url_bar_new_height = 2131099993;
		public static final int web_page_url_bar_v2_height = 2131099994;
		public static final int web_url_text_max_width = 2131099995;
		public static final int web_view_container_rounded_corner_radius = 2131099996;

		private dimen() {
		}
	}

	public static final class drawable {
		public static final int adkit_blue_button = 2131165280;
		public static final int adkit_green_button = 2131165281;
		public static final int adkit_round_shape = 2131165282;
		public static final int adkit_screen_dim_black_rectangle = 2131165283;
		public static final int adkit_white_card = 2131165284;
		public static final int circle_ring_with_grey_background = 2131165329;
		public static final int loading_screen_button_background_selected = 2131165470;
		public static final int loading_screen_button_background_selector = 2131165471;
		public static final int loading_screen_button_background_unselected = 2131165472;
		public static final int loading_screen_button_text_color_selector = 2131165473;
		public static final int svg_ad_text_icon = 2131165593;
		public static final int svg_ad_text_icon_grey = 2131165594;
		public static final int svg_close_icon = 2131165595;
		public static final int svg_close_icon_grey = 2131165596;
		public static final int svg_down_arrow_32x32 = 2131165597;
		public static final int svg_info_icon = 2131165598;
		public static final int svg_info_icon_grey = 2131165599;
		public static final int svg_more_32x32 = 2131165600;

		private drawable() {
		}
	}

	public static final class id {
		public static final int action_button = 2131230770;
		public static final int adinfo_learn_more_button = 2131230790;
		public static final int adinfo_main_text = 2131230791;
		public static final int adinfo_okay_button = 2131230792;
		public static final int adinfo_title = 2131230793;
		public static final int adkit_ad_text_bottom_right = 2131230796;
		public static final int adkit_ad_text_bottom_right_grey = 2131230797;
		public static final int adkit_ads_container = 2131230798;
		public static final int adkit_ads_layout = 2131230799;
		public static final int adkit_app_install_end_card = 2131230800;
		public static final int adkit_app_install_end_card_button = 2131230801;
		public static final int adkit_app_install_end_card_description = 2131230802;
		public static final int adkit_app_install_end_card_icon = 2131230803;
		public static final int adkit_app_install_end_card_name = 2131230804;
		public static final int adkit_bottom_card = 2131230805;
		public static final int adkit_close_button = 2131230806;
		public static final int adkit_close_button_grey = 2131230807;
		public static final int adkit_info_button = 2131230808;
		public static final int adkit_info_button_grey = 2131230809;
		public static final int chrome_icon = 2131230853;
		public static final int chrome_subtitle = 2131230854;
		public static final int chrome_title = 2131230855;
		public static final int chrome_title_container = 2131230856;
		public static final int close_arrow_button = 2131230861;
		public static final int description = 2131230882;
		public static final int error_layout = 2131230891;
		public static final int first_frame_view = 2131230923;
		public static final int icon = 2131231009;
		public static final int interstitial_container = 2131231027;
		public static final int loading_error_button = 2131231040;
		public static final int loading_error_subtext = 2131231041;
		public static final int loading_error_text = 2131231042;
		public static final int name = 2131231135;
		public static final int packed = 2131231164;
		public static final int parent = 2131231168;
		public static final int progress_bar = 2131231175;
		public static final int progress_text = 2131231178;
		public static final int spread = 2131231229;
		public static final int spread_inside = 2131231230;
		public static final int title_text = 2131231270;
		public static final int url_text = 2131231450;
		public static final int video_container = 2131231455;
		public static final int webpage_frame_layout = 2131231458;
		public static final int webpage_url_bar = 2131231459;
		public static final int webview_container_layout = 2131231461;

		private id() {
		}
	}

	public static final class layout {
		public static final int adkit_ads_container = 2131427356;
		public static final int adkit_ads_info = 2131427357;
		public static final int adkit_app_install_end_card_view = 2131427358;
		public static final int adkit_bottom_card_view = 2131427359;
		public static final int chrome_view_layout = 2131427362;
		public static final int circular_determinate_progress_bar = 2131427363;
		public static final int interstitial_ads = 2131427398;
		public static final int retry_error = 2131427454;
		public static final int url_bar = 2131427531;
		public static final int video_view_layout = 2131427532;
		public static final int webpage = 2131427533;

		private layout() {
		}
	}

	public static final class string {
		public static final int adkit_ad_info = 2131558442;
		public static final int adkit_ad_info_learn_more = 2131558443;
		public static final int adkit_ad_info_okay = 2131558444;
		public static final int adkit_ad_info_title = 2131558445;
		public static final int adkit_ad_text = 2131558446;
		public static final int adkit_app_install = 2131558447;
		public static final int adkit_disable_ads = 2131558448;
		public static final int adkit_more = 2131558449;
		public static final int default_loading_text = 2131558499;
		public static final int viewer_error_header_default = 2131558787;
		public static final int viewer_error_header_network = 2131558788;
		public static final int viewer_error_retry = 2131558789;
		public static final int viewer_error_subtext_default = 2131558790;
		public static final int viewer_error_subtext_network = 2131558791;

		private string() {
		}
	}

	public static final class style {
		public static final int chrome_subtext = 2131624349;
		public static final int chrome_text = 2131624350;
		public static final int loading_screen_button = 2131624393;
		public static final int sc_alert_dialog_button = 2131624397;

		private style() {
		}
	}

	private R() {
	}
}
