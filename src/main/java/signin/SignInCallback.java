/*
 * Single-argument callbacks for SignInViewModel results, where $r8$classId chooses how obj is
 * read: an Integer that starts a follow-up coroutine, a message String, a new sign-in list, a List
 * of tasks, or nothing at all (modes 1 and 2). Modes 3, 4 and the default change UI state only
 * through intent. Mode 0 chains into mode 2, which reloads the task list and tracks an event.
 */
package signin;


import app.ads2.AdUtils;

import app.coroutine.SwitchContinuation;

import app.startup.ActionDispatcher;

import app.util2.NavigationHelper;

import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaSignInList;

import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.Unit;

public final class SignInCallback implements Function1 {
    public final int $r8$classId;
    public final SignInViewModel this$0;

    public SignInCallback(SignInViewModel signInViewModel, int i) {
        this.$r8$classId = i;
        this.this$0 = signInViewModel;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                final Integer num = (Integer) obj;
                final SignInViewModel signInViewModel = this.this$0;
                // The num value and mode 4 go to SwitchContinuation, and a new SignInCallback in
                // mode 2 is passed as the callback, which reloads tasks and tracks an event.
                NavigationHelper.launchSafely(signInViewModel, new SwitchContinuation(signInViewModel, num, null, 4), null, new SignInCallback(signInViewModel, 2), 6);
                break;
            case 1:
                SignInViewModel signInViewModel2 = this.this$0;
                signInViewModel2.loadSignInRules();
                break;
            case 2:
                SignInViewModel signInViewModel3 = this.this$0;
                signInViewModel3.loadTaskList();
                AdUtils.trackDefaultEvent();
                break;
            case 3:
                final String message = (String) obj;
                this.this$0.intent(new ActionDispatcher(message, 5));
                break;
            case 4:
                final ReadMangaSignInList readMangaSignInList = (ReadMangaSignInList) obj;
                // The state copy with only readMangaSignInList replaced.
                this.this$0.intent(state -> {
                    WelfareCenterState current = (WelfareCenterState) state;
                    return current.copy(current.getPageState(), current.getSignInRulesText(), readMangaSignInList, current.getTaskList());
                });
                break;
            default:
                List it = (List) obj;
                SignInViewModel signInViewModel4 = this.this$0;
                // StateUpdater in mode 0 receives the list as given; a null or empty list is
                // passed on unchanged.
                signInViewModel4.intent(new StateUpdater(0, it));
                break;
        }
        return Unit.INSTANCE;
    }
}
