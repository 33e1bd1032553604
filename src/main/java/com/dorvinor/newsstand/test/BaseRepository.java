/*
 * Bundles a remote data source and a local database DAO, both supplied by the caller at
 * construction and kept in final fields that are never reassigned.
 */
package com.dorvinor.newsstand.test;

import com.dorvinor.newsstand.db.NewsStandDao;
import com.dorvinor.newsstand.network.RemoteDataSource;

public final class BaseRepository {
    private final RemoteDataSource remoteDataSource;
    private final NewsStandDao localDataSource;

    public BaseRepository(RemoteDataSource remoteDataSource, NewsStandDao localDataSource) {
        this.remoteDataSource = remoteDataSource;
        this.localDataSource = localDataSource;
    }
}
