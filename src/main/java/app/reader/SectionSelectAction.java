/*
 * Reports a chapter item's section id to onSelect when invoked, passing 0 when the id is null.
 * Kind 0 reads the id directly from chapterItem and so needs a non-null item. Kind 1 and every
 * other kind also treat a null chapterItem as id 0. The id reaches onSelect boxed as an Integer.
 */
package app.reader;

import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaChapterItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class SectionSelectAction implements Function0 {
    public final ReadMangaChapterItem chapterItem;
    public final Function1 onSelect;
    public final int kind;
    public SectionSelectAction(Function1 onSelect, ReadMangaChapterItem chapterItem, int kind) {
        this.kind = kind;
        this.onSelect = onSelect;
        this.chapterItem = chapterItem;
    }

    @Override
    public Object invoke() {

        switch (this.kind) {
            case 0:
            {
                // A null chapterItem throws NullPointerException here, while an item whose section
                // id is null still yields 0.
                Integer sectionId = chapterItem.getSectionId();
                onSelect.invoke(sectionId != null ? sectionId.intValue(): 0);
                break;
            }
            case 1:
            {
                Integer sectionId2 = chapterItem != null ? chapterItem.getSectionId() : null;
                onSelect.invoke(sectionId2 != null ? sectionId2.intValue() : 0);
                break;
            }
            default:
            {
                Integer sectionId = chapterItem != null ? chapterItem.getSectionId() : null;

                onSelect.invoke(sectionId != null ? sectionId.intValue() : 0);
                break;
            }
        }

        return Unit.INSTANCE;
    }
}
