/*
 * ButterKnife entry point for HomeActivity; all binding and unbinding work is done in
 * HomeActivityUnbinder.
 */
package com.fensatro.poketone;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeActivity_ViewBinder implements ViewBinder<HomeActivity> {
  @Override
  public Unbinder bind(Finder finder, final HomeActivity target, Object source) {
    return new HomeActivityUnbinder(target, finder, source);
  }
}
