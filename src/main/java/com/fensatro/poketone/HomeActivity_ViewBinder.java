package com.fensatro.poketone;

import butterknife.Unbinder;

/**
 * Binds HomeActivity by creating a HomeActivityUnbinder over the given source.
 */
public final class HomeActivity_ViewBinder implements butterknife.a.g<HomeActivity> {
  @Override
  public Unbinder a(butterknife.a.c finder, final HomeActivity target, Object source) {
    return new HomeActivityUnbinder(target, finder, source);
  }
}
