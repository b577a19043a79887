/*
 * Holds two int identifiers as named compile-time constants.
 */
package drift.sdk;

public final class MenuRes {
    public static final int drift_sdk_create_conversaion_menu = 2131558401;
    public static final int drift_sdk_image_attachment_menu = 2131558402;
}
