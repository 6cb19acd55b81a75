package com.garlatec.purple.googleplay;

public final class R {
  private R() {}

  public static final class layout {
    private layout() {}
    public static int main = 2131427386;
  }

  public static final class mipmap {
    private mipmap() {}
    public static int icon = 2131623937;
    public static int icon_background = 2131623938;
    public static int icon_foreground = 2131623939;
    public static int banner = 2131623936;
  }

  public static final class string {
    private string() {}
    public static int google_app_id = 2131820659;
    public static int project_id = 2131820834;
    public static int app_name = 2131820572;
    public static int firebase_database_url = 2131820652;
    public static int gcm_defaultSenderId = 2131820657;
    public static int default_web_client_id = 2131820625;
    public static int google_api_key = 2131820658;
    public static int google_crash_reporting_api_key = 2131820660;
    public static int google_storage_bucket = 2131820661;
    public static int gamehelper_app_misconfigured = 2131820653;
    public static int gamehelper_license_failed = 2131820654;
    public static int gamehelper_sign_in_failed = 2131820655;
    public static int gamehelper_unknown_error = 2131820656;
    public static int gpg_app_id = 2131820662;
    public static int service_id = 2131820846;
    public static int com_google_firebase_crashlytics_mapping_file_id = 2131820605;
  }

  public static final class style {
    private style() {}
    public static int Theme_transparent = 2131886713;
  }
}
