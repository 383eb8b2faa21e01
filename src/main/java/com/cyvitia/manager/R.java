package com.cyvitia.manager;

public final class R {
  private R() {
  }

  public static final class string {
    public static int app_name;

    public static int nav_home;

    public static int nav_library;

    public static int nav_read;

    public static int nav_write;

    public static int nav_saves;

    public static int write_title;

    public static int read_title;

    public static int library_title;

    public static int saves_title;

    public static int home_title;

    public static int nfc_enable_prompt;

    public static int nfc_not_available;

    public static int home_nfc_enabled;

    public static int home_nfc_disabled;

    public static int home_recent;

    public static int library_search;

    public static int library_empty;

    public static int write_approach;

    public static int write_success;

    public static int write_error;

    public static int write_select;

    public static int write_ready;

    public static int read_waiting;

    public static int read_success;

    public static int read_error;

    public static int read_save;

    public static int saves_empty;

    public static int saves_restore;

    public static int saves_export;

    public static int saves_delete;

    public static int dialog_select_game;

    public static int dialog_save_name;

    public static int dialog_confirm;

    public static int dialog_cancel;

    private string() {
    }

    static {
      app_name = 2131427329;
      nav_home = 2131427394;
      nav_library = 2131427395;
      nav_read = 2131427396;
      nav_write = 2131427398;
      nav_saves = 2131427397;
      write_title = 2131427444;
      read_title = 2131427410;
      library_title = 2131427392;
      saves_title = 2131427416;
      home_title = 2131427387;
      nfc_enable_prompt = 2131427400;
      nfc_not_available = 2131427401;
      home_nfc_enabled = 2131427385;
      home_nfc_disabled = 2131427384;
      home_recent = 2131427386;
      library_search = 2131427391;
      library_empty = 2131427390;
      write_approach = 2131427439;
      write_success = 2131427443;
      write_error = 2131427440;
      write_select = 2131427442;
      write_ready = 2131427441;
      read_waiting = 2131427411;
      read_success = 2131427409;
      read_error = 2131427407;
      read_save = 2131427408;
      saves_empty = 2131427413;
      saves_restore = 2131427415;
      saves_export = 2131427414;
      saves_delete = 2131427412;
      dialog_select_game = 2131427381;
      dialog_save_name = 2131427380;
      dialog_confirm = 2131427379;
      dialog_cancel = 2131427378;
    }
  }

  public static final class color {
    public static int purple_200;

    public static int purple_500;

    public static int purple_700;

    public static int teal_200;

    public static int teal_700;

    public static int black;

    public static int white;

    private color() {
    }

    static {
      purple_200 = 2130968583;
      purple_500 = 2130968584;
      purple_700 = 2130968585;
      teal_200 = 2130968586;
      teal_700 = 2130968587;
      black = 2130968578;
      white = 2130968590;
    }
  }

  public static final class mipmap {
    public static int ic_launcher;

    public static int ic_launcher_round;

    private mipmap() {
    }

    static {
      ic_launcher = 2131361792;
      ic_launcher_round = 2131361793;
    }
  }

  public static final class xml {
    public static int nfc_tech_filter;

    private xml() {
    }

    static {
      nfc_tech_filter = 2131623936;
    }
  }

  public static final class style {
    public static int Theme_CyvitiaManager;

    private style() {
    }

    static {
      Theme_CyvitiaManager = 2131492872;
    }
  }

  public static final class drawable {
    public static int ic_launcher_background;

    public static int ic_launcher_foreground;

    private drawable() {
    }

    static {
      ic_launcher_background = 2131099654;
      ic_launcher_foreground = 2131099655;
    }
  }
}
