/*
 * Immutable record of one scroll-wheel step: a packed long offset, a time and an apply-now flag.
 */
package app.coroutine3;

public final class MouseWheelScrollDelta {
    public final long offset;
    public final boolean shouldApplyImmediately;
    public final long timeMillis;

    public MouseWheelScrollDelta(long offset2, long timeMillis2, boolean shouldApplyImmediately2) {
        this.offset = offset2;
        this.timeMillis = timeMillis2;
        this.shouldApplyImmediately = shouldApplyImmediately2;
    }

    public final MouseWheelScrollDelta merge(MouseWheelScrollDelta other) {
        // The offsets are combined by j2.a_2.g and the later time is kept. The flag comes from the
        // receiver only, so other's shouldApplyImmediately is dropped.
        return new MouseWheelScrollDelta(j2.a_2.g(this.offset, other.offset), Math.max(this.timeMillis, other.timeMillis), this.shouldApplyImmediately);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MouseWheelScrollDelta)) {
            return false;
        }
        MouseWheelScrollDelta delta = (MouseWheelScrollDelta) other;
        // Offsets are compared through j2.a_2.c, while time and flag need exact equality.
        if (!j2.a_2.c(this.offset, delta.offset) || this.timeMillis != delta.timeMillis || this.shouldApplyImmediately != delta.shouldApplyImmediately) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The result is (hash(offset)*31 + hash(time))*31 + hash(flag); for example, hashes 1 and
        // 2 with a true flag give 1023+1231=2254.
        return Boolean.hashCode(this.shouldApplyImmediately) + ((Long.hashCode(this.offset) * 31) + Long.hashCode(this.timeMillis)) * 31;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("MouseWheelScrollDelta(value=");
        // The offset is formatted by j2.a_2.i rather than printed as a raw long.
        sb.append((Object) j2.a_2.i(this.offset));
        sb.append(", timeMillis=");
        sb.append(this.timeMillis);
        sb.append(", shouldApplyImmediately=");
        return sb.append(this.shouldApplyImmediately).append(')').toString();
    }
}
