/*
 * Holds a fixed set of nine diagnostic values for one session and describes them to a generic
 * structure framework. A static block assembles a StructureSpecification from the nested Fields
 * enum and registers it for this class. Values move between three forms: the instance, its
 * Builder, and an ordered field map. Each form offers typed getters and setters plus generic
 * get/set keyed by a Fields constant. Builder.build hands its nine values to the all-fields
 * constructor, and toBuilder goes the other way, passing each value through StructureUtils.clone
 * on the way.
 */
package com.galbevo.ua.stack.core;

import com.galbevo.ua.InternalUaDataTypeSpecificationMappings;
import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.UaArrayDimensions;
import com.galbevo.ua.UaIds;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.stack.builtintypes.ByteString;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.utils.AbstractStructure;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * SessionSecurityDiagnosticsDataType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=868")
public class SessionSecurityDiagnosticsDataType extends AbstractStructure {
  /**
   * These four constants are built from the same UaIds entries that the static block gives to
   * SPECIFICATION. The deprecated getters near the end of the class return them, so both routes
   * give matching identifiers.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.SessionSecurityDiagnosticsDataType_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.SessionSecurityDiagnosticsDataType_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.SessionSecurityDiagnosticsDataType_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.SessionSecurityDiagnosticsDataType.asExpandedNodeId();

  /**
   * The specification for the {@link SessionSecurityDiagnosticsDataType}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // The order of the addField calls fixes the field order in SPECIFICATION. toFieldsMap,
    // hashCode, equals, get and set all walk the fields in this same order. If a field is added or
    // moved, every one of those lists must change with it.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.SessionId);
    builder.addField(Fields.ClientUserIdOfSession);
    builder.addField(Fields.ClientUserIdHistory);
    builder.addField(Fields.AuthenticationMechanism);
    builder.addField(Fields.Encoding);
    builder.addField(Fields.TransportProtocol);
    builder.addField(Fields.SecurityMode);
    builder.addField(Fields.SecurityPolicyUri);
    builder.addField(Fields.ClientCertificate);
    builder.setBinaryEncodeId(UaIds.SessionSecurityDiagnosticsDataType_DefaultBinary);
    builder.setXmlEncodeId(UaIds.SessionSecurityDiagnosticsDataType_DefaultXml);
    builder.setJsonEncodeId(UaIds.SessionSecurityDiagnosticsDataType_DefaultJson);
    builder.setTypeId(UaIds.SessionSecurityDiagnosticsDataType);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("SessionSecurityDiagnosticsDataType");
    builder.setJavaClass(SessionSecurityDiagnosticsDataType.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // The supplier lets the framework create an empty Builder from the specification alone. It
    // works even though the Builder constructor is protected, because the reference sits inside
    // the enclosing class.
    builder.setBuilderSupplier(Builder::new);
    // The mapping is stored only after build() returns. No half-built specification is ever
    // registered for this class.
    SPECIFICATION = builder.build();
    InternalUaDataTypeSpecificationMappings.put(SessionSecurityDiagnosticsDataType.class, SPECIFICATION);
  }

  /**
   * The fields of the SessionSecurityDiagnosticsDataType.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * The arguments are, in order: wire name, Java type, optional flag, data type id, value rank,
     * array dimensions and allow-subtypes flag, matching the constructor parameters below. Every
     * scalar field here passes rank -1 with null dimensions, and none is optional.
     */
    SessionId("SessionId", NodeId.class, false, UaIds.NodeId, -1, null, false),
    ClientUserIdOfSession("ClientUserIdOfSession", String.class, false, UaIds.String, -1, null, false),
    /**
     * This is the only array field. It takes rank 1 and a one-entry dimensions array, and its Java
     * class is String[] rather than String, while its data type id stays the element type.
     */
    ClientUserIdHistory("ClientUserIdHistory", String[].class, false, UaIds.String, 1, UaArrayDimensions.valueOf(new long[]{0L}), false),
    AuthenticationMechanism("AuthenticationMechanism", String.class, false, UaIds.String, -1, null, false),
    Encoding("Encoding", String.class, false, UaIds.String, -1, null, false),
    TransportProtocol("TransportProtocol", String.class, false, UaIds.String, -1, null, false),
    SecurityMode("SecurityMode", MessageSecurityMode.class, false, UaIds.MessageSecurityMode, -1, null, false),
    SecurityPolicyUri("SecurityPolicyUri", String.class, false, UaIds.String, -1, null, false),
    ClientCertificate("ClientCertificate", ByteString.class, false, UaIds.ByteString, -1, null, false);

    /**
     * Every FieldSpecification query on a constant is answered by this object, which is built once
     * per constant when the enum is initialised.
     */
    private final FieldSpecification delegate;

    /**
     * Description and maximum string length are never set here, so those getters return whatever
     * the builder leaves by default.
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
     * The enum constant is itself the FieldSpecification, so it simply returns itself.
     */
    @Deprecated
    public FieldSpecification getSpecification() {
      return this;
    }

    /**
     * All the overrides below forward to the delegate unchanged. The constant and its delegate
     * therefore report identical metadata, while identity comparisons still use the enum constant.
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

  /**
   * These instance fields hold the values directly. They start as null after the default
   * constructor or clear(), and nothing here checks them for null.
   */
  private NodeId f_sessionId;

  private String f_clientUserIdOfSession;

  private String[] f_clientUserIdHistory;

  private String f_authenticationMechanism;

  private String f_encoding;

  private String f_transportProtocol;

  private MessageSecurityMode f_securityMode;

  private String f_securityPolicyUri;

  private ByteString f_clientCertificate;

  /**
   * Default constructor.
   */
  public SessionSecurityDiagnosticsDataType() {
  }

  /**
   * Constructor with all fields.
   */
  public SessionSecurityDiagnosticsDataType(NodeId sessionId, String clientUserIdOfSession, String[] clientUserIdHistory, String authenticationMechanism, String encoding, String transportProtocol, MessageSecurityMode securityMode, String securityPolicyUri, ByteString clientCertificate) {
    // Arguments are stored as given, with no copying or validation. A caller that keeps a
    // reference to the String[] or ByteString shares it with this object.
    this.f_sessionId = sessionId;
    this.f_clientUserIdOfSession = clientUserIdOfSession;
    this.f_clientUserIdHistory = clientUserIdHistory;
    this.f_authenticationMechanism = authenticationMechanism;
    this.f_encoding = encoding;
    this.f_transportProtocol = transportProtocol;
    this.f_securityMode = securityMode;
    this.f_securityPolicyUri = securityPolicyUri;
    this.f_clientCertificate = clientCertificate;
  }

  /**
   * The getters return the stored references, so the caller receives the same array object that
   * this instance holds for ClientUserIdHistory.
   */
  public NodeId getSessionId() {
    return f_sessionId;
  }

  /**
   * Sets the value of the sessionId field.
   */
  public void setSessionId(NodeId value) {
    f_sessionId = value;
  }

  public String getClientUserIdOfSession() {
    return f_clientUserIdOfSession;
  }

  /**
   * Sets the value of the clientUserIdOfSession field.
   */
  public void setClientUserIdOfSession(String value) {
    f_clientUserIdOfSession = value;
  }

  public String[] getClientUserIdHistory() {
    return f_clientUserIdHistory;
  }

  /**
   * Sets the value of the clientUserIdHistory field.
   */
  public void setClientUserIdHistory(String[] value) {
    // Assigns the reference as given. Later changes the caller makes to the array show through
    // getClientUserIdHistory, equals and hashCode.
    f_clientUserIdHistory = value;
  }

  public String getAuthenticationMechanism() {
    return f_authenticationMechanism;
  }

  /**
   * Sets the value of the authenticationMechanism field.
   */
  public void setAuthenticationMechanism(String value) {
    f_authenticationMechanism = value;
  }

  public String getEncoding() {
    return f_encoding;
  }

  /**
   * Sets the value of the encoding field.
   */
  public void setEncoding(String value) {
    f_encoding = value;
  }

  public String getTransportProtocol() {
    return f_transportProtocol;
  }

  /**
   * Sets the value of the transportProtocol field.
   */
  public void setTransportProtocol(String value) {
    f_transportProtocol = value;
  }

  public MessageSecurityMode getSecurityMode() {
    return f_securityMode;
  }

  /**
   * Sets the value of the securityMode field.
   */
  public void setSecurityMode(MessageSecurityMode value) {
    f_securityMode = value;
  }

  public String getSecurityPolicyUri() {
    return f_securityPolicyUri;
  }

  /**
   * Sets the value of the securityPolicyUri field.
   */
  public void setSecurityPolicyUri(String value) {
    f_securityPolicyUri = value;
  }

  public ByteString getClientCertificate() {
    return f_clientCertificate;
  }

  /**
   * Sets the value of the clientCertificate field.
   */
  public void setClientCertificate(ByteString value) {
    f_clientCertificate = value;
  }

  @Override
  public SessionSecurityDiagnosticsDataType clone() {
    // super.clone() produces the copy, which first shares every field with this object. Each field
    // is then replaced with the result of StructureUtils.clone, and the cast is needed because
    // that call returns Object.
    SessionSecurityDiagnosticsDataType result = (SessionSecurityDiagnosticsDataType) super.clone();
    result.f_sessionId = (NodeId) StructureUtils.clone(f_sessionId);
    result.f_clientUserIdOfSession = (String) StructureUtils.clone(f_clientUserIdOfSession);
    // The String[] field takes the same path as the scalar fields; the cast back to String[] only
    // succeeds if StructureUtils.clone returns an array of that type.
    result.f_clientUserIdHistory = (String[]) StructureUtils.clone(f_clientUserIdHistory);
    result.f_authenticationMechanism = (String) StructureUtils.clone(f_authenticationMechanism);
    result.f_encoding = (String) StructureUtils.clone(f_encoding);
    result.f_transportProtocol = (String) StructureUtils.clone(f_transportProtocol);
    result.f_securityMode = (MessageSecurityMode) StructureUtils.clone(f_securityMode);
    result.f_securityPolicyUri = (String) StructureUtils.clone(f_securityPolicyUri);
    result.f_clientCertificate = (ByteString) StructureUtils.clone(f_clientCertificate);
    return result;
  }

  @Override
  public boolean equals(Object obj) {
    // A quick identity check comes first, then null, then an exact class match. With getClass
    // rather than instanceof, a subclass instance never equals a plain
    // SessionSecurityDiagnosticsDataType.
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (getClass() != obj.getClass()) {
      return false;
    }
    SessionSecurityDiagnosticsDataType other = (SessionSecurityDiagnosticsDataType) obj;
    {
      // Each field is compared through StructureUtils.scalarOrArrayEquals in declaration order,
      // and the first mismatch returns false. All nine fields must match for the final true.
      if (!StructureUtils.scalarOrArrayEquals(getSessionId(), other.getSessionId())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getClientUserIdOfSession(), other.getClientUserIdOfSession())) {
        return false;
      }
    }
    {
      // The array field goes through the same helper as the scalars rather than through the
      // arrays' own equals, which compares identity.
      if (!StructureUtils.scalarOrArrayEquals(getClientUserIdHistory(), other.getClientUserIdHistory())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getAuthenticationMechanism(), other.getAuthenticationMechanism())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getEncoding(), other.getEncoding())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getTransportProtocol(), other.getTransportProtocol())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getSecurityMode(), other.getSecurityMode())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getSecurityPolicyUri(), other.getSecurityPolicyUri())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getClientCertificate(), other.getClientCertificate())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the same nine getters that equals compares, so two objects that equal each other also
    // get the same hash.
    return StructureUtils.hashCode(getSessionId(), getClientUserIdOfSession(), getClientUserIdHistory(), getAuthenticationMechanism(), getEncoding(), getTransportProtocol(), getSecurityMode(), getSecurityPolicyUri(), getClientCertificate());
  }

  @Override
  public void clear() {
    // Resets the base class state first, then nulls every field. The object ends up the same as
    // one made with the default constructor, as far as these nine fields are concerned.
    super.clear();
    f_sessionId = null;
    f_clientUserIdOfSession = null;
    f_clientUserIdHistory = null;
    f_authenticationMechanism = null;
    f_encoding = null;
    f_transportProtocol = null;
    f_securityMode = null;
    f_securityPolicyUri = null;
    f_clientCertificate = null;
  }

  @Deprecated
  @Override
  public ExpandedNodeId getBinaryEncodeId() {
    // Returns the static constant rather than asking SPECIFICATION, though both come from the same
    // UaIds entry.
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
    // A LinkedHashMap keeps insertion order, so iterating the map gives the fields in the order
    // they were registered in SPECIFICATION.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.SessionId, getSessionId());
    result.put(Fields.ClientUserIdOfSession, getClientUserIdOfSession());
    result.put(Fields.ClientUserIdHistory, getClientUserIdHistory());
    result.put(Fields.AuthenticationMechanism, getAuthenticationMechanism());
    result.put(Fields.Encoding, getEncoding());
    result.put(Fields.TransportProtocol, getTransportProtocol());
    result.put(Fields.SecurityMode, getSecurityMode());
    result.put(Fields.SecurityPolicyUri, getSecurityPolicyUri());
    result.put(Fields.ClientCertificate, getClientCertificate());
    // The wrapper rejects put and remove on the map. The values inside are still the live
    // references, including the array.
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link SessionSecurityDiagnosticsDataType}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Matching uses enum equals, which is identity. A null or foreign FieldSpecification, even one
    // with the same name, matches nothing and reaches the exception.
    if (Fields.SessionId.equals(field)) {
      return getSessionId();
    }
    if (Fields.ClientUserIdOfSession.equals(field)) {
      return getClientUserIdOfSession();
    }
    if (Fields.ClientUserIdHistory.equals(field)) {
      return getClientUserIdHistory();
    }
    if (Fields.AuthenticationMechanism.equals(field)) {
      return getAuthenticationMechanism();
    }
    if (Fields.Encoding.equals(field)) {
      return getEncoding();
    }
    if (Fields.TransportProtocol.equals(field)) {
      return getTransportProtocol();
    }
    if (Fields.SecurityMode.equals(field)) {
      return getSecurityMode();
    }
    if (Fields.SecurityPolicyUri.equals(field)) {
      return getSecurityPolicyUri();
    }
    if (Fields.ClientCertificate.equals(field)) {
      return getClientCertificate();
    }
    // Reached only when none of the nine constants matched, for example when get(null) is called.
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    if (Fields.SessionId.equals(field)) {
      // Each cast fails with ClassCastException if the value has the wrong type. A null value
      // passes every cast and just clears that field.
      setSessionId((NodeId) value);
      return;
    }
    if (Fields.ClientUserIdOfSession.equals(field)) {
      setClientUserIdOfSession((String) value);
      return;
    }
    if (Fields.ClientUserIdHistory.equals(field)) {
      // Stores the passed array reference through the typed setter, with no copy at this point.
      setClientUserIdHistory((String[]) value);
      return;
    }
    if (Fields.AuthenticationMechanism.equals(field)) {
      setAuthenticationMechanism((String) value);
      return;
    }
    if (Fields.Encoding.equals(field)) {
      setEncoding((String) value);
      return;
    }
    if (Fields.TransportProtocol.equals(field)) {
      setTransportProtocol((String) value);
      return;
    }
    if (Fields.SecurityMode.equals(field)) {
      setSecurityMode((MessageSecurityMode) value);
      return;
    }
    if (Fields.SecurityPolicyUri.equals(field)) {
      setSecurityPolicyUri((String) value);
      return;
    }
    if (Fields.ClientCertificate.equals(field)) {
      setClientCertificate((ByteString) value);
      return;
    }
    // Unknown fields throw rather than being ignored silently, so a caller cannot store data the
    // structure has no slot for.
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public SessionSecurityDiagnosticsDataType.Builder toBuilder() {
    // Starts from an empty builder and copies in each field through StructureUtils.clone. Building
    // from the builder and changing it later is meant to stay apart from this instance through
    // those copies.
    SessionSecurityDiagnosticsDataType.Builder builder = builder();
    builder.setSessionId((NodeId) StructureUtils.clone(getSessionId()));
    builder.setClientUserIdOfSession((String) StructureUtils.clone(getClientUserIdOfSession()));
    builder.setClientUserIdHistory((String[]) StructureUtils.clone(getClientUserIdHistory()));
    builder.setAuthenticationMechanism((String) StructureUtils.clone(getAuthenticationMechanism()));
    builder.setEncoding((String) StructureUtils.clone(getEncoding()));
    builder.setTransportProtocol((String) StructureUtils.clone(getTransportProtocol()));
    builder.setSecurityMode((MessageSecurityMode) StructureUtils.clone(getSecurityMode()));
    builder.setSecurityPolicyUri((String) StructureUtils.clone(getSecurityPolicyUri()));
    builder.setClientCertificate((ByteString) StructureUtils.clone(getClientCertificate()));
    return builder;
  }

  /**
   * A builder for {@link SessionSecurityDiagnosticsDataType}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * Mirrors the nine instance fields one for one. All start as null, so build() on a fresh
     * builder gives an instance with every field null.
     */
    private NodeId f_sessionId;

    private String f_clientUserIdOfSession;

    private String[] f_clientUserIdHistory;

    private String f_authenticationMechanism;

    private String f_encoding;

    private String f_transportProtocol;

    private MessageSecurityMode f_securityMode;

    private String f_securityPolicyUri;

    private ByteString f_clientCertificate;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    public NodeId getSessionId() {
      return f_sessionId;
    }

    /**
     * Sets the value of the sessionId field.
     */
    public SessionSecurityDiagnosticsDataType.Builder setSessionId(NodeId value) {
      // Each setter returns the builder itself, so calls can be chained, for example
      // builder().setSessionId(id).setEncoding(e).build().
      f_sessionId = value;
      return this;
    }

    public String getClientUserIdOfSession() {
      return f_clientUserIdOfSession;
    }

    /**
     * Sets the value of the clientUserIdOfSession field.
     */
    public SessionSecurityDiagnosticsDataType.Builder setClientUserIdOfSession(String value) {
      f_clientUserIdOfSession = value;
      return this;
    }

    public String[] getClientUserIdHistory() {
      return f_clientUserIdHistory;
    }

    /**
     * Sets the value of the clientUserIdHistory field.
     */
    public SessionSecurityDiagnosticsDataType.Builder setClientUserIdHistory(String[] value) {
      f_clientUserIdHistory = value;
      return this;
    }

    public String getAuthenticationMechanism() {
      return f_authenticationMechanism;
    }

    /**
     * Sets the value of the authenticationMechanism field.
     */
    public SessionSecurityDiagnosticsDataType.Builder setAuthenticationMechanism(String value) {
      f_authenticationMechanism = value;
      return this;
    }

    public String getEncoding() {
      return f_encoding;
    }

    /**
     * Sets the value of the encoding field.
     */
    public SessionSecurityDiagnosticsDataType.Builder setEncoding(String value) {
      f_encoding = value;
      return this;
    }

    public String getTransportProtocol() {
      return f_transportProtocol;
    }

    /**
     * Sets the value of the transportProtocol field.
     */
    public SessionSecurityDiagnosticsDataType.Builder setTransportProtocol(String value) {
      f_transportProtocol = value;
      return this;
    }

    public MessageSecurityMode getSecurityMode() {
      return f_securityMode;
    }

    /**
     * Sets the value of the securityMode field.
     */
    public SessionSecurityDiagnosticsDataType.Builder setSecurityMode(MessageSecurityMode value) {
      f_securityMode = value;
      return this;
    }

    public String getSecurityPolicyUri() {
      return f_securityPolicyUri;
    }

    /**
     * Sets the value of the securityPolicyUri field.
     */
    public SessionSecurityDiagnosticsDataType.Builder setSecurityPolicyUri(String value) {
      f_securityPolicyUri = value;
      return this;
    }

    public ByteString getClientCertificate() {
      return f_clientCertificate;
    }

    /**
     * Sets the value of the clientCertificate field.
     */
    public SessionSecurityDiagnosticsDataType.Builder setClientCertificate(ByteString value) {
      f_clientCertificate = value;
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
      // The same exact-class rule as the outer equals applies here. A builder is only compared
      // with another builder of exactly this class, never with a built instance.
      if (getClass() != obj.getClass()) {
        return false;
      }
      SessionSecurityDiagnosticsDataType.Builder other = (SessionSecurityDiagnosticsDataType.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getSessionId(), other.getSessionId())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getClientUserIdOfSession(), other.getClientUserIdOfSession())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getClientUserIdHistory(), other.getClientUserIdHistory())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getAuthenticationMechanism(), other.getAuthenticationMechanism())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getEncoding(), other.getEncoding())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getTransportProtocol(), other.getTransportProtocol())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getSecurityMode(), other.getSecurityMode())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getSecurityPolicyUri(), other.getSecurityPolicyUri())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getClientCertificate(), other.getClientCertificate())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Uses the same fields in the same order as Builder.equals, so equal builders hash alike.
      return StructureUtils.hashCode(getSessionId(), getClientUserIdOfSession(), getClientUserIdHistory(), getAuthenticationMechanism(), getEncoding(), getTransportProtocol(), getSecurityMode(), getSecurityPolicyUri(), getClientCertificate());
    }

    @Override
    public Object get(FieldSpecification field) {
      // The dispatch is identical to the outer get, but reads the builder's pending values
      // instead.
      if (Fields.SessionId.equals(field)) {
        return getSessionId();
      }
      if (Fields.ClientUserIdOfSession.equals(field)) {
        return getClientUserIdOfSession();
      }
      if (Fields.ClientUserIdHistory.equals(field)) {
        return getClientUserIdHistory();
      }
      if (Fields.AuthenticationMechanism.equals(field)) {
        return getAuthenticationMechanism();
      }
      if (Fields.Encoding.equals(field)) {
        return getEncoding();
      }
      if (Fields.TransportProtocol.equals(field)) {
        return getTransportProtocol();
      }
      if (Fields.SecurityMode.equals(field)) {
        return getSecurityMode();
      }
      if (Fields.SecurityPolicyUri.equals(field)) {
        return getSecurityPolicyUri();
      }
      if (Fields.ClientCertificate.equals(field)) {
        return getClientCertificate();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public SessionSecurityDiagnosticsDataType.Builder set(FieldSpecification field, Object value) {
      // Unlike the outer set, each branch returns the builder, so generic field setting can be
      // chained too.
      if (Fields.SessionId.equals(field)) {
        setSessionId((NodeId) value);
        return this;
      }
      if (Fields.ClientUserIdOfSession.equals(field)) {
        setClientUserIdOfSession((String) value);
        return this;
      }
      if (Fields.ClientUserIdHistory.equals(field)) {
        setClientUserIdHistory((String[]) value);
        return this;
      }
      if (Fields.AuthenticationMechanism.equals(field)) {
        setAuthenticationMechanism((String) value);
        return this;
      }
      if (Fields.Encoding.equals(field)) {
        setEncoding((String) value);
        return this;
      }
      if (Fields.TransportProtocol.equals(field)) {
        setTransportProtocol((String) value);
        return this;
      }
      if (Fields.SecurityMode.equals(field)) {
        setSecurityMode((MessageSecurityMode) value);
        return this;
      }
      if (Fields.SecurityPolicyUri.equals(field)) {
        setSecurityPolicyUri((String) value);
        return this;
      }
      if (Fields.ClientCertificate.equals(field)) {
        setClientCertificate((ByteString) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Resets base state, then nulls all nine pending values and returns this, so the builder can
     * be filled again and reused.
     */
    public SessionSecurityDiagnosticsDataType.Builder clear() {
      super.clear();
      f_sessionId = null;
      f_clientUserIdOfSession = null;
      f_clientUserIdHistory = null;
      f_authenticationMechanism = null;
      f_encoding = null;
      f_transportProtocol = null;
      f_securityMode = null;
      f_securityPolicyUri = null;
      f_clientCertificate = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      // Builder and instance report the same shared SPECIFICATION object.
      return SPECIFICATION;
    }

    /**
     * Build a new instance of SessionSecurityDiagnosticsDataType.
     */
    public SessionSecurityDiagnosticsDataType build() {
      // Passes the pending values straight to the all-fields constructor with no cloning. The
      // built instance therefore shares the array and ByteString references with this builder
      // until the builder's fields are replaced or cleared.
      return new SessionSecurityDiagnosticsDataType(
        f_sessionId, f_clientUserIdOfSession, f_clientUserIdHistory, f_authenticationMechanism, f_encoding, f_transportProtocol, f_securityMode, f_securityPolicyUri, f_clientCertificate
      );
    }
  }
}
