// Stand-in for a Smaato VAST internal the copies name app.tasks.PresenterHolder (the player wrapper's listener holding its presenter) (SDK not served): only the members the first-commit Smaato copies in app/tasks,
// app/browser, app/injection and ads/listener name; the app never runs this code.
package app.tasks;

import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayerPresenter;

public class PresenterHolder implements CoroutineScopeStub {
    public VastVideoPlayerPresenter presenter;
}
