/*
 * Holds a session's diagnostic snapshot as a structure of 43 fields: identity and endpoint
 * strings, locale ids, timeout and size limits, contact times, current counts and 29 per-service
 * ServiceCounterDataType counters, plus a builder of the same shape. The static initializer builds
 * one StructureSpecification that lists the fields in a fixed order, and the all-fields
 * constructor, hashCode, toFieldsMap, the get and set chains, toBuilder and Builder.build repeat
 * that order. Generic code addresses fields by Fields constant through get, set and toFieldsMap,
 * while typed code uses getters and setters; both reach the same private fields. toBuilder passes
 * every value through StructureUtils.clone, whereas build hands the builder's references to the
 * constructor unchanged.
 */
package com.galbevo.ua.stack.core;

import com.galbevo.ua.InternalUaDataTypeSpecificationMappings;
import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.UaArrayDimensions;
import com.galbevo.ua.UaIds;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.stack.builtintypes.DateTime;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.utils.AbstractStructure;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * SessionDiagnosticsDataType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=865")
public class SessionDiagnosticsDataType extends AbstractStructure {
  /**
   * Expanded binary encoding id returned by getBinaryEncodeId; SPECIFICATION records the same
   * UaIds entry unexpanded, so the two must name the same id.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.SessionDiagnosticsDataType_DefaultBinary.asExpandedNodeId();

  /**
   * Returned by getXmlEncodeId and matching the setXmlEncodeId call in the static initializer.
   */
  @Deprecated
  public static final ExpandedNodeId XML = UaIds.SessionDiagnosticsDataType_DefaultXml.asExpandedNodeId();

  /**
   * Returned by getJsonEncodeId and matching the setJsonEncodeId call in the static initializer.
   */
  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.SessionDiagnosticsDataType_DefaultJson.asExpandedNodeId();

  /**
   * Returned by getTypeId and matching the setTypeId call in the static initializer.
   */
  @Deprecated
  public static final ExpandedNodeId ID = UaIds.SessionDiagnosticsDataType.asExpandedNodeId();

  /**
   * The specification for the {@link SessionDiagnosticsDataType}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // Runs once at class initialization, so SPECIFICATION is built and registered before any
    // instance or builder can use it.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    // The addField order is the canonical field order: constructor parameters, hashCode arguments,
    // toFieldsMap entries and the get and set chains all follow it, so a new field must go in at
    // the same position in each.
    builder.addField(Fields.SessionId);
    builder.addField(Fields.SessionName);
    builder.addField(Fields.ClientDescription);
    builder.addField(Fields.ServerUri);
    builder.addField(Fields.EndpointUrl);
    // Position 6 and the only array field; its Fields constant has value rank 1 where every other
    // has -1.
    builder.addField(Fields.LocaleIds);
    builder.addField(Fields.ActualSessionTimeout);
    builder.addField(Fields.MaxResponseMessageSize);
    builder.addField(Fields.ClientConnectionTime);
    builder.addField(Fields.ClientLastContactTime);
    builder.addField(Fields.CurrentSubscriptionsCount);
    builder.addField(Fields.CurrentMonitoredItemsCount);
    builder.addField(Fields.CurrentPublishRequestsInQueue);
    // Position 14 is a ServiceCounterDataType, but position 15, UnauthorizedRequestCount, is a
    // plain UnsignedInteger; the ServiceCounterDataType run resumes at 16 and lasts to the end.
    builder.addField(Fields.TotalRequestCount);
    builder.addField(Fields.UnauthorizedRequestCount);
    builder.addField(Fields.ReadCount);
    builder.addField(Fields.HistoryReadCount);
    builder.addField(Fields.WriteCount);
    builder.addField(Fields.HistoryUpdateCount);
    builder.addField(Fields.CallCount);
    builder.addField(Fields.CreateMonitoredItemsCount);
    builder.addField(Fields.ModifyMonitoredItemsCount);
    builder.addField(Fields.SetMonitoringModeCount);
    builder.addField(Fields.SetTriggeringCount);
    builder.addField(Fields.DeleteMonitoredItemsCount);
    builder.addField(Fields.CreateSubscriptionCount);
    builder.addField(Fields.ModifySubscriptionCount);
    builder.addField(Fields.SetPublishingModeCount);
    builder.addField(Fields.PublishCount);
    builder.addField(Fields.RepublishCount);
    builder.addField(Fields.TransferSubscriptionsCount);
    builder.addField(Fields.DeleteSubscriptionsCount);
    builder.addField(Fields.AddNodesCount);
    builder.addField(Fields.AddReferencesCount);
    builder.addField(Fields.DeleteNodesCount);
    builder.addField(Fields.DeleteReferencesCount);
    builder.addField(Fields.BrowseCount);
    builder.addField(Fields.BrowseNextCount);
    builder.addField(Fields.TranslateBrowsePathsToNodeIdsCount);
    builder.addField(Fields.QueryFirstCount);
    builder.addField(Fields.QueryNextCount);
    builder.addField(Fields.RegisterNodesCount);
    // Position 43, the last field; the constructor, hashCode and build all end with it too.
    builder.addField(Fields.UnregisterNodesCount);
    // The three encoding ids here must agree with the deprecated BINARY, XML and JSON constants,
    // which expand the same UaIds entries.
    builder.setBinaryEncodeId(UaIds.SessionDiagnosticsDataType_DefaultBinary);
    builder.setXmlEncodeId(UaIds.SessionDiagnosticsDataType_DefaultXml);
    builder.setJsonEncodeId(UaIds.SessionDiagnosticsDataType_DefaultJson);
    builder.setTypeId(UaIds.SessionDiagnosticsDataType);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("SessionDiagnosticsDataType");
    builder.setJavaClass(SessionDiagnosticsDataType.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // Builder::new reaches the protected Builder constructor because this code sits inside the
    // enclosing class; code holding only SPECIFICATION gets builders from this supplier.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // Registration comes after build, so the mapping only ever holds the finished specification,
    // keyed by this exact class.
    InternalUaDataTypeSpecificationMappings.put(SessionDiagnosticsDataType.class, SPECIFICATION);
  }

  /**
   * The fields of the SessionDiagnosticsDataType.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * Arguments run name, Java class, optional flag, data type id, value rank, array dimensions
     * and allow-subtypes; every constant here is required and disallows subtypes, and scalars pass
     * value rank -1 with null dimensions.
     */
    SessionId("SessionId", NodeId.class, false, UaIds.NodeId, -1, null, false),
    /**
     * SessionName, ServerUri and EndpointUrl all use String.class with the String data type, so
     * set's casts cannot tell their values apart.
     */
    SessionName("SessionName", String.class, false, UaIds.String, -1, null, false),
    /**
     * A nested structure field; set casts to ApplicationDescription, so any other structure type
     * passed for it throws ClassCastException.
     */
    ClientDescription("ClientDescription", ApplicationDescription.class, false, UaIds.ApplicationDescription, -1, null, false),
    ServerUri("ServerUri", String.class, false, UaIds.String, -1, null, false),
    EndpointUrl("EndpointUrl", String.class, false, UaIds.String, -1, null, false),
    /**
     * The Java class is String[] with value rank 1 and a single dimension of 0; set casts to
     * String[], so a List or a lone String fails with ClassCastException.
     */
    LocaleIds("LocaleIds", String[].class, false, UaIds.LocaleId, 1, UaArrayDimensions.valueOf(new long[]{0L}), false),
    /**
     * The Java class is Double while the data type id is Duration, so set accepts any Double; a
     * Float or Integer value fails the cast.
     */
    ActualSessionTimeout("ActualSessionTimeout", Double.class, false, UaIds.Duration, -1, null, false),
    /**
     * First of five UInt32 fields held as UnsignedInteger: this one, the three current counts at
     * positions 11 to 13, and UnauthorizedRequestCount at 15.
     */
    MaxResponseMessageSize("MaxResponseMessageSize", UnsignedInteger.class, false, UaIds.UInt32, -1, null, false),
    /**
     * Both time fields use DateTime for the UtcTime data type; nothing relates their two values.
     */
    ClientConnectionTime("ClientConnectionTime", DateTime.class, false, UaIds.UtcTime, -1, null, false),
    ClientLastContactTime("ClientLastContactTime", DateTime.class, false, UaIds.UtcTime, -1, null, false),
    CurrentSubscriptionsCount("CurrentSubscriptionsCount", UnsignedInteger.class, false, UaIds.UInt32, -1, null, false),
    CurrentMonitoredItemsCount("CurrentMonitoredItemsCount", UnsignedInteger.class, false, UaIds.UInt32, -1, null, false),
    CurrentPublishRequestsInQueue("CurrentPublishRequestsInQueue", UnsignedInteger.class, false, UaIds.UInt32, -1, null, false),
    /**
     * First of 29 ServiceCounterDataType fields; it sits just before the one UnsignedInteger that
     * breaks the run.
     */
    TotalRequestCount("TotalRequestCount", ServiceCounterDataType.class, false, UaIds.ServiceCounterDataType, -1, null, false),
    /**
     * Held as UnsignedInteger, unlike the counters around it, so passing a ServiceCounterDataType
     * to set for this field throws ClassCastException.
     */
    UnauthorizedRequestCount("UnauthorizedRequestCount", UnsignedInteger.class, false, UaIds.UInt32, -1, null, false),
    ReadCount("ReadCount", ServiceCounterDataType.class, false, UaIds.ServiceCounterDataType, -1, null, false),
    HistoryReadCount("HistoryReadCount", ServiceCounterDataType.class, false, UaIds.ServiceCounterDataType, -1, null, false),
    WriteCount("WriteCount", ServiceCounterDataType.class, false, UaIds.ServiceCounterDataType, -1, null, false),
    HistoryUpdateCount("HistoryUpdateCount", ServiceCounterDataType.class, false, UaIds.ServiceCounterDataType, -1, null, false),
    CallCount("CallCount", ServiceCounterDataType.class, false, UaIds.ServiceCounterDataType, -1, null, false),
    CreateMonitoredItemsCount("CreateMonitoredItemsCount", ServiceCounterDataType.class, false, UaIds.ServiceCounterDataType, -1, null, false),
    ModifyMonitoredItemsCount("ModifyMonitoredItemsCount", ServiceCounterDataType.class, false, UaIds.ServiceCounterDataType, -1, null, false),
    SetMonitoringModeCount("SetMonitoringModeCount", ServiceCounterDataType.class, false, UaIds.ServiceCounterDataType, -1, null, false),
    SetTriggeringCount("SetTriggeringCount", ServiceCounterDataType.class, false, UaIds.ServiceCounterDataType, -1, null, false),
    DeleteMonitoredItemsCount("DeleteMonitoredItemsCount", ServiceCounterDataType.class, false, UaIds.ServiceCounterDataType, -1, null, false),
    CreateSubscriptionCount("CreateSubscriptionCount", ServiceCounterDataType.class, false, UaIds.ServiceCounterDataType, -1, null, false),
    ModifySubscriptionCount("ModifySubscriptionCount", ServiceCounterDataType.class, false, UaIds.ServiceCounterDataType, -1, null, false),
    SetPublishingModeCount("SetPublishingModeCount", ServiceCounterDataType.class, false, UaIds.ServiceCounterDataType, -1, null, false),
    PublishCount("PublishCount", ServiceCounterDataType.class, false, UaIds.ServiceCounterDataType, -1, null, false),
    RepublishCount("RepublishCount", ServiceCounterDataType.class, false, UaIds.ServiceCounterDataType, -1, null, false),
    TransferSubscriptionsCount("TransferSubscriptionsCount", ServiceCounterDataType.class, false, UaIds.ServiceCounterDataType, -1, null, false),
    DeleteSubscriptionsCount("DeleteSubscriptionsCount", ServiceCounterDataType.class, false, UaIds.ServiceCounterDataType, -1, null, false),
    AddNodesCount("AddNodesCount", ServiceCounterDataType.class, false, UaIds.ServiceCounterDataType, -1, null, false),
    AddReferencesCount("AddReferencesCount", ServiceCounterDataType.class, false, UaIds.ServiceCounterDataType, -1, null, false),
    DeleteNodesCount("DeleteNodesCount", ServiceCounterDataType.class, false, UaIds.ServiceCounterDataType, -1, null, false),
    DeleteReferencesCount("DeleteReferencesCount", ServiceCounterDataType.class, false, UaIds.ServiceCounterDataType, -1, null, false),
    BrowseCount("BrowseCount", ServiceCounterDataType.class, false, UaIds.ServiceCounterDataType, -1, null, false),
    BrowseNextCount("BrowseNextCount", ServiceCounterDataType.class, false, UaIds.ServiceCounterDataType, -1, null, false),
    TranslateBrowsePathsToNodeIdsCount("TranslateBrowsePathsToNodeIdsCount", ServiceCounterDataType.class, false, UaIds.ServiceCounterDataType, -1, null, false),
    QueryFirstCount("QueryFirstCount", ServiceCounterDataType.class, false, UaIds.ServiceCounterDataType, -1, null, false),
    QueryNextCount("QueryNextCount", ServiceCounterDataType.class, false, UaIds.ServiceCounterDataType, -1, null, false),
    RegisterNodesCount("RegisterNodesCount", ServiceCounterDataType.class, false, UaIds.ServiceCounterDataType, -1, null, false),
    /**
     * The semicolon ends the constants; a new field needs a constant here plus matching entries in
     * the static initializer and in every per-field method.
     */
    UnregisterNodesCount("UnregisterNodesCount", ServiceCounterDataType.class, false, UaIds.ServiceCounterDataType, -1, null, false);

    /**
     * Built once per constant; all the FieldSpecification methods below forward to it.
     */
    private final FieldSpecification delegate;

    /**
     * Runs once per constant during enum initialization; the builder is discarded after build and
     * only the result is kept.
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
     * Returns the constant itself, the same object that the equals checks in get and set compare
     * against.
     */
    @Deprecated
    public FieldSpecification getSpecification() {
      return this;
    }

    /**
     * Null for every scalar constant; only LocaleIds passes dimensions.
     */
    @Override
    public UaArrayDimensions getArrayDimensions() {
      return delegate.getArrayDimensions();
    }

    @Override
    public UaNodeId getDataTypeId() {
      return delegate.getDataTypeId();
    }

    /**
     * Neither a description nor a maximum string length is set in the constructor, so this and
     * getMaxStringLength return whatever FieldSpecification.builder leaves.
     */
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

    /**
     * The delegate computes this itself; it is not passed in, and LocaleIds is the only constant
     * given value rank 1.
     */
    @Override
    public boolean isArray() {
      return delegate.isArray();
    }

    /**
     * False for every constant here, since each passes false as its optional flag.
     */
    @Override
    public boolean isOptional() {
      return delegate.isOptional();
    }
  }

  /**
   * All 43 instance fields start null under the default constructor and may stay null; no method
   * in this class checks them for null.
   */
  private NodeId f_sessionId;

  private String f_sessionName;

  private ApplicationDescription f_clientDescription;

  private String f_serverUri;

  private String f_endpointUrl;

  /**
   * Held by reference: the constructor, the setter, the getter and toFieldsMap all pass the same
   * array object without copying it.
   */
  private String[] f_localeIds;

  /**
   * Boxed, so null stands for an unset timeout rather than zero.
   */
  private Double f_actualSessionTimeout;

  private UnsignedInteger f_maxResponseMessageSize;

  private DateTime f_clientConnectionTime;

  private DateTime f_clientLastContactTime;

  private UnsignedInteger f_currentSubscriptionsCount;

  private UnsignedInteger f_currentMonitoredItemsCount;

  private UnsignedInteger f_currentPublishRequestsInQueue;

  /**
   * Position 14; unlike positions 13 and 15 this is a ServiceCounterDataType.
   */
  private ServiceCounterDataType f_totalRequestCount;

  /**
   * Position 15, the one UnsignedInteger between ServiceCounterDataType fields.
   */
  private UnsignedInteger f_unauthorizedRequestCount;

  private ServiceCounterDataType f_readCount;

  private ServiceCounterDataType f_historyReadCount;

  private ServiceCounterDataType f_writeCount;

  private ServiceCounterDataType f_historyUpdateCount;

  private ServiceCounterDataType f_callCount;

  private ServiceCounterDataType f_createMonitoredItemsCount;

  private ServiceCounterDataType f_modifyMonitoredItemsCount;

  private ServiceCounterDataType f_setMonitoringModeCount;

  private ServiceCounterDataType f_setTriggeringCount;

  private ServiceCounterDataType f_deleteMonitoredItemsCount;

  private ServiceCounterDataType f_createSubscriptionCount;

  private ServiceCounterDataType f_modifySubscriptionCount;

  private ServiceCounterDataType f_setPublishingModeCount;

  private ServiceCounterDataType f_publishCount;

  private ServiceCounterDataType f_republishCount;

  private ServiceCounterDataType f_transferSubscriptionsCount;

  private ServiceCounterDataType f_deleteSubscriptionsCount;

  private ServiceCounterDataType f_addNodesCount;

  private ServiceCounterDataType f_addReferencesCount;

  private ServiceCounterDataType f_deleteNodesCount;

  private ServiceCounterDataType f_deleteReferencesCount;

  private ServiceCounterDataType f_browseCount;

  private ServiceCounterDataType f_browseNextCount;

  private ServiceCounterDataType f_translateBrowsePathsToNodeIdsCount;

  private ServiceCounterDataType f_queryFirstCount;

  private ServiceCounterDataType f_queryNextCount;

  private ServiceCounterDataType f_registerNodesCount;

  /**
   * Position 43, the last field in every per-field list.
   */
  private ServiceCounterDataType f_unregisterNodesCount;

  /**
   * Default constructor.
   */
  public SessionDiagnosticsDataType() {
  }

  /**
   * Constructor with all fields.
   */
  public SessionDiagnosticsDataType(NodeId sessionId, String sessionName, ApplicationDescription clientDescription, String serverUri, String endpointUrl, String[] localeIds, Double actualSessionTimeout, UnsignedInteger maxResponseMessageSize, DateTime clientConnectionTime, DateTime clientLastContactTime, UnsignedInteger currentSubscriptionsCount, UnsignedInteger currentMonitoredItemsCount, UnsignedInteger currentPublishRequestsInQueue, ServiceCounterDataType totalRequestCount, UnsignedInteger unauthorizedRequestCount, ServiceCounterDataType readCount, ServiceCounterDataType historyReadCount, ServiceCounterDataType writeCount, ServiceCounterDataType historyUpdateCount, ServiceCounterDataType callCount, ServiceCounterDataType createMonitoredItemsCount, ServiceCounterDataType modifyMonitoredItemsCount, ServiceCounterDataType setMonitoringModeCount, ServiceCounterDataType setTriggeringCount, ServiceCounterDataType deleteMonitoredItemsCount, ServiceCounterDataType createSubscriptionCount, ServiceCounterDataType modifySubscriptionCount, ServiceCounterDataType setPublishingModeCount, ServiceCounterDataType publishCount, ServiceCounterDataType republishCount, ServiceCounterDataType transferSubscriptionsCount, ServiceCounterDataType deleteSubscriptionsCount, ServiceCounterDataType addNodesCount, ServiceCounterDataType addReferencesCount, ServiceCounterDataType deleteNodesCount, ServiceCounterDataType deleteReferencesCount, ServiceCounterDataType browseCount, ServiceCounterDataType browseNextCount, ServiceCounterDataType translateBrowsePathsToNodeIdsCount, ServiceCounterDataType queryFirstCount, ServiceCounterDataType queryNextCount, ServiceCounterDataType registerNodesCount, ServiceCounterDataType unregisterNodesCount) {
    // Arguments are stored as given, with no cloning or null checks; 29 of the 43 parameters share
    // the ServiceCounterDataType type, so swapping two of them still compiles and goes unnoticed.
    this.f_sessionId = sessionId;
    this.f_sessionName = sessionName;
    this.f_clientDescription = clientDescription;
    this.f_serverUri = serverUri;
    this.f_endpointUrl = endpointUrl;
    // The caller's array is kept, not copied, so later writes by the caller into it show in this
    // object.
    this.f_localeIds = localeIds;
    this.f_actualSessionTimeout = actualSessionTimeout;
    this.f_maxResponseMessageSize = maxResponseMessageSize;
    this.f_clientConnectionTime = clientConnectionTime;
    this.f_clientLastContactTime = clientLastContactTime;
    this.f_currentSubscriptionsCount = currentSubscriptionsCount;
    this.f_currentMonitoredItemsCount = currentMonitoredItemsCount;
    this.f_currentPublishRequestsInQueue = currentPublishRequestsInQueue;
    this.f_totalRequestCount = totalRequestCount;
    this.f_unauthorizedRequestCount = unauthorizedRequestCount;
    this.f_readCount = readCount;
    this.f_historyReadCount = historyReadCount;
    this.f_writeCount = writeCount;
    this.f_historyUpdateCount = historyUpdateCount;
    this.f_callCount = callCount;
    this.f_createMonitoredItemsCount = createMonitoredItemsCount;
    this.f_modifyMonitoredItemsCount = modifyMonitoredItemsCount;
    this.f_setMonitoringModeCount = setMonitoringModeCount;
    this.f_setTriggeringCount = setTriggeringCount;
    this.f_deleteMonitoredItemsCount = deleteMonitoredItemsCount;
    this.f_createSubscriptionCount = createSubscriptionCount;
    this.f_modifySubscriptionCount = modifySubscriptionCount;
    this.f_setPublishingModeCount = setPublishingModeCount;
    this.f_publishCount = publishCount;
    this.f_republishCount = republishCount;
    this.f_transferSubscriptionsCount = transferSubscriptionsCount;
    this.f_deleteSubscriptionsCount = deleteSubscriptionsCount;
    this.f_addNodesCount = addNodesCount;
    this.f_addReferencesCount = addReferencesCount;
    this.f_deleteNodesCount = deleteNodesCount;
    this.f_deleteReferencesCount = deleteReferencesCount;
    this.f_browseCount = browseCount;
    this.f_browseNextCount = browseNextCount;
    this.f_translateBrowsePathsToNodeIdsCount = translateBrowsePathsToNodeIdsCount;
    this.f_queryFirstCount = queryFirstCount;
    this.f_queryNextCount = queryNextCount;
    this.f_registerNodesCount = registerNodesCount;
    this.f_unregisterNodesCount = unregisterNodesCount;
  }

  /**
   * Position 1; the getter and setter touch the same field that get and set reach through
   * Fields.SessionId, without copying or checks.
   */
  public NodeId getSessionId() {
    return f_sessionId;
  }

  /**
   * Sets the value of the sessionId field.
   */
  public void setSessionId(NodeId value) {
    // Null is accepted and clears the value; equals and hashCode then see null here.
    f_sessionId = value;
  }

  /**
   * Position 2; SessionName, ServerUri and EndpointUrl are all plain Strings, so only the method
   * name keeps their values apart.
   */
  public String getSessionName() {
    return f_sessionName;
  }

  /**
   * Sets the value of the sessionName field.
   */
  public void setSessionName(String value) {
    f_sessionName = value;
  }

  /**
   * Position 3; the getter returns the stored object itself, while clone and toBuilder are the
   * paths that pass it through StructureUtils.clone.
   */
  public ApplicationDescription getClientDescription() {
    return f_clientDescription;
  }

  /**
   * Sets the value of the clientDescription field.
   */
  public void setClientDescription(ApplicationDescription value) {
    f_clientDescription = value;
  }

  /**
   * Position 4, a String like its neighbours at 2 and 5.
   */
  public String getServerUri() {
    return f_serverUri;
  }

  /**
   * Sets the value of the serverUri field.
   */
  public void setServerUri(String value) {
    f_serverUri = value;
  }

  /**
   * Position 5, the last plain String field.
   */
  public String getEndpointUrl() {
    return f_endpointUrl;
  }

  /**
   * Sets the value of the endpointUrl field.
   */
  public void setEndpointUrl(String value) {
    f_endpointUrl = value;
  }

  /**
   * Returns the stored array, not a copy, so writing an element through the result changes this
   * object's array.
   */
  public String[] getLocaleIds() {
    return f_localeIds;
  }

  /**
   * Sets the value of the localeIds field.
   */
  public void setLocaleIds(String[] value) {
    // Keeps the passed array reference; a caller that reuses that array afterwards also changes
    // this object's LocaleIds.
    f_localeIds = value;
  }

  /**
   * Position 7; boxed Double with the Duration data type id, so null means unset.
   */
  public Double getActualSessionTimeout() {
    return f_actualSessionTimeout;
  }

  /**
   * Sets the value of the actualSessionTimeout field.
   */
  public void setActualSessionTimeout(Double value) {
    f_actualSessionTimeout = value;
  }

  /**
   * Position 8, the first of the five UnsignedInteger fields.
   */
  public UnsignedInteger getMaxResponseMessageSize() {
    return f_maxResponseMessageSize;
  }

  /**
   * Sets the value of the maxResponseMessageSize field.
   */
  public void setMaxResponseMessageSize(UnsignedInteger value) {
    f_maxResponseMessageSize = value;
  }

  /**
   * Position 9; this time and ClientLastContactTime at 10 are stored independently, with no
   * ordering check between them.
   */
  public DateTime getClientConnectionTime() {
    return f_clientConnectionTime;
  }

  /**
   * Sets the value of the clientConnectionTime field.
   */
  public void setClientConnectionTime(DateTime value) {
    f_clientConnectionTime = value;
  }

  /**
   * Position 10; like every setter here, the one below stores the value without comparing it to
   * other fields.
   */
  public DateTime getClientLastContactTime() {
    return f_clientLastContactTime;
  }

  /**
   * Sets the value of the clientLastContactTime field.
   */
  public void setClientLastContactTime(DateTime value) {
    f_clientLastContactTime = value;
  }

  /**
   * Position 11, first of three consecutive UnsignedInteger current counts that end at 13.
   */
  public UnsignedInteger getCurrentSubscriptionsCount() {
    return f_currentSubscriptionsCount;
  }

  /**
   * Sets the value of the currentSubscriptionsCount field.
   */
  public void setCurrentSubscriptionsCount(UnsignedInteger value) {
    f_currentSubscriptionsCount = value;
  }

  /**
   * Position 12, an UnsignedInteger like its neighbours at 11 and 13.
   */
  public UnsignedInteger getCurrentMonitoredItemsCount() {
    return f_currentMonitoredItemsCount;
  }

  /**
   * Sets the value of the currentMonitoredItemsCount field.
   */
  public void setCurrentMonitoredItemsCount(UnsignedInteger value) {
    f_currentMonitoredItemsCount = value;
  }

  /**
   * Position 13, the last UnsignedInteger before the first ServiceCounterDataType field.
   */
  public UnsignedInteger getCurrentPublishRequestsInQueue() {
    return f_currentPublishRequestsInQueue;
  }

  /**
   * Sets the value of the currentPublishRequestsInQueue field.
   */
  public void setCurrentPublishRequestsInQueue(UnsignedInteger value) {
    f_currentPublishRequestsInQueue = value;
  }

  /**
   * Position 14; a ServiceCounterDataType, unlike the UnsignedInteger fields on either side of it.
   */
  public ServiceCounterDataType getTotalRequestCount() {
    return f_totalRequestCount;
  }

  /**
   * Sets the value of the totalRequestCount field.
   */
  public void setTotalRequestCount(ServiceCounterDataType value) {
    // set(Fields.TotalRequestCount, v) casts v to ServiceCounterDataType and then calls this
    // setter.
    f_totalRequestCount = value;
  }

  /**
   * Position 15; an UnsignedInteger even though the counters around it are ServiceCounterDataType.
   */
  public UnsignedInteger getUnauthorizedRequestCount() {
    return f_unauthorizedRequestCount;
  }

  /**
   * Sets the value of the unauthorizedRequestCount field.
   */
  public void setUnauthorizedRequestCount(UnsignedInteger value) {
    // set(Fields.UnauthorizedRequestCount, v) casts v to UnsignedInteger before calling this, so a
    // ServiceCounterDataType fails there.
    f_unauthorizedRequestCount = value;
  }

  /**
   * Position 16; every field from here to position 43 is a ServiceCounterDataType, and these
   * accessors differ only in the field they touch.
   */
  public ServiceCounterDataType getReadCount() {
    return f_readCount;
  }

  /**
   * Sets the value of the readCount field.
   */
  public void setReadCount(ServiceCounterDataType value) {
    f_readCount = value;
  }

  /**
   * Position 17.
   */
  public ServiceCounterDataType getHistoryReadCount() {
    return f_historyReadCount;
  }

  /**
   * Sets the value of the historyReadCount field.
   */
  public void setHistoryReadCount(ServiceCounterDataType value) {
    f_historyReadCount = value;
  }

  /**
   * Position 18.
   */
  public ServiceCounterDataType getWriteCount() {
    return f_writeCount;
  }

  /**
   * Sets the value of the writeCount field.
   */
  public void setWriteCount(ServiceCounterDataType value) {
    f_writeCount = value;
  }

  /**
   * Position 19.
   */
  public ServiceCounterDataType getHistoryUpdateCount() {
    return f_historyUpdateCount;
  }

  /**
   * Sets the value of the historyUpdateCount field.
   */
  public void setHistoryUpdateCount(ServiceCounterDataType value) {
    f_historyUpdateCount = value;
  }

  /**
   * Position 20.
   */
  public ServiceCounterDataType getCallCount() {
    return f_callCount;
  }

  /**
   * Sets the value of the callCount field.
   */
  public void setCallCount(ServiceCounterDataType value) {
    f_callCount = value;
  }

  /**
   * Position 21, first of five consecutive MonitoredItems-related counters ending at 25.
   */
  public ServiceCounterDataType getCreateMonitoredItemsCount() {
    return f_createMonitoredItemsCount;
  }

  /**
   * Sets the value of the createMonitoredItemsCount field.
   */
  public void setCreateMonitoredItemsCount(ServiceCounterDataType value) {
    f_createMonitoredItemsCount = value;
  }

  public ServiceCounterDataType getModifyMonitoredItemsCount() {
    return f_modifyMonitoredItemsCount;
  }

  /**
   * Sets the value of the modifyMonitoredItemsCount field.
   */
  public void setModifyMonitoredItemsCount(ServiceCounterDataType value) {
    f_modifyMonitoredItemsCount = value;
  }

  /**
   * Position 23.
   */
  public ServiceCounterDataType getSetMonitoringModeCount() {
    return f_setMonitoringModeCount;
  }

  /**
   * Sets the value of the setMonitoringModeCount field.
   */
  public void setSetMonitoringModeCount(ServiceCounterDataType value) {
    f_setMonitoringModeCount = value;
  }

  public ServiceCounterDataType getSetTriggeringCount() {
    return f_setTriggeringCount;
  }

  /**
   * Sets the value of the setTriggeringCount field.
   */
  public void setSetTriggeringCount(ServiceCounterDataType value) {
    f_setTriggeringCount = value;
  }

  /**
   * Position 25.
   */
  public ServiceCounterDataType getDeleteMonitoredItemsCount() {
    return f_deleteMonitoredItemsCount;
  }

  /**
   * Sets the value of the deleteMonitoredItemsCount field.
   */
  public void setDeleteMonitoredItemsCount(ServiceCounterDataType value) {
    f_deleteMonitoredItemsCount = value;
  }

  /**
   * Position 26, first of the subscription-related counters that run to 32.
   */
  public ServiceCounterDataType getCreateSubscriptionCount() {
    return f_createSubscriptionCount;
  }

  /**
   * Sets the value of the createSubscriptionCount field.
   */
  public void setCreateSubscriptionCount(ServiceCounterDataType value) {
    f_createSubscriptionCount = value;
  }

  public ServiceCounterDataType getModifySubscriptionCount() {
    return f_modifySubscriptionCount;
  }

  /**
   * Sets the value of the modifySubscriptionCount field.
   */
  public void setModifySubscriptionCount(ServiceCounterDataType value) {
    f_modifySubscriptionCount = value;
  }

  public ServiceCounterDataType getSetPublishingModeCount() {
    return f_setPublishingModeCount;
  }

  /**
   * Sets the value of the setPublishingModeCount field.
   */
  public void setSetPublishingModeCount(ServiceCounterDataType value) {
    f_setPublishingModeCount = value;
  }

  /**
   * Position 29.
   */
  public ServiceCounterDataType getPublishCount() {
    return f_publishCount;
  }

  /**
   * Sets the value of the publishCount field.
   */
  public void setPublishCount(ServiceCounterDataType value) {
    f_publishCount = value;
  }

  public ServiceCounterDataType getRepublishCount() {
    return f_republishCount;
  }

  /**
   * Sets the value of the republishCount field.
   */
  public void setRepublishCount(ServiceCounterDataType value) {
    f_republishCount = value;
  }

  /**
   * Position 31.
   */
  public ServiceCounterDataType getTransferSubscriptionsCount() {
    return f_transferSubscriptionsCount;
  }

  /**
   * Sets the value of the transferSubscriptionsCount field.
   */
  public void setTransferSubscriptionsCount(ServiceCounterDataType value) {
    f_transferSubscriptionsCount = value;
  }

  public ServiceCounterDataType getDeleteSubscriptionsCount() {
    return f_deleteSubscriptionsCount;
  }

  /**
   * Sets the value of the deleteSubscriptionsCount field.
   */
  public void setDeleteSubscriptionsCount(ServiceCounterDataType value) {
    f_deleteSubscriptionsCount = value;
  }

  /**
   * Position 33, first of four node and reference counters ending at 36.
   */
  public ServiceCounterDataType getAddNodesCount() {
    return f_addNodesCount;
  }

  /**
   * Sets the value of the addNodesCount field.
   */
  public void setAddNodesCount(ServiceCounterDataType value) {
    f_addNodesCount = value;
  }

  public ServiceCounterDataType getAddReferencesCount() {
    return f_addReferencesCount;
  }

  /**
   * Sets the value of the addReferencesCount field.
   */
  public void setAddReferencesCount(ServiceCounterDataType value) {
    f_addReferencesCount = value;
  }

  /**
   * Position 35.
   */
  public ServiceCounterDataType getDeleteNodesCount() {
    return f_deleteNodesCount;
  }

  /**
   * Sets the value of the deleteNodesCount field.
   */
  public void setDeleteNodesCount(ServiceCounterDataType value) {
    f_deleteNodesCount = value;
  }

  public ServiceCounterDataType getDeleteReferencesCount() {
    return f_deleteReferencesCount;
  }

  /**
   * Sets the value of the deleteReferencesCount field.
   */
  public void setDeleteReferencesCount(ServiceCounterDataType value) {
    f_deleteReferencesCount = value;
  }

  /**
   * Position 37; BrowseCount and BrowseNextCount at 38 are separate counters.
   */
  public ServiceCounterDataType getBrowseCount() {
    return f_browseCount;
  }

  /**
   * Sets the value of the browseCount field.
   */
  public void setBrowseCount(ServiceCounterDataType value) {
    f_browseCount = value;
  }

  public ServiceCounterDataType getBrowseNextCount() {
    return f_browseNextCount;
  }

  /**
   * Sets the value of the browseNextCount field.
   */
  public void setBrowseNextCount(ServiceCounterDataType value) {
    f_browseNextCount = value;
  }

  /**
   * Position 39, the longest field name, used the same way as the others in every per-field list.
   */
  public ServiceCounterDataType getTranslateBrowsePathsToNodeIdsCount() {
    return f_translateBrowsePathsToNodeIdsCount;
  }

  /**
   * Sets the value of the translateBrowsePathsToNodeIdsCount field.
   */
  public void setTranslateBrowsePathsToNodeIdsCount(ServiceCounterDataType value) {
    f_translateBrowsePathsToNodeIdsCount = value;
  }

  /**
   * Position 40; QueryFirstCount and QueryNextCount at 41 are separate counters.
   */
  public ServiceCounterDataType getQueryFirstCount() {
    return f_queryFirstCount;
  }

  /**
   * Sets the value of the queryFirstCount field.
   */
  public void setQueryFirstCount(ServiceCounterDataType value) {
    f_queryFirstCount = value;
  }

  public ServiceCounterDataType getQueryNextCount() {
    return f_queryNextCount;
  }

  /**
   * Sets the value of the queryNextCount field.
   */
  public void setQueryNextCount(ServiceCounterDataType value) {
    f_queryNextCount = value;
  }

  /**
   * Position 42.
   */
  public ServiceCounterDataType getRegisterNodesCount() {
    return f_registerNodesCount;
  }

  /**
   * Sets the value of the registerNodesCount field.
   */
  public void setRegisterNodesCount(ServiceCounterDataType value) {
    f_registerNodesCount = value;
  }

  /**
   * Position 43, the last field; its getter is also the last argument to hashCode and the last
   * entry in toFieldsMap.
   */
  public ServiceCounterDataType getUnregisterNodesCount() {
    return f_unregisterNodesCount;
  }

  /**
   * Sets the value of the unregisterNodesCount field.
   */
  public void setUnregisterNodesCount(ServiceCounterDataType value) {
    f_unregisterNodesCount = value;
  }

  @Override
  public SessionDiagnosticsDataType clone() {
    // The cast relies on super.clone returning an instance of this class; the lines after it
    // reassign all 43 fields, and a field left off this list would keep whatever super.clone put
    // there.
    SessionDiagnosticsDataType result = (SessionDiagnosticsDataType) super.clone();
    // Each field is replaced by StructureUtils.clone of this object's own value, in field order.
    result.f_sessionId = (NodeId) StructureUtils.clone(f_sessionId);
    result.f_sessionName = (String) StructureUtils.clone(f_sessionName);
    result.f_clientDescription = (ApplicationDescription) StructureUtils.clone(f_clientDescription);
    result.f_serverUri = (String) StructureUtils.clone(f_serverUri);
    result.f_endpointUrl = (String) StructureUtils.clone(f_endpointUrl);
    // The String[] field goes through the same helper as the scalar fields; the cast assumes the
    // helper returns a String[] here.
    result.f_localeIds = (String[]) StructureUtils.clone(f_localeIds);
    result.f_actualSessionTimeout = (Double) StructureUtils.clone(f_actualSessionTimeout);
    result.f_maxResponseMessageSize = (UnsignedInteger) StructureUtils.clone(f_maxResponseMessageSize);
    result.f_clientConnectionTime = (DateTime) StructureUtils.clone(f_clientConnectionTime);
    result.f_clientLastContactTime = (DateTime) StructureUtils.clone(f_clientLastContactTime);
    result.f_currentSubscriptionsCount = (UnsignedInteger) StructureUtils.clone(f_currentSubscriptionsCount);
    result.f_currentMonitoredItemsCount = (UnsignedInteger) StructureUtils.clone(f_currentMonitoredItemsCount);
    result.f_currentPublishRequestsInQueue = (UnsignedInteger) StructureUtils.clone(f_currentPublishRequestsInQueue);
    // The ServiceCounterDataType fields from here on follow the same pattern, each cast back to
    // ServiceCounterDataType.
    result.f_totalRequestCount = (ServiceCounterDataType) StructureUtils.clone(f_totalRequestCount);
    result.f_unauthorizedRequestCount = (UnsignedInteger) StructureUtils.clone(f_unauthorizedRequestCount);
    result.f_readCount = (ServiceCounterDataType) StructureUtils.clone(f_readCount);
    result.f_historyReadCount = (ServiceCounterDataType) StructureUtils.clone(f_historyReadCount);
    result.f_writeCount = (ServiceCounterDataType) StructureUtils.clone(f_writeCount);
    result.f_historyUpdateCount = (ServiceCounterDataType) StructureUtils.clone(f_historyUpdateCount);
    result.f_callCount = (ServiceCounterDataType) StructureUtils.clone(f_callCount);
    result.f_createMonitoredItemsCount = (ServiceCounterDataType) StructureUtils.clone(f_createMonitoredItemsCount);
    result.f_modifyMonitoredItemsCount = (ServiceCounterDataType) StructureUtils.clone(f_modifyMonitoredItemsCount);
    result.f_setMonitoringModeCount = (ServiceCounterDataType) StructureUtils.clone(f_setMonitoringModeCount);
    result.f_setTriggeringCount = (ServiceCounterDataType) StructureUtils.clone(f_setTriggeringCount);
    result.f_deleteMonitoredItemsCount = (ServiceCounterDataType) StructureUtils.clone(f_deleteMonitoredItemsCount);
    result.f_createSubscriptionCount = (ServiceCounterDataType) StructureUtils.clone(f_createSubscriptionCount);
    result.f_modifySubscriptionCount = (ServiceCounterDataType) StructureUtils.clone(f_modifySubscriptionCount);
    result.f_setPublishingModeCount = (ServiceCounterDataType) StructureUtils.clone(f_setPublishingModeCount);
    result.f_publishCount = (ServiceCounterDataType) StructureUtils.clone(f_publishCount);
    result.f_republishCount = (ServiceCounterDataType) StructureUtils.clone(f_republishCount);
    result.f_transferSubscriptionsCount = (ServiceCounterDataType) StructureUtils.clone(f_transferSubscriptionsCount);
    result.f_deleteSubscriptionsCount = (ServiceCounterDataType) StructureUtils.clone(f_deleteSubscriptionsCount);
    result.f_addNodesCount = (ServiceCounterDataType) StructureUtils.clone(f_addNodesCount);
    result.f_addReferencesCount = (ServiceCounterDataType) StructureUtils.clone(f_addReferencesCount);
    result.f_deleteNodesCount = (ServiceCounterDataType) StructureUtils.clone(f_deleteNodesCount);
    result.f_deleteReferencesCount = (ServiceCounterDataType) StructureUtils.clone(f_deleteReferencesCount);
    result.f_browseCount = (ServiceCounterDataType) StructureUtils.clone(f_browseCount);
    result.f_browseNextCount = (ServiceCounterDataType) StructureUtils.clone(f_browseNextCount);
    result.f_translateBrowsePathsToNodeIdsCount = (ServiceCounterDataType) StructureUtils.clone(f_translateBrowsePathsToNodeIdsCount);
    result.f_queryFirstCount = (ServiceCounterDataType) StructureUtils.clone(f_queryFirstCount);
    result.f_queryNextCount = (ServiceCounterDataType) StructureUtils.clone(f_queryNextCount);
    result.f_registerNodesCount = (ServiceCounterDataType) StructureUtils.clone(f_registerNodesCount);
    // The last of the 43 reassignments; a new field must be added here as well, or the copy keeps
    // whatever super.clone left in it.
    result.f_unregisterNodesCount = (ServiceCounterDataType) StructureUtils.clone(f_unregisterNodesCount);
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
    // Comparing getClass rather than using instanceof keeps equality symmetric: a subclass
    // instance never equals a plain SessionDiagnosticsDataType.
    if (getClass() != obj.getClass()) {
      return false;
    }
    // The blocks below compare field by field in SPECIFICATION order and return false at the first
    // mismatch, so later fields are not read once one differs.
    SessionDiagnosticsDataType other = (SessionDiagnosticsDataType) obj;
    {
      // Every field, scalar or array, goes through StructureUtils.scalarOrArrayEquals rather than
      // calling equals on the value directly.
      if (!StructureUtils.scalarOrArrayEquals(getSessionId(), other.getSessionId())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getSessionName(), other.getSessionName())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getClientDescription(), other.getClientDescription())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getServerUri(), other.getServerUri())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getEndpointUrl(), other.getEndpointUrl())) {
        return false;
      }
    }
    {
      // The String[] field is compared by the same helper as the scalar fields; comparing with ==
      // here would only match when both objects share one array.
      if (!StructureUtils.scalarOrArrayEquals(getLocaleIds(), other.getLocaleIds())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getActualSessionTimeout(), other.getActualSessionTimeout())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getMaxResponseMessageSize(), other.getMaxResponseMessageSize())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getClientConnectionTime(), other.getClientConnectionTime())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getClientLastContactTime(), other.getClientLastContactTime())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getCurrentSubscriptionsCount(), other.getCurrentSubscriptionsCount())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getCurrentMonitoredItemsCount(), other.getCurrentMonitoredItemsCount())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getCurrentPublishRequestsInQueue(), other.getCurrentPublishRequestsInQueue())) {
        return false;
      }
    }
    {
      // A ServiceCounterDataType at position 14, compared like the scalars.
      if (!StructureUtils.scalarOrArrayEquals(getTotalRequestCount(), other.getTotalRequestCount())) {
        return false;
      }
    }
    {
      // An UnsignedInteger at position 15, compared by the same helper.
      if (!StructureUtils.scalarOrArrayEquals(getUnauthorizedRequestCount(), other.getUnauthorizedRequestCount())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getReadCount(), other.getReadCount())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getHistoryReadCount(), other.getHistoryReadCount())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getWriteCount(), other.getWriteCount())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getHistoryUpdateCount(), other.getHistoryUpdateCount())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getCallCount(), other.getCallCount())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getCreateMonitoredItemsCount(), other.getCreateMonitoredItemsCount())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getModifyMonitoredItemsCount(), other.getModifyMonitoredItemsCount())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getSetMonitoringModeCount(), other.getSetMonitoringModeCount())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getSetTriggeringCount(), other.getSetTriggeringCount())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getDeleteMonitoredItemsCount(), other.getDeleteMonitoredItemsCount())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getCreateSubscriptionCount(), other.getCreateSubscriptionCount())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getModifySubscriptionCount(), other.getModifySubscriptionCount())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getSetPublishingModeCount(), other.getSetPublishingModeCount())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getPublishCount(), other.getPublishCount())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getRepublishCount(), other.getRepublishCount())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getTransferSubscriptionsCount(), other.getTransferSubscriptionsCount())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getDeleteSubscriptionsCount(), other.getDeleteSubscriptionsCount())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getAddNodesCount(), other.getAddNodesCount())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getAddReferencesCount(), other.getAddReferencesCount())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getDeleteNodesCount(), other.getDeleteNodesCount())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getDeleteReferencesCount(), other.getDeleteReferencesCount())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getBrowseCount(), other.getBrowseCount())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getBrowseNextCount(), other.getBrowseNextCount())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getTranslateBrowsePathsToNodeIdsCount(), other.getTranslateBrowsePathsToNodeIdsCount())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getQueryFirstCount(), other.getQueryFirstCount())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getQueryNextCount(), other.getQueryNextCount())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getRegisterNodesCount(), other.getRegisterNodesCount())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getUnregisterNodesCount(), other.getUnregisterNodesCount())) {
        return false;
      }
    }
    // Reached only when all 43 comparisons pass.
    return true;
  }

  @Override
  public int hashCode() {
    // Passes all 43 getters in field order, the same set that equals compares; a field added to
    // one must be added to the other.
    return StructureUtils.hashCode(getSessionId(), getSessionName(), getClientDescription(), getServerUri(), getEndpointUrl(), getLocaleIds(), getActualSessionTimeout(), getMaxResponseMessageSize(), getClientConnectionTime(), getClientLastContactTime(), getCurrentSubscriptionsCount(), getCurrentMonitoredItemsCount(), getCurrentPublishRequestsInQueue(), getTotalRequestCount(), getUnauthorizedRequestCount(), getReadCount(), getHistoryReadCount(), getWriteCount(), getHistoryUpdateCount(), getCallCount(), getCreateMonitoredItemsCount(), getModifyMonitoredItemsCount(), getSetMonitoringModeCount(), getSetTriggeringCount(), getDeleteMonitoredItemsCount(), getCreateSubscriptionCount(), getModifySubscriptionCount(), getSetPublishingModeCount(), getPublishCount(), getRepublishCount(), getTransferSubscriptionsCount(), getDeleteSubscriptionsCount(), getAddNodesCount(), getAddReferencesCount(), getDeleteNodesCount(), getDeleteReferencesCount(), getBrowseCount(), getBrowseNextCount(), getTranslateBrowsePathsToNodeIdsCount(), getQueryFirstCount(), getQueryNextCount(), getRegisterNodesCount(), getUnregisterNodesCount());
  }

  @Override
  public void clear() {
    // Parent state is cleared first, then all 43 fields are nulled, so every getter afterwards
    // returns null as after the default constructor.
    super.clear();
    f_sessionId = null;
    f_sessionName = null;
    f_clientDescription = null;
    f_serverUri = null;
    f_endpointUrl = null;
    // Drops only this object's reference to the array; the array itself is not changed.
    f_localeIds = null;
    f_actualSessionTimeout = null;
    f_maxResponseMessageSize = null;
    f_clientConnectionTime = null;
    f_clientLastContactTime = null;
    f_currentSubscriptionsCount = null;
    f_currentMonitoredItemsCount = null;
    f_currentPublishRequestsInQueue = null;
    f_totalRequestCount = null;
    f_unauthorizedRequestCount = null;
    f_readCount = null;
    f_historyReadCount = null;
    f_writeCount = null;
    f_historyUpdateCount = null;
    f_callCount = null;
    f_createMonitoredItemsCount = null;
    f_modifyMonitoredItemsCount = null;
    f_setMonitoringModeCount = null;
    f_setTriggeringCount = null;
    f_deleteMonitoredItemsCount = null;
    f_createSubscriptionCount = null;
    f_modifySubscriptionCount = null;
    f_setPublishingModeCount = null;
    f_publishCount = null;
    f_republishCount = null;
    f_transferSubscriptionsCount = null;
    f_deleteSubscriptionsCount = null;
    f_addNodesCount = null;
    f_addReferencesCount = null;
    f_deleteNodesCount = null;
    f_deleteReferencesCount = null;
    f_browseCount = null;
    f_browseNextCount = null;
    f_translateBrowsePathsToNodeIdsCount = null;
    f_queryFirstCount = null;
    f_queryNextCount = null;
    f_registerNodesCount = null;
    // The last field; a new field needs its own line in this list too.
    f_unregisterNodesCount = null;
  }

  /**
   * Deprecated; returns the precomputed constant rather than reading SPECIFICATION.
   */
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

  /**
   * Deprecated; returns the same type id that SPECIFICATION holds via setTypeId.
   */
  @Deprecated
  @Override
  public ExpandedNodeId getTypeId() {
    return ID;
  }

  @Override
  public Map<FieldSpecification, Object> toFieldsMap() {
    // LinkedHashMap keeps insertion order, so entries come out in SPECIFICATION order.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.SessionId, getSessionId());
    result.put(Fields.SessionName, getSessionName());
    result.put(Fields.ClientDescription, getClientDescription());
    result.put(Fields.ServerUri, getServerUri());
    result.put(Fields.EndpointUrl, getEndpointUrl());
    // The value is the live array reference from getLocaleIds, so the returned map reflects later
    // writes into that array.
    result.put(Fields.LocaleIds, getLocaleIds());
    result.put(Fields.ActualSessionTimeout, getActualSessionTimeout());
    result.put(Fields.MaxResponseMessageSize, getMaxResponseMessageSize());
    result.put(Fields.ClientConnectionTime, getClientConnectionTime());
    result.put(Fields.ClientLastContactTime, getClientLastContactTime());
    result.put(Fields.CurrentSubscriptionsCount, getCurrentSubscriptionsCount());
    result.put(Fields.CurrentMonitoredItemsCount, getCurrentMonitoredItemsCount());
    result.put(Fields.CurrentPublishRequestsInQueue, getCurrentPublishRequestsInQueue());
    result.put(Fields.TotalRequestCount, getTotalRequestCount());
    result.put(Fields.UnauthorizedRequestCount, getUnauthorizedRequestCount());
    result.put(Fields.ReadCount, getReadCount());
    result.put(Fields.HistoryReadCount, getHistoryReadCount());
    result.put(Fields.WriteCount, getWriteCount());
    result.put(Fields.HistoryUpdateCount, getHistoryUpdateCount());
    result.put(Fields.CallCount, getCallCount());
    result.put(Fields.CreateMonitoredItemsCount, getCreateMonitoredItemsCount());
    result.put(Fields.ModifyMonitoredItemsCount, getModifyMonitoredItemsCount());
    result.put(Fields.SetMonitoringModeCount, getSetMonitoringModeCount());
    result.put(Fields.SetTriggeringCount, getSetTriggeringCount());
    result.put(Fields.DeleteMonitoredItemsCount, getDeleteMonitoredItemsCount());
    result.put(Fields.CreateSubscriptionCount, getCreateSubscriptionCount());
    result.put(Fields.ModifySubscriptionCount, getModifySubscriptionCount());
    result.put(Fields.SetPublishingModeCount, getSetPublishingModeCount());
    result.put(Fields.PublishCount, getPublishCount());
    result.put(Fields.RepublishCount, getRepublishCount());
    result.put(Fields.TransferSubscriptionsCount, getTransferSubscriptionsCount());
    result.put(Fields.DeleteSubscriptionsCount, getDeleteSubscriptionsCount());
    result.put(Fields.AddNodesCount, getAddNodesCount());
    result.put(Fields.AddReferencesCount, getAddReferencesCount());
    result.put(Fields.DeleteNodesCount, getDeleteNodesCount());
    result.put(Fields.DeleteReferencesCount, getDeleteReferencesCount());
    result.put(Fields.BrowseCount, getBrowseCount());
    result.put(Fields.BrowseNextCount, getBrowseNextCount());
    result.put(Fields.TranslateBrowsePathsToNodeIdsCount, getTranslateBrowsePathsToNodeIdsCount());
    result.put(Fields.QueryFirstCount, getQueryFirstCount());
    result.put(Fields.QueryNextCount, getQueryNextCount());
    result.put(Fields.RegisterNodesCount, getRegisterNodesCount());
    result.put(Fields.UnregisterNodesCount, getUnregisterNodesCount());
    // The wrapper rejects puts and removes, but the values are the live field references; null
    // fields appear as null values, which LinkedHashMap allows.
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link SessionDiagnosticsDataType}.
   */
  public static Builder builder() {
    // Each call returns a fresh builder with all fields null; it is the same constructor that the
    // SPECIFICATION supplier uses.
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Fields constants are enum values, so equals is identity; the chain tests one constant after
    // another, so a lookup of UnregisterNodesCount makes 43 comparisons before returning.
    if (Fields.SessionId.equals(field)) {
      return getSessionId();
    }
    if (Fields.SessionName.equals(field)) {
      return getSessionName();
    }
    if (Fields.ClientDescription.equals(field)) {
      return getClientDescription();
    }
    if (Fields.ServerUri.equals(field)) {
      return getServerUri();
    }
    if (Fields.EndpointUrl.equals(field)) {
      return getEndpointUrl();
    }
    // Returns the stored array itself, the same reference as getLocaleIds.
    if (Fields.LocaleIds.equals(field)) {
      return getLocaleIds();
    }
    if (Fields.ActualSessionTimeout.equals(field)) {
      return getActualSessionTimeout();
    }
    if (Fields.MaxResponseMessageSize.equals(field)) {
      return getMaxResponseMessageSize();
    }
    if (Fields.ClientConnectionTime.equals(field)) {
      return getClientConnectionTime();
    }
    if (Fields.ClientLastContactTime.equals(field)) {
      return getClientLastContactTime();
    }
    if (Fields.CurrentSubscriptionsCount.equals(field)) {
      return getCurrentSubscriptionsCount();
    }
    if (Fields.CurrentMonitoredItemsCount.equals(field)) {
      return getCurrentMonitoredItemsCount();
    }
    if (Fields.CurrentPublishRequestsInQueue.equals(field)) {
      return getCurrentPublishRequestsInQueue();
    }
    if (Fields.TotalRequestCount.equals(field)) {
      return getTotalRequestCount();
    }
    // Returns an UnsignedInteger, not a ServiceCounterDataType like its neighbours.
    if (Fields.UnauthorizedRequestCount.equals(field)) {
      return getUnauthorizedRequestCount();
    }
    if (Fields.ReadCount.equals(field)) {
      return getReadCount();
    }
    if (Fields.HistoryReadCount.equals(field)) {
      return getHistoryReadCount();
    }
    if (Fields.WriteCount.equals(field)) {
      return getWriteCount();
    }
    if (Fields.HistoryUpdateCount.equals(field)) {
      return getHistoryUpdateCount();
    }
    if (Fields.CallCount.equals(field)) {
      return getCallCount();
    }
    if (Fields.CreateMonitoredItemsCount.equals(field)) {
      return getCreateMonitoredItemsCount();
    }
    if (Fields.ModifyMonitoredItemsCount.equals(field)) {
      return getModifyMonitoredItemsCount();
    }
    if (Fields.SetMonitoringModeCount.equals(field)) {
      return getSetMonitoringModeCount();
    }
    if (Fields.SetTriggeringCount.equals(field)) {
      return getSetTriggeringCount();
    }
    if (Fields.DeleteMonitoredItemsCount.equals(field)) {
      return getDeleteMonitoredItemsCount();
    }
    if (Fields.CreateSubscriptionCount.equals(field)) {
      return getCreateSubscriptionCount();
    }
    if (Fields.ModifySubscriptionCount.equals(field)) {
      return getModifySubscriptionCount();
    }
    if (Fields.SetPublishingModeCount.equals(field)) {
      return getSetPublishingModeCount();
    }
    if (Fields.PublishCount.equals(field)) {
      return getPublishCount();
    }
    if (Fields.RepublishCount.equals(field)) {
      return getRepublishCount();
    }
    if (Fields.TransferSubscriptionsCount.equals(field)) {
      return getTransferSubscriptionsCount();
    }
    if (Fields.DeleteSubscriptionsCount.equals(field)) {
      return getDeleteSubscriptionsCount();
    }
    if (Fields.AddNodesCount.equals(field)) {
      return getAddNodesCount();
    }
    if (Fields.AddReferencesCount.equals(field)) {
      return getAddReferencesCount();
    }
    if (Fields.DeleteNodesCount.equals(field)) {
      return getDeleteNodesCount();
    }
    if (Fields.DeleteReferencesCount.equals(field)) {
      return getDeleteReferencesCount();
    }
    if (Fields.BrowseCount.equals(field)) {
      return getBrowseCount();
    }
    if (Fields.BrowseNextCount.equals(field)) {
      return getBrowseNextCount();
    }
    if (Fields.TranslateBrowsePathsToNodeIdsCount.equals(field)) {
      return getTranslateBrowsePathsToNodeIdsCount();
    }
    if (Fields.QueryFirstCount.equals(field)) {
      return getQueryFirstCount();
    }
    if (Fields.QueryNextCount.equals(field)) {
      return getQueryNextCount();
    }
    if (Fields.RegisterNodesCount.equals(field)) {
      return getRegisterNodesCount();
    }
    // The last constant checked; a new field needs its own branch before the throw.
    if (Fields.UnregisterNodesCount.equals(field)) {
      return getUnregisterNodesCount();
    }
    // Reached for null, for a constant from another structure's Fields, and for any other
    // FieldSpecification even if it has a matching name.
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    // Each branch casts the value to that field's Java class before calling the typed setter; a
    // wrong type throws ClassCastException and leaves the field unchanged, while null passes the
    // cast and clears it.
    if (Fields.SessionId.equals(field)) {
      setSessionId((NodeId) value);
      return;
    }
    if (Fields.SessionName.equals(field)) {
      setSessionName((String) value);
      return;
    }
    if (Fields.ClientDescription.equals(field)) {
      setClientDescription((ApplicationDescription) value);
      return;
    }
    if (Fields.ServerUri.equals(field)) {
      setServerUri((String) value);
      return;
    }
    if (Fields.EndpointUrl.equals(field)) {
      setEndpointUrl((String) value);
      return;
    }
    if (Fields.LocaleIds.equals(field)) {
      // The cast is to String[]; a String or a List throws ClassCastException here.
      setLocaleIds((String[]) value);
      return;
    }
    if (Fields.ActualSessionTimeout.equals(field)) {
      // The cast is to Double, so an Integer or Float value throws even though both are numbers.
      setActualSessionTimeout((Double) value);
      return;
    }
    if (Fields.MaxResponseMessageSize.equals(field)) {
      setMaxResponseMessageSize((UnsignedInteger) value);
      return;
    }
    if (Fields.ClientConnectionTime.equals(field)) {
      setClientConnectionTime((DateTime) value);
      return;
    }
    if (Fields.ClientLastContactTime.equals(field)) {
      setClientLastContactTime((DateTime) value);
      return;
    }
    if (Fields.CurrentSubscriptionsCount.equals(field)) {
      setCurrentSubscriptionsCount((UnsignedInteger) value);
      return;
    }
    if (Fields.CurrentMonitoredItemsCount.equals(field)) {
      setCurrentMonitoredItemsCount((UnsignedInteger) value);
      return;
    }
    if (Fields.CurrentPublishRequestsInQueue.equals(field)) {
      setCurrentPublishRequestsInQueue((UnsignedInteger) value);
      return;
    }
    if (Fields.TotalRequestCount.equals(field)) {
      setTotalRequestCount((ServiceCounterDataType) value);
      return;
    }
    if (Fields.UnauthorizedRequestCount.equals(field)) {
      // The cast is to UnsignedInteger, unlike the ServiceCounterDataType casts on either side.
      setUnauthorizedRequestCount((UnsignedInteger) value);
      return;
    }
    if (Fields.ReadCount.equals(field)) {
      setReadCount((ServiceCounterDataType) value);
      return;
    }
    if (Fields.HistoryReadCount.equals(field)) {
      setHistoryReadCount((ServiceCounterDataType) value);
      return;
    }
    if (Fields.WriteCount.equals(field)) {
      setWriteCount((ServiceCounterDataType) value);
      return;
    }
    if (Fields.HistoryUpdateCount.equals(field)) {
      setHistoryUpdateCount((ServiceCounterDataType) value);
      return;
    }
    if (Fields.CallCount.equals(field)) {
      setCallCount((ServiceCounterDataType) value);
      return;
    }
    if (Fields.CreateMonitoredItemsCount.equals(field)) {
      setCreateMonitoredItemsCount((ServiceCounterDataType) value);
      return;
    }
    if (Fields.ModifyMonitoredItemsCount.equals(field)) {
      setModifyMonitoredItemsCount((ServiceCounterDataType) value);
      return;
    }
    if (Fields.SetMonitoringModeCount.equals(field)) {
      setSetMonitoringModeCount((ServiceCounterDataType) value);
      return;
    }
    if (Fields.SetTriggeringCount.equals(field)) {
      setSetTriggeringCount((ServiceCounterDataType) value);
      return;
    }
    if (Fields.DeleteMonitoredItemsCount.equals(field)) {
      setDeleteMonitoredItemsCount((ServiceCounterDataType) value);
      return;
    }
    if (Fields.CreateSubscriptionCount.equals(field)) {
      setCreateSubscriptionCount((ServiceCounterDataType) value);
      return;
    }
    if (Fields.ModifySubscriptionCount.equals(field)) {
      setModifySubscriptionCount((ServiceCounterDataType) value);
      return;
    }
    if (Fields.SetPublishingModeCount.equals(field)) {
      setSetPublishingModeCount((ServiceCounterDataType) value);
      return;
    }
    if (Fields.PublishCount.equals(field)) {
      setPublishCount((ServiceCounterDataType) value);
      return;
    }
    if (Fields.RepublishCount.equals(field)) {
      setRepublishCount((ServiceCounterDataType) value);
      return;
    }
    if (Fields.TransferSubscriptionsCount.equals(field)) {
      setTransferSubscriptionsCount((ServiceCounterDataType) value);
      return;
    }
    if (Fields.DeleteSubscriptionsCount.equals(field)) {
      setDeleteSubscriptionsCount((ServiceCounterDataType) value);
      return;
    }
    if (Fields.AddNodesCount.equals(field)) {
      setAddNodesCount((ServiceCounterDataType) value);
      return;
    }
    if (Fields.AddReferencesCount.equals(field)) {
      setAddReferencesCount((ServiceCounterDataType) value);
      return;
    }
    if (Fields.DeleteNodesCount.equals(field)) {
      setDeleteNodesCount((ServiceCounterDataType) value);
      return;
    }
    if (Fields.DeleteReferencesCount.equals(field)) {
      setDeleteReferencesCount((ServiceCounterDataType) value);
      return;
    }
    if (Fields.BrowseCount.equals(field)) {
      setBrowseCount((ServiceCounterDataType) value);
      return;
    }
    if (Fields.BrowseNextCount.equals(field)) {
      setBrowseNextCount((ServiceCounterDataType) value);
      return;
    }
    if (Fields.TranslateBrowsePathsToNodeIdsCount.equals(field)) {
      setTranslateBrowsePathsToNodeIdsCount((ServiceCounterDataType) value);
      return;
    }
    if (Fields.QueryFirstCount.equals(field)) {
      setQueryFirstCount((ServiceCounterDataType) value);
      return;
    }
    if (Fields.QueryNextCount.equals(field)) {
      setQueryNextCount((ServiceCounterDataType) value);
      return;
    }
    if (Fields.RegisterNodesCount.equals(field)) {
      setRegisterNodesCount((ServiceCounterDataType) value);
      return;
    }
    if (Fields.UnregisterNodesCount.equals(field)) {
      setUnregisterNodesCount((ServiceCounterDataType) value);
      // The last branch; a new field needs its own branch before the throw below.
      return;
    }
    // Reached for null or for any FieldSpecification that is not one of these 43 constants.
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public SessionDiagnosticsDataType.Builder toBuilder() {
    // A fresh builder is filled in field order; each value passes through StructureUtils.clone
    // first, unlike Builder.build, which passes references straight through.
    SessionDiagnosticsDataType.Builder builder = builder();
    // Each setter returns the builder, but the result is ignored here because the same builder
    // variable is used throughout.
    builder.setSessionId((NodeId) StructureUtils.clone(getSessionId()));
    builder.setSessionName((String) StructureUtils.clone(getSessionName()));
    builder.setClientDescription((ApplicationDescription) StructureUtils.clone(getClientDescription()));
    builder.setServerUri((String) StructureUtils.clone(getServerUri()));
    builder.setEndpointUrl((String) StructureUtils.clone(getEndpointUrl()));
    // The String[] field goes through StructureUtils.clone like the others, and is cast back to
    // String[].
    builder.setLocaleIds((String[]) StructureUtils.clone(getLocaleIds()));
    builder.setActualSessionTimeout((Double) StructureUtils.clone(getActualSessionTimeout()));
    builder.setMaxResponseMessageSize((UnsignedInteger) StructureUtils.clone(getMaxResponseMessageSize()));
    builder.setClientConnectionTime((DateTime) StructureUtils.clone(getClientConnectionTime()));
    builder.setClientLastContactTime((DateTime) StructureUtils.clone(getClientLastContactTime()));
    builder.setCurrentSubscriptionsCount((UnsignedInteger) StructureUtils.clone(getCurrentSubscriptionsCount()));
    builder.setCurrentMonitoredItemsCount((UnsignedInteger) StructureUtils.clone(getCurrentMonitoredItemsCount()));
    builder.setCurrentPublishRequestsInQueue((UnsignedInteger) StructureUtils.clone(getCurrentPublishRequestsInQueue()));
    builder.setTotalRequestCount((ServiceCounterDataType) StructureUtils.clone(getTotalRequestCount()));
    builder.setUnauthorizedRequestCount((UnsignedInteger) StructureUtils.clone(getUnauthorizedRequestCount()));
    builder.setReadCount((ServiceCounterDataType) StructureUtils.clone(getReadCount()));
    builder.setHistoryReadCount((ServiceCounterDataType) StructureUtils.clone(getHistoryReadCount()));
    builder.setWriteCount((ServiceCounterDataType) StructureUtils.clone(getWriteCount()));
    builder.setHistoryUpdateCount((ServiceCounterDataType) StructureUtils.clone(getHistoryUpdateCount()));
    builder.setCallCount((ServiceCounterDataType) StructureUtils.clone(getCallCount()));
    builder.setCreateMonitoredItemsCount((ServiceCounterDataType) StructureUtils.clone(getCreateMonitoredItemsCount()));
    builder.setModifyMonitoredItemsCount((ServiceCounterDataType) StructureUtils.clone(getModifyMonitoredItemsCount()));
    builder.setSetMonitoringModeCount((ServiceCounterDataType) StructureUtils.clone(getSetMonitoringModeCount()));
    builder.setSetTriggeringCount((ServiceCounterDataType) StructureUtils.clone(getSetTriggeringCount()));
    builder.setDeleteMonitoredItemsCount((ServiceCounterDataType) StructureUtils.clone(getDeleteMonitoredItemsCount()));
    builder.setCreateSubscriptionCount((ServiceCounterDataType) StructureUtils.clone(getCreateSubscriptionCount()));
    builder.setModifySubscriptionCount((ServiceCounterDataType) StructureUtils.clone(getModifySubscriptionCount()));
    builder.setSetPublishingModeCount((ServiceCounterDataType) StructureUtils.clone(getSetPublishingModeCount()));
    builder.setPublishCount((ServiceCounterDataType) StructureUtils.clone(getPublishCount()));
    builder.setRepublishCount((ServiceCounterDataType) StructureUtils.clone(getRepublishCount()));
    builder.setTransferSubscriptionsCount((ServiceCounterDataType) StructureUtils.clone(getTransferSubscriptionsCount()));
    builder.setDeleteSubscriptionsCount((ServiceCounterDataType) StructureUtils.clone(getDeleteSubscriptionsCount()));
    builder.setAddNodesCount((ServiceCounterDataType) StructureUtils.clone(getAddNodesCount()));
    builder.setAddReferencesCount((ServiceCounterDataType) StructureUtils.clone(getAddReferencesCount()));
    builder.setDeleteNodesCount((ServiceCounterDataType) StructureUtils.clone(getDeleteNodesCount()));
    builder.setDeleteReferencesCount((ServiceCounterDataType) StructureUtils.clone(getDeleteReferencesCount()));
    builder.setBrowseCount((ServiceCounterDataType) StructureUtils.clone(getBrowseCount()));
    builder.setBrowseNextCount((ServiceCounterDataType) StructureUtils.clone(getBrowseNextCount()));
    builder.setTranslateBrowsePathsToNodeIdsCount((ServiceCounterDataType) StructureUtils.clone(getTranslateBrowsePathsToNodeIdsCount()));
    builder.setQueryFirstCount((ServiceCounterDataType) StructureUtils.clone(getQueryFirstCount()));
    builder.setQueryNextCount((ServiceCounterDataType) StructureUtils.clone(getQueryNextCount()));
    builder.setRegisterNodesCount((ServiceCounterDataType) StructureUtils.clone(getRegisterNodesCount()));
    // The last field copied; a new field needs its own line here too, or toBuilder silently drops
    // it.
    builder.setUnregisterNodesCount((ServiceCounterDataType) StructureUtils.clone(getUnregisterNodesCount()));
    return builder;
  }

  /**
   * A builder for {@link SessionDiagnosticsDataType}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * The builder mirrors all 43 instance fields, each null until its setter is called; build
     * reads them as they stand.
     */
    private NodeId f_sessionId;

    private String f_sessionName;

    private ApplicationDescription f_clientDescription;

    private String f_serverUri;

    private String f_endpointUrl;

    /**
     * Held by reference; build passes this same array to the new instance.
     */
    private String[] f_localeIds;

    private Double f_actualSessionTimeout;

    private UnsignedInteger f_maxResponseMessageSize;

    private DateTime f_clientConnectionTime;

    private DateTime f_clientLastContactTime;

    private UnsignedInteger f_currentSubscriptionsCount;

    private UnsignedInteger f_currentMonitoredItemsCount;

    private UnsignedInteger f_currentPublishRequestsInQueue;

    private ServiceCounterDataType f_totalRequestCount;

    private UnsignedInteger f_unauthorizedRequestCount;

    private ServiceCounterDataType f_readCount;

    private ServiceCounterDataType f_historyReadCount;

    private ServiceCounterDataType f_writeCount;

    private ServiceCounterDataType f_historyUpdateCount;

    private ServiceCounterDataType f_callCount;

    private ServiceCounterDataType f_createMonitoredItemsCount;

    private ServiceCounterDataType f_modifyMonitoredItemsCount;

    private ServiceCounterDataType f_setMonitoringModeCount;

    private ServiceCounterDataType f_setTriggeringCount;

    private ServiceCounterDataType f_deleteMonitoredItemsCount;

    private ServiceCounterDataType f_createSubscriptionCount;

    private ServiceCounterDataType f_modifySubscriptionCount;

    private ServiceCounterDataType f_setPublishingModeCount;

    private ServiceCounterDataType f_publishCount;

    private ServiceCounterDataType f_republishCount;

    private ServiceCounterDataType f_transferSubscriptionsCount;

    private ServiceCounterDataType f_deleteSubscriptionsCount;

    private ServiceCounterDataType f_addNodesCount;

    private ServiceCounterDataType f_addReferencesCount;

    private ServiceCounterDataType f_deleteNodesCount;

    private ServiceCounterDataType f_deleteReferencesCount;

    private ServiceCounterDataType f_browseCount;

    private ServiceCounterDataType f_browseNextCount;

    private ServiceCounterDataType f_translateBrowsePathsToNodeIdsCount;

    private ServiceCounterDataType f_queryFirstCount;

    private ServiceCounterDataType f_queryNextCount;

    private ServiceCounterDataType f_registerNodesCount;

    /**
     * The last builder field, passed last to the constructor in build.
     */
    private ServiceCounterDataType f_unregisterNodesCount;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    /**
     * Builder getters return the current builder values, so code can inspect a partly filled
     * builder before build.
     */
    public NodeId getSessionId() {
      return f_sessionId;
    }

    /**
     * Sets the value of the sessionId field.
     */
    public SessionDiagnosticsDataType.Builder setSessionId(NodeId value) {
      // Like every builder setter, it stores the value unchecked and returns this, so calls chain,
      // as in builder().setSessionId(id).setSessionName(n).build().
      f_sessionId = value;
      return this;
    }

    public String getSessionName() {
      return f_sessionName;
    }

    /**
     * Sets the value of the sessionName field.
     */
    public SessionDiagnosticsDataType.Builder setSessionName(String value) {
      f_sessionName = value;
      return this;
    }

    public ApplicationDescription getClientDescription() {
      return f_clientDescription;
    }

    /**
     * Sets the value of the clientDescription field.
     */
    public SessionDiagnosticsDataType.Builder setClientDescription(ApplicationDescription value) {
      f_clientDescription = value;
      return this;
    }

    public String getServerUri() {
      return f_serverUri;
    }

    /**
     * Sets the value of the serverUri field.
     */
    public SessionDiagnosticsDataType.Builder setServerUri(String value) {
      f_serverUri = value;
      return this;
    }

    public String getEndpointUrl() {
      return f_endpointUrl;
    }

    /**
     * Sets the value of the endpointUrl field.
     */
    public SessionDiagnosticsDataType.Builder setEndpointUrl(String value) {
      f_endpointUrl = value;
      return this;
    }

    public String[] getLocaleIds() {
      return f_localeIds;
    }

    /**
     * Sets the value of the localeIds field.
     */
    public SessionDiagnosticsDataType.Builder setLocaleIds(String[] value) {
      // Keeps the passed array reference, which build then hands to the new instance unchanged.
      f_localeIds = value;
      return this;
    }

    public Double getActualSessionTimeout() {
      return f_actualSessionTimeout;
    }

    /**
     * Sets the value of the actualSessionTimeout field.
     */
    public SessionDiagnosticsDataType.Builder setActualSessionTimeout(Double value) {
      f_actualSessionTimeout = value;
      return this;
    }

    public UnsignedInteger getMaxResponseMessageSize() {
      return f_maxResponseMessageSize;
    }

    /**
     * Sets the value of the maxResponseMessageSize field.
     */
    public SessionDiagnosticsDataType.Builder setMaxResponseMessageSize(UnsignedInteger value) {
      f_maxResponseMessageSize = value;
      return this;
    }

    public DateTime getClientConnectionTime() {
      return f_clientConnectionTime;
    }

    /**
     * Sets the value of the clientConnectionTime field.
     */
    public SessionDiagnosticsDataType.Builder setClientConnectionTime(DateTime value) {
      f_clientConnectionTime = value;
      return this;
    }

    public DateTime getClientLastContactTime() {
      return f_clientLastContactTime;
    }

    /**
     * Sets the value of the clientLastContactTime field.
     */
    public SessionDiagnosticsDataType.Builder setClientLastContactTime(DateTime value) {
      f_clientLastContactTime = value;
      return this;
    }

    public UnsignedInteger getCurrentSubscriptionsCount() {
      return f_currentSubscriptionsCount;
    }

    /**
     * Sets the value of the currentSubscriptionsCount field.
     */
    public SessionDiagnosticsDataType.Builder setCurrentSubscriptionsCount(UnsignedInteger value) {
      f_currentSubscriptionsCount = value;
      return this;
    }

    public UnsignedInteger getCurrentMonitoredItemsCount() {
      return f_currentMonitoredItemsCount;
    }

    /**
     * Sets the value of the currentMonitoredItemsCount field.
     */
    public SessionDiagnosticsDataType.Builder setCurrentMonitoredItemsCount(UnsignedInteger value) {
      f_currentMonitoredItemsCount = value;
      return this;
    }

    public UnsignedInteger getCurrentPublishRequestsInQueue() {
      return f_currentPublishRequestsInQueue;
    }

    /**
     * Sets the value of the currentPublishRequestsInQueue field.
     */
    public SessionDiagnosticsDataType.Builder setCurrentPublishRequestsInQueue(UnsignedInteger value) {
      f_currentPublishRequestsInQueue = value;
      return this;
    }

    public ServiceCounterDataType getTotalRequestCount() {
      return f_totalRequestCount;
    }

    /**
     * Sets the value of the totalRequestCount field.
     */
    public SessionDiagnosticsDataType.Builder setTotalRequestCount(ServiceCounterDataType value) {
      // Position 14, a ServiceCounterDataType, like the builder's own field of that name.
      f_totalRequestCount = value;
      return this;
    }

    public UnsignedInteger getUnauthorizedRequestCount() {
      return f_unauthorizedRequestCount;
    }

    /**
     * Sets the value of the unauthorizedRequestCount field.
     */
    public SessionDiagnosticsDataType.Builder setUnauthorizedRequestCount(UnsignedInteger value) {
      // Position 15 takes an UnsignedInteger; passing a ServiceCounterDataType does not compile
      // here, but through the generic set it fails only at run time with ClassCastException.
      f_unauthorizedRequestCount = value;
      return this;
    }

    public ServiceCounterDataType getReadCount() {
      return f_readCount;
    }

    /**
     * Sets the value of the readCount field.
     */
    public SessionDiagnosticsDataType.Builder setReadCount(ServiceCounterDataType value) {
      f_readCount = value;
      return this;
    }

    public ServiceCounterDataType getHistoryReadCount() {
      return f_historyReadCount;
    }

    /**
     * Sets the value of the historyReadCount field.
     */
    public SessionDiagnosticsDataType.Builder setHistoryReadCount(ServiceCounterDataType value) {
      f_historyReadCount = value;
      return this;
    }

    public ServiceCounterDataType getWriteCount() {
      return f_writeCount;
    }

    /**
     * Sets the value of the writeCount field.
     */
    public SessionDiagnosticsDataType.Builder setWriteCount(ServiceCounterDataType value) {
      f_writeCount = value;
      return this;
    }

    public ServiceCounterDataType getHistoryUpdateCount() {
      return f_historyUpdateCount;
    }

    /**
     * Sets the value of the historyUpdateCount field.
     */
    public SessionDiagnosticsDataType.Builder setHistoryUpdateCount(ServiceCounterDataType value) {
      f_historyUpdateCount = value;
      return this;
    }

    public ServiceCounterDataType getCallCount() {
      return f_callCount;
    }

    /**
     * Sets the value of the callCount field.
     */
    public SessionDiagnosticsDataType.Builder setCallCount(ServiceCounterDataType value) {
      f_callCount = value;
      return this;
    }

    public ServiceCounterDataType getCreateMonitoredItemsCount() {
      return f_createMonitoredItemsCount;
    }

    /**
     * Sets the value of the createMonitoredItemsCount field.
     */
    public SessionDiagnosticsDataType.Builder setCreateMonitoredItemsCount(ServiceCounterDataType value) {
      f_createMonitoredItemsCount = value;
      return this;
    }

    public ServiceCounterDataType getModifyMonitoredItemsCount() {
      return f_modifyMonitoredItemsCount;
    }

    /**
     * Sets the value of the modifyMonitoredItemsCount field.
     */
    public SessionDiagnosticsDataType.Builder setModifyMonitoredItemsCount(ServiceCounterDataType value) {
      f_modifyMonitoredItemsCount = value;
      return this;
    }

    public ServiceCounterDataType getSetMonitoringModeCount() {
      return f_setMonitoringModeCount;
    }

    /**
     * Sets the value of the setMonitoringModeCount field.
     */
    public SessionDiagnosticsDataType.Builder setSetMonitoringModeCount(ServiceCounterDataType value) {
      f_setMonitoringModeCount = value;
      return this;
    }

    public ServiceCounterDataType getSetTriggeringCount() {
      return f_setTriggeringCount;
    }

    /**
     * Sets the value of the setTriggeringCount field.
     */
    public SessionDiagnosticsDataType.Builder setSetTriggeringCount(ServiceCounterDataType value) {
      f_setTriggeringCount = value;
      return this;
    }

    public ServiceCounterDataType getDeleteMonitoredItemsCount() {
      return f_deleteMonitoredItemsCount;
    }

    /**
     * Sets the value of the deleteMonitoredItemsCount field.
     */
    public SessionDiagnosticsDataType.Builder setDeleteMonitoredItemsCount(ServiceCounterDataType value) {
      f_deleteMonitoredItemsCount = value;
      return this;
    }

    public ServiceCounterDataType getCreateSubscriptionCount() {
      return f_createSubscriptionCount;
    }

    /**
     * Sets the value of the createSubscriptionCount field.
     */
    public SessionDiagnosticsDataType.Builder setCreateSubscriptionCount(ServiceCounterDataType value) {
      f_createSubscriptionCount = value;
      return this;
    }

    public ServiceCounterDataType getModifySubscriptionCount() {
      return f_modifySubscriptionCount;
    }

    /**
     * Sets the value of the modifySubscriptionCount field.
     */
    public SessionDiagnosticsDataType.Builder setModifySubscriptionCount(ServiceCounterDataType value) {
      f_modifySubscriptionCount = value;
      return this;
    }

    public ServiceCounterDataType getSetPublishingModeCount() {
      return f_setPublishingModeCount;
    }

    /**
     * Sets the value of the setPublishingModeCount field.
     */
    public SessionDiagnosticsDataType.Builder setSetPublishingModeCount(ServiceCounterDataType value) {
      f_setPublishingModeCount = value;
      return this;
    }

    public ServiceCounterDataType getPublishCount() {
      return f_publishCount;
    }

    /**
     * Sets the value of the publishCount field.
     */
    public SessionDiagnosticsDataType.Builder setPublishCount(ServiceCounterDataType value) {
      f_publishCount = value;
      return this;
    }

    public ServiceCounterDataType getRepublishCount() {
      return f_republishCount;
    }

    /**
     * Sets the value of the republishCount field.
     */
    public SessionDiagnosticsDataType.Builder setRepublishCount(ServiceCounterDataType value) {
      f_republishCount = value;
      return this;
    }

    public ServiceCounterDataType getTransferSubscriptionsCount() {
      return f_transferSubscriptionsCount;
    }

    /**
     * Sets the value of the transferSubscriptionsCount field.
     */
    public SessionDiagnosticsDataType.Builder setTransferSubscriptionsCount(ServiceCounterDataType value) {
      f_transferSubscriptionsCount = value;
      return this;
    }

    public ServiceCounterDataType getDeleteSubscriptionsCount() {
      return f_deleteSubscriptionsCount;
    }

    /**
     * Sets the value of the deleteSubscriptionsCount field.
     */
    public SessionDiagnosticsDataType.Builder setDeleteSubscriptionsCount(ServiceCounterDataType value) {
      f_deleteSubscriptionsCount = value;
      return this;
    }

    public ServiceCounterDataType getAddNodesCount() {
      return f_addNodesCount;
    }

    /**
     * Sets the value of the addNodesCount field.
     */
    public SessionDiagnosticsDataType.Builder setAddNodesCount(ServiceCounterDataType value) {
      f_addNodesCount = value;
      return this;
    }

    public ServiceCounterDataType getAddReferencesCount() {
      return f_addReferencesCount;
    }

    /**
     * Sets the value of the addReferencesCount field.
     */
    public SessionDiagnosticsDataType.Builder setAddReferencesCount(ServiceCounterDataType value) {
      f_addReferencesCount = value;
      return this;
    }

    public ServiceCounterDataType getDeleteNodesCount() {
      return f_deleteNodesCount;
    }

    /**
     * Sets the value of the deleteNodesCount field.
     */
    public SessionDiagnosticsDataType.Builder setDeleteNodesCount(ServiceCounterDataType value) {
      f_deleteNodesCount = value;
      return this;
    }

    public ServiceCounterDataType getDeleteReferencesCount() {
      return f_deleteReferencesCount;
    }

    /**
     * Sets the value of the deleteReferencesCount field.
     */
    public SessionDiagnosticsDataType.Builder setDeleteReferencesCount(ServiceCounterDataType value) {
      f_deleteReferencesCount = value;
      return this;
    }

    public ServiceCounterDataType getBrowseCount() {
      return f_browseCount;
    }

    /**
     * Sets the value of the browseCount field.
     */
    public SessionDiagnosticsDataType.Builder setBrowseCount(ServiceCounterDataType value) {
      f_browseCount = value;
      return this;
    }

    public ServiceCounterDataType getBrowseNextCount() {
      return f_browseNextCount;
    }

    /**
     * Sets the value of the browseNextCount field.
     */
    public SessionDiagnosticsDataType.Builder setBrowseNextCount(ServiceCounterDataType value) {
      f_browseNextCount = value;
      return this;
    }

    public ServiceCounterDataType getTranslateBrowsePathsToNodeIdsCount() {
      return f_translateBrowsePathsToNodeIdsCount;
    }

    /**
     * Sets the value of the translateBrowsePathsToNodeIdsCount field.
     */
    public SessionDiagnosticsDataType.Builder setTranslateBrowsePathsToNodeIdsCount(ServiceCounterDataType value) {
      f_translateBrowsePathsToNodeIdsCount = value;
      return this;
    }

    public ServiceCounterDataType getQueryFirstCount() {
      return f_queryFirstCount;
    }

    /**
     * Sets the value of the queryFirstCount field.
     */
    public SessionDiagnosticsDataType.Builder setQueryFirstCount(ServiceCounterDataType value) {
      f_queryFirstCount = value;
      return this;
    }

    public ServiceCounterDataType getQueryNextCount() {
      return f_queryNextCount;
    }

    /**
     * Sets the value of the queryNextCount field.
     */
    public SessionDiagnosticsDataType.Builder setQueryNextCount(ServiceCounterDataType value) {
      f_queryNextCount = value;
      return this;
    }

    public ServiceCounterDataType getRegisterNodesCount() {
      return f_registerNodesCount;
    }

    /**
     * Sets the value of the registerNodesCount field.
     */
    public SessionDiagnosticsDataType.Builder setRegisterNodesCount(ServiceCounterDataType value) {
      f_registerNodesCount = value;
      return this;
    }

    public ServiceCounterDataType getUnregisterNodesCount() {
      return f_unregisterNodesCount;
    }

    /**
     * Sets the value of the unregisterNodesCount field.
     */
    public SessionDiagnosticsDataType.Builder setUnregisterNodesCount(ServiceCounterDataType value) {
      f_unregisterNodesCount = value;
      // The last typed setter; it returns this like the others.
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
      // A builder only equals another builder of exactly the same class; its contents are compared
      // field by field below, as in the structure's own equals.
      if (getClass() != obj.getClass()) {
        return false;
      }
      // The comparisons below follow field order and return false at the first mismatch.
      SessionDiagnosticsDataType.Builder other = (SessionDiagnosticsDataType.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getSessionId(), other.getSessionId())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getSessionName(), other.getSessionName())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getClientDescription(), other.getClientDescription())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getServerUri(), other.getServerUri())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getEndpointUrl(), other.getEndpointUrl())) {
          return false;
        }
      }
      {
        // The array field is compared by the same helper as the scalars.
        if (!StructureUtils.scalarOrArrayEquals(getLocaleIds(), other.getLocaleIds())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getActualSessionTimeout(), other.getActualSessionTimeout())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getMaxResponseMessageSize(), other.getMaxResponseMessageSize())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getClientConnectionTime(), other.getClientConnectionTime())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getClientLastContactTime(), other.getClientLastContactTime())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getCurrentSubscriptionsCount(), other.getCurrentSubscriptionsCount())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getCurrentMonitoredItemsCount(), other.getCurrentMonitoredItemsCount())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getCurrentPublishRequestsInQueue(), other.getCurrentPublishRequestsInQueue())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getTotalRequestCount(), other.getTotalRequestCount())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getUnauthorizedRequestCount(), other.getUnauthorizedRequestCount())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getReadCount(), other.getReadCount())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getHistoryReadCount(), other.getHistoryReadCount())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getWriteCount(), other.getWriteCount())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getHistoryUpdateCount(), other.getHistoryUpdateCount())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getCallCount(), other.getCallCount())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getCreateMonitoredItemsCount(), other.getCreateMonitoredItemsCount())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getModifyMonitoredItemsCount(), other.getModifyMonitoredItemsCount())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getSetMonitoringModeCount(), other.getSetMonitoringModeCount())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getSetTriggeringCount(), other.getSetTriggeringCount())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getDeleteMonitoredItemsCount(), other.getDeleteMonitoredItemsCount())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getCreateSubscriptionCount(), other.getCreateSubscriptionCount())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getModifySubscriptionCount(), other.getModifySubscriptionCount())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getSetPublishingModeCount(), other.getSetPublishingModeCount())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getPublishCount(), other.getPublishCount())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getRepublishCount(), other.getRepublishCount())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getTransferSubscriptionsCount(), other.getTransferSubscriptionsCount())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getDeleteSubscriptionsCount(), other.getDeleteSubscriptionsCount())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getAddNodesCount(), other.getAddNodesCount())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getAddReferencesCount(), other.getAddReferencesCount())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getDeleteNodesCount(), other.getDeleteNodesCount())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getDeleteReferencesCount(), other.getDeleteReferencesCount())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getBrowseCount(), other.getBrowseCount())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getBrowseNextCount(), other.getBrowseNextCount())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getTranslateBrowsePathsToNodeIdsCount(), other.getTranslateBrowsePathsToNodeIdsCount())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getQueryFirstCount(), other.getQueryFirstCount())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getQueryNextCount(), other.getQueryNextCount())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getRegisterNodesCount(), other.getRegisterNodesCount())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getUnregisterNodesCount(), other.getUnregisterNodesCount())) {
          return false;
        }
      }
      // Reached only when all 43 builder fields compare equal.
      return true;
    }

    @Override
    public int hashCode() {
      // Hashes the builder's current contents, so the value changes as setters are called; a
      // builder used as a HashMap key and then modified can no longer be found under its old hash.
      return StructureUtils.hashCode(getSessionId(), getSessionName(), getClientDescription(), getServerUri(), getEndpointUrl(), getLocaleIds(), getActualSessionTimeout(), getMaxResponseMessageSize(), getClientConnectionTime(), getClientLastContactTime(), getCurrentSubscriptionsCount(), getCurrentMonitoredItemsCount(), getCurrentPublishRequestsInQueue(), getTotalRequestCount(), getUnauthorizedRequestCount(), getReadCount(), getHistoryReadCount(), getWriteCount(), getHistoryUpdateCount(), getCallCount(), getCreateMonitoredItemsCount(), getModifyMonitoredItemsCount(), getSetMonitoringModeCount(), getSetTriggeringCount(), getDeleteMonitoredItemsCount(), getCreateSubscriptionCount(), getModifySubscriptionCount(), getSetPublishingModeCount(), getPublishCount(), getRepublishCount(), getTransferSubscriptionsCount(), getDeleteSubscriptionsCount(), getAddNodesCount(), getAddReferencesCount(), getDeleteNodesCount(), getDeleteReferencesCount(), getBrowseCount(), getBrowseNextCount(), getTranslateBrowsePathsToNodeIdsCount(), getQueryFirstCount(), getQueryNextCount(), getRegisterNodesCount(), getUnregisterNodesCount());
    }

    @Override
    public Object get(FieldSpecification field) {
      // The same identity-based chain as the structure's get, reading the builder's fields
      // instead.
      if (Fields.SessionId.equals(field)) {
        return getSessionId();
      }
      if (Fields.SessionName.equals(field)) {
        return getSessionName();
      }
      if (Fields.ClientDescription.equals(field)) {
        return getClientDescription();
      }
      if (Fields.ServerUri.equals(field)) {
        return getServerUri();
      }
      if (Fields.EndpointUrl.equals(field)) {
        return getEndpointUrl();
      }
      if (Fields.LocaleIds.equals(field)) {
        return getLocaleIds();
      }
      if (Fields.ActualSessionTimeout.equals(field)) {
        return getActualSessionTimeout();
      }
      if (Fields.MaxResponseMessageSize.equals(field)) {
        return getMaxResponseMessageSize();
      }
      if (Fields.ClientConnectionTime.equals(field)) {
        return getClientConnectionTime();
      }
      if (Fields.ClientLastContactTime.equals(field)) {
        return getClientLastContactTime();
      }
      if (Fields.CurrentSubscriptionsCount.equals(field)) {
        return getCurrentSubscriptionsCount();
      }
      if (Fields.CurrentMonitoredItemsCount.equals(field)) {
        return getCurrentMonitoredItemsCount();
      }
      if (Fields.CurrentPublishRequestsInQueue.equals(field)) {
        return getCurrentPublishRequestsInQueue();
      }
      if (Fields.TotalRequestCount.equals(field)) {
        return getTotalRequestCount();
      }
      if (Fields.UnauthorizedRequestCount.equals(field)) {
        return getUnauthorizedRequestCount();
      }
      if (Fields.ReadCount.equals(field)) {
        return getReadCount();
      }
      if (Fields.HistoryReadCount.equals(field)) {
        return getHistoryReadCount();
      }
      if (Fields.WriteCount.equals(field)) {
        return getWriteCount();
      }
      if (Fields.HistoryUpdateCount.equals(field)) {
        return getHistoryUpdateCount();
      }
      if (Fields.CallCount.equals(field)) {
        return getCallCount();
      }
      if (Fields.CreateMonitoredItemsCount.equals(field)) {
        return getCreateMonitoredItemsCount();
      }
      if (Fields.ModifyMonitoredItemsCount.equals(field)) {
        return getModifyMonitoredItemsCount();
      }
      if (Fields.SetMonitoringModeCount.equals(field)) {
        return getSetMonitoringModeCount();
      }
      if (Fields.SetTriggeringCount.equals(field)) {
        return getSetTriggeringCount();
      }
      if (Fields.DeleteMonitoredItemsCount.equals(field)) {
        return getDeleteMonitoredItemsCount();
      }
      if (Fields.CreateSubscriptionCount.equals(field)) {
        return getCreateSubscriptionCount();
      }
      if (Fields.ModifySubscriptionCount.equals(field)) {
        return getModifySubscriptionCount();
      }
      if (Fields.SetPublishingModeCount.equals(field)) {
        return getSetPublishingModeCount();
      }
      if (Fields.PublishCount.equals(field)) {
        return getPublishCount();
      }
      if (Fields.RepublishCount.equals(field)) {
        return getRepublishCount();
      }
      if (Fields.TransferSubscriptionsCount.equals(field)) {
        return getTransferSubscriptionsCount();
      }
      if (Fields.DeleteSubscriptionsCount.equals(field)) {
        return getDeleteSubscriptionsCount();
      }
      if (Fields.AddNodesCount.equals(field)) {
        return getAddNodesCount();
      }
      if (Fields.AddReferencesCount.equals(field)) {
        return getAddReferencesCount();
      }
      if (Fields.DeleteNodesCount.equals(field)) {
        return getDeleteNodesCount();
      }
      if (Fields.DeleteReferencesCount.equals(field)) {
        return getDeleteReferencesCount();
      }
      if (Fields.BrowseCount.equals(field)) {
        return getBrowseCount();
      }
      if (Fields.BrowseNextCount.equals(field)) {
        return getBrowseNextCount();
      }
      if (Fields.TranslateBrowsePathsToNodeIdsCount.equals(field)) {
        return getTranslateBrowsePathsToNodeIdsCount();
      }
      if (Fields.QueryFirstCount.equals(field)) {
        return getQueryFirstCount();
      }
      if (Fields.QueryNextCount.equals(field)) {
        return getQueryNextCount();
      }
      if (Fields.RegisterNodesCount.equals(field)) {
        return getRegisterNodesCount();
      }
      if (Fields.UnregisterNodesCount.equals(field)) {
        return getUnregisterNodesCount();
      }
      // Reached for null or for any FieldSpecification that is not one of these 43 constants.
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public SessionDiagnosticsDataType.Builder set(FieldSpecification field, Object value) {
      // Each branch casts before calling the typed setter; a wrong type throws ClassCastException,
      // leaving the builder unchanged, and the method returns this so generic callers can chain.
      if (Fields.SessionId.equals(field)) {
        setSessionId((NodeId) value);
        return this;
      }
      if (Fields.SessionName.equals(field)) {
        setSessionName((String) value);
        return this;
      }
      if (Fields.ClientDescription.equals(field)) {
        setClientDescription((ApplicationDescription) value);
        return this;
      }
      if (Fields.ServerUri.equals(field)) {
        setServerUri((String) value);
        return this;
      }
      if (Fields.EndpointUrl.equals(field)) {
        setEndpointUrl((String) value);
        return this;
      }
      if (Fields.LocaleIds.equals(field)) {
        // The cast is to String[], as in the structure's set.
        setLocaleIds((String[]) value);
        return this;
      }
      if (Fields.ActualSessionTimeout.equals(field)) {
        setActualSessionTimeout((Double) value);
        return this;
      }
      if (Fields.MaxResponseMessageSize.equals(field)) {
        setMaxResponseMessageSize((UnsignedInteger) value);
        return this;
      }
      if (Fields.ClientConnectionTime.equals(field)) {
        setClientConnectionTime((DateTime) value);
        return this;
      }
      if (Fields.ClientLastContactTime.equals(field)) {
        setClientLastContactTime((DateTime) value);
        return this;
      }
      if (Fields.CurrentSubscriptionsCount.equals(field)) {
        setCurrentSubscriptionsCount((UnsignedInteger) value);
        return this;
      }
      if (Fields.CurrentMonitoredItemsCount.equals(field)) {
        setCurrentMonitoredItemsCount((UnsignedInteger) value);
        return this;
      }
      if (Fields.CurrentPublishRequestsInQueue.equals(field)) {
        setCurrentPublishRequestsInQueue((UnsignedInteger) value);
        return this;
      }
      if (Fields.TotalRequestCount.equals(field)) {
        setTotalRequestCount((ServiceCounterDataType) value);
        return this;
      }
      if (Fields.UnauthorizedRequestCount.equals(field)) {
        // The cast is to UnsignedInteger, as in the structure's set for this field.
        setUnauthorizedRequestCount((UnsignedInteger) value);
        return this;
      }
      if (Fields.ReadCount.equals(field)) {
        setReadCount((ServiceCounterDataType) value);
        return this;
      }
      if (Fields.HistoryReadCount.equals(field)) {
        setHistoryReadCount((ServiceCounterDataType) value);
        return this;
      }
      if (Fields.WriteCount.equals(field)) {
        setWriteCount((ServiceCounterDataType) value);
        return this;
      }
      if (Fields.HistoryUpdateCount.equals(field)) {
        setHistoryUpdateCount((ServiceCounterDataType) value);
        return this;
      }
      if (Fields.CallCount.equals(field)) {
        setCallCount((ServiceCounterDataType) value);
        return this;
      }
      if (Fields.CreateMonitoredItemsCount.equals(field)) {
        setCreateMonitoredItemsCount((ServiceCounterDataType) value);
        return this;
      }
      if (Fields.ModifyMonitoredItemsCount.equals(field)) {
        setModifyMonitoredItemsCount((ServiceCounterDataType) value);
        return this;
      }
      if (Fields.SetMonitoringModeCount.equals(field)) {
        setSetMonitoringModeCount((ServiceCounterDataType) value);
        return this;
      }
      if (Fields.SetTriggeringCount.equals(field)) {
        setSetTriggeringCount((ServiceCounterDataType) value);
        return this;
      }
      if (Fields.DeleteMonitoredItemsCount.equals(field)) {
        setDeleteMonitoredItemsCount((ServiceCounterDataType) value);
        return this;
      }
      if (Fields.CreateSubscriptionCount.equals(field)) {
        setCreateSubscriptionCount((ServiceCounterDataType) value);
        return this;
      }
      if (Fields.ModifySubscriptionCount.equals(field)) {
        setModifySubscriptionCount((ServiceCounterDataType) value);
        return this;
      }
      if (Fields.SetPublishingModeCount.equals(field)) {
        setSetPublishingModeCount((ServiceCounterDataType) value);
        return this;
      }
      if (Fields.PublishCount.equals(field)) {
        setPublishCount((ServiceCounterDataType) value);
        return this;
      }
      if (Fields.RepublishCount.equals(field)) {
        setRepublishCount((ServiceCounterDataType) value);
        return this;
      }
      if (Fields.TransferSubscriptionsCount.equals(field)) {
        setTransferSubscriptionsCount((ServiceCounterDataType) value);
        return this;
      }
      if (Fields.DeleteSubscriptionsCount.equals(field)) {
        setDeleteSubscriptionsCount((ServiceCounterDataType) value);
        return this;
      }
      if (Fields.AddNodesCount.equals(field)) {
        setAddNodesCount((ServiceCounterDataType) value);
        return this;
      }
      if (Fields.AddReferencesCount.equals(field)) {
        setAddReferencesCount((ServiceCounterDataType) value);
        return this;
      }
      if (Fields.DeleteNodesCount.equals(field)) {
        setDeleteNodesCount((ServiceCounterDataType) value);
        return this;
      }
      if (Fields.DeleteReferencesCount.equals(field)) {
        setDeleteReferencesCount((ServiceCounterDataType) value);
        return this;
      }
      if (Fields.BrowseCount.equals(field)) {
        setBrowseCount((ServiceCounterDataType) value);
        return this;
      }
      if (Fields.BrowseNextCount.equals(field)) {
        setBrowseNextCount((ServiceCounterDataType) value);
        return this;
      }
      if (Fields.TranslateBrowsePathsToNodeIdsCount.equals(field)) {
        setTranslateBrowsePathsToNodeIdsCount((ServiceCounterDataType) value);
        return this;
      }
      if (Fields.QueryFirstCount.equals(field)) {
        setQueryFirstCount((ServiceCounterDataType) value);
        return this;
      }
      if (Fields.QueryNextCount.equals(field)) {
        setQueryNextCount((ServiceCounterDataType) value);
        return this;
      }
      if (Fields.RegisterNodesCount.equals(field)) {
        setRegisterNodesCount((ServiceCounterDataType) value);
        return this;
      }
      if (Fields.UnregisterNodesCount.equals(field)) {
        setUnregisterNodesCount((ServiceCounterDataType) value);
        return this;
      }
      // Reached for null or an unrecognised field; nothing in the builder changes before the
      // throw.
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    public SessionDiagnosticsDataType.Builder clear() {
      // Parent builder state is reset first, then all 43 fields are nulled, leaving the builder as
      // freshly constructed; returning this lets a refill start right away.
      super.clear();
      f_sessionId = null;
      f_sessionName = null;
      f_clientDescription = null;
      f_serverUri = null;
      f_endpointUrl = null;
      f_localeIds = null;
      f_actualSessionTimeout = null;
      f_maxResponseMessageSize = null;
      f_clientConnectionTime = null;
      f_clientLastContactTime = null;
      f_currentSubscriptionsCount = null;
      f_currentMonitoredItemsCount = null;
      f_currentPublishRequestsInQueue = null;
      f_totalRequestCount = null;
      f_unauthorizedRequestCount = null;
      f_readCount = null;
      f_historyReadCount = null;
      f_writeCount = null;
      f_historyUpdateCount = null;
      f_callCount = null;
      f_createMonitoredItemsCount = null;
      f_modifyMonitoredItemsCount = null;
      f_setMonitoringModeCount = null;
      f_setTriggeringCount = null;
      f_deleteMonitoredItemsCount = null;
      f_createSubscriptionCount = null;
      f_modifySubscriptionCount = null;
      f_setPublishingModeCount = null;
      f_publishCount = null;
      f_republishCount = null;
      f_transferSubscriptionsCount = null;
      f_deleteSubscriptionsCount = null;
      f_addNodesCount = null;
      f_addReferencesCount = null;
      f_deleteNodesCount = null;
      f_deleteReferencesCount = null;
      f_browseCount = null;
      f_browseNextCount = null;
      f_translateBrowsePathsToNodeIdsCount = null;
      f_queryFirstCount = null;
      f_queryNextCount = null;
      f_registerNodesCount = null;
      f_unregisterNodesCount = null;
      // Returning this allows chains such as clear().setSessionId(id).
      return this;
    }

    @Override
    public StructureSpecification specification() {
      // The same specification object that the structure returns, so builder and built instance
      // report identical field lists.
      return SPECIFICATION;
    }

    /**
     * Build a new instance of SessionDiagnosticsDataType.
     */
    public SessionDiagnosticsDataType build() {
      // References go to the constructor as they are, in field order, with no cloning or null
      // checks; the built instance and the builder share every value, including the LocaleIds
      // array, while later builder setters replace only the builder's own fields.
      return new SessionDiagnosticsDataType(
        f_sessionId, f_sessionName, f_clientDescription, f_serverUri, f_endpointUrl, f_localeIds, f_actualSessionTimeout, f_maxResponseMessageSize, f_clientConnectionTime, f_clientLastContactTime, f_currentSubscriptionsCount, f_currentMonitoredItemsCount, f_currentPublishRequestsInQueue, f_totalRequestCount, f_unauthorizedRequestCount, f_readCount, f_historyReadCount, f_writeCount, f_historyUpdateCount, f_callCount, f_createMonitoredItemsCount, f_modifyMonitoredItemsCount, f_setMonitoringModeCount, f_setTriggeringCount, f_deleteMonitoredItemsCount, f_createSubscriptionCount, f_modifySubscriptionCount, f_setPublishingModeCount, f_publishCount, f_republishCount, f_transferSubscriptionsCount, f_deleteSubscriptionsCount, f_addNodesCount, f_addReferencesCount, f_deleteNodesCount, f_deleteReferencesCount, f_browseCount, f_browseNextCount, f_translateBrowsePathsToNodeIdsCount, f_queryFirstCount, f_queryNextCount, f_registerNodesCount, f_unregisterNodesCount
      );
    }
  }
}
