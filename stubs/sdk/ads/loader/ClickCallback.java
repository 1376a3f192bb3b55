// Stand-in for a merged Smaato Runnable class the copies name ads.loader.ClickCallback (kind 1: a delayed value delivery, kind 2: a click success) (SDK not served): only the members the first-commit Smaato copies in app/tasks,
// app/browser, app/injection and ads/listener name; the app never runs this code.
package ads.loader;

public class ClickCallback implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object value;

    public ClickCallback(int kind, Object owner, Object value) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public void run() {
    }
}
