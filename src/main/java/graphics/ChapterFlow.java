/*
 * Holds a chapter source, image and chapter options, a function and two flags. When collected, it
 * runs a DispatchTask built from itself on CoroutineDispatchers.instance through withContext.
 */
package graphics;

import androidx.lifecycle.r_2;

import continuation.Continuation2;
import continuation.CoroutineDispatchers;

import coroutines.CoroutineBuilders;

import app.dispatch2.LambdaDispatcher;

import functions.Function1;

import imaging.ImageOptions;

import app.comic.pipeline.DispatchTask;

import source.ChapterSource;
import source.StreamException;

import suspension.ContinuationImpl;

public final class ChapterFlow implements StreamException {
    /**
     * Shared dispatcher, built with 12 and created once when the class loads.
     */
    public static final LambdaDispatcher pool = new LambdaDispatcher(12);

    public final ChapterSource config;
    public final ImageOptions options;
    public final ChapterOptions target;
    public final Function1 mode;
    public final boolean requestHeaders;
    public final boolean showStaleOnFail;

    public ChapterFlow(ChapterSource chapterSource, ImageOptions imageOptions, ChapterOptions chapterOptions, Function1 function1, boolean requestHeaders, boolean showStaleOnFail) {
        this.config = chapterSource;
        this.options = imageOptions;
        this.target = chapterOptions;
        this.mode = function1;
        this.requestHeaders = requestHeaders;
        this.showStaleOnFail = showStaleOnFail;
    }

    @Override
    public final Object collect(Continuation2 continuation) {
        // Collection switches to the dispatcher context and suspends the caller's continuation
        // until the wrapped DispatchTask finishes; the result is whatever withContext returns.
        return CoroutineBuilders.withContext(CoroutineDispatchers.instance, new r_2(new DispatchTask(this, 18), null, 20), (ContinuationImpl) continuation);
    }
}
