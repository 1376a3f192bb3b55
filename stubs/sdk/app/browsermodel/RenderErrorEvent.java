// Stand-in for a merged Smaato lambda class the copies name app.browsermodel.RenderErrorEvent (kind 0 tells the browser callback the render process is gone) (SDK not served): only the members the first-commit Smaato copies in app/tasks,
// app/browser, app/injection and ads/listener name; the app never runs this code.
package app.browsermodel;

import com.smaato.sdk.core.util.fi.Consumer;

public class RenderErrorEvent implements Consumer {
    public final int kind;

    public RenderErrorEvent(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object obj) {
    }
}
