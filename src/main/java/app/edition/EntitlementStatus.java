/*
 * Value type pairing entitlement to an edition with login state, with equality, hashing and text
 * built from both booleans.
 */
package app.edition;

public final class EntitlementStatus {
    public final boolean isUserEntitledToEdition;

    public final boolean isLoggedIn;

    public EntitlementStatus(boolean isUserEntitledToEdition, boolean isLoggedIn) {
        this.isUserEntitledToEdition = isUserEntitledToEdition;
        this.isLoggedIn = isLoggedIn;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EntitlementStatus)) {
            return false;
        }
        EntitlementStatus entitlementStatus = (EntitlementStatus) obj;
        // Both flags must match, and the entitlement flag is checked first.
        if (this.isUserEntitledToEdition != entitlementStatus.isUserEntitledToEdition) {
            return false;
        }
        return this.isLoggedIn == entitlementStatus.isLoggedIn;
    }

    /**
     * Each flag counts as 1 or 0, giving entitled * 31 + loggedIn, so the four cases hash to 0, 1,
     * 31 and 32, all distinct.
     */
    public final int hashCode() {
        int entitled = this.isUserEntitledToEdition ? 1 : 0;
        int result = entitled * 31;
        return result + (this.isLoggedIn ? 1 : 0);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("EntitlementStatus(isUserEntitledToEdition=");
        builder.append(this.isUserEntitledToEdition);
        builder.append(", isLoggedIn=");
        builder.append(this.isLoggedIn);
        builder.append(')');
        return builder.toString();
    }
}
