// Stand-in for a merged Smaato Runnable class the copies name app.tasks.ErrorCode2 (kind 0: a failed click URL) (SDK not served): only the members the first-commit Smaato copies in app/tasks,
// app/browser, app/injection and ads/listener name; the app never runs this code.
package app.tasks;

public class ErrorCode2 implements Runnable {
    public final int kind;

    public ErrorCode2(Object owner, Object fallback, Object url, int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
