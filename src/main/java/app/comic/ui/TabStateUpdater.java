package app.comic.ui;

import tq.g1_2;

public final class TabStateUpdater implements fq.k_2 {
   public final int kind;
   public final g1_2 tab;

   public TabStateUpdater(g1_2 tab, int kind) {
      this.kind = kind;
      this.tab = tab;
   }

   @Override
   public final Object invoke(Object state) {
      // Mask 4091 clears only bit 2, so only the third copy field takes tab.
      switch (this.kind) {
         case 0:
            return BookshelfState.copy$default((BookshelfState) state, false, false, tab, null, null, null, null, null, 0, 0, 4091);
         default:
            // Mask 4063 clears only bit 5, so the sixth field takes tab.
            return BookshelfState.copy$default((BookshelfState) state, false, false, null, null, null, tab, null, null, 0, 0, 4063);
      }
   }
}
