/*
 * A Compose restart lambda that re-runs one of two composables from captured values, with the
 * constructor choosing the mode. The task-item constructor sets mode 0 and the two-string
 * constructor sets mode 1. $item and $foregroundAction are typed Object so they can hold a task
 * item and a Function1 in mode 0 or two Strings in mode 1, and invoke casts them back.
 */
package signin;

import app.action.MineComposablesKt;

import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaTaskItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class TaskItemAction implements Function2 {
    public final boolean $enabled;
    public final Object $foregroundAction;
    public final Object $item;
    public final boolean $isSigned;
    public final int $r8$classId;

    public TaskItemAction(ReadMangaTaskItem readMangaTaskItem, boolean z, Function1 function1, boolean z2, int i) {
        this.$r8$classId = 0;
        this.$item = readMangaTaskItem;
        this.$isSigned = z;
        this.$foregroundAction = function1;
        this.$enabled = z2;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                RewardScreensKt.showTaskItem((ReadMangaTaskItem) this.$item, this.$isSigned, (Function1) this.$foregroundAction, this.$enabled, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // Mode 1 passes the first constructor boolean as isSigned, then the second
                // boolean, then the two strings in constructor order; for example,
                // TaskItemAction("a", "b", true, 0, false) gives VipCard(true, false, "a", "b",
                // ...).
                MineComposablesKt.VipCard(this.$isSigned, this.$enabled, (String) this.$item, (String) this.$foregroundAction, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    public TaskItemAction(String str, String str2, boolean z, int i, boolean z2) {
        this.$r8$classId = 1;
        this.$isSigned = z;
        this.$enabled = z2;
        this.$item = str;
        this.$foregroundAction = str2;
    }
}
