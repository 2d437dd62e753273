package com.valronia.fwt;

/**
 * Holds binding resource identifiers.
 */
public class BR {
  public static final int _all = 0;
}
