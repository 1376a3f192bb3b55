/*
 * Pairs a SessionSource with a channel and serves as a text context menu session, signalled
 * through close.
 */
package app.coroutine;

import kotlin.Unit;

public final class SessionHandle implements androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession {
    public final SessionSource session;
    public final kotlinx.coroutines.channels.Channel scope;

    public SessionHandle(SessionSource session) {
        this.session = session;
        // Capacity 0 makes this a rendezvous channel that buffers nothing.
        scope = kotlinx.coroutines.channels.ChannelKt.Channel(0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);
    }

    @Override
    public final void close() {
        // offer succeeds only if a receiver is already waiting. Otherwise the signal is dropped,
        // and close returns without blocking.
        scope.offer(Unit.INSTANCE);
    }
}
