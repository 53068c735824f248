package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.OptionSetUtils;
import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaMethod;
import com.galbevo.ua.server.GeneratedNodeInitializer;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.DiagnosticInfo;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.UnsignedShort;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.stack.core.ContentFilter;
import com.galbevo.ua.stack.core.DataSetFieldFlags;
import com.galbevo.ua.stack.core.DataSetMetaDataType;
import com.galbevo.ua.stack.core.PublishedVariableDataType;
import com.galbevo.ua.stack.core.SimpleAttributeOperand;
import com.galbevo.ua.types.opcua.DataSetFolderType;

/**
 * DataSetFolderType
 * <p>
 * The DataSetFolderType is a subtype of the FolderType and allows grouping of
 * DataSetFolderTypes and PublishedDataSetTypes.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=14477")
public abstract class DataSetFolderTypeNodeBase extends FolderTypeNode implements
    DataSetFolderType {
    /**
     * All handler fields are static, so each setter changes the behaviour of every
     * DataSetFolderType instance in the JVM, not just one node.
     */
    private static GeneratedNodeInitializer<DataSetFolderTypeNode> dataSetFolderTypeNodeInitializer;
    private static com.galbevo.ua.types.opcua.server.DataSetFolderTypeAddPublishedEventsTemplateMethod addPublishedEventsTemplateMethod;
    private static com.galbevo.ua.types.opcua.server.DataSetFolderTypeRemoveDataSetFolderMethod removeDataSetFolderMethod;
    private static com.galbevo.ua.types.opcua.server.DataSetFolderTypeRemovePublishedDataSetMethod removePublishedDataSetMethod;
    private static com.galbevo.ua.types.opcua.server.DataSetFolderTypeAddPublishedEventsMethod addPublishedEventsMethod;
    private static com.galbevo.ua.types.opcua.server.DataSetFolderTypeAddPublishedDataItemsTemplateMethod addPublishedDataItemsTemplateMethod;
    private static com.galbevo.ua.types.opcua.server.DataSetFolderTypeAddDataSetFolderMethod addDataSetFolderMethod;
    private static com.galbevo.ua.types.opcua.server.DataSetFolderTypeAddPublishedDataItemsMethod addPublishedDataItemsMethod;

    protected DataSetFolderTypeNodeBase(NodeManagerUaNode nodeManager,
	    NodeId nodeId, QualifiedName browseName,
	    LocalizedText displayName) {
	super(nodeManager, nodeId, browseName, displayName);
    }

    /**
     * Runs the initializer registered for this type, if any, after the node
     * has been created.
     */
    @Override
    public void afterCreate() {
        super.afterCreate();
        // A null initializer is allowed and simply means no extra setup runs.
        final GeneratedNodeInitializer<DataSetFolderTypeNode> initializer = getDataSetFolderTypeNodeInitializer();
        if (initializer != null){
            // The cast holds only while DataSetFolderTypeNode is the sole concrete subclass of
            // this base.
            initializer.init((DataSetFolderTypeNode) this);
        }
    }

    /**
     * @return the dataSetFolderTypeNodeInitializer
     */
    public static GeneratedNodeInitializer<DataSetFolderTypeNode> getDataSetFolderTypeNodeInitializer() {
        return DataSetFolderTypeNodeBase.dataSetFolderTypeNodeInitializer;
    }

    /**
     * @param dataSetFolderTypeNodeInitializer the dataSetFolderTypeNodeInitializer to set
     */
    public static void setDataSetFolderTypeNodeInitializer(
            GeneratedNodeInitializer<DataSetFolderTypeNode> dataSetFolderTypeNodeInitializer) {
        DataSetFolderTypeNodeBase.dataSetFolderTypeNodeInitializer = dataSetFolderTypeNodeInitializer;
    }

    /**
     * Dispatches calls of the methods of this type to their handlers; other
     * calls are passed to the superclass.
     */
    @Override
    public Variant[] callMethod(ServiceContext serviceContext, NodeId methodId, Variant[] inputArguments,
            StatusCode[] inputArgumentResults, DiagnosticInfo[] inputArgumentDiagnosticInfos)
            throws StatusException {
        // Methods are matched by their browse name in the standard OPC UA namespace; calls that
        // match none of them fall through to the superclass.
        if (isComponentMatch(this.getQualifiedName(
                "http://seltevex.org/UA/", "AddPublishedEventsTemplate"),
                methodId)) {
            // Input arguments are read by position and cast without checks, so a missing or
            // mistyped argument fails with an array index or cast exception instead of a status
            // code.
            return new Variant[] {
                    new Variant(
                            invokeAddPublishedEventsTemplate(
                                    serviceContext,
                                    (String)inputArguments[0].getValue(),
                                    (DataSetMetaDataType)inputArguments[1].getValue(),
                                    (NodeId)inputArguments[2].getValue(),
                                    (SimpleAttributeOperand[])                             inputArguments[3].getValue(),
                                    (ContentFilter) inputArguments[4].getValue())) };
        } else if (isComponentMatch(this.getQualifiedName(
                "http://seltevex.org/UA/", "RemoveDataSetFolder"),
                methodId)) {
            invokeRemoveDataSetFolder(
                    serviceContext,
                    (NodeId)inputArguments[0].getValue());
            // Methods without output arguments return null rather than an empty array.
            return null;
        } else if (isComponentMatch(this.getQualifiedName(
                "http://seltevex.org/UA/", "RemovePublishedDataSet"),
                methodId)) {
            invokeRemovePublishedDataSet(
                    serviceContext,
                    (NodeId)inputArguments[0].getValue());
            return null;
        } else if (isComponentMatch(this.getQualifiedName(
                "http://seltevex.org/UA/", "AddPublishedEvents"), methodId)) {
            // Flags come in as UInt16 option set values and are turned into DataSetFieldFlags one
            // element at a time through the factory.
            return invokeAddPublishedEvents(
                    serviceContext,
                    (String)inputArguments[0].getValue(),
                    (NodeId)inputArguments[1].getValue(),
                    (String[])                             inputArguments[2].getValue(),
                    (DataSetFieldFlags[]) OptionSetUtils.convert(inputArguments[3], UnsignedShort.class, DataSetFieldFlags.class, new OptionSetUtils.Factory() {
                        @Override
                        public Object create(Object o) throws StatusException {
                            return toFieldFlags((UnsignedShort) o);
                        }

                        public  DataSetFieldFlags toFieldFlags(UnsignedShort status){
                            // Builds the typed flag set from the raw UInt16 bit mask.
                            return DataSetFieldFlags.of(status);
                        }
                    }),
                                    (SimpleAttributeOperand[])                             inputArguments[4].getValue(),
                                    (ContentFilter) inputArguments[5].getValue())
                    .asVariantArray();
        } else if (isComponentMatch(this.getQualifiedName(
                "http://seltevex.org/UA/",
                "AddPublishedDataItemsTemplate"), methodId)) {
            return invokeAddPublishedDataItemsTemplate(
                    serviceContext,
                    (String)inputArguments[0].getValue(),
                    (DataSetMetaDataType)inputArguments[1].getValue(),
                    (PublishedVariableDataType[])                             inputArguments[2].getValue())
                    .asVariantArray();
        } else if (isComponentMatch(this.getQualifiedName(
                "http://seltevex.org/UA/", "AddDataSetFolder"), methodId)) {
            // A single NodeId output is wrapped in a one-element Variant array.
            return new Variant[] {
                    new Variant(
                            invokeAddDataSetFolder(
                                    serviceContext,
                                    (String)inputArguments[0].getValue())) };
        } else if (isComponentMatch(this.getQualifiedName(
                "http://seltevex.org/UA/", "AddPublishedDataItems"),
                methodId)) {
            // Field flags are the third input here but the fourth in AddPublishedEvents, so the
            // argument index differs between the two calls.
            return invokeAddPublishedDataItems(
                    serviceContext,
                    (String)inputArguments[0].getValue(),
                    (String[])                             inputArguments[1].getValue(),
                    (DataSetFieldFlags[]) OptionSetUtils.convert(inputArguments[2], UnsignedShort.class, DataSetFieldFlags.class, new OptionSetUtils.Factory() {
                        @Override
                        public Object create(Object o) throws StatusException {
                            return toFieldFlags((UnsignedShort) o);
                        }

                        public  DataSetFieldFlags toFieldFlags(UnsignedShort status){
                            return DataSetFieldFlags.of(status);
                        }
                    }),
                                    (PublishedVariableDataType[])                             inputArguments[3].getValue())
                    .asVariantArray();
        }
        // Calls that match none of this type's methods are passed on unchanged, so methods
        // inherited from FolderType keep working.
        return super.callMethod(serviceContext, methodId, inputArguments,
                inputArgumentResults, inputArgumentDiagnosticInfos);
    }

    /**
     * Get the <code>AddPublishedEventsTemplate</code> method node, if one has
     * been defined for the node.
     *
     * @return the <code>AddPublishedEventsTemplate</code> method node, if one
     *         has been defined for the node
     */
    @Override
    @Optional
    public UaMethod getAddPublishedEventsTemplateNode() {
        // Returns null if the instance has no such optional component, and the cast fails if a
        // component with that name is not a method.
        return (UaMethod) getComponent(this.getQualifiedName(
                "http://seltevex.org/UA/", "AddPublishedEventsTemplate"));
    }

    /**
     * Invoked by this base class when handling
     * <code>addPublishedEventsTemplate</code> method call. You'll need to
     * implement the abstract method, or set an implementor for
     * <code>addPublishedEventsTemplate</code> call.
     *
     * @see #addPublishedEventsTemplate(String, DataSetMetaDataType,
     *      NodeId, SimpleAttributeOperand[], ContentFilter)
     */
    protected abstract NodeId onAddPublishedEventsTemplate(ServiceContext serviceContext, String name, DataSetMetaDataType metaData, NodeId eventNotifier, SimpleAttributeOperand[] selectedFields, ContentFilter whereClause) throws StatusException;

    /**
     * Passes AddPublishedEventsTemplate method calls to the method call handler.
     */
    @Override
    public NodeId addPublishedEventsTemplate(String name, DataSetMetaDataType metaData, NodeId eventNotifier, SimpleAttributeOperand[] selectedFields, ContentFilter whereClause)
 throws StatusException {
        // Calls made from server code go through the same handler path with the internal operation
        // context, so a static implementor also catches internal calls.
        return invokeAddPublishedEventsTemplate(ServiceContext.INTERNAL_OPERATION_CONTEXT, name, metaData, eventNotifier, selectedFields, whereClause);
    }

    private NodeId invokeAddPublishedEventsTemplate(ServiceContext serviceContext, String name, DataSetMetaDataType metaData, NodeId eventNotifier, SimpleAttributeOperand[] selectedFields, ContentFilter whereClause) throws StatusException {
        // The handler is read once into a local variable so that a concurrent setter call cannot
        // switch handlers between the null check and the call.
        final DataSetFolderTypeAddPublishedEventsTemplateMethod hndlr = getAddPublishedEventsTemplateMethodImplementation();
        if (hndlr != null){
            // A static implementor takes precedence over the instance override; the node is passed
            // in explicitly because one implementor serves every instance.
            return hndlr.addPublishedEventsTemplate(serviceContext, (DataSetFolderTypeNode) this, name, metaData, eventNotifier, selectedFields, whereClause);
        }
        else {
            return onAddPublishedEventsTemplate(serviceContext, name, metaData, eventNotifier, selectedFields, whereClause);
        }
    }

    /**
     * @return the method implementor for <code>AddPublishedEventsTemplate</code>
     *         call, or null if not set
     */
    public static DataSetFolderTypeAddPublishedEventsTemplateMethod getAddPublishedEventsTemplateMethodImplementation() {
        // Null when nothing has been registered, and then calls fall back to
        // onAddPublishedEventsTemplate.
        return com.galbevo.ua.types.opcua.server.DataSetFolderTypeNodeBase.addPublishedEventsTemplateMethod;
    }

    /**
     * Set an object implementing the <code>addPublishedEventsTemplate</code> method for all
     * instances of this type. If not set, then the method call will be
     * handled in the instances by overriding the method call from the
     * {@link #onAddPublishedEventsTemplate(ServiceContext, String, DataSetMetaDataType, NodeId, SimpleAttributeOperand[], ContentFilter)}
     *
     * @param hndlr
     *            the implementor to set
     */
    public static void setAddPublishedEventsTemplateMethodImplementation(
            DataSetFolderTypeAddPublishedEventsTemplateMethod hndlr) {
        // Passing null restores the fallback to the abstract on-method.
        com.galbevo.ua.types.opcua.server.DataSetFolderTypeNodeBase.addPublishedEventsTemplateMethod = hndlr;
    }

    /**
     * Get the <code>RemoveDataSetFolder</code> method node, if one has
     * been defined for the node.
     *
     * @return the <code>RemoveDataSetFolder</code> method node, if one
     *         has been defined for the node
     */
    @Override
    @Optional
    public UaMethod getRemoveDataSetFolderNode() {
        return (UaMethod) getComponent(this.getQualifiedName(
                "http://seltevex.org/UA/", "RemoveDataSetFolder"));
    }

    /**
     * Invoked by this base class when handling
     * <code>removeDataSetFolder</code> method call. You'll need to
     * implement the abstract method, or set an implementor for
     * <code>removeDataSetFolder</code> call.
     *
     * @see #removeDataSetFolder(NodeId)
     */
    protected abstract void onRemoveDataSetFolder(ServiceContext serviceContext, NodeId folderNodeId) throws StatusException;

    /**
     * Passes RemoveDataSetFolder method calls to the method call handler.
     */
    @Override
    public void removeDataSetFolder(NodeId folderNodeId)
 throws StatusException {
        // Uses the internal context, so handlers cannot tell these calls apart by client session.
        invokeRemoveDataSetFolder(ServiceContext.INTERNAL_OPERATION_CONTEXT, folderNodeId);
    }

    private void invokeRemoveDataSetFolder(ServiceContext serviceContext, NodeId folderNodeId) throws StatusException {
        // Same single read as the other methods, so the null check and the call use the same
        // handler.
        final DataSetFolderTypeRemoveDataSetFolderMethod hndlr = getRemoveDataSetFolderMethodImplementation();
        if (hndlr != null){
            hndlr.removeDataSetFolder(serviceContext, (DataSetFolderTypeNode) this, folderNodeId);
        }
        else {
            onRemoveDataSetFolder(serviceContext, folderNodeId);
        }
    }

    /**
     * @return the method implementor for <code>RemoveDataSetFolder</code>
     *         call, or null if not set
     */
    public static DataSetFolderTypeRemoveDataSetFolderMethod getRemoveDataSetFolderMethodImplementation() {
        return com.galbevo.ua.types.opcua.server.DataSetFolderTypeNodeBase.removeDataSetFolderMethod;
    }

    /**
     * Set an object implementing the <code>removeDataSetFolder</code> method for all
     * instances of this type. If not set, then the method call will be
     * handled in the instances by overriding the method call from the
     * {@link #onRemoveDataSetFolder(ServiceContext, NodeId)}
     *
     * @param hndlr
     *            the implementor to set
     */
    public static void setRemoveDataSetFolderMethodImplementation(
            DataSetFolderTypeRemoveDataSetFolderMethod hndlr) {
        com.galbevo.ua.types.opcua.server.DataSetFolderTypeNodeBase.removeDataSetFolderMethod = hndlr;
    }

    /**
     * Get the <code>RemovePublishedDataSet</code> method node, if one has
     * been defined for the node.
     *
     * @return the <code>RemovePublishedDataSet</code> method node, if one
     *         has been defined for the node
     */
    @Override
    @Optional
    public UaMethod getRemovePublishedDataSetNode() {
        return (UaMethod) getComponent(this.getQualifiedName(
                "http://seltevex.org/UA/", "RemovePublishedDataSet"));
    }

    /**
     * Invoked by this base class when handling
     * <code>removePublishedDataSet</code> method call. You'll need to
     * implement the abstract method, or set an implementor for
     * <code>removePublishedDataSet</code> call.
     *
     * @see #removePublishedDataSet(NodeId)
     */
    protected abstract void onRemovePublishedDataSet(ServiceContext serviceContext, NodeId publishedDataSetNodeId) throws StatusException;

    /**
     * Passes RemovePublishedDataSet method calls to the method call handler.
     */
    @Override
    public void removePublishedDataSet(NodeId publishedDataSetNodeId)
 throws StatusException {
        invokeRemovePublishedDataSet(ServiceContext.INTERNAL_OPERATION_CONTEXT, publishedDataSetNodeId);
    }

    private void invokeRemovePublishedDataSet(ServiceContext serviceContext, NodeId publishedDataSetNodeId) throws StatusException {
        // Same precedence applies: a registered implementor wins over onRemovePublishedDataSet.
        final DataSetFolderTypeRemovePublishedDataSetMethod hndlr = getRemovePublishedDataSetMethodImplementation();
        if (hndlr != null){
            hndlr.removePublishedDataSet(serviceContext, (DataSetFolderTypeNode) this, publishedDataSetNodeId);
        }
        else {
            onRemovePublishedDataSet(serviceContext, publishedDataSetNodeId);
        }
    }

    /**
     * @return the method implementor for <code>RemovePublishedDataSet</code>
     *         call, or null if not set
     */
    public static DataSetFolderTypeRemovePublishedDataSetMethod getRemovePublishedDataSetMethodImplementation() {
        return com.galbevo.ua.types.opcua.server.DataSetFolderTypeNodeBase.removePublishedDataSetMethod;
    }

    /**
     * Set an object implementing the <code>removePublishedDataSet</code> method for all
     * instances of this type. If not set, then the method call will be
     * handled in the instances by overriding the method call from the
     * {@link #onRemovePublishedDataSet(ServiceContext, NodeId)}
     *
     * @param hndlr
     *            the implementor to set
     */
    public static void setRemovePublishedDataSetMethodImplementation(
            DataSetFolderTypeRemovePublishedDataSetMethod hndlr) {
        com.galbevo.ua.types.opcua.server.DataSetFolderTypeNodeBase.removePublishedDataSetMethod = hndlr;
    }

    /**
     * Get the <code>AddPublishedEvents</code> method node, if one has
     * been defined for the node.
     *
     * @return the <code>AddPublishedEvents</code> method node, if one
     *         has been defined for the node
     */
    @Override
    @Optional
    public UaMethod getAddPublishedEventsNode() {
        return (UaMethod) getComponent(this.getQualifiedName(
                "http://seltevex.org/UA/", "AddPublishedEvents"));
    }

    /**
     * Invoked by this base class when handling
     * <code>addPublishedEvents</code> method call. You'll need to
     * implement the abstract method, or set an implementor for
     * <code>addPublishedEvents</code> call.
     *
     * @see #addPublishedEvents(String, NodeId, String[],
     *      DataSetFieldFlags[], SimpleAttributeOperand[], ContentFilter)
     */
    protected abstract AddPublishedEventsMethodOutputs onAddPublishedEvents(ServiceContext serviceContext, String publishedDataSetName, NodeId eventNotifier, String[] tableFields, DataSetFieldFlags[] dataSetFieldFlags, SimpleAttributeOperand[] selectedFields, ContentFilter whereClause) throws StatusException;

    /**
     * Passes AddPublishedEvents method calls to the method call handler.
     */
    @Override
    public AddPublishedEventsMethodOutputs addPublishedEvents(String publishedDataSetName, NodeId eventNotifier, String[] tableFields, DataSetFieldFlags[] dataSetFieldFlags, SimpleAttributeOperand[] selectedFields, ContentFilter whereClause)
 throws StatusException {
        return invokeAddPublishedEvents(ServiceContext.INTERNAL_OPERATION_CONTEXT, publishedDataSetName, eventNotifier, tableFields, dataSetFieldFlags, selectedFields, whereClause);
    }

    private AddPublishedEventsMethodOutputs invokeAddPublishedEvents(ServiceContext serviceContext, String publishedDataSetName, NodeId eventNotifier, String[] tableFields, DataSetFieldFlags[] dataSetFieldFlags, SimpleAttributeOperand[] selectedFields, ContentFilter whereClause) throws StatusException {
        // A non-null static implementor replaces onAddPublishedEvents for all instances.
        final DataSetFolderTypeAddPublishedEventsMethod hndlr = getAddPublishedEventsMethodImplementation();
        if (hndlr != null){
            return hndlr.addPublishedEvents(serviceContext, (DataSetFolderTypeNode) this, publishedDataSetName, eventNotifier, tableFields, dataSetFieldFlags, selectedFields, whereClause);
        }
        else {
            return onAddPublishedEvents(serviceContext, publishedDataSetName, eventNotifier, tableFields, dataSetFieldFlags, selectedFields, whereClause);
        }
    }

    /**
     * @return the method implementor for <code>AddPublishedEvents</code>
     *         call, or null if not set
     */
    public static DataSetFolderTypeAddPublishedEventsMethod getAddPublishedEventsMethodImplementation() {
        return com.galbevo.ua.types.opcua.server.DataSetFolderTypeNodeBase.addPublishedEventsMethod;
    }

    /**
     * Set an object implementing the <code>addPublishedEvents</code> method for all
     * instances of this type. If not set, then the method call will be
     * handled in the instances by overriding the method call from the
     * {@link #onAddPublishedEvents(ServiceContext, String, NodeId, String[], DataSetFieldFlags[], SimpleAttributeOperand[], ContentFilter)}
     *
     * @param hndlr
     *            the implementor to set
     */
    public static void setAddPublishedEventsMethodImplementation(
            DataSetFolderTypeAddPublishedEventsMethod hndlr) {
        com.galbevo.ua.types.opcua.server.DataSetFolderTypeNodeBase.addPublishedEventsMethod = hndlr;
    }

    /**
     * Get the <code>AddPublishedDataItemsTemplate</code> method node, if one has
     * been defined for the node.
     *
     * @return the <code>AddPublishedDataItemsTemplate</code> method node, if one
     *         has been defined for the node
     */
    @Override
    @Optional
    public UaMethod getAddPublishedDataItemsTemplateNode() {
        return (UaMethod) getComponent(this.getQualifiedName(
                "http://seltevex.org/UA/", "AddPublishedDataItemsTemplate"));
    }

    /**
     * Invoked by this base class when handling
     * <code>addPublishedDataItemsTemplate</code> method call. You'll need to
     * implement the abstract method, or set an implementor for
     * <code>addPublishedDataItemsTemplate</code> call.
     *
     * @see #addPublishedDataItemsTemplate(String, DataSetMetaDataType,
     *      PublishedVariableDataType[])
     */
    protected abstract AddPublishedDataItemsTemplateMethodOutputs onAddPublishedDataItemsTemplate(ServiceContext serviceContext, String publishedDataSetName, DataSetMetaDataType metaData, PublishedVariableDataType[] publishedVariables) throws StatusException;

    /**
     * Passes AddPublishedDataItemsTemplate method calls to the method call handler.
     */
    @Override
    public AddPublishedDataItemsTemplateMethodOutputs addPublishedDataItemsTemplate(String publishedDataSetName, DataSetMetaDataType metaData, PublishedVariableDataType[] publishedVariables)
 throws StatusException {
        return invokeAddPublishedDataItemsTemplate(ServiceContext.INTERNAL_OPERATION_CONTEXT, publishedDataSetName, metaData, publishedVariables);
    }

    private AddPublishedDataItemsTemplateMethodOutputs invokeAddPublishedDataItemsTemplate(ServiceContext serviceContext, String publishedDataSetName, DataSetMetaDataType metaData, PublishedVariableDataType[] publishedVariables) throws StatusException {
        // Falls back to the instance override only when no static implementor is registered.
        final DataSetFolderTypeAddPublishedDataItemsTemplateMethod hndlr = getAddPublishedDataItemsTemplateMethodImplementation();
        if (hndlr != null){
            return hndlr.addPublishedDataItemsTemplate(serviceContext, (DataSetFolderTypeNode) this, publishedDataSetName, metaData, publishedVariables);
        }
        else {
            return onAddPublishedDataItemsTemplate(serviceContext, publishedDataSetName, metaData, publishedVariables);
        }
    }

    /**
     * @return the method implementor for <code>AddPublishedDataItemsTemplate</code>
     *         call, or null if not set
     */
    public static DataSetFolderTypeAddPublishedDataItemsTemplateMethod getAddPublishedDataItemsTemplateMethodImplementation() {
        return com.galbevo.ua.types.opcua.server.DataSetFolderTypeNodeBase.addPublishedDataItemsTemplateMethod;
    }

    /**
     * Set an object implementing the <code>addPublishedDataItemsTemplate</code> method for all
     * instances of this type. If not set, then the method call will be
     * handled in the instances by overriding the method call from the
     * {@link #onAddPublishedDataItemsTemplate(ServiceContext, String, DataSetMetaDataType, PublishedVariableDataType[])}
     *
     * @param hndlr
     *            the implementor to set
     */
    public static void setAddPublishedDataItemsTemplateMethodImplementation(
            DataSetFolderTypeAddPublishedDataItemsTemplateMethod hndlr) {
        com.galbevo.ua.types.opcua.server.DataSetFolderTypeNodeBase.addPublishedDataItemsTemplateMethod = hndlr;
    }

    /**
     * Get the <code>AddDataSetFolder</code> method node, if one has
     * been defined for the node.
     *
     * @return the <code>AddDataSetFolder</code> method node, if one
     *         has been defined for the node
     */
    @Override
    @Optional
    public UaMethod getAddDataSetFolderNode() {
        return (UaMethod) getComponent(this.getQualifiedName(
                "http://seltevex.org/UA/", "AddDataSetFolder"));
    }

    /**
     * Invoked by this base class when handling
     * <code>addDataSetFolder</code> method call. You'll need to
     * implement the abstract method, or set an implementor for
     * <code>addDataSetFolder</code> call.
     *
     * @see #addDataSetFolder(String)
     */
    protected abstract NodeId onAddDataSetFolder(ServiceContext serviceContext, String folderName) throws StatusException;

    /**
     * Passes AddDataSetFolder method calls to the method call handler.
     */
    @Override
    public NodeId addDataSetFolder(String folderName)
 throws StatusException {
        return invokeAddDataSetFolder(ServiceContext.INTERNAL_OPERATION_CONTEXT, folderName);
    }

    private NodeId invokeAddDataSetFolder(ServiceContext serviceContext, String folderName) throws StatusException {
        // A static implementor returns the new folder's NodeId on behalf of every instance.
        final DataSetFolderTypeAddDataSetFolderMethod hndlr = getAddDataSetFolderMethodImplementation();
        if (hndlr != null){
            return hndlr.addDataSetFolder(serviceContext, (DataSetFolderTypeNode) this, folderName);
        }
        else {
            return onAddDataSetFolder(serviceContext, folderName);
        }
    }

    /**
     * @return the method implementor for <code>AddDataSetFolder</code>
     *         call, or null if not set
     */
    public static DataSetFolderTypeAddDataSetFolderMethod getAddDataSetFolderMethodImplementation() {
        return com.galbevo.ua.types.opcua.server.DataSetFolderTypeNodeBase.addDataSetFolderMethod;
    }

    /**
     * Set an object implementing the <code>addDataSetFolder</code> method for all
     * instances of this type. If not set, then the method call will be
     * handled in the instances by overriding the method call from the
     * {@link #onAddDataSetFolder(ServiceContext, String)}
     *
     * @param hndlr
     *            the implementor to set
     */
    public static void setAddDataSetFolderMethodImplementation(
            DataSetFolderTypeAddDataSetFolderMethod hndlr) {
        com.galbevo.ua.types.opcua.server.DataSetFolderTypeNodeBase.addDataSetFolderMethod = hndlr;
    }

    /**
     * Get the <code>AddPublishedDataItems</code> method node, if one has
     * been defined for the node.
     *
     * @return the <code>AddPublishedDataItems</code> method node, if one
     *         has been defined for the node
     */
    @Override
    @Optional
    public UaMethod getAddPublishedDataItemsNode() {
        return (UaMethod) getComponent(this.getQualifiedName(
                "http://seltevex.org/UA/", "AddPublishedDataItems"));
    }

    /**
     * Invoked by this base class when handling
     * <code>addPublishedDataItems</code> method call. You'll need to
     * implement the abstract method, or set an implementor for
     * <code>addPublishedDataItems</code> call.
     *
     * @see #addPublishedDataItems(String, String[], DataSetFieldFlags[],
     *      PublishedVariableDataType[])
     */
    protected abstract AddPublishedDataItemsMethodOutputs onAddPublishedDataItems(ServiceContext serviceContext, String publishedDataSetName, String[] variableNames, DataSetFieldFlags[] dataSetFieldFlags, PublishedVariableDataType[] publishedVariables) throws StatusException;

    /**
     * Passes AddPublishedDataItems method calls to the method call handler.
     */
    @Override
    public AddPublishedDataItemsMethodOutputs addPublishedDataItems(String publishedDataSetName, String[] variableNames, DataSetFieldFlags[] dataSetFieldFlags, PublishedVariableDataType[] publishedVariables)
 throws StatusException {
        return invokeAddPublishedDataItems(ServiceContext.INTERNAL_OPERATION_CONTEXT, publishedDataSetName, variableNames, dataSetFieldFlags, publishedVariables);
    }

    private AddPublishedDataItemsMethodOutputs invokeAddPublishedDataItems(ServiceContext serviceContext, String publishedDataSetName, String[] variableNames, DataSetFieldFlags[] dataSetFieldFlags, PublishedVariableDataType[] publishedVariables) throws StatusException {
        // Same handler order: a static implementor first, then onAddPublishedDataItems.
        final DataSetFolderTypeAddPublishedDataItemsMethod hndlr = getAddPublishedDataItemsMethodImplementation();
        if (hndlr != null){
            return hndlr.addPublishedDataItems(serviceContext, (DataSetFolderTypeNode) this, publishedDataSetName, variableNames, dataSetFieldFlags, publishedVariables);
        }
        else {
            return onAddPublishedDataItems(serviceContext, publishedDataSetName, variableNames, dataSetFieldFlags, publishedVariables);
        }
    }

    /**
     * @return the method implementor for <code>AddPublishedDataItems</code>
     *         call, or null if not set
     */
    public static DataSetFolderTypeAddPublishedDataItemsMethod getAddPublishedDataItemsMethodImplementation() {
        return com.galbevo.ua.types.opcua.server.DataSetFolderTypeNodeBase.addPublishedDataItemsMethod;
    }

    /**
     * Set an object implementing the <code>addPublishedDataItems</code> method for all
     * instances of this type. If not set, then the method call will be
     * handled in the instances by overriding the method call from the
     * {@link #onAddPublishedDataItems(ServiceContext, String, String[], DataSetFieldFlags[], PublishedVariableDataType[])}
     *
     * @param hndlr
     *            the implementor to set
     */
    public static void setAddPublishedDataItemsMethodImplementation(
            DataSetFolderTypeAddPublishedDataItemsMethod hndlr) {
        com.galbevo.ua.types.opcua.server.DataSetFolderTypeNodeBase.addPublishedDataItemsMethod = hndlr;
    }
}
