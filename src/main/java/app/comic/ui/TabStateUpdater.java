package app.comic.ui;

import kotlinx.coroutines.flow.Flow;

public final class TabStateUpdater implements kotlin.jvm.functions.Function1<BookshelfState, BookshelfState> {
   public final int kind;
   public final Flow tab;

   public TabStateUpdater(Flow tab, int kind) {
      this.kind = kind;
      this.tab = tab;
   }

   @Override
   public final BookshelfState invoke(BookshelfState state) {
      // Kind 0 puts tab in the history slot, any other kind in the favourites slot.
      switch (this.kind) {
         case 0:
            return state.withHistoryItems(tab);
         default:
            return state.withFavoriteItems(tab);
      }
   }
}
