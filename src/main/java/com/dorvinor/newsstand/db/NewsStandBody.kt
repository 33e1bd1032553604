package com.dorvinor.newsstand.db

/**
 * Body of the news-stand requests; the server needs nothing from it.
 */
class NewsStandBody
