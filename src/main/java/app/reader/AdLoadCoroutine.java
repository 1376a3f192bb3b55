/*
 * A two-mode suspend lambda that drives a reading screen's loading sequence on a ReadingViewModel.
 * Mode 1 hands NavigationHelper.loadData a chapter loader, two StartupTasks and a mode-0 copy of
 * this lambda for the same index. Mode 0 dispatches any cached ads when the view model has an ad
 * config, then starts a PipelineLoadCoroutine for the index in the view model's scope. Neither
 * body suspends, so invoke runs the body straight away and returns Unit.
 */
package app.reader;

import app.ads.LazyFactory;

import app.ads2.AdManager;
import app.ads2.AdSourceAction;

import pipeline.PipelineLoadCoroutine;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelKt;

import app.main.StartupTasks;

import app.util2.NavigationHelper;

import com.welbeno.en.flutter.comic_en.ad.data.AdConfigData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AdLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Mode 0 runs the ad dispatch and pipeline launch; any other value runs the data load.
     */
    public final int mode;
    public final ReadingViewModel viewModel;
    public final int index;

    public AdLoadCoroutine(ReadingViewModel viewModel, int index, Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.viewModel = viewModel;
        this.index = index;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (mode) {
            case 0:
                int index = this.index;
                return new AdLoadCoroutine(viewModel, index, continuation, 0);
            default:
                int index2 = this.index;
                return new AdLoadCoroutine(viewModel, index2, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        switch (mode) {
            case 0:
                AdLoadCoroutine coroutine = (AdLoadCoroutine) create(scope, (Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            default:
                AdLoadCoroutine coroutine2 = (AdLoadCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
                Unit unit2 = Unit.INSTANCE;
                coroutine2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        int index = this.index;
        switch (mode) {
            case 0:
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                ReadingViewModel viewModel = this.viewModel;
                // Ads are dispatched only when an ad config is present, but the pipeline launch
                // below happens either way.
                if (viewModel.getAdConfig() != null) {
                    Object configState = AdManager.INSTANCE.getConfigState();
                    // Any throwable from reading or dispatching the cached ads is caught here, so
                    // the pipeline launch still runs after an ad failure.
                    try {
                        HashMap cachedAds = AdManager.INSTANCE.getCachedAds();
                        if (cachedAds != null) {
                            // Each cached entry is dispatched with the tab id of its first configuration.
                            for (Map.Entry entry : (Set<Map.Entry>) cachedAds.entrySet()) {
                                String key = (String) entry.getKey();
                                List ads = (List) entry.getValue();
                                // An empty list has no configuration to dispatch with and is
                                // skipped, so the remaining entries are still dispatched.
                                if (!ads.isEmpty()) {
                                    AdManager.INSTANCE.dispatchAd(((AdConfigData) ads.get(0)).getTabId(), key, new AdSourceAction(key), new LazyFactory(12));
                                }
                            }
                        }
                    } catch (Throwable e) {
                        ResultKt.createFailure(e);
                    }
                }
                // The launch uses the view model's scope, so the pipeline load is tied to the view
                // model's lifetime rather than to this lambda.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PipelineLoadCoroutine(index, viewModel, null));

                return unit;
            default:
                CoroutineSingletons suspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                ReadingViewModel viewModel2 = this.viewModel;
                // The final false is passed as loadData's last flag, and the mode-0 lambda carries
                // the same index, so a later pipeline launch targets the same position.
                NavigationHelper.loadData(viewModel2, new ChapterLoadCoroutine(1, viewModel2, null), new StartupTasks(2, null, 9), new AdLoadCoroutine(viewModel2, index, null, 0), new StartupTasks(2, null, 10), false);
                return unit;
        }
    }
}
