package org.acra.notification;

public final class R {

    private R() {
    }

    public static final class bool {
        private bool() {
        }

        public static int acra_enable_notification_activity = 2131034116;
    }

    public static final class id {
        private id() {
        }

        public static int button_discard = 2131361927;
        public static int button_send = 2131361928;
        public static int text = 2131362484;
        public static int title = 2131362505;
    }

    public static final class layout {
        private layout() {
        }

        public static int notification_big = 2131558533;
        public static int notification_small = 2131558536;
    }
}
