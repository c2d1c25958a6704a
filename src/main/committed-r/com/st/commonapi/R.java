package com.st.commonapi;

public final class R {

    private R() {
    }

    public static final class color {

        public static final int colorAccent=2131099724;

        public static final int color_loading_status=2131099729;

        private color() {
        }
    }

    public static final class id {

        public static final int progressBar=2131297703;

        public static final int dialog_view=2131296567;

        public static final int tipTextView=2131297933;

        private id() {
        }
    }

    public static final class layout {

        public static final int load_view=2131493230;

        private layout() {
        }
    }
}
