/*
 * Stateless event; the shared INSTANCE is used for tap handling.
 */
package app.comic.ui;

public final class TapEvent extends ReaderEvent {
   public static final TapEvent INSTANCE = new TapEvent();

   public TapEvent() {
      super();
   }
}
