/*
 * A no-argument callback that looks up one column in a paged list and sends an event for its id to
 * the bookshelf view model. The kind field picks the event: kinds 0 and 1 both send
 * ChapterSelectEvent, and any other kind sends ChapterOpenEvent. Each invocation reads the column
 * at the stored index afresh, so it uses whatever the paging list holds at that moment.
 */
package app.comic.ui;

import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaColumnList;

public final class ColumnSelectAction implements kotlin.jvm.functions.Function0 {
   public final int kind;
   public final BookshelfViewModel viewModel;
   public final androidx.paging.compose.LazyPagingItems columns;
   public final int index;

   public ColumnSelectAction(BookshelfViewModel viewModel, androidx.paging.compose.LazyPagingItems columns, int index, int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
      this.columns = columns;
      this.index = index;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0: {
            ReadMangaColumnList column;
            // If the paged list has no item loaded at this index, get returns null and the event
            // is still dispatched, with a null chapter id.
            ChapterSelectEvent event = new ChapterSelectEvent((column = (ReadMangaColumnList) this.columns.get(this.index)) != null ? column.getId() : null);
            this.viewModel.dispatch(event);
            break;
         }
         case 1: {
            ReadMangaColumnList column;
            ChapterSelectEvent event = new ChapterSelectEvent((column = (ReadMangaColumnList) this.columns.get(this.index)) != null ? column.getId() : null);
            this.viewModel.dispatch(event);
            break;
         }
         // For example, kind 2 reads the same column but sends an open event rather than a select
         // event.
         default: {
            ReadMangaColumnList column;
            ChapterOpenEvent event = new ChapterOpenEvent((column = (ReadMangaColumnList) this.columns.get(this.index)) != null ? column.getId() : null);
            this.viewModel.dispatch(event);
            break;
         }
      }

      return kotlin.Unit.INSTANCE;
   }
}
