/*
 * Composable content for the bookshelf screen, chosen by kind, that nests into itself. Kinds 0 and
 * 1 wrap a kind 2 or kind 3 instance in a keyed composable lambda and hand it to PagedContent,
 * together with a fixed header or tab content. Kind 2 lays out the items as a grid or a list,
 * depending on how many there are. Kind 3 always lays them out as a list. Each level caches its
 * item-content lambda in the composer and rebuilds it only when the items, navigator or view model
 * change.
 */
package app.comic.ui;

import app.compose.screens.ComicComposeKt;

import k0.a2_2;
import k0.k0_2;
import k0.p2_2;

import p1.e1_2;

public final class ReaderContent implements kotlin.jvm.functions.Function2 {
   public final int kind;
   public final y8.b_2 state;
   public final e1_2 navigator;
   public final BookshelfViewModel viewModel;

   public ReaderContent(int kind, BookshelfViewModel viewModel, e1_2 navigator, y8.b_2 state) {
      this.kind = kind;
      this.state = state;
      this.navigator = navigator;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.kind) {
         case 0: {
            p1.n composerRef = (p1.n) composerArg;
            int changed = (Integer) changedArg;
            // The low two bits of changed equal to 2 mean the caller reported no change.
            // composer.S uses this and the force bit to decide whether to run the body. When S
            // returns false, V skips the group and keeps what was drawn before.
            boolean dirty = (changed & 3) != 2;
            int skipFlag = changed & 1;
            p1.r_2 composer = (p1.r_2) composerRef;
            if (composer.S(skipFlag, dirty)) {
               y8.b_2 items;
               // The lambda key stays fixed, so the composer can match this content across
               // recompositions. Kind 0 pairs the grid-or-list body (kind 2) with the finish
               // label.
               x1.d_2 content = x1.i_2.d(1123045526, new ReaderContent(2, this.viewModel, this.navigator, items = this.state), composer);
               ComicComposeKt.PagedContent(items, ComicScreensKt.FinishLabelContent, content, composer, 440);
            } else {
               composer.V();
            }
            return kotlin.Unit.INSTANCE;
         }
         case 1: {
            p1.n composerRef = (p1.n) composerArg;
            int changed = (Integer) changedArg;
            boolean dirty = (changed & 3) != 2;
            int skipFlag = changed & 1;
            p1.r_2 composer = (p1.r_2) composerRef;
            if (composer.S(skipFlag, dirty)) {
               y8.b_2 items;
               // Kind 1 pairs the plain list body (kind 3) with the filter tabs, using a different
               // fixed key from kind 0.
               x1.d_2 content = x1.i_2.d(1024788795, new ReaderContent(3, this.viewModel, this.navigator, items = this.state), composer);
               ComicComposeKt.PagedContent(items, ComicScreensKt.FilterTabsContent, content, composer, 440);
            } else {
               composer.V();
            }
            return kotlin.Unit.INSTANCE;
         }
         case 2: {
            p1.n composerRef = (p1.n) composerArg;
            int changed = (Integer) changedArg;
            boolean dirty = (changed & 3) != 2;
            int skipFlag = changed & 1;
            p1.r_2 composer = (p1.r_2) composerRef;
            if (composer.S(skipFlag, dirty)) {
               y8.b_2 items = this.state;
               int count = items.c();
               e1_2 navigator = this.navigator;
               BookshelfViewModel viewModel = this.viewModel;
               p1.e_2 empty = p1.m_2.a;
               // Long lists are laid out as a three-column grid, short ones as a plain list
               if (count > 9) {
                  // Each branch opens its own group with a distinct key, so switching between grid
                  // and list does not mix their remembered slots. The matching r(false) closes the
                  // group.
                  composer.b0(-1145888808);
                  // For example, 10 items give a grid of three columns, while exactly 9 items
                  // still take the list branch.
                  n0.a_2 columns = new n0.a_2(3);
                  k0.k_2 spacing = k0.m_2.g(10);
                  float padding = 20;
                  // Items are inset by 20 on the left and right with none at the top or bottom,
                  // and spacing 10 separates cells.
                  a2_2 contentPadding = k0.b_2.b(padding, 0.0F, padding, 0.0F, 10);
                  k0_2 modifier = p2_2.c;
                  // The non-short-circuiting | makes every change check run, so the composer sees
                  // all three inputs on each pass.
                  boolean inputsChanged = composer.i(items) | composer.g(navigator) | composer.i(viewModel);
                  Object itemContent = composer.N();
                  // The lambda is reused from the slot unless an input changed or the slot still
                  // holds the empty sentinel, as on the first composition. The new lambda is then
                  // stored with l0.
                  if (inputsChanged || itemContent == empty) {
                     itemContent = new BookshelfListContent(0, viewModel, navigator, items);
                     composer.l0(itemContent);
                  }
                  rp.f0_2.a(columns, modifier, null, contentPadding, null, spacing, null, false, null, (kotlin.jvm.functions.Function1) itemContent, composer, 1575984, 948);
                  composer.r(false);
               } else {
                  composer.b0(-1145123418);
                  k0_2 modifier = p2_2.c;
                  boolean inputsChanged = composer.i(items) | composer.g(navigator) | composer.i(viewModel);
                  Object itemContent = composer.N();
                  if (inputsChanged || itemContent == empty) {
                     // The list branch uses BookshelfListContent kind 1, while the grid uses kind
                     // 0, so each layout gets its own item builder.
                     itemContent = new BookshelfListContent(1, viewModel, navigator, items);
                     composer.l0(itemContent);
                  }
                  yr.a_2.a(modifier, null, null, false, null, null, null, false, null, (kotlin.jvm.functions.Function1) itemContent, composer, 6, 510);
                  composer.r(false);
               }
            } else {
               composer.V();
            }
            return kotlin.Unit.INSTANCE;
         }
         default: {
            p1.n composerRef = (p1.n) composerArg;
            int changed = (Integer) changedArg;
            boolean dirty = (changed & 3) != 2;
            int skipFlag = changed & 1;
            p1.r_2 composer = (p1.r_2) composerRef;
            if (composer.S(skipFlag, dirty)) {
               k0_2 modifier = p2_2.c;
               y8.b_2 items = this.state;
               boolean itemsChanged = composer.i(items);
               e1_2 navigator = this.navigator;
               boolean navigatorChanged = itemsChanged | composer.g(navigator);
               BookshelfViewModel viewModel = this.viewModel;
               boolean inputsChanged = navigatorChanged | composer.i(viewModel);
               Object itemContent = composer.N();
               if (inputsChanged || itemContent == p1.m_2.a) {
                  // Kind 3 always builds a list, with item builder kind 2, and opens no extra
                  // group, because it has only one layout.
                  itemContent = new BookshelfListContent(2, viewModel, navigator, items);
                  composer.l0(itemContent);
               }
               yr.a_2.a(modifier, null, null, false, null, null, null, false, null, (kotlin.jvm.functions.Function1) itemContent, composer, 6, 510);
            } else {
               composer.V();
            }
            return kotlin.Unit.INSTANCE;
         }
      }
   }
}
