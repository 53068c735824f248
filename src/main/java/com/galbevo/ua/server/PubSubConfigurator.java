/*
 * Declares callbacks that each take a PubSub type node from the address space, the ServiceContext
 * of the call and the method's input arguments, and return a NodeId, a StatusCode array, a
 * generated outputs type, a ConfigurationVersionDataType or nothing. Every method reports failure
 * only by throwing StatusException. The interface holds no state, and each call names the node it
 * acts on, so one implementation can serve many nodes of a type. An implementation can call
 * context.isInternal() to tell calls made with ServiceContext.INTERNAL_OPERATION_CONTEXT apart
 * from calls carrying a client request header.
 */
package com.galbevo.ua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.stack.builtintypes.ByteString;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.stack.core.ConfigurationVersionDataType;
import com.galbevo.ua.stack.core.ContentFilter;
import com.galbevo.ua.stack.core.DataSetFieldFlags;
import com.galbevo.ua.stack.core.DataSetMetaDataType;
import com.galbevo.ua.stack.core.DataSetReaderDataType;
import com.galbevo.ua.stack.core.DataSetWriterDataType;
import com.galbevo.ua.stack.core.FieldTargetDataType;
import com.galbevo.ua.stack.core.PubSubConnectionDataType;
import com.galbevo.ua.stack.core.PublishedVariableDataType;
import com.galbevo.ua.stack.core.ReaderGroupDataType;
import com.galbevo.ua.stack.core.RolePermissionType;
import com.galbevo.ua.stack.core.SimpleAttributeOperand;
import com.galbevo.ua.stack.core.WriterGroupDataType;
import com.galbevo.ua.types.opcua.DataSetFolderType;
import com.galbevo.ua.types.opcua.PubSubKeyServiceType;
import com.galbevo.ua.types.opcua.PublishedDataItemsType;
import com.galbevo.ua.types.opcua.server.DataSetFolderTypeNode;
import com.galbevo.ua.types.opcua.server.DataSetReaderTypeNode;
import com.galbevo.ua.types.opcua.server.ExtensionFieldsTypeNode;
import com.galbevo.ua.types.opcua.server.PubSubConnectionTypeNode;
import com.galbevo.ua.types.opcua.server.PubSubDiagnosticsTypeNode;
import com.galbevo.ua.types.opcua.server.PubSubKeyServiceTypeNode;
import com.galbevo.ua.types.opcua.server.PubSubStatusTypeNode;
import com.galbevo.ua.types.opcua.server.PublishSubscribeTypeNode;
import com.galbevo.ua.types.opcua.server.PublishedDataItemsTypeNode;
import com.galbevo.ua.types.opcua.server.PublishedEventsTypeNode;
import com.galbevo.ua.types.opcua.server.ReaderGroupTypeNode;
import com.galbevo.ua.types.opcua.server.TargetVariablesTypeNode;
import com.galbevo.ua.types.opcua.server.WriterGroupTypeNode;

/**
 * An interface for the methods required for implementing the PublishSubscribe
 * functionality.
 */
public interface PubSubConfigurator {

    /**
     * Receives the PublishSubscribe node and a whole PubSubConnectionDataType in one structure,
     * and returns a NodeId.
     */
    NodeId onAddConnection(PublishSubscribeTypeNode publishSubscribe, ServiceContext context, PubSubConnectionDataType connectionDataType) throws StatusException;

    /**
     * The folder is given only as a String name; the DataSetFolder node it is called on comes
     * first.
     */
    NodeId onAddDataSetFolder(DataSetFolderTypeNode dataSetFolderNode, ServiceContext context, String folderName) throws StatusException;

    /**
     * A reader arrives as one DataSetReaderDataType on a ReaderGroup node; returns a NodeId.
     */
    NodeId onAddDataSetReader(ReaderGroupTypeNode readerGroupNode, ServiceContext context, DataSetReaderDataType readerDataType) throws StatusException;

    /**
     * A writer arrives as one DataSetWriterDataType on a WriterGroup node; returns a NodeId.
     */
    NodeId onAddDataSetWriter(WriterGroupTypeNode writerGroupNode, ServiceContext context, DataSetWriterDataType writerDataType) throws StatusException;

    /**
     * The value is a Variant, so it can hold any built-in type, and the implementation has to
     * check it before use.
     */
    NodeId onAddExtensionField(ExtensionFieldsTypeNode extensionFieldsNode, ServiceContext context, QualifiedName name, Variant value) throws StatusException;

    /**
     * The three arrays are separate parameters and nothing here ties their lengths, so an
     * implementation that pairs aliases, flags and variables by index has to check that the
     * lengths agree.
     */
    DataSetFolderType.AddPublishedDataItemsMethodOutputs onAddPublishedDataItems(
            DataSetFolderTypeNode dataSetFolderNode,
            ServiceContext context,
            String publishedDataName,
            String[] fieldNameAliases,
            DataSetFieldFlags[] fieldFlags,
            PublishedVariableDataType[] variablesToAdd
    ) throws StatusException;

    /**
     * Differs from onAddPublishedDataItems by taking a DataSetMetaDataType in place of the alias
     * and flag arrays, while the variables still come as an array.
     */
    DataSetFolderType.AddPublishedDataItemsTemplateMethodOutputs onAddPublishedDataItemsTemplate(DataSetFolderTypeNode dataSetFolderNode, ServiceContext context, String publishedDataName, DataSetMetaDataType metaData, PublishedVariableDataType[] variablesToAdd) throws StatusException;

    /**
     * Takes an event notifier NodeId, three selection arrays of unlinked length and a
     * ContentFilter where clause.
     */
    DataSetFolderType.AddPublishedEventsMethodOutputs onAddPublishedEvents(
            DataSetFolderTypeNode dataSetFolderNode,
            ServiceContext context,
            String publishedDataName,
            NodeId eventNotifier,
            String[] selectedFieldNameAliases,
            DataSetFieldFlags[] selectedFieldFlags,
            SimpleAttributeOperand[] selectedFields,
            ContentFilter whereClause
    ) throws StatusException;

    /**
     * Like the other template method, metadata replaces the alias and flag arrays, but this one
     * returns a plain NodeId rather than an outputs type.
     */
    NodeId onAddPublishedEventsTemplate(
            DataSetFolderTypeNode dataSetFolderNode,
            ServiceContext context,
            String publishedDataName,
            DataSetMetaDataType metaData,
            NodeId eventNotifier,
            SimpleAttributeOperand[] selectedFields,
            ContentFilter whereClause
    ) throws StatusException;

    /**
     * A reader group arrives as one ReaderGroupDataType on a PubSubConnection node.
     */
    NodeId onAddReaderGroup(PubSubConnectionTypeNode pubSubConnectionNode, ServiceContext context, ReaderGroupDataType readerGroupDataType) throws StatusException;

    /**
     * The StatusCode array leaves room for one result per element of targetVariablesToAdd, checked
     * against the given configuration version.
     */
    StatusCode[] onAddTargetVariables(TargetVariablesTypeNode targetVariablesNode, ServiceContext context, ConfigurationVersionDataType version, FieldTargetDataType[] targetVariablesToAdd) throws StatusException;

    /**
     * Flags here are Boolean wrappers, not DataSetFieldFlags as in onAddPublishedDataItems, so
     * elements can be null.
     */
    PublishedDataItemsType.AddVariablesMethodOutputs onAddVariables(
            PublishedDataItemsTypeNode publishedDataItemsNode,
            ServiceContext context,
            ConfigurationVersionDataType configurationVersion,
            String[] fieldNameAliases,
            Boolean[] fieldFlags,
            PublishedVariableDataType[] variablesToAdd
    ) throws StatusException;

    /**
     * A writer group arrives as one WriterGroupDataType on a PubSubConnection node.
     */
    NodeId onAddWriterGroup(PubSubConnectionTypeNode pubSubConnectionNode, ServiceContext context, WriterGroupDataType writerGroupDataType) throws StatusException;

    /**
     * Takes a parent node name and a RolePermissionType array on a DataSetReader node, and returns
     * a NodeId.
     */
    NodeId onCreateDataSetMirror(
            DataSetReaderTypeNode dataSetReaderNode,
            ServiceContext context,
            String parentNodeName,
            RolePermissionType[] rolePermissions
    ) throws StatusException;

    /**
     * Same shape as onAddTargetVariables, but called on a DataSetReader node instead of a
     * TargetVariables node.
     */
    StatusCode[] onCreateTargetVariables(DataSetReaderTypeNode dataSetReaderNode, ServiceContext context, ConfigurationVersionDataType version, FieldTargetDataType[] targetVariables) throws StatusException;

    /**
     * Returns nothing, so a status node that cannot be disabled can only say so by throwing.
     */
    void onDisable(PubSubStatusTypeNode pubSubStatusNode, ServiceContext context) throws StatusException;

    /**
     * Returns nothing, so a status node that cannot be enabled can only say so by throwing.
     */
    void onEnable(PubSubStatusTypeNode pubSubStatusNode, ServiceContext context) throws StatusException;

    /**
     * Takes the security group as a String id on a PubSubKeyService node and returns a NodeId.
     */
    NodeId onGetSecurityGroup(PubSubKeyServiceTypeNode pubSubKeyServiceNode, ServiceContext context, String securityGroupId) throws StatusException;

    /**
     * The token id and key count are UnsignedInteger objects, so they can be null and must be
     * unwrapped with care.
     */
    PubSubKeyServiceType.GetSecurityKeysMethodOutputs onGetSecurityKeys(
            PubSubKeyServiceTypeNode pubSubKeyServiceNode,
            ServiceContext context,
            String securityGroupId,
            UnsignedInteger startingTokenId,
            UnsignedInteger requestedKeyCount
    ) throws StatusException;

    /**
     * Takes a configuration version and returns one; the flags are Boolean wrappers as in
     * onAddVariables.
     */
    ConfigurationVersionDataType onModifyFieldSelection(
            PublishedEventsTypeNode publishedEventsNode,
            ServiceContext context,
            ConfigurationVersionDataType configurationVersion,
            String[] fieldNameAliases,
            Boolean[] fieldFlags,
            SimpleAttributeOperand[] selectedFields
    ) throws StatusException;

    /**
     * This and the remove methods down to onRemovePublishedDataSet return void and take the NodeId
     * of the item as the third argument.
     */
    void onRemoveConnection(PublishSubscribeTypeNode publishSubscribe, ServiceContext context, NodeId connectionNodeId) throws StatusException;

    void onRemoveDataSetFolder(DataSetFolderTypeNode dataSetFolderNode, ServiceContext context, NodeId dataSetFolderNodeId) throws StatusException;

    void onRemoveDataSetReader(ReaderGroupTypeNode readerGroupNode, ServiceContext context, NodeId dataSetReaderNodeId) throws StatusException;

    void onRemoveDataSetWriter(WriterGroupTypeNode writerGroupNode, ServiceContext context, NodeId dataSetWriterNodeId) throws StatusException;

    void onRemoveExtensionField(ExtensionFieldsTypeNode extensionFieldsNode, ServiceContext context, NodeId extensionFieldNodeId) throws StatusException;

    /**
     * One method covers groups on a connection, while adding uses separate reader and writer group
     * methods.
     */
    void onRemoveGroup(PubSubConnectionTypeNode pubSubConnectionNode, ServiceContext context, NodeId groupNodeId) throws StatusException;

    void onRemovePublishedDataSet(DataSetFolderTypeNode dataSetFolderNode, ServiceContext context, NodeId publishedDataSetNodeId) throws StatusException;

    /**
     * Identifies target variables by UnsignedInteger ids rather than NodeIds.
     */
    StatusCode[] onRemoveTargetVariables(TargetVariablesTypeNode targetVariablesNode, ServiceContext context, ConfigurationVersionDataType version, UnsignedInteger[] targetVariableIds) throws StatusException;

    /**
     * Also identifies variables by UnsignedInteger ids, checked with a configuration version.
     */
    PublishedDataItemsType.RemoveVariablesMethodOutputs onRemoveVariables(
            PublishedDataItemsTypeNode publishedDataItemsNode,
            ServiceContext context,
            ConfigurationVersionDataType configurationVersion,
            UnsignedInteger[] publishedVariableIds
    ) throws StatusException;

    /**
     * Gets only the diagnostics node and the context.
     */
    void onReset(PubSubDiagnosticsTypeNode pubSubDiagnosticsNode, ServiceContext context) throws StatusException;

    /**
     * The future keys come as a ByteString array, and timeToNextKey and keyLifetime are Double
     * wrappers that can be null.
     */
    void onSetSecurityKeys(
            PublishSubscribeTypeNode publishSubscribeNode,
            ServiceContext context,
            String securityGroupId,
            String securityPolicyUri,
            UnsignedInteger currentTokenId,
            ByteString currentKey,
            ByteString[] futureKeys,
            Double timeToNextKey,
            Double keyLifetime
    ) throws StatusException;
}
