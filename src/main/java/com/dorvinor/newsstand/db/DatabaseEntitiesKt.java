package com.dorvinor.newsstand.db;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import internal.Checks;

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
        Checks.checkParameterNotNull("<this>", $this$toAppInfoDB);
        Checks.checkParameterNotNull("appBuild", appBuild);
        Checks.checkParameterNotNull("appVersion", appVersion);
        Checks.checkParameterNotNull("appStoreUrl", appStoreUrl);
        Checks.checkParameterNotNull("supportEmail", supportEmail);
        Checks.checkParameterNotNull("termsUrl", termsUrl);
        Checks.checkParameterNotNull("privacyUrl", privacyUrl);
        // Every converted AppInfoDB gets primary key 1, so app info always maps to the same row.
        return new AppInfoDB(1, appBuild, appVersion, appStoreUrl, supportEmail, termsUrl,
                    privacyUrl,
                            $this$toAppInfoDB.getPlatformVersion(), $this$toAppInfoDB.getJsonVersion(),
                            $this$toAppInfoDB.getSections());
    }

    public static final EditionDB toEditionDB(Edition $this$toEditionDB, String publicationCode) {
        Checks.checkParameterNotNull("<this>", $this$toEditionDB);
        Checks.checkParameterNotNull("publicationCode", publicationCode);
        // publicationCode comes from the caller, not from the edition, which does not carry it
        // here.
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
        Checks.checkParameterNotNull("<this>", $this$toPublicationDB);
        return new PublicationDB(
                $this$toPublicationDB.getCode(), $this$toPublicationDB.getName(), $this$toPublicationDB.getType(),
                $this$toPublicationDB.getFrequency(), $this$toPublicationDB.getSampleEditionIds(),
                $this$toPublicationDB.getSection(), $this$toPublicationDB.getPosition(), $this$toPublicationDB.getKeywords(),
                $this$toPublicationDB.getPhone(), $this$toPublicationDB.getEmail(),
                $this$toPublicationDB.getWebUrl(), $this$toPublicationDB.getLogoUrl(),
                $this$toPublicationDB.getCopyright(), $this$toPublicationDB.getIapSubscriptionTermsUrl(),
                $this$toPublicationDB.isAvailable(), false, false);
    }

    /**
     * Pairs the publication with its most recently released edition. The editions must not be
     * empty, or the check below throws.
     */
    public static final PublicationAndEdition toPublicationAndEdition(PublicationWithEditions $this$toPublicationAndEdition) {
        Checks.checkParameterNotNull("<this>", $this$toPublicationAndEdition);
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
                // Needs a non-null release date on the current best edition, since compareTo is
                // called on it.
                if (releaseDate.compareTo(nextReleaseDate) < 0) {
                    latestIssue = next;
                    releaseDate = nextReleaseDate;
                }
            }
        }
        // Reached with null only when there are no editions.
        Checks.checkNotNull(latestIssue);
        return new PublicationAndEdition(publication, latestIssue
        );
    }

    /**
     * Builds one pair per edition, each holding the same publication object, in edition order. No
     * editions gives an empty list.
     */
    public static final List<PublicationAndEdition> toPublicationAndEditionList(PublicationWithEditions $this$toPublicationWithEditionList) {
        Checks.checkParameterNotNull("<this>", $this$toPublicationWithEditionList);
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
