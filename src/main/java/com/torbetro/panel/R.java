package com.torbetro.panel;

public final class R {
  private R() {}

  public static final class color {
    public static final int black = 0x7f050021;

    public static final int purple_200 = 0x7f05024e;

    public static final int purple_500 = 0x7f05024f;

    public static final int purple_700 = 0x7f050250;

    public static final int teal_200 = 0x7f05025d;

    public static final int teal_700 = 0x7f05025e;

    public static final int white = 0x7f050261;

    private color() {}
  }

  public static final class drawable {
    public static final int ic_launcher_background = 0x7f070083;

    public static final int ic_launcher_foreground = 0x7f070084;

    public static final int logo = 0x7f07008c;

    private drawable() {}
  }

  public static final class id {
    public static final int ConnectionView = 0x7f080004;

    public static final int RetryBtn = 0x7f080008;

    public static final int img = 0x7f0800dc;

    public static final int progress = 0x7f080151;

    public static final int txt = 0x7f0801c9;

    public static final int web_view = 0x7f0801d8;

    private id() {}
  }

  public static final class layout {
    public static final int activity_main = 0x7f0b001c;

    public static final int activity_splash = 0x7f0b001d;

    private layout() {}
  }

  public static final class mipmap {
    public static final int ic_launcher = 0x7f0d0000;

    public static final int ic_launcher_round = 0x7f0d0001;

    private mipmap() {}
  }

  public static final class string {
    public static final int action_settings = 0x7f0f001b;

    public static final int app_name = 0x7f0f001d;

    public static final int button = 0x7f0f0025;

    public static final int hello_world = 0x7f0f002f;

    public static final int message = 0x7f0f0052;

    public static final int no = 0x7f0f008b;

    public static final int title = 0x7f0f0093;

    public static final int yes = 0x7f0f0094;

    private string() {}
  }

  public static final class style {
    public static final int Theme_TorbeTro = 0x7f100248;

    private style() {}
  }

  public static final class xml {
    public static final int backup_rules = 0x7f120000;

    public static final int data_extraction_rules = 0x7f120001;

    private xml() {}
  }
}
