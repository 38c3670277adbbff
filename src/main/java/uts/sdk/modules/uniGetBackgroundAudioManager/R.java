package uts.sdk.modules.uniGetBackgroundAudioManager;

public final class R {

    private R() {
    }

    public static final class drawable {
        private drawable() {
        }

        public static int icon = 2131231332;
        public static int uni_app_x_bgaudio_icon_next = 2131231961;
        public static int uni_app_x_bgaudio_icon_pause = 2131231962;
        public static int uni_app_x_bgaudio_icon_play = 2131231963;
        public static int uni_app_x_bgaudio_icon_previous = 2131231964;
    }

    public static final class string {
        private string() {
        }

        public static int uni_app_uni_getBackgroundAudioManager_notification_name = 2132018086;
    }

    public static final class style {
        private style() {
        }

        public static int DCUniAudioTranslucentTheme = 2132082994;
    }
}
