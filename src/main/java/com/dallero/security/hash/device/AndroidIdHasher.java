package com.dallero.security.hash.device;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The device's Android id as a SHA-1 hex digest, so the id itself is never sent.
 */
public final class AndroidIdHasher {

  private AndroidIdHasher() {
  }

  public static String hash(String androidId) {
    try {
      byte[] digest = MessageDigest.getInstance("SHA-1").digest(androidId.getBytes(Charset.forName("UTF-8")));
      StringBuilder hex = new StringBuilder();
      for (byte b : digest) {
        hex.append(String.format("%02x", b));
      }
      return hex.toString();
    } catch (NoSuchAlgorithmException e) {
      throw new IllegalStateException(e);
    }
  }
}
