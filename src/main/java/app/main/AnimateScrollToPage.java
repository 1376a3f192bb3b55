/*
 * A UI event that asks for an animated scroll to a page index. Two events are equal exactly when
 * their page values match, and hashCode and toString derive from page alone.
 */
package app.main;

import pub.gll.mvi.UiEvent;

import strings.TextBuilders;

public final class AnimateScrollToPage implements UiEvent {
    public final int page;

    public AnimateScrollToPage(int i) {
        this.page = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnimateScrollToPage)) {
            return false;
        }
        AnimateScrollToPage animateScrollToPage = (AnimateScrollToPage) obj;
        return this.page == animateScrollToPage.page;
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
