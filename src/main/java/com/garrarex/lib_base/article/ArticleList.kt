/*
 * Wraps a list of Article records in a single value object.
 */
package com.garrarex.lib_base.article

data class ArticleList(
    val articles: List<Article>
)
