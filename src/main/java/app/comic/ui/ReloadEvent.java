/*
 * Stateless event; the shared INSTANCE is used for reload requests.
 */
package app.comic.ui;

public final class ReloadEvent extends ReaderEvent {
   public static final ReloadEvent INSTANCE = new ReloadEvent();

   public ReloadEvent() {
      super();
   }
}
