/*
 * Declares four data categories as plain constants, with no fields or methods.
 */
package app.ads.enums;

public enum DataCategory {
    USER_DATA,
    APP_DATA,
    CUSTOM_DATA,
    CUSTOM_EVENTS;
}
