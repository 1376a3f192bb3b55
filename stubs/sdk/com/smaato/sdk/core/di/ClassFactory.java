// Stand-in for Smaato's core ClassFactory (SDK not served): only the members the first-commit Smaato copies in app/tasks,
// app/browser, app/injection and ads/listener name; the app never runs this code.
package com.smaato.sdk.core.di;

public interface ClassFactory<T> {
    T get(DiConstructor diConstructor);
}
