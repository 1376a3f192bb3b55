// Stand-in for a Smaato VAST internal the copies name app.tasks.PresenterResultListener (the presenter result callback) (SDK not served): only the members the first-commit Smaato copies in app/tasks,
// app/browser, app/injection and ads/listener name; the app never runs this code.
package app.tasks;

import com.smaato.sdk.core.util.Either;

public interface PresenterResultListener {
    void accept(Either result);
}
