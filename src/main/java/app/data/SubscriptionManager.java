package app.data;

import app.startup.AppHolder;
import com.welbeno.en.flutter.comic_en.ReadMangaMyApp;
import ib.d_2;
import ib.g_2;
import ib.n;
import java.util.ArrayList;
import java.util.List;
import qq.g0_2;
import qq.k0_2;
import ua.l_2;
import ua.p_2;
import ua.r_2;
import ua.u_2;
import up.i_2;

public abstract class SubscriptionManager {
    public static final ArrayList<n> jobs = new ArrayList<>();
    public static final ArrayList<n> pendingJobs = new ArrayList<>();

    /**
     * Every earlier job is passed to a() and jobs is cleared before new requests start. Afterwards
     * jobs holds one entry per url, in order and including duplicates; an empty list leaves it
     * empty.
     */
    public static void resubscribe(List urls) {
        ArrayList<n> list = jobs;
        int count = 0;
        int size = list.size();
        while (count < size) {
            n it2 = list.get(count);
            count++;
            it2.a();
        }
        list.clear();
        for (String str : (List<String>) urls) {
            ReadMangaMyApp readMangaMyApp = ReadMangaMyApp.instance;
            l_2 imageLoader = u_2.a(AppHolder.getApp());
            d_2 requestBuilder = new d_2(AppHolder.getApp());
            requestBuilder.c = str;
            g_2 request = requestBuilder.a();
            r_2 realImageLoader = (r_2) imageLoader;
            k0_2 job = g0_2.g(realImageLoader.b, (i_2) realImageLoader.a.c.getValue(), new p_2(realImageLoader, request, null, 0), 2);
            list.add(new n(job));
        }
    }
}
