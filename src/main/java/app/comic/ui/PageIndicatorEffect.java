/*
 * A composable callback that draws one part of a pager-based screen from a shared PagerState. The
 * kind field picks which screen function runs.
 */
package app.comic.ui;

public final class PageIndicatorEffect implements kotlin.jvm.functions.Function2 {
   public final int kind;
   public final androidx.compose.foundation.pager.PagerState state;

   public PageIndicatorEffect(androidx.compose.foundation.pager.PagerState state, int changedFlags, int kind) {
      this.kind = kind;
      this.state = state;
   }

   /**
    * The caller's changed bits are unboxed but not forwarded. Each branch passes
    * updateChangedFlags(1) to the screen function it calls.
    */
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int kind = this.kind;
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
      ((Number) changedArg).intValue();
      // Kind 0 draws the tab labels; any other kind draws the shelf's pager (ManagementPane).
      switch (kind) {
         case 0: {
            // Both branches pass the same stored pager state, so the tab labels and the pane
            // follow one current page.
            int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
            ComicScreensKt.TabLabels(this.state, composer, flags);
            break;
         }
         default: {
            int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
            ComicScreensKt.ManagementPane(this.state, composer, flags);
            break;
         }
      }
      return kotlin.Unit.INSTANCE;
   }
}
