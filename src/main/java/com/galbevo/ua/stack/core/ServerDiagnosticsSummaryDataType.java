/*
 * Holds twelve UnsignedInteger counters as one structure type, with a mutable Builder and a Fields
 * enum that describes each counter. A static initializer adds the twelve Fields to a
 * StructureSpecification in a fixed order, sets its encoding and type ids, and registers it in
 * InternalUaDataTypeSpecificationMappings. Generic access through get, set and toFieldsMap
 * dispatches on the Fields constants, while the typed getters and setters touch the backing fields
 * directly. Values move from instance to builder through toBuilder, which passes each counter
 * through StructureUtils.clone, and from builder to instance through build, which hands its
 * references to the all-fields constructor.
 */
package com.galbevo.ua.stack.core;

import com.galbevo.ua.InternalUaDataTypeSpecificationMappings;
import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.UaArrayDimensions;
import com.galbevo.ua.UaIds;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.utils.AbstractStructure;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * ServerDiagnosticsSummaryDataType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=859")
public class ServerDiagnosticsSummaryDataType extends AbstractStructure {
  /**
   * Deprecated ExpandedNodeId constants derived from the same UaIds entries that the specification
   * builder receives; only the deprecated getters near the end of the class return them.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.ServerDiagnosticsSummaryDataType_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.ServerDiagnosticsSummaryDataType_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.ServerDiagnosticsSummaryDataType_DefaultJson.asExpandedNodeId();

  /**
   * ID is the data type id itself, as opposed to the three encoding ids above it.
   */
  @Deprecated
  public static final ExpandedNodeId ID = UaIds.ServerDiagnosticsSummaryDataType.asExpandedNodeId();

  /**
   * The specification for the {@link ServerDiagnosticsSummaryDataType}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // The twelve addField calls set the specification's field order; the Fields declarations, the
    // constructor parameters, hashCode, toFieldsMap and Builder.build all list the counters in
    // this same order, so reordering one place means reordering them all.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.ServerViewCount);
    builder.addField(Fields.CurrentSessionCount);
    builder.addField(Fields.CumulatedSessionCount);
    builder.addField(Fields.SecurityRejectedSessionCount);
    builder.addField(Fields.RejectedSessionCount);
    builder.addField(Fields.SessionTimeoutCount);
    builder.addField(Fields.SessionAbortCount);
    builder.addField(Fields.CurrentSubscriptionCount);
    builder.addField(Fields.CumulatedSubscriptionCount);
    builder.addField(Fields.PublishingIntervalCount);
    builder.addField(Fields.SecurityRejectedRequestsCount);
    builder.addField(Fields.RejectedRequestsCount);
    // The encoding ids and the type id come from the same UaIds entries as the deprecated
    // constants above, so the two stay in step.
    builder.setBinaryEncodeId(UaIds.ServerDiagnosticsSummaryDataType_DefaultBinary);
    builder.setXmlEncodeId(UaIds.ServerDiagnosticsSummaryDataType_DefaultXml);
    builder.setJsonEncodeId(UaIds.ServerDiagnosticsSummaryDataType_DefaultJson);
    builder.setTypeId(UaIds.ServerDiagnosticsSummaryDataType);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("ServerDiagnosticsSummaryDataType");
    builder.setJavaClass(ServerDiagnosticsSummaryDataType.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // A method reference to the protected Builder constructor, reachable here because it is inside
    // the same top-level class; the specification can create empty builders through it.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // Registration runs once, during class initialization, keyed by this Java class.
    InternalUaDataTypeSpecificationMappings.put(ServerDiagnosticsSummaryDataType.class, SPECIFICATION);
  }

  /**
   * The fields of the ServerDiagnosticsSummaryDataType.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * Every constant below passes the same settings: UnsignedInteger as the Java class, the UInt32
     * data type id, not optional, value rank -1, no array dimensions and no subtypes; only the
     * name differs, and it matches the constant's own name.
     */
    ServerViewCount("ServerViewCount", UnsignedInteger.class, false, UaIds.UInt32, -1, null, false),
    CurrentSessionCount("CurrentSessionCount", UnsignedInteger.class, false, UaIds.UInt32, -1, null, false),
    CumulatedSessionCount("CumulatedSessionCount", UnsignedInteger.class, false, UaIds.UInt32, -1, null, false),
    SecurityRejectedSessionCount("SecurityRejectedSessionCount", UnsignedInteger.class, false, UaIds.UInt32, -1, null, false),
    RejectedSessionCount("RejectedSessionCount", UnsignedInteger.class, false, UaIds.UInt32, -1, null, false),
    SessionTimeoutCount("SessionTimeoutCount", UnsignedInteger.class, false, UaIds.UInt32, -1, null, false),
    SessionAbortCount("SessionAbortCount", UnsignedInteger.class, false, UaIds.UInt32, -1, null, false),
    CurrentSubscriptionCount("CurrentSubscriptionCount", UnsignedInteger.class, false, UaIds.UInt32, -1, null, false),
    CumulatedSubscriptionCount("CumulatedSubscriptionCount", UnsignedInteger.class, false, UaIds.UInt32, -1, null, false),
    PublishingIntervalCount("PublishingIntervalCount", UnsignedInteger.class, false, UaIds.UInt32, -1, null, false),
    SecurityRejectedRequestsCount("SecurityRejectedRequestsCount", UnsignedInteger.class, false, UaIds.UInt32, -1, null, false),
    /**
     * The last constant; declaration order here is the order Fields.values() returns, and it
     * matches the addField calls above.
     */
    RejectedRequestsCount("RejectedRequestsCount", UnsignedInteger.class, false, UaIds.UInt32, -1, null, false);

    /**
     * Built once per constant in the constructor; every overridden getter forwards to it, which
     * lets the enum constants themselves act as FieldSpecification keys for get, set and
     * toFieldsMap.
     */
    private final FieldSpecification delegate;

    /**
     * Runs once per constant while the enum initializes; description and maximum string length are
     * never set here, so their getters return whatever FieldSpecification.builder gives by
     * default.
     */
    private Fields(String name, Class<?> javaClass, boolean isOptional, UaNodeId dataTypeId, int valueRank, UaArrayDimensions arrayDimensions, boolean allowSubTypes) {
      FieldSpecification.Builder builder = FieldSpecification.builder();
      builder.setName(name);
      builder.setJavaClass(javaClass);
      builder.setIsOptional(isOptional);
      builder.setDataTypeId(dataTypeId);
      builder.setValueRank(valueRank);
      builder.setArrayDimensions(arrayDimensions);
      builder.setAllowSubTypes(allowSubTypes);
      delegate = builder.build();
    }

    /**
     * Returns the constant itself, not the delegate, so callers get the same object that get and
     * set compare against.
     */
    @Deprecated
    public FieldSpecification getSpecification() {
      return this;
    }

    /**
     * Like every getter below, forwards to the delegate, so changing a field's metadata means
     * changing its constant's arguments, not these methods.
     */
    @Override
    public UaArrayDimensions getArrayDimensions() {
      return delegate.getArrayDimensions();
    }

    @Override
    public UaNodeId getDataTypeId() {
      return delegate.getDataTypeId();
    }

    @Override
    public String getDescription() {
      return delegate.getDescription();
    }

    @Override
    public Class<?> getJavaClass() {
      return delegate.getJavaClass();
    }

    @Override
    public int getMaxStringLength() {
      return delegate.getMaxStringLength();
    }

    @Override
    public String getName() {
      return delegate.getName();
    }

    /**
     * Returns the -1 passed for every constant.
     */
    @Override
    public int getValueRank() {
      return delegate.getValueRank();
    }

    @Override
    public boolean isAllowSubTypes() {
      return delegate.isAllowSubTypes();
    }

    /**
     * Delegated like the rest, so the answer comes from the value rank given above, not from
     * anything decided in this enum.
     */
    @Override
    public boolean isArray() {
      return delegate.isArray();
    }

    /**
     * False for every constant, because each passes false for isOptional.
     */
    @Override
    public boolean isOptional() {
      return delegate.isOptional();
    }
  }

  /**
   * Each of the twelve counters starts null; nothing here gives them a default of zero.
   */
  private UnsignedInteger f_serverViewCount;

  private UnsignedInteger f_currentSessionCount;

  private UnsignedInteger f_cumulatedSessionCount;

  private UnsignedInteger f_securityRejectedSessionCount;

  private UnsignedInteger f_rejectedSessionCount;

  private UnsignedInteger f_sessionTimeoutCount;

  private UnsignedInteger f_sessionAbortCount;

  private UnsignedInteger f_currentSubscriptionCount;

  private UnsignedInteger f_cumulatedSubscriptionCount;

  private UnsignedInteger f_publishingIntervalCount;

  private UnsignedInteger f_securityRejectedRequestsCount;

  /**
   * Twelfth and last counter; each backing field has a matching field in Builder.
   */
  private UnsignedInteger f_rejectedRequestsCount;

  /**
   * Default constructor.
   */
  public ServerDiagnosticsSummaryDataType() {
  }

  /**
   * Constructor with all fields.
   */
  public ServerDiagnosticsSummaryDataType(UnsignedInteger serverViewCount, UnsignedInteger currentSessionCount, UnsignedInteger cumulatedSessionCount, UnsignedInteger securityRejectedSessionCount, UnsignedInteger rejectedSessionCount, UnsignedInteger sessionTimeoutCount, UnsignedInteger sessionAbortCount, UnsignedInteger currentSubscriptionCount, UnsignedInteger cumulatedSubscriptionCount, UnsignedInteger publishingIntervalCount, UnsignedInteger securityRejectedRequestsCount, UnsignedInteger rejectedRequestsCount) {
    // All twelve parameters share the type UnsignedInteger, so the compiler cannot catch two
    // swapped arguments; the order here follows Fields and has to match Builder.build's call.
    this.f_serverViewCount = serverViewCount;
    this.f_currentSessionCount = currentSessionCount;
    this.f_cumulatedSessionCount = cumulatedSessionCount;
    this.f_securityRejectedSessionCount = securityRejectedSessionCount;
    this.f_rejectedSessionCount = rejectedSessionCount;
    this.f_sessionTimeoutCount = sessionTimeoutCount;
    this.f_sessionAbortCount = sessionAbortCount;
    this.f_currentSubscriptionCount = currentSubscriptionCount;
    this.f_cumulatedSubscriptionCount = cumulatedSubscriptionCount;
    this.f_publishingIntervalCount = publishingIntervalCount;
    this.f_securityRejectedRequestsCount = securityRejectedRequestsCount;
    this.f_rejectedRequestsCount = rejectedRequestsCount;
  }

  /**
   * Returns the stored reference, which is null until a setter, set or the constructor fills it.
   */
  public UnsignedInteger getServerViewCount() {
    return f_serverViewCount;
  }

  /**
   * Sets the value of the serverViewCount field.
   */
  public void setServerViewCount(UnsignedInteger value) {
    // Setters store the reference as given, with no null or range check; null clears the counter,
    // which then reaches equals, hashCode and toFieldsMap as null.
    f_serverViewCount = value;
  }

  /**
   * Returns the stored reference itself, so a caller holding it sees the same object this instance
   * keeps.
   */
  public UnsignedInteger getCurrentSessionCount() {
    return f_currentSessionCount;
  }

  /**
   * Sets the value of the currentSessionCount field.
   */
  public void setCurrentSessionCount(UnsignedInteger value) {
    // Writes only this field; the generic set method reaches it through the CurrentSessionCount
    // constant.
    f_currentSessionCount = value;
  }

  public UnsignedInteger getCumulatedSessionCount() {
    return f_cumulatedSessionCount;
  }

  /**
   * Sets the value of the cumulatedSessionCount field.
   */
  public void setCumulatedSessionCount(UnsignedInteger value) {
    // Instances are mutable through these setters, so an instance used as a hash key changes its
    // hashCode whenever a counter is set.
    f_cumulatedSessionCount = value;
  }

  public UnsignedInteger getSecurityRejectedSessionCount() {
    return f_securityRejectedSessionCount;
  }

  /**
   * Sets the value of the securityRejectedSessionCount field.
   */
  public void setSecurityRejectedSessionCount(UnsignedInteger value) {
    f_securityRejectedSessionCount = value;
  }

  public UnsignedInteger getRejectedSessionCount() {
    return f_rejectedSessionCount;
  }

  /**
   * Sets the value of the rejectedSessionCount field.
   */
  public void setRejectedSessionCount(UnsignedInteger value) {
    f_rejectedSessionCount = value;
  }

  public UnsignedInteger getSessionTimeoutCount() {
    return f_sessionTimeoutCount;
  }

  /**
   * Sets the value of the sessionTimeoutCount field.
   */
  public void setSessionTimeoutCount(UnsignedInteger value) {
    // Writes only this counter; the other eleven are unaffected, and no relation between counters
    // is checked.
    f_sessionTimeoutCount = value;
  }

  public UnsignedInteger getSessionAbortCount() {
    return f_sessionAbortCount;
  }

  /**
   * Sets the value of the sessionAbortCount field.
   */
  public void setSessionAbortCount(UnsignedInteger value) {
    f_sessionAbortCount = value;
  }

  public UnsignedInteger getCurrentSubscriptionCount() {
    return f_currentSubscriptionCount;
  }

  /**
   * Sets the value of the currentSubscriptionCount field.
   */
  public void setCurrentSubscriptionCount(UnsignedInteger value) {
    // The instance can still be changed after build or clone; these setters act on it directly,
    // not on any builder.
    f_currentSubscriptionCount = value;
  }

  public UnsignedInteger getCumulatedSubscriptionCount() {
    return f_cumulatedSubscriptionCount;
  }

  /**
   * Sets the value of the cumulatedSubscriptionCount field.
   */
  public void setCumulatedSubscriptionCount(UnsignedInteger value) {
    f_cumulatedSubscriptionCount = value;
  }

  public UnsignedInteger getPublishingIntervalCount() {
    return f_publishingIntervalCount;
  }

  /**
   * Sets the value of the publishingIntervalCount field.
   */
  public void setPublishingIntervalCount(UnsignedInteger value) {
    // Reached either directly or through set with Fields.PublishingIntervalCount; both paths end
    // in this one assignment.
    f_publishingIntervalCount = value;
  }

  public UnsignedInteger getSecurityRejectedRequestsCount() {
    return f_securityRejectedRequestsCount;
  }

  /**
   * Sets the value of the securityRejectedRequestsCount field.
   */
  public void setSecurityRejectedRequestsCount(UnsignedInteger value) {
    f_securityRejectedRequestsCount = value;
  }

  public UnsignedInteger getRejectedRequestsCount() {
    return f_rejectedRequestsCount;
  }

  /**
   * Sets the value of the rejectedRequestsCount field.
   */
  public void setRejectedRequestsCount(UnsignedInteger value) {
    // Last typed setter; set, get, toFieldsMap and toBuilder each handle this counter twelfth.
    f_rejectedRequestsCount = value;
  }

  @Override
  public ServerDiagnosticsSummaryDataType clone() {
    // After super.clone, each of the twelve counters is reassigned from StructureUtils.clone of
    // this instance's value; a counter without its own line here would keep whatever super.clone
    // left in it.
    ServerDiagnosticsSummaryDataType result = (ServerDiagnosticsSummaryDataType) super.clone();
    result.f_serverViewCount = (UnsignedInteger) StructureUtils.clone(f_serverViewCount);
    result.f_currentSessionCount = (UnsignedInteger) StructureUtils.clone(f_currentSessionCount);
    result.f_cumulatedSessionCount = (UnsignedInteger) StructureUtils.clone(f_cumulatedSessionCount);
    result.f_securityRejectedSessionCount = (UnsignedInteger) StructureUtils.clone(f_securityRejectedSessionCount);
    result.f_rejectedSessionCount = (UnsignedInteger) StructureUtils.clone(f_rejectedSessionCount);
    result.f_sessionTimeoutCount = (UnsignedInteger) StructureUtils.clone(f_sessionTimeoutCount);
    result.f_sessionAbortCount = (UnsignedInteger) StructureUtils.clone(f_sessionAbortCount);
    result.f_currentSubscriptionCount = (UnsignedInteger) StructureUtils.clone(f_currentSubscriptionCount);
    result.f_cumulatedSubscriptionCount = (UnsignedInteger) StructureUtils.clone(f_cumulatedSubscriptionCount);
    result.f_publishingIntervalCount = (UnsignedInteger) StructureUtils.clone(f_publishingIntervalCount);
    result.f_securityRejectedRequestsCount = (UnsignedInteger) StructureUtils.clone(f_securityRejectedRequestsCount);
    result.f_rejectedRequestsCount = (UnsignedInteger) StructureUtils.clone(f_rejectedRequestsCount);
    return result;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    // Requires an exact class match, so an instance of a subclass never equals an instance of this
    // class.
    if (getClass() != obj.getClass()) {
      return false;
    }
    ServerDiagnosticsSummaryDataType other = (ServerDiagnosticsSummaryDataType) obj;
    {
      // Counters are compared in Fields order with StructureUtils.scalarOrArrayEquals, and the
      // method returns false at the first mismatch, so later counters are not examined.
      if (!StructureUtils.scalarOrArrayEquals(getServerViewCount(), other.getServerViewCount())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getCurrentSessionCount(), other.getCurrentSessionCount())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getCumulatedSessionCount(), other.getCumulatedSessionCount())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getSecurityRejectedSessionCount(), other.getSecurityRejectedSessionCount())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getRejectedSessionCount(), other.getRejectedSessionCount())) {
        return false;
      }
    }
    {
      // Each block compares one counter pair and nothing else; the braces only scope the check.
      if (!StructureUtils.scalarOrArrayEquals(getSessionTimeoutCount(), other.getSessionTimeoutCount())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getSessionAbortCount(), other.getSessionAbortCount())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getCurrentSubscriptionCount(), other.getCurrentSubscriptionCount())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getCumulatedSubscriptionCount(), other.getCumulatedSubscriptionCount())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getPublishingIntervalCount(), other.getPublishingIntervalCount())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getSecurityRejectedRequestsCount(), other.getSecurityRejectedRequestsCount())) {
        return false;
      }
    }
    {
      // Last of the twelve checks; reaching the return below means every counter compared equal.
      if (!StructureUtils.scalarOrArrayEquals(getRejectedRequestsCount(), other.getRejectedRequestsCount())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the same twelve getters, in the same order, that equals compares, so equal instances
    // get equal hash codes.
    return StructureUtils.hashCode(getServerViewCount(), getCurrentSessionCount(), getCumulatedSessionCount(), getSecurityRejectedSessionCount(), getRejectedSessionCount(), getSessionTimeoutCount(), getSessionAbortCount(), getCurrentSubscriptionCount(), getCumulatedSubscriptionCount(), getPublishingIntervalCount(), getSecurityRejectedRequestsCount(), getRejectedRequestsCount());
  }

  @Override
  public void clear() {
    // Superclass state is cleared first, then every counter is set back to null, matching a
    // freshly constructed instance's fields.
    super.clear();
    f_serverViewCount = null;
    f_currentSessionCount = null;
    f_cumulatedSessionCount = null;
    f_securityRejectedSessionCount = null;
    f_rejectedSessionCount = null;
    f_sessionTimeoutCount = null;
    f_sessionAbortCount = null;
    f_currentSubscriptionCount = null;
    f_cumulatedSubscriptionCount = null;
    f_publishingIntervalCount = null;
    f_securityRejectedRequestsCount = null;
    f_rejectedRequestsCount = null;
  }

  @Deprecated
  @Override
  public ExpandedNodeId getBinaryEncodeId() {
    // Returns the static BINARY constant; the specification holds the same id through
    // setBinaryEncodeId.
    return BINARY;
  }

  @Deprecated
  @Override
  public ExpandedNodeId getXmlEncodeId() {
    return XML;
  }

  @Deprecated
  @Override
  public ExpandedNodeId getJsonEncodeId() {
    return JSON;
  }

  @Deprecated
  @Override
  public ExpandedNodeId getTypeId() {
    // Returns ID, the data type id, rather than any encoding id.
    return ID;
  }

  @Override
  public Map<FieldSpecification, Object> toFieldsMap() {
    // A LinkedHashMap keeps insertion order, so iteration follows the Fields order; the map is
    // wrapped unmodifiable before it is returned, and entries for unset counters hold null.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.ServerViewCount, getServerViewCount());
    result.put(Fields.CurrentSessionCount, getCurrentSessionCount());
    result.put(Fields.CumulatedSessionCount, getCumulatedSessionCount());
    result.put(Fields.SecurityRejectedSessionCount, getSecurityRejectedSessionCount());
    result.put(Fields.RejectedSessionCount, getRejectedSessionCount());
    result.put(Fields.SessionTimeoutCount, getSessionTimeoutCount());
    result.put(Fields.SessionAbortCount, getSessionAbortCount());
    result.put(Fields.CurrentSubscriptionCount, getCurrentSubscriptionCount());
    result.put(Fields.CumulatedSubscriptionCount, getCumulatedSubscriptionCount());
    result.put(Fields.PublishingIntervalCount, getPublishingIntervalCount());
    result.put(Fields.SecurityRejectedRequestsCount, getSecurityRejectedRequestsCount());
    result.put(Fields.RejectedRequestsCount, getRejectedRequestsCount());
    // The returned view cannot be modified; changing a counter goes through its setter or set.
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    // Returns the same static SPECIFICATION for every instance.
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link ServerDiagnosticsSummaryDataType}.
   */
  public static Builder builder() {
    // Each call returns a new empty builder with every counter null.
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Enum equals is identity, so each test matches only that exact Fields constant; up to twelve
    // comparisons run before an unknown field reaches the exception.
    if (Fields.ServerViewCount.equals(field)) {
      return getServerViewCount();
    }
    if (Fields.CurrentSessionCount.equals(field)) {
      return getCurrentSessionCount();
    }
    if (Fields.CumulatedSessionCount.equals(field)) {
      return getCumulatedSessionCount();
    }
    if (Fields.SecurityRejectedSessionCount.equals(field)) {
      return getSecurityRejectedSessionCount();
    }
    if (Fields.RejectedSessionCount.equals(field)) {
      return getRejectedSessionCount();
    }
    if (Fields.SessionTimeoutCount.equals(field)) {
      return getSessionTimeoutCount();
    }
    if (Fields.SessionAbortCount.equals(field)) {
      return getSessionAbortCount();
    }
    if (Fields.CurrentSubscriptionCount.equals(field)) {
      return getCurrentSubscriptionCount();
    }
    if (Fields.CumulatedSubscriptionCount.equals(field)) {
      return getCumulatedSubscriptionCount();
    }
    if (Fields.PublishingIntervalCount.equals(field)) {
      return getPublishingIntervalCount();
    }
    if (Fields.SecurityRejectedRequestsCount.equals(field)) {
      return getSecurityRejectedRequestsCount();
    }
    if (Fields.RejectedRequestsCount.equals(field)) {
      return getRejectedRequestsCount();
    }
    // Any FieldSpecification that is not one of the twelve constants, including null, ends here.
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    if (Fields.ServerViewCount.equals(field)) {
      // The cast throws ClassCastException for a value that is not an UnsignedInteger; null passes
      // the cast and clears the counter.
      setServerViewCount((UnsignedInteger) value);
      return;
    }
    if (Fields.CurrentSessionCount.equals(field)) {
      setCurrentSessionCount((UnsignedInteger) value);
      return;
    }
    if (Fields.CumulatedSessionCount.equals(field)) {
      setCumulatedSessionCount((UnsignedInteger) value);
      return;
    }
    if (Fields.SecurityRejectedSessionCount.equals(field)) {
      setSecurityRejectedSessionCount((UnsignedInteger) value);
      return;
    }
    if (Fields.RejectedSessionCount.equals(field)) {
      setRejectedSessionCount((UnsignedInteger) value);
      return;
    }
    if (Fields.SessionTimeoutCount.equals(field)) {
      setSessionTimeoutCount((UnsignedInteger) value);
      return;
    }
    if (Fields.SessionAbortCount.equals(field)) {
      setSessionAbortCount((UnsignedInteger) value);
      return;
    }
    if (Fields.CurrentSubscriptionCount.equals(field)) {
      setCurrentSubscriptionCount((UnsignedInteger) value);
      return;
    }
    if (Fields.CumulatedSubscriptionCount.equals(field)) {
      setCumulatedSubscriptionCount((UnsignedInteger) value);
      return;
    }
    if (Fields.PublishingIntervalCount.equals(field)) {
      setPublishingIntervalCount((UnsignedInteger) value);
      return;
    }
    if (Fields.SecurityRejectedRequestsCount.equals(field)) {
      setSecurityRejectedRequestsCount((UnsignedInteger) value);
      return;
    }
    if (Fields.RejectedRequestsCount.equals(field)) {
      setRejectedRequestsCount((UnsignedInteger) value);
      return;
    }
    // Nothing is changed when the field is unknown, since every branch above returns right after
    // its single assignment.
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public ServerDiagnosticsSummaryDataType.Builder toBuilder() {
    // Each counter passes through StructureUtils.clone on its way into the new builder, as in
    // clone, so the builder holds what that helper returns.
    ServerDiagnosticsSummaryDataType.Builder builder = builder();
    builder.setServerViewCount((UnsignedInteger) StructureUtils.clone(getServerViewCount()));
    builder.setCurrentSessionCount((UnsignedInteger) StructureUtils.clone(getCurrentSessionCount()));
    builder.setCumulatedSessionCount((UnsignedInteger) StructureUtils.clone(getCumulatedSessionCount()));
    builder.setSecurityRejectedSessionCount((UnsignedInteger) StructureUtils.clone(getSecurityRejectedSessionCount()));
    builder.setRejectedSessionCount((UnsignedInteger) StructureUtils.clone(getRejectedSessionCount()));
    builder.setSessionTimeoutCount((UnsignedInteger) StructureUtils.clone(getSessionTimeoutCount()));
    builder.setSessionAbortCount((UnsignedInteger) StructureUtils.clone(getSessionAbortCount()));
    builder.setCurrentSubscriptionCount((UnsignedInteger) StructureUtils.clone(getCurrentSubscriptionCount()));
    builder.setCumulatedSubscriptionCount((UnsignedInteger) StructureUtils.clone(getCumulatedSubscriptionCount()));
    builder.setPublishingIntervalCount((UnsignedInteger) StructureUtils.clone(getPublishingIntervalCount()));
    builder.setSecurityRejectedRequestsCount((UnsignedInteger) StructureUtils.clone(getSecurityRejectedRequestsCount()));
    // Last counter copied; a counter left out here would stay null in the builder.
    builder.setRejectedRequestsCount((UnsignedInteger) StructureUtils.clone(getRejectedRequestsCount()));
    return builder;
  }

  /**
   * A builder for {@link ServerDiagnosticsSummaryDataType}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * Pending values for build, kept apart from any instance; they start null like the instance
     * fields.
     */
    private UnsignedInteger f_serverViewCount;

    private UnsignedInteger f_currentSessionCount;

    private UnsignedInteger f_cumulatedSessionCount;

    private UnsignedInteger f_securityRejectedSessionCount;

    private UnsignedInteger f_rejectedSessionCount;

    private UnsignedInteger f_sessionTimeoutCount;

    private UnsignedInteger f_sessionAbortCount;

    private UnsignedInteger f_currentSubscriptionCount;

    private UnsignedInteger f_cumulatedSubscriptionCount;

    private UnsignedInteger f_publishingIntervalCount;

    private UnsignedInteger f_securityRejectedRequestsCount;

    private UnsignedInteger f_rejectedRequestsCount;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    /**
     * Returns the pending value, which is null until set on this builder or filled by toBuilder.
     */
    public UnsignedInteger getServerViewCount() {
      return f_serverViewCount;
    }

    /**
     * Sets the value of the serverViewCount field.
     */
    public ServerDiagnosticsSummaryDataType.Builder setServerViewCount(UnsignedInteger value) {
      // Returns this so calls can chain; as with the instance setters, the value is not checked.
      f_serverViewCount = value;
      return this;
    }

    public UnsignedInteger getCurrentSessionCount() {
      return f_currentSessionCount;
    }

    /**
     * Sets the value of the currentSessionCount field.
     */
    public ServerDiagnosticsSummaryDataType.Builder setCurrentSessionCount(UnsignedInteger value) {
      f_currentSessionCount = value;
      return this;
    }

    public UnsignedInteger getCumulatedSessionCount() {
      return f_cumulatedSessionCount;
    }

    /**
     * Sets the value of the cumulatedSessionCount field.
     */
    public ServerDiagnosticsSummaryDataType.Builder setCumulatedSessionCount(UnsignedInteger value) {
      // Changes only the builder; instances already built keep their own fields.
      f_cumulatedSessionCount = value;
      return this;
    }

    public UnsignedInteger getSecurityRejectedSessionCount() {
      return f_securityRejectedSessionCount;
    }

    /**
     * Sets the value of the securityRejectedSessionCount field.
     */
    public ServerDiagnosticsSummaryDataType.Builder setSecurityRejectedSessionCount(UnsignedInteger value) {
      f_securityRejectedSessionCount = value;
      return this;
    }

    public UnsignedInteger getRejectedSessionCount() {
      return f_rejectedSessionCount;
    }

    /**
     * Sets the value of the rejectedSessionCount field.
     */
    public ServerDiagnosticsSummaryDataType.Builder setRejectedSessionCount(UnsignedInteger value) {
      f_rejectedSessionCount = value;
      return this;
    }

    public UnsignedInteger getSessionTimeoutCount() {
      return f_sessionTimeoutCount;
    }

    /**
     * Sets the value of the sessionTimeoutCount field.
     */
    public ServerDiagnosticsSummaryDataType.Builder setSessionTimeoutCount(UnsignedInteger value) {
      f_sessionTimeoutCount = value;
      return this;
    }

    public UnsignedInteger getSessionAbortCount() {
      return f_sessionAbortCount;
    }

    /**
     * Sets the value of the sessionAbortCount field.
     */
    public ServerDiagnosticsSummaryDataType.Builder setSessionAbortCount(UnsignedInteger value) {
      // Setting a counter twice keeps only the last value.
      f_sessionAbortCount = value;
      return this;
    }

    public UnsignedInteger getCurrentSubscriptionCount() {
      return f_currentSubscriptionCount;
    }

    /**
     * Sets the value of the currentSubscriptionCount field.
     */
    public ServerDiagnosticsSummaryDataType.Builder setCurrentSubscriptionCount(UnsignedInteger value) {
      f_currentSubscriptionCount = value;
      return this;
    }

    public UnsignedInteger getCumulatedSubscriptionCount() {
      return f_cumulatedSubscriptionCount;
    }

    /**
     * Sets the value of the cumulatedSubscriptionCount field.
     */
    public ServerDiagnosticsSummaryDataType.Builder setCumulatedSubscriptionCount(UnsignedInteger value) {
      f_cumulatedSubscriptionCount = value;
      return this;
    }

    public UnsignedInteger getPublishingIntervalCount() {
      return f_publishingIntervalCount;
    }

    /**
     * Sets the value of the publishingIntervalCount field.
     */
    public ServerDiagnosticsSummaryDataType.Builder setPublishingIntervalCount(UnsignedInteger value) {
      f_publishingIntervalCount = value;
      return this;
    }

    public UnsignedInteger getSecurityRejectedRequestsCount() {
      return f_securityRejectedRequestsCount;
    }

    /**
     * Sets the value of the securityRejectedRequestsCount field.
     */
    public ServerDiagnosticsSummaryDataType.Builder setSecurityRejectedRequestsCount(UnsignedInteger value) {
      f_securityRejectedRequestsCount = value;
      return this;
    }

    public UnsignedInteger getRejectedRequestsCount() {
      return f_rejectedRequestsCount;
    }

    /**
     * Sets the value of the rejectedRequestsCount field.
     */
    public ServerDiagnosticsSummaryDataType.Builder setRejectedRequestsCount(UnsignedInteger value) {
      f_rejectedRequestsCount = value;
      return this;
    }

    /**
     * Builders compare their pending values with the same rules as the instance equals; since
     * getClass differs, a builder never equals a built instance.
     */
    @Override
    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (obj == null) {
        return false;
      }
      if (getClass() != obj.getClass()) {
        return false;
      }
      // The cast cannot fail after the exact class check above.
      ServerDiagnosticsSummaryDataType.Builder other = (ServerDiagnosticsSummaryDataType.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getServerViewCount(), other.getServerViewCount())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getCurrentSessionCount(), other.getCurrentSessionCount())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getCumulatedSessionCount(), other.getCumulatedSessionCount())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getSecurityRejectedSessionCount(), other.getSecurityRejectedSessionCount())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getRejectedSessionCount(), other.getRejectedSessionCount())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getSessionTimeoutCount(), other.getSessionTimeoutCount())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getSessionAbortCount(), other.getSessionAbortCount())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getCurrentSubscriptionCount(), other.getCurrentSubscriptionCount())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getCumulatedSubscriptionCount(), other.getCumulatedSubscriptionCount())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getPublishingIntervalCount(), other.getPublishingIntervalCount())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getSecurityRejectedRequestsCount(), other.getSecurityRejectedRequestsCount())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getRejectedRequestsCount(), other.getRejectedRequestsCount())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Built from the same twelve getters as the builder's equals, so the hash changes each time
      // a setter runs.
      return StructureUtils.hashCode(getServerViewCount(), getCurrentSessionCount(), getCumulatedSessionCount(), getSecurityRejectedSessionCount(), getRejectedSessionCount(), getSessionTimeoutCount(), getSessionAbortCount(), getCurrentSubscriptionCount(), getCumulatedSubscriptionCount(), getPublishingIntervalCount(), getSecurityRejectedRequestsCount(), getRejectedRequestsCount());
    }

    @Override
    public Object get(FieldSpecification field) {
      // Reads the pending values through the same identity dispatch as the instance get.
      if (Fields.ServerViewCount.equals(field)) {
        return getServerViewCount();
      }
      if (Fields.CurrentSessionCount.equals(field)) {
        return getCurrentSessionCount();
      }
      if (Fields.CumulatedSessionCount.equals(field)) {
        return getCumulatedSessionCount();
      }
      if (Fields.SecurityRejectedSessionCount.equals(field)) {
        return getSecurityRejectedSessionCount();
      }
      if (Fields.RejectedSessionCount.equals(field)) {
        return getRejectedSessionCount();
      }
      if (Fields.SessionTimeoutCount.equals(field)) {
        return getSessionTimeoutCount();
      }
      if (Fields.SessionAbortCount.equals(field)) {
        return getSessionAbortCount();
      }
      if (Fields.CurrentSubscriptionCount.equals(field)) {
        return getCurrentSubscriptionCount();
      }
      if (Fields.CumulatedSubscriptionCount.equals(field)) {
        return getCumulatedSubscriptionCount();
      }
      if (Fields.PublishingIntervalCount.equals(field)) {
        return getPublishingIntervalCount();
      }
      if (Fields.SecurityRejectedRequestsCount.equals(field)) {
        return getSecurityRejectedRequestsCount();
      }
      if (Fields.RejectedRequestsCount.equals(field)) {
        return getRejectedRequestsCount();
      }
      // Unknown or null fields throw, as in the instance get.
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public ServerDiagnosticsSummaryDataType.Builder set(FieldSpecification field, Object value) {
      // Unlike the instance set, each matched branch returns this, so generic and typed setters
      // chain alike.
      if (Fields.ServerViewCount.equals(field)) {
        setServerViewCount((UnsignedInteger) value);
        return this;
      }
      if (Fields.CurrentSessionCount.equals(field)) {
        setCurrentSessionCount((UnsignedInteger) value);
        return this;
      }
      if (Fields.CumulatedSessionCount.equals(field)) {
        setCumulatedSessionCount((UnsignedInteger) value);
        return this;
      }
      if (Fields.SecurityRejectedSessionCount.equals(field)) {
        setSecurityRejectedSessionCount((UnsignedInteger) value);
        return this;
      }
      if (Fields.RejectedSessionCount.equals(field)) {
        setRejectedSessionCount((UnsignedInteger) value);
        return this;
      }
      if (Fields.SessionTimeoutCount.equals(field)) {
        setSessionTimeoutCount((UnsignedInteger) value);
        return this;
      }
      if (Fields.SessionAbortCount.equals(field)) {
        setSessionAbortCount((UnsignedInteger) value);
        return this;
      }
      if (Fields.CurrentSubscriptionCount.equals(field)) {
        setCurrentSubscriptionCount((UnsignedInteger) value);
        return this;
      }
      if (Fields.CumulatedSubscriptionCount.equals(field)) {
        setCumulatedSubscriptionCount((UnsignedInteger) value);
        return this;
      }
      if (Fields.PublishingIntervalCount.equals(field)) {
        setPublishingIntervalCount((UnsignedInteger) value);
        return this;
      }
      if (Fields.SecurityRejectedRequestsCount.equals(field)) {
        setSecurityRejectedRequestsCount((UnsignedInteger) value);
        return this;
      }
      if (Fields.RejectedRequestsCount.equals(field)) {
        setRejectedRequestsCount((UnsignedInteger) value);
        return this;
      }
      // Throws before any field changes when no constant matches.
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Calls super.clear first, then nulls every pending counter, returning this so a builder can
     * be cleared and refilled in one chain.
     */
    public ServerDiagnosticsSummaryDataType.Builder clear() {
      super.clear();
      f_serverViewCount = null;
      f_currentSessionCount = null;
      f_cumulatedSessionCount = null;
      f_securityRejectedSessionCount = null;
      f_rejectedSessionCount = null;
      f_sessionTimeoutCount = null;
      f_sessionAbortCount = null;
      f_currentSubscriptionCount = null;
      f_cumulatedSubscriptionCount = null;
      f_publishingIntervalCount = null;
      f_securityRejectedRequestsCount = null;
      f_rejectedRequestsCount = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      // Shares the outer class's SPECIFICATION, so a builder and the instances it builds report
      // the same specification.
      return SPECIFICATION;
    }

    /**
     * Build a new instance of ServerDiagnosticsSummaryDataType.
     */
    public ServerDiagnosticsSummaryDataType build() {
      // Passes the current references straight to the all-fields constructor in Fields order; the
      // builder keeps them, so later setter calls and further builds leave this instance's fields
      // unchanged, though both share the referenced objects.
      return new ServerDiagnosticsSummaryDataType(
        f_serverViewCount, f_currentSessionCount, f_cumulatedSessionCount, f_securityRejectedSessionCount, f_rejectedSessionCount, f_sessionTimeoutCount, f_sessionAbortCount, f_currentSubscriptionCount, f_cumulatedSubscriptionCount, f_publishingIntervalCount, f_securityRejectedRequestsCount, f_rejectedRequestsCount
      );
    }
  }
}
