package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.Optional;

/**
 * Base implementation for nodes of the BaseLogEventType.
 */
@com.galbevo.ua.TypeDefinitionId("nsu=http://seltevex.org/UA/;i=19362")
public abstract class BaseLogEventTypeNodeBase extends BaseEventTypeNode implements com.galbevo.ua.types.opcua.BaseLogEventType {
	/**
	 * One initializer is shared by every BaseLogEventTypeNode in the JVM. Only nodes created after
	 * it is set are affected, because it runs once, from afterCreate. Null means no extra
	 * initialization.
	 */
	private static com.galbevo.ua.server.GeneratedNodeInitializer<BaseLogEventTypeNode> baseLogEventTypeNodeInitializer = null;

	protected BaseLogEventTypeNodeBase(com.galbevo.ua.nodes.UaNode.Parameters parameters) {
		super(parameters);

	}

	/**
	 * Called after the node is created; runs the initializer set with
	 * setBaseLogEventTypeNodeInitializer, if any.
	 */
	@Override
	public void afterCreate() {
		// The supertype setup, including any initializer registered for a supertype, finishes
		// first. The initializer below then sees a fully prepared node.
		super.afterCreate();
		
		if (getBaseLogEventTypeNodeInitializer() != null) {
			// This cast throws ClassCastException for any subclass of this base that does not
			// extend BaseLogEventTypeNode.
			getBaseLogEventTypeNodeInitializer().init((BaseLogEventTypeNode)this);
		}
	}

	/**
	 * @return the initializer called on BaseLogEventTypeNode instances after creation, or null if none is set.
	 */
	public static com.galbevo.ua.server.GeneratedNodeInitializer<BaseLogEventTypeNode> getBaseLogEventTypeNodeInitializer() {
		return baseLogEventTypeNodeInitializer;
	}

	/**
	 * @see #getBaseLogEventTypeNodeInitializer()
	 */
	public static void setBaseLogEventTypeNodeInitializer(com.galbevo.ua.server.GeneratedNodeInitializer<BaseLogEventTypeNode> initializer) {
		baseLogEventTypeNodeInitializer = initializer;
	}

	/**
	 * @return ConditionClassId node, or null if it has not been defined.
	 */
	@Override
	@Mandatory
	public com.galbevo.ua.nodes.UaProperty getConditionClassIdNode() {
		// The property is looked up by its browse name in the standard namespace. The result is
		// null when the node was not created for this instance.
		return (com.galbevo.ua.nodes.UaProperty) this.getProperty(this.getQualifiedName("http://seltevex.org/UA/", "ConditionClassId"));
	}

	/**
	 * @return value for ConditionClassId.
	 * @throws RuntimeException if the ConditionClassId node does not exist.
	 */
	@Override
	@Mandatory
	public com.galbevo.ua.stack.builtintypes.NodeId getConditionClassId() {
		com.galbevo.ua.nodes.UaProperty node = this.getConditionClassIdNode();
		if (node == null) {
			// A mandatory property fails loudly when missing. The optional ErrorCode getter
			// returns null instead.
			throw new RuntimeException("Mandatory node ConditionClassId does not exist");
		}

		// This unwraps the stored value down to the plain object. A stored value of another type
		// raises ClassCastException.
		return (com.galbevo.ua.stack.builtintypes.NodeId)node.getValue().getValue().getValue();
	}

	/**
	 * Sets the value of the ConditionClassId node.
	 *
	 * @throws RuntimeException if the node does not exist or setting the value fails.
	 */
	@Override
	@Mandatory
	public void setConditionClassId(com.galbevo.ua.stack.builtintypes.NodeId conditionClassId) {
		com.galbevo.ua.nodes.UaProperty node = this.getConditionClassIdNode();
		if (node == null) {
			// Missing nodes make every setter throw, whether the property is mandatory or
			// optional.
			throw new RuntimeException("Setting ConditionClassId failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		}
		try {
			node.setValue(conditionClassId);
		} catch (com.galbevo.ua.StatusException e) {
			// The checked StatusException is wrapped, so the setter signature needs no throws
			// clause.
			throw new RuntimeException("Setting ConditionClassId failed unexpectedly", e);
		}
	}

	/**
	 * @return ConditionClassName node, or null if it has not been defined.
	 */
	@Override
	@Mandatory
	public com.galbevo.ua.nodes.UaProperty getConditionClassNameNode() {
		return (com.galbevo.ua.nodes.UaProperty) this.getProperty(this.getQualifiedName("http://seltevex.org/UA/", "ConditionClassName"));
	}

	/**
	 * @return value for ConditionClassName.
	 * @throws RuntimeException if the ConditionClassName node does not exist.
	 */
	@Override
	@Mandatory
	public com.galbevo.ua.stack.builtintypes.LocalizedText getConditionClassName() {
		com.galbevo.ua.nodes.UaProperty node = this.getConditionClassNameNode();
		if (node == null) {
			throw new RuntimeException("Mandatory node ConditionClassName does not exist");
		}

		// A stored value that is not LocalizedText raises ClassCastException here.
		return (com.galbevo.ua.stack.builtintypes.LocalizedText)node.getValue().getValue().getValue();
	}

	/**
	 * Sets the value of the ConditionClassName node.
	 *
	 * @throws RuntimeException if the node does not exist or setting the value fails.
	 */
	@Override
	@Mandatory
	public void setConditionClassName(com.galbevo.ua.stack.builtintypes.LocalizedText conditionClassName) {
		com.galbevo.ua.nodes.UaProperty node = this.getConditionClassNameNode();
		if (node == null) {
			throw new RuntimeException("Setting ConditionClassName failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		}
		try {
			node.setValue(conditionClassName);
		} catch (com.galbevo.ua.StatusException e) {
			throw new RuntimeException("Setting ConditionClassName failed unexpectedly", e);
		}
	}

	/**
	 * @return ErrorCode node, or null if it has not been defined.
	 */
	@Override
	@Optional
	public com.galbevo.ua.nodes.UaProperty getErrorCodeNode() {
		return (com.galbevo.ua.nodes.UaProperty) this.getProperty(this.getQualifiedName("http://seltevex.org/UA/", "ErrorCode"));
	}

	/**
	 * @return value for ErrorCode, or null if it does not exist as a Node.
	 */
	@Override
	@Optional
	public com.galbevo.ua.stack.builtintypes.StatusCode getErrorCode() {
		com.galbevo.ua.nodes.UaProperty node = this.getErrorCodeNode();
		if (node == null) {
			// Absence of this optional node is not an error on read. setErrorCode still throws in
			// the same case.
			return null;
		}

		return (com.galbevo.ua.stack.builtintypes.StatusCode)node.getValue().getValue().getValue();
	}

	/**
	 * Sets the value of the ErrorCode node.
	 *
	 * @throws RuntimeException if the node does not exist or setting the value fails.
	 */
	@Override
	@Optional
	public void setErrorCode(com.galbevo.ua.stack.builtintypes.StatusCode errorCode) {
		com.galbevo.ua.nodes.UaProperty node = this.getErrorCodeNode();
		if (node == null) {
			throw new RuntimeException("Setting ErrorCode failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		}
		try {
			node.setValue(errorCode);
		} catch (com.galbevo.ua.StatusException e) {
			throw new RuntimeException("Setting ErrorCode failed unexpectedly", e);
		}
	}

	/**
	 * This only delegates. This type adds no method handling of its own.
	 */
	@Override
	public com.galbevo.ua.stack.builtintypes.Variant[] callMethod(com.galbevo.ua.server.ServiceContext serviceContext, com.galbevo.ua.stack.builtintypes.NodeId objectId, com.galbevo.ua.stack.builtintypes.Variant[] inputArguments, com.galbevo.ua.stack.builtintypes.StatusCode[] inputArgumentResults, com.galbevo.ua.stack.builtintypes.DiagnosticInfo[] inputArgumentDiagnosticInfos) throws com.galbevo.ua.StatusException {
		return super.callMethod(serviceContext, objectId, inputArguments, inputArgumentResults, inputArgumentDiagnosticInfos);
	}
}
