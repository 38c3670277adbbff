package uts.sdk.modules.uniPush;

public final class R {

    private R() {
    }

    public static final class drawable {
        private drawable() {
        }

        public static int push_small = 2131231849;
    }

    public static final class raw {
        private raw() {
        }

        public static int keep = 2131951616;
    }

    public static final class string {
        private string() {
        }

        public static int dcloud_feature_aps_notification_channel = 2132017546;
        public static int dcloud_feature_aps_notification_desktop_icon_corner = 2132017547;
        public static int dcloud_feature_aps_notification_group = 2132017548;
        public static int dcloud_feature_aps_notification_unread_prompt = 2132017549;
    }

    public static final class style {
        private style() {
        }

        public static int DCUniPushTranslucentTheme = 2132082995;
    }
}
