/*
 * Renders one row of a lazy list for the feedback screen, with the layout chosen by variant.
 * Variant 0 reads a feedback entry by index and passes its name, time, reply or content, and
 * whether it is the last entry, to SupportScreensKt.ServiceRow. Any other variant draws a
 * full-width clickable row with a selected or unselected icon, an 11-unit spacer and the item
 * description. Clicking that row runs a remembered ReportClick built from the shared selection
 * list and the item. Both branches derive changed flags for the scope and index, and skip the body
 * when the composer allows it and neither changed.
 */
package feedback;

import actions.ReportClick;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.PlatformTextStyle;
import androidx.compose.ui.text.TextStyle;

import app.compose.JavaCompose;

import kotlin.collections.CollectionsKt;

import com.welbeno.en.flutter.comic_en.R;
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaChapterContent;
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaFeedbackList;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import app.util2.NavigationHelper;

import java.util.List;

/**
 * {@link Function4} that renders one item of a list: a feedback entry when
 * {@link #variant} is 0, a selectable report reason otherwise.
 * Arguments are the item scope, the item index, the Composer and the changed flags.
 */
public final class ReportItemContent implements Function4 {

    /** State of the feedback screen for variant 0, the selected report codes otherwise */
    public final Object state;
    /** All entries being displayed */
    public final List items;
    /** Which kind of item is rendered */
    public final int variant;

    /**
     * The caller must pass a state that matches variant: a State holding FeedbackUiState for 0, a
     * SnapshotStateList otherwise. The items must be of the matching element type, or the casts in
     * invoke throw ClassCastException.
     */
    public ReportItemContent(Object state, List items, int variant) {
        this.variant = variant;
        this.items = items;
        this.state = state;
    }

    /**
     * Both branches return Unit.INSTANCE, and any variant other than 0 falls into the default
     * branch.
     */
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        switch (this.variant) {
            default: {
                LazyItemScope columnScope = (LazyItemScope) p0;
                int index = ((Number) p1).intValue();
                Composer composer = (Composer) p2;
                int changedRaw = ((Number) p3).intValue();
                // The same SnapshotStateList feeds the click action and the selected-icon check
                // below.
                SnapshotStateList state = (SnapshotStateList) this.state;
                int switchCase;
                // Bits under mask 6 describe the scope argument; when the caller left them at 0
                // (unknown), the scope is compared and 4 (different) or 2 (same) is set.
                if ((changedRaw & 6) == 0) {
                    switchCase = ((composer.changed(columnScope)) ? 4 : 2) | changedRaw;
                } else {
                    switchCase = changedRaw;
                }
                // Bits under mask 48 do the same for the index: 32 when it changed, 16 when it did
                // not.
                if ((changedRaw & 48) == 0) {
                    switchCase = switchCase | ((composer.changed(index)) ? 32 : 16);
                }
                // The body runs unless the value masked with 147 equals 146, that is scope same
                // (2), index same (16), bit 128 set and bit 0 clear. For example, flags 146 skip,
                // while 148 (scope different) masks to 144 and runs. Bit 0 is passed on as the
                // second argument.
                if (composer.shouldExecute((switchCase & 147) != 146, switchCase & 1)) {
                    final Composer compActivity = composer;
                    // The index must lie within items; an out-of-range index throws from List.get.
                    final ReadMangaChapterContent it = (ReadMangaChapterContent) this.items.get(index);
                    // The fixed key lets the composer match this group across recompositions;
                    // endReplaceGroup at the end of the branch closes it.
                    compActivity.startReplaceGroup(-1288010774);
                    final Modifier tmpModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                    // changed(it) flow:
                    boolean changed = compActivity.changed((Object) it);
                    // The click lambda is cached in the composition and rebuilt only when the item
                    // changed or nothing was stored yet, so an unchanged row keeps the same
                    // ReportClick instance.
                    Object value = compActivity.rememberedValue();
                    if (changed || value == Composer.Companion.getEmpty()) {
                        value = (Function0) new ReportClick(1, state, it);

                        compActivity.updateRememberedValue((Object) value);
                    }
                    Modifier modifier = (Modifier) NavigationHelper.clickable(tmpModifier, (Function0) value);
                    final Alignment.Vertical verticalCenter = Alignment.Companion.getCenterVertically();
                    // The row lays out its children from the start and centres them vertically.
                    final MeasurePolicy rememberRowMeasure = (MeasurePolicy) RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalCenter, (Composer) compActivity, 48);
                    // The key hash, composition locals and materialized modifier are captured
                    // before the node opens so they can be written into it below.
                    int groupKey = Long.hashCode(compActivity.getCompositeKeyHashCode());
                    CompositionLocalMap compositionContext = compActivity.getCurrentCompositionLocalMap();
                    Modifier composed = (Modifier) ComposedModifierKt.materializeModifier((Composer) compActivity, modifier);
                    ComposeUiNode.Companion.getClass();
                    final Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    // Opens a reusable layout node: a new one is created while inserting,
                    // otherwise the existing node is reused. Each opened node must be closed by
                    // endNode after its children.
                    compActivity.startReusableNode();
                    if (compActivity.getInserting()) {
                        compActivity.createNode(constructor);
                    } else {
                        compActivity.useNode();
                    }
                    JavaCompose.set((Composer) compActivity, rememberRowMeasure, ComposeUiNode.Companion.getSetMeasurePolicy());
                    JavaCompose.set((Composer) compActivity, (CompositionLocalMap) compositionContext, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    JavaCompose.set((Composer) compActivity, groupKey, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    JavaCompose.reconcile((Composer) compActivity, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    JavaCompose.set((Composer) compActivity, (Modifier) composed, ComposeUiNode.Companion.getSetModifier());
                    int resId;
                    // The selected icon is shown when the selection list contains this item's
                    // code.
                    if (CollectionsKt.contains(state, it.getCode())) {
                        resId = R.drawable.icon_content_report_select;
                    } else {
                        resId = R.drawable.icon_content_report_un_select;
                    }
                    ImageKt.Image(PainterResources_androidKt.painterResource(resId, (Composer) compActivity, 0), null, null, null, null, 0.0f, null, (Composer) compActivity, 56, 124);
                    SpacerKt.Spacer(JavaCompose.width(Modifier.Companion, 11), (Composer) compActivity, 0);
                    String description = it.getDesc();
                    // A null description renders as an empty text instead of failing.
                    String str = "";
                    if (description == null)
                        description = str;
                    // The text style turns off font padding (PlatformTextStyle(false)) and uses a
                    // centred line height.
                    TextStyle textStyleSpec = JavaCompose.textStyle(new PlatformTextStyle(false), JavaCompose.centeredLineHeight());
                    JavaCompose.Text(description, JavaCompose.padding(Modifier.Companion, 0), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleSpec, (Composer) compActivity, 48, 0, 131068);
                    // Closes the row node and then the replace group, in reverse order of opening.
                    compActivity.endNode();
                    compActivity.endReplaceGroup();
                } else {
                    // Nothing relevant changed, so the previous output for this group is kept.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 0: {
                LazyItemScope itemScope = (LazyItemScope) p0;
                int index = ((Number) p1).intValue();
                Composer composer = (Composer) p2;
                int changedRaw = ((Number) p3).intValue();
                int switchCase2;
                if ((changedRaw & 6) == 0) {
                    switchCase2 = ((composer.changed(itemScope)) ? 4 : 2) | changedRaw;
                } else {
                    switchCase2 = changedRaw;
                }
                if ((changedRaw & 48) == 0) {
                    switchCase2 = switchCase2 | ((composer.changed(index)) ? 32 : 16);
                }
                // Same flag derivation and skip rule as the other branch.
                if (composer.shouldExecute((switchCase2 & 147) != 146, switchCase2 & 1)) {
                    final Composer compActivity2 = composer;
                    final ReadMangaFeedbackList snippet = (ReadMangaFeedbackList) this.items.get(index);
                    compActivity2.startReplaceGroup(1705547447);
                    String reply = snippet.getReply();
                    // noReply is true for a null or empty reply and becomes the first ServiceRow
                    // argument.
                    boolean noReply = reply == null || reply.length() == 0;
                    String author = snippet.getName();
                    if (author == null)
                        author = "";
                    String timestamp = snippet.getCreateTime();
                    if (timestamp == null)
                        timestamp = "";
                    String reportContent;
                    // Shows the reply when it is non-empty, otherwise the content, or an empty
                    // string when content is null. For example, a null reply with content "Late"
                    // shows "Late".
                    String reply2 = snippet.getReply();
                    if (reply2 != null && reply2.length() != 0) {
                        reportContent = snippet.getReply();
                    } else {
                        reportContent = snippet.getContent();
                        if (reportContent == null)
                            reportContent = "";
                    }
                    // The last-row test reads the current feedback list from the screen state, not
                    // items. A null list counts as size 0, so no index matches -1 and lastRow
                    // stays false. With 3 entries, index 2 is the last row.
                    List feedbackList = ((FeedbackUiState) ((State) this.state).getValue()).getFeedbackList();
                    boolean lastRow;
                    if (index == ((feedbackList != null ? feedbackList.size() : 0) - 1)) {
                        lastRow = true;
                    } else {
                        lastRow = false;
                    }
                    SupportScreensKt.ServiceRow(noReply, author, timestamp, reportContent, lastRow, (Composer) compActivity2, 0);
                    compActivity2.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
