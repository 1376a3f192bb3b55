/*
 * Callbacks that feed a list held since construction back into HomeViewModel, with kind choosing
 * the step. Kinds 0 and 2 ignore their String message and pass the held list to updateList or
 * onListChanged. Kind 1 merges a history list into the held list in place, and any other kind
 * appends a Ranking entry built from a ReadMangaRanking; both change the list object the creator
 * passed in, so every other holder of it sees the change.
 */
package app.home;

import app.dispatch.PluginBlockLambda;
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaButton;
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaColumnList;
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaComicAction;
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaHome;
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaRanking;
import fq.Function1;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import qp.Unit;
import rp.u_2;

public final class HomeListLoader implements Function1 {
    public final int kind;
    public final List list;
    public final HomeViewModel viewModel;

    public HomeListLoader(HomeViewModel homeViewModel, List list, int kind) {
        this.kind = kind;
        this.viewModel = homeViewModel;
        this.list = list;
    }

    @Override // fq.Function1
    public final Object invoke(Object msg) {
        switch (this.kind) {
            case 0:
                String it = (String) msg;
                this.viewModel.updateList(this.list);
                return Unit.INSTANCE;
            case 1:
                List<ReadMangaHome> history = (List) msg;
                // With no history, the held list goes out as is, unfiltered.
                if (history == null || history.isEmpty()) {
                    this.viewModel.updateList(this.list);
                    return Unit.INSTANCE;
                }
                List<ReadMangaHome> it2 = this.list;
                if (it2 != null) {
                    PluginBlockLambda filter = new PluginBlockLambda(9);
                    // Entries for which PluginBlockLambda(9) returns true are removed from the
                    // shared list.
                    it2.removeIf(new ListFilter(filter, 1));
                }
                // History goes after the first entry when the list still has content
                int index = (it2 != null && !it2.isEmpty() ? 0 : 1) ^ 1;
                if (it2 != null) {
                    // Example: filtered [A, B] gives index 1 and [A, History, B]; an empty list
                    // gives index 0 and [History]. A null list gets nothing, and updateList
                    // receives null.
                    it2.add(index, new ReadMangaHome(null, new ReadMangaButton(new ReadMangaComicAction(null, null, null, null, null, 6, 31, null), "See All"), null, null, null, history != null ? u_2.N0((Collection) history) : null, "History", 9999, null, null, null, null, null, 7965, null));
                }
                this.viewModel.updateList(it2);
                return Unit.INSTANCE;
            case 2:
                String it3 = (String) msg;
                this.viewModel.onListChanged(this.list);
                return Unit.INSTANCE;
            default:
                ReadMangaRanking result = (ReadMangaRanking) msg;
                ArrayList arrayList = new ArrayList();
                List<ReadMangaColumnList> hot;
                // A null ranking or a null group adds nothing; groups are appended hot, then boy,
                // then girl. For example, 2 hot entries, a null boy group and 3 girl entries give
                // 5.
                Collection collection = (result == null || (hot = result.getHot()) == null) ? new ArrayList() : hot;
                arrayList.addAll(collection);
                List<ReadMangaColumnList> boy;
                Collection collection2 = (result == null || (boy = result.getBoy()) == null) ? new ArrayList() : boy;
                arrayList.addAll(collection2);
                List<ReadMangaColumnList> girl;
                Collection collection3 = (result == null || (girl = result.getGirl()) == null) ? new ArrayList() : girl;
                arrayList.addAll(collection3);
                List it4 = this.list;
                if (it4 != null) {
                    // The Ranking entry goes at the end of the held list; a null list means
                    // onListChanged receives null.
                    it4.add(new ReadMangaHome(null, null, null, null, null, u_2.N0(arrayList), "Ranking", Integer.valueOf(999), null, null, null, null, null, 7967, null));
                }
                this.viewModel.onListChanged(it4);
                return Unit.INSTANCE;
        }
    }

    /**
     * Always builds a kind 3 loader, so invoke takes the ranking branch.
     */
    public HomeListLoader(List list, HomeViewModel homeViewModel) {
        this.kind = 3;
        this.list = list;
        this.viewModel = homeViewModel;
    }
}
