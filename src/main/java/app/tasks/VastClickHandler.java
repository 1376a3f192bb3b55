/*
 * Opens a click URL through the link handler in the background, falling back to the VAST
 * click-through URI when none is given. An AtomicReference flag lets only one request start while
 * it is true. A second click meanwhile skips the link handler and passes its error callback to
 * FallbackAction instead.
 */
package app.tasks;

import android.text.TextUtils;

import com.smaato.sdk.core.linkhandler.LinkHandler;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.video.vast.model.VastBeacon;
import com.smaato.sdk.video.vast.model.VideoClicks;

import java.util.concurrent.atomic.AtomicReference;

import ads.loader.ClickCallback;

public final class VastClickHandler {
    public final LinkHandler linkHandler;
    public final Logger logger;
    public final VideoClicks clicks;
    /**
     * Set true before each request is handed off; nothing in this class sets it back to false.
     */
    public final AtomicReference<Boolean> urlInProgress;

    public VastClickHandler(Logger logger, LinkHandler linkHandler, VideoClicks clicks) {
        this.urlInProgress = new AtomicReference<>(Boolean.FALSE);
        this.linkHandler = Objects.requireNonNull(linkHandler);
        this.logger = Objects.requireNonNull(logger);
        this.clicks = clicks;
    }

    /**
     * onSuccess is wrapped in ClickCallback and onError in DispatchRunnable together with the
     * resolved URL, so both outcomes reach back to this handler.
     */
    public final void handleClick(String url, Runnable onSuccess, Runnable onError) {
        if (TextUtils.isEmpty(url)) {
            // fall back to the VAST click-through URL, or null if there is none
            url = null;
            VideoClicks clicks = this.clicks;
            VastBeacon clickThrough = clicks == null ? null : clicks.clickThrough;
            // With no clicks or no click-through beacon, url stays null and is still passed to the
            // link handler.
            if (clickThrough != null) {
                url = clickThrough.uri;
            }
        }
        if (!urlInProgress.get()) {
            urlInProgress.set(Boolean.TRUE);
            linkHandler.handleUrlOnBackGround(url, new ClickCallback(2, this, onSuccess), new DispatchRunnable(this, onError, url, 0));
        } else {
            Objects.onNotNull(onError, new FallbackAction(9));
        }
    }
}
