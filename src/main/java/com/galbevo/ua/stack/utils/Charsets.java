package com.galbevo.ua.stack.utils;

import java.nio.charset.Charset;

/**
 * Contains constants for most commonly-used character sets.
 */
public class Charsets {

  /**
   * Looked up once at class load; every Java platform must support UTF-8.
   */
  public static final Charset UTF_8 = Charset.forName("UTF-8");

  private Charsets() {

  }
}
