package com.vondear.rxfeature;

public final class R {
	public static final class drawable {
		public static final int capture = 0x7f080088;
		public static final int circle_bar_code_tool = 0x7f08008a;
		public static final int circle_capture_code_tool = 0x7f08008d;
		public static final int circle_qr_code_tool = 0x7f080093;
		public static final int code_icon = 0x7f080094;
		public static final int linecode_icon = 0x7f0800c3;
		public static final int next_code_tool = 0x7f0800cb;
		public static final int rxtool_scan_ray = 0x7f0800e1;
		public static final int s_img = 0x7f0800e2;
		public static final int s_left_jiantou = 0x7f0800e3;
		public static final int s_light = 0x7f0800e4;
		public static final int scan_mask = 0x7f0800ea;
		public static final int shape_small_round_blue1_code_tool = 0x7f08010f;
		public static final int shape_small_round_blue_code_tool = 0x7f080110;
		public static final int transparent_bg_code_tool = 0x7f080126;
	}
	public static final class id {
		public static final int about_version_code = 0x7f090035;
		public static final int activity_code_tool = 0x7f090049;
		public static final int auto_focus = 0x7f090054;
		public static final int bottom_mask = 0x7f090061;
		public static final int capture_containter = 0x7f090071;
		public static final int capture_crop_layout = 0x7f090072;
		public static final int capture_preview = 0x7f090073;
		public static final int capture_scan_line = 0x7f090074;
		public static final int complete_password = 0x7f090087;
		public static final int complete_qrpaword = 0x7f090088;
		public static final int complete_zhuce = 0x7f090089;
		public static final int decode = 0x7f0900ae;
		public static final int decode_failed = 0x7f0900af;
		public static final int decode_succeeded = 0x7f0900b0;
		public static final int encode_failed = 0x7f0900d7;
		public static final int encode_succeeded = 0x7f0900d8;
		public static final int et_bar_code = 0x7f0900ec;
		public static final int et_qr_code = 0x7f0900fa;
		public static final int gridview = 0x7f09010e;
		public static final int imageView1 = 0x7f09011c;
		public static final int imageView2 = 0x7f09011d;
		public static final int iv_bar_code = 0x7f090138;
		public static final int iv_create_bar_code = 0x7f09013f;
		public static final int iv_create_qr_code = 0x7f090140;
		public static final int iv_qr_code = 0x7f09015b;
		public static final int launch_product_query = 0x7f090174;
		public static final int left_mask = 0x7f09017d;
		public static final int ll_bar = 0x7f090194;
		public static final int ll_bar_code = 0x7f090195;
		public static final int ll_bar_root = 0x7f090196;
		public static final int ll_code = 0x7f09019e;
		public static final int ll_qr = 0x7f0901b3;
		public static final int ll_qr_root = 0x7f0901b4;
		public static final int ll_scan_help = 0x7f0901bb;
		public static final int ll_scaner = 0x7f0901bc;
		public static final int nestedScrollView = 0x7f0901e0;
		public static final int quit = 0x7f090219;
		public static final int register_phone_edittext = 0x7f09021e;
		public static final int restart_preview = 0x7f09023d;
		public static final int return_scan_result = 0x7f09023e;
		public static final int right_mask = 0x7f090242;
		public static final int rl_title = 0x7f09024e;
		public static final int rx_title = 0x7f090272;
		public static final int search_book_contents_failed = 0x7f09028e;
		public static final int search_book_contents_succeeded = 0x7f09028f;
		public static final int split = 0x7f0902ab;
		public static final int ticker_made_count = 0x7f0902e4;
		public static final int ticker_scan_count = 0x7f0902e5;
		public static final int top_back = 0x7f0902fa;
		public static final int top_mask = 0x7f0902fb;
		public static final int top_openpicture = 0x7f0902fc;
		public static final int webview = 0x7f090432;
		public static final int zhuce_title = 0x7f090442;
	}
	public static final class layout {
		public static final int activity_code_tool = 0x7f0c0027;
		public static final int activity_scaner_code = 0x7f0c0050;
	}
	public static final class string {
		public static final int app_name = 0x7f100028;
	}
	public static final class style {
		public static final int TickerTextAppearanceCodeTool = 0x7f1101b9;
	}
}
