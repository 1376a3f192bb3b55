/*
 * Reads the Android SDK level through reflection, so the class also loads off Android.
 * androidSdkVersion is SDK_INT when that value is a positive Integer. It is null otherwise,
 * including when the Build class or field is missing.
 */
package app.platform;

public abstract class AndroidVersion {
    public static final Integer androidSdkVersion;

    static {
        Integer sdk = null;

        try {
            Class<?> buildVersion = Class.forName("android.os.Build$VERSION");
            Object value = buildVersion.getField("SDK_INT").get((Object)null);
            if (value instanceof Integer) {
                sdk = (Integer)value;
            }
        } catch (Throwable e) {
            sdk = null;
        }

        androidSdkVersion = sdk != null && sdk > 0 ? sdk : null;
    }
}
