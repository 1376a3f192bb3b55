/*
 * A no-argument callback whose behaviour and return value depend on kind. Kind 0 dispatches a page
 * event to the bookshelf view model. Kind 1 builds an array of descriptors. Any other kind
 * forwards its three values to a helper and returns that helper's result. The target, state and
 * page fields are read in a different way for each kind.
 */
package app.comic.ui;

import jr.f1_2;

import p0.j0_2;

public final class PageCountAction implements kotlin.jvm.functions.Function0 {
   public final int kind;
   public final Object target;
   public final Object state;
   public final int page;

   /**
    * This constructor always sets kind 1, so its instances take the descriptor-building branch.
    */
   public PageCountAction(int page, String target, jr.z_2 state) {
      this.kind = 1;
      this.page = page;
      this.target = target;
      this.state = state;
   }

   public PageCountAction(Object target, Object state, int page, int kind) {
      this.kind = kind;
      this.target = target;
      this.state = state;
      this.page = page;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0: {
            j0_2 pager = (p0.b_2) this.target;
            BookshelfViewModel viewModel = (BookshelfViewModel) this.state;
            int currentPage = pager.getCurrentPage();
            int page = this.page;
            // When the pager is on page 0 the page is sent as a jump. On any other page it is sent
            // as a show event. For example, stored page 4 gives PageJumpEvent(4) from page 0 and
            // PageShowEvent(4) from page 2.
            if (currentPage == 0) {
               viewModel.dispatch(new PageJumpEvent(page));
            } else {
               viewModel.dispatch(new PageShowEvent(page));
            }
            return kotlin.Unit.INSTANCE;
         }
         case 1: {
            String prefix = (String) this.target;
            f1_2 desc = (jr.z_2) this.state;
            int count = this.page;
            // One descriptor per element name, qualified with the prefix
            hr.g_2[] descriptors = new hr.g_2[count];
            // Here page is used as the element count, and names are taken from desc.e by index.
            // For a prefix "a" and a name "b", the qualified name is "a.b".
            for (int i = 0; i < count; i++) {
               descriptors[i] = ie.i_2.p(prefix + "." + desc.e[i], hr.l_2.k, new hr.g_2[0]);
            }
            return descriptors;
         }
         default:
            return android.support.v4.media.session.a_2.D((String) this.target, (String) this.state, this.page);
      }
   }
}
