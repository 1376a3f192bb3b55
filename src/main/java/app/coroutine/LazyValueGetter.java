/*
 * Gives a single MutableState several zero-argument behaviours, chosen by kind. These are: reading
 * it back as required LayoutCoordinates, writing a fixed Boolean, wrapping a stored function into
 * lazy list or grid interval content, invoking a stored provider factory, or returning the value
 * as a List or a Boolean. Write kinds return Unit and read kinds return the value, so each
 * instance can serve where a Function0 is expected.
 */
package app.coroutine;

import kotlin.KotlinNothingValueException;

import app.reader.ReadingScreenKt;

import androidx.compose.ui.layout.LayoutCoordinates;

import java.util.List;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LazyValueGetter implements Function0 {
    /**
     * Kinds 0, 16 and any value outside 0 to 16 read non-null coordinates. Kinds 1, 2, 3, 5, 6, 10
     * and 12 write false, and kinds 4 and 11 write true.
     */
    public final int kind;
    public final MutableState source;

    public LazyValueGetter(MutableState source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    LayoutCoordinates value = (LayoutCoordinates) source.getValue();
                    // A null value throws IllegalStateException with the message Required value
                    // was null. The throw that follows is never reached and only closes the branch
                    // for Java's flow checks.
                    if (value == null) {
                        androidx.compose.foundation.internal.InlineClassHelperKt.throwIllegalStateExceptionForNullCheck("Required value was null.");
                        throw new KotlinNothingValueException();
                    }
                    return value;
                }
            case 1:
                source.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                {
                    // Autoboxing gives the same Boolean.FALSE instance the other write kinds
                    // store.
                    Boolean falseValue = false;
                    source.setValue(falseValue);
                    return Unit.INSTANCE;
                }
            case 3:
                source.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 4:
                source.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 5:
                source.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 6:
                source.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 7:
                // Kinds 7 and 8 build a fresh interval content on each call from the Function1
                // currently held in the state.
                return new androidx.compose.foundation.lazy.LazyListIntervalContent((Function1) source.getValue());
            case 8:
                return new androidx.compose.foundation.lazy.grid.LazyGridIntervalContent((Function1) source.getValue());
            case 9:
                // Kind 9 clears the flag through ReadingScreenKt.setFlag instead of writing the
                // state directly.
                ReadingScreenKt.setFlag(source, false);
                return Unit.INSTANCE;
            case 10:
                source.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 11:
                source.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 12:
                source.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 13:
                // The state holds a factory. Each call invokes it and casts the result, so a
                // result that is not an item provider fails with ClassCastException.
                return (LazyLayoutItemProvider) ((Function0) source.getValue()).invoke();
            case 14:
                {
                    State state = source;
                    // Returns null only when no state was given; otherwise the state's value is
                    // cast to List.
                    return state != null ? (List) state.getValue() : null;
                }
            case 15:
                {
                    Boolean value = (Boolean) source.getValue();
                    // Unboxing makes a null value fail here with NullPointerException instead of
                    // being returned as null.
                    value.booleanValue();
                    return value;
                }
            case 16:
                {
                    LayoutCoordinates value = (LayoutCoordinates) source.getValue();
                    if (value == null) {
                        androidx.compose.foundation.internal.InlineClassHelperKt.throwIllegalStateExceptionForNullCheck("Required value was null.");
                        throw new KotlinNothingValueException();
                    }
                    return value;
                }
            default:
                {
                    LayoutCoordinates value = (LayoutCoordinates) source.getValue();
                    if (value == null) {
                        androidx.compose.foundation.internal.InlineClassHelperKt.throwIllegalStateExceptionForNullCheck("Required value was null.");
                        throw new KotlinNothingValueException();
                    }
                    return value;
                }
        }
    }
}
