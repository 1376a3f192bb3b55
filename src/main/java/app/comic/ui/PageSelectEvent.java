/*
 * Event carrying a selected page number.
 */
package app.comic.ui;

public final class PageSelectEvent extends ReaderEvent {
   public final int page;

   public PageSelectEvent(int page) {
      super();
      this.page = page;
   }
}
