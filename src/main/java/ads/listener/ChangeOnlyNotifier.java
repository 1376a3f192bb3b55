/*
 * Forwards a new value to the superclass only when it differs, by equals, from the current value,
 * so repeats notify nobody.
 */
package ads.listener;

public final class ChangeOnlyNotifier extends com.smaato.sdk.core.util.notifier.a_2 {

    @Override
    public final void newValue(Object value) {
        if (!value.equals(getValue())) {
            super.newValue(value);
        }
    }

    public ChangeOnlyNotifier(Object initialValue) {
        super(initialValue);
    }
}
