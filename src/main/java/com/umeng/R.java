package com.umeng;

public final class R {
	private R() {
	}

	public final static class style {
		public static final int Theme_UMDefault = 0x7f0f013c;
		public static final int umeng_socialize_popup_dialog = 0x7f0f01ae;

		private style() {
		}
	}

	public final static class drawable {
		public static final int umeng_socialize_back_icon = 0x7f08032e;
		public static final int umeng_socialize_btn_bg = 0x7f08032f;
		public static final int umeng_socialize_copy = 0x7f080330;
		public static final int umeng_socialize_copyurl = 0x7f080331;
		public static final int umeng_socialize_delete = 0x7f080332;
		public static final int umeng_socialize_edit_bg = 0x7f080333;
		public static final int umeng_socialize_menu_default = 0x7f080335;
		public static final int umeng_socialize_more = 0x7f080336;
		public static final int umeng_socialize_share_music = 0x7f080339;
		public static final int umeng_socialize_share_video = 0x7f08033a;
		public static final int umeng_socialize_share_web = 0x7f08033b;

		private drawable() {
		}
	}

	public final static class layout {
		public static final int socialize_share_menu_item = 0x7f0b0175;
		public static final int umeng_socialize_oauth_dialog = 0x7f0b018c;
		public static final int umeng_socialize_share = 0x7f0b018d;

		private layout() {
		}
	}

	public final static class id {
		public static final int progress_bar_parent = 0x7f090329;
		public static final int root = 0x7f0903a3;
		public static final int socialize_image_view = 0x7f0903f6;
		public static final int socialize_text_view = 0x7f0903f7;
		public static final int umeng_back = 0x7f090553;
		public static final int umeng_del = 0x7f090554;
		public static final int umeng_image_edge = 0x7f090555;
		public static final int umeng_share_btn = 0x7f090556;
		public static final int umeng_share_icon = 0x7f090557;
		public static final int umeng_socialize_follow = 0x7f090558;
		public static final int umeng_socialize_follow_check = 0x7f090559;
		public static final int umeng_socialize_share_bottom_area = 0x7f09055a;
		public static final int umeng_socialize_share_edittext = 0x7f09055b;
		public static final int umeng_socialize_share_titlebar = 0x7f09055c;
		public static final int umeng_socialize_share_word_num = 0x7f09055d;
		public static final int umeng_socialize_titlebar = 0x7f09055e;
		public static final int umeng_title = 0x7f09055f;
		public static final int umeng_web_title = 0x7f090560;
		public static final int webView = 0x7f090588;

		private id() {
		}
	}

	public final static class string {
		public static final int app_name = 0x7f0e002e;
		public static final int umeng_socialize_sharetodouban = 0x7f0e014b;
		public static final int umeng_socialize_sharetolinkin = 0x7f0e014c;
		public static final int umeng_socialize_sharetorenren = 0x7f0e014d;
		public static final int umeng_socialize_sharetosina = 0x7f0e014e;
		public static final int umeng_socialize_sharetotencent = 0x7f0e014f;
		public static final int umeng_socialize_sharetotwitter = 0x7f0e0150;

		private string() {
		}
	}

}
