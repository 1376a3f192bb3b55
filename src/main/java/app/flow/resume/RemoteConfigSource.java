/*
 * Implements RequestSource by reporting Source as its Kotlin class and a fixed priority of 1.
 */
package app.flow.resume;

import app.split.Timeout;

import app.net.RequestWrapper;

import app.ui.shared.KClassRef;

import app.provider.RequestSource;

import app.protocol.ProtocolError;

import kotlin.jvm.internal.Reflection;

import app.data.Source;

public final class RemoteConfigSource implements RequestSource {

    @Override
    public final KClassRef type() {
        return Reflection.getOrCreateKotlinClass(Source.class);
    }

    @Override
    public final ProtocolError createRequest() {
        // Each call builds a new wrapper around a new Timeout of 26, and nothing is reused between
        // calls.
        return new RequestWrapper(new Timeout(26));
    }

    @Override
    public final int priority() {
        return 1;
    }
}
