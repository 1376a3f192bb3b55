// Stand-in for the Facebook SDK's in-app purchase factory proxy invocation handler (as the copy names it billing.invocation.ArgsHandler) (not served): only the members com/unity3d/ads/DispatchTask.kt names in its SDK
// kinds; the app never runs this code.
package invocation;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import billing.FactoryProxyBridge;

public class ArgsHandler implements InvocationHandler {
    public ArgsHandler(FactoryProxyBridge bridge, Object[] args) {
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        return null;
    }
}
