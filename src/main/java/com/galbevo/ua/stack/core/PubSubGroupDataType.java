/*
 * Defines an abstract OPC UA structure holding seven settings for a publish-subscribe group,
 * together with a shared field description that generic code uses to read and write it. A static
 * block builds one StructureSpecification from the Fields enum, and the generic get and set route
 * a FieldSpecification to the matching typed accessor by equality. The nested abstract Builder
 * stages the same seven values and routes generic set calls the same way. equals, hashCode, clone,
 * clear, get, set and Builder.set each walk the same seven fields. A new field must therefore be
 * added to each of them, to the static block and to Fields, or they fall out of step.
 */
package com.galbevo.ua.stack.core;

import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.UaArrayDimensions;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.utils.AbstractStructure;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;
import com.galbevo.ua.types.opcua.Ids;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=15609")
public abstract class PubSubGroupDataType extends AbstractStructure {

  /**
   * ID is declared before the static block, so it is already assigned when the block passes it to
   * setTypeId; if it were moved below the block, Java's textual initialization order would hand
   * setTypeId a null.
   */
  @Deprecated
  public static final ExpandedNodeId ID = Ids.PubSubGroupDataType;

  public static final StructureSpecification SPECIFICATION;

  static {
    // Touching Fields here initializes the enum first, so every getSpecification call already
    // returns a built spec; the fields are added in the same order Fields declares them, from Name
    // to GroupProperties.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.Name.getSpecification());
    builder.addField(Fields.Enabled.getSpecification());
    builder.addField(Fields.SecurityMode.getSpecification());
    builder.addField(Fields.SecurityGroupId.getSpecification());
    builder.addField(Fields.SecurityKeyServices.getSpecification());
    builder.addField(Fields.MaxNetworkMessageSize.getSpecification());
    builder.addField(Fields.GroupProperties.getSpecification());
    builder.setTypeId(UaNodeId.fromLocal(ID));
    builder.setName("PubSubGroupDataType");
    builder.setJavaClass(PubSubGroupDataType.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    SPECIFICATION = builder.build();
  }

  /**
   * Every field is a reference type with no default, so each stays null until it is set through
   * the constructor, a setter or the generic set.
   */
  private String name;

  private Boolean enabled;

  private MessageSecurityMode securityMode;

  private String securityGroupId;

  private EndpointDescription[] securityKeyServices;

  private UnsignedInteger maxNetworkMessageSize;

  private KeyValuePair[] groupProperties;

  /**
   * Leaves all seven fields null, so values can be filled in afterwards through setters or the
   * generic set.
   */
  public PubSubGroupDataType() {
  }

  /**
   * The two arrays are stored as the very references passed in, so later changes the caller makes
   * to those arrays show through this instance.
   */
  public PubSubGroupDataType(String name, Boolean enabled,
      MessageSecurityMode securityMode, String securityGroupId,
      EndpointDescription[] securityKeyServices,
      UnsignedInteger maxNetworkMessageSize, KeyValuePair[] groupProperties
  ) {
    this.name = name;
    this.enabled = enabled;
    this.securityMode = securityMode;
    this.securityGroupId = securityGroupId;
    this.securityKeyServices = securityKeyServices;
    this.maxNetworkMessageSize = maxNetworkMessageSize;
    this.groupProperties = groupProperties;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public Boolean getEnabled() {
    return enabled;
  }

  public void setEnabled(Boolean enabled) {
    this.enabled = enabled;
  }

  public MessageSecurityMode getSecurityMode() {
    return securityMode;
  }

  public void setSecurityMode(MessageSecurityMode securityMode) {
    this.securityMode = securityMode;
  }

  public String getSecurityGroupId() {
    return securityGroupId;
  }

  public void setSecurityGroupId(String securityGroupId) {
    this.securityGroupId = securityGroupId;
  }

  /**
   * Returns the stored array itself, so writes into it change this instance.
   */
  public EndpointDescription[] getSecurityKeyServices() {
    return securityKeyServices;
  }

  public void setSecurityKeyServices(
      EndpointDescription[] securityKeyServices) {
    this.securityKeyServices = securityKeyServices;
  }

  public UnsignedInteger getMaxNetworkMessageSize() {
    return maxNetworkMessageSize;
  }

  public void setMaxNetworkMessageSize(
      UnsignedInteger maxNetworkMessageSize) {
    this.maxNetworkMessageSize = maxNetworkMessageSize;
  }

  public KeyValuePair[] getGroupProperties() {
    return groupProperties;
  }

  public void setGroupProperties(KeyValuePair[] groupProperties) {
    this.groupProperties = groupProperties;
  }

  @Override
  public PubSubGroupDataType clone() {
    // Each field of the object from super.clone is then overwritten with StructureUtils.clone of
    // this instance's value, so the result does not depend on what super.clone left in these
    // fields.
    PubSubGroupDataType copy = (PubSubGroupDataType) super.clone();
    copy.name = StructureUtils.clone(this.name);
    copy.enabled = StructureUtils.clone(this.enabled);
    copy.securityMode = StructureUtils.clone(this.securityMode);
    copy.securityGroupId = StructureUtils.clone(this.securityGroupId);
    copy.securityKeyServices = StructureUtils.clone(this.securityKeyServices);
    copy.maxNetworkMessageSize = StructureUtils.clone(this.maxNetworkMessageSize);
    copy.groupProperties = StructureUtils.clone(this.groupProperties);
    return copy;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null) {
      return false;
    }
    // Comparing getClass rather than using instanceof means instances of two different concrete
    // subclasses are never equal, even with identical fields, which keeps equals symmetric.
    if (getClass() != object.getClass()) {
      return false;
    }
    PubSubGroupDataType other = (PubSubGroupDataType) object;
    // Fields are compared in declaration order and the method returns false at the first mismatch;
    // the same helper handles both the scalar fields and the two array fields.
    if (!StructureUtils.scalarOrArrayEquals(this.getName(), other.getName())) {
      return false;
    }
    if (!StructureUtils.scalarOrArrayEquals(this.getEnabled(), other.getEnabled())) {
      return false;
    }
    if (!StructureUtils.scalarOrArrayEquals(this.getSecurityMode(), other.getSecurityMode())) {
      return false;
    }
    if (!StructureUtils.scalarOrArrayEquals(this.getSecurityGroupId(), other.getSecurityGroupId())) {
      return false;
    }
    if (!StructureUtils.scalarOrArrayEquals(this.getSecurityKeyServices(), other.getSecurityKeyServices())) {
      return false;
    }
    if (!StructureUtils.scalarOrArrayEquals(this.getMaxNetworkMessageSize(), other.getMaxNetworkMessageSize())) {
      return false;
    }
    if (!StructureUtils.scalarOrArrayEquals(this.getGroupProperties(), other.getGroupProperties())) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes exactly the seven getter values that equals compares, in the same order; keep the two
    // lists in step whenever a field is added or removed.
    return StructureUtils.hashCode(this.getName(),this.getEnabled(),this.getSecurityMode(),this.getSecurityGroupId(),this.getSecurityKeyServices(),this.getMaxNetworkMessageSize(),this.getGroupProperties());
  }

  /**
   * Clears all of the fields.
   */
  @Override
  public void clear() {
    // The superclass is cleared first, then all seven fields are nulled, so two cleared instances
    // of the same class compare equal field by field.
    super.clear();
    this.name = null;
    this.enabled = null;
    this.securityMode = null;
    this.securityGroupId = null;
    this.securityKeyServices = null;
    this.maxNetworkMessageSize = null;
    this.groupProperties = null;
  }

  @Override
  @Deprecated
  public ExpandedNodeId getTypeId() {
    return ID;
  }

  @Override
  public StructureSpecification specification() {
    return PubSubGroupDataType.SPECIFICATION;
  }

  @Override
  public Object get(FieldSpecification fieldSpecification) {
    // Checks each constant's spec with equals in declaration order, so GroupProperties costs seven
    // comparisons; a spec that matches none falls through to the exception.
    if (Fields.Name.getSpecification().equals(fieldSpecification)) {
      return getName();
    }
    if (Fields.Enabled.getSpecification().equals(fieldSpecification)) {
      return getEnabled();
    }
    if (Fields.SecurityMode.getSpecification().equals(fieldSpecification)) {
      return getSecurityMode();
    }
    if (Fields.SecurityGroupId.getSpecification().equals(fieldSpecification)) {
      return getSecurityGroupId();
    }
    if (Fields.SecurityKeyServices.getSpecification().equals(fieldSpecification)) {
      return getSecurityKeyServices();
    }
    if (Fields.MaxNetworkMessageSize.getSpecification().equals(fieldSpecification)) {
      return getMaxNetworkMessageSize();
    }
    if (Fields.GroupProperties.getSpecification().equals(fieldSpecification)) {
      return getGroupProperties();
    }
    // For example, a FieldSpecification built for some other structure matches none of the seven
    // and throws here instead of returning null.
    throw new IllegalArgumentException("Unknown field: " + fieldSpecification);
  }

  @Override
  public void set(FieldSpecification fieldSpecification, Object value) {
    if (Fields.Name.getSpecification().equals(fieldSpecification)) {
      // The casts are not checked against the spec, so a value of the wrong type throws
      // ClassCastException before the setter runs and leaves the field unchanged, while a null
      // value passes the cast and clears the field.
      setName((String) value);
      return;
    }
    if (Fields.Enabled.getSpecification().equals(fieldSpecification)) {
      setEnabled((Boolean) value);
      return;
    }
    if (Fields.SecurityMode.getSpecification().equals(fieldSpecification)) {
      setSecurityMode((MessageSecurityMode) value);
      return;
    }
    if (Fields.SecurityGroupId.getSpecification().equals(fieldSpecification)) {
      setSecurityGroupId((String) value);
      return;
    }
    if (Fields.SecurityKeyServices.getSpecification().equals(fieldSpecification)) {
      setSecurityKeyServices((EndpointDescription[]) value);
      return;
    }
    if (Fields.MaxNetworkMessageSize.getSpecification().equals(fieldSpecification)) {
      setMaxNetworkMessageSize((UnsignedInteger) value);
      return;
    }
    if (Fields.GroupProperties.getSpecification().equals(fieldSpecification)) {
      setGroupProperties((KeyValuePair[]) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + fieldSpecification);
  }

  public enum Fields {

    /**
     * The arguments are the field name, Java class, optional flag, data type id, value rank, array
     * dimensions and allow-subtypes flag; value rank -1 with null dimensions marks a scalar field,
     * and no field here is optional or allows subtypes.
     */
    Name("Name", String.class, false, UaNodeId.fromLocal(ExpandedNodeId.parseExpandedNodeId("nsu=http://seltevex.org/UA/;i=12")), -1, null, false), 
    
    Enabled("Enabled", Boolean.class, false, UaNodeId.fromLocal(ExpandedNodeId.parseExpandedNodeId("nsu=http://seltevex.org/UA/;i=1")), -1, null, false), 
    
    SecurityMode("SecurityMode", MessageSecurityMode.class, false, UaNodeId.fromLocal(ExpandedNodeId.parseExpandedNodeId("nsu=http://seltevex.org/UA/;i=302")), -1, null, false), 
    
    SecurityGroupId("SecurityGroupId", String.class, false, UaNodeId.fromLocal(ExpandedNodeId.parseExpandedNodeId("nsu=http://seltevex.org/UA/;i=12")), -1, null, false), 
    
    /**
     * Value rank 1 with dimensions {0} marks a one-dimensional array whose length is not fixed,
     * matching the EndpointDescription[] Java class.
     */
    SecurityKeyServices("SecurityKeyServices", EndpointDescription[].class, false, UaNodeId.fromLocal(ExpandedNodeId.parseExpandedNodeId("nsu=http://seltevex.org/UA/;i=312")), 1, UaArrayDimensions.valueOf(new long[]{0L}), false), 
    
    MaxNetworkMessageSize("MaxNetworkMessageSize", UnsignedInteger.class, false, UaNodeId.fromLocal(ExpandedNodeId.parseExpandedNodeId("nsu=http://seltevex.org/UA/;i=7")), -1, null, false), 
    
    GroupProperties("GroupProperties", KeyValuePair[].class, false, UaNodeId.fromLocal(ExpandedNodeId.parseExpandedNodeId("nsu=http://seltevex.org/UA/;i=14533")), 1, UaArrayDimensions.valueOf(new long[]{0L}), false);

    private final FieldSpecification value;

    /**
     * Each constant builds its FieldSpecification once during enum initialization, so
     * getSpecification returns the same object on every call.
     */
    Fields(String name, Class<?> javaClass, boolean isOptional, UaNodeId dataTypeId, int valueRank, UaArrayDimensions arrayDimensions, boolean allowSubTypes) {
    FieldSpecification.Builder builder = FieldSpecification.builder();
    builder.setName(name);
    builder.setJavaClass(javaClass);
    builder.setIsOptional(isOptional);
    builder.setDataTypeId(dataTypeId);
    builder.setValueRank(valueRank);
    builder.setArrayDimensions(arrayDimensions);
    builder.setAllowSubTypes(allowSubTypes);
    value = builder.build();
    }
    public FieldSpecification getSpecification() {
      return value;
    }
  }

  /**
   * A builder for {@link PubSubGroupDataType} classes.
   */
  public static abstract class Builder extends AbstractStructure.Builder {

    /**
     * The builder holds its own staged copies of the seven values, all null until set, separate
     * from any built instance.
     */
    private String name;

    private Boolean enabled;

    private MessageSecurityMode securityMode;

    private String securityGroupId;

    private EndpointDescription[] securityKeyServices;

    private UnsignedInteger maxNetworkMessageSize;

    private KeyValuePair[] groupProperties;

    protected Builder() {
      super();
    }

    /**
     * Each setter returns this for chaining; arrays are kept as the given references.
     */
    public Builder setName(String name) {
      this.name = name;
      return this;
    }

    public Builder setEnabled(Boolean enabled) {
      this.enabled = enabled;
      return this;
    }

    public Builder setSecurityMode(MessageSecurityMode securityMode) {
      this.securityMode = securityMode;
      return this;
    }

    public Builder setSecurityGroupId(String securityGroupId) {
      this.securityGroupId = securityGroupId;
      return this;
    }

    public Builder setSecurityKeyServices(
        EndpointDescription[] securityKeyServices) {
      this.securityKeyServices = securityKeyServices;
      return this;
    }

    public Builder setMaxNetworkMessageSize(
        UnsignedInteger maxNetworkMessageSize) {
      this.maxNetworkMessageSize = maxNetworkMessageSize;
      return this;
    }

    public Builder setGroupProperties(KeyValuePair[] groupProperties) {
      this.groupProperties = groupProperties;
      return this;
    }

    @Override
    public Builder set(FieldSpecification fieldSpecification, Object value) {
      // Uses the same dispatch as the structure's set, but returns the builder instead of void and
      // throws for an unknown spec.
      if (Fields.Name.getSpecification().equals(fieldSpecification)) {
        setName((String) value);
        return this;
      }
      if (Fields.Enabled.getSpecification().equals(fieldSpecification)) {
        setEnabled((Boolean) value);
        return this;
      }
      if (Fields.SecurityMode.getSpecification().equals(fieldSpecification)) {
        setSecurityMode((MessageSecurityMode) value);
        return this;
      }
      if (Fields.SecurityGroupId.getSpecification().equals(fieldSpecification)) {
        setSecurityGroupId((String) value);
        return this;
      }
      if (Fields.SecurityKeyServices.getSpecification().equals(fieldSpecification)) {
        setSecurityKeyServices((EndpointDescription[]) value);
        return this;
      }
      if (Fields.MaxNetworkMessageSize.getSpecification().equals(fieldSpecification)) {
        setMaxNetworkMessageSize((UnsignedInteger) value);
        return this;
      }
      if (Fields.GroupProperties.getSpecification().equals(fieldSpecification)) {
        setGroupProperties((KeyValuePair[]) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + fieldSpecification);
    }

    @Override
    public StructureSpecification specification() {
      // The builder and every instance share the single SPECIFICATION built in the static block.
      return PubSubGroupDataType.SPECIFICATION;
    }

    /**
     * Creates a new {@link PubSubGroupDataType} instance.
     *
     * @return The created instance.
     */
    @Override
    public abstract PubSubGroupDataType build();

  }

}
