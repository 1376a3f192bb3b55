package app.data;

import app.startup.AppHolder;
import com.welbeno.en.flutter.comic_en.ReadMangaMyApp;
import coil3.ImageLoader;
import coil3.SingletonImageLoader;
import coil3.request.Disposable;
import coil3.request.ImageRequest;
import java.util.ArrayList;
import java.util.List;

public abstract class SubscriptionManager {
    public static final ArrayList<Disposable> jobs = new ArrayList<>();
    public static final ArrayList<Disposable> pendingJobs = new ArrayList<>();

    /**
     * Every earlier job is disposed and jobs is cleared before new requests start. Afterwards
     * jobs holds one entry per url, in order and including duplicates; an empty list leaves it
     * empty.
     */
    public static void resubscribe(List urls) {
        ArrayList<Disposable> list = jobs;
        int count = 0;
        int size = list.size();
        while (count < size) {
            Disposable it2 = list.get(count);
            count++;
            it2.dispose();
        }
        list.clear();
        for (String str : (List<String>) urls) {
            ReadMangaMyApp readMangaMyApp = ReadMangaMyApp.instance;
            ImageLoader imageLoader = SingletonImageLoader.get(AppHolder.getApp());
            ImageRequest.Builder requestBuilder = new ImageRequest.Builder(AppHolder.getApp());
            requestBuilder.data(str);
            ImageRequest request = requestBuilder.build();
            list.add(imageLoader.enqueue(request));
        }
    }
}
