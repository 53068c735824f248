/*
 * Supplies the concrete node for data set folders, in which each of the seven method hooks hands
 * its call to the PubSub configurator reached through the node manager's server. Each hook passes
 * this node first, then the caller's service context and the arguments unchanged. The base class
 * reaches these hooks from callMethod or its public wrappers only when no static handler is
 * registered for that method. The public wrappers use the internal operation context.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.core.ContentFilter;
import com.galbevo.ua.stack.core.DataSetFieldFlags;
import com.galbevo.ua.stack.core.DataSetMetaDataType;
import com.galbevo.ua.stack.core.PublishedVariableDataType;
import com.galbevo.ua.stack.core.SimpleAttributeOperand;

/**
 * DataSetFolderType
 * <p>
 * The DataSetFolderType is a subtype of the FolderType and allows grouping of
 * DataSetFolderTypes and PublishedDataSetTypes.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=14477")
public class DataSetFolderTypeNode extends DataSetFolderTypeNodeBase {

    /**
     * Protected, so only subclasses and classes in this package can create instances; all four
     * values go straight to the base constructor.
     */
    protected DataSetFolderTypeNode(NodeManagerUaNode nodeManager,
	    NodeId nodeId, QualifiedName browseName,
	    LocalizedText displayName) {
	super(nodeManager, nodeId, browseName, displayName);
    }

    /**
     * Adds nothing of its own, but the super call must stay: the base version runs the registered
     * type initializer, if one is set, after the superclass setup.
     */
    @Override
    public void afterCreate() {
        super.afterCreate();
    }

    @Override
    protected NodeId onAddPublishedEventsTemplate(ServiceContext serviceContext, String name,
                                                  DataSetMetaDataType metaData, NodeId eventNotifier, SimpleAttributeOperand[] selectedFields,
                                                  ContentFilter whereClause) throws StatusException {
        // The configurator's NodeId is returned as is, and callMethod wraps it in a single
        // Variant; a StatusException from the configurator is not caught and reaches the caller.
        return this.getNodeManager().getServer().getPubSubConfigurator().onAddPublishedEventsTemplate(this,
                serviceContext, name,
                metaData, eventNotifier,
                selectedFields, whereClause);
    }

    @Override
    protected void onRemoveDataSetFolder(ServiceContext serviceContext, NodeId nodeId) throws StatusException {
        // Returns nothing, and callMethod answers this method with null output arguments.
        this.getNodeManager().getServer().getPubSubConfigurator().onRemoveDataSetFolder(this, serviceContext, nodeId);
    }

    @Override
    protected void onRemovePublishedDataSet(ServiceContext serviceContext, NodeId nodeId) throws StatusException {
        // Same shape as folder removal: no result, and failures surface only as a StatusException.
        this.getNodeManager().getServer().getPubSubConfigurator().onRemovePublishedDataSet(this, serviceContext, nodeId);
    }

    @Override
    protected AddPublishedEventsMethodOutputs onAddPublishedEvents(ServiceContext serviceContext, String name,
                                                                   NodeId eventNotifier, String[] tableFields, DataSetFieldFlags[] dataSetFieldFlags,
                                                                   SimpleAttributeOperand[] selectedFields, ContentFilter whereClause) throws StatusException {
        // When called through callMethod, the flags have already been converted from UnsignedShort
        // option-set values, and the returned outputs object is turned into a Variant array there.
        return this.getNodeManager().getServer().getPubSubConfigurator().onAddPublishedEvents(this,
                serviceContext, name,
                eventNotifier, tableFields,
                dataSetFieldFlags, selectedFields, whereClause);
    }

    @Override
    protected AddPublishedDataItemsTemplateMethodOutputs onAddPublishedDataItemsTemplate(ServiceContext serviceContext,
                                                                                         String name, DataSetMetaDataType metaData,
                                                                                         PublishedVariableDataType[] publishedVariables) throws StatusException {
        // The outputs object is passed back untouched; callMethod converts it with asVariantArray.
        return this.getNodeManager().getServer().getPubSubConfigurator()
                .onAddPublishedDataItemsTemplate(this, serviceContext, name,
                        metaData, publishedVariables);
    }

    @Override
    protected NodeId onAddDataSetFolder(ServiceContext serviceContext, String folderName) throws StatusException {
        // The folder name is forwarded as given, and the resulting NodeId becomes the single
        // output Variant.
        return this.getNodeManager().getServer().getPubSubConfigurator()
                .onAddDataSetFolder(this, serviceContext, folderName);
    }

    @Override
    protected AddPublishedDataItemsMethodOutputs onAddPublishedDataItems(ServiceContext serviceContext,
                                                                         String publishedDataSetName, String[] variableNames,
                                                                         DataSetFieldFlags[] dataSetFieldFlags, PublishedVariableDataType[] publishedVariables) throws StatusException {
        // The name, variable names, flags and published variables are forwarded in the order
        // received, without checking the array lengths here.
        return this.getNodeManager().getServer().getPubSubConfigurator().onAddPublishedDataItems(this,
                serviceContext,
                publishedDataSetName,
                variableNames,
                dataSetFieldFlags, publishedVariables);
    }

}
