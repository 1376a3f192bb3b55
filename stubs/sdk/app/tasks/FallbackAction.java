// Stand-in for a merged Smaato lambda class the copies name app.tasks.FallbackAction (kind 9 runs the Runnable it is given) (SDK not served): only the members the first-commit Smaato copies in app/tasks,
// app/browser, app/injection and ads/listener name; the app never runs this code.
package app.tasks;

import com.smaato.sdk.core.util.fi.Consumer;

public class FallbackAction implements Consumer {
    public final int kind;

    public FallbackAction(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object obj) {
    }
}
