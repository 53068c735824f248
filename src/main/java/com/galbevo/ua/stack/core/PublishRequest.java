/*
 * Holds the two fields of a publish service request, a request header and an array of subscription
 * acknowledgements, and describes them to generic code through SPECIFICATION and the Fields enum.
 * The static block builds the structure specification from the Fields constants, the encoding and
 * type ids and a Builder supplier, then registers it under this class. Generic callers read and
 * write values through get, set and toFieldsMap, keyed by Fields constants, while typed callers
 * use the getters and setters. Builder mirrors the same fields, and build() passes them to the
 * all-fields constructor. Adding a field means updating each of these places as well as equals,
 * hashCode, clear and toBuilder.
 */
package com.galbevo.ua.stack.core;

import com.galbevo.ua.InternalUaDataTypeSpecificationMappings;
import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.UaArrayDimensions;
import com.galbevo.ua.UaIds;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.builtintypes.ServiceRequest;
import com.galbevo.ua.stack.utils.AbstractStructure;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * PublishRequest
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=824")
public class PublishRequest extends AbstractStructure implements ServiceRequest<PublishResponse> {
  /**
   * The deprecated getters below return these constants; they read the same UaIds entries as the
   * encode and type ids given to SPECIFICATION.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.PublishRequest_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.PublishRequest_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.PublishRequest_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.PublishRequest.asExpandedNodeId();

  /**
   * The specification for the {@link PublishRequest}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    StructureSpecification.Builder builder = StructureSpecification.builder();
    // Fields are added in the order the Fields enum declares them, which is also the order
    // toFieldsMap inserts them.
    builder.addField(Fields.RequestHeader);
    builder.addField(Fields.SubscriptionAcknowledgements);
    builder.setBinaryEncodeId(UaIds.PublishRequest_DefaultBinary);
    builder.setXmlEncodeId(UaIds.PublishRequest_DefaultXml);
    builder.setJsonEncodeId(UaIds.PublishRequest_DefaultJson);
    builder.setTypeId(UaIds.PublishRequest);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("PublishRequest");
    builder.setJavaClass(PublishRequest.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // Builder's constructor is protected, and this method reference is how the specification
    // creates a builder.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    InternalUaDataTypeSpecificationMappings.put(PublishRequest.class, SPECIFICATION);
  }

  /**
   * The fields of the PublishRequest.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * A scalar field, with valueRank -1 and no array dimensions; neither field is optional or
     * allows subtypes.
     */
    RequestHeader("RequestHeader", RequestHeader.class, false, UaIds.RequestHeader, -1, null, false),
    /**
     * A one-dimensional array field, with valueRank 1 and a single dimension entry of 0.
     */
    SubscriptionAcknowledgements("SubscriptionAcknowledgements", SubscriptionAcknowledgement[].class, false, UaIds.SubscriptionAcknowledgement, 1, UaArrayDimensions.valueOf(new long[]{0L}), false);

    /**
     * Each FieldSpecification getter below forwards to this object, which is built from the
     * constructor arguments.
     */
    private final FieldSpecification delegate;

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
     * Returns the enum constant itself rather than delegate, so the result still matches the
     * Fields constant in get and set.
     */
    @Deprecated
    public FieldSpecification getSpecification() {
      return this;
    }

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

    @Override
    public int getValueRank() {
      return delegate.getValueRank();
    }

    @Override
    public boolean isAllowSubTypes() {
      return delegate.isAllowSubTypes();
    }

    @Override
    public boolean isArray() {
      return delegate.isArray();
    }

    @Override
    public boolean isOptional() {
      return delegate.isOptional();
    }
  }

  private RequestHeader f_requestHeader;

  /**
   * Null until set. The constructor and setter store the caller's array reference, so later writes
   * into that array show through this request.
   */
  private SubscriptionAcknowledgement[] f_subscriptionAcknowledgements;

  /**
   * Default constructor.
   */
  public PublishRequest() {
  }

  /**
   * Constructor with all fields.
   */
  public PublishRequest(RequestHeader requestHeader, SubscriptionAcknowledgement[] subscriptionAcknowledgements) {
    this.f_requestHeader = requestHeader;
    this.f_subscriptionAcknowledgements = subscriptionAcknowledgements;
  }

  /**
   * These two accessors implement supertype methods, unlike the acknowledgement accessors below.
   */
  @Override
  public RequestHeader getRequestHeader() {
    return f_requestHeader;
  }

  /**
   * Sets the value of the requestHeader field.
   */
  @Override
  public void setRequestHeader(RequestHeader value) {
    f_requestHeader = value;
  }

  /**
   * Returns the stored array itself, so writes into it change this request.
   */
  public SubscriptionAcknowledgement[] getSubscriptionAcknowledgements() {
    return f_subscriptionAcknowledgements;
  }

  /**
   * Sets the value of the subscriptionAcknowledgements field.
   */
  public void setSubscriptionAcknowledgements(SubscriptionAcknowledgement[] value) {
    f_subscriptionAcknowledgements = value;
  }

  @Override
  public PublishRequest clone() {
    // After super.clone, each field is replaced by what StructureUtils.clone returns for it, and
    // the casts require that result to be of the field's own type.
    PublishRequest result = (PublishRequest) super.clone();
    result.f_requestHeader = (RequestHeader) StructureUtils.clone(f_requestHeader);
    result.f_subscriptionAcknowledgements = (SubscriptionAcknowledgement[]) StructureUtils.clone(f_subscriptionAcknowledgements);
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
    // Compares exact classes, so a subclass instance never equals a PublishRequest, which keeps
    // equals symmetric.
    if (getClass() != obj.getClass()) {
      return false;
    }
    PublishRequest other = (PublishRequest) obj;
    {
      if (!StructureUtils.scalarOrArrayEquals(getRequestHeader(), other.getRequestHeader())) {
        return false;
      }
    }
    {
      // scalarOrArrayEquals also handles the array field, where plain equals would only compare
      // array identity.
      if (!StructureUtils.scalarOrArrayEquals(getSubscriptionAcknowledgements(), other.getSubscriptionAcknowledgements())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the same two values that equals compares, so equal requests get equal hash codes.
    return StructureUtils.hashCode(getRequestHeader(), getSubscriptionAcknowledgements());
  }

  @Override
  public void clear() {
    // Superclass state is cleared first, then both fields go back to null.
    super.clear();
    f_requestHeader = null;
    f_subscriptionAcknowledgements = null;
  }

  @Deprecated
  @Override
  public ExpandedNodeId getBinaryEncodeId() {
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
    return ID;
  }

  @Override
  public Map<FieldSpecification, Object> toFieldsMap() {
    // LinkedHashMap keeps insertion order, so the map iterates RequestHeader and then
    // SubscriptionAcknowledgements.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.RequestHeader, getRequestHeader());
    result.put(Fields.SubscriptionAcknowledgements, getSubscriptionAcknowledgements());
    // The view rejects put and remove with UnsupportedOperationException, but its values are the
    // live field references held by this request.
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link PublishRequest}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Fields is an enum, so equals compares identity: only these exact constants match, and any
    // other FieldSpecification, including null, reaches the exception.
    if (Fields.RequestHeader.equals(field)) {
      return getRequestHeader();
    }
    if (Fields.SubscriptionAcknowledgements.equals(field)) {
      return getSubscriptionAcknowledgements();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    if (Fields.RequestHeader.equals(field)) {
      // The cast throws ClassCastException for a value of another type; null passes the cast and
      // clears the field.
      setRequestHeader((RequestHeader) value);
      return;
    }
    if (Fields.SubscriptionAcknowledgements.equals(field)) {
      setSubscriptionAcknowledgements((SubscriptionAcknowledgement[]) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public PublishRequest.Builder toBuilder() {
    PublishRequest.Builder builder = builder();
    // The builder receives StructureUtils.clone results rather than this request's own references.
    builder.setRequestHeader((RequestHeader) StructureUtils.clone(getRequestHeader()));
    builder.setSubscriptionAcknowledgements((SubscriptionAcknowledgement[]) StructureUtils.clone(getSubscriptionAcknowledgements()));
    return builder;
  }

  /**
   * A builder for {@link PublishRequest}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * These mirror the request's fields and start as null.
     */
    private RequestHeader f_requestHeader;

    private SubscriptionAcknowledgement[] f_subscriptionAcknowledgements;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    public RequestHeader getRequestHeader() {
      return f_requestHeader;
    }

    /**
     * Sets the value of the requestHeader field.
     */
    public PublishRequest.Builder setRequestHeader(RequestHeader value) {
      f_requestHeader = value;
      return this;
    }

    public SubscriptionAcknowledgement[] getSubscriptionAcknowledgements() {
      return f_subscriptionAcknowledgements;
    }

    /**
     * Sets the value of the subscriptionAcknowledgements field.
     */
    public PublishRequest.Builder setSubscriptionAcknowledgements(SubscriptionAcknowledgement[] value) {
      f_subscriptionAcknowledgements = value;
      return this;
    }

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
      // Compares builder contents only; the class check above means a Builder never equals a
      // PublishRequest.
      PublishRequest.Builder other = (PublishRequest.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getRequestHeader(), other.getRequestHeader())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getSubscriptionAcknowledgements(), other.getSubscriptionAcknowledgements())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getRequestHeader(), getSubscriptionAcknowledgements());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.RequestHeader.equals(field)) {
        return getRequestHeader();
      }
      if (Fields.SubscriptionAcknowledgements.equals(field)) {
        return getSubscriptionAcknowledgements();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public PublishRequest.Builder set(FieldSpecification field, Object value) {
      if (Fields.RequestHeader.equals(field)) {
        setRequestHeader((RequestHeader) value);
        return this;
      }
      if (Fields.SubscriptionAcknowledgements.equals(field)) {
        setSubscriptionAcknowledgements((SubscriptionAcknowledgement[]) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Unlike PublishRequest.clear, this returns the builder so calls can be chained.
     */
    public PublishRequest.Builder clear() {
      super.clear();
      f_requestHeader = null;
      f_subscriptionAcknowledgements = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of PublishRequest.
     */
    public PublishRequest build() {
      // The builder keeps its references, so calling build() twice gives two requests that share
      // the same header object and acknowledgements array, and unset fields arrive as null.
      return new PublishRequest(
        f_requestHeader, f_subscriptionAcknowledgements
      );
    }
  }
}
