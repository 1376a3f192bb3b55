/*
 * Supplies the per-item content for two lists in the reader, chosen by kind. Kind 0 draws an entry
 * from a list of ReadMangaChapterItem, passing it the current chapter's section id, and ends it
 * with a divider. Kind 1 draws a page image from a list of ReadMangaImg, adds a native ad after
 * the last page and adds an ad block on ad pages. Both kinds read the current ReadingUiState from
 * the shared State on each composition and check the incoming arguments to decide whether they can
 * skip. The callback field holds a Function1 for kind 0 and the ReadingViewModel for kind 1.
 */
package app.reader;

import app.ads.TableInfoReader;
import app.compose.JavaCompose;
import app.compose.screens.ComicComposeKt;
import app.startup.DeferredFactory;
import app.util2.NavigationHelper;

import com.welbeno.en.flutter.comic_en.network.bean.ComicAdQuery;
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaChapterItem;
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaImg;
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaReadingAdModel;
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaReadingChapter;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import java.util.List;
import java.util.Map;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.AspectRatioKt;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.ContentScale;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.Unit;

public final class ReadingPageContent implements Function4 {
    public final List items;
    public final Object callback;
    public final int kind;
    public final State stateHolder;

    public ReadingPageContent(List items, Object handler, State state, int kind) {
        this.kind = kind;
        this.items = items;
        this.callback = handler;
        this.stateHolder = state;
    }

    @Override
    public Object invoke(Object o, Object p, Object o1, Object o2) {

        switch (this.kind) {
            case 0:
            {
                Object callback = o;
                int idx = ((Number) p).intValue();

                int changed = ((Number) o2).intValue();
                int bits = changed;
                // The composer is asked only when the caller left a parameter's bits at zero: 4
                // means the first argument changed and 2 means it did not, while 32 and 16 play
                // the same role for the index.
                if ((changed & 6) == 0) {
                    bits |= ((Composer) o1).changed(callback) ? 4 : 2;
                }

                if ((changed & 0x30) == 0) {
                    bits |= ((Composer) o1).changed(idx) ? 32 : 16;
                }

                // Skipping requires the masked bits to equal 146: both arguments unchanged (2 and
                // 16), bit 128 set by the caller and bit 0 clear. For example, changed 128 with no
                // changes gives 128|2|16 = 146 and the body is skipped, while changed 0 gives 18
                // and the body runs.
                boolean skip = (bits & 0x93) == 146;
                Composer c2 = (Composer) o1;
                if (!c2.shouldExecute(!skip, (bits & 1))) {
                    c2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }

                // The index must lie within items, since List.get throws otherwise.
                ReadMangaChapterItem chapterItem = (ReadMangaChapterItem) this.items.get(idx);
                // This group is closed before returning; every startReplaceGroup needs a matching
                // endReplaceGroup to keep the composer's slots aligned.
                c2.startReplaceGroup(-1259091206);
                ReadingUiState uiState = (ReadingUiState) this.stateHolder.getValue();
                ReadMangaReadingChapter chapter = uiState.chapter;
                // A missing chapter gives section id 0, and a chapter with a null id also becomes
                // 0 on the next line.
                Integer sectionId = chapter != null ? chapter.getSectionId(): Integer.valueOf(0);
                ChapterListKt.renderChapterItem(chapterItem, sectionId != null ? sectionId.intValue(): 0, (Function1) this.callback, c2, 0);
                // The divider color switches between two fixed values depending on dark mode.
                long color = ColorKt.Color(ComicComposeKt.isDarkMode(c2, 0) ? 4281611316L : 4293848814L);
                JavaCompose.Divider(
                        0.0f,
                        null,
                        color,
                        0.0f,
                        c2,
                        0,
                        13
                );
                c2.endReplaceGroup();
                return Unit.INSTANCE;
            }
            default: {
                Object callback = o;
                int idx = ((Number) p).intValue();
                int changed = ((Number) o2).intValue();
                ReadingViewModel viewModelRef = (ReadingViewModel) this.callback;

                int bits = changed;
                if ((changed & 6) == 0) {
                    bits |= ((Composer) o1).changed(callback) ? 4 : 2;
                }
                if ((changed & 0x30) == 0) {
                    bits |= ((Composer) o1).changed(idx) ? 32 : 16;
                }

                boolean skip = (bits & 0x93) == 146;
                Composer c2 = (Composer) o1;
                if (c2.shouldExecute(!skip, (bits & 1))) {
                    ReadMangaImg image = (ReadMangaImg) this.items.get(idx);
                    c2.startReplaceGroup(1344226826);
                    String url = image.getUrl();
                    Modifier modifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                    // The aspect ratio falls back to 1 when either dimension is zero or negative;
                    // for example an 800x1200 image gives about 0.667, while a 0x1200 image gives
                    // 1.
                    float ratio = (image.getWidth() > 0 && image.getHeight() > 0)
                            ? (float) image.getWidth() / image.getHeight()
                            : 1.0f;
                    ComicComposeKt.asyncImage(
                            url,
                            JavaCompose.background(
                                    AspectRatioKt.aspectRatio(modifier, ratio, false),
                                    ColorKt.Color(4294243572L),
                                    RectangleShapeKt.getRectangleShape()
                            ),
                            ContentScale.Companion.getCrop(),
                            c2,
                            384,
                            0
                    );
                    State ui = this.stateHolder;
                    // Each branch of this if opens exactly one group, which the endReplaceGroup
                    // after it closes. The differing keys let the composer tell which branch ran
                    // last time and drop the other branch's slots.
                    if (image.isLast()) {
                        c2.startReplaceGroup(1344755902);
                        NavigationHelper.logInfo("is last show native", "ReadingActivity");
                        ReadingUiState st = (ReadingUiState) ui.getValue();
                        ComicAdQuery nativeAd = st.nativeAd;
                        // Nothing is drawn without a native ad, but an empty group is still
                        // emitted so both outcomes keep the same group structure.
                        if (nativeAd == null) {
                            c2.startReplaceGroup(1344868617);
                            c2.endReplaceGroup();
                        } else {
                            c2.startReplaceGroup(1344868618);
                            String nativeImgUrl = nativeAd.getUrl();
                            // The ad image is clickable with the ad's own action and sized from
                            // its own width and height, with the same fallback to 1 as the page
                            // image.
                            Modifier nativeAdModifier = JavaCompose.background(
                                    AspectRatioKt.aspectRatio(
                                            NavigationHelper.clickableAction(modifier, nativeAd.getComicTreeAction()),
                                            (nativeAd.getWidth() > 0 && nativeAd.getHeight() > 0)
                                                    ? (float) nativeAd.getWidth() / nativeAd.getHeight()
                                                    : 1.0f, false
                                    ),
                                    ColorKt.Color(4294243572L),
                                    RectangleShapeKt.getRectangleShape()
                            );
                            ComicComposeKt.asyncImage(
                                    nativeImgUrl,
                                    nativeAdModifier,
                                    ContentScale.Companion.getCrop(),
                                    c2,
                                    384,
                                    0
                            );
                            c2.endReplaceGroup();
                        }
                    } else {
                        c2.startReplaceGroup(1320592642);
                    }
                    c2.endReplaceGroup();

                    if (image.isAd()) {
                        c2.startReplaceGroup(1345701960);
                        NavigationHelper.logInfo("is last show native", "ReadingActivity");
                        // The ad key joins the image URL and index with a dash; for example a URL
                        // "p.jpg" at index 3 gives "p.jpg-3".
                        String nativeKey = image.getUrl() + "-" + image.getIndex();

                        ReadMangaReadingAdModel adModel = ((ReadingUiState) ui.getValue()).adModel;
                        // Without an ad model, the style map passed on is null.
                        Map freeStyle = (adModel != null) ? adModel.getAdFreeStyle() : null;
                        ReadingViewModel vm = viewModelRef;
                        // The factory is remembered and rebuilt only when a different view model
                        // instance arrives.
                        boolean changedRef = c2.changedInstance(viewModelRef);
                            Object factory = c2.rememberedValue();
                            if (changedRef || factory == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                                factory = new DeferredFactory(vm, 1);
                                c2.updateRememberedValue(factory);
                            }
                        TableInfoReader.NativeAd(
                                nativeKey,
                                freeStyle,
                                (Function0) factory,
                                c2,
                                0
                        );
                    } else {
                        c2.startReplaceGroup(1320592642);
                    }
                    c2.endReplaceGroup();
                    // This last call closes the item's outer group opened after the image was
                    // fetched from the list.
                    c2.endReplaceGroup();
                } else {
                    c2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
