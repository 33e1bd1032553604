/*
 * Wraps a stored DAO in a Function1 so that invoking it later with only a Continuation runs that
 * DAO's news stand query.
 */
package com.dorvinor.newsstand.db;

import com.dorvinor.newsstand.db.wan.WanDao_Impl;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;

public final class DaoQueryCallLambda implements Function1 {
  public final int kind;

  public final Object dao;

  public DaoQueryCallLambda(int kind, Object dao) {
    this.kind = kind;
    this.dao = dao;
  }

  // kind selects which DAO's call runs.
  @Override
  public final Object invoke(Object param1Object) {
    // Only kind 0 breaks out to the NewsStandDao call below; every other value, negatives
    // included, returns WanDao_Impl.callGetNewsStand, and dao must be the matching implementation
    // or the cast throws ClassCastException.
    switch(this.kind) {
      default:
        return WanDao_Impl.callGetNewsStand((WanDao_Impl)this.dao, (Continuation)param1Object);
      case 0:
        break;
    } 
    return NewsStandDao.DefaultImpls.testGetNewsStand((NewsStandDao_Impl)this.dao, (Continuation)param1Object);
  }
}
