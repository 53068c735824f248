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
import com.galbevo.ua.stack.core.StatusResult;
import com.galbevo.ua.types.opcua.ProgramDiagnosticType;

/**
 * ProgramDiagnosticType (i=2380) VariableType
 * <p>
 * This abstract class extends {@link BaseDataVariableTypeNode} and implements the following interfaces defined in the OPC UA standard:
 * <ul>
 * 	<li>{@link com.galbevo.ua.types.opcua.ProgramDiagnosticType}</li>
 * </ul>
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2380")
public abstract class ProgramDiagnosticTypeNodeBase extends BaseDataVariableTypeNode implements ProgramDiagnosticType {
	/**
	 * Initializer for this abstract type.
	 *
	 * @see GeneratedNodeInitializer
	 */
	private static GeneratedNodeInitializer<ProgramDiagnosticTypeNode> programDiagnosticTypeNodeInitializer;

	/**
	 * Initializes a new instance.
	 *
	 * @param context		the context
	 * @param nodeId		the node id
	 * @param browseName	the browse name
	 * @param displayName	the display name
	 */
	protected ProgramDiagnosticTypeNodeBase(NodeManagerUaNode context, final NodeId nodeId, final QualifiedName browseName,
			final LocalizedText displayName) {
		// Nothing beyond the base constructor runs here; properties are resolved only when
		// accessed.
		super(context, nodeId, browseName, displayName);
	}

	/**
	 * No child nodes are visited here: the base type runs first, then the shared initializer, if
	 * one is set, runs last.
	 */
	@Override
	public void afterCreate() {
		super.afterCreate();
		// The initializer in effect is the one set before this instance's afterCreate runs; a
		// later change does not reach existing nodes.
		GeneratedNodeInitializer<ProgramDiagnosticTypeNode> initializer = getProgramDiagnosticTypeNodeInitializer();
		// ProgramDiagnosticTypeNode extends this class, so the cast holds for it; any other
		// subclass would fail the cast only when an initializer is set.
		if (initializer != null) initializer.init((ProgramDiagnosticTypeNode)this);
	}

	/**
	 * Get the static initializer for this abstract type.
	 * <p>
	 * If this is not <code>null</code>, it is called for each instance at the end of {@link #afterCreate()}.
	 * @return the initializer
	 * @see GeneratedNodeInitializer
	 */
	public static GeneratedNodeInitializer<ProgramDiagnosticTypeNode> getProgramDiagnosticTypeNodeInitializer() { return programDiagnosticTypeNodeInitializer; }

	/**
	 * Set the static initializer for this abstract type.
	 * @see #getProgramDiagnosticTypeNodeInitializer()
	 * @see GeneratedNodeInitializer
	 */
	public static void setProgramDiagnosticTypeNodeInitializer(final GeneratedNodeInitializer<ProgramDiagnosticTypeNode> value) { programDiagnosticTypeNodeInitializer = value; }

	/**
	 * Every field of this class is a property, so no cast of the looked-up node is needed; the
	 * node getters return the lookup result as it is, including null.
	 */
	@Override
	@Mandatory
	public UaProperty getCreateSessionIdNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "CreateSessionId"));
	}

	@Override
	@Mandatory
	public NodeId getCreateSessionId() {
		UaVariable node = getCreateSessionIdNode();
		// A missing property gives a RuntimeException rather than a null value, even though the
		// getter is marked mandatory.
		if (node == null)
			throw new RuntimeException("Mandatory node CreateSessionId does not exist");
		// The value is unwrapped through three getValue calls and then cast; a null value comes
		// back as null, and a value of another type causes a ClassCastException.
		return (NodeId) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setCreateSessionId(NodeId value) {
		UaVariable node = getCreateSessionIdNode();
		if (node == null)
			throw new RuntimeException("Setting CreateSessionId failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			// This write may fail with the checked StatusException, which the catch below
			// converts.
			node.setValue(value);
		} catch (StatusException e) {
			// The original status exception is kept as the cause, so callers can still read it
			// from the RuntimeException.
			throw new RuntimeException("Setting CreateSessionId failed unexpectedly", e);
		}
	}

	@Override
	@Mandatory
	public UaProperty getCreateClientNameNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "CreateClientName"));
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
	public UaProperty getInvocationCreationTimeNode() {
		// This property holds a DateTime, read and written the same way as the other fields.
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "InvocationCreationTime"));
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

	@Override
	@Mandatory
	public UaProperty getLastTransitionTimeNode() {
		// LastTransitionTime is a property here, just as in ProgramDiagnostic2TypeNodeBase.
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "LastTransitionTime"));
	}

	@Override
	@Mandatory
	public DateTime getLastTransitionTime() {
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
	public UaProperty getLastMethodCallNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "LastMethodCall"));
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
	public UaProperty getLastMethodSessionIdNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "LastMethodSessionId"));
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
	public UaProperty getLastMethodInputArgumentsNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "LastMethodInputArguments"));
	}

	/**
	 * Here the argument list is typed Object[], not Argument[] as in
	 * ProgramDiagnostic2TypeNodeBase, so any array of references passes the cast.
	 */
	@Override
	@Mandatory
	public Object[] getLastMethodInputArguments() {
		UaVariable node = getLastMethodInputArgumentsNode();
		if (node == null)
			throw new RuntimeException("Mandatory node LastMethodInputArguments does not exist");
		// For example, a stored Argument[] is returned unchanged as an Object[], because Java
		// arrays are covariant.
		return (Object[]) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setLastMethodInputArguments(Object[] value) {
		UaVariable node = getLastMethodInputArgumentsNode();
		if (node == null)
			throw new RuntimeException("Setting LastMethodInputArguments failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			// The array is passed to setValue as one value; a null array passes through the same
			// way.
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting LastMethodInputArguments failed unexpectedly", e);
		}
	}

	@Override
	@Mandatory
	public UaProperty getLastMethodOutputArgumentsNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "LastMethodOutputArguments"));
	}

	@Override
	@Mandatory
	public Object[] getLastMethodOutputArguments() {
		UaVariable node = getLastMethodOutputArgumentsNode();
		if (node == null)
			throw new RuntimeException("Mandatory node LastMethodOutputArguments does not exist");
		return (Object[]) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setLastMethodOutputArguments(Object[] value) {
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
	public UaProperty getLastMethodCallTimeNode() {
		// The time of the last method call is kept as a DateTime property.
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "LastMethodCallTime"));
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
	public UaProperty getLastMethodReturnStatusNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "LastMethodReturnStatus"));
	}

	/**
	 * The return status is typed StatusResult in this class, while ProgramDiagnostic2TypeNodeBase
	 * uses StatusCode for the same name.
	 */
	@Override
	@Mandatory
	public StatusResult getLastMethodReturnStatus() {
		UaVariable node = getLastMethodReturnStatusNode();
		if (node == null)
			throw new RuntimeException("Mandatory node LastMethodReturnStatus does not exist");
		// Only a StatusResult instance or null passes this cast; an object of any other class
		// stored there causes a ClassCastException.
		return (StatusResult) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setLastMethodReturnStatus(StatusResult value) {
		UaVariable node = getLastMethodReturnStatusNode();
		if (node == null)
			throw new RuntimeException("Setting LastMethodReturnStatus failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			// A refused write surfaces as a RuntimeException wrapping the StatusException, as in
			// every setter of this class.
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting LastMethodReturnStatus failed unexpectedly", e);
		}
	}
}
