/*
 * A no-argument callback that dispatches a shared event instance to the bookshelf view model.
 */
package app.comic.ui;

public final class ReaderEventAction implements kotlin.jvm.functions.Function0<Object> {
   public final int kind;
   public final BookshelfViewModel viewModel;

   public ReaderEventAction(BookshelfViewModel viewModel, int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      // Kind 0 sends a reload, and any other kind, including 1, sends a tap.
      switch (this.kind) {
         case 0:
            this.viewModel.dispatch(ReloadEvent.INSTANCE);
            break;
         case 1:
            this.viewModel.dispatch(TapEvent.INSTANCE);
            break;
         default:
            this.viewModel.dispatch(TapEvent.INSTANCE);
            break;
      }

      return kotlin.Unit.INSTANCE;
   }
}
