package org.acra.notification;

public final class R {

    private R() {
    }

    public static final class bool {

        public static int acra_enable_notification_activity = 0x7f050004;

        private bool() {
        }
    }

    public static final class id {

        public static int button_discard = 0x7f0a0090;
        public static int button_send = 0x7f0a0093;
        public static int text = 0x7f0a02d8;
        public static int title = 0x7f0a02f1;

        private id() {
        }
    }

    public static final class layout {

        public static int notification_big = 0x7f0d008a;
        public static int notification_small = 0x7f0d008d;

        private layout() {
        }
    }
}
