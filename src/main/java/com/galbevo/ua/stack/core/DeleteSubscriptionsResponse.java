/*
 * Holds a response made of one ResponseHeader, an array of StatusCode results and an array of
 * DiagnosticInfo entries. It also describes that shape to the encoding layer through a
 * StructureSpecification built once in the static initializer. The nested Fields enum creates one
 * FieldSpecification per member, and the specification, get, set and the Builder all key on those
 * same instances. Generic code reads and writes members through get and set, while typed code uses
 * the getters, setters and the Builder, whose build hands its three references straight to the
 * all-fields constructor. Neither the constructors, the setters nor toBuilder copy arrays, so an
 * object, its builders and their callers can end up sharing the same arrays.
 */
package com.galbevo.ua.stack.core;

import com.galbevo.ua.StructureSerializer;
import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.UaArrayDimensions;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.stack.builtintypes.DiagnosticInfo;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.builtintypes.ServiceResponse;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.Structure;
import com.galbevo.ua.stack.encoding.EncoderContext;
import com.galbevo.ua.stack.utils.AbstractStructure;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;
import com.galbevo.ua.types.opcua.Ids;
import com.galbevo.ua.types.opcua.Serializers;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=848")
public class DeleteSubscriptionsResponse extends AbstractStructure implements ServiceResponse {
  /**
   * These four ids are declared above the static block, and Java runs static initializers in
   * textual order, so they are already set when the block converts them with UaNodeId.fromLocal. A
   * simple-name read of them from a block placed above their declarations would be rejected as an
   * illegal forward reference.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = Ids.DeleteSubscriptionsResponse_DefaultBinary;

  @Deprecated
  public static final ExpandedNodeId XML = Ids.DeleteSubscriptionsResponse_DefaultXml;

  @Deprecated
  public static final ExpandedNodeId JSON = Ids.DeleteSubscriptionsResponse_DefaultJson;

  @Deprecated
  public static final ExpandedNodeId ID = Ids.DeleteSubscriptionsResponse;

  /**
   * Assigned once during class initialization; specification() and Builder.specification() both
   * return this one instance.
   */
  public static final StructureSpecification SPECIFICATION;

  static {
    StructureSpecification.Builder builder = StructureSpecification.builder();
    // Members are registered in the same order as the constructor parameters and the toBuilder
    // calls. Keep these lists in step with equals, hashCode, get and set when adding a member.
    builder.addField(Fields.ResponseHeader.getSpecification());
    builder.addField(Fields.Results.getSpecification());
    builder.addField(Fields.DiagnosticInfos.getSpecification());
    builder.setBinaryEncodeId(UaNodeId.fromLocal(BINARY));
    builder.setXmlEncodeId(UaNodeId.fromLocal(XML));
    builder.setJsonEncodeId(UaNodeId.fromLocal(JSON));
    builder.setTypeId(UaNodeId.fromLocal(ID));
    builder.setName("DeleteSubscriptionsResponse");
    builder.setJavaClass(DeleteSubscriptionsResponse.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // Ignores both the specification and the encoder context and returns a new
    // DeleteSubscriptionsResponseSerializer on every call.
    builder.setSerializerSupplier(new StructureSpecification.StructureSerializerSupplier() {
      public StructureSerializer get(StructureSpecification spec,
          EncoderContext context) {
        return new Serializers.DeleteSubscriptionsResponseSerializer();
      }
    });
    // Inside this anonymous class, builder() is a method call, so it resolves to the enclosing
    // static factory rather than the local variable named builder. Each call therefore yields a
    // fresh, empty DeleteSubscriptionsResponse.Builder.
    builder.setBuilderSupplier(new StructureSpecification.StructureBuilderSupplier() {
      public Structure.Builder get() {
        return builder();
      }
    });
    SPECIFICATION = builder.build();
  }

  /**
   * All three members are null after the no-argument constructor and after clear, and nothing in
   * this class rejects null.
   */
  private ResponseHeader f_responseHeader;

  private StatusCode[] f_results;

  private DiagnosticInfo[] f_diagnosticInfos;

  public DeleteSubscriptionsResponse() {
  }

  /**
   * Stores the given references as they are. The arrays are not copied, so later writes by the
   * caller into them show through the getters.
   */
  public DeleteSubscriptionsResponse(ResponseHeader responseHeader, StatusCode[] results,
      DiagnosticInfo[] diagnosticInfos) {
    f_responseHeader = responseHeader;
    f_results = results;
    f_diagnosticInfos = diagnosticInfos;
  }

  public ResponseHeader getResponseHeader() {
    return f_responseHeader;
  }

  public void setResponseHeader(ResponseHeader responseHeader) {
    f_responseHeader = responseHeader;
  }

  /**
   * Returns the internal array itself, so writing into its elements changes this response.
   */
  public StatusCode[] getResults() {
    return f_results;
  }

  public void setResults(StatusCode[] results) {
    f_results = results;
  }

  public DiagnosticInfo[] getDiagnosticInfos() {
    return f_diagnosticInfos;
  }

  public void setDiagnosticInfos(DiagnosticInfo[] diagnosticInfos) {
    f_diagnosticInfos = diagnosticInfos;
  }

  public DeleteSubscriptionsResponse clone() {
    // After super.clone(), each of the three members is reassigned from StructureUtils.clone of
    // this object's value. The casts assume that helper returns the same runtime type it is given.
    DeleteSubscriptionsResponse result = (DeleteSubscriptionsResponse)super.clone();
    result.f_responseHeader = ((ResponseHeader)StructureUtils.clone(f_responseHeader));
    result.f_results = ((StatusCode[])StructureUtils.clone(f_results));
    result.f_diagnosticInfos = ((DiagnosticInfo[])StructureUtils.clone(f_diagnosticInfos));
    return result;
  }

  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    // Comparing getClass() rather than using instanceof means a subclass instance never equals a
    // DeleteSubscriptionsResponse, which keeps equals symmetric.
    if (getClass() != obj.getClass()) {
      return false;
    }
    DeleteSubscriptionsResponse other = (DeleteSubscriptionsResponse)obj;
    // StructureUtils.scalarOrArrayEquals is used for the scalar header and for both arrays alike.
    // Object.equals on an array would only compare identity.
    if (!StructureUtils.scalarOrArrayEquals(getResponseHeader(), other.getResponseHeader())) {
      return false;
    }
    if (!StructureUtils.scalarOrArrayEquals(getResults(), other.getResults())) {
      return false;
    }
    if (!StructureUtils.scalarOrArrayEquals(getDiagnosticInfos(), other.getDiagnosticInfos())) {
      return false;
    }
    return true;
  }

  public int hashCode() {
    // Hashes the same three getters that equals compares. A member added to equals must also be
    // added here, or equal objects could hash differently.
    int result = StructureUtils.hashCode(new Object[] { getResponseHeader(), getResults(), getDiagnosticInfos() });

    return result;
  }

  /**
   * Calls super.clear() first, then drops all three references, leaving these members as the
   * no-argument constructor leaves them.
   */
  public void clear() {
    super.clear();
    f_responseHeader = null;
    f_results = null;
    f_diagnosticInfos = null;
  }

  /**
   * The deprecated getters return the raw ExpandedNodeId constants; SPECIFICATION holds the same
   * ids after UaNodeId.fromLocal.
   */
  @Deprecated
  public ExpandedNodeId getBinaryEncodeId() {
    return BINARY;
  }

  @Deprecated
  public ExpandedNodeId getXmlEncodeId() {
    return XML;
  }

  @Deprecated
  public ExpandedNodeId getJsonEncodeId() {
    return JSON;
  }

  @Deprecated
  public ExpandedNodeId getTypeId() {
    return ID;
  }

  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Tests the argument against each member's FieldSpecification with equals, and the first match
   * wins. A null or foreign specification falls through to IllegalArgumentException.
   */
  public Object get(FieldSpecification field) {
    if (Fields.ResponseHeader.getSpecification().equals(field))
      return getResponseHeader();
    if (Fields.Results.getSpecification().equals(field))
      return getResults();
    if (Fields.DiagnosticInfos.getSpecification().equals(field)) {
      return getDiagnosticInfos();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  /**
   * A value of the wrong type fails with ClassCastException at the cast, before anything is
   * stored. A null value passes every cast and clears that member.
   */
  public void set(FieldSpecification field, Object value) {
    if (Fields.ResponseHeader.getSpecification().equals(field)) {
      setResponseHeader((ResponseHeader)value);
    } else if (Fields.Results.getSpecification().equals(field)) {
      setResults((StatusCode[])(StatusCode[])value);
    } else if (Fields.DiagnosticInfos.getSpecification().equals(field)) {
      setDiagnosticInfos((DiagnosticInfo[])(DiagnosticInfo[])value);
    } else {
      throw new IllegalArgumentException("Unknown field: " + field);
    }
  }

  /**
   * Copies the three references, not the arrays, so the builder and this object share them until
   * one side is given new arrays.
   */
  public Builder toBuilder() {
    Builder builder = builder();
    builder.setResponseHeader(getResponseHeader());
    builder.setResults(getResults());
    builder.setDiagnosticInfos(getDiagnosticInfos());
    return builder;
  }

  /**
   * Each constant builds its FieldSpecification once, when the enum is initialized, and
   * getSpecification returns that same instance every time. The instances registered in
   * SPECIFICATION are therefore the ones get and set compare against.
   */
  public static enum Fields
  {
    /**
     * The non-array ResponseHeader class is paired with value rank -1 and no array dimensions. The
     * two array classes use rank 1 with one dimension of 0. All three members are non-optional and
     * disallow subtypes.
     */
    ResponseHeader("ResponseHeader", ResponseHeader.class, false, UaNodeId.fromLocal(ExpandedNodeId.parseExpandedNodeId("nsu=http://seltevex.org/UA/;i=392")), -1, null, false), 
    Results("Results", StatusCode[].class, false, UaNodeId.fromLocal(ExpandedNodeId.parseExpandedNodeId("nsu=http://seltevex.org/UA/;i=19")), 1, UaArrayDimensions.valueOf(new long[] { 0L }), false), 
    DiagnosticInfos("DiagnosticInfos", DiagnosticInfo[].class, false, UaNodeId.fromLocal(ExpandedNodeId.parseExpandedNodeId("nsu=http://seltevex.org/UA/;i=25")), 1, UaArrayDimensions.valueOf(new long[] { 0L }), false);

    private final FieldSpecification value;

    private Fields(String name, Class<?> type, boolean optionalConst, UaNodeId dataTypeId, int valueRank, UaArrayDimensions arrayDimensions, boolean allowSubtypesConst) {
      FieldSpecification.Builder builder = FieldSpecification.builder();
      builder.setName(name);
      builder.setJavaClass(type);
      builder.setIsOptional(optionalConst);
      builder.setDataTypeId(dataTypeId);
      builder.setValueRank(valueRank);
      builder.setArrayDimensions(arrayDimensions);
      builder.setAllowSubTypes(allowSubtypesConst);
      this.value = builder.build();
    }

    public FieldSpecification getSpecification() {
      return this.value;
    }
  }

  /**
   * Mutable holder for the three members whose setters return this so calls chain. The protected
   * constructor leaves builder() as the entry point for code outside the package and its
   * subclasses.
   */
  public static class Builder extends AbstractStructure.Builder
  {
    private ResponseHeader f_responseHeader;

    private StatusCode[] f_results;

    private DiagnosticInfo[] f_diagnosticInfos;

    protected Builder()
    {
    }

    public Builder setResponseHeader(ResponseHeader responseHeader) {
      f_responseHeader = responseHeader;
      return this;
    }

    public Builder setResults(StatusCode[] results) {
      f_results = results;
      return this;
    }

    public Builder setDiagnosticInfos(DiagnosticInfo[] diagnosticInfos) {
      f_diagnosticInfos = diagnosticInfos;
      return this;
    }

    /**
     * Matches fields the same way as the object's set and throws on the same inputs, but returns
     * the builder so calls can chain.
     */
    public Builder set(FieldSpecification field, Object value) {
      if (Fields.ResponseHeader.getSpecification().equals(field)) {
        setResponseHeader((ResponseHeader)value);
      } else if (Fields.Results.getSpecification().equals(field)) {
        setResults((StatusCode[])(StatusCode[])value);
      } else if (Fields.DiagnosticInfos.getSpecification().equals(field)) {
        setDiagnosticInfos((DiagnosticInfo[])(DiagnosticInfo[])value);
      } else {
        throw new IllegalArgumentException("Unknown field: " + field);
      }return this;
    }

    public StructureSpecification specification()
    {
      return DeleteSubscriptionsResponse.SPECIFICATION;
    }

    /**
     * Passes the current references to the constructor without copying. Building twice yields two
     * responses that share the same arrays, and any member never set is null.
     */
    public DeleteSubscriptionsResponse build() {
      return new DeleteSubscriptionsResponse(f_responseHeader, f_results, f_diagnosticInfos);
    }
  }
}
