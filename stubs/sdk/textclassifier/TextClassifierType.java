// Stands in for an obfuscated library enum (the widget type of a text classification session, read
// by the library kind app/ads2/SuspendTask.java kind 4) that no served artifact names. Library code
// only: the app never runs it.
package textclassifier;

public enum TextClassifierType {
    EDIT_TEXT,
    TEXT_VIEW
}
