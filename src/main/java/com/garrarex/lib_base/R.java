package com.garrarex.lib_base;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static int lib_base_slide_in_left = 0x7f01004b;

    public static int lib_base_slide_in_right = 0x7f01004c;

    public static int lib_base_slide_out_left = 0x7f01004d;

    public static int lib_base_slide_out_right = 0x7f01004e;
  }

  public static final class drawable {
    private drawable() {}

    public static int icon_nor_shoucang = 0x7f080230;

    public static int icon_sel_shoucang = 0x7f080233;

    public static int lib_base_back_black = 0x7f08023e;

    public static int lib_base_back_white = 0x7f08023f;

    public static int lib_base_corner_white_bg = 0x7f080240;

    public static int lib_base_hover_gray_selector = 0x7f080241;

    public static int lib_base_item_video_bg = 0x7f080242;

    public static int lib_login_pay_bg_corner10_white = 0x7f080243;

    public static int lib_login_pay_hover_gray_selector = 0x7f080244;
  }

  public static final class id {
    private id() {}

    public static int btn_cancel = 0x7f09009d;

    public static int btn_yes = 0x7f0900a4;

    public static int container = 0x7f0900e0;

    public static int iv_icon = 0x7f0901e9;

    public static int lib_base_webview = 0x7f09020c;

    public static int toolbar = 0x7f0903d7;

    public static int tv_edt = 0x7f09043e;

    public static int tv_messege = 0x7f090447;

    public static int tv_num = 0x7f09044a;

    public static int tv_title = 0x7f0904b5;

    public static int tv_watch = 0x7f0904bb;
  }

  public static final class layout {
    private layout() {}

    public static int lib_base_dialog_tip = 0x7f0c008a;

    public static int lib_base_fragment_webview = 0x7f0c008b;

    public static int lib_base_item_rcl_lessons = 0x7f0c008c;

    public static int lib_base_item_video = 0x7f0c008d;

    public static int lib_login_pay_dialog_tip_text_confirm = 0x7f0c008e;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int lib_base_redian_1 = 0x7f0f00cf;

    public static int lib_base_redian_2 = 0x7f0f00d0;

    public static int lib_base_redian_3 = 0x7f0f00d1;

    public static int lib_base_redian_4 = 0x7f0f00d2;

    public static int lib_base_redian_5 = 0x7f0f00d3;

    public static int lib_base_redian_6 = 0x7f0f00d4;

    public static int lib_base_video_1 = 0x7f0f00d5;

    public static int lib_base_video_2 = 0x7f0f00d6;

    public static int lib_base_video_3 = 0x7f0f00d7;

    public static int lib_base_video_4 = 0x7f0f00d8;

    public static int lib_base_video_5 = 0x7f0f00d9;

    public static int lib_base_video_6 = 0x7f0f00da;

    public static int lib_base_video_7 = 0x7f0f00db;

    public static int lib_base_video_8 = 0x7f0f00dc;
  }

  public static final class string {
    private string() {}

    public static int app_name = 0x7f13004c;

    public static int company_name = 0x7f130090;

    public static int lib_base_aboutus = 0x7f1300e3;

    public static int lib_base_cancel = 0x7f1300e4;

    public static int lib_base_collect = 0x7f1300e5;

    public static int lib_base_commit = 0x7f1300e6;

    public static int lib_base_feedback = 0x7f1300e7;

    public static int lib_base_getdata_faild = 0x7f1300e8;

    public static int lib_base_go_setting = 0x7f1300e9;

    public static int lib_base_hint_tip = 0x7f1300ea;

    public static int lib_base_is_delete = 0x7f1300eb;

    public static int lib_base_need_permission = 0x7f1300ec;

    public static int lib_base_ok = 0x7f1300ed;

    public static int lib_base_open_setting = 0x7f1300ee;

    public static int lib_base_please_write_feedback = 0x7f1300ef;

    public static int lib_base_qq = 0x7f1300f0;

    public static int lib_base_qq_num = 0x7f1300f1;

    public static int lib_base_recommend = 0x7f1300f2;

    public static int lib_base_up_loaded = 0x7f1300f3;

    public static int lib_base_uploading = 0x7f1300f4;

    public static int lib_base_version_name = 0x7f1300f5;

    public static int lib_base_video = 0x7f1300f6;

    public static int lib_base_video_pick = 0x7f1300f7;

    public static int lib_base_watch_num = 0x7f1300f8;

    public static int lib_base_wechat = 0x7f1300f9;

    public static int lib_base_write_feedback = 0x7f1300fa;
  }

  public static final class xml {
    private xml() {}

    public static int lib_base_file_paths = 0x7f160000;
  }
}
