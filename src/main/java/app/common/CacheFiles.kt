package app.common

import android.content.Context
import android.os.Environment
import java.io.File
import java.util.Locale

/** Deletes this file or directory with everything in it; a null file does nothing. */
fun File?.deleteDir(): Boolean = this?.deleteRecursively() ?: false

/**
 * Size of what "Clear Cache" removes (the cache folder, files/image_cache and the external cache
 * when storage is mounted) as text, e.g. "0.00B", "12.50KB", "3.20MB".
 */
fun getCacheSize(context: Context): String {
    var bytes = folderSize(context.cacheDir) + folderSize(context.filesDir.resolve("image_cache"))
    if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
        bytes += folderSize(context.externalCacheDir)
    }
    return formatSize(bytes)
}

private fun folderSize(dir: File?): Long =
    dir?.walkTopDown()?.filter { it.isFile }?.sumOf { it.length() } ?: 0L

private fun formatSize(bytes: Long): String {
    val kb = bytes / 1024.0
    val mb = kb / 1024.0
    val gb = mb / 1024.0
    return when {
        gb >= 1 -> String.format(Locale.US, "%.2fGB", gb)
        mb >= 1 -> String.format(Locale.US, "%.2fMB", mb)
        kb >= 1 -> String.format(Locale.US, "%.2fKB", kb)
        else -> String.format(Locale.US, "%.2fB", bytes.toDouble())
    }
}
