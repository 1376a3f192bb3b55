/*
 * Pairs a VideoPlayerPreparer with a RepeatableActionFactory; the constructor passes both through
 * Objects.requireNonNull before storing them in final fields.
 */
package app.tasks;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.video.vast.vastplayer.RepeatableActionFactory;
import com.smaato.sdk.video.vast.vastplayer.VideoPlayerPreparer;

public final class PlayerDependencies {
    public final VideoPlayerPreparer preparer;
    public final RepeatableActionFactory actionFactory;

    public PlayerDependencies(VideoPlayerPreparer preparer, RepeatableActionFactory actionFactory) {
        this.preparer = Objects.requireNonNull(preparer);
        this.actionFactory = Objects.requireNonNull(actionFactory);
    }
}
