/*
 * Models what the today's-paper screen shows as one of three states: fetching, idle, or loaded
 * with a chosen edition and its publications. The fetching and idle states carry no data and are
 * each used through one shared instance, so they are matched by identity; the loaded state is a
 * value compared field by field.
 */
package app.edition;

import com.dorvinor.newsstand.db.EditionDB;
import com.dorvinor.newsstand.db.PublicationWithEditions;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class RenderState {

    /**
     * Has no equals override, so code compares against INSTANCE, which works because no other
     * instance is made here.
     */
    public static final class FetchingState extends RenderState {

        public static final FetchingState INSTANCE = new FetchingState();
    }

    /**
     * Edition and publication list are required; the network and entitlement parts may be null.
     */
    public static final class LoadedState extends RenderState {

        public final EditionDB edition;

        public final List<PublicationWithEditions> publicationList;

        public final NetworkStatus networkStatus;
        public final EntitlementStatus entitlementStatus;

        public LoadedState(EditionDB editionDB, List<PublicationWithEditions> list, NetworkStatus networkStatus, EntitlementStatus entitlementStatus) {
            // Rejects a null edition or list before any field is set, so a constructed LoadedState
            // always has both.
            Intrinsics.checkNotNullParameter(editionDB, "edition");
            Intrinsics.checkNotNullParameter(list, "publicationList");
            this.edition = editionDB;
            this.publicationList = list;
            this.networkStatus = networkStatus;
            this.entitlementStatus = entitlementStatus;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LoadedState)) {
                return false;
            }
            LoadedState loadedState = (LoadedState) obj;
            if (!Intrinsics.areEqual(this.edition, loadedState.edition)) {
                return false;
            }
            // Lists compare by their own equals, normally element by element in order.
            if (!Intrinsics.areEqual(this.publicationList, loadedState.publicationList)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.networkStatus, loadedState.networkStatus)) {
                return false;
            }
            return Intrinsics.areEqual(this.entitlementStatus, loadedState.entitlementStatus);
        }

        public final int hashCode() {
            // Folds fields in the order edition, list, network, entitlement, multiplying by 31
            // between steps, with null parts counted as 0. For hashes edition 1, list 2 and both
            // optional parts null: (2 + 31) * 31 = 1023, then 1023 * 31 = 31713, then + 0 = 31713.
            int hashCode = (this.publicationList.hashCode() + (this.edition.hashCode() * 31)) * 31;
            NetworkStatus networkStatus = this.networkStatus;
            int hashCode2 = (hashCode + (networkStatus == null ? 0 : networkStatus.hashCode())) * 31;
            EntitlementStatus entitlementStatus = this.entitlementStatus;
            return hashCode2 + (entitlementStatus != null ? entitlementStatus.hashCode() : 0);
        }

        public final String toString() {
            // The text begins with RenderState rather than the subclass name.
            StringBuilder e = new StringBuilder("RenderState(edition=");
            e.append(this.edition);
            e.append(", publicationList=");
            e.append(this.publicationList);
            e.append(", networkStatus=");
            e.append(this.networkStatus);
            e.append(", entitlementStatus=");
            e.append(this.entitlementStatus);
            e.append(')');
            return e.toString();
        }
    }

    /**
     * Like FetchingState, a single shared instance without fields.
     */
    public static final class IdleState extends RenderState {

        public final static IdleState INSTANCE = new IdleState();
    }
}
