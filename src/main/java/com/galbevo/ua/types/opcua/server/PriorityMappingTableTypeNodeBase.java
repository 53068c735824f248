package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaMethod;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.nodes.UaVariable;
import com.galbevo.ua.server.GeneratedNodeInitializer;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.DiagnosticInfo;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.UnsignedByte;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.stack.core.PriorityMappingEntryType;
import com.galbevo.ua.types.opcua.PriorityMappingTableType;

/**
 * PriorityMappingTableType (i=25227) ObjectType
 * <p>
 * This abstract class extends {@link BaseObjectTypeNode} and implements the following interfaces defined in the OPC UA standard:
 * <ul>
 * 	<li>{@link com.galbevo.ua.types.opcua.PriorityMappingTableType}</li>
 * </ul>
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=25227")
public abstract class PriorityMappingTableTypeNodeBase extends BaseObjectTypeNode implements PriorityMappingTableType {
	/**
	 * Initializer for this abstract type.
	 *
	 * @see GeneratedNodeInitializer
	 */
	private static GeneratedNodeInitializer<PriorityMappingTableTypeNode> priorityMappingTableTypeNodeInitializer;

	/**
	 * Implementation of the AddPriorityMappingEntry method.
	 * <p>
	 * If this static field is set, calls to the {@link #addPriorityMappingEntry(String, String, UnsignedByte, UnsignedInteger)} method for
	 * instances of this type use this implementation instead of {@link #onAddPriorityMappingEntry(ServiceContext, String, String, UnsignedByte, UnsignedInteger)}.
	 */
	private static PriorityMappingTableTypeAddPriorityMappingEntryMethod addPriorityMappingEntryMethodImplementation;

	/**
	 * Implementation of the DeletePriorityMappingEntry method.
	 * <p>
	 * If this static field is set, calls to the {@link #deletePriorityMappingEntry(String, String)} method for
	 * instances of this type use this implementation instead of {@link #onDeletePriorityMappingEntry(ServiceContext, String, String)}.
	 */
	private static PriorityMappingTableTypeDeletePriorityMappingEntryMethod deletePriorityMappingEntryMethodImplementation;

	/**
	 * Initializes a new instance.
	 *
	 * @param context		the context
	 * @param nodeId		the node id
	 * @param browseName	the browse name
	 * @param displayName	the display name
	 */
	protected PriorityMappingTableTypeNodeBase(NodeManagerUaNode context, final NodeId nodeId, final QualifiedName browseName,
			final LocalizedText displayName) {
		// Only passes the identity on. Per-instance setup belongs in afterCreate, not here.
		super(context, nodeId, browseName, displayName);
	}

	/**
	 * Initializes a new instance.
	 *
	 * @param parameters	the node parameters
	 */
	protected PriorityMappingTableTypeNodeBase(UaNode.Parameters parameters) {
		super(parameters);
	}

	/**
	 * Base class setup runs first, so the type initializer, called last, sees a fully set up node.
	 */
	@Override
	public void afterCreate() {
		super.afterCreate();
		GeneratedNodeInitializer<PriorityMappingTableTypeNode> initializer = getPriorityMappingTableTypeNodeInitializer();
		// The initializer is a static field read once at creation, so setting it affects only
		// nodes created afterwards. The cast throws ClassCastException unless this instance is a
		// PriorityMappingTableTypeNode.
		if (initializer != null) initializer.init((PriorityMappingTableTypeNode)this);
	}

	/**
	 * Get the static initializer for this abstract type.
	 * <p>
	 * If this is not <code>null</code>, it is called for each instance at the end of {@link #afterCreate()}.
	 * @return the initializer
	 * @see GeneratedNodeInitializer
	 */
	public static GeneratedNodeInitializer<PriorityMappingTableTypeNode> getPriorityMappingTableTypeNodeInitializer() { return priorityMappingTableTypeNodeInitializer; }

	/**
	 * Set the static initializer for this abstract type.
	 * @see #getPriorityMappingTableTypeNodeInitializer()
	 * @see GeneratedNodeInitializer
	 */
	public static void setPriorityMappingTableTypeNodeInitializer(final GeneratedNodeInitializer<PriorityMappingTableTypeNode> value) { priorityMappingTableTypeNodeInitializer = value; }

	@Override
	@Mandatory
	public UaProperty getPriorityMapppingEntriesNode() {
		// Looked up by browse name in this namespace. A null result is turned into a
		// RuntimeException by the accessors below.
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "PriorityMapppingEntries"));
	}

	@Override
	@Mandatory
	public PriorityMappingEntryType[] getPriorityMapppingEntries() {
		UaVariable node = getPriorityMapppingEntriesNode();
		if (node == null)
			throw new RuntimeException("Mandatory node PriorityMapppingEntries does not exist");
		// Unwraps the stored value to the raw array. A value of any other type fails with
		// ClassCastException.
		return (PriorityMappingEntryType[]) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setPriorityMapppingEntries(PriorityMappingEntryType[] value) {
		UaVariable node = getPriorityMapppingEntriesNode();
		if (node == null)
			throw new RuntimeException("Setting PriorityMapppingEntries failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		// StatusException from setValue is rethrown unchecked with the original as cause, so this
		// setter declares no checked exception.
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting PriorityMapppingEntries failed unexpectedly", e);
		}
	}

	@Override
	public Variant[] callMethod(ServiceContext serviceContext, NodeId methodId, Variant[] inputArguments,
			StatusCode[] inputArgumentResults, DiagnosticInfo[] inputArgumentDiagnosticInfos)
			throws StatusException {
		// Dispatch compares the method's browse name, not a fixed NodeId. Arguments are read by
		// position: source, destination, priority, mappingValue. Fewer than four, or a wrong type,
		// throws before any handler runs.
		if (isComponentMatch(getQualifiedName("http://seltevex.org/UA/", "AddPriorityMappingEntry"), methodId)) {
			invokeAddPriorityMappingEntry(serviceContext, (String) inputArguments[0].getValue(), (String) inputArguments[1].getValue(), (UnsignedByte) inputArguments[2].getValue(), (UnsignedInteger) inputArguments[3].getValue());
			// Null result: the method returns no output arguments.
			return null;
		}
		if (isComponentMatch(getQualifiedName("http://seltevex.org/UA/", "DeletePriorityMappingEntry"), methodId)) {
			// Same positional rule with two arguments: source, then destination.
			invokeDeletePriorityMappingEntry(serviceContext, (String) inputArguments[0].getValue(), (String) inputArguments[1].getValue());
			return null;
		}
		// Methods not matched here are left to the base class.
		return super.callMethod(serviceContext, methodId, inputArguments, inputArgumentResults, inputArgumentDiagnosticInfos);
	}

	/**
	 * Get the UaMethod Node that represents the AddPriorityMappingEntry method for this type.
	 *
	 * @return the method node
	 */
	@Override
	@Optional
	public UaMethod getAddPriorityMappingEntryNode() {
		return (UaMethod)getComponent(getQualifiedName("http://seltevex.org/UA/", "AddPriorityMappingEntry"));
	}

	/**
	 * Handles the abstract AddPriorityMappingEntry method for this type.
	 * <p>
	 * Throw a StatusException to refuse the call.
	 *
	 * @param context the call context
	 * @param source the source argument
	 * @param destination the destination argument
	 * @param priority the priority argument
	 * @param mappingValue the mappingValue argument
	 * @throws StatusException if an error occurs
	 */
	protected abstract void onAddPriorityMappingEntry(ServiceContext context, final String source, final String destination, final UnsignedByte priority, final UnsignedInteger mappingValue) throws StatusException;

	@Override
	public void addPriorityMappingEntry(final String source, final String destination, final UnsignedByte priority, final UnsignedInteger mappingValue) throws StatusException {
		// Server-side calls take the same route as client calls, with the internal operation
		// context in place of a client's service context.
		invokeAddPriorityMappingEntry(ServiceContext.INTERNAL_OPERATION_CONTEXT, source, destination, priority, mappingValue);
	}

	private void invokeAddPriorityMappingEntry(ServiceContext context, final String source, final String destination, final UnsignedByte priority, final UnsignedInteger mappingValue) throws StatusException {
		// A static implementation, if set, replaces onAddPriorityMappingEntry for every instance.
		// It is read on each call, so setting it later also changes nodes that already exist. A
		// StatusException from either path refuses the call.
		PriorityMappingTableTypeAddPriorityMappingEntryMethod method = getAddPriorityMappingEntryMethodImplementation();
		if (method != null)
			method.addPriorityMappingEntry(context, (PriorityMappingTableTypeNode)this, source, destination, priority, mappingValue);
		else
			onAddPriorityMappingEntry(context, source, destination, priority, mappingValue);
	}

	/**
	 * Get the callback for the AddPriorityMappingEntry method implementation for entire abstract type.
	 * <p>
	 * If this field is set, calls to the {@link #addPriorityMappingEntry} method for
	 * instances of this type use this implementation instead of {@link #onAddPriorityMappingEntry}.
	 */
	public static PriorityMappingTableTypeAddPriorityMappingEntryMethod getAddPriorityMappingEntryMethodImplementation() { return addPriorityMappingEntryMethodImplementation; }

	/**
	 * Set the callback for the AddPriorityMappingEntry method implementation for entire abstract type.
	 *
	 * @see #getAddPriorityMappingEntryMethodImplementation()
	 */
	public static void setAddPriorityMappingEntryMethodImplementation(final PriorityMappingTableTypeAddPriorityMappingEntryMethod value) { addPriorityMappingEntryMethodImplementation = value; }

	/**
	 * Get the UaMethod Node that represents the DeletePriorityMappingEntry method for this type.
	 *
	 * @return the method node
	 */
	@Override
	@Optional
	public UaMethod getDeletePriorityMappingEntryNode() {
		return (UaMethod)getComponent(getQualifiedName("http://seltevex.org/UA/", "DeletePriorityMappingEntry"));
	}

	/**
	 * Handles the abstract DeletePriorityMappingEntry method for this type.
	 * <p>
	 * Throw a StatusException to refuse the call.
	 *
	 * @param context the call context
	 * @param source the source argument
	 * @param destination the destination argument
	 * @throws StatusException if an error occurs
	 */
	protected abstract void onDeletePriorityMappingEntry(ServiceContext context, final String source, final String destination) throws StatusException;

	@Override
	public void deletePriorityMappingEntry(final String source, final String destination) throws StatusException {
		// Same route as a client call, with the internal operation context.
		invokeDeletePriorityMappingEntry(ServiceContext.INTERNAL_OPERATION_CONTEXT, source, destination);
	}

	private void invokeDeletePriorityMappingEntry(ServiceContext context, final String source, final String destination) throws StatusException {
		// Same precedence as for AddPriorityMappingEntry: the static implementation, read per
		// call, wins over onDeletePriorityMappingEntry for all instances.
		PriorityMappingTableTypeDeletePriorityMappingEntryMethod method = getDeletePriorityMappingEntryMethodImplementation();
		if (method != null)
			method.deletePriorityMappingEntry(context, (PriorityMappingTableTypeNode)this, source, destination);
		else
			onDeletePriorityMappingEntry(context, source, destination);
	}

	/**
	 * Get the callback for the DeletePriorityMappingEntry method implementation for entire abstract type.
	 * <p>
	 * If this field is set, calls to the {@link #deletePriorityMappingEntry} method for
	 * instances of this type use this implementation instead of {@link #onDeletePriorityMappingEntry}.
	 */
	public static PriorityMappingTableTypeDeletePriorityMappingEntryMethod getDeletePriorityMappingEntryMethodImplementation() { return deletePriorityMappingEntryMethodImplementation; }

	/**
	 * Set the callback for the DeletePriorityMappingEntry method implementation for entire abstract type.
	 *
	 * @see #getDeletePriorityMappingEntryMethodImplementation()
	 */
	public static void setDeletePriorityMappingEntryMethodImplementation(final PriorityMappingTableTypeDeletePriorityMappingEntryMethod value) { deletePriorityMappingEntryMethodImplementation = value; }
}
