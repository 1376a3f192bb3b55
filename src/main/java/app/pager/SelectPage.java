package app.pager;

import pub.gll.mvi.UiEvent;

import strings.TextBuilders;

/**
 * Asks the pager to select page (PagerEventHandler kind 2). Events for the same page are equal
 * and hash alike, as AnimateScrollToPage does.
 */
public final class SelectPage implements UiEvent {
    public final int page;

    public SelectPage(int page) {
        this.page = page;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectPage)) {
            return false;
        }
        return this.page == ((SelectPage) obj).page;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.page);
    }

    @Override
    public final String toString() {
        return TextBuilders.surround(this.page, "SelectPage(page=", ")");
    }
}
