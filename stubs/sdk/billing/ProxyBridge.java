// Stand-in for the Facebook SDK's in-app purchase listener proxy (as the copy names it billing.ProxyBridge) (not served): only the members com/unity3d/ads/DispatchTask.kt names in its SDK
// kinds; the app never runs this code.
package billing;

import java.lang.reflect.Method;

public class ProxyBridge {
    public Class<?> listenerClass;
    public Class<?> targetClass;
    public Method method;
    public Object target;
}
