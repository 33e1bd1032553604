/*
 * Defines the publications screen states: an idle singleton, and a success state whose string form
 * reports a null publication list.
 */
package app.home;

import kotlin.jvm.internal.Intrinsics;

public abstract class PublicationsState {

    /**
     * Idle has one shared instance, so callers can compare it by identity.
     */
    public static final class Idle extends PublicationsState {
        public static final Idle INSTANCE = new Idle();
    }

    public static final class SuccessPublications extends PublicationsState {

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Past this type check, every success instance equals every other one.
            if (!(obj instanceof SuccessPublications)) {
                return false;
            }
            // The publication list is always null on both sides.
            if (!Intrinsics.areEqual((Object) null, (Object) null)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            throw null;
        }

        public final String toString() {
            return "SuccessPublications(listPublication=null)";
        }
    }
}
