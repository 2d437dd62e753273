package com.valronia.fwt;

/**
 * Permission names declared by the app.
 */
public final class Manifest {

  public static final class permission {
    public static final String C2D_MESSAGE = "com.valronia.fwt.permission.C2D_MESSAGE";
  }
}
