/*
 * A Compose restart lambda for one sign-in reward item, called with (Composer, changed flags). It
 * re-runs showSignInVip in mode 0 and showSignInLeisure in any other mode, passing the captured
 * item and checked state. The third constructor argument is not stored; only the fourth chooses
 * the mode.
 */
package signin;

import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaSignInItem;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class SignInItemAction implements Function2 {
    public final boolean $isChecked;
    public final ReadMangaSignInItem $item;
    public final int $r8$classId;

    public SignInItemAction(ReadMangaSignInItem readMangaSignInItem, boolean z, int i, int i2) {
        this.$r8$classId = i2;
        this.$item = readMangaSignInItem;
        this.$isChecked = z;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The incoming changed int is read but not passed on; updateChangedFlags(1)
                // supplies the flags instead.
                RewardScreensKt.showSignInVip(this.$item, this.$isChecked, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                RewardScreensKt.showSignInLeisure(this.$item, this.$isChecked, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
