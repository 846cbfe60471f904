/*
 * Integer ids for the bindable variable names, numbered alphabetically from 1, with _all as 0.
 */
package com.brirotro.fanus_tracker;

public class BR {
  public static final int _all = 0;

  public static final int activity = 1;

  public static final int fence = 2;

  public static final int fragment = 3;

  public static final int model = 4;

  public static final int rdtModel = 5;
}
