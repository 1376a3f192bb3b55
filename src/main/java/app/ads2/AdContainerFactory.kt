package app.ads2

import android.content.Context
import android.widget.FrameLayout

// AndroidView factory that hands back the prebuilt ad container
class AdContainerFactory(private val container: FrameLayout) : Function1<Context, FrameLayout> {
    /**
     * Returns the same container on every call rather than building a view from the given context.
     */
    override operator fun invoke(it: Context): FrameLayout = container
}
