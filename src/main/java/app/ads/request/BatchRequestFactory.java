/*
 * No-argument factory that builds a new PlatformResult from the source's api on every call:
 * variant 0 pairs it with addedLabel and 1, and any other variant pairs it with addedStatus and 0.
 */
package app.ads.request;

import app.function.Function0;

import app.platform.PlatformResult;

public final class BatchRequestFactory implements Function0 {

    public final int variant;
    public final ApiState source;

    public BatchRequestFactory(ApiState source, int variant) {
        this.variant = variant;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return new PlatformResult(this.source.api, this.source.addedLabel, 1);
            default:
                return new PlatformResult(this.source.api, this.source.addedStatus, 0);
        }
    }
}
