// Local stand-in for the app's server (part of stubs/, never shipped with the app).
// Every route of the app's API (map part3 section E, AdApi, event upload): what it reads from
// the form, what it changes in State, and the data it answers with (keys as in the app's beans).
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.Headers;
import localserver.Catalog.Chapter;
import localserver.Catalog.Comic;
import localserver.State.Account;
import localserver.State.Hist;
import localserver.State.Profile;

import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;
import java.util.regex.Pattern;

import static localserver.Catalog.o;

final class Routes {
    // Envelope codes. 200 is the app's only success code (BasicBean.isSuccess). 10007 makes the app
    // navigate home (log in again); 100002 makes it refresh the user info; 20000 is one of the codes
    // the app does not toast. The 1000x codes are this server's own; the app toasts their message.
    static final int OK = 200, BAD_SIGNATURE = 400, NO_ROUTE = 404, BAD_METHOD = 405;
    static final int BAD_PARAM = 10001, ACCOUNT = 10002, NOT_FOUND = 10004, LOGIN = 10007;
    static final int REFRESH_USER = 100002, ALREADY_DONE = 20000;

    private static final Pattern EMAIL = Pattern.compile("[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final List<String> RED_DOTS = List.of("home", "welfare", "classify", "book");

    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        Fail(int code, String message) {
            super(message, null, false, false);
            this.code = code;
        }
    }

    interface Handler { Object handle(Req r); }

    /** get = also answered for GET (without signature); every route takes POST. */
    record Route(boolean get, Handler handler) {}

    static final class Req {
        final String path;
        final Map<String, String> p;
        final Headers headers;

        Req(String path, Map<String, String> p, Headers headers) {
            this.path = path;
            this.p = p;
            this.headers = headers;
        }

        String s(String k) {
            String v = p.get(k);
            return v == null || v.isBlank() ? null : v.trim();
        }

        String need(String k) {
            String v = s(k);
            if (v == null) throw new Fail(BAD_PARAM, "missing parameter " + k);
            return v;
        }

        int num(String k, int def) {
            String v = s(k);
            try {
                return v == null ? def : Integer.parseInt(v);
            } catch (NumberFormatException e) {
                throw new Fail(BAD_PARAM, "parameter " + k + " must be a number");
            }
        }

        String header(String k) {
            String v = headers.getFirst(k);
            return v == null ? "" : v.trim();
        }
    }

    final Map<String, Route> table = new LinkedHashMap<>();
    private final Catalog cat;
    private final State st;

    Routes(Catalog cat, State st) {
        this.cat = cat;
        this.st = st;
        // accounts
        post("cartoon/register", this::register);
        post("cartoon/login", this::login);
        post("cartoon/google_login", this::googleLogin);
        post("cartoon/send/authCode", this::sendAuthCode);
        post("cartoon/reset", this::reset);
        post("cartoon/user_info/get", r -> {
            Account a = account(r, false);
            if (a == null) throw loginFail(r);
            return userInfo(a, r.header("token"));
        });
        post("cartoon/exit", r -> { user(r); st.logout(r.header("token")); return null; });  // "Log out" in the app
        post("cartoon/quit", r -> { st.delete(user(r)); return null; });                   // delete account
        // catalogue
        post("cartoon/init", r -> cat.cfgObj("init"));
        post("cartoon/login_announcement", r -> cat.cfg.get("announcement").getAsString());
        post("cartoon/home", this::home);
        post("cartoon/home/pop_up", r -> isVip(account(r, true)) ? null : cat.cfgObj("pop_up"));
        post("cartoon/customization/list", this::ranking);
        post("cartoon/classify/title", r -> cat.cfgArr("genres"));
        post("cartoon/classify/list", this::classify);
        post("cartoon/seek", this::seek);
        post("cartoon/block_list", this::blockList);
        post("cartoon/detailedness", r -> comicJson(comic(r, "comicId"), profile(r)));
        post("cartoon/eighteen_pop/report", r -> {
            Comic c = comic(r, "comicId");
            Profile p = profile(r);
            p.eighteenOk.add(c.id);
            return comicJson(c, p);
        });
        // reading
        post("cartoon/chapter/list", this::chapterList);
        post("cartoon/read_page", this::readPage);
        post("cartoon/progress/report", this::progress);
        post("api/chapter/charge", r -> charge(comic(r, "comicId"), profile(r), isVip(account(r, true))));
        post("api/adwatch/log", this::adWatch);
        post("cartoon/continue_read", r -> {
            Profile p = profile(r);
            Map.Entry<String, Hist> last = null;
            for (Map.Entry<String, Hist> e : p.history.entrySet()) last = e;
            return last == null ? null : historyItem(cat.comic(last.getKey()), last.getValue(), p);
        });
        post("cartoon/history", r -> {
            Profile p = profile(r);
            List<Object> items = new ArrayList<>();
            p.history.forEach((id, h) -> items.add(historyItem(cat.comic(id), h, p)));
            if (!"asc".equalsIgnoreCase(r.s("order"))) Collections.reverse(items);
            return page(items, r);
        });
        post("cartoon/del_history", r -> {
            Profile p = profile(r);
            for (String id : ids(r, "comic_ids")) p.history.remove(id);
            return null;
        });
        // shelf and subscriptions (need an account)
        post("cartoon/enshrine", r -> {
            Comic c = comic(r, "comic_id");
            user(r).profile.favourites.putIfAbsent(c.id, System.currentTimeMillis());
            return null;
        });
        post("cartoon/cancel_enshrine", r -> {
            Profile p = user(r).profile;
            for (String id : ids(r, "comic_ids")) p.favourites.remove(id);
            return null;
        });
        post("cartoon/enshrine_list", r -> {
            Profile p = user(r).profile;
            List<Object> items = new ArrayList<>();
            for (String id : p.favourites.keySet()) {
                JsonObject item = columnItem(cat.comic(id), p, null);
                Hist h = p.history.get(id);
                if (h != null) item.addProperty("show_schedul_id", cat.chapter(h.chapterId).index + 1);
                items.add(item);
            }
            if (!"asc".equalsIgnoreCase(r.s("order"))) Collections.reverse(items);
            return page(items, r);
        });
        post("cartoon/subscribe", r -> {
            Comic c = comic(r, "comic_id");
            user(r).profile.subscriptions.add(c.id);
            return null;
        });
        post("cartoon/cancel_Subscribe", r -> {
            Profile p = user(r).profile;
            for (String id : ids(r, "comic_ids")) p.subscriptions.remove(id);
            return null;
        });
        // welfare: sign-in and tasks
        post("cartoon/sign_in/list", r -> signInList(profile(r)));
        post("cartoon/sign_in", this::signIn);
        post("cartoon/sign_rule", r -> cat.cfgObj("sign_in").get("rule").getAsString());
        post("cartoon/task/list", r -> taskList(profile(r)));
        post("cartoon/task/report", this::taskReport);
        // VIP and payment
        post("cartoon/vip/list", r -> cat.cfgArr("vip"));
        post("cartoon/build_order", r -> {
            Account a = user(r);
            String product = r.need("google_play_id");
            if (product(product) == null) throw new Fail(NOT_FOUND, "Unknown product " + product);
            String id = st.newOrderId();
            st.orders.put(id, new State.Order(id, a.id, product));
            return id;
        });
        post("cartoon/pay_verify", this::payVerify);
        // feedback, red dots, push, reports
        post("cartoon/couple_back", r -> {
            Account a = user(r);
            String content = r.need("content");
            if (content.length() > 1000) throw new Fail(BAD_PARAM, "Feedback is limited to 1000 characters");
            a.feedback.add(new State.Feedback(content, System.currentTimeMillis()));
            return null;
        });
        post("cartoon/couple_back/list", r -> {
            Account a = user(r);
            List<Object> out = new ArrayList<>();
            for (State.Feedback f : a.feedback) {
                out.add(0, o("content", f.content(), "name", a.name(), "create_time", time(f.time()),
                        "reply_prefx", "Reply: ", "reply", "Thanks for your feedback! We read every message."));
            }
            return out;
        });
        post("cartoon/reddot", r -> redDots(profile(r)));
        post("cartoon/reddot_report", r -> {
            String coord = r.need("coord");
            if (!RED_DOTS.contains(coord)) throw new Fail(BAD_PARAM, "Unknown red dot " + coord);
            profile(r).redCleared.add(coord);
            return null;
        });
        post("cartoon/push_token/report", r -> { profile(r).pushToken = r.need("token"); return null; });
        post("cartoon/content_report_type/get", r -> cat.cfgArr("report_types"));
        post("cartoon/content_report", r -> {
            Map<String, String> rep = record(r);
            if (r.p.keySet().stream().allMatch(k -> k.equals("send_time") || k.equals("signature"))) {
                throw new Fail(BAD_PARAM, "Nothing to report");
            }
            st.reports.add(rep);
            return null;
        });
        // ads
        post("cartoon/ad/read_frequencycontrol", r -> {
            JsonObject m = cat.cfgObj("reading_ad");
            if (isVip(account(r, true))) { m.addProperty("exitReadStatus", 0); m.addProperty("nextChapterStatus", 0); }
            return m;
        });
        // Ignoring ads (the reader's ignore option 1): the reader's interstitial "5" and native "6" don't pass the show
        // check for the ad model's see_ad_ignore_time minutes (rewarded ads, which the reader asks for, still do).
        post("cartoon/ad/exempt", r -> {
            profile(r).adExemptUntil = System.currentTimeMillis() + cat.cfgObj("reading_ad").get("see_ad_ignore_time").getAsLong() * 60_000L;
            return true;
        });
        post("cartoon/ad/query", r -> {
            if (isVip(account(r, true))) return null;
            JsonObject ad = cat.cfgObj("ad_query");
            int[] size = cat.size(ad.get("ad_image_url").getAsString());
            ad.addProperty("image_width", size[0]);
            ad.addProperty("image_height", size[1]);
            return ad;
        });
        route("cartoon/ad/get", true, r -> {
            JsonObject ads = cat.cfgObj("ads");
            for (Map.Entry<String, JsonElement> e : ads.entrySet()) {
                for (JsonElement unit : e.getValue().getAsJsonArray()) unit.getAsJsonObject().remove("daily_limit");
            }
            return ads;
        });
        post("cartoon/ad/control", r -> {
            JsonArray units = adUnits(r.s("adsense_id"));
            String unit = r.s("ad_unit_id");
            if (units == null || isVip(account(r, true))) return false;
            for (JsonElement u : units) if (unit == null || unit.equals(u.getAsJsonObject().get("ad_unit_id").getAsString())) return true;
            return false;
        });
        post("cartoon/ad/show_check", this::adShowCheck);
        // analytics
        route("event/up/trigger", true, r -> { st.events.add(record(r)); return null; });
    }

    private void post(String path, Handler h) { route(path, false, h); }

    private void route(String path, boolean get, Handler h) { table.put(path, new Route(get, h)); }

    // ---- identity ----

    /** The account of the token header, or null. A user_id header naming someone else asks the app to refresh. */
    private Account account(Req r, boolean checkUserId) {
        Account a = st.byToken.get(r.header("token"));
        String uid = r.header("user_id");
        if (a != null && checkUserId && !uid.isEmpty() && !uid.equals(String.valueOf(a.id))) {
            throw new Fail(REFRESH_USER, "Your account details changed, refreshing");
        }
        return a;
    }

    private Account user(Req r) {
        Account a = account(r, true);
        if (a == null) throw loginFail(r);
        return a;
    }

    private static Fail loginFail(Req r) {
        return new Fail(LOGIN, r.header("token").isEmpty() ? "Please log in first" : "Your login has expired, please log in again");
    }

    /** The reader: the account's profile, else the guest profile of the device_id header. */
    private Profile profile(Req r) {
        Account a = account(r, true);
        Profile p = a != null ? a.profile
                : r.header("device_id").isEmpty() ? new Profile() : st.guests.computeIfAbsent(r.header("device_id"), k -> new Profile());
        return p.roll(LocalDate.now());
    }

    private static boolean isVip(Account a) { return a != null && a.vipUntil > System.currentTimeMillis(); }

    private JsonObject userInfo(Account a, String token) {
        boolean vip = isVip(a);
        return o("user_id", a.id, "token", token, "email", a.email, "user_name", a.name(), "avatar", "img/avatar.png",
                "area_code", "", "mobile", "", "is_vip", vip ? 1 : 0,
                "vip_expire_date", a.vipUntil == 0 ? "" : time(a.vipUntil).substring(0, 10),
                "vip_renew_text", vip ? "VIP until " + time(a.vipUntil).substring(0, 10) : "Become VIP: no ads, every chapter");
    }

    // ---- accounts ----

    private Object register(Req r) {
        String email = email(r.need("email"));
        String pw = password(r);
        if (st.accounts.containsKey(email)) throw new Fail(ACCOUNT, "This email is already registered");
        Account a = st.newAccount(email);
        a.passwordHash = State.hashPassword(email, pw);
        return userInfo(a, st.newToken(a));
    }

    private Object login(Req r) {
        String email = r.need("email").toLowerCase(Locale.ROOT);
        Account a = st.accounts.get(email);
        if (a == null || a.passwordHash == null || !a.passwordHash.equals(State.hashPassword(email, r.need("passWord")))) {
            throw new Fail(ACCOUNT, "Wrong email or password");
        }
        return userInfo(a, st.newToken(a));
    }

    /** The Google ID token is not verified; its JWT payload (sub, email) is used when readable. */
    private Object googleLogin(Req r) {
        String token = r.need("token");
        String sub = null, email = null;
        String[] parts = token.split("\\.");
        if (parts.length == 3) {
            try {
                JsonObject claims = LocalServer.GSON.fromJson(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8), JsonObject.class);
                if (claims.has("sub")) sub = claims.get("sub").getAsString();
                if (claims.has("email")) email = claims.get("email").getAsString().toLowerCase(Locale.ROOT);
            } catch (RuntimeException ignored) {
                // not a JWT: fall back to the token text itself
            }
        }
        if (sub == null) sub = LocalServer.digest(token).substring(0, 16);
        if (email == null || !EMAIL.matcher(email).matches()) email = "g" + sub + "@google.local";
        Account a = null;
        for (Account x : st.accounts.values()) if (sub.equals(x.googleSub)) a = x;
        if (a == null) a = st.accounts.get(email);
        if (a == null) a = st.newAccount(email);
        a.googleSub = sub;
        return userInfo(a, st.newToken(a));
    }

    private Object sendAuthCode(Req r) {
        String email = email(r.need("key"));
        if (!st.accounts.containsKey(email)) throw new Fail(ACCOUNT, "No account uses this email");
        st.authCodes.put(email, new State.AuthCode(State.newAuthCode(), System.currentTimeMillis() + 10 * 60_000));
        return null;
    }

    private Object reset(Req r) {
        String email = email(r.need("email"));
        State.AuthCode code = st.authCodes.get(email);
        Account a = st.accounts.get(email);
        if (a == null || code == null || code.expires() < System.currentTimeMillis() || !code.code().equals(r.need("authCode"))) {
            throw new Fail(ACCOUNT, "Wrong or expired verification code");
        }
        a.passwordHash = State.hashPassword(email, password(r));
        st.authCodes.remove(email);
        return null;
    }

    private static String email(String raw) {
        String email = raw.toLowerCase(Locale.ROOT);
        if (!EMAIL.matcher(email).matches()) throw new Fail(ACCOUNT, "Please enter a valid email address");
        return email;
    }

    private static String password(Req r) {
        String pw = r.need("passWord");
        if (pw.length() < 6) throw new Fail(ACCOUNT, "The password needs at least 6 characters");
        if (!pw.equals(r.need("checkPassWord"))) throw new Fail(ACCOUNT, "The two passwords do not match");
        return pw;
    }

    // ---- catalogue ----

    private Comic comic(Req r, String key) {
        Comic c = cat.comic(r.need(key));
        if (c == null) throw new Fail(NOT_FOUND, "No such comic " + r.s(key));
        return c;
    }

    private List<String> ids(Req r, String key) {
        List<String> ids = new ArrayList<>();
        for (String s : r.need(key).split(",")) if (!s.isBlank()) ids.add(s.trim());
        if (ids.isEmpty()) throw new Fail(BAD_PARAM, "missing parameter " + key);
        return ids;
    }

    /** Base popularity plus 10 per account that keeps the comic on its shelf. */
    private int popularity(Comic c) {
        int n = c.popularity;
        for (Account a : st.accounts.values()) if (a.profile.favourites.containsKey(c.id)) n += 10;
        return n;
    }

    private List<Comic> sorted(List<Comic> list, boolean byDate) {
        List<Comic> out = new ArrayList<>(list);
        Comparator<Comic> cmp = byDate ? Comparator.comparing((Comic c) -> c.update_time) : Comparator.comparingInt(this::popularity);
        out.sort(cmp.reversed());
        return out;
    }

    private static <T> List<T> page(List<T> all, Req r) {
        int page = Math.max(1, r.num("page", 1));
        int size = Math.max(1, r.num("pageSize", 20));
        long from = (long) (page - 1) * size;
        return from >= all.size() ? List.of() : new ArrayList<>(all.subList((int) from, (int) Math.min(all.size(), from + size)));
    }

    /** ReadMangaComics. */
    private JsonObject comicJson(Comic c, Profile p) {
        Hist h = p.history.get(c.id);
        Chapter next = h == null ? c.chapters.get(0) : cat.chapter(h.chapterId);
        return o("id", c.id, "name", c.name, "desc", c.desc, "cover", c.cover, "imgs", List.of(c.cover), "tags", c.tags,
                "label", c.labels, "aspectRatio", 0.75, "comicUpdateTime", c.update_time, "comic_star", c.star,
                "section_count", c.chapters.size(), "last_number", c.chapters.size(), "section_name", c.last().name,
                "tag_text", c.classify, "tag_bg_color", "#FFE8EC", "tag_font_color", "#FF5A5F", "trace", "local-" + c.id,
                "collect_flag", p.favourites.containsKey(c.id) ? 1 : 0,
                "chapter_subscribe_status", p.subscriptions.contains(c.id) ? 1 : 0,
                "read_schedule_id", h == null ? null : h.chapterId, "show_schedule_id", next.id, "show_schedul_id", next.index + 1,
                "button_text", h == null ? "Start reading" : "Continue " + next.name,
                "eighteen_pop_status", c.eighteen && !p.eighteenOk.contains(c.id) ? 1 : 0,
                "action", readAction(next));
    }

    private static JsonObject readAction(Chapter ch) {
        return o("type", 2, "action_id", String.valueOf(ch.id), "parent_action_id", ch.comic.id, "action_title", ch.comic.name);
    }

    /** ReadMangaColumnList pointing at a comic's detail page. */
    private JsonObject columnItem(Comic c, Profile p, String cover) {
        return o("id", c.id, "name", c.name, "cartoon_name", c.name, "cover", cover == null ? c.cover : cover,
                "section_name", c.last().name, "section_count", c.chapters.size(), "button_text", "Read",
                "comic_update_time", c.update_time, "chapter_subscribe_status", p.subscriptions.contains(c.id) ? 1 : 0,
                "action", o("type", 1, "action_id", c.id, "action_title", c.name), "item", comicJson(c, p));
    }

    /** ReadMangaColumnList pointing at where the reader stopped. */
    private JsonObject historyItem(Comic c, Hist h, Profile p) {
        Chapter ch = cat.chapter(h.chapterId);
        JsonObject item = columnItem(c, p, null);
        item.addProperty("section_name", ch.name);
        item.addProperty("show_schedul_id", ch.index + 1);
        item.addProperty("order", h.readIndex);
        item.addProperty("button_text", "Continue");
        item.add("action", readAction(ch));
        return item;
    }

    private List<Object> items(List<Comic> comics, Profile p) {
        List<Object> out = new ArrayList<>();
        for (Comic c : comics) out.add(columnItem(c, p, null));
        return out;
    }

    private List<Comic> comicsOf(JsonObject column) {
        List<Comic> out = new ArrayList<>();
        for (String id : Catalog.strings(column.getAsJsonArray("comics"))) out.add(cat.comic(id));
        return out;
    }

    private Object home(Req r) {
        Profile p = profile(r);
        List<Object> columns = new ArrayList<>();
        for (JsonElement e : cat.cfgArr("home")) {
            JsonObject cfg = e.getAsJsonObject();
            List<Comic> comics = comicsOf(cfg);
            boolean banner = cfg.has("banner") && cfg.get("banner").getAsBoolean();
            int show = cfg.has("show") ? cfg.get("show").getAsInt() : comics.size();
            List<Object> list = new ArrayList<>();
            for (Comic c : comics.subList(0, Math.min(show, comics.size()))) list.add(columnItem(c, p, banner ? c.banner : null));
            JsonObject col = o("column_id", cfg.get("column_id"), "column_type", cfg.get("column_type"),
                    "column_title", cfg.get("column_title"), "width", cfg.get("width"), "height", cfg.get("height"),
                    "status", 1, "column_list", list, "ad_sense", cfg.get("ad_sense"));
            if (cfg.has("button")) {
                col.add("button", o("skip_name", cfg.get("button"), "action", o("type", 8,
                        "action_id", cfg.get("column_id").getAsString(), "action_title", cfg.get("column_title"))));
            }
            columns.add(col);
        }
        if (!p.history.isEmpty()) columns.add(Math.min(1, columns.size()), historyColumn(p));
        return columns;
    }

    private JsonObject historyColumn(Profile p) {
        JsonObject col = cat.cfgObj("history_column");
        int show = col.remove("show").getAsInt();
        List<Object> list = new ArrayList<>();
        p.history.forEach((id, h) -> list.add(0, historyItem(cat.comic(id), h, p)));
        col.add("column_list", LocalServer.GSON.toJsonTree(list.subList(0, Math.min(show, list.size()))));
        col.addProperty("status", 1);
        return col;
    }

    private Object blockList(Req r) {
        int id = r.num("columnId", -1);
        Profile p = profile(r);
        for (JsonElement e : cat.cfgArr("home")) {
            JsonObject cfg = e.getAsJsonObject();
            if (cfg.get("column_id").getAsInt() == id) return page(items(comicsOf(cfg), p), r);
        }
        throw new Fail(NOT_FOUND, "No such column " + r.s("columnId"));
    }

    private Object ranking(Req r) {
        Profile p = profile(r);
        Function<String, List<Object>> of = aud -> {
            List<Comic> list = new ArrayList<>();
            for (Comic c : cat.comics) if (aud == null || aud.equals(c.audience)) list.add(c);
            return items(sorted(list, false), p);
        };
        return o("Hot", of.apply(null), "Boy", of.apply("boy"), "Girl", of.apply("girl"));
    }

    private Object classify(Req r) {
        String label = r.s("label");
        String order = r.s("orderType") == null ? "Popularity" : r.s("orderType");
        if (!order.equalsIgnoreCase("Popularity") && !order.equalsIgnoreCase("Date")) {
            throw new Fail(BAD_PARAM, "orderType must be Popularity or Date");
        }
        List<Comic> list = new ArrayList<>();
        for (Comic c : cat.comics) {
            boolean all = label == null || label.equalsIgnoreCase("All");
            if (all || label.equalsIgnoreCase(c.classify) || c.tags.stream().anyMatch(label::equalsIgnoreCase)) list.add(c);
        }
        return page(items(sorted(list, order.equalsIgnoreCase("Date")), profile(r)), r);
    }

    private Object seek(Req r) {
        String key = r.s("key");
        List<Comic> list = new ArrayList<>();
        if (key != null) {
            for (Comic c : cat.comics) if (c.name.toLowerCase(Locale.ROOT).contains(key.toLowerCase(Locale.ROOT))) list.add(c);
        }
        return page(items(sorted(list, false), profile(r)), r);
    }

    // ---- reading ----

    private boolean isOpen(Chapter ch, Profile p, boolean vip) {
        return vip || ch.freeByDefault() || p.unlocked.contains(ch.id);
    }

    private Chapter chapterOf(Comic c, Req r) {
        Chapter ch = cat.chapter(r.num("chapterId", -1));
        if (ch == null || ch.comic != c) throw new Fail(NOT_FOUND, "No such chapter " + r.s("chapterId") + " in comic " + c.id);
        return ch;
    }

    private Object chapterList(Req r) {
        Comic c = comic(r, "comicId");
        Profile p = profile(r);
        List<Object> list = new ArrayList<>();
        for (Chapter ch : c.chapters) {
            list.add(o("section_id", ch.id, "section_name", ch.name, "index", ch.index + 1, "creation_time", ch.created,
                    "section_cover", ch.pages.get(0), "checked_status", p.read.contains(ch.id) ? 1 : 0,
                    "new_chapter_status", ch == c.last() ? 1 : 0, "nature", ch.freeByDefault() ? 0 : 1, "is_ad", 0));
        }
        if ("desc".equalsIgnoreCase(r.s("order"))) Collections.reverse(list);
        return o("chapters", page(list, r), "exhibition_type", 1);
    }

    /**
     * ReadMangaReadingChapter. A locked chapter (not free, not unlocked, reader not VIP) answers 200
     * with its ids but no images: the app decides "locked" itself from api/chapter/charge
     * (freeChapterCount) after a chapter has loaded, and then shows its VIP / watch-ad dialog.
     */
    private Object readPage(Req r) {
        Comic c = comic(r, "comicId");
        Chapter ch = chapterOf(c, r);
        Profile p = profile(r);
        boolean open = isOpen(ch, p, isVip(account(r, true)));
        List<Object> imgs = new ArrayList<>();
        if (open) {
            int pages = 0;
            for (String page : ch.pages) {
                int[] size = cat.size(page);
                imgs.add(o("url", page, "width", size[0], "height", size[1]));
                // An ad slot after this page: the reader shows the native ad of placement "6" there.
                if (ch.ad_slots != null && ch.ad_slots.contains(++pages)) {
                    int[] ad = cat.size("img/ad.png");
                    imgs.add(o("url", "img/ad.png", "width", ad[0], "height", ad[1], "index", imgs.size(), "isAd", true));
                }
            }
            Hist h = p.history.get(c.id);
            p.visit(c.id, ch.id, h != null && h.chapterId == ch.id ? h.readIndex : 0, System.currentTimeMillis());
            p.read.add(ch.id);
            p.lastRead = LocalDate.now();
        } else {
            p.lastRefused = ch.id;
        }
        int i = ch.index;
        return o("section_id", ch.id, "section_name", ch.name, "index", i + 1,
                "previous_id", i > 0 ? c.chapters.get(i - 1).id : -1,
                "rear_id", i + 1 < c.chapters.size() ? c.chapters.get(i + 1).id : -1,
                "imgs", imgs, "rear_imgs", List.of(), "enshrine_status", p.favourites.containsKey(c.id) ? 1 : 0);
    }

    private Object progress(Req r) {
        Comic c = comic(r, "comicId");
        Chapter ch = chapterOf(c, r);
        profile(r).visit(c.id, ch.id, Math.max(0, r.num("readIndex", 0)), System.currentTimeMillis());
        return null;
    }

    private int remainingAdUnlocks(Profile p) {
        int limit = cat.cfgObj("charge").get("dailyAdFreeLimit").getAsInt();
        return Math.max(0, limit + p.bonusUnlocks - p.adUnlocksUsed);
    }

    /** ReadMangaChapterCharge; freeChapterCount lists the section ids this reader may open. */
    private Object charge(Comic c, Profile p, boolean vip) {
        JsonObject cfg = cat.cfgObj("charge");
        List<Integer> free = new ArrayList<>();
        for (Chapter ch : c.chapters) if (isOpen(ch, p, vip)) free.add(ch.id);
        return o("freeChapterCount", free, "adFreeChapterCount", cfg.get("adFreeChapterCount"),
                "dailyAdFreeLimit", cfg.get("dailyAdFreeLimit"), "remainingAdFreeCount", remainingAdUnlocks(p),
                "monthlyVipOriginalPrice", cfg.get("monthlyVipOriginalPrice"),
                "monthlyVipDiscountPrice", cfg.get("monthlyVipDiscountPrice"), "vipMessage", product(cfg.get("vip").getAsString()));
    }

    /**
     * ReadMangaChargeReturn. The app sends no fields: the chapter unlocked is the last locked one this
     * reader asked for on read_page (a chapterId field, if sent, overrides that).
     */
    private Object adWatch(Req r) {
        Profile p = profile(r);
        Chapter ch = r.s("chapterId") != null ? cat.chapter(r.num("chapterId", -1)) : p.lastRefused == null ? null : cat.chapter(p.lastRefused);
        if (ch == null) throw new Fail(BAD_PARAM, "No locked chapter to unlock");
        if (!isOpen(ch, p, isVip(account(r, true)))) {
            if (remainingAdUnlocks(p) == 0) return o("isAdWatch", 0, "remainingAdFreeCount", 0);
            p.unlocked.add(ch.id);
            p.adUnlocksUsed++;
        }
        if (Integer.valueOf(ch.id).equals(p.lastRefused)) p.lastRefused = null;
        return o("isAdWatch", 1, "remainingAdFreeCount", remainingAdUnlocks(p));
    }

    // ---- welfare ----

    private static int dayId(LocalDate d) { return Integer.parseInt(d.toString().replace("-", "")); }

    private Object signInList(Profile p) {
        LocalDate today = LocalDate.now();
        LocalDate monday = today.with(DayOfWeek.MONDAY);
        JsonArray awards = cat.cfgObj("sign_in").getAsJsonArray("awards");
        List<Object> days = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            LocalDate d = monday.plusDays(i);
            days.add(o("award", "+" + awards.get(i).getAsInt(), "sign_in_status", p.signIns.contains(d) ? 1 : 0,
                    "is_day", d.equals(today) ? 1 : 0, "desc", d.getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.ENGLISH)));
        }
        return o("list", days, "sign_in_id", dayId(today));
    }

    private Object signIn(Req r) {
        Profile p = user(r).profile.roll(LocalDate.now());
        LocalDate today = LocalDate.now();
        if (r.s("sign_in_id") != null && r.num("sign_in_id", 0) != dayId(today)) throw new Fail(BAD_PARAM, "You can only sign in for today");
        if (!p.signIns.add(today)) throw new Fail(ALREADY_DONE, "Already signed in today");
        p.bonusUnlocks += cat.cfgObj("sign_in").getAsJsonArray("awards").get(today.getDayOfWeek().getValue() - 1).getAsInt();
        return null;
    }

    private Object taskList(Profile p) {
        List<Object> out = new ArrayList<>();
        for (JsonElement e : cat.cfgArr("tasks")) {
            JsonObject t = e.getAsJsonObject();
            boolean done = p.tasksDone.contains(t.get("task_id").getAsInt());
            // 0: not yet done (grey), 1: done, its reward to claim (the app's red button), 2: claimed.
            int type = t.get("task_type").getAsInt();
            boolean ready = type == 2 || type == 1 && LocalDate.now().equals(p.lastRead) || type == 3 && !p.favourites.isEmpty();
            t.addProperty("status", done ? 2 : ready ? 1 : 0);
            t.addProperty("ext", "+" + t.remove("reward").getAsInt() + " ad unlock");
            if (done) t.addProperty("button_text", "Done");
            out.add(t);
        }
        return out;
    }

    private Object taskReport(Req r) {
        Profile p = user(r).profile.roll(LocalDate.now());
        int id = r.num("task_id", -1);
        JsonObject task = null;
        for (JsonElement e : cat.cfgArr("tasks")) if (e.getAsJsonObject().get("task_id").getAsInt() == id) task = e.getAsJsonObject();
        if (task == null) throw new Fail(NOT_FOUND, "No such task " + r.s("task_id"));
        if (p.tasksDone.contains(id)) throw new Fail(ALREADY_DONE, "Task already completed today");
        int type = task.get("task_type").getAsInt();
        if (type == 1 && !LocalDate.now().equals(p.lastRead)) throw new Fail(BAD_PARAM, "Read a chapter first");
        if (type == 3 && p.favourites.isEmpty()) throw new Fail(BAD_PARAM, "Add a comic to your shelf first");
        p.tasksDone.add(id);
        p.bonusUnlocks += task.get("reward").getAsInt();
        return null;
    }

    private Object redDots(Profile p) {
        boolean taskOpen = p.tasksDone.size() < cat.cfgArr("tasks").size();
        JsonObject state = new JsonObject();
        for (String k : RED_DOTS) state.addProperty(k, p.redCleared.contains(k) ? 0 : 1);
        return o("is_show_mine_task", taskOpen ? 1 : 0, "is_show_welfare", p.signIns.contains(LocalDate.now()) ? 0 : 1, "red_state", state);
    }

    // ---- VIP ----

    private JsonObject product(String googlePlayId) {
        for (JsonElement e : cat.cfgArr("vip")) {
            if (e.getAsJsonObject().get("google_play_id").getAsString().equals(googlePlayId)) return e.getAsJsonObject();
        }
        return null;
    }

    private Object payVerify(Req r) {
        Account a = user(r);
        State.Order order = st.orders.get(r.need("order_Id"));
        if (order == null || order.userId != a.id) throw new Fail(NOT_FOUND, "Unknown order " + r.s("order_Id"));
        if (!order.productId.equals(r.need("product_Id"))) throw new Fail(BAD_PARAM, "The product does not match the order");
        String token = r.need("purchase_token");
        if (order.purchaseToken != null) {
            if (order.purchaseToken.equals(token)) return order.id; // already verified: answer the same
            throw new Fail(BAD_PARAM, "The order was already paid with another purchase");
        }
        order.purchaseToken = token;
        long days = product(order.productId).get("days").getAsLong();
        a.vipUntil = Math.max(a.vipUntil, System.currentTimeMillis()) + days * 86_400_000L;
        return order.id;
    }

    // ---- ads ----

    private JsonArray adUnits(String adsenseId) {
        JsonObject ads = cat.cfgObj("ads");
        return adsenseId == null || !ads.has(adsenseId) ? null : ads.getAsJsonArray(adsenseId);
    }

    /** True while the placement is known, the tab matches, the reader is not VIP and today's limit is not reached. */
    private Object adShowCheck(Req r) {
        String adsense = r.s("adsense_id");
        JsonArray units = adUnits(adsense);
        if (units == null || isVip(account(r, true))) return false;
        Profile p = profile(r);
        if ((adsense.equals("5") || adsense.equals("6")) && p.adExemptUntil > System.currentTimeMillis()) return false;
        JsonObject first = units.get(0).getAsJsonObject();
        if (r.s("tab_id") != null && r.num("tab_id", -1) != first.get("tab_id").getAsInt()) return false;
        int shown = p.adShows.getOrDefault(adsense, 0);
        if (shown >= first.get("daily_limit").getAsInt()) return false;
        p.adShows.put(adsense, shown + 1);
        return true;
    }

    // ---- helpers ----

    /** All fields except send_time/signature, plus path, user_id, device_id and time. */
    private static Map<String, String> record(Req r) {
        Map<String, String> m = new LinkedHashMap<>();
        m.put("path", r.path);
        m.put("user_id", r.header("user_id"));
        m.put("device_id", r.header("device_id"));
        r.p.forEach((k, v) -> { if (!k.equals("send_time") && !k.equals("signature")) m.put(k, v); });
        m.put("time", time(System.currentTimeMillis()));
        return m;
    }

    private static String time(long millis) {
        return TIME.format(Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()));
    }
}
