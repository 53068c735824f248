/*
 * Holds an immutable username and password pair used as broker credentials, created through its
 * nested Builder and copied back with toBuilder() for edits. Neither the builder nor the
 * constructor checks the values, so both may be null, and equality and hashing cover both fields.
 */
package com.galbevo.ua.pubsub;

import com.galbevo.ua.StructureUtils;

public final  class PubSubUsernamePasswordBrokerCredentials implements PubSubBrokerCredentials {

  /**
   * Internal fields.
   */
  private final java.lang.String password;
  private final java.lang.String username;

  /**
   * Constructor.
   *
   * @param password see {@link PubSubUsernamePasswordBrokerCredentials#getPassword()} for more information
   * @param username see {@link PubSubUsernamePasswordBrokerCredentials#getUsername()} for more information
   */
  private PubSubUsernamePasswordBrokerCredentials(String password, String username) {
    this.password = password;
    this.username = username;
  }

  /**
   * The password.
   */
  public java.lang.String getPassword() {
    return this.password;
  }

  /**
   * The user name.
   */
  public java.lang.String getUsername() {
    return this.username;
  }

  public static PubSubUsernamePasswordBrokerCredentials.Builder builder(){
    return new PubSubUsernamePasswordBrokerCredentials.Builder();
  }

  /**
   * Copies both fields into a fresh builder, so changing the builder never affects this instance.
   */
  public PubSubUsernamePasswordBrokerCredentials.Builder toBuilder() {
    Builder builder = builder();
    builder.setPassword(this.password);
    builder.setUsername(this.username);
    return builder;
  }
  
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null) {
      return false;
    }
    if (getClass() != o.getClass()) {
      return false;
    }
    PubSubUsernamePasswordBrokerCredentials other = (PubSubUsernamePasswordBrokerCredentials) o;

    // Password is compared before username; both must match for equality.
    if (!StructureUtils.scalarOrArrayEquals(this.password, other.password)) {
      return false;
    }
    if (!StructureUtils.scalarOrArrayEquals(this.username, other.username)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields that equals compares.
    return StructureUtils.hashCode(
      this.password,
      this.username
    );
  }

  @Override
  public String toString() {
    return "PubSubUsernamePasswordBrokerCredentials [ " + "password=" + this.password + " " + "username=" + this.username + "]";
  }

  /**
   * A single final builder class, so its setters return this without a cast.
   */
  public static final class Builder implements PubSubBrokerCredentials.Builder<PubSubUsernamePasswordBrokerCredentials.Builder> {

    /**
     * Internal fields.
     */
    protected java.lang.String password;
    protected java.lang.String username;

    protected Builder() {}

    /**
     * The password.
     */
    public java.lang.String getPassword() {
      return this.password;
    }

    /**
     * Returns this builder so setters can be chained before build().
     */
    public PubSubUsernamePasswordBrokerCredentials.Builder setPassword(java.lang.String v) {
      this.password = v;
      return this;
    }

    /**
     * The user name.
     */
    public java.lang.String getUsername() {
      return this.username;
    }

    public PubSubUsernamePasswordBrokerCredentials.Builder setUsername(java.lang.String v) {
      this.username = v;
      return this;
    }

    public PubSubUsernamePasswordBrokerCredentials build(){
      // Each call creates a new instance from the current values, so one builder can produce
      // several credentials.
      return new PubSubUsernamePasswordBrokerCredentials(password, username);
    }
  }
}
