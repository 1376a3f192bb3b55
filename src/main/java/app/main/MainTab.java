/*
 * The fixed set of four main tabs. Each one pairs a route with a title string and with a normal
 * and a highlighted icon drawable.
 */
package app.main;

import com.welbeno.en.flutter.comic_en.R;

public final class MainTab extends TabEntry {
    /**
     * These instances are created once, when the class loads, and are shared from then on.
     */
    public static final MainTab BOOKSHELF = new MainTab("bookshelf", R.string.bookshelf, R.drawable.library, R.drawable.library_highlight);
    public static final MainTab CLASSIFY = new MainTab("classify", R.string.main_classify, R.drawable.genres, R.drawable.genres_highlight);
    public static final MainTab WELFARE = new MainTab("welfare", R.string.main_welfare, R.drawable.images_reward, R.drawable.image_reward_high_light);
    public static final MainTab HOME = new MainTab("home", R.string.home, R.drawable.home, R.drawable.home_highlight);

    public MainTab(String str, int i, int i2, int i3) {
        super(str, i, i2, i3);
    }
}
