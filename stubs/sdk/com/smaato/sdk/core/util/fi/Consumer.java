// Stand-in for Smaato's core fi.Consumer (SDK not served): only the members the first-commit Smaato copies in app/tasks, app/browser and ads/listener name; the app never runs this code.
package com.smaato.sdk.core.util.fi;

public interface Consumer<T> {
    void accept(T t);
}
