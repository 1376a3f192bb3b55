package app.coroutine;

import android.view.ActionMode;
import android.view.ViewGroup;

import androidx.activity.ComponentDialog;

import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider;

import androidx.compose.ui.platform.AbstractComposeView;
import androidx.compose.ui.window.PopupLayout;

import app.splash.SplashViewModel;

import app.sync2.b0_2;

import e3.u1_2;

import h1.y0_2;

import java.util.Timer;

import o0.i0_2;
import o0.n0_2;

import androidx.compose.runtime.DisposableEffectResult;

import kotlinx.coroutines.Job;

/**
 * kind decides how target is cast and torn down; a target of the wrong type fails with
 * ClassCastException only at dispose time.
 */
public final class DisposeHandle implements DisposableEffectResult {
    public final int kind;
    public final Object target;

    public DisposeHandle(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void dispose() {
        switch (kind) {
            case 0:
                {
                    // Closes whichever handle is current at dispose time; null means there is
                    // nothing to close.
                    SessionHandle value = (SessionHandle) ((ContentHost) target).state.getValue();
                    if (value != null) {
                        value.close();
                    }
                    return;
                }
            // Timer.cancel discards scheduled tasks, and calling it again has no effect.
            case 1:
                ((Timer) target).cancel();
                return;
            case 2:
                {
                    ((u1_2) target).b.invoke();
                    return;
                }
            case 3:
                {
                    // Dismiss first, then dispose the composition held in popup.d.
                    // The target is Compose UI's DialogWrapper, a package-private class, so it is
                    // cast to its public base ComponentDialog; its private dialogLayout is the
                    // content view it set, and that AbstractComposeView's public
                    // disposeComposition() is what DialogWrapper.disposeComposition() calls.
                    ComponentDialog popup = (ComponentDialog) target;
                    popup.dismiss();
                    ((AbstractComposeView) ((ViewGroup) popup.findViewById(android.R.id.content)).getChildAt(0)).disposeComposition();
                    return;
                }
            case 4:
                {
                    // The composition is disposed and the u0_2 link cleared before
                    // removeViewImmediate detaches the view synchronously.
                    // PopupLayout's windowManager is private: its public dismiss() does these two
                    // steps (ViewTreeLifecycleOwner.set(this, null), then
                    // windowManager.removeViewImmediate(this)).
                    PopupLayout view = (PopupLayout) target;
                    view.disposeComposition();
                    view.dismiss();
                    return;
                }
            case 5:
                ((androidx.activity.OnBackPressedCallback) target).remove();
                return;
            case 6:
                ((androidx.activity.OnBackPressedCallback) target).remove();
                return;
            case 7:
                {
                    // Only clears the d reference; adController may be null, and then nothing
                    // happens.
                    com.unity3d.scar.adapter.common.h_2 adController = ((SplashViewModel) target).adController;
                    if (adController != null) {
                        adController.d = null;
                    }
                    return;
                }
            case 8:
                ((o0.y_2) target).d = null;
                return;
            case 9:
                {
                    n0_2 holder = (n0_2) target;
                    // Clear b on the held job if there is one, then drop the holder's reference in
                    // every case.
                    g7.j_2 job = holder.c;
                    if (job != null) {
                        job.b = false;
                    }
                    holder.c = null;
                    return;
                }
            case 10:
                ((i0_2) target).f = true;
                return;
            case 11:
                {
                    b0_2 controller = (b0_2) target;
                    // Cancel the node's job and null it, so a second dispose skips the cancel; l
                    // is cleared either way.
                    z0.j_2 node = controller.f.a;
                    if (node != null) {
                        Job job = node.e;
                        if (job != null) {
                            job.cancel(null);
                            node.e = null;
                        }
                    }
                    controller.l = null;
                    return;
                }
            case 12:
                ((y0_2) target).o();
                return;
            default:
                {
                    // Order: c() on the callback if present, then manager.a(), then finish any
                    // ActionMode and drop it, so a repeat dispose does not finish it twice.
                    // The owner is AndroidTextContextMenuToolbarProvider; its snapshotStateObserver
                    // (stop() then clear()) and actionMode are private, so its public dispose(),
                    // which does exactly these steps, is called.
                    AndroidTextContextMenuToolbarProvider owner = (AndroidTextContextMenuToolbarProvider) target;
                    owner.dispose();
                    return;
                }
        }
    }
}
