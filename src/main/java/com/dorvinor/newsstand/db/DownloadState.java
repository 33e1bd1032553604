package com.dorvinor.newsstand.db;

/**
 * An enumeration of the download states for an edition
 */
public enum DownloadState {
    /**
     * DataConverter persists the ordinal, so each constant's position is part of the stored data.
     */
    NOT_ENTITLED, ENTITLED, QUEUED, DOWNLOADING, PAUSE, DOWNLOADED, READY
}
