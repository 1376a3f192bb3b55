// Stand-in for the Facebook SDK's in-app purchase reflection helper (as the copy names it billing.ReflectionHelper) (not served): only the members com/unity3d/ads/DispatchTask.kt names in its SDK
// kinds; the app never runs this code.
package billing;

import java.lang.reflect.Method;

public class ReflectionHelper {
    public static Object invokeMethod(Class<?> owner, Method method, Object target, Object... args) {
        return null;
    }
}
