/*
 * A no-argument action over a SignInViewModel with two modes. Mode 0 performs a sign-in for the id
 * in the current UI state and passes SignInCallback mode 1, which reloads the sign-in rules, as
 * its callback. Any other mode reloads both the rules and the task list.
 */
package signin;

import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaSignInList;

import app.util2.NavigationHelper;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class SignInAction implements Function0 {
    public final int $r8$classId;
    public final SignInViewModel this$0;

    public SignInAction(SignInViewModel signInViewModel, int i) {
        this.$r8$classId = i;
        this.this$0 = signInViewModel;
    }

    @Override // functions.Function0
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                SignInViewModel signInViewModel = this.this$0;
                ReadMangaSignInList readMangaSignInList = ((WelfareCenterState) signInViewModel.getUiState().getValue()).getReadMangaSignInList();
                // Nothing is launched when the state has no sign-in list or the list has no id;
                // the action still returns Unit.
                if (readMangaSignInList != null) {
                    Integer signInId = readMangaSignInList.getSignInId();
                    if (signInId != null) {
                        int signInIdValue = signInId.intValue();
                        NavigationHelper.launchSafely(signInViewModel, new FetchTaskSuspend(signInViewModel, signInIdValue), null, new SignInCallback(signInViewModel, 1), 6);
                    }
                }
                return Unit.INSTANCE;
            default:
                SignInViewModel signInViewModel2 = this.this$0;
                signInViewModel2.loadSignInRules();
                signInViewModel2.loadTaskList();
                return Unit.INSTANCE;
        }
    }
}
