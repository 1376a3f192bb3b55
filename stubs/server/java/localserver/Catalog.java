// Local stand-in for the app's server (part of stubs/, never shipped with the app).
// The read-only data set: comics with chapters and pages (data/comics.json), everything else
// (genres, home columns, VIP products, tasks, sign-in, init, ads, ...) from data/config.json,
// and the pixel size of the PNGs under data/img.
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Catalog {
    static final class Comic {
        String id, name, desc, classify, audience, update_time, cover, banner;
        List<String> tags;
        JsonArray labels;
        int popularity, star, free_chapters;
        boolean eighteen;
        List<Chapter> chapters;

        Chapter last() { return chapters.get(chapters.size() - 1); }
    }

    static final class Chapter {
        int id;
        String name, created;
        List<String> pages;
        /** Server-only: page counts after which the chapter's image list holds an ad slot (isAd). */
        List<Integer> ad_slots;
        transient Comic comic;
        transient int index; // 0-based position in the comic

        boolean freeByDefault() { return index < comic.free_chapters; }
    }

    final List<Comic> comics;
    final JsonObject cfg;
    private final Map<String, Comic> comicById = new LinkedHashMap<>();
    private final Map<Integer, Chapter> chapterById = new HashMap<>();
    private final Path dataDir;
    private final Map<String, int[]> sizes = new HashMap<>();

    Catalog(Path dataDir) {
        this.dataDir = dataDir;
        try {
            comics = LocalServer.GSON.fromJson(Files.readString(dataDir.resolve("comics.json")),
                    new TypeToken<List<Comic>>() {}.getType());
            cfg = LocalServer.GSON.fromJson(Files.readString(dataDir.resolve("config.json")), JsonObject.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        for (Comic c : comics) {
            comicById.put(c.id, c);
            for (int i = 0; i < c.chapters.size(); i++) {
                Chapter ch = c.chapters.get(i);
                ch.comic = c;
                ch.index = i;
                chapterById.put(ch.id, ch);
            }
        }
    }

    /** n copies of the first comic of genre (see LocalServer.addComics); they share its chapters. */
    void addCopies(String genre, int n) {
        Comic first = comics.stream().filter(c -> genre.equals(c.classify)).findFirst().orElseThrow();
        for (int i = 1; i <= n; i++) {
            Comic c = LocalServer.GSON.fromJson(LocalServer.GSON.toJson(first), Comic.class);
            c.id = first.id + "-" + i;
            c.name = first.name + " " + i;
            c.popularity = first.popularity + i;
            c.update_time = java.time.LocalDate.parse(first.update_time).minusDays(i).toString();
            c.chapters = first.chapters;
            comics.add(c);
            comicById.put(c.id, c);
        }
    }

    Comic comic(String id) { return id == null ? null : comicById.get(id.trim()); }

    Chapter chapter(int id) { return chapterById.get(id); }

    /** A deep copy of a config entry, safe to modify per answer. */
    JsonElement cfg(String key) { return cfg.get(key).deepCopy(); }

    JsonObject cfgObj(String key) { return cfg.getAsJsonObject(key).deepCopy(); }

    JsonArray cfgArr(String key) { return cfg.getAsJsonArray(key).deepCopy(); }

    /** {width, height} of data/img/NAME (relative path "img/NAME.png"), read from the PNG header. */
    int[] size(String rel) {
        return sizes.computeIfAbsent(rel, r -> {
            try (InputStream in = Files.newInputStream(dataDir.resolve(r))) {
                byte[] h = in.readNBytes(24);
                return new int[] {readInt(h, 16), readInt(h, 20)};
            } catch (IOException e) {
                return new int[] {0, 0};
            }
        });
    }

    private static int readInt(byte[] b, int off) {
        return ((b[off] & 0xff) << 24) | ((b[off + 1] & 0xff) << 16) | ((b[off + 2] & 0xff) << 8) | (b[off + 3] & 0xff);
    }

    /** Builds a JSON object from key/value pairs; null values are left out. */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            if (kv[i + 1] != null) o.add((String) kv[i], LocalServer.GSON.toJsonTree(kv[i + 1]));
        }
        return o;
    }

    static List<String> strings(JsonArray a) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : a) out.add(e.getAsString());
        return out;
    }
}
