package app.coroutine;

import qp.Unit;

/**
 * Wraps the SessionSource for one run; close() signals the scope created in the constructor with
 * Unit.
 */
public final class SessionHandle implements w0.g_2 {
    public final SessionSource session;
    public final sq.g_2 scope;

    public SessionHandle(SessionSource session) {
        this.session = session;
        scope = android.support.v4.media.session.a_2.a(0, 7, null);
    }

    @Override
    public final void close() {
        scope.b(Unit.INSTANCE);
    }
}
