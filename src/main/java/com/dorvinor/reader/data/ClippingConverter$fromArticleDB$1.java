/*
 * Anonymous Gson TypeToken subclass capturing ArticleDB as the type fromArticleDB serializes.
 */
package com.dorvinor.reader.data;

import com.google.gson.reflect.TypeToken;
import com.dorvinor.reader.model.ArticleDB;

public final class ClippingConverter$fromArticleDB$1 extends TypeToken<ArticleDB> {}
