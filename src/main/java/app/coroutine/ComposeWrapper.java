package app.coroutine;

import android.view.View;

import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ExposedDropdownMenu_androidKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.SegmentedButtonKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.TimePickerDialogKt;

import app.reader.IgnoreDialogDismiss;
import app.reader.ReadingScreenKt;
import app.reader.ReadingViewModel;

import app.sync.ErrorPayload;

import app.ui2.TabSelectAction;

import app.util2.NavigationHelper;

import b3.x0_2;

import app.ui.modifier.p_2;

import com.welbeno.en.flutter.comic_en.R;

import d2.q_2;
import d2.t_2;

import fq.Function0;
import fq.Function1;
import fq.Function2;

import k0.k0_2;
import k0.p2_2;
import k0.s_2;
import k0.x_2;
import k0.y1_2;
import k0.y_2;

import o0.z0_2;

import p0.j0_2;

import p1.Composer;
import p1.d1_2;
import p1.m_2;
import p1.r_2;
import p1.t1_2;
import p1.w1_2;

import qp.Unit;

import rp.f0_2;

import app.ui4.j2_2;

/**
 * Restart lambda shared by several composables; {@code kind} selects which call is replayed.
 */
public final class ComposeWrapper implements Function2 {
    /**
     * Selects the branch in invoke. The short constructors fix it at 15, 5, 7, 6, 9 or 11; other
     * kinds need the five-argument constructor.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Most kinds replay with F(flags | 1), which forces bit 0 on. Kinds 2–4 pass flags as a plain
     * argument. Kind 9 uses it as the dismiss index, and kind 5 as the tab's own page number.
     */
    public final int flags;

    /**
     * first, second and third are cast only inside invoke, so a type that doesn't match kind fails
     * with ClassCastException when the lambda runs, not here.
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
        switch (kind) {
            case 0:
                {
                    t_2 modifier = (t_2) this.first;
                    w1_2 state = (w1_2) this.second;
                    x1.d_2 content = (x1.d_2) this.third;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // The changedArg value is ignored here; only its Integer type is checked, and
                    // the stored flags are used.
                    a.a_2.b(modifier, state, content, composer, p1.h_2.F(this.flags | 1));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    a2.g_2 handle = (a2.g_2) this.first;
                    x1.d_2 content = (x1.d_2) this.third;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int changed = p1.h_2.F(this.flags | 1);
                    // second is passed on without a cast.
                    handle.e(this.second, content, composer, changed);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    View view = (View) this.first;
                    a4.c_2 density = (a4.c_2) this.second;
                    Function0 block = (Function0) this.third;
                    Composer composer = (Composer) composerArg;
                    // Kinds 2–4 pass changedArg through unchanged and return whatever the callee
                    // returns, not Unit.
                    int intValue = (Integer) changedArg;
                    return ExposedDropdownMenu_androidKt.a(view, density, block, this.flags, composer, intValue);
                }
            case 3:
                {
                    Function2 leading = (Function2) this.first;
                    Function2 trailing = (Function2) this.second;
                    y1_2 shape = (y1_2) this.third;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    return SegmentedButtonKt.i(leading, trailing, shape, this.flags, composer, intValue);
                }
            case 4:
                {
                    Function2 leading = (Function2) this.first;
                    Function2 trailing = (Function2) this.second;
                    fq.o body = (fq.o) this.third;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    return TimePickerDialogKt.c(leading, trailing, body, this.flags, composer, intValue);
                }
            case 5:
                {
                    j0_2 pagerState = (j0_2) this.first;
                    Function1 pageText = (Function1) this.second;
                    String label = (String) this.third;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    // The body runs unless the low two bits equal 2 with bit 0 clear. For example,
                    // changed 2 skips, while 3 or 0 runs.
                    boolean shouldRun = (intValue & 3) != 2;
                    int forceFlag = intValue & 1;
                    r_2 composer2 = (r_2) composer;
                    if (composer2.S(forceFlag, shouldRun)) {
                        int currentPage = pagerState.getCurrentPage();
                        // The tab whose index equals flags gets weight g and all others get e;
                        // e.g. flags 2 with currentPage 2 uses g.
                        s3.k_2 weight = this.flags == currentPage ? s3.k_2.g : s3.k_2.e;
                        k0_2 baseModifier = p2_2.a;
                        // Rebuild the click action only when pageText or label changed, or when
                        // the slot still holds m_2.a; otherwise reuse the remembered one.
                        boolean changed = composer2.g(pageText) | composer2.g(label);
                        Object cached = composer2.N();
                        if (changed || cached == m_2.a) {
                            cached = new TabSelectAction(pageText, label, 2);
                            composer2.l0(cached);
                        }
                        TextKt.Text_Nvy7gAk(label, NavigationHelper.clickable(baseModifier, (Function0) cached), 0L, null, 0L, null, weight, null, 0L, null,
                                new z3.k_2(3), 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 261052);
                    } else {
                        composer2.V();
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    f0.c_2 handle = (f0.c_2) this.second;
                    t_2 modifier = (t_2) this.first;
                    x1.d_2 content = (x1.d_2) this.third;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    f0.g_2.a(handle, modifier, content, composer, p1.h_2.F(this.flags | 1));
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    t_2 modifier = (t_2) this.first;
                    f0.c_2 handle = (f0.c_2) this.second;
                    Function1 block = (Function1) this.third;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // Kinds 7 and 11 pass F(1) as the changed value and hand flags over as a
                    // separate argument.
                    f0.g_2.b(modifier, handle, block, composer, p1.h_2.F(1), this.flags);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    h1.l_2 host = (h1.l_2) this.first;
                    d2.f_2 config = (d2.f_2) this.second;
                    x1.d_2 content = (x1.d_2) this.third;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    ie.i_2.f(host, config, content, composer, p1.h_2.F(this.flags | 1));
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    String text = (String) this.first;
                    ReadingViewModel viewModel = (ReadingViewModel) this.second;
                    d1_2 mutator = (d1_2) this.third;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    boolean shouldRun = (intValue & 3) != 2;
                    int forceFlag = intValue & 1;
                    r_2 composer2 = (r_2) composer;
                    // Same skip rule as kind 5.
                    if (composer2.S(forceFlag, shouldRun)) {
                        // Outer container: theme background, shape s0.i_2.a(8), then k0.b_2.w with
                        // 20 and 10.
                        t_2 container = p_2.e(p2_2.a,
                                MaterialTheme.INSTANCE.getColorScheme(composer2, MaterialTheme.$stable).getBackground_0d7_KjU(),
                                s0.i_2.a(8));
                        float padding = 10;
                        t_2 paddedContainer = k0.b_2.w(container, 20, padding);
                        x0_2 measurePolicy = s_2.d(d2.c_2.a, false);
                        // The key hash, locals and modifier are read before e0(), then written
                        // into the node below.
                        int hashCode = Long.hashCode(composer2.T);
                        t1_2 localMap = composer2.m();
                        t_2 modifierChain = d2.a_2.c(paddedContainer, composer2);
                        d3.j_2.O8.getClass();
                        d3.h_2 factory = d3.i_2.b;
                        // composer2.S chooses between building the node from factory and calling
                        // o0().
                        composer2.e0();
                        if (composer2.S) {
                            composer2.l(factory);
                        } else {
                            composer2.o0();
                        }
                        // Setter order is measure policy, locals, key hash, update, then modifier;
                        // the inner node follows the same sequence.
                        d3.g_2 setLayout = d3.i_2.f;
                        p1.h_2.B(setLayout, measurePolicy, composer2);
                        d3.g_2 setLocalMap = d3.i_2.e;
                        p1.h_2.B(setLocalMap, localMap, composer2);
                        d3.g_2 setCompositeKeyHash = d3.i_2.g;
                        Integer hashCodeBoxed = hashCode;
                        p1.h_2.t(composer2, hashCodeBoxed, setCompositeKeyHash);
                        d3.d_2 updateNode = d3.i_2.h;
                        p1.h_2.x(composer2, updateNode);
                        d3.g_2 setModifier = d3.i_2.d;
                        p1.h_2.B(setModifier, modifierChain, composer2);
                        d2.i_2 verticalAlignment = d2.c_2.n;
                        // Inner layout with vertical alignment n; it repeats the e0, create-or-o0
                        // and setter steps.
                        y_2 policy = x_2.a(k0.m_2.c, verticalAlignment, composer2, 48);
                        int hashCode1 = Long.hashCode(composer2.T);
                        t1_2 localMap1 = composer2.m();
                        q_2 companion = q_2.a;
                        t_2 modifierChain1 = d2.a_2.c(companion, composer2);
                        composer2.e0();
                        if (composer2.S) {
                            composer2.l(factory);
                        } else {
                            composer2.o0();
                        }
                        p1.h_2.B(setLayout, policy, composer2);
                        p1.h_2.B(setLocalMap, localMap1, composer2);
                        com.mbridge.msdk.advanced.manager.e_2.r(hashCode1, composer2, setCompositeKeyHash, composer2, updateNode);
                        p1.h_2.B(setModifier, modifierChain1, composer2);
                        String title = com.facebook.appevents.h_2.O(composer2, R.string.ignore_ad_title);
                        long fontSize = f0_2.n(18);
                        s3.k_2 titleWeight = s3.k_2.g;
                        float bottomPadding = 16;
                        // Title text uses size 18 and weight g, and its modifier gets the values
                        // 10 and 16; the body text below uses size 16.
                        TextKt.Text_Nvy7gAk(title, k0.b_2.z(companion, 0.0F, padding, 0.0F, bottomPadding, 5), 0L, null, fontSize, null, titleWeight, null,
                                0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 1597488, 0, 262060);
                        long bodySize = f0_2.n(16);
                        TextKt.Text_Nvy7gAk(text, k0.b_2.z(companion, 0.0F, 0.0F, 0.0F, bottomPadding, 7), 0L, null, bodySize, null, null, null,
                                0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 24624, 0, 262124);
                        int index = this.flags;
                        // Recreate the dismiss action when flags or viewModel changed, or when
                        // nothing is remembered yet.
                        boolean changed = composer2.e(index) | composer2.i(viewModel);
                        Object cached = composer2.N();
                        if (changed || cached == m_2.a) {
                            cached = new IgnoreDialogDismiss(index, viewModel, 1);
                            composer2.l0(cached);
                        }
                        ButtonKt.TextButton((Function0) cached, null, false, null, null, null, null, null, null,
                                x1.i_2.d(865627851, new ErrorPayload(mutator, 7), composer2), composer2, 805306368, 510);
                        // Paired with the two e0() calls above, the inner node first.
                        composer2.r(true);
                        composer2.r(true);
                    } else {
                        composer2.V();
                    }
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    m0.a0_2 dialog = (m0.a0_2) this.first;
                    String text = (String) this.second;
                    Integer badge = (Integer) this.third;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    ReadingScreenKt.LabeledEntry(dialog, text, badge, composer, p1.h_2.F(this.flags | 1));
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    o0.a0_2 dialog = (o0.a0_2) this.first;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // As in kind 7, F(1) is used without flags, and flags goes to o0.n.h
                    // separately.
                    int changed = p1.h_2.F(1);
                    o0.n.h(dialog, this.second, this.flags, this.third, composer, changed);
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    z0_2 handle = (z0_2) this.first;
                    x1.d_2 content = (x1.d_2) this.third;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int changed = p1.h_2.F(this.flags | 1);
                    handle.e(this.second, content, composer, changed);
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    tq.j_2 flow = (tq.j_2) this.first;
                    up.i_2 second = (up.i_2) this.second;
                    Function1 block = (Function1) this.third;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    NavigationHelper.bindFlow(flow, second, block, composer, p1.h_2.F(this.flags | 1));
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    j2_2 handle = (j2_2) this.first;
                    Object[] args = (Object[]) this.second;
                    Function1 block = (Function1) this.third;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    handle.b(args, block, composer, p1.h_2.F(this.flags | 1));
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    x1.d_2 content = (x1.d_2) this.third;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    // Here bit 0 is OR-ed after F, not before; e.g. flags 4 gives F(4) | 1.
                    int changed = p1.h_2.F(this.flags) | 1;
                    content.e(this.first, this.second, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Any kind not matched above lands here and needs a w0.g_2, a SessionSource
                    // and a Function0.
                    w0.g_2 handle = (w0.g_2) this.first;
                    SessionSource source = (SessionSource) this.second;
                    Function0 block = (Function0) this.third;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    y0.i_2.c(handle, source, block, composer, p1.h_2.F(this.flags | 1));
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Kind 15; third is the content, invoked with first and second.
     */
    public ComposeWrapper(int flags, Object first, Object second, x1.d_2 third) {
        this(flags, 15, first, second, third);
    }

    public ComposeWrapper(int flags, j0_2 first, Function1 second, String third) {
        this(flags, 5, first, second, third);
    }

    /**
     * Kind 7; the parameter order differs from the field order.
     */
    public ComposeWrapper(t_2 first, f0.c_2 second, Function1 third, int changed, int flags) {
        this(flags, 7, first, second, third);
    }

    /**
     * Kind 6; second comes before first in the parameter list.
     */
    public ComposeWrapper(f0.c_2 second, t_2 first, x1.d_2 third, int flags) {
        this(flags, 6, first, second, third);
    }

    public ComposeWrapper(String first, int flags, ReadingViewModel second, d1_2 third) {
        this(flags, 9, first, second, third);
    }

    public ComposeWrapper(o0.a0_2 first, Object second, int flags, Object third, int changed) {
        this(flags, 11, first, second, third);
    }
}
