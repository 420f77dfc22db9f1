/*
 * Assigns fixed int ids, starting at zero, to the names used in data binding.
 */
package com.zallevia;

public class BR {
  public static final int _all = 0;

  public static final int bean = 1;

  public static final int docDoctor = 2;

  public static final int passwordChange = 3;

  public static final int patProfile = 4;

  public static final int user = 5;
}
