/*
 * Declares Room access to saved clippings: a live list filtered by edition, plus Kotlin
 * suspend-style insert, delete, update and clear, each taking a Continuation and returning Object
 * as compiled suspend functions do.
 */
package com.dorvinor.reader.data;

import androidx.lifecycle.LiveData;

import com.dorvinor.reader.model.ClippingDB;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ClippingDao {
    LiveData<List<ClippingDB>> getClippings(String editionID);

    Object insertClipping(ClippingDB clippingDB, Continuation<? super Unit> continuation);

    Object deleteClipping(ClippingDB clippingDB, Continuation<? super Unit> continuation);

    Object updateClipping(ClippingDB clippingDB, Continuation<? super Unit> continuation);

    Object clearClippings(Continuation<? super Unit> continuation);
}
