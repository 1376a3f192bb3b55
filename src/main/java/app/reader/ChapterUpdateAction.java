/*
 * Handles one loaded chapter, which may be null, and merges it into the ReadingViewModel's chapter
 * list and UI state. It first clears currentChapterId and collects chapters already loaded for
 * sectionId. It then marks the chapter's final image as last. If replaceChapters is set and that
 * section isn't loaded yet, the chapter goes at the end or front and its images reach the state
 * through ReadingStateLambda. Otherwise the chapter list is rebuilt around this chapter alone and
 * a CoroutineTask is launched. Both paths then report watch time and dispatch a
 * ChapterStateUpdater of kind 2.
 */
package app.reader;

import app.ads.CoroutineTask;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelKt;

import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaImg;
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaReadingChapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ChapterUpdateAction implements Function1 {
    public final ReadingViewModel viewModel;
    /**
     * When true and the section is not yet loaded, the chapter is merged into the list; in every
     * other case the list is replaced.
     */
    public final boolean replaceChapters;
    public final Integer sectionId;
    /**
     * Picks end versus front for the merge and is also handed to ReadingStateLambda with the
     * images.
     */
    public final boolean appendToEnd;

    public ChapterUpdateAction(ReadingViewModel viewModel, boolean replaceChapters, Integer sectionId, boolean appendToEnd) {
        this.viewModel = viewModel;
        this.replaceChapters = replaceChapters;
        this.sectionId = sectionId;
        this.appendToEnd = appendToEnd;
    }

    @Override
    public final Object invoke(Object value) {
        ReadMangaReadingChapter chapter = (ReadMangaReadingChapter) value;
        ReadingViewModel viewModel = this.viewModel;
        // The current chapter id is reset to -1 before any list or state changes, on both paths.
        viewModel.currentChapterId = -1;
        ArrayList chapters = viewModel.chapters;
        // Chapters already loaded for the requested section.
        ArrayList list = new ArrayList();
        int size = chapters.size();
        int i = 0;
        while (i < size) {
            Object item = chapters.get(i);
            i++;
            Integer itemSectionId = ((ReadMangaReadingChapter) item).getSectionId();
            // sectionId is unboxed here, so it must be non-null whenever chapters has entries, or
            // a NullPointerException is thrown.
            int intValue = sectionId;
            if (itemSectionId != null && itemSectionId.intValue() == intValue) {
                list.add(item);
            }
        }
        // Flag the final image of the loaded chapter.
        if (chapter != null) {
            List<ReadMangaImg> readMangaImgs = chapter.getReadMangaImgs();
            if (readMangaImgs != null) {
                // An empty image list is turned into null so that last() is never called on an
                // empty list, which would throw.
                if (((Collection) readMangaImgs).isEmpty()) {
                    readMangaImgs = null;
                }
                if (readMangaImgs != null) {
                    ((ReadMangaImg) CollectionsKt.last(readMangaImgs)).setLast(true);
                }
            }
        }
        // For example, with replaceChapters true and no loaded chapter in section 5, the chapter
        // is merged. If section 5 is already loaded, the else branch discards all chapters
        // instead.
        if (this.replaceChapters && list.isEmpty()) {
            boolean appendToEnd = this.appendToEnd;
            if (chapter != null) {
                if (appendToEnd) {
                    viewModel.chapters.add(chapter);
                } else {
                    viewModel.chapters.add(0, chapter);
                }
            }
            // The current images come from the UI state, and a null list is treated as empty.
            List existing = ((ReadingUiState) viewModel.getUiState().getValue()).images;
            if (existing == null) {
                existing = new ArrayList();
            }
            ArrayList images = new ArrayList();
            List<ReadMangaImg> readMangaImgs;
            Collection<ReadMangaImg> collection;
            // A null chapter or a chapter without images contributes an empty list.
            if (chapter != null && (readMangaImgs = chapter.getReadMangaImgs()) != null) {
                collection = (Collection) readMangaImgs;
            } else {
                collection = new ArrayList();
            }
            images.addAll(collection);
            viewModel.dispatchAction((Function1) new ReadingStateLambda(images, appendToEnd, existing, 0));
        } else {
            // A fresh list holding only this chapter replaces the old one.
            ArrayList newChapters = viewModel.chapters = new ArrayList();
            if (chapter != null) {
                newChapters.add(chapter);
            }
            viewModel.dispatchAction(new ChapterStateUpdater(chapter, 1));
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) new CoroutineTask(chapter, 24));
        }
        // Runs on both paths, even when chapter is null.
        viewModel.reportWatchTime(chapter);
        viewModel.dispatchAction(new ChapterStateUpdater(chapter, 2));
        return Unit.INSTANCE;
    }
}
