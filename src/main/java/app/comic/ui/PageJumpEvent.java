/*
 * Event asking for a jump to the given page.
 */
package app.comic.ui;

public final class PageJumpEvent extends ReaderEvent {
   public final int page;

   public PageJumpEvent(int page) {
      super();
      this.page = page;
   }
}
