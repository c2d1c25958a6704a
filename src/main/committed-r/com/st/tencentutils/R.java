package com.st.tencentutils;

public final class R {
    private R() {
    }

    public static final class string {
        private string() {
        }

        public static final int TencentAppId = 2131820544;
        public static final int TencentAppIdXml = 2131820545;
        public static final int WxAppId = 2131820546;
        public static final int WxAppSecret = 2131820547;
    }

    public static final class style {
        private style() {
        }

        public static final int transcutestyle = 2131887407;
    }
}
