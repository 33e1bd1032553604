/*
 * Wraps a DAO together with a list so that a later invoke with a Continuation runs that DAO's
 * insertAndUpdate call on the list. The constructor takes dao, arguments and kind in that order,
 * which differs from the field order, so callers must pass kind last.
 */
package com.dorvinor.newsstand.db;

import com.dorvinor.newsstand.db.osmg.OsmgDao;
import com.dorvinor.newsstand.db.osmg.OsmgDao_Impl;
import com.dorvinor.newsstand.db.wan.WanDao_Impl;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;

public final class DaoSuspendCallLambda implements Function1 {
  public final int kind;

  public final Object dao;

  public final List arguments;

  public DaoSuspendCallLambda(Object dao, List arguments, int kind) {
    this.kind = kind;
    this.dao = dao;
    this.arguments = arguments;
  }

  // kind selects which DAO's list call runs.
  @Override
  public final Object invoke(Object param1Object) {
    // kind 0 goes to NewsStandDao and kind 1 to OsmgDao; any other value falls to WanDao_Impl, and
    // dao must be the implementation matching the chosen branch or the cast throws
    // ClassCastException.
    switch(this.kind) {
      default:
        return WanDao_Impl.callInsertAndUpdate((WanDao_Impl)this.dao, this.arguments, (Continuation)param1Object);
      case 1:
        return OsmgDao.DefaultImpls.insertAndUpdate((OsmgDao_Impl)this.dao, this.arguments, (Continuation)param1Object);
      case 0:
        return NewsStandDao.DefaultImpls.insertAndUpdate((NewsStandDao_Impl)this.dao, this.arguments, (Continuation)param1Object);
    }
  }
}
