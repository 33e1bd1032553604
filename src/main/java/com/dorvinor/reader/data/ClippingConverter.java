/*
 * Turns an ArticleDB into JSON text and back with a fresh Gson per call, so a clipping's article
 * fits in one text column.
 */
package com.dorvinor.reader.data;

import com.google.gson.Gson;
import com.dorvinor.reader.model.ArticleDB;

import java.lang.reflect.Type;

public final class ClippingConverter {
    public final String fromArticleDB(ArticleDB articleDB) {
        Gson gson = new Gson();
        Type type = new ClippingConverter$fromArticleDB$1().getType();
        // A null article serializes as the text null, which toArticleDB parses back to null.
        return gson.toJson(articleDB, type);
    }

    public final ArticleDB toArticleDB(String articleDBString) {
        Gson gson = new Gson();
        Type type = new ClippingConverter$toArticleDB$1().getType();

        return (ArticleDB) gson.fromJson(articleDBString, type);
    }
}
