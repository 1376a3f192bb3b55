/*
 * Declares three conversion categories as plain constants, with no fields or methods.
 */
package app.ads.enums;

public enum ConversionCategory {
    MOBILE_APP_INSTALL,
    CUSTOM,
    OTHER;
}
