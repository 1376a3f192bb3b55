/*
 * Builds a table sized to Action's value count that maps slots 1 through 5 to case numbers 1
 * through 5 for switches over Action, leaving slot 0 and any later slots at 0.
 */
package app.reader.enums;

public abstract class ActionSwitchMap {
    public static final int[] $SwitchMap$app$reader$enums$Action;

    static {
        int[] ordinals = new int[Action.values().length];
        try {
            ordinals[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[4] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[5] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$reader$enums$Action = ordinals;
    }
}
