/*
 * Stateless event; the shared INSTANCE is used for dialog dismissal.
 */
package app.comic.ui;

public final class DialogDismissEvent extends ReaderEvent {
   public static final DialogDismissEvent INSTANCE = new DialogDismissEvent();

   public DialogDismissEvent() {
      super();
   }
}
