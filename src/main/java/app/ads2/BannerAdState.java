/*
 * UI state with no fields: every BannerAdState equals every other one, hashes to
 * Boolean.hashCode(true) and prints with isSuccess=true.
 */
package app.ads2;

import pub.gll.mvi.UiState;

public final class BannerAdState implements UiState {

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BannerAdState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(true);
    }

    @Override
    public final String toString() {
        return "BannerAdState(isSuccess=true)";
    }
}
