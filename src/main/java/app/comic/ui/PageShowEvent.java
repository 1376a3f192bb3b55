/*
 * Event asking to show the given page.
 */
package app.comic.ui;

public final class PageShowEvent extends ReaderEvent {
   public final int page;

   public PageShowEvent(int page) {
      super();
      this.page = page;
   }
}
