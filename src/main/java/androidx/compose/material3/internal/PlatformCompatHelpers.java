/*
 * Static wrappers over Android and java.nio calls that fix one argument or reorder parameters.
 */
package androidx.compose.material3.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.VibrationEffect;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;

public abstract class PlatformCompatHelpers {

    public static Intent registerReceiverCompat(
            Context context, BroadcastReceiver receiver, IntentFilter filter) {
        // Registers with the exported flag, so broadcasts from other apps can reach the receiver.
        // The result is the matching sticky broadcast intent, or null if there is none.
        return context.registerReceiver(
                receiver, filter, Context.RECEIVER_EXPORTED);
    }

    public static AudioFocusRequest.Builder newAudioFocusRequestBuilder() {
        // The builder is preset to a transient focus gain; callers set the remaining fields and
        // then call build.
        return new AudioFocusRequest.Builder(
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
    }

    public static VibrationEffect createOneShotVibrationEffect(
            int amplitude, long duration) {
        // The wrapper takes amplitude first but passes duration first, as createOneShot requires;
        // the duration is in milliseconds.
        return VibrationEffect.createOneShot(duration, amplitude);
    }

    public static void createDirectoriesCompat(Path path, FileAttribute[] attrs)
            throws IOException {
        // Also creates any missing parent directories and applies attrs to each directory it
        // creates; a path that already exists as a directory is not an error.
        Files.createDirectories(path, attrs);
    }

}
