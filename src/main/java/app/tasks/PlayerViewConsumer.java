/*
 * Acts as a Consumer that carries a target plus a width and height, and applies them when given
 * the other party. Kind 0 pairs a VideoPlayerView target with a consumed d_2. Kind 1 pairs a
 * Surface target with a consumed d_2; both forward to static VideoPlayerView methods. Any other
 * kind treats the target as a SurfaceHolder and the consumed object as a surface-changed listener.
 */
package app.tasks;

import android.view.Surface;
import android.view.SurfaceHolder;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.vastplayer.VideoPlayerView;
import com.smaato.sdk.video.vast.vastplayer.d_2;
import com.smaato.sdk.video.vast.widget.VastSurfaceHolder;

public final class PlayerViewConsumer implements Consumer {
    public final int kind;
    public final Object target;
    public final int width;
    public final int height;

    /**
     * The argument order is width, height, kind, target, which differs from the field order.
     */
    public PlayerViewConsumer(int width, int height, int kind, Object o) {
        this.kind = kind;
        this.target = o;
        this.width = width;
        this.height = height;
    }

    @Override
    public final void accept(Object obj) {
        Object value = target;
        switch (kind) {
            case 0:
                VideoPlayerView videoPlayerView = (VideoPlayerView) value;
                VideoPlayerView.l(videoPlayerView, width, height, (d_2) obj);
                return;
            case 1:
                Surface targetSurface = (Surface) value;
                VideoPlayerView.k(targetSurface, width, height, (d_2) obj);
                return;
            default:
                SurfaceHolder holder = (SurfaceHolder) value;
                VastSurfaceHolder.OnSurfaceChangedListener listener = (VastSurfaceHolder.OnSurfaceChangedListener) obj;
                Surface surface = holder.getSurface();
                // A holder may have no surface yet; in that case the listener is not called at all
                // instead of getting a null surface.
                if (surface != null) {
                    listener.onSurfaceChanged(surface, width, height);
                }
        }
    }
}
