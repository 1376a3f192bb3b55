/*
 * Immutable UI state carrying one isShowView flag; two states are equal exactly when their flags
 * match.
 */
package app.ads2;

import pub.gll.mvi.UiState;

public final class NativeAdState implements UiState {
    public final boolean isShowView;

    public NativeAdState(boolean isShowView) {
        this.isShowView = isShowView;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NativeAdState)) {
            return false;
        }
        NativeAdState nativeAdState = (NativeAdState) other;
        return this.isShowView == nativeAdState.isShowView;
    }

    @Override
    public final int hashCode() {
        // Hashing only the flag gives equal states equal hashes, since equals compares nothing
        // else.
        return Boolean.hashCode(this.isShowView);
    }

    @Override
    public final String toString() {
        return "NativeAdState(isShowView=" + this.isShowView + ")";
    }
}
