// Stand-in for the Facebook SDK's in-app purchase proxy invocation handler (as the copy names it billing.ProxyHandler) (not served): only the members com/unity3d/ads/DispatchTask.kt names in its SDK
// kinds; the app never runs this code.
package billing;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public class ProxyHandler implements InvocationHandler {
    public ProxyHandler(ProxyBridge bridge, ProductType type, Runnable callback) {
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        return null;
    }
}
