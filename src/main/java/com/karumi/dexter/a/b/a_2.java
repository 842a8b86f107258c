package com.karumi.dexter.a.b;

import com.karumi.dexter.a.b_2;
import com.karumi.dexter.a.c;
import com.karumi.dexter.n;

/**
 * Implemented by HomePermissionListener, which handles each of the three callbacks.
 */
public abstract interface a_2
{
  public abstract void a(com.karumi.dexter.a.a_2 response);
  
  public abstract void a(b_2 response);
  
  public abstract void a(c permission, n token);
}
