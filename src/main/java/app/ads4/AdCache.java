/*
 * Keeps entries ordered by start time, each with a start, an end that may be unset and a batch,
 * and answers position queries against them. addEntry inserts in that order, and findFirstAfter,
 * getPeriod, getAdjustedTime, getPreviousAdPosition and removeBefore scan linearly and depend on
 * it. removeExpired walks the same list as CachedAd items and drops those that are not ready or
 * too old.
 */
package app.ads4;

import app.checks.Assertions;
import app.collect.BatchFactory;
import app.collect.ListUtils;
import app.collect.NoOpBatch;
import app.collect.RequestBatch;
import app.timeline.AdTimeline;
import app.timing.ErrorCode2;
import app.util2.NavigationHelper;

import java.util.ArrayList;
import java.util.Iterator;

// -9223372036854775807L marks an unset time
public final class AdCache implements AdTimeline {
    /**
     * Sorted by startTime ascending, and entries with equal starts keep their insertion order.
     */
    public ArrayList entries;

    @Override
    public BatchFactory getPeriod(long position) {
        // Index minus one is the last entry starting at or before position, and a set end limits
        // it to [start, end). Example: entry 10..20 gives its batch at 15 but EMPTY at 20.
        int findFirstAfter = findFirstAfter(position);
        if (findFirstAfter == 0) {
            NoOpBatch noOpBatch = BatchFactory.NO_OP;
            return RequestBatch.EMPTY;
        }
        ErrorCode2 errorCode2 = (ErrorCode2) this.entries.get(findFirstAfter - 1);
        long endTime = errorCode2.endTime;
        if (endTime != -9223372036854775807L && position >= endTime) {
            NoOpBatch noOpBatch = BatchFactory.NO_OP;
            return RequestBatch.EMPTY;
        }
        return errorCode2.batch;
    }

    @Override
    public long getAdjustedTime(long position) {
        ArrayList list = this.entries;
        // Returns the start of the entry covering position, or the end of the one that finished
        // before it. With 10..20 and 30..unset: 15 gives 10, 25 gives 20, 30 gives 30, and 5 gives
        // unset.
        if (list.isEmpty() || position < ((ErrorCode2) list.get(0)).startTime) {
            return -9223372036854775807L;
        }
        int i = 1;
        while (i < list.size()) {
            long startTime = ((ErrorCode2) list.get(i)).startTime;
            if (position == startTime) {
                return startTime;
            }
            if (position < startTime) {
                ErrorCode2 category = (ErrorCode2) list.get(i - 1);
                long endTime = category.endTime;
                return (endTime == -9223372036854775807L || endTime > position) ? category.startTime : endTime;
            }
            i++;
        }
        ErrorCode2 errorCode2 = (ErrorCode2) ListUtils.last(list);
        long lastEndTime = errorCode2.endTime;
        return (lastEndTime == -9223372036854775807L || position < lastEndTime) ? errorCode2.startTime : lastEndTime;
    }

    @Override
    public long getPreviousAdPosition(long position) {
        ArrayList list = this.entries;
        if (list.isEmpty()) {
            return Long.MIN_VALUE;
        }
        // Returns the next boundary after position: the first start if position is before it,
        // otherwise the covering entry's end when that falls before the next start. With 10..20
        // and 30..unset: 5 gives 10, 15 gives 20, 25 gives 30, and 35 gives Long.MIN_VALUE.
        if (position < ((ErrorCode2) list.get(0)).startTime) {
            return ((ErrorCode2) list.get(0)).startTime;
        }
        int i = 1;
        while (i < list.size()) {
            long startTime = ((ErrorCode2) list.get(i)).startTime;
            if (position < startTime) {
                ErrorCode2 category = (ErrorCode2) list.get(i - 1);
                long endTime = category.endTime;
                return (endTime == -9223372036854775807L || endTime <= position || endTime >= startTime) ? startTime : endTime;
            }
            i++;
        }
        ErrorCode2 errorCode2 = (ErrorCode2) ListUtils.last(list);
        long lastEndTime = errorCode2.endTime;
        return (lastEndTime == -9223372036854775807L || position >= lastEndTime) ? Long.MIN_VALUE : lastEndTime;
    }

    @Override
    public void clear() {
        this.entries.clear();
    }

    @Override
    public boolean addEntry(ErrorCode2 category, long position) {
        ArrayList list = this.entries;
        long startTime = category.startTime;
        // The start must be set, because the unset marker would compare as the smallest time.
        Assertions.checkArgument(startTime != -9223372036854775807L);
        boolean showingNow = false;
        if (startTime > position) {
            showingNow = false;
        } else {
            long endTime = category.endTime;
            if (endTime == -9223372036854775807L || position < endTime) {
                showingNow = true;
            }
        }
        // Walks from the end and inserts after the last entry whose start is no later than the new
        // one. A later-starting entry already at or before position clears showingNow. Example:
        // existing 5..unset and new 0..unset at position 7 returns false.
        for (int i = list.size() - 1; -1 < i; i--) {
            if (startTime >= ((ErrorCode2) list.get(i)).startTime) {
                list.add(i + 1, category);
                return showingNow;
            }
            if (((ErrorCode2) list.get(i)).startTime <= position) {
                showingNow = false;
            }
        }
        list.add(0, category);
        return showingNow;
    }

    @Override
    public void removeBefore(long position) {
        ArrayList list = this.entries;
        int findFirstAfter = findFirstAfter(position);
        if (findFirstAfter > 0) {
            // Removes every entry starting at or before position, including one still in progress.
            list.subList(0, findFirstAfter).clear();
        }
    }

    /**
     * Deletes through the iterator so the walk stays valid, and logs each removal with its id and
     * both reasons.
     */
    public void removeExpired() {
        boolean remove;
        ArrayList list = this.entries;
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            CachedAd cachedAd = (CachedAd) iterator.next();
            boolean isReady = cachedAd.ad.isReady();
            boolean notReady = !isReady;
            // entries older than one hour are dropped
            boolean haveTimeExpired = System.currentTimeMillis() - cachedAd.createdAt > 3600000L;
            if (isReady && !haveTimeExpired) {
                remove = false;
            } else {
                remove = true;
            }
            if (remove) {
                iterator.remove();
                NavigationHelper.logInfo((String) cachedAd.ad.wrapper.adId + " remove from cache: unReady=" + notReady + ",outTime=" + haveTimeExpired, "AdWrapper");
            }
        }
    }

    public int findFirstAfter(long position) {
        ArrayList list = this.entries;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            // Relies on ascending order: returns 0 for an empty list or a position before the
            // first start, and size when every start is at or before position.
            if (position < ((ErrorCode2) list.get(i)).startTime) {
                return i;
            }
        }
        return list.size();
    }
}
