/*
 * Stateless event; the shared INSTANCE is used for toggling menus.
 */
package app.comic.ui;

public final class MenuToggleEvent extends ReaderEvent {
   public static final MenuToggleEvent INSTANCE = new MenuToggleEvent();

   public MenuToggleEvent() {
      super();
   }
}
