/*
 * A view model that keeps native ad parameters by key and listens on a named event channel for as
 * long as it lives. The constructor registers eventListener, wrapped in a CallbackAdapter, on the
 * main thread, and posts the registration when it runs on another thread. onCleared undoes the
 * registration the same way and then releases the ads held in adStates. PauseTimerAction reads and
 * updates the same map.
 */
package app.ads2;

import app.ads.MultiCaseLambda;

import android.os.Looper;

import androidx.lifecycle.Observer;

import app.mvi.MviViewModel;

import app.ads.payload.AdController;

import eventbus.EventChannel;
import eventbus.EventChannelTask;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class AdShowController extends MviViewModel {
    /**
     * Maps String keys to NativeADParams. PauseTimerAction looks entries up by key.
     */
    public final HashMap adStates;
    /**
     * Kept so that onCleared can wrap the same listener that was registered.
     */
    public final MultiCaseLambda eventListener;
    public final AdShowHelper callback;

    public AdShowController(AdShowHelper adShowHelper) {
        super(new NativeAdState(true));
        this.callback = adShowHelper;
        this.adStates = new HashMap();
        MultiCaseLambda multiCaseLambda = new MultiCaseLambda(this, 15);
        this.eventListener = multiCaseLambda;
        EventChannel event = com.facebook.appevents.n.z("read_manga_reading_native_show");
        CallbackAdapter observer = new CallbackAdapter(multiCaseLambda);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            event.addObserver(observer);
        } else {
            // Off the main looper, the registration is posted to the main handler as task mode 0,
            // so it takes effect after the constructor returns.
            event.mainHandler.post(new EventChannelTask(event, observer, 0));
        }
    }

    @Override
    public final void onCleared() {
        EventChannel event = com.facebook.appevents.n.z("read_manga_reading_native_show");
        // The lookup key is a new CallbackAdapter over the same eventListener, so the HashMap
        // finds the stored entry only through CallbackAdapter's equals and hashCode.
        CallbackAdapter observer = new CallbackAdapter(this.eventListener);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            HashMap hashMap = event.observerMap;
            // The registered observer may be a wrapper stored under the original one.
            Observer target = observer;
            if (hashMap.containsKey(observer)) {
                target = (Observer) hashMap.remove(observer);
            }
            event.liveData.removeObserver(target);
        } else {
            // A posted removal uses task mode 1 and runs later, and the ad cleanup below does not
            // wait for it.
            event.mainHandler.post(new EventChannelTask(event, observer, 1));
        }
        // For each entry, destroys its AdController and sets adModel.d to null, skipping either
        // one when it is null.
        for (Map.Entry entry : (Set<Map.Entry>) this.adStates.entrySet()) {
            NativeADParams nativeAdParams = (NativeADParams) entry.getValue();
            AdController adController = nativeAdParams.adControl;
            if (adController != null) {
                adController.destroy();
            }
            com.unity3d.scar.adapter.common.h_2 scarAdapter = nativeAdParams.adModel;
            if (scarAdapter != null) {
                scarAdapter.d = null;
            }
        }
    }
}
