/*
 * Models the OPC UA operation-limits object as a node with twelve UInt32 properties. Each property
 * holds the per-call maximum for one service, such as Read, Write, Browse, method calls or history
 * access. Both constructors hand their naming arguments to UaObjectNode and then call init, which
 * builds all twelve properties through initFields. Each getter or setter then reads or writes the
 * current value of one of those properties. Every property starts at zero, and callers adjust the
 * values through the setters after construction.
 */
package com.galbevo.ua.server.nodes.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.nodes.PlainProperty;
import com.galbevo.ua.server.nodes.UaObjectNode;

import java.util.Locale;

import org.seltevex.ua.builtintypes.DataValue;
import org.seltevex.ua.builtintypes.LocalizedText;
import org.seltevex.ua.builtintypes.NodeId;
import org.seltevex.ua.builtintypes.QualifiedName;
import org.seltevex.ua.builtintypes.UnsignedInteger;
import org.seltevex.ua.builtintypes.Variant;
import org.seltevex.ua.core.Identifiers;

public class OperationLimitsType extends UaObjectNode {
	
	/**
	 * These property fields stay null until initFields assigns them, so every getter and setter
	 * below depends on the constructor having already run init.
	 */
	private PlainProperty<UnsignedInteger> maxMonitoredItemsPerCall;
	private PlainProperty<UnsignedInteger> maxNodesPerBrowse;
	private PlainProperty<UnsignedInteger> maxNodesPerHistoryReadData;
	private PlainProperty<UnsignedInteger> maxNodesPerHistoryReadEvents;
	private PlainProperty<UnsignedInteger> maxNodesPerHistoryUpdateData;
	private PlainProperty<UnsignedInteger> maxNodesPerHistoryUpdateEvents;
	private PlainProperty<UnsignedInteger> maxNodesPerMethodCall;
	private PlainProperty<UnsignedInteger> maxNodesPerNodeManagement;
	private PlainProperty<UnsignedInteger> maxNodesPerRead;
	private PlainProperty<UnsignedInteger> maxNodesPerRegisterNodes;
	private PlainProperty<UnsignedInteger> maxNodesPerTranslateBrowsePathsToNodeIds;
	private PlainProperty<UnsignedInteger> maxNodesPerWrite;
	

	public OperationLimitsType(NodeManagerUaNode nodeManager, NodeId nodeId,
			QualifiedName browseName, LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
		// The properties are built only after the superclass constructor returns. Because
		// initFields is protected, a subclass override would run here, before that subclass's own
		// field initializers have run.
		init();
	}

	public OperationLimitsType(NodeManagerUaNode nodeManager, NodeId nodeId,
			String name, Locale locale) {
		super(nodeManager, nodeId, name, locale);
		// The same initialisation as the other constructor, so the node ends up with identical
		// properties whichever naming form is used.
		init();
	}

	
	/**
	 * Returns the property's current value, which is zero until a setter or another writer changes
	 * it.
	 */
	public UnsignedInteger getMaxMonitoredItemsPerCall() {
		return maxMonitoredItemsPerCall.getCurrentValue();
	}

	
	public UnsignedInteger getMaxNodesPerBrowse() {
		return maxNodesPerBrowse.getCurrentValue();
	}

	
	/**
	 * The history limits are split into read-data, read-events, update-data and update-events,
	 * each held in its own property.
	 */
	public UnsignedInteger getMaxNodesPerHistoryReadData() {
		return maxNodesPerHistoryReadData.getCurrentValue();
	}

	
	public UnsignedInteger getMaxNodesPerHistoryReadEvents() {
		return maxNodesPerHistoryReadEvents.getCurrentValue();
	}

	
	public UnsignedInteger getMaxNodesPerHistoryUpdateData() {
		return maxNodesPerHistoryUpdateData.getCurrentValue();
	}

	
	public UnsignedInteger getMaxNodesPerHistoryUpdateEvents() {
		return maxNodesPerHistoryUpdateEvents.getCurrentValue();
	}

	
	public UnsignedInteger getMaxNodesPerMethodCall() {
		return maxNodesPerMethodCall.getCurrentValue();
	}

	
	public UnsignedInteger getMaxNodesPerNodeManagement() {
		return maxNodesPerNodeManagement.getCurrentValue();
	}

	
	public UnsignedInteger getMaxNodesPerRead() {
		return maxNodesPerRead.getCurrentValue();
	}

	
	public UnsignedInteger getMaxNodesPerRegisterNodes() {
		return maxNodesPerRegisterNodes.getCurrentValue();
	}

	
	public UnsignedInteger getMaxNodesPerTranslateBrowsePathsToNodeIds() {
		return maxNodesPerTranslateBrowsePathsToNodeIds.getCurrentValue();
	}

	
	public UnsignedInteger getMaxNodesPerWrite() {
		return maxNodesPerWrite.getCurrentValue();
	}

	

	/**
	 * Passes the value to the property's setCurrentValue; the UInt32 data type and the value rank
	 * fixed in initFields are not touched here.
	 */
	public void setMaxMonitoredItemsPerCall(UnsignedInteger value) {
		maxMonitoredItemsPerCall.setCurrentValue(value);
	}
	

	public void setMaxNodesPerBrowse(UnsignedInteger value) {
		maxNodesPerBrowse.setCurrentValue(value);
	}
	
	public void setMaxNodesPerHistoryReadData(UnsignedInteger value) {
		maxNodesPerHistoryReadData.setCurrentValue(value);
	}
	
	public void setMaxNodesPerHistoryReadEvents(UnsignedInteger value) {
		maxNodesPerHistoryReadEvents.setCurrentValue(value);
	}
	
	public void setMaxNodesPerHistoryUpdateData(UnsignedInteger value) {
		maxNodesPerHistoryUpdateData.setCurrentValue(value);
	}
	
	public void setMaxNodesPerHistoryUpdateEvents(UnsignedInteger value) {
		maxNodesPerHistoryUpdateEvents.setCurrentValue(value);
	}
	
	public void setMaxNodesPerMethodCall(UnsignedInteger value) {
		maxNodesPerMethodCall.setCurrentValue(value);
	}

	
	public void setMaxNodesPerNodeManagement(UnsignedInteger value) {
		maxNodesPerNodeManagement.setCurrentValue(value);
	}

	
	public void setMaxNodesPerRead(UnsignedInteger value) {
		maxNodesPerRead.setCurrentValue(value);
	}

	
	public void setMaxNodesPerRegisterNodes(UnsignedInteger value) {
		maxNodesPerRegisterNodes.setCurrentValue(value);
	}

	
	/**
	 * Writes the limit for TranslateBrowsePathsToNodeIds; the value is not checked or
	 * range-limited before it is stored.
	 */
	public void setMaxNodesPerTranslateBrowsePathsToNodeIdsValue(UnsignedInteger value) {
		maxNodesPerTranslateBrowsePathsToNodeIds.setCurrentValue(value);
	}
	
	public void setMaxNodesPerWrite(UnsignedInteger value) {
		maxNodesPerWrite.setCurrentValue(value);
	}	
	
	/**
	 * Wraps the checked StatusException in a RuntimeException so the constructors need not declare
	 * it; any failure aborts construction of the node.
	 */
	private void init() {
    	try {
    		initFields();
    	} catch (StatusException e) {
    		throw new RuntimeException(e);
    	}
	}


	/**
	 * Every block below follows the same four steps: deleteIfNodeExists on the standard
	 * identifier, addPlainProperty with that identifier and its browse name, then data type and
	 * value rank, then an initial value. The order of the blocks does not affect the accessors,
	 * because each one keeps its own field.
	 */
	protected void initFields() throws StatusException {		
        // The same standard identifier is passed to deleteIfNodeExists and then to
        // addPlainProperty, so the property is always registered under the well-known
        // OperationLimits node id.
        deleteIfNodeExists(Identifiers.Server_ServerCapabilities_OperationLimits_MaxNodesPerRead);
        maxNodesPerRead = addPlainProperty(Identifiers.Server_ServerCapabilities_OperationLimits_MaxNodesPerRead, "MaxNodesPerRead"); 
        // UInt32 matches the UnsignedInteger type that the getters and setters use.
        maxNodesPerRead.setDataTypeId(Identifiers.UInt32);
        // In OPC UA, a value rank of -1 means the value is a single scalar, not an array.
        maxNodesPerRead.setValueRank(-1);
        // Zero is the starting value; in OPC UA an operation limit of zero means that no limit is
        // declared.
        maxNodesPerRead.setValue(new DataValue(new Variant(UnsignedInteger.ZERO)));
        
		deleteIfNodeExists(Identifiers.Server_ServerCapabilities_OperationLimits_MaxNodesPerHistoryReadData);
		maxNodesPerHistoryReadData = addPlainProperty(Identifiers.Server_ServerCapabilities_OperationLimits_MaxNodesPerHistoryReadData,"MaxNodesPerHistoryReadData");
		maxNodesPerHistoryReadData.setDataTypeId(Identifiers.UInt32);
		maxNodesPerHistoryReadData.setValueRank(-1);
		maxNodesPerHistoryReadData.setValue(new DataValue(new Variant(UnsignedInteger.ZERO)));
        
        // The history-read limits use the same steps as MaxNodesPerRead. Only the identifier and
        // the browse name differ.
        deleteIfNodeExists(Identifiers.Server_ServerCapabilities_OperationLimits_MaxNodesPerHistoryReadEvents);

		maxNodesPerHistoryReadEvents = addPlainProperty(Identifiers.Server_ServerCapabilities_OperationLimits_MaxNodesPerHistoryReadEvents,"MaxNodesPerHistoryReadEvents" );
		maxNodesPerHistoryReadEvents.setDataTypeId(Identifiers.UInt32);
		maxNodesPerHistoryReadEvents.setValueRank(-1);		
		maxNodesPerHistoryReadEvents.setValue(new DataValue(new Variant(UnsignedInteger.ZERO)));
		
		deleteIfNodeExists(Identifiers.Server_ServerCapabilities_OperationLimits_MaxNodesPerWrite);
		maxNodesPerWrite = addPlainProperty(Identifiers.Server_ServerCapabilities_OperationLimits_MaxNodesPerWrite,"MaxNodesPerWrite");
		maxNodesPerWrite.setDataTypeId(Identifiers.UInt32);
		maxNodesPerWrite.setValueRank(-1);		
		maxNodesPerWrite.setValue(new DataValue(new Variant(UnsignedInteger.ZERO)));
		
		deleteIfNodeExists(Identifiers.Server_ServerCapabilities_OperationLimits_MaxNodesPerHistoryUpdateData);
		maxNodesPerHistoryUpdateData = addPlainProperty(Identifiers.Server_ServerCapabilities_OperationLimits_MaxNodesPerHistoryUpdateData,"MaxNodesPerHistoryUpdateData");
		maxNodesPerHistoryUpdateData.setDataTypeId(Identifiers.UInt32);
		maxNodesPerHistoryUpdateData.setValueRank(-1);
		maxNodesPerHistoryUpdateData.setValue(new DataValue(new Variant(UnsignedInteger.ZERO)));
		
		// The history-update limits are set up as a data and event pair in the same way as the
		// history-read pair.
		deleteIfNodeExists(Identifiers.Server_ServerCapabilities_OperationLimits_MaxNodesPerHistoryUpdateEvents);		
		maxNodesPerHistoryUpdateEvents = addPlainProperty(Identifiers.Server_ServerCapabilities_OperationLimits_MaxNodesPerHistoryUpdateEvents, "MaxNodesPerHistoryUpdateEvents");
		maxNodesPerHistoryUpdateEvents.setDataTypeId(Identifiers.UInt32);
		maxNodesPerHistoryUpdateEvents.setValueRank(-1);
		maxNodesPerHistoryUpdateEvents.setValue(new DataValue(new Variant(UnsignedInteger.ZERO)));
		
		deleteIfNodeExists(Identifiers.Server_ServerCapabilities_OperationLimits_MaxNodesPerMethodCall);
        maxNodesPerMethodCall = addPlainProperty(Identifiers.Server_ServerCapabilities_OperationLimits_MaxNodesPerMethodCall, "MaxNodesPerMethodCall");
        maxNodesPerMethodCall.setDataTypeId(Identifiers.UInt32);
		maxNodesPerMethodCall.setValueRank(-1);
		maxNodesPerMethodCall.setValue(new DataValue(new Variant(UnsignedInteger.ZERO)));
        
		deleteIfNodeExists(Identifiers.Server_ServerCapabilities_OperationLimits_MaxNodesPerBrowse);
		maxNodesPerBrowse = addPlainProperty(Identifiers.Server_ServerCapabilities_OperationLimits_MaxNodesPerBrowse,"MaxNodesPerBrowse");
		maxNodesPerBrowse.setDataTypeId(Identifiers.UInt32);
		maxNodesPerBrowse.setValueRank(-1);
		maxNodesPerBrowse.setValue(new DataValue(new Variant(UnsignedInteger.ZERO)));
        
		deleteIfNodeExists(Identifiers.Server_ServerCapabilities_OperationLimits_MaxNodesPerRegisterNodes);
        maxNodesPerRegisterNodes = addPlainProperty(Identifiers.Server_ServerCapabilities_OperationLimits_MaxNodesPerRegisterNodes,"MaxNodesPerRegisterNodes");
        maxNodesPerRegisterNodes.setDataTypeId(Identifiers.UInt32);
        maxNodesPerRegisterNodes.setValueRank(-1);
        maxNodesPerRegisterNodes.setValue(new DataValue(new Variant(UnsignedInteger.ZERO)));
        
		// The browse name here, MaxNodesPerTranslateBrowsePathsToNodeIds, is the one that the
		// differently named setter setMaxNodesPerTranslateBrowsePathsToNodeIdsValue writes to.
		deleteIfNodeExists(Identifiers.Server_ServerCapabilities_OperationLimits_MaxNodesPerTranslateBrowsePathsToNodeIds);
		maxNodesPerTranslateBrowsePathsToNodeIds = addPlainProperty(Identifiers.Server_ServerCapabilities_OperationLimits_MaxNodesPerTranslateBrowsePathsToNodeIds,"MaxNodesPerTranslateBrowsePathsToNodeIds");
        maxNodesPerTranslateBrowsePathsToNodeIds.setDataTypeId(Identifiers.UInt32);
        maxNodesPerTranslateBrowsePathsToNodeIds.setValueRank(-1);
        maxNodesPerTranslateBrowsePathsToNodeIds.setValue(new DataValue(new Variant(UnsignedInteger.ZERO)));
        
		deleteIfNodeExists(Identifiers.Server_ServerCapabilities_OperationLimits_MaxNodesPerNodeManagement);
        maxNodesPerNodeManagement = addPlainProperty(Identifiers.Server_ServerCapabilities_OperationLimits_MaxNodesPerNodeManagement,"MaxNodesPerNodeManagement"); 
        maxNodesPerNodeManagement.setDataTypeId(Identifiers.UInt32);
        maxNodesPerNodeManagement.setValueRank(-1);
        maxNodesPerNodeManagement.setValue(new DataValue(new Variant(UnsignedInteger.ZERO)));

		// This is the last property built. After this block all twelve fields are non-null, which
		// the getters and setters rely on.
		deleteIfNodeExists(Identifiers.Server_ServerCapabilities_OperationLimits_MaxMonitoredItemsPerCall);
        maxMonitoredItemsPerCall = addPlainProperty(Identifiers.Server_ServerCapabilities_OperationLimits_MaxMonitoredItemsPerCall,"MaxMonitoredItemsPerCall");
        maxMonitoredItemsPerCall.setDataTypeId(Identifiers.UInt32);
        maxMonitoredItemsPerCall.setValueRank(-1);
        maxMonitoredItemsPerCall.setValue(new DataValue(new Variant(UnsignedInteger.ZERO)));
	}
}
