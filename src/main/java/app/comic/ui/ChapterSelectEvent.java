/*
 * Event carrying the id of a chapter that was selected.
 */
package app.comic.ui;

public final class ChapterSelectEvent extends ReaderEvent {
   public final String chapterId;

   public ChapterSelectEvent(String chapterId) {
      super();
      this.chapterId = chapterId;
   }
}
