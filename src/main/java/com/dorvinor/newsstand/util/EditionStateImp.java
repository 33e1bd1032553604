/*
 * Callback that reports a download state for the list row at a given position.
 */
package com.dorvinor.newsstand.util;

import com.dorvinor.newsstand.db.DownloadState;

public interface EditionStateImp {
    void editionState(DownloadState str, int position);
}
