// Local stand-in for the app's server (part of stubs/, never shipped with the app).
// In-memory state of one server instance: accounts and tokens, per-reader profiles
// (account or guest device), auth codes, orders, events and content reports.
// All access happens under the State monitor (see LocalServer.handle).
package localserver;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class State {
    private static final SecureRandom RANDOM = new SecureRandom();

    final Map<String, Account> accounts = new HashMap<>();   // by lowercase email
    final Map<String, Account> byToken = new HashMap<>();
    final Map<String, Profile> guests = new HashMap<>();     // by device_id header
    final Map<String, AuthCode> authCodes = new HashMap<>(); // by lowercase email
    final Map<String, Order> orders = new LinkedHashMap<>();
    final List<Map<String, String>> events = new ArrayList<>();
    final List<Map<String, String>> reports = new ArrayList<>();
    private int nextUserId = 10001;
    private int nextOrder = 1;

    record AuthCode(String code, long expires) {}

    static final class Order {
        final String id, productId;
        final int userId;
        String purchaseToken; // set once verified

        Order(String id, int userId, String productId) {
            this.id = id;
            this.userId = userId;
            this.productId = productId;
        }
    }

    static final class Account {
        final int id;
        final String email;
        String passwordHash; // null for Google-only accounts
        String googleSub;
        long vipUntil;
        final Set<String> tokens = new HashSet<>();
        final Profile profile = new Profile();
        final List<Feedback> feedback = new ArrayList<>();

        Account(int id, String email) {
            this.id = id;
            this.email = email;
        }

        String name() { return email.substring(0, email.indexOf('@')); }
    }

    record Feedback(String content, long time) {}

    /** Where a reader is in one comic. */
    static final class Hist {
        int chapterId, readIndex;
        long time;

        Hist(int chapterId, int readIndex, long time) {
            this.chapterId = chapterId;
            this.readIndex = readIndex;
            this.time = time;
        }
    }

    /** Reading state of one reader: an account, or a guest device. */
    static final class Profile {
        final Map<String, Long> favourites = new LinkedHashMap<>(); // comicId -> time added
        final Set<String> subscriptions = new HashSet<>();
        final LinkedHashMap<String, Hist> history = new LinkedHashMap<>(); // oldest first
        final Set<Integer> read = new HashSet<>();      // chapters opened
        final Set<Integer> unlocked = new HashSet<>();  // chapters unlocked by an ad watch
        final Set<LocalDate> signIns = new HashSet<>();
        final Set<String> redCleared = new HashSet<>();
        final Set<String> eighteenOk = new HashSet<>();
        Integer lastRefused;   // last locked chapter asked for on read_page
        LocalDate lastRead;    // day a chapter was last read (task 1)
        String pushToken;
        long adExemptUntil;    // cartoon/ad/exempt: no ads shown before this time (ms)
        // daily counters, reset by roll()
        private LocalDate day;
        int adUnlocksUsed, bonusUnlocks;
        final Set<Integer> tasksDone = new HashSet<>();
        final Map<String, Integer> adShows = new HashMap<>();

        Profile roll(LocalDate today) {
            if (!today.equals(day)) {
                day = today;
                adUnlocksUsed = 0;
                bonusUnlocks = 0;
                tasksDone.clear();
                adShows.clear();
            }
            return this;
        }

        void visit(String comicId, int chapterId, int readIndex, long now) {
            history.remove(comicId); // re-insert so the map stays ordered by last visit
            history.put(comicId, new Hist(chapterId, readIndex, now));
        }
    }

    Account newAccount(String email) {
        Account a = new Account(nextUserId++, email);
        accounts.put(email, a);
        return a;
    }

    String newToken(Account a) {
        String t = hex(16);
        a.tokens.add(t);
        byToken.put(t, a);
        return t;
    }

    void logout(String token) {
        Account a = byToken.remove(token);
        if (a != null) a.tokens.remove(token);
    }

    void delete(Account a) {
        for (String t : a.tokens) byToken.remove(t);
        a.tokens.clear();
        accounts.remove(a.email);
        authCodes.remove(a.email);
    }

    String newOrderId() {
        return String.format("LO%s%04d", LocalDate.now().toString().replace("-", ""), nextOrder++);
    }

    static String newAuthCode() {
        return String.format("%06d", RANDOM.nextInt(1_000_000));
    }

    static String hex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    static String hashPassword(String email, String password) {
        return LocalServer.digest(email + ":" + password);
    }
}
