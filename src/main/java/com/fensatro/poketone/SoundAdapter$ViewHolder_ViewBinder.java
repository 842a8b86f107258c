package com.fensatro.poketone;

import butterknife.Unbinder;

/**
 * Binds one sound row by creating a SoundViewHolderUnbinder.
 */
public final class SoundAdapter$ViewHolder_ViewBinder implements butterknife.a.g<SoundAdapter.ViewHolder> {
  @Override
  public Unbinder a(butterknife.a.c finder, final SoundAdapter.ViewHolder target, Object source) {
    return new SoundViewHolderUnbinder(target, finder, source);
  }
}
