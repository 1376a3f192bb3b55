/*
 * Composable lambda for a pager's tab row. The three-argument constructor fixes variant 2, which
 * draws one Tab per string in tabs, marks the tab at the pager's current page as selected and
 * remembers a click action for each tab. The five-argument constructor takes its variant from the
 * caller, and variants 0 and 1 both pass the same pager state, list and callback to
 * TableInfoReader.render. Any variant other than 0 or 1 draws the tabs.
 */
package app.ui2;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TabKt;

import app.coroutine.ComposeWrapper;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.ColorKt;

import app.compose.JavaCompose;
import app.net.LazyUtils;
import app.tables.TableInfoReader;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TabRowContent implements Function2 {
    public final int variant;
    public final List tabs;
    public final PagerState pagerState;
    public final Function1 onTabSelected;

    public TabRowContent(List list, PagerState pagerState, Function1 function1) {
        this.variant = 2;
        this.tabs = list;
        this.pagerState = pagerState;
        this.onTabSelected = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                ((Integer) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                // The incoming int is only unboxed, and render receives flags built by
                // updateChangedFlags(1) instead.
                TableInfoReader.render(this.pagerState, this.tabs, this.onTabSelected, (Composer) obj, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                TableInfoReader.render(this.pagerState, this.tabs, this.onTabSelected, (Composer) obj, updateChangedFlags2);
                return Unit.INSTANCE;
            default:
                int intValue = ((Integer) obj2).intValue();
                // (flags & 3) == 2 means no input changed
                boolean paramsChanged = true;
                if ((intValue & 3) == 2) {
                    paramsChanged = false;
                }
                int flags = intValue & 1;
                Composer composer2 = (Composer) obj;
                // When the composer allows skipping and nothing changed, the whole row is skipped.
                if (composer2.shouldExecute(paramsChanged, flags)) {
                    int index = 0;
                    for (Object item : this.tabs) {
                        int nextIndex = index + 1;
                        // index stays non-negative unless the int counter overflows past
                        // Integer.MAX_VALUE items, and in that case throwIndexOverflow is called.
                        if (index >= 0) {
                            String tab = (String) item;
                            PagerState pagerState = this.pagerState;
                            // A tab is selected when the pager's current page equals its position.
                            // Example: on page 1 of tabs [A, B, C], only B is selected.
                            boolean selected = pagerState.getCurrentPage() == index;
                            Function1 onClick = this.onTabSelected;
                            // The non-short-circuit | makes both changed() checks run every time,
                            // so each records its value in the composer. The click action is
                            // rebuilt only when the callback or tab text changed, or when nothing
                            // is remembered yet.
                            boolean changed = composer2.changed(onClick) | composer2.changed(tab);
                            Object rememberedValue = composer2.rememberedValue();
                            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                                rememberedValue = new TabSelectAction(onClick, tab, 0);
                                composer2.updateRememberedValue(rememberedValue);
                            }
                            // The content lambda captures index, pager state, callback and tab
                            // text through ComposeWrapper, and the tab color comes from the
                            // theme's color scheme through onBackgroundOf.
                            JavaCompose.Tab(selected, (Function0) rememberedValue, null, false, (Function2) ComposableLambdaKt.composableLambda(composer2, 204923144, true, new ComposeWrapper(index, pagerState, onClick, tab)), null, JavaCompose.onBackgroundOf(MaterialTheme.INSTANCE.getColorScheme(composer2, MaterialTheme.$stable)), ColorKt.Color(4286743170L), null, composer2, 113273856, 36);
                            index = nextIndex;
                        } else {
                            LazyUtils.throwIndexOverflow();
                            throw null;
                        }
                    }
                } else {
                    // When the row is skipped, skipToGroupEnd keeps the composer's position
                    // consistent.
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Any variant value other than 0 or 1 falls to the tab-drawing branch.
     */
    public TabRowContent(PagerState pagerState, List list, Function1 function1, int ignored, int variant) {
        this.variant = variant;
        this.pagerState = pagerState;
        this.tabs = list;
        this.onTabSelected = function1;
    }
}
