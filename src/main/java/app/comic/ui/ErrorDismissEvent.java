/*
 * Stateless event; the shared INSTANCE is used for error dismissal.
 */
package app.comic.ui;

public final class ErrorDismissEvent extends ReaderEvent {
   public static final ErrorDismissEvent INSTANCE = new ErrorDismissEvent();

   public ErrorDismissEvent() {
      super();
   }
}
