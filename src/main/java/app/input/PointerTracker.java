/*
 * Tracks touch, mouse and hover pointers across successive Android MotionEvents and turns each
 * event into a list of PointerData wrapped in a ComponentBridge. In the other mode, it instead
 * holds an 8-byte buffer for big-endian reads. convertEvent drives the motion path: it resets
 * tracking on a tool or source change, gives new ids increasing indices, builds one PointerData
 * per pointer, and then forgets ids that have gone. The id maps persist between calls, so events
 * must be fed in the order they occur.
 */
package app.input;

import android.os.Build;
import android.util.SparseBooleanArray;
import android.util.SparseLongArray;
import android.view.MotionEvent;

import app.bridge.ComponentBridge;

import coordinates.TouchCoordinateConverter;

import geometry.PackedOffsets;

import java.util.ArrayDeque;
import java.util.ArrayList;

import k7.n;

import pointer.HistoricalPoint;
import pointer.PointerData;

import tracking.PointerState;

public final class PointerTracker {
    /**
     * Index given to the next unseen pointer id. It only grows, even when the maps are cleared, so
     * no index is handed out twice.
     */
    public long nextPointerIndex;
    /**
     * In mode 1, a SparseLongArray mapping pointer id to assigned index; in the other mode, the
     * byte buffer that readBigEndianLong decodes.
     */
    public final Cloneable pendingEvents;
    /**
     * In mode 1, a SparseBooleanArray flagging mouse or hovering ids, which are not dropped on
     * their own UP; in the other mode, an ArrayDeque.
     */
    public final Cloneable state;
    public final Object elements;
    public Object pointerState;
    /**
     * Tool type -1 matches no Android tool type, so the first single-pointer event always counts
     * as a change.
     */
    public int lastToolType;
    public int lastSource;

    // Mode 1 tracks pointers of motion events; any other mode reads big-endian values.
    public PointerTracker(int i) {
        switch (i) {
            case 1:
                this.pendingEvents = new SparseLongArray();
                this.state = new SparseBooleanArray();
                this.elements = new ArrayList<>();
                this.pointerState = new PointerState(null);
                this.lastToolType = -1;
                this.lastSource = -1;
                return;
            default:
                this.pendingEvents = new byte[8];
                this.state = new ArrayDeque<>();
                this.elements = new VarintReader();
                return;
        }
    }

    /**
     * Packs i buffer bytes, most significant first: bytes 01 02 with i = 2 give 0x0102 = 258. i
     * must be at most 8, the buffer's size, and i = 8 can give a negative result. On a mode 1
     * tracker, the byte[] cast fails.
     */
    public long readBigEndianLong(n extractorInput, int i) {
        byte[] bArr = (byte[]) this.pendingEvents;
        extractorInput.readFully(bArr, 0, i);
        long size = 0;
        for (int i2 = 0; i2 < i; i2++) {
            size = (size << 8) | ((long) (bArr[i2] & 255));
        }
        return size;
    }

    /**
     * Only single-pointer events are checked; a change of tool type or source clears both maps, so
     * later ids get fresh indices from the still-growing counter.
     */
    public void resetOnToolChange(MotionEvent event) {
        if (event.getPointerCount() == 1) {
            int toolType = event.getToolType(0);
            int source = event.getSource();
            if (toolType != this.lastToolType || source != this.lastSource) {
                this.lastToolType = toolType;
                this.lastSource = source;
                ((SparseBooleanArray) this.state).clear();
                ((SparseLongArray) this.pendingEvents).clear();
            }
        }
    }

    public void trackPointerDown(MotionEvent event) {
        SparseLongArray pointerIndices = (SparseLongArray) this.pendingEvents;
        int actionIndex;
        int actionMasked = event.getActionMasked();
        // DOWN (0) and POINTER_DOWN (5) register the acting pointer, and a mouse pointer (tool
        // type 3) is flagged there; HOVER_ENTER (9) registers pointer 0. Ids already mapped keep
        // their index.
        if (actionMasked != 0 && actionMasked != 5) {
            if (actionMasked == 9 && pointerIndices.indexOfKey(event.getPointerId(0)) < 0) {
                pointerIndices.put(event.getPointerId(0), this.nextPointerIndex);
                this.nextPointerIndex++;
                return;
            }
            return;
        }
        actionIndex = event.getActionIndex();
        int pointerId = event.getPointerId(actionIndex);
        if (pointerIndices.indexOfKey(pointerId) < 0) {
            pointerIndices.put(pointerId, this.nextPointerIndex);
            this.nextPointerIndex++;
            if (event.getToolType(actionIndex) == 3) {
                ((SparseBooleanArray) this.state).put(pointerId, true);
            }
        }
    }

    public ComponentBridge convertEvent(MotionEvent event, TouchCoordinateConverter converter) {
        SparseLongArray pointerIndices = (SparseLongArray) this.pendingEvents;
        ArrayList pointers = (ArrayList) this.elements;
        SparseBooleanArray stylusPointers = (SparseBooleanArray) this.state;
        int actionMasked = event.getActionMasked();
        // CANCEL (3) and OUTSIDE (4) clear both maps and yield null instead of a bridge.
        if (actionMasked != 3 && actionMasked != 4) {
            resetOnToolChange(event);
            trackPointerDown(event);
            boolean isHover = actionMasked == 9 || actionMasked == 7 || actionMasked == 10;
            boolean isScroll = actionMasked == 8;
            if (isHover) {
                // Hovering pointers join the mouse pointers in the flag map, so their PointerData
                // reports isStylus as true.
                stylusPointers.put(event.getPointerId(event.getActionIndex()), true);
            }
            // upIndex marks the lifting pointer: 0 for UP (1), the action index for POINTER_UP
            // (6), and otherwise -1, which matches no pointer.
            int upIndex = actionMasked != 1 ? actionMasked != 6 ? -1 : event.getActionIndex() : 0;
            pointers.clear();
            int pointerCount = event.getPointerCount();
            for (int i = 0; i < pointerCount; i++) {
                // A pointer is down unless the event hovers, it is the one lifting, or it is a
                // scroll with no button pressed. On POINTER_UP with action index 1, pointer 1
                // reports up.
                boolean down = !isHover && i != upIndex && (!isScroll || event.getButtonState() != 0);
                int pointerId = event.getPointerId(i);
                int indexOfKey = pointerIndices.indexOfKey(pointerId);
                long pointerIndex;
                if (indexOfKey >= 0) {
                    pointerIndex = pointerIndices.valueAt(indexOfKey);
                } else {
                    pointerIndex = this.nextPointerIndex;
                    this.nextPointerIndex = pointerIndex + 1L;
                    pointerIndices.put(pointerId, pointerIndex);
                }
                float pressure = event.getPressure(i);
                float x = event.getX(i);
                float y = event.getY(i);
                // Two floats packed into one long: x in the high bits, y in the low bits.
                long xBits = Float.floatToRawIntBits(x);
                // x = 1.0f (0x3F800000) and y = 2.0f (0x40000000) pack to 0x3F80000040000000;
                // masking y keeps a negative y's sign extension out of the x half.
                long localPosition = Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32;
                long originalPosition = PackedOffsets.copy(localPosition, 3, 0.0F);
                long screenPosition;
                // Pointer 0 takes its raw screen position and converts it to local. Other pointers
                // do the same from API 29, which added per-index raw coordinates; below that,
                // screen is derived from local.
                if (i == 0) {
                    float rawX = event.getRawX();
                    float rawY = event.getRawY();
                    long rawXBits = Float.floatToRawIntBits(rawX);
                    screenPosition = Float.floatToRawIntBits(rawY) & 0xffffffffL | rawXBits << 32;
                    localPosition = converter.screenToLocal(screenPosition);
                } else if (Build.VERSION.SDK_INT >= 29) {
                    float rawX = event.getRawX(i);
                    float rawY = event.getRawY(i);
                    long rawXBits = Float.floatToRawIntBits(rawX);
                    screenPosition = Float.floatToRawIntBits(rawY) & 0xffffffffL | rawXBits << 32;
                    localPosition = converter.screenToLocal(screenPosition);
                } else {
                    screenPosition = converter.localToScreen(localPosition);
                }
                int toolType = event.getToolType(i);
                int pointerType;
                // Tool types map as follows: finger 1 to 1, stylus 2 to 3, mouse 3 to 2, eraser 4
                // to 4, and anything else to 0.
                if (toolType == 1) {
                    pointerType = 1;
                } else if (toolType == 2) {
                    pointerType = 3;
                } else if (toolType == 3) {
                    pointerType = 2;
                } else if (toolType == 4) {
                    pointerType = 4;
                } else {
                    pointerType = 0;
                }
                ArrayList historical = new ArrayList<>(event.getHistorySize());
                int historySize = event.getHistorySize();
                for (int h = 0; h < historySize; h++) {
                    float historicalX = event.getHistoricalX(i, h);
                    float historicalY = event.getHistoricalY(i, h);
                    // Only finite coordinates are kept.
                    if ((Float.floatToRawIntBits(historicalX) & 0x7fffffff) < 2139095040
                            && (Float.floatToRawIntBits(historicalY) & 0x7fffffff) < 2139095040) {
                        long historicalPosition = (long) Float.floatToRawIntBits(historicalX) << 32
                                | Float.floatToRawIntBits(historicalY) & 0xffffffffL;
                        long historicalEventTime = event.getHistoricalEventTime(h);
                        historical.add(new HistoricalPoint(historicalEventTime, historicalPosition, historicalPosition));
                    }
                }
                long scrollDelta;
                // The vertical axis is negated, and adding 0.0F turns -0.0 into +0.0: a vertical
                // value of 1.0 stores -1.0. Events that are not scrolls store 0.
                if (event.getActionMasked() == 8) {
                    float horizontal = event.getAxisValue(10);
                    float vertical = -event.getAxisValue(9) + 0.0F;
                    long horizontalBits = Float.floatToRawIntBits(horizontal);
                    scrollDelta = Float.floatToRawIntBits(vertical) & 0xffffffffL | horizontalBits << 32;
                } else {
                    scrollDelta = 0L;
                }
                boolean isStylus = stylusPointers.get(event.getPointerId(i), false);
                long eventTime = event.getEventTime();
                pointers.add(new PointerData(pointerIndex, eventTime, screenPosition, localPosition, down, pressure,
                        pointerType, isStylus, historical, scrollDelta, originalPosition));
            }
            // Cleanup runs after the list is built, so a lifting pointer still appears once,
            // marked up.
            removeReleasedPointers(event);
            event.getEventTime();
            return new ComponentBridge(pointers, event);
        }
        pointerIndices.clear();
        stylusPointers.clear();
        return null;
    }

    /**
     * On UP (1) or POINTER_UP (6), the lifting id is dropped unless it is flagged. If more ids
     * remain mapped than the event has pointers, each id absent from the event is removed from
     * both maps.
     */
    public void removeReleasedPointers(MotionEvent event) {
        SparseBooleanArray stylusPointers = (SparseBooleanArray) this.state;
        SparseLongArray pointerIndices = (SparseLongArray) this.pendingEvents;
        int actionMasked = event.getActionMasked();
        if (actionMasked == 1 || actionMasked == 6) {
            int actionIndex = event.getActionIndex();
            int pointerId = event.getPointerId(actionIndex);
            if (!stylusPointers.get(pointerId, false)) {
                pointerIndices.delete(pointerId);
                stylusPointers.delete(pointerId);
            }
        }
        if (pointerIndices.size() <= event.getPointerCount()) {
            return;
        }
        for (int i = pointerIndices.size() - 1; -1 < i; i--) {
            int keyAt = pointerIndices.keyAt(i);
            int pointerCount = event.getPointerCount();
            int i2 = 0;
            while (true) {
                if (i2 >= pointerCount) {
                    pointerIndices.removeAt(i);
                    stylusPointers.delete(keyAt);
                    break;
                } else if (event.getPointerId(i2) == keyAt) {
                    break;
                } else {
                    i2++;
                }
            }
        }
    }
}
