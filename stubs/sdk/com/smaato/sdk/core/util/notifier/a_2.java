// Stand-in for Smaato's core value notifier (R8 name a_2: holds a value and sends each new one to its
// listeners) (SDK not served): only the members the first-commit Smaato VAST player copies in app/tasks and ads/listener name; the app never runs this code.
package com.smaato.sdk.core.util.notifier;

public class a_2 {
    private Object value;

    public a_2(Object initialValue) {
        this.value = initialValue;
    }

    public Object getValue() {
        return value;
    }

    public void newValue(Object newValue) {
        this.value = newValue;
    }

    // a is its lock.
    protected final Object a = new Object();
}
