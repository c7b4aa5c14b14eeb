package org.acra.notification;

/**
 * Resource identifiers of the notification library.
 */
public final class R {
    private R() {
    }

    /**
     * Convenience class for IDs
     */
    public static final class id {
        private id() {
        }

        public static int button_discard = 2131361938;
        public static int button_send = 2131361941;
        public static int text = 2131362548;
        public static int title = 2131362576;
    }

    /**
     * Convenience class for layouts
     */
    public static final class layout {
        private layout() {
        }

        public static int notification_big = 2131558541;
        public static int notification_small = 2131558544;
    }

    /**
     * Convenience class for booleans
     */
    public static final class bool {
        private bool() {
        }

        public static int acra_enable_notification_activity = 2131034116;
    }
}
