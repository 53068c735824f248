package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.nodes.UaVariable;
import com.galbevo.ua.server.GeneratedNodeInitializer;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.DateTime;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.core.Argument;
import com.galbevo.ua.types.opcua.ProgramDiagnostic2Type;

/**
 * ProgramDiagnostic2Type (i=15383) VariableType
 * <p>
 * This abstract class extends {@link BaseDataVariableTypeNode} and implements the following interfaces defined in the OPC UA standard:
 * <ul>
 * 	<li>{@link com.galbevo.ua.types.opcua.ProgramDiagnostic2Type}</li>
 * </ul>
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=15383")
public abstract class ProgramDiagnostic2TypeNodeBase extends BaseDataVariableTypeNode implements ProgramDiagnostic2Type {
	/**
	 * Initializer for this abstract type.
	 *
	 * @see GeneratedNodeInitializer
	 */
	private static GeneratedNodeInitializer<ProgramDiagnostic2TypeNode> programDiagnostic2TypeNodeInitializer;

	/**
	 * Initializes a new instance.
	 *
	 * @param context		the context
	 * @param nodeId		the node id
	 * @param browseName	the browse name
	 * @param displayName	the display name
	 */
	protected ProgramDiagnostic2TypeNodeBase(NodeManagerUaNode context, final NodeId nodeId, final QualifiedName browseName,
			final LocalizedText displayName) {
		// Only passes identity and context up; no child nodes are touched here, so they need not
		// exist until a getter or afterCreate runs.
		super(context, nodeId, browseName, displayName);
	}

	/**
	 * Order matters: the base type finishes first, then eleven component children are visited, and
	 * the class-wide initializer runs last so it sees children already prepared.
	 */
	@Override
	public void afterCreate() {
		super.afterCreate();
		// A node getter returns whatever the component lookup yields, which may be null for a
		// child that was never created; that result is passed on unchanged.
		callAfterCreateIfExists(getCreateSessionIdNode());
		callAfterCreateIfExists(getCreateClientNameNode());
		callAfterCreateIfExists(getInvocationCreationTimeNode());
		callAfterCreateIfExists(getLastMethodCallNode());
		callAfterCreateIfExists(getLastMethodSessionIdNode());
		callAfterCreateIfExists(getLastMethodInputArgumentsNode());
		callAfterCreateIfExists(getLastMethodOutputArgumentsNode());
		callAfterCreateIfExists(getLastMethodInputValuesNode());
		callAfterCreateIfExists(getLastMethodOutputValuesNode());
		callAfterCreateIfExists(getLastMethodCallTimeNode());
		callAfterCreateIfExists(getLastMethodReturnStatusNode());
		// The static field is read at the moment this instance's afterCreate runs, so setting an
		// initializer later has no effect on nodes that were already created.
		GeneratedNodeInitializer<ProgramDiagnostic2TypeNode> initializer = getProgramDiagnostic2TypeNodeInitializer();
		// The cast succeeds only when this object is a ProgramDiagnostic2TypeNode; with no
		// initializer set, the cast is never reached.
		if (initializer != null) initializer.init((ProgramDiagnostic2TypeNode)this);
	}

	/**
	 * Get the static initializer for this abstract type.
	 * <p>
	 * If this is not <code>null</code>, it is called for each instance at the end of {@link #afterCreate()}.
	 * @return the initializer
	 * @see GeneratedNodeInitializer
	 */
	public static GeneratedNodeInitializer<ProgramDiagnostic2TypeNode> getProgramDiagnostic2TypeNodeInitializer() { return programDiagnostic2TypeNodeInitializer; }

	/**
	 * Set the static initializer for this abstract type.
	 * @see #getProgramDiagnostic2TypeNodeInitializer()
	 * @see GeneratedNodeInitializer
	 */
	public static void setProgramDiagnostic2TypeNodeInitializer(final GeneratedNodeInitializer<ProgramDiagnostic2TypeNode> value) { programDiagnostic2TypeNodeInitializer = value; }

	/**
	 * The lookup uses a namespace URI plus the name CreateSessionId, so a child with the same name
	 * in another namespace does not match. A null result passes through the cast, but a component
	 * of some other node class causes a ClassCastException here.
	 */
	@Override
	@Mandatory
	public BaseDataVariableTypeNode getCreateSessionIdNode() {
		return (BaseDataVariableTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "CreateSessionId"));
	}

	@Override
	@Mandatory
	public NodeId getCreateSessionId() {
		// Even though the node is marked mandatory, its absence is reported as an unchecked
		// RuntimeException rather than a null return.
		UaVariable node = getCreateSessionIdNode();
		if (node == null)
			throw new RuntimeException("Mandatory node CreateSessionId does not exist");
		// Three getValue calls unwrap down to the raw Java object, which is then cast; a null
		// innermost value comes back as null, and a value of another type causes a
		// ClassCastException.
		return (NodeId) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setCreateSessionId(NodeId value) {
		UaVariable node = getCreateSessionIdNode();
		// A missing child is reported with the same message that every setter here uses, which
		// points to NodeBuilder configuration.
		if (node == null)
			throw new RuntimeException("Setting CreateSessionId failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			// Writing through the node can fail with the checked StatusException, for example when
			// the node refuses the value.
			node.setValue(value);
		} catch (StatusException e) {
			// The checked exception is rethrown as unchecked with the original kept as its cause,
			// so this setter declares no throws clause and callers must inspect getCause for the
			// status.
			throw new RuntimeException("Setting CreateSessionId failed unexpectedly", e);
		}
	}

	@Override
	@Mandatory
	public BaseDataVariableTypeNode getCreateClientNameNode() {
		// This follows the same pattern as CreateSessionId, but the value getter expects a String.
		return (BaseDataVariableTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "CreateClientName"));
	}

	@Override
	@Mandatory
	public String getCreateClientName() {
		UaVariable node = getCreateClientNameNode();
		if (node == null)
			throw new RuntimeException("Mandatory node CreateClientName does not exist");
		return (String) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setCreateClientName(String value) {
		UaVariable node = getCreateClientNameNode();
		if (node == null)
			throw new RuntimeException("Setting CreateClientName failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting CreateClientName failed unexpectedly", e);
		}
	}

	@Override
	@Mandatory
	public BaseDataVariableTypeNode getInvocationCreationTimeNode() {
		// The value stored in this child is read back as a DateTime, so a value written with
		// another type fails at the cast in the getter.
		return (BaseDataVariableTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "InvocationCreationTime"));
	}

	@Override
	@Mandatory
	public DateTime getInvocationCreationTime() {
		UaVariable node = getInvocationCreationTimeNode();
		if (node == null)
			throw new RuntimeException("Mandatory node InvocationCreationTime does not exist");
		return (DateTime) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setInvocationCreationTime(DateTime value) {
		UaVariable node = getInvocationCreationTimeNode();
		if (node == null)
			throw new RuntimeException("Setting InvocationCreationTime failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting InvocationCreationTime failed unexpectedly", e);
		}
	}

	/**
	 * Unlike the other children of this class, LastTransitionTime is fetched as a property, and
	 * the result is returned as a UaProperty without a cast.
	 */
	@Override
	@Mandatory
	public UaProperty getLastTransitionTimeNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "LastTransitionTime"));
	}

	@Override
	@Mandatory
	public DateTime getLastTransitionTime() {
		// A UaProperty is handled through the UaVariable type here, so the same unwrap-and-cast
		// path as the component fields applies.
		UaVariable node = getLastTransitionTimeNode();
		if (node == null)
			throw new RuntimeException("Mandatory node LastTransitionTime does not exist");
		return (DateTime) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setLastTransitionTime(DateTime value) {
		UaVariable node = getLastTransitionTimeNode();
		if (node == null)
			throw new RuntimeException("Setting LastTransitionTime failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting LastTransitionTime failed unexpectedly", e);
		}
	}

	@Override
	@Mandatory
	public BaseDataVariableTypeNode getLastMethodCallNode() {
		// LastMethodCall is read back as a String, following the same component lookup as the
		// other call-related fields.
		return (BaseDataVariableTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "LastMethodCall"));
	}

	@Override
	@Mandatory
	public String getLastMethodCall() {
		UaVariable node = getLastMethodCallNode();
		if (node == null)
			throw new RuntimeException("Mandatory node LastMethodCall does not exist");
		return (String) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setLastMethodCall(String value) {
		UaVariable node = getLastMethodCallNode();
		if (node == null)
			throw new RuntimeException("Setting LastMethodCall failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting LastMethodCall failed unexpectedly", e);
		}
	}

	@Override
	@Mandatory
	public BaseDataVariableTypeNode getLastMethodSessionIdNode() {
		// This child holds a NodeId, read back the same way as CreateSessionId.
		return (BaseDataVariableTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "LastMethodSessionId"));
	}

	@Override
	@Mandatory
	public NodeId getLastMethodSessionId() {
		UaVariable node = getLastMethodSessionIdNode();
		if (node == null)
			throw new RuntimeException("Mandatory node LastMethodSessionId does not exist");
		return (NodeId) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setLastMethodSessionId(NodeId value) {
		UaVariable node = getLastMethodSessionIdNode();
		if (node == null)
			throw new RuntimeException("Setting LastMethodSessionId failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting LastMethodSessionId failed unexpectedly", e);
		}
	}

	@Override
	@Mandatory
	public BaseDataVariableTypeNode getLastMethodInputArgumentsNode() {
		// This component holds an array of Argument descriptions; the getter below casts it to
		// Argument[].
		return (BaseDataVariableTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "LastMethodInputArguments"));
	}

	@Override
	@Mandatory
	public Argument[] getLastMethodInputArguments() {
		UaVariable node = getLastMethodInputArgumentsNode();
		if (node == null)
			throw new RuntimeException("Mandatory node LastMethodInputArguments does not exist");
		// The array cast checks the array's runtime type, not its elements: an Object[] filled
		// with Argument objects still fails, while an actual Argument[] or null passes.
		return (Argument[]) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setLastMethodInputArguments(Argument[] value) {
		UaVariable node = getLastMethodInputArgumentsNode();
		if (node == null)
			throw new RuntimeException("Setting LastMethodInputArguments failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			// The given array is handed to setValue as one value; a null array is passed through
			// as well.
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting LastMethodInputArguments failed unexpectedly", e);
		}
	}

	@Override
	@Mandatory
	public BaseDataVariableTypeNode getLastMethodOutputArgumentsNode() {
		return (BaseDataVariableTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "LastMethodOutputArguments"));
	}

	@Override
	@Mandatory
	public Argument[] getLastMethodOutputArguments() {
		UaVariable node = getLastMethodOutputArgumentsNode();
		if (node == null)
			throw new RuntimeException("Mandatory node LastMethodOutputArguments does not exist");
		return (Argument[]) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setLastMethodOutputArguments(Argument[] value) {
		UaVariable node = getLastMethodOutputArgumentsNode();
		if (node == null)
			throw new RuntimeException("Setting LastMethodOutputArguments failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting LastMethodOutputArguments failed unexpectedly", e);
		}
	}

	@Override
	@Mandatory
	public BaseDataVariableTypeNode getLastMethodInputValuesNode() {
		// Input and output values are typed as Object[], so any array of references, such as a
		// String[], passes the cast in the getter.
		return (BaseDataVariableTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "LastMethodInputValues"));
	}

	@Override
	@Mandatory
	public Object[] getLastMethodInputValues() {
		UaVariable node = getLastMethodInputValuesNode();
		if (node == null)
			throw new RuntimeException("Mandatory node LastMethodInputValues does not exist");
		// Because Java arrays are covariant, a stored Integer[] is returned here as an Object[]
		// whose elements are still Integers.
		return (Object[]) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setLastMethodInputValues(Object[] value) {
		UaVariable node = getLastMethodInputValuesNode();
		if (node == null)
			throw new RuntimeException("Setting LastMethodInputValues failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting LastMethodInputValues failed unexpectedly", e);
		}
	}

	@Override
	@Mandatory
	public BaseDataVariableTypeNode getLastMethodOutputValuesNode() {
		return (BaseDataVariableTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "LastMethodOutputValues"));
	}

	@Override
	@Mandatory
	public Object[] getLastMethodOutputValues() {
		UaVariable node = getLastMethodOutputValuesNode();
		if (node == null)
			throw new RuntimeException("Mandatory node LastMethodOutputValues does not exist");
		return (Object[]) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setLastMethodOutputValues(Object[] value) {
		UaVariable node = getLastMethodOutputValuesNode();
		if (node == null)
			throw new RuntimeException("Setting LastMethodOutputValues failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting LastMethodOutputValues failed unexpectedly", e);
		}
	}

	@Override
	@Mandatory
	public BaseDataVariableTypeNode getLastMethodCallTimeNode() {
		// The time of the last method call is held as a DateTime, using the same lookup and
		// unwrapping as InvocationCreationTime.
		return (BaseDataVariableTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "LastMethodCallTime"));
	}

	@Override
	@Mandatory
	public DateTime getLastMethodCallTime() {
		UaVariable node = getLastMethodCallTimeNode();
		if (node == null)
			throw new RuntimeException("Mandatory node LastMethodCallTime does not exist");
		return (DateTime) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setLastMethodCallTime(DateTime value) {
		UaVariable node = getLastMethodCallTimeNode();
		if (node == null)
			throw new RuntimeException("Setting LastMethodCallTime failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting LastMethodCallTime failed unexpectedly", e);
		}
	}

	@Override
	@Mandatory
	public BaseDataVariableTypeNode getLastMethodReturnStatusNode() {
		// The return status of the last method call is kept in this component as a StatusCode.
		return (BaseDataVariableTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "LastMethodReturnStatus"));
	}

	@Override
	@Mandatory
	public StatusCode getLastMethodReturnStatus() {
		UaVariable node = getLastMethodReturnStatusNode();
		if (node == null)
			throw new RuntimeException("Mandatory node LastMethodReturnStatus does not exist");
		// The stored object must be a StatusCode instance or null; any other type fails this cast.
		return (StatusCode) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setLastMethodReturnStatus(StatusCode value) {
		UaVariable node = getLastMethodReturnStatusNode();
		if (node == null)
			throw new RuntimeException("Setting LastMethodReturnStatus failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			// As with the other setters, a StatusException here reaches the caller only as the
			// cause of a RuntimeException.
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting LastMethodReturnStatus failed unexpectedly", e);
		}
	}
}
