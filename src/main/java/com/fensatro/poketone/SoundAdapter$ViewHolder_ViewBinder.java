/*
 * ButterKnife entry point for SoundAdapter.ViewHolder; each bind creates a
 * SoundViewHolderUnbinder, which assigns the views and click listeners.
 */
package com.fensatro.poketone;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SoundAdapter$ViewHolder_ViewBinder implements ViewBinder<SoundAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, final SoundAdapter.ViewHolder target, Object source) {
    return new SoundViewHolderUnbinder(target, finder, source);
  }
}
