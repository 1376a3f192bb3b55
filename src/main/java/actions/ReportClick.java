package actions;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaChapterContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 1 (the only kind built, by feedback.ReportItemContent's reason rows): a click on a row of the
 * content-report reason picker toggles the row's reason code in the selected codes, removing it when
 * selected and adding it otherwise. The codes are a snapshot list, so the rows' select icons recompose.
 */
public final class ReportClick implements Function0 {
    public final int kind;
    /** The selected reason codes */
    public final Object state;
    /** The clicked reason */
    public final Object item;

    public ReportClick(int kind, Object state, Object item) {
        this.kind = kind;
        this.state = state;
        this.item = item;
    }

    @Override
    public Object invoke() {
        SnapshotStateList selected = (SnapshotStateList) this.state;
        Integer code = ((ReadMangaChapterContent) this.item).getCode();
        if (selected.contains(code)) {
            selected.remove(code);
        } else {
            selected.add(code);
        }
        return Unit.INSTANCE;
    }
}
