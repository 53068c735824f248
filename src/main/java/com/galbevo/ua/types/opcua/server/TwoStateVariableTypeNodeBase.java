/*
 * Exposes the properties of a two-state variable node as typed Java accessors. Each accessor finds
 * its property child by browse name in the type's namespace. It reads by unwrapping three nested
 * getValue() layers and casting, and writes through the node's setValue, rethrowing
 * StatusException as RuntimeException. Id is mandatory, so reading it throws when it is absent,
 * while the optional getters return null; every setter throws when its property was not created.
 * The static initializer is shared by all instances and runs only after the superclass afterCreate
 * has finished.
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
import com.galbevo.ua.types.opcua.TwoStateVariableType;

/**
 * TwoStateVariableType (i=8995) VariableType
 * <p>
 * This abstract class extends {@link StateVariableTypeNode} and implements the following interfaces defined in the OPC UA standard:
 * <ul>
 * 	<li>{@link com.galbevo.ua.types.opcua.TwoStateVariableType}</li>
 * </ul>
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=8995")
public abstract class TwoStateVariableTypeNodeBase extends StateVariableTypeNode implements TwoStateVariableType {
	/**
	 * Initializer for this abstract type.
	 *
	 * @see GeneratedNodeInitializer
	 */
	private static GeneratedNodeInitializer<TwoStateVariableTypeNode> twoStateVariableTypeNodeInitializer;

	/**
	 * Initializes a new instance.
	 *
	 * @param context		the context
	 * @param nodeId		the node id
	 * @param browseName	the browse name
	 * @param displayName	the display name
	 */
	protected TwoStateVariableTypeNodeBase(NodeManagerUaNode context, final NodeId nodeId, final QualifiedName browseName,
			final LocalizedText displayName) {
		// Properties are not looked up here but on each access, so a missing one only shows up
		// later in a getter or setter.
		super(context, nodeId, browseName, displayName);
	}

	@Override
	public void afterCreate() {
		// Superclass setup runs first, so the initializer receives a node whose inherited parts
		// are already prepared.
		super.afterCreate();
		// Copying the static into a local means the null check and the call use the same value
		// even if the field is replaced in between.
		GeneratedNodeInitializer<TwoStateVariableTypeNode> initializer = getTwoStateVariableTypeNodeInitializer();
		// The cast requires the instance to be a TwoStateVariableTypeNode; with no initializer
		// set, creation simply ends after the superclass step.
		if (initializer != null) initializer.init((TwoStateVariableTypeNode)this);
	}

	/**
	 * Get the static initializer for this abstract type.
	 * <p>
	 * If this is not <code>null</code>, it is called for each instance at the end of {@link #afterCreate()}.
	 * @return the initializer
	 * @see GeneratedNodeInitializer
	 */
	public static GeneratedNodeInitializer<TwoStateVariableTypeNode> getTwoStateVariableTypeNodeInitializer() { return twoStateVariableTypeNodeInitializer; }

	/**
	 * Set the static initializer for this abstract type.
	 * @see #getTwoStateVariableTypeNodeInitializer()
	 * @see GeneratedNodeInitializer
	 */
	public static void setTwoStateVariableTypeNodeInitializer(final GeneratedNodeInitializer<TwoStateVariableTypeNode> value) { twoStateVariableTypeNodeInitializer = value; }

	@Override
	@Mandatory
	public UaProperty getIdNode() {
		// Yields null when the node was built without this property, and each caller decides
		// whether that is an error.
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "Id"));
	}

	@Override
	@Mandatory
	public Boolean isId() {
		// Because Id is mandatory, a missing property becomes a RuntimeException rather than a
		// null result.
		UaVariable node = getIdNode();
		if (node == null)
			throw new RuntimeException("Mandatory node Id does not exist");
		// The cast throws ClassCastException if the object stored in the property is not a
		// Boolean.
		return (Boolean) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setId(Boolean value) {
		UaVariable node = getIdNode();
		if (node == null)
			throw new RuntimeException("Setting Id failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			// Any StatusException from the write is rethrown unchecked with the property name,
			// since this method declares no checked exception.
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting Id failed unexpectedly", e);
		}
	}

	@Override
	@Optional
	public UaProperty getTransitionTimeNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "TransitionTime"));
	}

	@Override
	@Optional
	public DateTime getTransitionTime() {
		// Optional property: absence is reported as null instead of an exception.
		UaVariable node = getTransitionTimeNode();
		if (node == null)
			return null;
		return (DateTime) node.getValue().getValue().getValue();
	}

	@Override
	@Optional
	public void setTransitionTime(DateTime value) {
		UaVariable node = getTransitionTimeNode();
		// Unlike the getter, the setter cannot pass silently; writing an optional property that
		// was never created throws.
		if (node == null)
			throw new RuntimeException("Setting TransitionTime failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting TransitionTime failed unexpectedly", e);
		}
	}

	@Override
	@Optional
	public UaProperty getEffectiveTransitionTimeNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "EffectiveTransitionTime"));
	}

	@Override
	@Optional
	public DateTime getEffectiveTransitionTime() {
		// Same null-on-absence rule as TransitionTime, and the stored object must be a DateTime
		// for the cast to succeed.
		UaVariable node = getEffectiveTransitionTimeNode();
		if (node == null)
			return null;
		return (DateTime) node.getValue().getValue().getValue();
	}

	@Override
	@Optional
	public void setEffectiveTransitionTime(DateTime value) {
		UaVariable node = getEffectiveTransitionTimeNode();
		if (node == null)
			throw new RuntimeException("Setting EffectiveTransitionTime failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting EffectiveTransitionTime failed unexpectedly", e);
		}
	}

	@Override
	@Optional
	public UaProperty getTrueStateNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "TrueState"));
	}

	@Override
	@Optional
	public LocalizedText getTrueState() {
		// The stored object must be a LocalizedText, which carries the text together with its
		// locale.
		UaVariable node = getTrueStateNode();
		if (node == null)
			return null;
		return (LocalizedText) node.getValue().getValue().getValue();
	}

	@Override
	@Optional
	public void setTrueState(LocalizedText value) {
		UaVariable node = getTrueStateNode();
		// Setting either state label requires the property to have been created with the node.
		if (node == null)
			throw new RuntimeException("Setting TrueState failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting TrueState failed unexpectedly", e);
		}
	}

	@Override
	@Optional
	public UaProperty getFalseStateNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "FalseState"));
	}

	@Override
	@Optional
	public LocalizedText getFalseState() {
		// Mirrors the TrueState getter: null when absent, ClassCastException when the stored
		// object is not a LocalizedText.
		UaVariable node = getFalseStateNode();
		if (node == null)
			return null;
		return (LocalizedText) node.getValue().getValue().getValue();
	}

	@Override
	@Optional
	public void setFalseState(LocalizedText value) {
		UaVariable node = getFalseStateNode();
		if (node == null)
			throw new RuntimeException("Setting FalseState failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting FalseState failed unexpectedly", e);
		}
	}
}
