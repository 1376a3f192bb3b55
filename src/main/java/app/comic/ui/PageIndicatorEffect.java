package app.comic.ui;

public final class PageIndicatorEffect implements kotlin.jvm.functions.Function2 {
   public final int kind;
   public final p0.b_2 state;

   /**
    * changedFlags is not stored; only kind and state are kept.
    */
   public PageIndicatorEffect(p0.b_2 state, int changedFlags, int kind) {
      this.kind = kind;
      this.state = state;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int kind = this.kind;
      p1.n composer = (p1.n) composerArg;
      ((Number) changedArg).intValue();
      // Kind 0 draws the tab labels; any other kind draws the reader screen.
      switch (kind) {
         case 0: {
            int flags = p1.h_2.F(1);
            ComicScreensKt.TabLabels(this.state, composer, flags);
            break;
         }
         default: {
            int flags = p1.h_2.F(1);
            ComicScreensKt.ReaderScreen(this.state, composer, flags);
            break;
         }
      }
      return kotlin.Unit.INSTANCE;
   }
}
