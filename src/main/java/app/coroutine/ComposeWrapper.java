/*
 * Carries up to three captured arguments plus an int. When Compose calls it with a composer and a
 * changed mask, it either re-calls one fixed composable with those arguments or, for kinds 5 and
 * 9, builds the UI itself. The constructor that takes an explicit kind is the general entry, and
 * each shorter overload fixes one kind. Most kinds follow one pattern: cast first, second and
 * third back to the target's parameter types, use the incoming mask only to unbox it, and pass
 * updateChangedFlags(flags | 1) so the replayed call sees the recorded bits with the force bit
 * set.
 */
package app.coroutine;

import android.view.View;

import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ExposedDropdownMenu_androidKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.SegmentedButtonKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.TimePickerDialogKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.TextUnitKt;

import app.compose.JavaCompose;
import app.compose.LibraryRestarts;

import app.reader.IgnoreDialogDismiss;
import app.reader.ReadingScreenKt;
import app.reader.ReadingViewModel;

import app.sync.ErrorPayload;

import app.ui2.TabSelectAction;

import app.util2.NavigationHelper;

import com.welbeno.en.flutter.comic_en.R;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.Flow;

import p1.w1_2;

import app.ui4.j2_2;

/**
 * Restart lambda shared by several composables; {@code kind} selects which call is replayed.
 */
public final class ComposeWrapper implements Function2 {
    /**
     * Picks the branch in invoke. Values 0 to 15 have their own cases; any other value, negatives
     * included, falls to the default branch.
     */
    public final int kind;
    /**
     * The three slots are untyped and each kind casts them to its own types, so a kind paired with
     * the wrong arguments fails with ClassCastException only when invoke runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Usually the changed bits for the replayed call. Kind 5 compares it with the pager's current
     * page, kind 9 hands it to IgnoreDialogDismiss as an index, and kinds 7 and 11 pass it as a
     * plain argument.
     */
    public final int flags;

    /**
     * Stores the values without checks; the parameter order (flags, kind, first, second, third)
     * differs from the order the fields are declared in.
     */
    public ComposeWrapper(int flags, int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Every branch returns Unit.INSTANCE, since Function2 must return a value.
        switch (kind) {
            case 0:
                {
                    Modifier modifier = (Modifier) this.first;
                    w1_2 state = (w1_2) this.second;
                    ComposableLambda content = (ComposableLambda) this.third;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // The | 1 sets bit 0, the force bit, so the restarted a.a_2.b runs its body
                    // instead of skipping.
                    a.a_2.b(modifier, state, content, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    SaveableStateHolder handle = (SaveableStateHolder) this.first;
                    ComposableLambda content = (ComposableLambda) this.third;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // Kinds 1 and 12 make the same call. Second is passed untyped because
                    // SaveableStateProvider accepts any key object.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                    handle.SaveableStateProvider(this.second, (Function2) content, composer, changed);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    View view = (View) this.first;
                    Density density = (Density) this.second;
                    Function0 block = (Function0) this.third;
                    Composer composer = (Composer) composerArg;
                    // Kinds 2–4 replay the library's private composable (through LibraryRestarts
                    // for 2 and 3) with F(flags | 1), like the others.
                    int intValue = (Integer) changedArg;
                    LibraryRestarts.softKeyboardListener(view, density, block, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1)); return Unit.INSTANCE;
                }
            case 3:
                {
                    Function2 leading = (Function2) this.first;
                    Function2 trailing = (Function2) this.second;
                    PaddingValues shape = (PaddingValues) this.third;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    LibraryRestarts.segmentedButtonContent(leading, trailing, shape, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1)); return Unit.INSTANCE;
                }
            case 4:
                {
                    Function2 leading = (Function2) this.first;
                    Function2 trailing = (Function2) this.second;
                    Function3 body = (Function3) this.third;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    TimePickerDialogKt.TimePickerCustomLayout(leading, trailing, body, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1)); return Unit.INSTANCE;
                }
            case 5:
                {
                    PagerState pagerState = (PagerState) this.first;
                    Function1 pageText = (Function1) this.second;
                    String label = (String) this.third;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    // The group is skipped when the low two bits equal 2, meaning nothing changed
                    // and no force. For example, a mask of 2 skips, while 3 or 0 runs.
                    boolean shouldRun = (intValue & 3) != 2;
                    int forceFlag = intValue & 1;
                    Composer composer2 = composer;
                    if (composer2.shouldExecute(shouldRun, forceFlag)) {
                        int currentPage = pagerState.getCurrentPage();
                        // Here flags is a page index. With flags 2 the label is bold only while
                        // the pager's current page is 2 and medium otherwise. Reading
                        // getCurrentPage inside the group makes the tab recompose when the page
                        // changes.
                        FontWeight weight = this.flags == currentPage ? FontWeight.Companion.getBold() : FontWeight.Companion.getMedium();
                        Modifier baseModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                        // The non-short-circuit | makes both changed checks run, so the composer
                        // records both values on every pass.
                        boolean changed = composer2.changed(pageText) | composer2.changed(label);
                        Object cached = composer2.rememberedValue();
                        // The click action is rebuilt only on first composition or when pageText
                        // or label changes; otherwise the remembered instance is reused.
                        if (changed || cached == Composer.Companion.getEmpty()) {
                            cached = new TabSelectAction(pageText, label, 2);
                            composer2.updateRememberedValue(cached);
                        }
                        // The label fills the row's width, and the whole row is clickable through
                        // the remembered action.
                        JavaCompose.Text(label, NavigationHelper.clickable(baseModifier, (Function0) cached), 0L, null, 0L, null, weight, null, 0L, null,
                                JavaCompose.textAlign(3), 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 261052);
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    // Kind 6 passes the handle first even though it sits in the second slot.
                    f0.c_2 handle = (f0.c_2) this.second;
                    Modifier modifier = (Modifier) this.first;
                    ComposableLambda content = (ComposableLambda) this.third;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    f0.g_2.a(handle, modifier, content, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    Modifier modifier = (Modifier) this.first;
                    f0.c_2 handle = (f0.c_2) this.second;
                    Function1 block = (Function1) this.third;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // Kind 7 uses only the force bit as its changed value and passes flags as the
                    // last argument.
                    f0.g_2.b(modifier, handle, block, composer, RecomposeScopeImplKt.updateChangedFlags(1), this.flags);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    h1.l_2 host = (h1.l_2) this.first;
                    d2.f_2 config = (d2.f_2) this.second;
                    ComposableLambda content = (ComposableLambda) this.third;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // Kind 8 replays ie.i_2.f with host, config and content in slot order.
                    ie.i_2.f(host, config, content, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    // Kind 9 builds a dialog card directly instead of replaying a function: a
                    // padded box holding a column with a title, a body and a text button.
                    String text = (String) this.first;
                    ReadingViewModel viewModel = (ReadingViewModel) this.second;
                    MutableIntState mutator = (MutableIntState) this.third;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    // Same skip rule as kind 5: a low-bit value of 2 skips the whole card.
                    boolean shouldRun = (intValue & 3) != 2;
                    int forceFlag = intValue & 1;
                    Composer composer2 = composer;
                    if (composer2.shouldExecute(shouldRun, forceFlag)) {
                        // The box fills the width, takes its background from the theme's color
                        // scheme and has rounded corners of 8. The next line pads it by 20
                        // horizontally and 10 vertically.
                        Modifier container = JavaCompose.background(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F),
                                JavaCompose.backgroundOf(MaterialTheme.INSTANCE.getColorScheme(composer2, MaterialTheme.$stable)),
                                JavaCompose.roundedCornerShape(8));
                        float padding = 10;
                        Modifier paddedContainer = JavaCompose.padding(container, 20, padding, 20, padding);
                        // The box policy aligns children to the top start without propagating
                        // minimum constraints. The policy, composition locals, key hash and
                        // modifier are all gathered before the node is opened.
                        MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                        int hashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                        Modifier modifierChain = ComposedModifierKt.materializeModifier(composer2, paddedContainer);
                        ComposeUiNode.Companion.getClass();
                        Function0 factory = ComposeUiNode.Companion.getConstructor();
                        // Each startReusableNode needs a matching endNode. A new node is created
                        // only while the composer is inserting; otherwise the existing node is
                        // reused.
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(factory);
                        } else {
                            composer2.useNode();
                        }
                        Function2 setLayout = ComposeUiNode.Companion.getSetMeasurePolicy();
                        // Node properties are applied in a fixed order: measure policy, resolved
                        // locals, composite key hash with the deactivated-node check, then
                        // modifier.
                        JavaCompose.set(composer2, measurePolicy, setLayout);
                        Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        JavaCompose.set(composer2, localMap, setLocalMap);
                        Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        Integer hashCodeBoxed = hashCode;
                        JavaCompose.set(composer2, hashCodeBoxed, setCompositeKeyHash);
                        Function1 updateNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                        JavaCompose.reconcile(composer2, updateNode);
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        JavaCompose.set(composer2, modifierChain, setModifier);
                        Alignment.Horizontal verticalAlignment = Alignment.Companion.getCenterHorizontally();
                        // The inner column stacks its children from the top and centers them
                        // horizontally.
                        MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), verticalAlignment, composer2, 48);
                        int hashCode1 = Long.hashCode(composer2.getCompositeKeyHashCode());
                        CompositionLocalMap localMap1 = composer2.getCurrentCompositionLocalMap();
                        Modifier.Companion companion = Modifier.Companion;
                        Modifier modifierChain1 = ComposedModifierKt.materializeModifier(composer2, companion);
                        // Opens the column node inside the box, reusing the box's factory and
                        // setters.
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(factory);
                        } else {
                            composer2.useNode();
                        }
                        JavaCompose.set(composer2, policy, setLayout);
                        JavaCompose.set(composer2, localMap1, setLocalMap);
                        JavaCompose.keyHash(composer2, hashCode1, setCompositeKeyHash, updateNode);
                        JavaCompose.set(composer2, modifierChain1, setModifier);
                        // The title comes from the ignore_ad_title string resource and is drawn
                        // bold at 18 sp, with 10 padding above and 16 below.
                        String title = StringResources_androidKt.stringResource(R.string.ignore_ad_title, composer2, 0);
                        long fontSize = TextUnitKt.getSp(18);
                        FontWeight titleWeight = FontWeight.Companion.getBold();
                        float bottomPadding = 16;
                        JavaCompose.Text(title, JavaCompose.padding(companion, 0.0F, padding, 0.0F, bottomPadding), 0L, null, fontSize, null, titleWeight, null,
                                0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 1597488, 0, 262060);
                        long bodySize = TextUnitKt.getSp(16);
                        // The body shows the captured text at 16 sp with 16 padding below.
                        JavaCompose.Text(text, JavaCompose.padding(companion, 0.0F, 0.0F, 0.0F, bottomPadding), 0L, null, bodySize, null, null, null,
                                0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 24624, 0, 262124);
                        int index = this.flags;
                        // changedInstance compares the view model by identity, so a new but equal
                        // instance still rebuilds the dismiss action.
                        boolean changed = composer2.changed(index) | composer2.changedInstance(viewModel);
                        Object cached = composer2.rememberedValue();
                        if (changed || cached == Composer.Companion.getEmpty()) {
                            cached = new IgnoreDialogDismiss(index, viewModel, 1);
                            composer2.updateRememberedValue(cached);
                        }
                        // The button label is a remembered composable lambda under a fixed group
                        // key, built from ErrorPayload over the captured MutableIntState.
                        ButtonKt.TextButton((Function0) cached, null, false, null, null, null, null, null, null,
                                (Function3) ComposableLambdaKt.rememberComposableLambda(865627851, true, new ErrorPayload(mutator, 7), composer2, 54), composer2, 805306368, 510);
                        // The first endNode closes the column and the second closes the box;
                        // dropping either leaves the node tree unbalanced.
                        composer2.endNode();
                        composer2.endNode();
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    LazyListState dialog = (LazyListState) this.first;
                    String text = (String) this.second;
                    Integer badge = (Integer) this.third;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    // Kind 10 replays LabeledEntry with the list state, the text and a badge that
                    // may be null.
                    ReadingScreenKt.LabeledEntry(dialog, text, badge, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    o0.a0_2 dialog = (o0.a0_2) this.first;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    // Kind 11 passes only the force bit as its changed value and forwards flags as
                    // a positional argument between second and third.
                    o0.n.h(dialog, this.second, this.flags, this.third, composer, changed);
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    SaveableStateHolder handle = (SaveableStateHolder) this.first;
                    ComposableLambda content = (ComposableLambda) this.third;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                    handle.SaveableStateProvider(this.second, (Function2) content, composer, changed);
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    Flow flow = (Flow) this.first;
                    CoroutineContext second = (CoroutineContext) this.second;
                    Function1 block = (Function1) this.third;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // Kind 13 replays bindFlow with the flow, the coroutine context and the
                    // callback, followed by the changed bits and a trailing 0.
                    NavigationHelper.bindFlow(flow, second, block, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), 0);
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    j2_2 handle = (j2_2) this.first;
                    Object[] args = (Object[]) this.second;
                    Function1 block = (Function1) this.third;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    // Kind 14 calls b on the captured handle with the argument array and the
                    // callback.
                    handle.b(args, block, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    ComposableLambda content = (ComposableLambda) this.third;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    // Unlike the other kinds, the force bit is added after updateChangedFlags
                    // rather than before it. The content lambda is then invoked directly with
                    // first and second as its two parameters.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags) | 1;
                    content.invoke(this.first, this.second, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    w0.g_2 handle = (w0.g_2) this.first;
                    SessionSource source = (SessionSource) this.second;
                    Function0 block = (Function0) this.third;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    // Any kind outside 0 to 15 replays y0.i_2.c with the captured session source
                    // and callback.
                    y0.i_2.c(handle, source, block, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                    return Unit.INSTANCE;
                }
        }
    }

    public ComposeWrapper(int flags, Object first, Object second, ComposableLambda third) {
        // Fixes kind 15, for a composable lambda applied to two plain values.
        this(flags, 15, first, second, third);
    }

    public ComposeWrapper(int flags, PagerState first, Function1 second, String third) {
        // Fixes kind 5; flags is the page index that decides bold or medium.
        this(flags, 5, first, second, third);
    }

    public ComposeWrapper(Modifier first, f0.c_2 second, Function1 third, int changed, int flags) {
        // Fixes kind 7 and keeps the given flags.
        this(flags, 7, first, second, third);
    }

    public ComposeWrapper(f0.c_2 second, Modifier first, ComposableLambda third, int flags) {
        // Fixes kind 6. The handle comes first here but is stored in the second slot.
        this(flags, 6, first, second, third);
    }

    public ComposeWrapper(String first, int flags, ReadingViewModel second, MutableIntState third) {
        // Fixes kind 9; flags becomes the index the dismiss action receives.
        this(flags, 9, first, second, third);
    }

    public ComposeWrapper(o0.a0_2 first, Object second, int flags, Object third, int changed) {
        // Fixes kind 11 with flags in its own position.
        this(flags, 11, first, second, third);
    }
}
