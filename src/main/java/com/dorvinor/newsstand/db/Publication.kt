package com.dorvinor.newsstand.db

/**
 * One publication of a publisher in the news-stand response, with its editions.
 */
data class Publication(
    val info: PublicationInfo,
    val editions: List<Edition>
)
