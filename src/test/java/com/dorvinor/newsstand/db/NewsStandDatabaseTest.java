/*
 * Exercises the Room database's Otago DAO from Java by bridging its suspend functions and Flows:
 * run hands a call the Continuation that runBlocking supplies, and first collects a Flow's first
 * emission the same way. The single test empties the process-wide database and stores app info,
 * two publications and three editions. It reads them back through the queries the screens use and
 * resends two editions to see which are reported as changed. Finally it stamps download times to
 * check the downloaded, auto-download and auto-delete queries.
 */
package com.dorvinor.newsstand.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import com.dorvinor.newsstand.db.otago.OtagoDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

@RunWith(RobolectricTestRunner.class)
public class NewsStandDatabaseTest {

    /**
     * A Kotlin suspend function takes a trailing Continuation and may return COROUTINE_SUSPENDED.
     * Passing the continuation of runBlocking's block lets the call suspend and resume inside that
     * blocking loop, whose result run returns.
     */
    private static <T> T run(Function1<Continuation<? super T>, Object> call) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> call.invoke(continuation));
    }

    private static <T> T first(Flow<T> flow) throws InterruptedException {
        return run(continuation -> FlowKt.first(flow, continuation));
    }

    /**
     * The name is the code plus " paper", and position sets the list order. The last two arguments
     * carry the autoDownload and selected flags, the only values the tests vary.
     */
    private static PublicationDB publication(String code, int position, boolean autoDownload, boolean selected) {
        return new PublicationDB(code, code + " paper", "daily", Collections.singletonList("mon"), Collections.emptyList(),
                "news", position, "", "", "", "", "", "", "", true, autoDownload, selected);
    }

    /**
     * Only id, publication code, release date, version and state vary. The release date fills both
     * date arguments, and the version is what a resend through insertAndUpdate is compared on.
     */
    private static EditionDB edition(String id, String code, String releaseDate, int version, DownloadState state) {
        return new EditionDB(id, code, "edition " + id, version, "", "", false, false, true, false, 12, 1.5, "", "", "",
                releaseDate, releaseDate, state, -1);
    }

    private static List<String> ids(List<EditionDB> editions) {
        return editions.stream().map(EditionDB::getId).collect(Collectors.toList());
    }

    /** The news-stand as the Otago screens store it and read it back. */
    @Test
    public void storedNewsStandComesBackThroughTheScreensQueries() throws InterruptedException {
        NewsStandDatabase db = NewsStandDatabase.Companion.getInstance(ApplicationProvider.getApplicationContext());
        // the database is one per process: empty what other tests stored (off the main thread, as Room wants)
        Thread clear = new Thread(db::clearAllTables);
        clear.start();
        clear.join();
        OtagoDao dao = db.getOtagoDao();
        AppInfoDB appInfo = new AppInfoDB(1, "7", "1.0", "", "", "", "", "2", "3",
                Collections.singletonList(new Section("Local", "grid")));
        run(c -> dao.insertAppInfo(appInfo, c));
        run(c -> dao.insertPublication(publication("ODT", 0, false, true), c));
        run(c -> dao.insertPublication(publication("STAR", 1, true, false), c));
        List<EditionDB> news = Arrays.asList(edition("ODT-0101", "ODT", "2024-01-01", 1, DownloadState.ENTITLED),
                edition("ODT-0102", "ODT", "2024-01-02", 1, DownloadState.ENTITLED),
                edition("STAR-0101", "STAR", "2024-01-01", 1, DownloadState.ENTITLED));
        // Every edition is new to the database, so insertAndUpdate reports none of them.
        assertTrue(run((Continuation<? super List<EditionDB>> c) -> dao.insertAndUpdate(news, c)).isEmpty());

        Set<String> codes = first(dao.getPublications()).stream().map(PublicationDB::getCode).collect(Collectors.toSet());
        assertEquals(new HashSet<>(Arrays.asList("ODT", "STAR")), codes);
        // Of the two ODT editions, the one with the later release date, ODT-0102, is the hero.
        assertEquals("ODT-0102", run((Continuation<? super EditionDB> c) -> dao.getOtagoHeroViewEdition("ODT", c)).getId());
        Pair<EditionDB, ? extends List<PublicationWithEditions>> newsStand = run(c -> dao.getNewsStand("ODT", c));
        assertEquals("ODT-0102", newsStand.getFirst().getId());
        // Only one publication, ODT, comes back in the list, although STAR is stored too.
        assertEquals(1, newsStand.getSecond().size());
        assertEquals("ODT", newsStand.getSecond().get(0).getPublicationDb().getCode());
        PublicationWithEditions backIssues = run(c -> dao.getBackIssue("ODT", c));
        assertEquals(new HashSet<>(Arrays.asList("ODT-0101", "ODT-0102")), new HashSet<>(ids(backIssues.getEditions())));
        // STAR is the only publication flagged for auto-download, so only its edition is listed.
        // Once STAR-0101 is marked READY below, this list empties.
        assertEquals(Collections.singletonList("STAR-0101"), ids(first(dao.getAutoDownloadEditionsFlow())));

        // a known edition sent again is reported only when its version changed and it is READY
        List<EditionDB> again = Arrays.asList(edition("ODT-0102", "ODT", "2024-01-02", 2, DownloadState.READY),
                edition("ODT-0101", "ODT", "2024-01-01", 1, DownloadState.READY));
        // ODT-0102 goes from version 1 to 2 in READY state and is reported. ODT-0101 keeps version
        // 1 and is not reported, although it is READY too.
        assertEquals(Collections.singletonList("ODT-0102"), ids(run(c -> dao.insertAndUpdate(again, c))));

        // The times 100, 300 and 200 fix the order checked below. The READY flow lists STAR-0101
        // (300) before ODT-0101 (100), latest first, and leaves out ODT-0102 because it is
        // DOWNLOADING.
        run(c -> dao.updateEditionDownloadTime(100, DownloadState.READY, "ODT-0101", c));
        run(c -> dao.updateEditionDownloadTime(300, DownloadState.READY, "STAR-0101", c));
        run(c -> dao.updateEditionDownloadTime(200, DownloadState.DOWNLOADING, "ODT-0102", c));
        assertEquals(Arrays.asList("STAR-0101", "ODT-0101"), ids(first(dao.getDownloadedEditionsFlow(DownloadState.READY))));
        assertTrue(first(dao.getAutoDownloadEditionsFlow()).isEmpty());
        // With an argument of 2, only ODT-0101 is returned: the READY edition with the earliest
        // download time. STAR-0101 and the DOWNLOADING ODT-0102 are left out.
        assertEquals(Collections.singletonList("ODT-0101"), ids(run(c -> dao.getAutoDeleteEditions(2, c))));
    }
}
