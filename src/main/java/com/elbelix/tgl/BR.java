/*
 * Fixed integer ids naming the bindable properties that data binding looks up by number.
 */
package com.elbelix.tgl;

public class BR {
  public static final int _all = 0;

  public static final int abc = 2;

  public static final int country = 1;
}
