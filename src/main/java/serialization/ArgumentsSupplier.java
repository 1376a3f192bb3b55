package serialization;

import java.util.ArrayList;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

import kotlin.collections.CollectionsKt;
import kotlin.reflect.KType;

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
                // Mode 0 needs a non-empty list whose first element is a KType.
                return ((KType) this.list.get(0)).getClassifier();
            default:
                ArrayList arrayList = this.list;
                // Drops a leading empty element (when more remain) and a trailing empty element.
                return arrayList.isEmpty() ? EmptyList.INSTANCE : arrayList.subList(((CharSequence) CollectionsKt.first(arrayList)).length() == 0 && arrayList.size() > 1 ? 1 : 0, ((CharSequence) CollectionsKt.last(arrayList)).length() == 0 ? CollectionsKt.getLastIndex(arrayList) : CollectionsKt.getLastIndex(arrayList) + 1);
        }
    }
}
