package com.lm.printlibrary;

public final class R {

	private R() {
		// hide constructor
	}

	public static final class color {
		
		private color() {
		// hide constructor
		}
			public static int black = 0x7f050029;
			public static int purple_200 = 0x7f050404;
			public static int purple_500 = 0x7f050405;
			public static int purple_700 = 0x7f050406;
			public static int teal_200 = 0x7f050418;
			public static int teal_700 = 0x7f050419;
			public static int white = 0x7f050432;
		
		
	}
	public static final class dimen {
		
		private dimen() {
		// hide constructor
		}
			public static int fab_margin = 0x7f060109;
		
		
	}
	public static final class drawable {
		
		private drawable() {
		// hide constructor
		}
			public static int b_apk = 0x7f07007a;
			public static int b_doc = 0x7f07007b;
			public static int b_excel = 0x7f07007c;
			public static int b_html = 0x7f07007e;
			public static int b_jpg = 0x7f07007f;
			public static int b_mp4 = 0x7f070080;
			public static int b_music = 0x7f070081;
			public static int b_pdf = 0x7f070082;
			public static int b_ppt = 0x7f070083;
			public static int b_rar = 0x7f070084;
			public static int b_txt = 0x7f070085;
			public static int b_wjj = 0x7f070086;
			public static int b_word = 0x7f070087;
			public static int print_close = 0x7f0701ba;
			public static int print_point = 0x7f0701bb;
			public static int print_ts_h1 = 0x7f0701bc;
			public static int print_ts_h2 = 0x7f0701bd;
			public static int print_ts_h3 = 0x7f0701be;
		
		
	}
	public static final class id {
		
		private id() {
		// hide constructor
		}
			public static int btnPrint = 0x7f0900ad;
			public static int imgClose = 0x7f09024f;
			public static int imgView = 0x7f090253;
			public static int llContent = 0x7f090339;
			public static int rBtn1 = 0x7f090446;
			public static int rBtn2 = 0x7f090447;
			public static int rBtn3 = 0x7f090448;
			public static int recyclerView = 0x7f09045d;
			public static int tvMessage = 0x7f0905fb;
		
		
	}
	public static final class layout {
		
		private layout() {
		// hide constructor
		}
			public static int item_dialog_ts = 0x7f0c00cd;
			public static int print_dialog_tishi = 0x7f0c0148;
			public static int print_item_dialog_ts = 0x7f0c0149;
		
		
  	}
  	public static final class string {
		
		private string() {
		// hide constructor
		}
			public static int action_settings = 0x7f12001d;
		
		
  	}
  	public static final class style {
		private style() {
		// hide constructor
		}
			public static int Theme_BaseProjectPRO = 0x7f1302a4;
			public static int Theme_BaseProjectPRO_AppBarOverlay = 0x7f1302a5;
			public static int Theme_BaseProjectPRO_NoActionBar = 0x7f1302a6;
			public static int Theme_BaseProjectPRO_PopupOverlay = 0x7f1302a7;
		
		
  	}
}
