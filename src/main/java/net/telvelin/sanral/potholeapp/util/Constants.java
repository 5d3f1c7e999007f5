/*
 * Holds string keys and numeric defaults shared across the app: event and tag names, a back-stack
 * key, notification topic and device-type values, map zoom and cluster settings. The strings are
 * matched by exact value wherever they are compared, so renaming a value changes behaviour while
 * renaming a constant does not.
 */
package net.telvelin.sanral.potholeapp.util;

public class Constants {
    /**
     * Holds the same string as CREATE_QUICK_REPORT, so either constant yields the identical key
     * and the two cannot be told apart by value.
     */
    public static final String QUICK_REPORT_CREATED = "create_quick_report";
    public static final String REPORT_CREATED = "create_report";
    public static final String CREATE_QUICK_REPORT = "create_quick_report";
    public static final String CREATE_REPORT_BOTTOM_NAV_CLICK = "create_report_bottom_nav_click";
    public static final String CREATE_REPORT_PREMISE_CLICK = "create_report_premise_click";
    public static final String CREATE_REPORT_MY_ISSUES = "create_report_my_issues";

    /**
     * DataBindingUtil.setProfileImage compares an ImageView's tag against these two values to
     * decide whether a loaded profile photo replaces the view's image or hides the view.
     */
    public static final String USER_PROFILE_SERVER_IMAGE_TAG = "userProfileServerImageTag";
    public static final String USER_PROFILE_PLACEHOLDER_IMAGE_TAG = "userProfileImagePlaceholderTag";

    public static final String BACK_STACK_ENTRY_KEY_NOTIFICATION_CATEGORY = "notificationCategory";

    /**
     * Both zoom constants hold 16, so changing one leaves the other at the old level.
     */
    public static final float DEFAULT_ZOOM = 16f;
    public static final float MAP_FRAGMENT_DEFAULT_ZOOM = 16f;

    /**
     * The minimum cluster size is a count of 5.
     */
    public static final int MINIMUM_MAP_CLUSTER_SIZE = 5;

    public static final String CREATE_REPORT_MAP_ADDRESS = "create_report_map_address";
    public static final String CREATE_REPORT_MAP_LONG_PRESS = "create_report_map_long_press";
    public static final String EMERGENCY_BUTTON_CLICK = "emergency_button_click";
    public static final String NOTIFICATION_GENERAL_TOPIC_KEY = "general";
    public static final String NOTIFICATIONS_DEVICE_TYPE = "Android";

    public static final String FIREBASE_EMAIL_SIGN_IN_FAILED = "firebase_email_sign_in_failed";
    public static final String FIREBASE_EMAIL_SIGN_UP_FAILED = "firebase_email_sign_up_failed";
    public static final String FIREBASE_FACEBOOK_SIGN_IN_FAILED = "firebase_facebook_sign_in_failed";
    public static final String FIREBASE_GOOGLE_SIGN_IN_FAILED = "firebase_google_sign_in_failed";
    public static final String FIREBASE_APPLE_SIGN_IN_FAILED = "firebase_apple_sign_in_failed";
    public static final String SMART_CITY_SIGN_IN_FAILED = "smartcity_sign_in_failed";
    public static final String SMART_CITY_SIGN_UP_FAILED = "smartcity_sign_up_failed";

}
