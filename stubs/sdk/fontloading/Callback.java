// Stand-in for emoji2's anonymous loader callback (EmojiCompatInitializer.BackgroundDefaultLoader's, which no served API constructs) (not served): only the members com/unity3d/ads/DispatchTask.kt names in its SDK
// kinds; the app never runs this code.
package fontloading;

import java.util.concurrent.ThreadPoolExecutor;

import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.MetadataRepo;

public class Callback extends EmojiCompat.MetadataRepoLoaderCallback {
    public Callback(EmojiCompat.MetadataRepoLoaderCallback callback, ThreadPoolExecutor executor) {
    }

    @Override
    public void onLoaded(MetadataRepo metadataRepo) {
    }

    @Override
    public void onFailed(Throwable throwable) {
    }
}
