/*
 * Event carrying the id of a chapter to open.
 */
package app.comic.ui;

public final class ChapterOpenEvent extends ReaderEvent {
   public final String chapterId;

   public ChapterOpenEvent(String chapterId) {
      super();
      this.chapterId = chapterId;
   }
}
