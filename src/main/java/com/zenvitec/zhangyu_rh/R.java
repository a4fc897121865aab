package com.zenvitec.zhangyu_rh;

public final class R {
    private R() {}

    public static final class mipmap {
        public static final int ic_launcher = 0x7f0a0002;
        public static final int ic_launcher_round = 0x7f0a0005;
        private mipmap() {}
    }

    public static final class string {
        public static final int app_name = 0x7f0b0027;
        private string() {}
    }

    public static final class style {
        public static final int AppTheme = 0x7f0c0006;
        private style() {}
    }

    public static final class layout {
        public static final int activity_main = 0x7f09001c;
        private layout() {}
    }

    public static final class color {
        public static final int colorAccent = 0x7f040026;
        public static final int colorPrimary = 0x7f040027;
        public static final int colorPrimaryDark = 0x7f040028;
        private color() {}
    }

    public static final class drawable {
        public static final int ic_launcher_background = 0x7f060063;
        public static final int ic_launcher_foreground = 0x7f060064;
        private drawable() {}
    }
}
