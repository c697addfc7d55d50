package com.telvinix.gjx;

public final class R {
    private R() {
    }

    public static final class color {
        public static int colorAccent = 2131034153;
        public static int colorPrimary = 2131034154;
        public static int colorPrimaryDark = 2131034155;
        public static int ic_launcher_background = 2131034167;

        private color() {
        }
    }

    public static final class drawable {
        public static int ic_launcher_background = 2131165272;
        public static int ic_launcher_foreground = 2131165273;
        public static int splash = 2131165288;

        private drawable() {
        }
    }

    public static final class id {
        public static int webView = 2131231059;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_main = 2131427356;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131492864;
        public static int ic_launcher_foreground = 2131492865;
        public static int ic_launcher_round = 2131492866;

        private mipmap() {
        }
    }

    public static final class string {
        public static int app_name = 2131623964;
        public static int custom_url_scheme = 2131623965;
        public static int package_name = 2131623968;
        public static int title_activity_main = 2131623971;

        private string() {
        }
    }

    public static final class style {
        public static int AppTheme = 2131689478;
        public static int AppTheme_NoActionBarLaunch = 2131689479;
        public static int Theme_SplashScreen = 2131689756;

        private style() {
        }
    }

    public static final class xml {
        public static int file_paths = 2131820544;

        private xml() {
        }
    }
}
