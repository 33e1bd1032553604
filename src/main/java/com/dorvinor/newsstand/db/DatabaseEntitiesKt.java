/*
 * Maps network models into Room entity classes and groups a stored publication with its editions.
 * The to-DB functions copy each getter into an entity constructor and add the values the model
 * lacks, such as build data for AppInfoDB or an initial download state for EditionDB. The two
 * PublicationWithEditions functions turn one publication and its edition list either into a single
 * pair with the newest edition or into one pair per edition. The $this$ parameters are the
 * receivers of Kotlin extension functions.
 */
package com.dorvinor.newsstand.db;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Conversions between models and database entities
 */
public final class DatabaseEntitiesKt {

    public static final AppInfoDB toAppInfoDB(AppInfo $this$toAppInfoDB,
                                              String appBuild,
                                              String appVersion,
                                              String appStoreUrl,
                                              String supportEmail,
                                              String termsUrl,
                                              String privacyUrl) {
        Intrinsics.checkNotNullParameter($this$toAppInfoDB, "<this>");
        Intrinsics.checkNotNullParameter(appBuild, "appBuild");
        Intrinsics.checkNotNullParameter(appVersion, "appVersion");
        Intrinsics.checkNotNullParameter(appStoreUrl, "appStoreUrl");
        Intrinsics.checkNotNullParameter(supportEmail, "supportEmail");
        Intrinsics.checkNotNullParameter(termsUrl, "termsUrl");
        Intrinsics.checkNotNullParameter(privacyUrl, "privacyUrl");
        // The id is fixed at 1, so every AppInfoDB built here has the same key.
        return new AppInfoDB(1, appBuild, appVersion, appStoreUrl, supportEmail, termsUrl,
                    privacyUrl,
                            $this$toAppInfoDB.getPlatformVersion(), $this$toAppInfoDB.getJsonVersion(),
                            $this$toAppInfoDB.getSections());
    }

    public static final EditionDB toEditionDB(Edition $this$toEditionDB, String publicationCode) {
        Intrinsics.checkNotNullParameter($this$toEditionDB, "<this>");
        Intrinsics.checkNotNullParameter(publicationCode, "publicationCode");
        // A newly mapped edition starts as ENTITLED with -1L as its last value; the model carries
        // no download state, so none is copied over.
        return new EditionDB(
                $this$toEditionDB.getId(), publicationCode, $this$toEditionDB.getName(),
                        $this$toEditionDB.getVersion(), $this$toEditionDB.getCoverUrl(),
                        $this$toEditionDB.getDescription(), $this$toEditionDB.getHasInserts(),
                        $this$toEditionDB.isSpecialEdition(), $this$toEditionDB.isSubscriptionContent(),
                        $this$toEditionDB.isFree(), $this$toEditionDB.getPageCount(), $this$toEditionDB.getFileSize(),
                        $this$toEditionDB.getIapIosId(), $this$toEditionDB.getIapAndroidId(),
                        $this$toEditionDB.getIapAmazonId(), $this$toEditionDB.getPublicationDate(),
                        $this$toEditionDB.getReleaseDate(), DownloadState.ENTITLED, -1L);
    }

    public static final PublicationDB toPublicationDB(PublicationInfo $this$toPublicationDB) {
        Intrinsics.checkNotNullParameter($this$toPublicationDB, "<this>");
        // The two trailing flags start false for every mapped publication.
        return new PublicationDB(
                $this$toPublicationDB.getCode(), $this$toPublicationDB.getName(), $this$toPublicationDB.getType(),
                $this$toPublicationDB.getFrequency(), $this$toPublicationDB.getSampleEditionIds(),
                $this$toPublicationDB.getSection(), $this$toPublicationDB.getPosition(), $this$toPublicationDB.getKeywords(),
                $this$toPublicationDB.getPhone(), $this$toPublicationDB.getEmail(),
                $this$toPublicationDB.getWebUrl(), $this$toPublicationDB.getLogoUrl(),
                $this$toPublicationDB.getCopyright(), $this$toPublicationDB.getIapSubscriptionTermsUrl(),
                $this$toPublicationDB.isAvailable(), false, false);
    }

    public static final PublicationAndEdition toPublicationAndEdition(PublicationWithEditions $this$toPublicationAndEdition) {
        Intrinsics.checkNotNullParameter($this$toPublicationAndEdition, "<this>");
        PublicationDB publication = $this$toPublicationAndEdition.getPublicationDb();
        // The edition with the latest release date; the first one wins on equal dates
        Iterator<EditionDB> iterator = $this$toPublicationAndEdition.getEditions().iterator();
        EditionDB latestIssue = null;
        if (iterator.hasNext()) {
            latestIssue = iterator.next();
            Comparable releaseDate = latestIssue.getReleaseDate();
            while (iterator.hasNext()) {
                EditionDB next = iterator.next();
                Comparable nextReleaseDate = next.getReleaseDate();
                // Strictly less than, so a later edition replaces the current one only with a
                // newer date; for release dates 1, 3, 3 the second edition is kept.
                if (releaseDate.compareTo(nextReleaseDate) < 0) {
                    latestIssue = next;
                    releaseDate = nextReleaseDate;
                }
            }
        }
        // An empty editions list leaves latestIssue null, and this check throws instead of
        // returning a pair without an edition.
        Intrinsics.checkNotNull(latestIssue);
        return new PublicationAndEdition(publication, latestIssue
        );
    }

    public static final List<PublicationAndEdition> toPublicationAndEditionList(PublicationWithEditions $this$toPublicationWithEditionList) {
        Intrinsics.checkNotNullParameter($this$toPublicationWithEditionList, "<this>");
        // Builds one pair per edition in iteration order, all sharing the same PublicationDB; a
        // publication with no editions gives an empty list.
        List<PublicationAndEdition> list = new ArrayList();
        Iterator iterator = $this$toPublicationWithEditionList.getEditions().iterator();

        while (iterator.hasNext()) {
            EditionDB item = (EditionDB) iterator.next();
            PublicationAndEdition edition = new PublicationAndEdition(
                    $this$toPublicationWithEditionList.getPublicationDb(), item
            );
            list.add(edition);
        }

        return list;
    }
}
