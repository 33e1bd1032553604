/*
 * Value type for connectivity plus an error title and message, with equality, hashing and text
 * built from all three fields.
 */
package app.edition;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkStatus {

    public final boolean isConnected;

    public final String errorTitle;

    public final String errorMessage;

    /**
     * Parameter order differs from field order: the boolean comes last.
     */
    public NetworkStatus(String errorTitle, String errorMessage, boolean isConnected) {
        this.isConnected = isConnected;
        this.errorTitle = errorTitle;
        this.errorMessage = errorMessage;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkStatus)) {
            return false;
        }
        NetworkStatus networkStatus = (NetworkStatus) obj;
        if (this.isConnected != networkStatus.isConnected) {
            return false;
        }
        // areEqual treats two null strings as equal, so equals itself tolerates null title or
        // message.
        if (!Intrinsics.areEqual(this.errorTitle, networkStatus.errorTitle)) {
            return false;
        }
        return Intrinsics.areEqual(this.errorMessage, networkStatus.errorMessage);
    }

    public final int hashCode() {
        int connected = this.isConnected ? 1 : 0;
        // Calls hashCode on both strings, so it needs them non-null. With connected true, title
        // hash T and message hash M it gives (31 + T) * 31 + M = 961 + 31T + M.
        return this.errorMessage.hashCode() + (connected * 31 + this.errorTitle.hashCode()) * 31;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("NetworkStatus(isConnected=");
        builder.append(this.isConnected);
        builder.append(", errorTitle=");
        builder.append(this.errorTitle);
        builder.append(", errorMessage=");
        return builder.append(this.errorMessage).append(')').toString();
    }
}
