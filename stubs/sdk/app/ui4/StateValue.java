// Stand-in for the snapshot MutableState fields of compose-foundation's (Legacy)TextFieldState as the app's
// decompiled copies reach them (getValue()/setValue(v) calls, which Kotlin allows only on a Java class; the
// served MutableState is a Kotlin property). Only the app.ui4.TextFieldState stand-in holds it; the app never
// runs the code that reads it.
package app.ui4;

public final class StateValue<T> {
    private T value;

    public StateValue(T value) {
        this.value = value;
    }

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }
}
