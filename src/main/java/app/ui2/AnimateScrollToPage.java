/*
 * A UI event asking for an animated scroll to a page index; equality, hashing and the text form
 * depend only on page, so two events for the same page compare equal.
 */
package app.ui2;

import pub.gll.mvi.UiEvent;

import strings.TextBuilders;

public final class AnimateScrollToPage implements UiEvent {
    public final int page;

    public AnimateScrollToPage(int page) {
        this.page = page;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnimateScrollToPage)) {
            return false;
        }
        return this.page == ((AnimateScrollToPage) obj).page;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.page);
    }

    @Override
    public final String toString() {
        return TextBuilders.surround(this.page, "AnimateScrollToPage(page=", ")");
    }
}
