/*
 * Exposes the four properties of a diagnostics counter variable (Classification, Active,
 * TimeFirstChange and DiagnosticsLevel) as typed getters and setters. Each accessor looks up its
 * property node by qualified name on every call. Getters unwrap the stored value, and for the two
 * enum properties they convert it with asEnum. Setters store the given value and rethrow
 * StatusException as RuntimeException. Mandatory getters throw when the node is absent, but the
 * optional TimeFirstChange getter returns null instead. A static initializer, shared by all
 * instances, runs at the end of afterCreate.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.nodes.UaVariable;
import com.galbevo.ua.server.GeneratedNodeInitializer;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.DateTime;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.core.DiagnosticsLevel;
import com.galbevo.ua.stack.core.PubSubDiagnosticsCounterClassification;
import com.galbevo.ua.types.opcua.PubSubDiagnosticsCounterType;

/**
 * A representation for objects of PubSubDiagnosticsCounterTypeNode
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=19725")
public abstract class PubSubDiagnosticsCounterTypeNodeBase
		extends BaseDataVariableTypeNode implements PubSubDiagnosticsCounterType {

	/**
	 * Shared by every counter node in the process; a null value skips the init step in
	 * afterCreate.
	 */
	private static GeneratedNodeInitializer<PubSubDiagnosticsCounterTypeNode> diagnosticsCounterInitializer;

	protected PubSubDiagnosticsCounterTypeNodeBase(NodeManagerUaNode nodeManager,
			NodeId nodeId, QualifiedName browseName, LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}

	@Override
	public void afterCreate() {
		super.afterCreate();
		// Runs after the superclass step of afterCreate. The cast requires the instance to be a
		// PubSubDiagnosticsCounterTypeNode, or it throws ClassCastException.
		GeneratedNodeInitializer<PubSubDiagnosticsCounterTypeNode> nodeInitializer = getPubSubDiagnosticsCounterTypeNodeInitializer();
		if (nodeInitializer != null)
			nodeInitializer.init((PubSubDiagnosticsCounterTypeNode) this);
	}

	/**
	 * Get the GeneratedNodeInitializer used for initializing the
	 * PubSubDiagnosticsCounterTypeNode.
	 *
	 * @see #setPubSubDiagnosticsCounterTypeNodeInitializer(GeneratedNodeInitializer)
	 */
	public static GeneratedNodeInitializer<PubSubDiagnosticsCounterTypeNode> getPubSubDiagnosticsCounterTypeNodeInitializer() {
		return diagnosticsCounterInitializer;
	}

	/**
	 * Set the GeneratedNodeInitializer used for initializing the
	 * PubSubDiagnosticsCounterTypeNode.
	 *
	 * @param diagnosticsCounterInitializer
	 *            new value
	 * @see #getPubSubDiagnosticsCounterTypeNodeInitializer()
	 */
	public static void setPubSubDiagnosticsCounterTypeNodeInitializer(
			GeneratedNodeInitializer<PubSubDiagnosticsCounterTypeNode> diagnosticsCounterInitializer) {
		PubSubDiagnosticsCounterTypeNodeBase.diagnosticsCounterInitializer = diagnosticsCounterInitializer;
	}

	@Override
	@Mandatory
	public UaProperty getClassificationNode() {
		// Resolved by qualified name on every call; this class holds no cached reference to the
		// property node.
		return getProperty(this.getQualifiedName("http://seltevex.org/UA/",
				"Classification"));
	}

	@Override
	@Mandatory
	public PubSubDiagnosticsCounterClassification getClassification() {
		UaVariable value = this.getClassificationNode();

		if (value == null)
			throw new RuntimeException(
					"Mandatory node Classification does not exist");

		// Converts the stored value with asEnum to a PubSubDiagnosticsCounterClassification
		// constant instead of casting the raw object as the other getters do.
		return (PubSubDiagnosticsCounterClassification) value.getValue().getValue()
				.asEnum(PubSubDiagnosticsCounterClassification.class);
	}

	@Override
	@Mandatory
	public void setClassification(PubSubDiagnosticsCounterClassification value) {
		UaVariable node = this.getClassificationNode();

		if (node == null)
			throw new RuntimeException(
					"Setting Classification failed: does not exist (Optional Nodes must be configured in NodeBuilder)");

		try {
			// A StatusException from storing the value comes out as a RuntimeException with the
			// original as its cause, so callers see no checked exception.
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting Classification failed unexpectedly",
					e);
		}
	}

	@Override
	@Mandatory
	public UaProperty getActiveNode() {
		return getProperty(
				this.getQualifiedName("http://seltevex.org/UA/", "Active"));
	}

	@Override
	@Mandatory
	public Boolean isActive() {
		UaVariable value = this.getActiveNode();

		if (value == null)
			throw new RuntimeException("Mandatory node Active does not exist");

		// A boxed Boolean cast, so a stored value of any other type throws ClassCastException.
		return (Boolean) value.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setActive(Boolean value) {
		UaVariable node = this.getActiveNode();

		if (node == null)
			throw new RuntimeException(
					"Setting Active failed: does not exist (Optional Nodes must be configured in NodeBuilder)");

		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting Active failed unexpectedly", e);
		}
	}

	@Override
	@Optional
	public UaProperty getTimeFirstChangeNode() {
		return getProperty(this.getQualifiedName("http://seltevex.org/UA/",
				"TimeFirstChange"));
	}

	@Override
	@Optional
	public DateTime getTimeFirstChange() {
		UaVariable value = this.getTimeFirstChangeNode();

		// An absent optional property reads as null instead of throwing, unlike the mandatory
		// getters in this class.
		if (value == null) {
			return null;
		} else {
			return (DateTime) value.getValue().getValue().getValue();
		}
	}

	@Override
	@Optional
	public void setTimeFirstChange(DateTime value) {
		UaVariable node = this.getTimeFirstChangeNode();

		// Writing is stricter than reading here: the same absent node that reads as null makes
		// this setter throw, so check getTimeFirstChangeNode first when the property may be
		// missing.
		if (node == null)
			throw new RuntimeException(
					"Setting TimeFirstChange failed: does not exist (Optional Nodes must be configured in NodeBuilder)");

		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting TimeFirstChange failed unexpectedly",
					e);
		}
	}

	@Override
	@Mandatory
	public UaProperty getDiagnosticsLevelNode() {
		return getProperty(this.getQualifiedName("http://seltevex.org/UA/",
				"DiagnosticsLevel"));
	}

	@Override
	@Mandatory
	public DiagnosticsLevel getDiagnosticsLevel() {
		UaVariable value = this.getDiagnosticsLevelNode();

		if (value == null)
			throw new RuntimeException(
					"Mandatory node DiagnosticsLevel does not exist");

		// The same asEnum conversion as getClassification, here producing a DiagnosticsLevel
		// constant.
		return (DiagnosticsLevel) value.getValue().getValue().asEnum(DiagnosticsLevel.class);
	}

	@Override
	@Mandatory
	public void setDiagnosticsLevel(DiagnosticsLevel value) {
		UaVariable node = this.getDiagnosticsLevelNode();

		if (node == null)
			throw new RuntimeException(
					"Setting DiagnosticsLevel failed: does not exist (Optional Nodes must be configured in NodeBuilder)");

		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException(
					"Setting DiagnosticsLevel failed unexpectedly", e);
		}
	}
}
