package feedback;

import actions.ReportClick;

import androidx.compose.material3.TextKt;

import collections.IterablesKt;

import com.welbeno.en.flutter.comic_en.R;
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaChapterContent;
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaFeedbackList;

import composition.ComposeUpdater;
import composition.Composer;
import composition.Composer2;
import composition.ComposerEmpty;
import composition.CompositionContext;
import composition.State;

import core.Unit;

import functions.Function0;
import functions.Function4;

import app.util2.NavigationHelper;

import java.util.List;

import layout.Arrangement;
import layout.FillModifier;
import layout.LayoutSpacing;
import layout.RowDefaults;
import layout.RowMeasure;
import layout.SizeModifiers;

import lazy.ColumnScope;

import list.ItemScope;

import node.ComposeNode;
import node.ComposeNodeFactory;
import node.ComposeNodes;

import app.ui.modifier.BackgroundKt;

import resources.PainterResources;

import state.SelectionState;

import style.TextIndent;
import style.TextIndentDefaults;

import text.TextShadowSpec;
import app.codec.TextStyleSpec;

import ui.Alignments;
import ui.Modifier2;
import ui.ModifierCompanion;
import ui.ModifierMaterializer;
import ui.VerticalAlignment;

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

    public ReportItemContent(Object state, List items, int variant) {
        this.variant = variant;
        this.items = items;
        this.state = state;
    }

    /**
     * Every nonzero variant takes the default branch. Both branches apply the same changed-flag
     * scheme before composing.
     */
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        switch (this.variant) {
            default: {
                ColumnScope columnScope = (ColumnScope) p0;
                int index = ((Number) p1).intValue();
                Composer composer = (Composer) p2;
                int changedRaw = ((Number) p3).intValue();
                SelectionState state = (SelectionState) this.state;
                int switchCase;
                // Mask 6 holds the scope's flags. When the caller left them unset, the composer is
                // asked, and 4 is recorded for changed, 2 for unchanged.
                if ((changedRaw & 6) == 0) {
                    switchCase = ((((Composer2) composer).changed(columnScope)) ? 4 : 2) | changedRaw;
                } else {
                    switchCase = changedRaw;
                }
                // Mask 48 does the same for the index: 32 means changed, 16 means unchanged.
                if ((changedRaw & 48) == 0) {
                    switchCase = switchCase | ((((Composer2) composer).changed(index)) ? 32 : 16);
                }
                // The body is skipped only when bits 2, 16 and 128 are set and bit 1 is clear. For
                // example, 146 skips, while 147 or 50 composes.
                if (((Composer2) composer).shouldExecute(switchCase & 1, (switchCase & 147) != 146)) {
                    final Composer2 compActivity = (Composer2) composer;
                    // The index must lie within items, and this variant expects
                    // ReadMangaChapterContent entries; any other type fails the cast.
                    final ReadMangaChapterContent it = (ReadMangaChapterContent) this.items.get(index);
                    compActivity.startReplaceGroup(-1288010774);
                    final FillModifier tmpModifier = SizeModifiers.DEFAULT;
                    // changed(it) flow:
                    boolean changed = compActivity.changed((Object) it);
                    Object value = compActivity.rememberedValue();
                    if (changed || value == ComposerEmpty.EMPTY) {
                        value = (Function0) new ReportClick(1, state, it);

                        compActivity.updateRememberedValue((Object) value);
                    }
                    Modifier2 modifier = (Modifier2) NavigationHelper.clickable(tmpModifier, (Function0) value);
                    final VerticalAlignment verticalCenter = Alignments.CenterVertically;
                    final RowMeasure rememberRowMeasure = (RowMeasure) RowDefaults.rememberRowMeasure(Arrangement.DEFAULT, verticalCenter, (Composer) compActivity, 48);
                    int groupKey = Long.hashCode(compActivity.compositionKey);
                    CompositionContext compositionContext = compActivity.compositionContext();
                    Modifier2 composed = (Modifier2) ModifierMaterializer.materialize(modifier, (Composer) compActivity);
                    ComposeNodes.Companion.getClass();
                    final ComposeNodeFactory constructor = ComposeNode.Constructor;
                    // A node is created on first composition and reused on recomposition. Its
                    // policy, locals, hash, modifier and content follow.
                    compActivity.startNode();
                    if (compActivity.inserting) {
                        compActivity.createNode(constructor);
                    } else {
                        compActivity.useNode();
                    }
                    ComposeUpdater.set(ComposeNode.SetPolicy, rememberRowMeasure, (Composer) compActivity);
                    ComposeUpdater.set(ComposeNode.SetLocals, (CompositionContext) compositionContext, (Composer) compActivity);
                    ComposeUpdater.setInt((Composer) compActivity, groupKey, ComposeNode.SetHash);
                    ComposeUpdater.init((Composer) compActivity, ComposeNode.SetUpdate);
                    ComposeUpdater.set(ComposeNode.SetModifier, (Modifier2) composed, (Composer) compActivity);
                    int resId;
                    // The icon shows whether this item's code is in the selected state.
                    if (IterablesKt.isSelected(state, it.getCode())) {
                        resId = R.drawable.icon_content_report_select;
                    } else {
                        resId = R.drawable.icon_content_report_un_select;
                    }
                    BackgroundKt.Image(PainterResources.painterResource(resId, (Composer) compActivity, 0), null, null, null, null, 0.0f, null, (Composer) compActivity, 56, 124);
                    LayoutSpacing.Spacer(SizeModifiers.padding(ModifierCompanion.INSTANCE, 11), (Composer) compActivity);
                    String description = it.getDesc();
                    String str = "";
                    // A null description shows as empty text.
                    if (description == null)
                        description = str;
                    TextStyleSpec textStyleSpec = new TextStyleSpec(0L, 0L, null, 0L, 0, 0, 0L, new TextShadowSpec(), new TextIndent(TextIndentDefaults.DEFAULT, 17, 0), 15204351);
                    TextKt.Text_Nvy7gAk(description, LayoutSpacing.textPadding(ModifierCompanion.INSTANCE, 0), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleSpec, (Composer) compActivity, 48, 0, 131068);
                    // These close the row node and then the replace group, innermost first.
                    compActivity.endGroup(true);
                    compActivity.endGroup(false);
                } else {
                    ((Composer2) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 0: {
                ItemScope itemScope = (ItemScope) p0;
                int index = ((Number) p1).intValue();
                Composer composer = (Composer) p2;
                int changedRaw = ((Number) p3).intValue();
                int switchCase2;
                // The same flag scheme as above, applied to the item scope and the index.
                if ((changedRaw & 6) == 0) {
                    switchCase2 = ((((Composer2) composer).changed(itemScope)) ? 4 : 2) | changedRaw;
                } else {
                    switchCase2 = changedRaw;
                }
                if ((changedRaw & 48) == 0) {
                    switchCase2 = switchCase2 | ((((Composer2) composer).changed(index)) ? 32 : 16);
                }
                if (((Composer2) composer).shouldExecute(switchCase2 & 1, (switchCase2 & 147) != 146)) {
                    final Composer2 compActivity2 = (Composer2) composer;
                    // For variant 0 the items must be ReadMangaFeedbackList entries, and the index
                    // must lie within the list.
                    final ReadMangaFeedbackList snippet = (ReadMangaFeedbackList) this.items.get(index);
                    compActivity2.startReplaceGroup(1705547447);
                    String reply = snippet.getReply();
                    // An empty reply counts as no reply, the same as null.
                    boolean noReply = reply == null || reply.length() == 0;
                    String author = snippet.getName();
                    if (author == null)
                        author = "";
                    String timestamp = snippet.getCreateTime();
                    if (timestamp == null)
                        timestamp = "";
                    String reportContent;
                    String reply2 = snippet.getReply();
                    // The reply is shown when present, otherwise the original content. Null
                    // content becomes empty text.
                    if (reply2 != null && reply2.length() != 0) {
                        reportContent = snippet.getReply();
                    } else {
                        reportContent = snippet.getContent();
                        if (reportContent == null)
                            reportContent = "";
                    }
                    List feedbackList = ((FeedbackUiState) ((State) this.state).getValue()).feedbackList;
                    boolean lastRow;
                    // The last row is judged against the feedback list in the current state, not
                    // against items. A null list gives size 0, so no index counts as last.
                    if (index == ((feedbackList != null ? feedbackList.size() : 0) - 1)) {
                        lastRow = true;
                    } else {
                        lastRow = false;
                    }
                    SupportScreens.ServiceRow(noReply, author, timestamp, reportContent, lastRow, (Composer) compActivity2, 0);
                    compActivity2.endGroup(false);
                } else {
                    ((Composer2) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
