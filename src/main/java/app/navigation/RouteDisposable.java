/*
 * Disposal hook for a route. When disposed, it reports one route pattern to RouteTracker, with the
 * pattern chosen by mode. The NavController is used only as a gate: when it is null, nothing is
 * reported.
 */
package app.navigation;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.navigation.NavController;

import routing.RouteTracker;

public final class RouteDisposable implements DisposableEffectResult {
    public final int mode;
    public final NavController navigator;

    /**
     * The mode must match a route's slot in dispose: 0 to 16 each name one route, and any other
     * value reports setting.
     */
    public RouteDisposable(NavController navController, int i) {
        this.mode = i;
        this.navigator = navController;
    }

    /**
     * Reports the pattern with placeholders such as {comicId}, not filled-in arguments; for
     * example, mode 14 sends detail/{comicsId}.
     */
    public final void dispose() {
        switch (this.mode) {
            case 0:
                // Every branch repeats this null check, so a missing controller silently skips the
                // report.
                if (this.navigator != null) {
                    RouteTracker.onRouteDisposed("reading/{comicId}/{chapterId}");
                }
                return;
            case 1:
                if (this.navigator != null) {
                    RouteTracker.onRouteDisposed("content_report/{comicId}/{chapterId}/{chapterName}/{readIndex}");
                }
                return;
            case 2:
                if (this.navigator != null) {
                    RouteTracker.onRouteDisposed("forgot_password");
                }
                return;
            case 3:
                if (this.navigator != null) {
                    RouteTracker.onRouteDisposed("discover");
                }
                return;
            case 4:
                if (this.navigator != null) {
                    RouteTracker.onRouteDisposed("main");
                }
                return;
            case 5:
                if (this.navigator != null) {
                    RouteTracker.onRouteDisposed("genres");
                }
                return;
            case 6:
                if (this.navigator != null) {
                    RouteTracker.onRouteDisposed("library");
                }
                return;
            case 7:
                if (this.navigator != null) {
                    RouteTracker.onRouteDisposed("welfare_center");
                }
                return;
            case 8:
                if (this.navigator != null) {
                    RouteTracker.onRouteDisposed("debug");
                }
                return;
            case 9:
                if (this.navigator != null) {
                    RouteTracker.onRouteDisposed("splash");
                }
                return;
            case 10:
                if (this.navigator != null) {
                    RouteTracker.onRouteDisposed("recommend/{id}/{title}/{activityType}");
                }
                return;
            case 11:
                if (this.navigator != null) {
                    RouteTracker.onRouteDisposed("web/{title}/{url}");
                }
                return;
            case 12:
                if (this.navigator != null) {
                    RouteTracker.onRouteDisposed("google_pay");
                }
                return;
            case 13:
                if (this.navigator != null) {
                    RouteTracker.onRouteDisposed("search");
                }
                return;
            case 14:
                if (this.navigator != null) {
                    RouteTracker.onRouteDisposed("detail/{comicsId}");
                }
                return;
            case 15:
                if (this.navigator != null) {
                    RouteTracker.onRouteDisposed("feedback");
                }
                return;
            case 16:
                if (this.navigator != null) {
                    RouteTracker.onRouteDisposed("mine");
                }
                return;
            // Catches 17 and every other unlisted value, negatives included, so an out-of-range
            // mode still reports setting.
            default:
                if (this.navigator != null) {
                    RouteTracker.onRouteDisposed("setting");
                }
                return;
        }
    }
}
