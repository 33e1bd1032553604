/*
 * Stores and reads the newsstand's publications, editions and single app-info record in the SQLite
 * database held by a RoomDatabase, as the implementation of OsmgDao. The constructor builds each
 * write statement once; their bind methods copy entity fields into numbered placeholders in the
 * same column order as their fixed SQL text, and the two single-purpose UPDATE statements are
 * acquired and released around each use. Reads bind their arguments up front, then map cursor
 * columns back into PublicationDB, EditionDB or AppInfoDB through the one shared DataConverter, so
 * stored lists, sections and DownloadState values are decoded the same way they were encoded. Two
 * reads return LiveData that re-runs its query when the named table changes; the rest complete
 * through a Kotlin Continuation. Publication-with-editions reads run in two passes: they collect
 * the publication codes, fill every code's edition list with a separate IN query, then rewind the
 * cursor and build the results.
 */
package com.dorvinor.newsstand.db.osmg;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;

import com.dorvinor.newsstand.db.AppInfoDB;
import com.dorvinor.newsstand.db.DataConverter;
import com.dorvinor.newsstand.db.DownloadState;
import com.dorvinor.newsstand.db.EditionDB;
import com.dorvinor.newsstand.db.PublicationAndEdition;
import com.dorvinor.newsstand.db.PublicationDB;
import com.dorvinor.newsstand.db.PublicationWithEditions;
import com.dorvinor.newsstand.db.Section;

import f4.a_2;

import kotlin.Unit;

import j1.c0_2;
import j1.e0_2;
import j1.j0_2;
import j1.o;
import j1.p_2;
import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import n1.e_2;

import q.b_2;

/**
 * Every statement object below is tied to the single database passed to the constructor, so one
 * DAO instance never writes to two databases.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OsmgDao_Impl implements OsmgDao {
	// Every query, transaction and statement object in this class runs against this database, and
	// the LiveData reads register with its invalidation tracker.
	private final RoomDatabase __db;

	// Writes PublicationDB rows with INSERT OR IGNORE, so a row that conflicts with an existing
	// key is skipped, not replaced; changing a stored publication has to go through
	// __updateAdapterOfPublicationDB instead.
	private final p_2<PublicationDB> __insertionAdapterOfPublicationDB;

	// Writes EditionDB rows with INSERT OR IGNORE; re-inserting an edition whose key already
	// exists leaves the stored row, including its state and download timestamp, untouched.
	private final p_2<EditionDB> __insertionAdapterOfEditionDB;

	// One converter serves both directions: the bind methods encode lists, sections and
	// DownloadState with it, and every read decodes with the same instance, so the two sides must
	// stay inverse to each other.
	private final DataConverter __dataConverter = new DataConverter();

	// Writes AppInfoDB rows; its SQL wraps the id placeholder in nullif, so an id of 0 is stored
	// as NULL instead of as 0.
	private final p_2<AppInfoDB> __insertionAdapterOfAppInfoDB;

	// Rewrites every PublicationDB column of the row matched by code, using UPDATE OR ABORT so a
	// constraint conflict fails the statement.
	private final o<PublicationDB> __updateAdapterOfPublicationDB;

	// One reusable statement for checkForNewVersion; each use must be paired with a release, or
	// the next call cannot reuse it.
	private final j0_2 __preparedStmtOfCheckForNewVersion;

	// One reusable statement for updateEditionDownloadTime, shared across calls in the same way as
	// the version check above.
	private final j0_2 __preparedStmtOfUpdateEditionDownloadTime;

	// Builds every write statement once per DAO. In each bind method the placeholder numbers must
	// follow the column order of the paired SQL string exactly: adding, removing or reordering a
	// column means renumbering every later index in bind.
	public OsmgDao_Impl(final RoomDatabase __db) {
		this.__db = __db;
		this.__insertionAdapterOfPublicationDB = new p_2<PublicationDB>(__db) {
			@Override
			public String createQuery() {
				// 17 columns and 17 placeholders; bind below fills indices 1 to 17 in this order,
				// with position and the three flags numeric and everything else text.
				return "INSERT OR IGNORE INTO `PublicationDB` (`code`,`name`,`type`,`frequency`,`sampleEditionIds`,`section`,`position`,`keywords`,`phone`,`email`,`webUrl`,`logoUrl`,`copyright`,`iapSubscriptionTermsUrl`,`isAvailable`,`isAutoDownload`,`isSelectedForNewsStand`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
			}

			@Override
			public void bind(final e_2 statement, final PublicationDB value) {
				// Each nullable text field takes one call when it is null and another when
				// present. The index is the first argument to B and U but the second argument to
				// e0, so keep that order when adding fields.
				if (value.getCode() == null) {
					statement.B(1);
				}
				else {
					statement.e0(value.getCode(), 1);
				}
				if (value.getName() == null) {
					statement.B(2);
				}
				else {
					statement.e0(value.getName(), 2);
				}
				if (value.getType() == null) {
					statement.B(3);
				}
				else {
					statement.e0(value.getType(), 3);
				}
				// frequency is a list and is stored as one text value produced by
				// DataConverter.fromList; a null result from the converter follows the same null
				// branch as a missing string.
				final String _tmp = __dataConverter.fromList(value.getFrequency());
				if (_tmp == null) {
					statement.B(4);
				}
				else {
					statement.e0(_tmp, 4);
				}
				// sampleEditionIds is encoded the same way as frequency and is decoded with toList
				// on every read.
				final String _tmp_1 = __dataConverter.fromList(value.getSampleEditionIds());
				if (_tmp_1 == null) {
					statement.B(5);
				}
				else {
					statement.e0(_tmp_1, 5);
				}
				if (value.getSection() == null) {
					statement.B(6);
				}
				else {
					statement.e0(value.getSection(), 6);
				}
				// position is a primitive int, so it has no null branch; getSections orders
				// publications by this value.
				statement.U(7, value.getPosition());
				if (value.getKeywords() == null) {
					statement.B(8);
				}
				else {
					statement.e0(value.getKeywords(), 8);
				}
				if (value.getPhone() == null) {
					statement.B(9);
				}
				else {
					statement.e0(value.getPhone(), 9);
				}
				if (value.getEmail() == null) {
					statement.B(10);
				}
				else {
					statement.e0(value.getEmail(), 10);
				}
				if (value.getWebUrl() == null) {
					statement.B(11);
				}
				else {
					statement.e0(value.getWebUrl(), 11);
				}
				if (value.getLogoUrl() == null) {
					statement.B(12);
				}
				else {
					statement.e0(value.getLogoUrl(), 12);
				}
				if (value.getCopyright() == null) {
					statement.B(13);
				}
				else {
					statement.e0(value.getCopyright(), 13);
				}
				if (value.getIapSubscriptionTermsUrl() == null) {
					statement.B(14);
				}
				else {
					statement.e0(value.getIapSubscriptionTermsUrl(), 14);
				}
				// Booleans are written as 1 or 0; the reads turn any nonzero stored value back
				// into true.
				final int _tmp_2 = value.isAvailable() ? 1 : 0;
				statement.U(15, _tmp_2);
				final int _tmp_3 = value.isAutoDownload() ? 1 : 0;
				statement.U(16, _tmp_3);
				final int _tmp_4 = value.isSelectedForNewsStand() ? 1 : 0;
				statement.U(17, _tmp_4);
			}
		};
		this.__insertionAdapterOfEditionDB = new p_2<EditionDB>(__db) {
			@Override
			public String createQuery() {
				// 19 columns and 19 placeholders; index 12 (fileSize) is bound through u and read
				// back with getDouble, while index 19 (downloadTimestamp) is read back with
				// getLong.
				return "INSERT OR IGNORE INTO `EditionDB` (`id`,`publicationCode`,`name`,`version`,`coverUrl`,`description`,`hasInserts`,`isSpecialEdition`,`isSubscriptionContent`,`isFree`,`pageCount`,`fileSize`,`iapIosId`,`iapAndroidId`,`iapAmazonId`,`publicationDate`,`releaseDate`,`state`,`downloadTimestamp`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
			}

			@Override
			public void bind(final e_2 statement, final EditionDB value) {
				if (value.getId() == null) {
					statement.B(1);
				}
				else {
					statement.e0(value.getId(), 1);
				}
				if (value.getPublicationCode() == null) {
					statement.B(2);
				}
				else {
					statement.e0(value.getPublicationCode(), 2);
				}
				if (value.getName() == null) {
					statement.B(3);
				}
				else {
					statement.e0(value.getName(), 3);
				}
				// version is a plain int; checkForNewVersion later compares against this stored
				// value.
				statement.U(4, value.getVersion());
				if (value.getCoverUrl() == null) {
					statement.B(5);
				}
				else {
					statement.e0(value.getCoverUrl(), 5);
				}
				if (value.getDescription() == null) {
					statement.B(6);
				}
				else {
					statement.e0(value.getDescription(), 6);
				}
				// The four edition flags are stored as 1 or 0 in placeholders 7 to 10.
				final int _tmp = value.getHasInserts() ? 1 : 0;
				statement.U(7, _tmp);
				final int _tmp_1 = value.isSpecialEdition() ? 1 : 0;
				statement.U(8, _tmp_1);
				final int _tmp_2 = value.isSubscriptionContent() ? 1 : 0;
				statement.U(9, _tmp_2);
				final int _tmp_3 = value.isFree() ? 1 : 0;
				statement.U(10, _tmp_3);
				statement.U(11, value.getPageCount());
				// fileSize is the only column bound through u, and unlike the others its value
				// comes before the index.
				statement.u(value.getFileSize(), 12);
				if (value.getIapIosId() == null) {
					statement.B(13);
				}
				else {
					statement.e0(value.getIapIosId(), 13);
				}
				if (value.getIapAndroidId() == null) {
					statement.B(14);
				}
				else {
					statement.e0(value.getIapAndroidId(), 14);
				}
				if (value.getIapAmazonId() == null) {
					statement.B(15);
				}
				else {
					statement.e0(value.getIapAmazonId(), 15);
				}
				if (value.getPublicationDate() == null) {
					statement.B(16);
				}
				else {
					statement.e0(value.getPublicationDate(), 16);
				}
				if (value.getReleaseDate() == null) {
					statement.B(17);
				}
				else {
					statement.e0(value.getReleaseDate(), 17);
				}
				// The state is stored as the integer from fromEditionState; getDownloadedEditions
				// filters on that integer with state > 5, so any change to the mapping also
				// changes which editions count as downloaded.
				final int _tmp_4 = __dataConverter.fromEditionState(value.getState());
				statement.U(18, _tmp_4);
				// downloadTimestamp is set here on insert and later rewritten by
				// updateEditionDownloadTime.
				statement.U(19, value.getDownloadTimestamp());
			}
		};
		this.__insertionAdapterOfAppInfoDB = new p_2<AppInfoDB>(__db) {
			@Override
			public String createQuery() {
				// nullif(?, 0) turns an id of 0 into NULL, which lets SQLite assign a key when id
				// is an integer primary key; any nonzero id is stored as given.
				return "INSERT OR IGNORE INTO `AppInfoDB` (`id`,`appBuild`,`appVersion`,`appStoreUrl`,`supportEmail`,`termsUrl`,`privacyUrl`,`platformVersion`,`jsonVersion`,`sections`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
			}

			@Override
			public void bind(final e_2 statement, final AppInfoDB value) {
				// The id is bound as a number with no null branch; the value 0 reaches the SQL
				// nullif and becomes NULL there.
				statement.U(1, value.getId());
				if (value.getAppBuild() == null) {
					statement.B(2);
				}
				else {
					statement.e0(value.getAppBuild(), 2);
				}
				if (value.getAppVersion() == null) {
					statement.B(3);
				}
				else {
					statement.e0(value.getAppVersion(), 3);
				}
				if (value.getAppStoreUrl() == null) {
					statement.B(4);
				}
				else {
					statement.e0(value.getAppStoreUrl(), 4);
				}
				if (value.getSupportEmail() == null) {
					statement.B(5);
				}
				else {
					statement.e0(value.getSupportEmail(), 5);
				}
				if (value.getTermsUrl() == null) {
					statement.B(6);
				}
				else {
					statement.e0(value.getTermsUrl(), 6);
				}
				if (value.getPrivacyUrl() == null) {
					statement.B(7);
				}
				else {
					statement.e0(value.getPrivacyUrl(), 7);
				}
				if (value.getPlatformVersion() == null) {
					statement.B(8);
				}
				else {
					statement.e0(value.getPlatformVersion(), 8);
				}
				if (value.getJsonVersion() == null) {
					statement.B(9);
				}
				else {
					statement.e0(value.getJsonVersion(), 9);
				}
				// The whole sections list is stored in a single text column through fromSections,
				// and getAppInfo rebuilds it with toSections.
				final String _tmp = __dataConverter.fromSections(value.getSections());
				if (_tmp == null) {
					statement.B(10);
				}
				else {
					statement.e0(_tmp, 10);
				}
			}
		};
		this.__updateAdapterOfPublicationDB = new o<PublicationDB>(__db) {
			@Override
			public String createQuery() {
				// 17 SET placeholders followed by an 18th in the WHERE clause; the row to change
				// is found by its code.
				return "UPDATE OR ABORT `PublicationDB` SET `code` = ?,`name` = ?,`type` = ?,`frequency` = ?,`sampleEditionIds` = ?,`section` = ?,`position` = ?,`keywords` = ?,`phone` = ?,`email` = ?,`webUrl` = ?,`logoUrl` = ?,`copyright` = ?,`iapSubscriptionTermsUrl` = ?,`isAvailable` = ?,`isAutoDownload` = ?,`isSelectedForNewsStand` = ? WHERE `code` = ?";
			}

			@Override
			public void bind(final e_2 statement, final PublicationDB value) {
				if (value.getCode() == null) {
					statement.B(1);
				}
				else {
					statement.e0(value.getCode(), 1);
				}
				if (value.getName() == null) {
					statement.B(2);
				}
				else {
					statement.e0(value.getName(), 2);
				}
				if (value.getType() == null) {
					statement.B(3);
				}
				else {
					statement.e0(value.getType(), 3);
				}
				final String _tmp = __dataConverter.fromList(value.getFrequency());
				if (_tmp == null) {
					statement.B(4);
				}
				else {
					statement.e0(_tmp, 4);
				}
				final String _tmp_1 = __dataConverter.fromList(value.getSampleEditionIds());
				if (_tmp_1 == null) {
					statement.B(5);
				}
				else {
					statement.e0(_tmp_1, 5);
				}
				if (value.getSection() == null) {
					statement.B(6);
				}
				else {
					statement.e0(value.getSection(), 6);
				}
				// The update binds the same 17 values in the same order as the insert adapter, so
				// both statements must change together.
				statement.U(7, value.getPosition());
				if (value.getKeywords() == null) {
					statement.B(8);
				}
				else {
					statement.e0(value.getKeywords(), 8);
				}
				if (value.getPhone() == null) {
					statement.B(9);
				}
				else {
					statement.e0(value.getPhone(), 9);
				}
				if (value.getEmail() == null) {
					statement.B(10);
				}
				else {
					statement.e0(value.getEmail(), 10);
				}
				if (value.getWebUrl() == null) {
					statement.B(11);
				}
				else {
					statement.e0(value.getWebUrl(), 11);
				}
				if (value.getLogoUrl() == null) {
					statement.B(12);
				}
				else {
					statement.e0(value.getLogoUrl(), 12);
				}
				if (value.getCopyright() == null) {
					statement.B(13);
				}
				else {
					statement.e0(value.getCopyright(), 13);
				}
				if (value.getIapSubscriptionTermsUrl() == null) {
					statement.B(14);
				}
				else {
					statement.e0(value.getIapSubscriptionTermsUrl(), 14);
				}
				final int _tmp_2 = value.isAvailable() ? 1 : 0;
				statement.U(15, _tmp_2);
				final int _tmp_3 = value.isAutoDownload() ? 1 : 0;
				statement.U(16, _tmp_3);
				final int _tmp_4 = value.isSelectedForNewsStand() ? 1 : 0;
				statement.U(17, _tmp_4);
				// Placeholder 18 repeats the code for the WHERE clause, so the SET writes back the
				// code it matched and this update never moves a row to a new code. With a null
				// code, WHERE code = NULL is never true in SQL, so nothing is updated.
				if (value.getCode() == null) {
					statement.B(18);
				}
				else {
					statement.e0(value.getCode(), 18);
				}
			}
		};
		this.__preparedStmtOfCheckForNewVersion = new j0_2(__db) {
			@Override
			public String createQuery() {
				// version appears twice: once as the new value and once in the guard. For example,
				// stored version 3 and a call with 4 updates the row to 4; a second call with 4
				// matches nothing because 4 != 4 is false.
				final String _query = "UPDATE editionDb SET version = ? WHERE id = ? AND version != ?";
				return _query;
			}
		};
		this.__preparedStmtOfUpdateEditionDownloadTime = new j0_2(__db) {
			@Override
			public String createQuery() {
				// Sets the download timestamp and state together in one statement, so the two
				// columns cannot be left out of step by a partial update.
				final String _query = "UPDATE editionDb SET downloadTimestamp = ?, state = ? WHERE id = ?";
				return _query;
			}
		};
	}

	// No converters are required from outside, because DataConverter is created directly in a
	// field of this class.
	public static List<Class<?>> getRequiredConverters() {
		return Collections.emptyList();
	}

	// Fills each list value in the given map with the EditionDB rows whose publicationCode equals
	// that entry's key. Callers seed the map with one empty list per publication code and read the
	// lists back afterwards.
	private void __fetchRelationshipEditionDBAscomSmediaNewsstandDbEditionDB(
		final b_2<String, ArrayList<EditionDB>> _map) {
		final Set<String> __mapKeySet = _map.keySet();
		// An empty key set returns before any SQL is built, since an IN clause with nothing in it
		// would not be valid.
		if (__mapKeySet.isEmpty()) {
			return;
		}
		// Large key sets are queried in batches of at most 999 keys
		if (_map.size() > 999) {
			// For example, 2500 keys run as batches of 999, 999 and 502: each time _tmpIndex
			// reaches 999 the batch is queried recursively and a fresh inner map is started. The
			// recursive call sees at most 999 keys, so it goes straight to the query path below.
			b_2<String, ArrayList<EditionDB>> _tmpInnerMap = new b_2<String, ArrayList<EditionDB>>(999);
			int _tmpIndex = 0;
			int _mapIndex = 0;
			final int _limit = _map.size();
			while (_mapIndex < _limit) {
				_tmpInnerMap.put(_map.h(_mapIndex), _map.j(_mapIndex));
				_mapIndex++;
				_tmpIndex++;
				if (_tmpIndex == 999) {
					__fetchRelationshipEditionDBAscomSmediaNewsstandDbEditionDB(_tmpInnerMap);
					_tmpInnerMap = new b_2<String, ArrayList<EditionDB>>(999);
					_tmpIndex = 0;
				}
			}
			// Sends the last partial batch; with exactly 1998 keys, _tmpIndex is 0 here and no
			// empty batch is queried.
			if (_tmpIndex > 0) {
				__fetchRelationshipEditionDBAscomSmediaNewsstandDbEditionDB(_tmpInnerMap);
			}
			return;
		}
		// The selected column order is fixed here, and the row-mapping loop below reads columns at
		// positions 0 to 18 that depend on this exact order rather than on name lookups.
		final StringBuilder _stringBuilder = new StringBuilder("SELECT `id`,`publicationCode`,`name`,`version`,`coverUrl`,`description`,`hasInserts`,`isSpecialEdition`,`isSubscriptionContent`,`isFree`,`pageCount`,`fileSize`,`iapIosId`,`iapAndroidId`,`iapAmazonId`,`publicationDate`,`releaseDate`,`state`,`downloadTimestamp` FROM `EditionDB` WHERE `publicationCode` IN (");
		final int __inputSize = __mapKeySet.size();
		// __inputSize is passed here and again as the argument count below; both must equal the
		// number of keys bound in the loop that follows.
		a_2.j(_stringBuilder, __inputSize);
		_stringBuilder.append(")");
		final String _sql = _stringBuilder.toString();
		// No fixed arguments precede the keys, so the argument count is just the key count.
		final int __stmtArgsCount = 0 + __inputSize;
		final e0_2 _stmt = e0_2.e(_sql, __stmtArgsCount);
		// Arguments are numbered from 1, one per key, in the key set's iteration order; that order
		// is irrelevant to an IN test.
		int _argIndex = 1;
		for (final String _item : __mapKeySet) {
			if (_item == null) {
				_stmt.B(_argIndex);
			}
			else {
				_stmt.e0(_item, _argIndex);
			}
			_argIndex++;
		}
		// The cursor is closed in the finally block even when mapping a row throws.
		final Cursor _cursor = l1.c_2.b(__db, _stmt, false);
		try {
			// Locates the publicationCode column by name; if the lookup returns -1 the method
			// returns and every list stays as it was.
			final int _itemKeyIndex = l1.b_2.a(_cursor, "publicationCode");
			if (_itemKeyIndex == -1) {
				return;
			}
			// Fixed positions matching the SELECT list above; only the key column is found by
			// name.
			final int _cursorIndexOfId = 0;
			final int _cursorIndexOfPublicationCode = 1;
			final int _cursorIndexOfName = 2;
			final int _cursorIndexOfVersion = 3;
			final int _cursorIndexOfCoverUrl = 4;
			final int _cursorIndexOfDescription = 5;
			final int _cursorIndexOfHasInserts = 6;
			final int _cursorIndexOfIsSpecialEdition = 7;
			final int _cursorIndexOfIsSubscriptionContent = 8;
			final int _cursorIndexOfIsFree = 9;
			final int _cursorIndexOfPageCount = 10;
			final int _cursorIndexOfFileSize = 11;
			final int _cursorIndexOfIapIosId = 12;
			final int _cursorIndexOfIapAndroidId = 13;
			final int _cursorIndexOfIapAmazonId = 14;
			final int _cursorIndexOfPublicationDate = 15;
			final int _cursorIndexOfReleaseDate = 16;
			final int _cursorIndexOfState = 17;
			final int _cursorIndexOfDownloadTimestamp = 18;
			// Each row is appended to the list of its own publication code; a row whose code has
			// no list in the map is skipped.
			while (_cursor.moveToNext()) {
				final String _tmpKey = _cursor.getString(_itemKeyIndex);
				final ArrayList<EditionDB> _tmpRelation = _map.getOrDefault(_tmpKey, null);
				if (_tmpRelation != null) {
					final EditionDB _item_1;
					final String _tmpId;
					if (_cursor.isNull(_cursorIndexOfId)) {
						_tmpId = null;
					}
					else {
						_tmpId = _cursor.getString(_cursorIndexOfId);
					}
					final String _tmpPublicationCode;
					if (_cursor.isNull(_cursorIndexOfPublicationCode)) {
						_tmpPublicationCode = null;
					}
					else {
						_tmpPublicationCode = _cursor.getString(_cursorIndexOfPublicationCode);
					}
					final String _tmpName;
					if (_cursor.isNull(_cursorIndexOfName)) {
						_tmpName = null;
					}
					else {
						_tmpName = _cursor.getString(_cursorIndexOfName);
					}
					final int _tmpVersion;
					// Numeric columns such as version are read without a null check because they
					// map to primitive fields.
					_tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
					final String _tmpCoverUrl;
					if (_cursor.isNull(_cursorIndexOfCoverUrl)) {
						_tmpCoverUrl = null;
					}
					else {
						_tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
					}
					final String _tmpDescription;
					if (_cursor.isNull(_cursorIndexOfDescription)) {
						_tmpDescription = null;
					}
					else {
						_tmpDescription = _cursor.getString(_cursorIndexOfDescription);
					}
					final boolean _tmpHasInserts;
					final int _tmp;
					_tmp = _cursor.getInt(_cursorIndexOfHasInserts);
					// Any nonzero stored flag reads as true, matching the 1 or 0 the insert
					// writes.
					_tmpHasInserts = _tmp != 0;
					final boolean _tmpIsSpecialEdition;
					final int _tmp_1;
					_tmp_1 = _cursor.getInt(_cursorIndexOfIsSpecialEdition);
					_tmpIsSpecialEdition = _tmp_1 != 0;
					final boolean _tmpIsSubscriptionContent;
					final int _tmp_2;
					_tmp_2 = _cursor.getInt(_cursorIndexOfIsSubscriptionContent);
					_tmpIsSubscriptionContent = _tmp_2 != 0;
					final boolean _tmpIsFree;
					final int _tmp_3;
					_tmp_3 = _cursor.getInt(_cursorIndexOfIsFree);
					_tmpIsFree = _tmp_3 != 0;
					final int _tmpPageCount;
					_tmpPageCount = _cursor.getInt(_cursorIndexOfPageCount);
					final double _tmpFileSize;
					_tmpFileSize = _cursor.getDouble(_cursorIndexOfFileSize);
					final String _tmpIapIosId;
					if (_cursor.isNull(_cursorIndexOfIapIosId)) {
						_tmpIapIosId = null;
					}
					else {
						_tmpIapIosId = _cursor.getString(_cursorIndexOfIapIosId);
					}
					final String _tmpIapAndroidId;
					if (_cursor.isNull(_cursorIndexOfIapAndroidId)) {
						_tmpIapAndroidId = null;
					}
					else {
						_tmpIapAndroidId = _cursor.getString(_cursorIndexOfIapAndroidId);
					}
					final String _tmpIapAmazonId;
					if (_cursor.isNull(_cursorIndexOfIapAmazonId)) {
						_tmpIapAmazonId = null;
					}
					else {
						_tmpIapAmazonId = _cursor.getString(_cursorIndexOfIapAmazonId);
					}
					final String _tmpPublicationDate;
					if (_cursor.isNull(_cursorIndexOfPublicationDate)) {
						_tmpPublicationDate = null;
					}
					else {
						_tmpPublicationDate = _cursor.getString(_cursorIndexOfPublicationDate);
					}
					final String _tmpReleaseDate;
					if (_cursor.isNull(_cursorIndexOfReleaseDate)) {
						_tmpReleaseDate = null;
					}
					else {
						_tmpReleaseDate = _cursor.getString(_cursorIndexOfReleaseDate);
					}
					final DownloadState _tmpState;
					final int _tmp_4;
					_tmp_4 = _cursor.getInt(_cursorIndexOfState);
					// The stored integer is turned back into a DownloadState by the same converter
					// that encoded it.
					_tmpState = __dataConverter.toEditionState(_tmp_4);
					final long _tmpDownloadTimestamp;
					_tmpDownloadTimestamp = _cursor.getLong(_cursorIndexOfDownloadTimestamp);
					// Constructor arguments follow EditionDB's parameter order, which matches the
					// column order used by the insert adapter.
					_item_1 = new EditionDB(_tmpId,_tmpPublicationCode,_tmpName,_tmpVersion,_tmpCoverUrl,_tmpDescription,_tmpHasInserts,_tmpIsSpecialEdition,_tmpIsSubscriptionContent,_tmpIsFree,_tmpPageCount,_tmpFileSize,_tmpIapIosId,_tmpIapAndroidId,_tmpIapAmazonId,_tmpPublicationDate,_tmpReleaseDate,_tmpState,_tmpDownloadTimestamp);
					_tmpRelation.add(_item_1);
				}
			}
		}
		finally {
			_cursor.close();
		}
	}

	// The logic lives in OsmgDao's default implementation, which receives this DAO and so calls
	// back into the insert and query methods defined here; the __db passed alongside is the
	// database they all share.
	@Override
	public Object insertAndUpdate(final List<EditionDB> list,
			final Continuation<? super List<EditionDB>> $completion) {
		return c0_2.b(__db, continuation -> OsmgDao.DefaultImpls.insertAndUpdate(OsmgDao_Impl.this, list, continuation), $completion);
	}

	@Override
	public Object insertEdition(final EditionDB edition,
			final Continuation<? super Long> $completion) {
		// The inserted row's id from insertAndReturnId is returned only after the transaction has
		// been marked successful.
		return a_2.u(__db, new Callable<Long>() {
			@Override
			public Long call() throws Exception {
				// setTransactionSuccessful comes before endTransaction so the insert commits; an
				// exception skips it and endTransaction rolls the insert back.
				__db.beginTransaction();
				try {
					final long _result = __insertionAdapterOfEditionDB.insertAndReturnId(edition);
					__db.setTransactionSuccessful();
					return _result;
				}
				finally {
					__db.endTransaction();
				}
			}
		}, $completion);
	}

	@Override
	public Object insertPublication(final PublicationDB publication,
			final Continuation<? super Unit> $completion) {
		// Because of INSERT OR IGNORE, calling this for a publication code that already exists
		// leaves the stored row unchanged and does not throw.
		return a_2.u(__db, new Callable<Unit>() {
			@Override
			public Unit call() throws Exception {
				// The insert and its commit flag share one transaction; if the insert throws, the
				// finally block ends the transaction without committing it.
				__db.beginTransaction();
				try {
					__insertionAdapterOfPublicationDB.insert(publication);
					__db.setTransactionSuccessful();
					return Unit.INSTANCE;
				}
				finally {
					__db.endTransaction();
				}
			}
		}, $completion);
	}

	@Override
	public Object insertAppInfo(final AppInfoDB appInfoDb,
			final Continuation<? super Unit> $completion) {
		// Inserts the app-info row in its own transaction; with id 0 the SQL's nullif stores NULL
		// as the id.
		return a_2.u(__db, new Callable<Unit>() {
			@Override
			public Unit call() throws Exception {
				__db.beginTransaction();
				try {
					// An app-info row that conflicts with an existing key is ignored, not
					// replaced, because this adapter's SQL uses INSERT OR IGNORE.
					__insertionAdapterOfAppInfoDB.insert(appInfoDb);
					__db.setTransactionSuccessful();
					return Unit.INSTANCE;
				}
				finally {
					__db.endTransaction();
				}
			}
		}, $completion);
	}

	@Override
	public Object updatePublication(final PublicationDB publicationDb,
			final Continuation<? super Unit> $completion) {
		// Writes every column of the publication found by its code; a code that matches no row
		// changes nothing.
		return a_2.u(__db, new Callable<Unit>() {
			@Override
			public Unit call() throws Exception {
				__db.beginTransaction();
				try {
					// The update runs inside the transaction and is committed only when handle
					// returns without an exception.
					__updateAdapterOfPublicationDB.handle(publicationDb);
					__db.setTransactionSuccessful();
					return Unit.INSTANCE;
				}
				finally {
					__db.endTransaction();
				}
			}
		}, $completion);
	}

	@Override
	public Object checkForNewVersion(final String editionId, final int version,
			final Continuation<? super Integer> $completion) {
		// The reused statement is bound and run on each call, so concurrent calls depend on
		// acquire handing each caller a usable statement.
		return a_2.u(__db, new Callable<Integer>() {
			@Override
			public Integer call() throws Exception {
				// Every acquire is matched by the release in the finally block, which runs after
				// endTransaction even when the update throws.
				final e_2 _stmt = __preparedStmtOfCheckForNewVersion.acquire();
				int _argIndex = 1;
				// The same version fills placeholders 1 and 3: the new value and the inequality
				// guard.
				_stmt.U(_argIndex, version);
				_argIndex = 2;
				// A null editionId fills placeholder 2 through the null branch; WHERE id = NULL
				// then matches no row.
				if (editionId == null) {
					_stmt.B(_argIndex);
				}
				else {
					_stmt.e0(editionId, _argIndex);
				}
				_argIndex = 3;
				_stmt.U(_argIndex, version);
				// Binding is done before the transaction begins, so the transaction covers only
				// the UPDATE itself.
				__db.beginTransaction();
				try {
					// The Integer from the statement call is what this method hands back to the
					// caller, committed before it is returned.
					final Integer _result = _stmt.w();
					__db.setTransactionSuccessful();
					return _result;
				}
				finally {
					__db.endTransaction();
					__preparedStmtOfCheckForNewVersion.release(_stmt);
				}
			}
		}, $completion);
	}

	@Override
	public Object updateEditionDownloadTime(final long timestamp, final DownloadState state,
			final String editionId, final Continuation<? super Unit> $completion) {
		return a_2.u(__db, new Callable<Unit>() {
			@Override
			public Unit call() throws Exception {
				// Acquires the shared statement for this call; the release in the finally block
				// returns it for the next call.
				final e_2 _stmt = __preparedStmtOfUpdateEditionDownloadTime.acquire();
				int _argIndex = 1;
				// Placeholders are filled in SQL order: timestamp first, then state, then the
				// edition id.
				_stmt.U(_argIndex, timestamp);
				_argIndex = 2;
				// The state is encoded with fromEditionState, the same mapping the insert adapter
				// uses, so reads decode it consistently.
				final int _tmp = __dataConverter.fromEditionState(state);
				_stmt.U(_argIndex, _tmp);
				_argIndex = 3;
				if (editionId == null) {
					_stmt.B(_argIndex);
				}
				else {
					_stmt.e0(editionId, _argIndex);
				}
				// The update commits only when the statement call returns normally; the
				// transaction is always ended and the statement always released.
				__db.beginTransaction();
				try {
					_stmt.w();
					__db.setTransactionSuccessful();
					return Unit.INSTANCE;
				}
				finally {
					__db.endTransaction();
					__preparedStmtOfUpdateEditionDownloadTime.release(_stmt);
				}
			}
		}, $completion);
	}

	@Override
	public LiveData<List<EditionDB>> getDownloadedEditions() {
		// Selects editions whose stored state integer is greater than 5; which DownloadState
		// values pass depends on fromEditionState's numbers.
		final String _sql = "SELECT * FROM EditionDB WHERE state > 5";
		final e0_2 _statement = e0_2.e(_sql, 0);
		// The LiveData watches the EditionDB table and re-runs this callable whenever that table
		// changes, so the list stays current without the caller polling.
		return __db.getInvalidationTracker().createLiveData(new String[]{"EditionDB"}, new Callable<List<EditionDB>>() {
			@Override
			public List<EditionDB> call() throws Exception {
				final Cursor _cursor = l1.c_2.b(__db, _statement, false);
				try {
					// Columns are found by name here because SELECT * does not fix their positions
					// in this code.
					final int _cursorIndexOfId = l1.b_2.b(_cursor, "id");
					final int _cursorIndexOfPublicationCode = l1.b_2.b(_cursor, "publicationCode");
					final int _cursorIndexOfName = l1.b_2.b(_cursor, "name");
					final int _cursorIndexOfVersion = l1.b_2.b(_cursor, "version");
					final int _cursorIndexOfCoverUrl = l1.b_2.b(_cursor, "coverUrl");
					final int _cursorIndexOfDescription = l1.b_2.b(_cursor, "description");
					final int _cursorIndexOfHasInserts = l1.b_2.b(_cursor, "hasInserts");
					final int _cursorIndexOfIsSpecialEdition = l1.b_2.b(_cursor, "isSpecialEdition");
					final int _cursorIndexOfIsSubscriptionContent = l1.b_2.b(_cursor, "isSubscriptionContent");
					final int _cursorIndexOfIsFree = l1.b_2.b(_cursor, "isFree");
					final int _cursorIndexOfPageCount = l1.b_2.b(_cursor, "pageCount");
					final int _cursorIndexOfFileSize = l1.b_2.b(_cursor, "fileSize");
					final int _cursorIndexOfIapIosId = l1.b_2.b(_cursor, "iapIosId");
					final int _cursorIndexOfIapAndroidId = l1.b_2.b(_cursor, "iapAndroidId");
					final int _cursorIndexOfIapAmazonId = l1.b_2.b(_cursor, "iapAmazonId");
					final int _cursorIndexOfPublicationDate = l1.b_2.b(_cursor, "publicationDate");
					final int _cursorIndexOfReleaseDate = l1.b_2.b(_cursor, "releaseDate");
					final int _cursorIndexOfState = l1.b_2.b(_cursor, "state");
					final int _cursorIndexOfDownloadTimestamp = l1.b_2.b(_cursor, "downloadTimestamp");
					// The result list is sized from the row count; an empty table yields an empty
					// list, never null.
					final List<EditionDB> _result = new ArrayList<EditionDB>(_cursor.getCount());
					while (_cursor.moveToNext()) {
						final EditionDB _item;
						final String _tmpId;
						// Text columns are checked for NULL first so missing values stay null in
						// the entity.
						if (_cursor.isNull(_cursorIndexOfId)) {
							_tmpId = null;
						}
						else {
							_tmpId = _cursor.getString(_cursorIndexOfId);
						}
						final String _tmpPublicationCode;
						if (_cursor.isNull(_cursorIndexOfPublicationCode)) {
							_tmpPublicationCode = null;
						}
						else {
							_tmpPublicationCode = _cursor.getString(_cursorIndexOfPublicationCode);
						}
						final String _tmpName;
						if (_cursor.isNull(_cursorIndexOfName)) {
							_tmpName = null;
						}
						else {
							_tmpName = _cursor.getString(_cursorIndexOfName);
						}
						final int _tmpVersion;
						_tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
						final String _tmpCoverUrl;
						if (_cursor.isNull(_cursorIndexOfCoverUrl)) {
							_tmpCoverUrl = null;
						}
						else {
							_tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
						}
						final String _tmpDescription;
						if (_cursor.isNull(_cursorIndexOfDescription)) {
							_tmpDescription = null;
						}
						else {
							_tmpDescription = _cursor.getString(_cursorIndexOfDescription);
						}
						final boolean _tmpHasInserts;
						final int _tmp;
						_tmp = _cursor.getInt(_cursorIndexOfHasInserts);
						_tmpHasInserts = _tmp != 0;
						final boolean _tmpIsSpecialEdition;
						final int _tmp_1;
						_tmp_1 = _cursor.getInt(_cursorIndexOfIsSpecialEdition);
						_tmpIsSpecialEdition = _tmp_1 != 0;
						final boolean _tmpIsSubscriptionContent;
						final int _tmp_2;
						_tmp_2 = _cursor.getInt(_cursorIndexOfIsSubscriptionContent);
						_tmpIsSubscriptionContent = _tmp_2 != 0;
						final boolean _tmpIsFree;
						final int _tmp_3;
						_tmp_3 = _cursor.getInt(_cursorIndexOfIsFree);
						_tmpIsFree = _tmp_3 != 0;
						final int _tmpPageCount;
						_tmpPageCount = _cursor.getInt(_cursorIndexOfPageCount);
						final double _tmpFileSize;
						// fileSize is read as a double, matching how the insert adapter writes it.
						_tmpFileSize = _cursor.getDouble(_cursorIndexOfFileSize);
						final String _tmpIapIosId;
						if (_cursor.isNull(_cursorIndexOfIapIosId)) {
							_tmpIapIosId = null;
						}
						else {
							_tmpIapIosId = _cursor.getString(_cursorIndexOfIapIosId);
						}
						final String _tmpIapAndroidId;
						if (_cursor.isNull(_cursorIndexOfIapAndroidId)) {
							_tmpIapAndroidId = null;
						}
						else {
							_tmpIapAndroidId = _cursor.getString(_cursorIndexOfIapAndroidId);
						}
						final String _tmpIapAmazonId;
						if (_cursor.isNull(_cursorIndexOfIapAmazonId)) {
							_tmpIapAmazonId = null;
						}
						else {
							_tmpIapAmazonId = _cursor.getString(_cursorIndexOfIapAmazonId);
						}
						final String _tmpPublicationDate;
						if (_cursor.isNull(_cursorIndexOfPublicationDate)) {
							_tmpPublicationDate = null;
						}
						else {
							_tmpPublicationDate = _cursor.getString(_cursorIndexOfPublicationDate);
						}
						final String _tmpReleaseDate;
						if (_cursor.isNull(_cursorIndexOfReleaseDate)) {
							_tmpReleaseDate = null;
						}
						else {
							_tmpReleaseDate = _cursor.getString(_cursorIndexOfReleaseDate);
						}
						final DownloadState _tmpState;
						final int _tmp_4;
						_tmp_4 = _cursor.getInt(_cursorIndexOfState);
						// The stored state integer is decoded by the shared converter, the same
						// path the other edition reads use.
						_tmpState = __dataConverter.toEditionState(_tmp_4);
						final long _tmpDownloadTimestamp;
						_tmpDownloadTimestamp = _cursor.getLong(_cursorIndexOfDownloadTimestamp);
						_item = new EditionDB(_tmpId,_tmpPublicationCode,_tmpName,_tmpVersion,_tmpCoverUrl,_tmpDescription,_tmpHasInserts,_tmpIsSpecialEdition,_tmpIsSubscriptionContent,_tmpIsFree,_tmpPageCount,_tmpFileSize,_tmpIapIosId,_tmpIapAndroidId,_tmpIapAmazonId,_tmpPublicationDate,_tmpReleaseDate,_tmpState,_tmpDownloadTimestamp);
						_result.add(_item);
					}
					return _result;
				}
				finally {
					_cursor.close();
				}
			}

			// The statement is built once per LiveData and reused on every re-run, so call()
			// leaves it alone; k() is called here instead of in the finally block that the
			// one-shot queries use.
			@Override
			public void finalize() {
				_statement.k();
			}
		});
	}

	@Override
	public LiveData<List<PublicationDB>> getPublications() {
		// Reads every publication with no filter or ordering, so row order is whatever SQLite
		// returns.
		final String _sql = "SELECT * FROM publicationDb";
		final e0_2 _statement = e0_2.e(_sql, 0);
		// Re-runs whenever the publicationDb table is reported changed, including after inserts
		// and updates made through this DAO.
		return __db.getInvalidationTracker().createLiveData(new String[]{"publicationDb"}, new Callable<List<PublicationDB>>() {
			@Override
			public List<PublicationDB> call() throws Exception {
				final Cursor _cursor = l1.c_2.b(__db, _statement, false);
				try {
					final int _cursorIndexOfCode = l1.b_2.b(_cursor, "code");
					final int _cursorIndexOfName = l1.b_2.b(_cursor, "name");
					final int _cursorIndexOfType = l1.b_2.b(_cursor, "type");
					final int _cursorIndexOfFrequency = l1.b_2.b(_cursor, "frequency");
					final int _cursorIndexOfSampleEditionIds = l1.b_2.b(_cursor, "sampleEditionIds");
					final int _cursorIndexOfSection = l1.b_2.b(_cursor, "section");
					final int _cursorIndexOfPosition = l1.b_2.b(_cursor, "position");
					final int _cursorIndexOfKeywords = l1.b_2.b(_cursor, "keywords");
					final int _cursorIndexOfPhone = l1.b_2.b(_cursor, "phone");
					final int _cursorIndexOfEmail = l1.b_2.b(_cursor, "email");
					final int _cursorIndexOfWebUrl = l1.b_2.b(_cursor, "webUrl");
					final int _cursorIndexOfLogoUrl = l1.b_2.b(_cursor, "logoUrl");
					final int _cursorIndexOfCopyright = l1.b_2.b(_cursor, "copyright");
					final int _cursorIndexOfIapSubscriptionTermsUrl = l1.b_2.b(_cursor, "iapSubscriptionTermsUrl");
					final int _cursorIndexOfIsAvailable = l1.b_2.b(_cursor, "isAvailable");
					final int _cursorIndexOfIsAutoDownload = l1.b_2.b(_cursor, "isAutoDownload");
					final int _cursorIndexOfIsSelectedForNewsStand = l1.b_2.b(_cursor, "isSelectedForNewsStand");
					// An empty table gives an empty list rather than null.
					final List<PublicationDB> _result = new ArrayList<PublicationDB>(_cursor.getCount());
					while (_cursor.moveToNext()) {
						final PublicationDB _item;
						final String _tmpCode;
						if (_cursor.isNull(_cursorIndexOfCode)) {
							_tmpCode = null;
						}
						else {
							_tmpCode = _cursor.getString(_cursorIndexOfCode);
						}
						final String _tmpName;
						if (_cursor.isNull(_cursorIndexOfName)) {
							_tmpName = null;
						}
						else {
							_tmpName = _cursor.getString(_cursorIndexOfName);
						}
						final String _tmpType;
						if (_cursor.isNull(_cursorIndexOfType)) {
							_tmpType = null;
						}
						else {
							_tmpType = _cursor.getString(_cursorIndexOfType);
						}
						final List<String> _tmpFrequency;
						final String _tmp;
						if (_cursor.isNull(_cursorIndexOfFrequency)) {
							_tmp = null;
						}
						else {
							_tmp = _cursor.getString(_cursorIndexOfFrequency);
						}
						// A NULL frequency column reaches toList as null; what comes back for null
						// is decided by DataConverter.
						_tmpFrequency = __dataConverter.toList(_tmp);
						final List<String> _tmpSampleEditionIds;
						final String _tmp_1;
						if (_cursor.isNull(_cursorIndexOfSampleEditionIds)) {
							_tmp_1 = null;
						}
						else {
							_tmp_1 = _cursor.getString(_cursorIndexOfSampleEditionIds);
						}
						// sampleEditionIds is rebuilt from its single stored string in the same
						// way.
						_tmpSampleEditionIds = __dataConverter.toList(_tmp_1);
						final String _tmpSection;
						if (_cursor.isNull(_cursorIndexOfSection)) {
							_tmpSection = null;
						}
						else {
							_tmpSection = _cursor.getString(_cursorIndexOfSection);
						}
						final int _tmpPosition;
						_tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
						final String _tmpKeywords;
						if (_cursor.isNull(_cursorIndexOfKeywords)) {
							_tmpKeywords = null;
						}
						else {
							_tmpKeywords = _cursor.getString(_cursorIndexOfKeywords);
						}
						final String _tmpPhone;
						if (_cursor.isNull(_cursorIndexOfPhone)) {
							_tmpPhone = null;
						}
						else {
							_tmpPhone = _cursor.getString(_cursorIndexOfPhone);
						}
						final String _tmpEmail;
						if (_cursor.isNull(_cursorIndexOfEmail)) {
							_tmpEmail = null;
						}
						else {
							_tmpEmail = _cursor.getString(_cursorIndexOfEmail);
						}
						final String _tmpWebUrl;
						if (_cursor.isNull(_cursorIndexOfWebUrl)) {
							_tmpWebUrl = null;
						}
						else {
							_tmpWebUrl = _cursor.getString(_cursorIndexOfWebUrl);
						}
						final String _tmpLogoUrl;
						if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
							_tmpLogoUrl = null;
						}
						else {
							_tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
						}
						final String _tmpCopyright;
						if (_cursor.isNull(_cursorIndexOfCopyright)) {
							_tmpCopyright = null;
						}
						else {
							_tmpCopyright = _cursor.getString(_cursorIndexOfCopyright);
						}
						final String _tmpIapSubscriptionTermsUrl;
						if (_cursor.isNull(_cursorIndexOfIapSubscriptionTermsUrl)) {
							_tmpIapSubscriptionTermsUrl = null;
						}
						else {
							_tmpIapSubscriptionTermsUrl = _cursor.getString(_cursorIndexOfIapSubscriptionTermsUrl);
						}
						final boolean _tmpIsAvailable;
						final int _tmp_2;
						_tmp_2 = _cursor.getInt(_cursorIndexOfIsAvailable);
						// Any nonzero stored value for the three flags reads as true.
						_tmpIsAvailable = _tmp_2 != 0;
						final boolean _tmpIsAutoDownload;
						final int _tmp_3;
						_tmp_3 = _cursor.getInt(_cursorIndexOfIsAutoDownload);
						_tmpIsAutoDownload = _tmp_3 != 0;
						final boolean _tmpIsSelectedForNewsStand;
						final int _tmp_4;
						_tmp_4 = _cursor.getInt(_cursorIndexOfIsSelectedForNewsStand);
						_tmpIsSelectedForNewsStand = _tmp_4 != 0;
						// Arguments follow PublicationDB's constructor order, the same order the
						// insert and update adapters bind.
						_item = new PublicationDB(_tmpCode,_tmpName,_tmpType,_tmpFrequency,_tmpSampleEditionIds,_tmpSection,_tmpPosition,_tmpKeywords,_tmpPhone,_tmpEmail,_tmpWebUrl,_tmpLogoUrl,_tmpCopyright,_tmpIapSubscriptionTermsUrl,_tmpIsAvailable,_tmpIsAutoDownload,_tmpIsSelectedForNewsStand);
						_result.add(_item);
					}
					return _result;
				}
				finally {
					_cursor.close();
				}
			}

			// As with the editions LiveData, the reused statement is handled here rather than
			// after each run.
			@Override
			public void finalize() {
				_statement.k();
			}
		});
	}

	@Override
	public Object getSections(final Continuation<? super List<PublicationWithEditions>> $completion) {
		// The join keeps only publications that have at least one edition and are selected for the
		// newsstand; GROUP BY code collapses them to one row per publication, and ORDER BY
		// position sets their order. Under GROUP BY, SQLite takes the non-grouped edition columns
		// from one arbitrary row of the group, so full edition lists come from the separate
		// relationship query below.
		final String _sql = "SELECT * FROM editionDb INNER JOIN publicationDb ON code = publicationCode WHERE isSelectedForNewsStand = 1 GROUP BY code ORDER BY position ASC";
		final e0_2 _statement = e0_2.e(_sql, 0);
		return a_2.v(__db, false, new CancellationSignal(), new Callable<List<PublicationWithEditions>>() {
			@Override
			public List<PublicationWithEditions> call() throws Exception {
				// The cursor is read twice, first for keys and then for results, which is why it
				// is rewound below rather than read once.
				final Cursor _cursor = l1.c_2.b(__db, _statement, true);
				try {
					final int _cursorIndexOfName = l1.b_2.b(_cursor, "name");
					final int _cursorIndexOfCode = l1.b_2.b(_cursor, "code");
					final int _cursorIndexOfName_1 = l1.b_2.b(_cursor, "name");
					final int _cursorIndexOfType = l1.b_2.b(_cursor, "type");
					final int _cursorIndexOfFrequency = l1.b_2.b(_cursor, "frequency");
					final int _cursorIndexOfSampleEditionIds = l1.b_2.b(_cursor, "sampleEditionIds");
					final int _cursorIndexOfSection = l1.b_2.b(_cursor, "section");
					final int _cursorIndexOfPosition = l1.b_2.b(_cursor, "position");
					final int _cursorIndexOfKeywords = l1.b_2.b(_cursor, "keywords");
					final int _cursorIndexOfPhone = l1.b_2.b(_cursor, "phone");
					final int _cursorIndexOfEmail = l1.b_2.b(_cursor, "email");
					final int _cursorIndexOfWebUrl = l1.b_2.b(_cursor, "webUrl");
					final int _cursorIndexOfLogoUrl = l1.b_2.b(_cursor, "logoUrl");
					final int _cursorIndexOfCopyright = l1.b_2.b(_cursor, "copyright");
					final int _cursorIndexOfIapSubscriptionTermsUrl = l1.b_2.b(_cursor, "iapSubscriptionTermsUrl");
					final int _cursorIndexOfIsAvailable = l1.b_2.b(_cursor, "isAvailable");
					final int _cursorIndexOfIsAutoDownload = l1.b_2.b(_cursor, "isAutoDownload");
					final int _cursorIndexOfIsSelectedForNewsStand = l1.b_2.b(_cursor, "isSelectedForNewsStand");
					// First pass: give each distinct publication code an empty list; a code seen
					// again keeps its existing list.
					final b_2<String, ArrayList<EditionDB>> _collectionEditions = new b_2<String, ArrayList<EditionDB>>();
					while (_cursor.moveToNext()) {
						final String _tmpKey = _cursor.getString(_cursorIndexOfCode);
						final ArrayList<EditionDB> _tmpRelation = _collectionEditions.getOrDefault(_tmpKey, null);
						if (_tmpRelation == null) {
							final ArrayList<EditionDB> _tmpRelation_1 = new ArrayList<EditionDB>();
							_collectionEditions.put(_tmpKey, _tmpRelation_1);
						}
					}
					// Rewinds to before the first row so the second loop's moveToNext starts at
					// row one again.
					_cursor.moveToPosition(-1);
					// Fills every code's list with all of its editions in one query per batch of
					// up to 999 codes, instead of one query per publication.
					__fetchRelationshipEditionDBAscomSmediaNewsstandDbEditionDB(_collectionEditions);
					final List<PublicationWithEditions> _result = new ArrayList<PublicationWithEditions>(_cursor.getCount());
					while (_cursor.moveToNext()) {
						final PublicationWithEditions _item;
						final PublicationDB _tmpPublication;
						// The publication is left null only when every one of its columns in this
						// row is NULL; otherwise it is built from the row.
						if (!(_cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfFrequency) && _cursor.isNull(_cursorIndexOfSampleEditionIds) && _cursor.isNull(_cursorIndexOfSection) && _cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfKeywords) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfWebUrl) && _cursor.isNull(_cursorIndexOfLogoUrl) && _cursor.isNull(_cursorIndexOfCopyright) && _cursor.isNull(_cursorIndexOfIapSubscriptionTermsUrl) && _cursor.isNull(_cursorIndexOfIsAvailable) && _cursor.isNull(_cursorIndexOfIsAutoDownload) && _cursor.isNull(_cursorIndexOfIsSelectedForNewsStand))) {
							final String _tmpCode;
							if (_cursor.isNull(_cursorIndexOfCode)) {
								_tmpCode = null;
							}
							else {
								_tmpCode = _cursor.getString(_cursorIndexOfCode);
							}
							final String _tmpName;
							// The publication's name is read through _cursorIndexOfName_1.
							if (_cursor.isNull(_cursorIndexOfName_1)) {
								_tmpName = null;
							}
							else {
								_tmpName = _cursor.getString(_cursorIndexOfName_1);
							}
							final String _tmpType;
							if (_cursor.isNull(_cursorIndexOfType)) {
								_tmpType = null;
							}
							else {
								_tmpType = _cursor.getString(_cursorIndexOfType);
							}
							final List<String> _tmpFrequency;
							final String _tmp;
							if (_cursor.isNull(_cursorIndexOfFrequency)) {
								_tmp = null;
							}
							else {
								_tmp = _cursor.getString(_cursorIndexOfFrequency);
							}
							// Lists stored as text are decoded with toList, the inverse of the
							// fromList used on insert.
							_tmpFrequency = __dataConverter.toList(_tmp);
							final List<String> _tmpSampleEditionIds;
							final String _tmp_1;
							if (_cursor.isNull(_cursorIndexOfSampleEditionIds)) {
								_tmp_1 = null;
							}
							else {
								_tmp_1 = _cursor.getString(_cursorIndexOfSampleEditionIds);
							}
							_tmpSampleEditionIds = __dataConverter.toList(_tmp_1);
							final String _tmpSection;
							if (_cursor.isNull(_cursorIndexOfSection)) {
								_tmpSection = null;
							}
							else {
								_tmpSection = _cursor.getString(_cursorIndexOfSection);
							}
							final int _tmpPosition;
							_tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
							final String _tmpKeywords;
							if (_cursor.isNull(_cursorIndexOfKeywords)) {
								_tmpKeywords = null;
							}
							else {
								_tmpKeywords = _cursor.getString(_cursorIndexOfKeywords);
							}
							final String _tmpPhone;
							if (_cursor.isNull(_cursorIndexOfPhone)) {
								_tmpPhone = null;
							}
							else {
								_tmpPhone = _cursor.getString(_cursorIndexOfPhone);
							}
							final String _tmpEmail;
							if (_cursor.isNull(_cursorIndexOfEmail)) {
								_tmpEmail = null;
							}
							else {
								_tmpEmail = _cursor.getString(_cursorIndexOfEmail);
							}
							final String _tmpWebUrl;
							if (_cursor.isNull(_cursorIndexOfWebUrl)) {
								_tmpWebUrl = null;
							}
							else {
								_tmpWebUrl = _cursor.getString(_cursorIndexOfWebUrl);
							}
							final String _tmpLogoUrl;
							if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
								_tmpLogoUrl = null;
							}
							else {
								_tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
							}
							final String _tmpCopyright;
							if (_cursor.isNull(_cursorIndexOfCopyright)) {
								_tmpCopyright = null;
							}
							else {
								_tmpCopyright = _cursor.getString(_cursorIndexOfCopyright);
							}
							final String _tmpIapSubscriptionTermsUrl;
							if (_cursor.isNull(_cursorIndexOfIapSubscriptionTermsUrl)) {
								_tmpIapSubscriptionTermsUrl = null;
							}
							else {
								_tmpIapSubscriptionTermsUrl = _cursor.getString(_cursorIndexOfIapSubscriptionTermsUrl);
							}
							final boolean _tmpIsAvailable;
							final int _tmp_2;
							_tmp_2 = _cursor.getInt(_cursorIndexOfIsAvailable);
							_tmpIsAvailable = _tmp_2 != 0;
							final boolean _tmpIsAutoDownload;
							final int _tmp_3;
							_tmp_3 = _cursor.getInt(_cursorIndexOfIsAutoDownload);
							_tmpIsAutoDownload = _tmp_3 != 0;
							final boolean _tmpIsSelectedForNewsStand;
							final int _tmp_4;
							_tmp_4 = _cursor.getInt(_cursorIndexOfIsSelectedForNewsStand);
							_tmpIsSelectedForNewsStand = _tmp_4 != 0;
							_tmpPublication = new PublicationDB(_tmpCode,_tmpName,_tmpType,_tmpFrequency,_tmpSampleEditionIds,_tmpSection,_tmpPosition,_tmpKeywords,_tmpPhone,_tmpEmail,_tmpWebUrl,_tmpLogoUrl,_tmpCopyright,_tmpIapSubscriptionTermsUrl,_tmpIsAvailable,_tmpIsAutoDownload,_tmpIsSelectedForNewsStand);
						}
						else {
							_tmpPublication = null;
						}
						// Looks up the list filled by the relationship query; if the code has
						// none, an empty list is used, so each result carries a non-null editions
						// list.
						final String _tmpKey_1 = _cursor.getString(_cursorIndexOfCode);
						ArrayList<EditionDB> _tmpEditionsCollection = _collectionEditions.getOrDefault(_tmpKey_1, null);
						if (_tmpEditionsCollection == null) {
							_tmpEditionsCollection = new ArrayList<EditionDB>();
						}
						_item = new PublicationWithEditions(_tmpPublication,_tmpEditionsCollection);
						_result.add(_item);
					}
					// One entry per grouped publication, in ascending position order; no matching
					// rows give an empty list.
					return _result;
				}
				finally {
					_cursor.close();
					_statement.k();
				}
			}
		}, $completion);
	}

	@Override
	public Object getPublication(final String code,
			final Continuation<? super PublicationDB> $completion) {
		// The code is bound before the query runs; a null code goes through the null branch, and
		// code = NULL matches nothing, so the result is null.
		final String _sql = "SELECT * FROM publicationDb WHERE code = ?";
		final e0_2 _statement = e0_2.e(_sql, 1);
		int _argIndex = 1;
		if (code == null) {
			_statement.B(_argIndex);
		}
		else {
			_statement.e0(code, _argIndex);
		}
		return a_2.v(__db, false, new CancellationSignal(), new Callable<PublicationDB>() {
			@Override
			public PublicationDB call() throws Exception {
				final Cursor _cursor = l1.c_2.b(__db, _statement, false);
				try {
					final int _cursorIndexOfCode = l1.b_2.b(_cursor, "code");
					final int _cursorIndexOfName = l1.b_2.b(_cursor, "name");
					final int _cursorIndexOfType = l1.b_2.b(_cursor, "type");
					final int _cursorIndexOfFrequency = l1.b_2.b(_cursor, "frequency");
					final int _cursorIndexOfSampleEditionIds = l1.b_2.b(_cursor, "sampleEditionIds");
					final int _cursorIndexOfSection = l1.b_2.b(_cursor, "section");
					final int _cursorIndexOfPosition = l1.b_2.b(_cursor, "position");
					final int _cursorIndexOfKeywords = l1.b_2.b(_cursor, "keywords");
					final int _cursorIndexOfPhone = l1.b_2.b(_cursor, "phone");
					final int _cursorIndexOfEmail = l1.b_2.b(_cursor, "email");
					final int _cursorIndexOfWebUrl = l1.b_2.b(_cursor, "webUrl");
					final int _cursorIndexOfLogoUrl = l1.b_2.b(_cursor, "logoUrl");
					final int _cursorIndexOfCopyright = l1.b_2.b(_cursor, "copyright");
					final int _cursorIndexOfIapSubscriptionTermsUrl = l1.b_2.b(_cursor, "iapSubscriptionTermsUrl");
					final int _cursorIndexOfIsAvailable = l1.b_2.b(_cursor, "isAvailable");
					final int _cursorIndexOfIsAutoDownload = l1.b_2.b(_cursor, "isAutoDownload");
					final int _cursorIndexOfIsSelectedForNewsStand = l1.b_2.b(_cursor, "isSelectedForNewsStand");
					final PublicationDB _result;
					// Only the first row is read; when no publication has this code the result is
					// null.
					if (_cursor.moveToFirst()) {
						final String _tmpCode;
						if (_cursor.isNull(_cursorIndexOfCode)) {
							_tmpCode = null;
						}
						else {
							_tmpCode = _cursor.getString(_cursorIndexOfCode);
						}
						final String _tmpName;
						if (_cursor.isNull(_cursorIndexOfName)) {
							_tmpName = null;
						}
						else {
							_tmpName = _cursor.getString(_cursorIndexOfName);
						}
						final String _tmpType;
						if (_cursor.isNull(_cursorIndexOfType)) {
							_tmpType = null;
						}
						else {
							_tmpType = _cursor.getString(_cursorIndexOfType);
						}
						final List<String> _tmpFrequency;
						final String _tmp;
						if (_cursor.isNull(_cursorIndexOfFrequency)) {
							_tmp = null;
						}
						else {
							_tmp = _cursor.getString(_cursorIndexOfFrequency);
						}
						// The two list columns are decoded with toList, the same as in the other
						// publication reads.
						_tmpFrequency = __dataConverter.toList(_tmp);
						final List<String> _tmpSampleEditionIds;
						final String _tmp_1;
						if (_cursor.isNull(_cursorIndexOfSampleEditionIds)) {
							_tmp_1 = null;
						}
						else {
							_tmp_1 = _cursor.getString(_cursorIndexOfSampleEditionIds);
						}
						_tmpSampleEditionIds = __dataConverter.toList(_tmp_1);
						final String _tmpSection;
						if (_cursor.isNull(_cursorIndexOfSection)) {
							_tmpSection = null;
						}
						else {
							_tmpSection = _cursor.getString(_cursorIndexOfSection);
						}
						final int _tmpPosition;
						_tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
						final String _tmpKeywords;
						if (_cursor.isNull(_cursorIndexOfKeywords)) {
							_tmpKeywords = null;
						}
						else {
							_tmpKeywords = _cursor.getString(_cursorIndexOfKeywords);
						}
						final String _tmpPhone;
						if (_cursor.isNull(_cursorIndexOfPhone)) {
							_tmpPhone = null;
						}
						else {
							_tmpPhone = _cursor.getString(_cursorIndexOfPhone);
						}
						final String _tmpEmail;
						if (_cursor.isNull(_cursorIndexOfEmail)) {
							_tmpEmail = null;
						}
						else {
							_tmpEmail = _cursor.getString(_cursorIndexOfEmail);
						}
						final String _tmpWebUrl;
						if (_cursor.isNull(_cursorIndexOfWebUrl)) {
							_tmpWebUrl = null;
						}
						else {
							_tmpWebUrl = _cursor.getString(_cursorIndexOfWebUrl);
						}
						final String _tmpLogoUrl;
						if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
							_tmpLogoUrl = null;
						}
						else {
							_tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
						}
						final String _tmpCopyright;
						if (_cursor.isNull(_cursorIndexOfCopyright)) {
							_tmpCopyright = null;
						}
						else {
							_tmpCopyright = _cursor.getString(_cursorIndexOfCopyright);
						}
						final String _tmpIapSubscriptionTermsUrl;
						if (_cursor.isNull(_cursorIndexOfIapSubscriptionTermsUrl)) {
							_tmpIapSubscriptionTermsUrl = null;
						}
						else {
							_tmpIapSubscriptionTermsUrl = _cursor.getString(_cursorIndexOfIapSubscriptionTermsUrl);
						}
						final boolean _tmpIsAvailable;
						final int _tmp_2;
						_tmp_2 = _cursor.getInt(_cursorIndexOfIsAvailable);
						_tmpIsAvailable = _tmp_2 != 0;
						final boolean _tmpIsAutoDownload;
						final int _tmp_3;
						_tmp_3 = _cursor.getInt(_cursorIndexOfIsAutoDownload);
						_tmpIsAutoDownload = _tmp_3 != 0;
						final boolean _tmpIsSelectedForNewsStand;
						final int _tmp_4;
						_tmp_4 = _cursor.getInt(_cursorIndexOfIsSelectedForNewsStand);
						_tmpIsSelectedForNewsStand = _tmp_4 != 0;
						// Built from the single matching row in PublicationDB's constructor order.
						_result = new PublicationDB(_tmpCode,_tmpName,_tmpType,_tmpFrequency,_tmpSampleEditionIds,_tmpSection,_tmpPosition,_tmpKeywords,_tmpPhone,_tmpEmail,_tmpWebUrl,_tmpLogoUrl,_tmpCopyright,_tmpIapSubscriptionTermsUrl,_tmpIsAvailable,_tmpIsAutoDownload,_tmpIsSelectedForNewsStand);
					}
					else {
						_result = null;
					}
					return _result;
				}
				finally {
					_cursor.close();
					// The one-shot statement is handled in finally after the cursor is closed,
					// since it is never reused.
					_statement.k();
				}
			}
		}, $completion);
	}

	@Override
	public Object getBackIssue(final String code,
			final Continuation<? super PublicationWithEditions> $completion) {
		// Same lookup as getPublication, but the result also carries every edition of the
		// publication.
		final String _sql = "SELECT * FROM publicationDb WHERE code = ?";
		final e0_2 _statement = e0_2.e(_sql, 1);
		int _argIndex = 1;
		if (code == null) {
			_statement.B(_argIndex);
		}
		else {
			_statement.e0(code, _argIndex);
		}
		return a_2.v(__db, true, new CancellationSignal(), new Callable<PublicationWithEditions>() {
			@Override
			public PublicationWithEditions call() throws Exception {
				// The publication query and the follow-up edition query run inside one
				// transaction, so both see the same database state.
				__db.beginTransaction();
				try {
					final Cursor _cursor = l1.c_2.b(__db, _statement, true);
					try {
						final int _cursorIndexOfCode = l1.b_2.b(_cursor, "code");
						final int _cursorIndexOfName = l1.b_2.b(_cursor, "name");
						final int _cursorIndexOfType = l1.b_2.b(_cursor, "type");
						final int _cursorIndexOfFrequency = l1.b_2.b(_cursor, "frequency");
						final int _cursorIndexOfSampleEditionIds = l1.b_2.b(_cursor, "sampleEditionIds");
						final int _cursorIndexOfSection = l1.b_2.b(_cursor, "section");
						final int _cursorIndexOfPosition = l1.b_2.b(_cursor, "position");
						final int _cursorIndexOfKeywords = l1.b_2.b(_cursor, "keywords");
						final int _cursorIndexOfPhone = l1.b_2.b(_cursor, "phone");
						final int _cursorIndexOfEmail = l1.b_2.b(_cursor, "email");
						final int _cursorIndexOfWebUrl = l1.b_2.b(_cursor, "webUrl");
						final int _cursorIndexOfLogoUrl = l1.b_2.b(_cursor, "logoUrl");
						final int _cursorIndexOfCopyright = l1.b_2.b(_cursor, "copyright");
						final int _cursorIndexOfIapSubscriptionTermsUrl = l1.b_2.b(_cursor, "iapSubscriptionTermsUrl");
						final int _cursorIndexOfIsAvailable = l1.b_2.b(_cursor, "isAvailable");
						final int _cursorIndexOfIsAutoDownload = l1.b_2.b(_cursor, "isAutoDownload");
						final int _cursorIndexOfIsSelectedForNewsStand = l1.b_2.b(_cursor, "isSelectedForNewsStand");
						final b_2<String, ArrayList<EditionDB>> _collectionEditions = new b_2<String, ArrayList<EditionDB>>();
						// Collects the code of each returned row with an empty list; normally this
						// is at most one code.
						while (_cursor.moveToNext()) {
							final String _tmpKey = _cursor.getString(_cursorIndexOfCode);
							final ArrayList<EditionDB> _tmpRelation = _collectionEditions.getOrDefault(_tmpKey, null);
							if (_tmpRelation == null) {
								final ArrayList<EditionDB> _tmpRelation_1 = new ArrayList<EditionDB>();
								_collectionEditions.put(_tmpKey, _tmpRelation_1);
							}
						}
						// Rewinds the cursor before the editions are fetched so moveToFirst below
						// reads the publication row again.
						_cursor.moveToPosition(-1);
						// Fills the collected code's list with all of its editions from EditionDB.
						__fetchRelationshipEditionDBAscomSmediaNewsstandDbEditionDB(_collectionEditions);
						final PublicationWithEditions _result;
						// Only the first row becomes the result; if no publication matched, the
						// result is null but the transaction still commits.
						if (_cursor.moveToFirst()) {
							final PublicationDB _tmpPublication;
							// The publication is null only when every one of its columns is NULL;
							// otherwise each field is read from the row.
							if (!(_cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfFrequency) && _cursor.isNull(_cursorIndexOfSampleEditionIds) && _cursor.isNull(_cursorIndexOfSection) && _cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfKeywords) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfWebUrl) && _cursor.isNull(_cursorIndexOfLogoUrl) && _cursor.isNull(_cursorIndexOfCopyright) && _cursor.isNull(_cursorIndexOfIapSubscriptionTermsUrl) && _cursor.isNull(_cursorIndexOfIsAvailable) && _cursor.isNull(_cursorIndexOfIsAutoDownload) && _cursor.isNull(_cursorIndexOfIsSelectedForNewsStand))) {
								final String _tmpCode;
								if (_cursor.isNull(_cursorIndexOfCode)) {
									_tmpCode = null;
								}
								else {
									_tmpCode = _cursor.getString(_cursorIndexOfCode);
								}
								final String _tmpName;
								if (_cursor.isNull(_cursorIndexOfName)) {
									_tmpName = null;
								}
								else {
									_tmpName = _cursor.getString(_cursorIndexOfName);
								}
								final String _tmpType;
								if (_cursor.isNull(_cursorIndexOfType)) {
									_tmpType = null;
								}
								else {
									_tmpType = _cursor.getString(_cursorIndexOfType);
								}
								final List<String> _tmpFrequency;
								final String _tmp;
								if (_cursor.isNull(_cursorIndexOfFrequency)) {
									_tmp = null;
								}
								else {
									_tmp = _cursor.getString(_cursorIndexOfFrequency);
								}
								_tmpFrequency = __dataConverter.toList(_tmp);
								final List<String> _tmpSampleEditionIds;
								final String _tmp_1;
								if (_cursor.isNull(_cursorIndexOfSampleEditionIds)) {
									_tmp_1 = null;
								}
								else {
									_tmp_1 = _cursor.getString(_cursorIndexOfSampleEditionIds);
								}
								_tmpSampleEditionIds = __dataConverter.toList(_tmp_1);
								final String _tmpSection;
								if (_cursor.isNull(_cursorIndexOfSection)) {
									_tmpSection = null;
								}
								else {
									_tmpSection = _cursor.getString(_cursorIndexOfSection);
								}
								final int _tmpPosition;
								_tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
								final String _tmpKeywords;
								if (_cursor.isNull(_cursorIndexOfKeywords)) {
									_tmpKeywords = null;
								}
								else {
									_tmpKeywords = _cursor.getString(_cursorIndexOfKeywords);
								}
								final String _tmpPhone;
								if (_cursor.isNull(_cursorIndexOfPhone)) {
									_tmpPhone = null;
								}
								else {
									_tmpPhone = _cursor.getString(_cursorIndexOfPhone);
								}
								final String _tmpEmail;
								if (_cursor.isNull(_cursorIndexOfEmail)) {
									_tmpEmail = null;
								}
								else {
									_tmpEmail = _cursor.getString(_cursorIndexOfEmail);
								}
								final String _tmpWebUrl;
								if (_cursor.isNull(_cursorIndexOfWebUrl)) {
									_tmpWebUrl = null;
								}
								else {
									_tmpWebUrl = _cursor.getString(_cursorIndexOfWebUrl);
								}
								final String _tmpLogoUrl;
								if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
									_tmpLogoUrl = null;
								}
								else {
									_tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
								}
								final String _tmpCopyright;
								if (_cursor.isNull(_cursorIndexOfCopyright)) {
									_tmpCopyright = null;
								}
								else {
									_tmpCopyright = _cursor.getString(_cursorIndexOfCopyright);
								}
								final String _tmpIapSubscriptionTermsUrl;
								if (_cursor.isNull(_cursorIndexOfIapSubscriptionTermsUrl)) {
									_tmpIapSubscriptionTermsUrl = null;
								}
								else {
									_tmpIapSubscriptionTermsUrl = _cursor.getString(_cursorIndexOfIapSubscriptionTermsUrl);
								}
								final boolean _tmpIsAvailable;
								final int _tmp_2;
								_tmp_2 = _cursor.getInt(_cursorIndexOfIsAvailable);
								_tmpIsAvailable = _tmp_2 != 0;
								final boolean _tmpIsAutoDownload;
								final int _tmp_3;
								_tmp_3 = _cursor.getInt(_cursorIndexOfIsAutoDownload);
								_tmpIsAutoDownload = _tmp_3 != 0;
								final boolean _tmpIsSelectedForNewsStand;
								final int _tmp_4;
								_tmp_4 = _cursor.getInt(_cursorIndexOfIsSelectedForNewsStand);
								_tmpIsSelectedForNewsStand = _tmp_4 != 0;
								_tmpPublication = new PublicationDB(_tmpCode,_tmpName,_tmpType,_tmpFrequency,_tmpSampleEditionIds,_tmpSection,_tmpPosition,_tmpKeywords,_tmpPhone,_tmpEmail,_tmpWebUrl,_tmpLogoUrl,_tmpCopyright,_tmpIapSubscriptionTermsUrl,_tmpIsAvailable,_tmpIsAutoDownload,_tmpIsSelectedForNewsStand);
							}
							else {
								_tmpPublication = null;
							}
							final String _tmpKey_1 = _cursor.getString(_cursorIndexOfCode);
							// A code with no list falls back to an empty list, so a publication
							// with no editions still gets a non-null list.
							ArrayList<EditionDB> _tmpEditionsCollection = _collectionEditions.getOrDefault(_tmpKey_1, null);
							if (_tmpEditionsCollection == null) {
								_tmpEditionsCollection = new ArrayList<EditionDB>();
							}
							_result = new PublicationWithEditions(_tmpPublication,_tmpEditionsCollection);
						}
						else {
							_result = null;
						}
						// Marks the read transaction successful only after the result has been
						// fully built.
						__db.setTransactionSuccessful();
						return _result;
					}
					finally {
						_cursor.close();
						_statement.k();
					}
				}
				finally {
					// Ends the transaction after the inner finally has closed the cursor, so
					// cleanup runs in that order even on failure.
					__db.endTransaction();
				}
			}
		}, $completion);
	}

	@Override
	public Object getEdition(final String id, final Continuation<? super EditionDB> $completion) {
		// LIMIT 1 keeps at most one row; a null or unknown id returns null.
		final String _sql = "SELECT * FROM editionDb WHERE id = ? LIMIT 1";
		final e0_2 _statement = e0_2.e(_sql, 1);
		int _argIndex = 1;
		if (id == null) {
			_statement.B(_argIndex);
		}
		else {
			_statement.e0(id, _argIndex);
		}
		// The id was bound above, before the query is handed off, so the callable only reads.
		return a_2.v(__db, false, new CancellationSignal(), new Callable<EditionDB>() {
			@Override
			public EditionDB call() throws Exception {
				final Cursor _cursor = l1.c_2.b(__db, _statement, false);
				try {
					final int _cursorIndexOfId = l1.b_2.b(_cursor, "id");
					final int _cursorIndexOfPublicationCode = l1.b_2.b(_cursor, "publicationCode");
					final int _cursorIndexOfName = l1.b_2.b(_cursor, "name");
					final int _cursorIndexOfVersion = l1.b_2.b(_cursor, "version");
					final int _cursorIndexOfCoverUrl = l1.b_2.b(_cursor, "coverUrl");
					final int _cursorIndexOfDescription = l1.b_2.b(_cursor, "description");
					final int _cursorIndexOfHasInserts = l1.b_2.b(_cursor, "hasInserts");
					final int _cursorIndexOfIsSpecialEdition = l1.b_2.b(_cursor, "isSpecialEdition");
					final int _cursorIndexOfIsSubscriptionContent = l1.b_2.b(_cursor, "isSubscriptionContent");
					final int _cursorIndexOfIsFree = l1.b_2.b(_cursor, "isFree");
					final int _cursorIndexOfPageCount = l1.b_2.b(_cursor, "pageCount");
					final int _cursorIndexOfFileSize = l1.b_2.b(_cursor, "fileSize");
					final int _cursorIndexOfIapIosId = l1.b_2.b(_cursor, "iapIosId");
					final int _cursorIndexOfIapAndroidId = l1.b_2.b(_cursor, "iapAndroidId");
					final int _cursorIndexOfIapAmazonId = l1.b_2.b(_cursor, "iapAmazonId");
					final int _cursorIndexOfPublicationDate = l1.b_2.b(_cursor, "publicationDate");
					final int _cursorIndexOfReleaseDate = l1.b_2.b(_cursor, "releaseDate");
					final int _cursorIndexOfState = l1.b_2.b(_cursor, "state");
					final int _cursorIndexOfDownloadTimestamp = l1.b_2.b(_cursor, "downloadTimestamp");
					final EditionDB _result;
					// moveToFirst fails on an empty result, which leads to the null return below.
					if (_cursor.moveToFirst()) {
						final String _tmpId;
						if (_cursor.isNull(_cursorIndexOfId)) {
							_tmpId = null;
						}
						else {
							_tmpId = _cursor.getString(_cursorIndexOfId);
						}
						final String _tmpPublicationCode;
						if (_cursor.isNull(_cursorIndexOfPublicationCode)) {
							_tmpPublicationCode = null;
						}
						else {
							_tmpPublicationCode = _cursor.getString(_cursorIndexOfPublicationCode);
						}
						final String _tmpName;
						if (_cursor.isNull(_cursorIndexOfName)) {
							_tmpName = null;
						}
						else {
							_tmpName = _cursor.getString(_cursorIndexOfName);
						}
						final int _tmpVersion;
						_tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
						final String _tmpCoverUrl;
						if (_cursor.isNull(_cursorIndexOfCoverUrl)) {
							_tmpCoverUrl = null;
						}
						else {
							_tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
						}
						final String _tmpDescription;
						if (_cursor.isNull(_cursorIndexOfDescription)) {
							_tmpDescription = null;
						}
						else {
							_tmpDescription = _cursor.getString(_cursorIndexOfDescription);
						}
						final boolean _tmpHasInserts;
						final int _tmp;
						_tmp = _cursor.getInt(_cursorIndexOfHasInserts);
						_tmpHasInserts = _tmp != 0;
						final boolean _tmpIsSpecialEdition;
						final int _tmp_1;
						_tmp_1 = _cursor.getInt(_cursorIndexOfIsSpecialEdition);
						_tmpIsSpecialEdition = _tmp_1 != 0;
						final boolean _tmpIsSubscriptionContent;
						final int _tmp_2;
						_tmp_2 = _cursor.getInt(_cursorIndexOfIsSubscriptionContent);
						_tmpIsSubscriptionContent = _tmp_2 != 0;
						final boolean _tmpIsFree;
						final int _tmp_3;
						_tmp_3 = _cursor.getInt(_cursorIndexOfIsFree);
						_tmpIsFree = _tmp_3 != 0;
						final int _tmpPageCount;
						_tmpPageCount = _cursor.getInt(_cursorIndexOfPageCount);
						final double _tmpFileSize;
						_tmpFileSize = _cursor.getDouble(_cursorIndexOfFileSize);
						final String _tmpIapIosId;
						if (_cursor.isNull(_cursorIndexOfIapIosId)) {
							_tmpIapIosId = null;
						}
						else {
							_tmpIapIosId = _cursor.getString(_cursorIndexOfIapIosId);
						}
						final String _tmpIapAndroidId;
						if (_cursor.isNull(_cursorIndexOfIapAndroidId)) {
							_tmpIapAndroidId = null;
						}
						else {
							_tmpIapAndroidId = _cursor.getString(_cursorIndexOfIapAndroidId);
						}
						final String _tmpIapAmazonId;
						if (_cursor.isNull(_cursorIndexOfIapAmazonId)) {
							_tmpIapAmazonId = null;
						}
						else {
							_tmpIapAmazonId = _cursor.getString(_cursorIndexOfIapAmazonId);
						}
						final String _tmpPublicationDate;
						if (_cursor.isNull(_cursorIndexOfPublicationDate)) {
							_tmpPublicationDate = null;
						}
						else {
							_tmpPublicationDate = _cursor.getString(_cursorIndexOfPublicationDate);
						}
						final String _tmpReleaseDate;
						if (_cursor.isNull(_cursorIndexOfReleaseDate)) {
							_tmpReleaseDate = null;
						}
						else {
							_tmpReleaseDate = _cursor.getString(_cursorIndexOfReleaseDate);
						}
						final DownloadState _tmpState;
						final int _tmp_4;
						_tmp_4 = _cursor.getInt(_cursorIndexOfState);
						// The state integer is decoded with toEditionState, matching how it was
						// encoded on insert.
						_tmpState = __dataConverter.toEditionState(_tmp_4);
						final long _tmpDownloadTimestamp;
						_tmpDownloadTimestamp = _cursor.getLong(_cursorIndexOfDownloadTimestamp);
						_result = new EditionDB(_tmpId,_tmpPublicationCode,_tmpName,_tmpVersion,_tmpCoverUrl,_tmpDescription,_tmpHasInserts,_tmpIsSpecialEdition,_tmpIsSubscriptionContent,_tmpIsFree,_tmpPageCount,_tmpFileSize,_tmpIapIosId,_tmpIapAndroidId,_tmpIapAmazonId,_tmpPublicationDate,_tmpReleaseDate,_tmpState,_tmpDownloadTimestamp);
					}
					else {
						_result = null;
					}
					return _result;
				}
				finally {
					_cursor.close();
					_statement.k();
				}
			}
		}, $completion);
	}

	@Override
	public Object getHeroEdition(final Continuation<? super EditionDB> $completion) {
		// Picks the edition with the greatest releaseDate. The column is text, so rows are
		// compared as strings and the order is chronological only if the stored format sorts that
		// way; SQLite sorts NULL as smallest, so editions with no releaseDate come last here.
		final String _sql = "SELECT * FROM editionDb ORDER BY releaseDate DESC LIMIT 1";
		final e0_2 _statement = e0_2.e(_sql, 0);
		return a_2.v(__db, false, new CancellationSignal(), new Callable<EditionDB>() {
			@Override
			public EditionDB call() throws Exception {
				final Cursor _cursor = l1.c_2.b(__db, _statement, false);
				try {
					final int _cursorIndexOfId = l1.b_2.b(_cursor, "id");
					final int _cursorIndexOfPublicationCode = l1.b_2.b(_cursor, "publicationCode");
					final int _cursorIndexOfName = l1.b_2.b(_cursor, "name");
					final int _cursorIndexOfVersion = l1.b_2.b(_cursor, "version");
					final int _cursorIndexOfCoverUrl = l1.b_2.b(_cursor, "coverUrl");
					final int _cursorIndexOfDescription = l1.b_2.b(_cursor, "description");
					final int _cursorIndexOfHasInserts = l1.b_2.b(_cursor, "hasInserts");
					final int _cursorIndexOfIsSpecialEdition = l1.b_2.b(_cursor, "isSpecialEdition");
					final int _cursorIndexOfIsSubscriptionContent = l1.b_2.b(_cursor, "isSubscriptionContent");
					final int _cursorIndexOfIsFree = l1.b_2.b(_cursor, "isFree");
					final int _cursorIndexOfPageCount = l1.b_2.b(_cursor, "pageCount");
					final int _cursorIndexOfFileSize = l1.b_2.b(_cursor, "fileSize");
					final int _cursorIndexOfIapIosId = l1.b_2.b(_cursor, "iapIosId");
					final int _cursorIndexOfIapAndroidId = l1.b_2.b(_cursor, "iapAndroidId");
					final int _cursorIndexOfIapAmazonId = l1.b_2.b(_cursor, "iapAmazonId");
					final int _cursorIndexOfPublicationDate = l1.b_2.b(_cursor, "publicationDate");
					final int _cursorIndexOfReleaseDate = l1.b_2.b(_cursor, "releaseDate");
					final int _cursorIndexOfState = l1.b_2.b(_cursor, "state");
					final int _cursorIndexOfDownloadTimestamp = l1.b_2.b(_cursor, "downloadTimestamp");
					final EditionDB _result;
					// No editions at all gives null rather than an empty entity.
					if (_cursor.moveToFirst()) {
						final String _tmpId;
						if (_cursor.isNull(_cursorIndexOfId)) {
							_tmpId = null;
						}
						else {
							_tmpId = _cursor.getString(_cursorIndexOfId);
						}
						final String _tmpPublicationCode;
						if (_cursor.isNull(_cursorIndexOfPublicationCode)) {
							_tmpPublicationCode = null;
						}
						else {
							_tmpPublicationCode = _cursor.getString(_cursorIndexOfPublicationCode);
						}
						final String _tmpName;
						if (_cursor.isNull(_cursorIndexOfName)) {
							_tmpName = null;
						}
						else {
							_tmpName = _cursor.getString(_cursorIndexOfName);
						}
						final int _tmpVersion;
						_tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
						final String _tmpCoverUrl;
						if (_cursor.isNull(_cursorIndexOfCoverUrl)) {
							_tmpCoverUrl = null;
						}
						else {
							_tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
						}
						final String _tmpDescription;
						if (_cursor.isNull(_cursorIndexOfDescription)) {
							_tmpDescription = null;
						}
						else {
							_tmpDescription = _cursor.getString(_cursorIndexOfDescription);
						}
						final boolean _tmpHasInserts;
						final int _tmp;
						_tmp = _cursor.getInt(_cursorIndexOfHasInserts);
						_tmpHasInserts = _tmp != 0;
						final boolean _tmpIsSpecialEdition;
						final int _tmp_1;
						_tmp_1 = _cursor.getInt(_cursorIndexOfIsSpecialEdition);
						_tmpIsSpecialEdition = _tmp_1 != 0;
						final boolean _tmpIsSubscriptionContent;
						final int _tmp_2;
						_tmp_2 = _cursor.getInt(_cursorIndexOfIsSubscriptionContent);
						_tmpIsSubscriptionContent = _tmp_2 != 0;
						final boolean _tmpIsFree;
						final int _tmp_3;
						_tmp_3 = _cursor.getInt(_cursorIndexOfIsFree);
						_tmpIsFree = _tmp_3 != 0;
						final int _tmpPageCount;
						_tmpPageCount = _cursor.getInt(_cursorIndexOfPageCount);
						final double _tmpFileSize;
						// fileSize comes back as a double, the same type the insert wrote.
						_tmpFileSize = _cursor.getDouble(_cursorIndexOfFileSize);
						final String _tmpIapIosId;
						if (_cursor.isNull(_cursorIndexOfIapIosId)) {
							_tmpIapIosId = null;
						}
						else {
							_tmpIapIosId = _cursor.getString(_cursorIndexOfIapIosId);
						}
						final String _tmpIapAndroidId;
						if (_cursor.isNull(_cursorIndexOfIapAndroidId)) {
							_tmpIapAndroidId = null;
						}
						else {
							_tmpIapAndroidId = _cursor.getString(_cursorIndexOfIapAndroidId);
						}
						final String _tmpIapAmazonId;
						if (_cursor.isNull(_cursorIndexOfIapAmazonId)) {
							_tmpIapAmazonId = null;
						}
						else {
							_tmpIapAmazonId = _cursor.getString(_cursorIndexOfIapAmazonId);
						}
						final String _tmpPublicationDate;
						if (_cursor.isNull(_cursorIndexOfPublicationDate)) {
							_tmpPublicationDate = null;
						}
						else {
							_tmpPublicationDate = _cursor.getString(_cursorIndexOfPublicationDate);
						}
						final String _tmpReleaseDate;
						if (_cursor.isNull(_cursorIndexOfReleaseDate)) {
							_tmpReleaseDate = null;
						}
						else {
							_tmpReleaseDate = _cursor.getString(_cursorIndexOfReleaseDate);
						}
						final DownloadState _tmpState;
						final int _tmp_4;
						_tmp_4 = _cursor.getInt(_cursorIndexOfState);
						_tmpState = __dataConverter.toEditionState(_tmp_4);
						final long _tmpDownloadTimestamp;
						_tmpDownloadTimestamp = _cursor.getLong(_cursorIndexOfDownloadTimestamp);
						// Built in EditionDB's constructor order, the same as the other edition
						// reads.
						_result = new EditionDB(_tmpId,_tmpPublicationCode,_tmpName,_tmpVersion,_tmpCoverUrl,_tmpDescription,_tmpHasInserts,_tmpIsSpecialEdition,_tmpIsSubscriptionContent,_tmpIsFree,_tmpPageCount,_tmpFileSize,_tmpIapIosId,_tmpIapAndroidId,_tmpIapAmazonId,_tmpPublicationDate,_tmpReleaseDate,_tmpState,_tmpDownloadTimestamp);
					}
					else {
						_result = null;
					}
					return _result;
				}
				finally {
					_cursor.close();
					_statement.k();
				}
			}
		}, $completion);
	}

	@Override
	public Object getAppInfo(final Continuation<? super AppInfoDB> $completion) {
		// Reads app info with no filter and uses only the first row; if the table held several
		// rows, this query does not say which one comes first.
		final String _sql = "SELECT * FROM appInfoDb";
		final e0_2 _statement = e0_2.e(_sql, 0);
		return a_2.v(__db, false, new CancellationSignal(), new Callable<AppInfoDB>() {
			@Override
			public AppInfoDB call() throws Exception {
				final Cursor _cursor = l1.c_2.b(__db, _statement, false);
				try {
					final int _cursorIndexOfId = l1.b_2.b(_cursor, "id");
					final int _cursorIndexOfAppBuild = l1.b_2.b(_cursor, "appBuild");
					final int _cursorIndexOfAppVersion = l1.b_2.b(_cursor, "appVersion");
					final int _cursorIndexOfAppStoreUrl = l1.b_2.b(_cursor, "appStoreUrl");
					final int _cursorIndexOfSupportEmail = l1.b_2.b(_cursor, "supportEmail");
					final int _cursorIndexOfTermsUrl = l1.b_2.b(_cursor, "termsUrl");
					final int _cursorIndexOfPrivacyUrl = l1.b_2.b(_cursor, "privacyUrl");
					final int _cursorIndexOfPlatformVersion = l1.b_2.b(_cursor, "platformVersion");
					final int _cursorIndexOfJsonVersion = l1.b_2.b(_cursor, "jsonVersion");
					final int _cursorIndexOfSections = l1.b_2.b(_cursor, "sections");
					final AppInfoDB _result;
					if (_cursor.moveToFirst()) {
						final int _tmpId;
						// id is a primitive int; a row inserted with id 0 has had its id replaced
						// by nullif in the insert SQL.
						_tmpId = _cursor.getInt(_cursorIndexOfId);
						final String _tmpAppBuild;
						if (_cursor.isNull(_cursorIndexOfAppBuild)) {
							_tmpAppBuild = null;
						}
						else {
							_tmpAppBuild = _cursor.getString(_cursorIndexOfAppBuild);
						}
						final String _tmpAppVersion;
						if (_cursor.isNull(_cursorIndexOfAppVersion)) {
							_tmpAppVersion = null;
						}
						else {
							_tmpAppVersion = _cursor.getString(_cursorIndexOfAppVersion);
						}
						final String _tmpAppStoreUrl;
						if (_cursor.isNull(_cursorIndexOfAppStoreUrl)) {
							_tmpAppStoreUrl = null;
						}
						else {
							_tmpAppStoreUrl = _cursor.getString(_cursorIndexOfAppStoreUrl);
						}
						final String _tmpSupportEmail;
						if (_cursor.isNull(_cursorIndexOfSupportEmail)) {
							_tmpSupportEmail = null;
						}
						else {
							_tmpSupportEmail = _cursor.getString(_cursorIndexOfSupportEmail);
						}
						final String _tmpTermsUrl;
						if (_cursor.isNull(_cursorIndexOfTermsUrl)) {
							_tmpTermsUrl = null;
						}
						else {
							_tmpTermsUrl = _cursor.getString(_cursorIndexOfTermsUrl);
						}
						final String _tmpPrivacyUrl;
						if (_cursor.isNull(_cursorIndexOfPrivacyUrl)) {
							_tmpPrivacyUrl = null;
						}
						else {
							_tmpPrivacyUrl = _cursor.getString(_cursorIndexOfPrivacyUrl);
						}
						final String _tmpPlatformVersion;
						if (_cursor.isNull(_cursorIndexOfPlatformVersion)) {
							_tmpPlatformVersion = null;
						}
						else {
							_tmpPlatformVersion = _cursor.getString(_cursorIndexOfPlatformVersion);
						}
						final String _tmpJsonVersion;
						if (_cursor.isNull(_cursorIndexOfJsonVersion)) {
							_tmpJsonVersion = null;
						}
						else {
							_tmpJsonVersion = _cursor.getString(_cursorIndexOfJsonVersion);
						}
						final List<Section> _tmpSections;
						final String _tmp;
						if (_cursor.isNull(_cursorIndexOfSections)) {
							_tmp = null;
						}
						else {
							_tmp = _cursor.getString(_cursorIndexOfSections);
						}
						// The sections text is decoded into a list of Section by toSections, the
						// inverse of fromSections in the insert adapter.
						_tmpSections = __dataConverter.toSections(_tmp);
						_result = new AppInfoDB(_tmpId,_tmpAppBuild,_tmpAppVersion,_tmpAppStoreUrl,_tmpSupportEmail,_tmpTermsUrl,_tmpPrivacyUrl,_tmpPlatformVersion,_tmpJsonVersion,_tmpSections);
					}
					else {
						// An empty appInfoDb table gives null.
						_result = null;
					}
					return _result;
				}
				finally {
					_cursor.close();
					_statement.k();
				}
			}
		}, $completion);
	}

	@Override
	public Object getNewsStand(
			final Continuation<? super kotlin.Pair<PublicationAndEdition, ? extends List<PublicationWithEditions>>> $completion) {
		// The newsstand pair is assembled by OsmgDao's default implementation, which receives this
		// DAO and so draws on the queries defined above.
		return c0_2.b(__db, continuation -> OsmgDao.DefaultImpls.getNewsStand(OsmgDao_Impl.this, continuation), $completion);
	}
}
