/*
 * Callback for HomeViewModel whose behavior kind picks, each case casting the message to its own
 * type. Kind 0 hands a pop-up to MultiStateSuspendLambda through g0_2.A, kinds 1 and 4 dispatch
 * actions, and kind 2 starts two ColumnFetchContinuation requests paired with new handlers of
 * kinds 3 and 4. Kind 3 merges a history list into the current UI list. Any other kind passes the
 * list through u_2.N0 to both HomeListLoader callbacks of a third request, which share that one
 * list.
 */
package app.home;

import app.ads.MultiStateSuspendLambda;
import app.client.SessionSuspendLambda;
import app.dispatch.LambdaDispatcher;
import app.dispatch.PluginBlockLambda;
import androidx.lifecycle.u0_2;
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaButton;
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaColumnList;
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaComicAction;
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaHome;
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaHomePopUp;
import app.util2.NavigationHelper;
import fq.Function1;
import java.util.Collection;
import java.util.List;
import l6.a_2;
import qp.Unit;
import qq.g0_2;
import qq.r0_2;
import rp.u_2;
import xq.d_2;
import xq.e_2;

public final class HomeEventHandler implements Function1 {
    public final int kind;
    public final HomeViewModel viewModel;

    public HomeEventHandler(HomeViewModel homeViewModel, int kind) {
        this.kind = kind;
        this.viewModel = homeViewModel;
    }

    @Override // fq.Function1
    public final Object invoke(Object msg) {
        switch (this.kind) {
            case 0:
                ReadMangaHomePopUp it = (ReadMangaHomePopUp) msg;
                g0_2.A(u0_2.i(this.viewModel), null, null, new MultiStateSuspendLambda(it, this.viewModel, null, 8), 3);
                return Unit.INSTANCE;
            case 1:
                // A null or non-Integer message throws here before any action is dispatched.
                int level = ((Integer) msg).intValue();
                this.viewModel.dispatchAction(new DiscoverStateAction(level, 0));
                return Unit.INSTANCE;
            case 2:
                ((Integer) msg).intValue();
                NavigationHelper.logVerbose("addHistoryList", "ComicIslandCompose");
                HomeViewModel context = this.viewModel;
                ColumnFetchContinuation columnFetchContinuation = new ColumnFetchContinuation(context, null, 5);
                final HomeViewModel homeViewModel = this.viewModel;
                // Pairs this request with a kind 3 handler, whose case expects a List message.
                NavigationHelper.launchRequest(context, columnFetchContinuation, null, new HomeEventHandler(homeViewModel, 3), 6);
                HomeViewModel context2 = this.viewModel;
                // The second request is paired with a kind 4 handler that expects a
                // ReadMangaColumnList.
                NavigationHelper.launchRequest(context2, new ColumnFetchContinuation(context2, null, 3), null, new HomeEventHandler(this.viewModel, 4), 6);
                return Unit.INSTANCE;
            case 3:
                List history = (List) msg;
                Collection collection = (Collection) history;
                // A null or empty history leaves the UI list untouched.
                if (collection == null || collection.isEmpty()) {
                    return Unit.INSTANCE;
                }
                List<ReadMangaHome> historyList = u_2.N0((Collection) ((DiscoverState) this.viewModel.getUiState().getValue()).list);
                PluginBlockLambda filter = new PluginBlockLambda(8);
                // Entries for which PluginBlockLambda(8) returns true are removed, through
                // ListFilter kind 0.
                historyList.removeIf(new ListFilter(filter, 0));
                // The position is taken after the filter runs: 1 when entries are left, otherwise 0.
                int index = !historyList.isEmpty() ? 1 : 0;
                // With filtered entries [A, B] the result is [A, History, B]; with none it is
                // [History].
                historyList.add(index, new ReadMangaHome(null, new ReadMangaButton(new ReadMangaComicAction(null, null, null, null, null, 6, 31, null), "See All"), null, null, null, history != null ? u_2.N0((Collection) history) : null, "History", 9999, null, null, null, null, null, 7965, null));
                if (!historyList.isEmpty()) {
                    a_2 scope = u0_2.i(this.viewModel);
                    e_2 defaultDispatcher = r0_2.a;
                    // The merged list goes into a SessionSuspendLambda built with 18, which is
                    // passed to g0_2.A with d_2.c.
                    g0_2.A(scope, d_2.c, null, new SessionSuspendLambda(this.viewModel, historyList, null, 18), 2);
                } else {
                    a_2 scope = u0_2.i(this.viewModel);
                    e_2 defaultDispatcher = r0_2.a;
                    g0_2.A(scope, d_2.c, null, new ColumnLoadContinuation(this.viewModel, null, 2), 2);
                }
                return Unit.INSTANCE;
            case 4:
                ReadMangaColumnList it2 = (ReadMangaColumnList) msg;
                // Wraps the column list in a LambdaDispatcher built with 9 and dispatches it.
                this.viewModel.dispatchAction(new LambdaDispatcher(it2, 9));
                return Unit.INSTANCE;
            default:
                List it3 = (List) msg;
                // A null message stays null here rather than becoming an empty list.
                List<ReadMangaHome> historyList2 = it3 == null ? null : u_2.N0((Collection) it3);
                NavigationHelper.logVerbose("addHistoryList", "ComicIslandCompose");
                HomeViewModel context3 = this.viewModel;
                ColumnFetchContinuation columnFetchContinuation2 = new ColumnFetchContinuation(context3, null, 2);
                HomeListLoader homeListLoader = new HomeListLoader(context3, historyList2, 0);
                HomeListLoader homeListLoader2 = new HomeListLoader(this.viewModel, historyList2, 1);
                // Both loaders hold the same historyList2, so the in-place filtering and insert
                // done by HomeListLoader kind 1 also change what kind 0 would pass to updateList.
                NavigationHelper.launchRequest(context3, columnFetchContinuation2, homeListLoader, homeListLoader2, 2);
                return Unit.INSTANCE;
        }
    }
}
