package serialization;

import java.util.ArrayList;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

import app.ui.shared.w_2;

/**
 * Mode picks the result: 0 returns the first element's classifier, any other mode returns a
 * trimmed view of the list.
 */
public final class ArgumentsSupplier implements Function0 {
    public final int mode;
    public final ArrayList list;

    public ArgumentsSupplier(ArrayList arrayList, int i) {
        this.mode = i;
        this.list = arrayList;
    }

    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // Mode 0 needs a non-empty list whose first element is a w_2.
                return ((w_2) this.list.get(0)).getClassifier();
            default:
                ArrayList arrayList = this.list;
                // Drops a leading empty element (when more remain) and a trailing empty element.
                return arrayList.isEmpty() ? EmptyList.INSTANCE : arrayList.subList(((CharSequence) rp.u_2.l0(arrayList)).length() == 0 && arrayList.size() > 1 ? 1 : 0, ((CharSequence) rp.u_2.t0(arrayList)).length() == 0 ? eb.g_2.x(arrayList) : eb.g_2.x(arrayList) + 1);
        }
    }
}
